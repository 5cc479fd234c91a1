package com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One entry in a game-in-progress notification list. Only type has a default; the other fields
 * stay null until set.
 */
public class XTNotification {

	/**
	 * Defaults to UNFINISHED_GAME_PENDING, so a notification built without setType still has a
	 * type. setType(null) clears it.
	 */
	protected XTNotificationTypeEnum type = XTNotificationTypeEnum.UNFINISHED_GAME_PENDING;
	/**
	 * Is a Long rather than a long, so an unset id stays null instead of reading as 0.
	 */
	protected Long txnId;
	protected Date txnStartTime;
	protected BigDecimal wagerAmount;

	public XTNotificationTypeEnum getType() {
		return type;
	}

	public void setType(XTNotificationTypeEnum value) {
		this.type = value;
	}

	/**
	 * Gets the value of the txnId property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getTxnId() {
		return txnId;
	}

	/**
	 * Sets the value of the txnId property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setTxnId(Long value) {
		this.txnId = value;
	}

	/**
	 * Gets the value of the txnStartTime property.
	 * 
	 * @return possible object is {@link Date }
	 * 
	 */
	public Date getTxnStartTime() {
		return txnStartTime;
	}

	/**
	 * Sets the value of the txnStartTime property.
	 * 
	 * @param value
	 *            allowed object is {@link Date }
	 * 
	 */
	public void setTxnStartTime(Date value) {
		this.txnStartTime = value;
	}

	/**
	 * @return the wagerAmount
	 */
	public BigDecimal getWagerAmount() {
		return wagerAmount;
	}

	/**
	 * @param wagerAmount
	 *            the wagerAmount to set
	 */
	public void setWagerAmount(BigDecimal wagerAmount) {
		this.wagerAmount = wagerAmount;
	}

}
