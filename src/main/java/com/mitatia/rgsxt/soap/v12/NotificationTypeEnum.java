
/*
 * Lists the notification kinds a Notification can carry. Each constant name is also its XML text,
 * so JAXB and fromValue need no separate mapping.
 */
package com.mitatia.rgsxt.soap.v12;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for NotificationTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="NotificationTypeEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="AUTO_REVEAL_GAME_WIN_HIGH_TIER"/&gt;
 *     &lt;enumeration value="AUTO_REVEAL_GAME_WIN_LOW_TIER"/&gt;
 *     &lt;enumeration value="AUTO_REVEAL_NOT_A_WINNER"/&gt;
 *     &lt;enumeration value="GAME_NON_WIN"/&gt;
 *     &lt;enumeration value="GAME_WIN_HIGH_TIER"/&gt;
 *     &lt;enumeration value="GAME_WIN_LOW_TIER"/&gt;
 *     &lt;enumeration value="UNFINISHED_GAME_PENDING"/&gt;
 *     &lt;enumeration value="WAGER_RECONCILIATION_GAME_NON_WIN"/&gt;
 *     &lt;enumeration value="WAGER_RECONCILIATION_GAME_WIN"/&gt;
 *     &lt;enumeration value="WAGER_RECONCILIATION_GAME_WIN_CLAIM"/&gt;
 *     &lt;enumeration value="WAGER_RECONCILIATION_WAGER_NOT_LOGGED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "NotificationTypeEnum")
@XmlEnum
public enum NotificationTypeEnum {

    /**
     * Renaming any constant changes the XML text that is accepted and written, because the name is
     * the text.
     */
    AUTO_REVEAL_GAME_WIN_HIGH_TIER,
    AUTO_REVEAL_GAME_WIN_LOW_TIER,
    AUTO_REVEAL_NOT_A_WINNER,
    GAME_NON_WIN,
    GAME_WIN_HIGH_TIER,
    GAME_WIN_LOW_TIER,
    UNFINISHED_GAME_PENDING,
    WAGER_RECONCILIATION_GAME_NON_WIN,
    WAGER_RECONCILIATION_GAME_WIN,
    WAGER_RECONCILIATION_GAME_WIN_CLAIM,
    WAGER_RECONCILIATION_WAGER_NOT_LOGGED;

    public String value() {
        return name();
    }

    /**
     * Relies on valueOf: the match is exact and case-sensitive. For example, "GAME_WIN_LOW_TIER"
     * gives GAME_WIN_LOW_TIER, "game_win_low_tier" throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static NotificationTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
