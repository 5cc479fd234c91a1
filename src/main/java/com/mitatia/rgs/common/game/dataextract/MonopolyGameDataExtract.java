/*
 * Builds the persistent-data node that is carried from a game's previous outcome into its stored
 * state. A fixed XML template with every value set to zero is parsed into a data node. That node
 * is handed to the inherited copyDataUsingDestination together with the previous outcome's game
 * child. It is then attached under the game child of the supplied state, which is returned. The
 * template's element tree fixes the layout of the persistent node, and any DataException on the
 * way surfaces as a GameException.
 */
package com.mitatia.rgs.common.game.dataextract;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.exception.GameException;

/**
 * Game-specific data extract whose only override builds the persistent section of the stored state
 * from the previous outcome.
 */
public class MonopolyGameDataExtract extends AbstractGameDataExtract {

    /**
     * Zero-filled template whose element tree sets the layout of the persistent node. A wagers
     * section holds one PAYLINE with four gamble and payout values. A symbols section holds gamble
     * and bonus counters, three jackpot levels each with award and padding entries, FINAL_C1 to
     * FINAL_C22, PROP_1 to PROP_28 with matching _HOUSE and _HOTEL entries, and PREV_GAMBLE_1 to
     * PREV_GAMBLE_15. Decimal values are written as 0.0 and counts as 0.
     */
    protected static final String kPersistentXML =
        "<persistentdata>"
            +
            "<wagers>"
            +
            "<PAYLINE><GAMBLE_PAY>0.0</GAMBLE_PAY><payout>0.0</payout><TOTAL_GAMBLE_TAKE_HALF>0</TOTAL_GAMBLE_TAKE_HALF><GAMBLE_ORIG_PAY>0.0</GAMBLE_ORIG_PAY></PAYLINE>" +
            "</wagers>"
            +
            "<symbols>"
            +
            "<IS_GAMBLE>0</IS_GAMBLE><GAMBLE_COUNT>0</GAMBLE_COUNT><BASE_PAY>0.0</BASE_PAY>" +
            "<FINAL_COUNT>0</FINAL_COUNT><TOTAL_BONUS>0</TOTAL_BONUS>" +
            "<JACKPOT_LOW>0</JACKPOT_LOW><JACKPOT_MED>0</JACKPOT_MED><JACKPOT_HI>0</JACKPOT_HI>" +
            "<JACKPOTAWARD_LOW>0</JACKPOTAWARD_LOW><JACKPOTAWARD_MED>0</JACKPOTAWARD_MED><JACKPOTAWARD_HI>0</JACKPOTAWARD_HI>" +
            "<JP_LOW_PADDING>0</JP_LOW_PADDING><JP_MED_PADDING>0</JP_MED_PADDING><JP_HI_PADDING>0</JP_HI_PADDING>"
            +
            "<FINAL_C1>0</FINAL_C1><FINAL_C2>0</FINAL_C2><FINAL_C3>0</FINAL_C3><FINAL_C4>0</FINAL_C4><FINAL_C5>0</FINAL_C5><FINAL_C6>0</FINAL_C6><FINAL_C7>0</FINAL_C7>"
            +
            "<FINAL_C8>0</FINAL_C8><FINAL_C9>0</FINAL_C9><FINAL_C10>0</FINAL_C10><FINAL_C11>0</FINAL_C11><FINAL_C12>0</FINAL_C12><FINAL_C13>0</FINAL_C13><FINAL_C14>0</FINAL_C14>"
            +
            "<FINAL_C15>0</FINAL_C15><FINAL_C16>0</FINAL_C16><FINAL_C17>0</FINAL_C17><FINAL_C18>0</FINAL_C18><FINAL_C19>0</FINAL_C19><FINAL_C20>0</FINAL_C20><FINAL_C21>0</FINAL_C21><FINAL_C22>0</FINAL_C22>"
            +
            "<PROP_1>0</PROP_1><PROP_2>0</PROP_2><PROP_3>0</PROP_3><PROP_4>0</PROP_4><PROP_5>0</PROP_5><PROP_6>0</PROP_6><PROP_7>0</PROP_7><PROP_8>0</PROP_8><PROP_9>0</PROP_9>"
            +
            "<PROP_10>0</PROP_10><PROP_11>0</PROP_11><PROP_12>0</PROP_12><PROP_13>0</PROP_13><PROP_14>0</PROP_14><PROP_15>0</PROP_15><PROP_16>0</PROP_16><PROP_17>0</PROP_17><PROP_18>0</PROP_18>"
            +
            "<PROP_19>0</PROP_19><PROP_20>0</PROP_20><PROP_21>0</PROP_21><PROP_22>0</PROP_22><PROP_23>0</PROP_23><PROP_24>0</PROP_24><PROP_25>0</PROP_25><PROP_26>0</PROP_26><PROP_27>0</PROP_27><PROP_28>0</PROP_28>"
            +
            "<PROP_1_HOUSE>0</PROP_1_HOUSE><PROP_2_HOUSE>0</PROP_2_HOUSE><PROP_3_HOUSE>0</PROP_3_HOUSE><PROP_4_HOUSE>0</PROP_4_HOUSE><PROP_5_HOUSE>0</PROP_5_HOUSE><PROP_6_HOUSE>0</PROP_6_HOUSE><PROP_7_HOUSE>0</PROP_7_HOUSE>"
            +
            "<PROP_8_HOUSE>0</PROP_8_HOUSE><PROP_9_HOUSE>0</PROP_9_HOUSE><PROP_10_HOUSE>0</PROP_10_HOUSE><PROP_11_HOUSE>0</PROP_11_HOUSE><PROP_12_HOUSE>0</PROP_12_HOUSE><PROP_13_HOUSE>0</PROP_13_HOUSE><PROP_14_HOUSE>0</PROP_14_HOUSE>"
            +
            "<PROP_15_HOUSE>0</PROP_15_HOUSE><PROP_16_HOUSE>0</PROP_16_HOUSE><PROP_17_HOUSE>0</PROP_17_HOUSE><PROP_18_HOUSE>0</PROP_18_HOUSE><PROP_19_HOUSE>0</PROP_19_HOUSE><PROP_20_HOUSE>0</PROP_20_HOUSE><PROP_21_HOUSE>0</PROP_21_HOUSE><PROP_22_HOUSE>0</PROP_22_HOUSE><PROP_23_HOUSE>0</PROP_23_HOUSE>"
            +
            "<PROP_24_HOUSE>0</PROP_24_HOUSE><PROP_25_HOUSE>0</PROP_25_HOUSE><PROP_26_HOUSE>0</PROP_26_HOUSE><PROP_27_HOUSE>0</PROP_27_HOUSE><PROP_28_HOUSE>0</PROP_28_HOUSE>"
            +
            "<PROP_1_HOTEL>0</PROP_1_HOTEL><PROP_2_HOTEL>0</PROP_2_HOTEL><PROP_3_HOTEL>0</PROP_3_HOTEL><PROP_4_HOTEL>0</PROP_4_HOTEL><PROP_5_HOTEL>0</PROP_5_HOTEL><PROP_6_HOTEL>0</PROP_6_HOTEL><PROP_7_HOTEL>0</PROP_7_HOTEL>"
            +
            "<PROP_8_HOTEL>0</PROP_8_HOTEL><PROP_9_HOTEL>0</PROP_9_HOTEL><PROP_10_HOTEL>0</PROP_10_HOTEL><PROP_11_HOTEL>0</PROP_11_HOTEL><PROP_12_HOTEL>0</PROP_12_HOTEL><PROP_13_HOTEL>0</PROP_13_HOTEL><PROP_14_HOTEL>0</PROP_14_HOTEL>"
            +
            "<PROP_15_HOTEL>0</PROP_15_HOTEL><PROP_16_HOTEL>0</PROP_16_HOTEL><PROP_17_HOTEL>0</PROP_17_HOTEL><PROP_18_HOTEL>0</PROP_18_HOTEL><PROP_19_HOTEL>0</PROP_19_HOTEL><PROP_20_HOTEL>0</PROP_20_HOTEL><PROP_21_HOTEL>0</PROP_21_HOTEL>"
            +
            "<PROP_22_HOTEL>0</PROP_22_HOTEL><PROP_23_HOTEL>0</PROP_23_HOTEL><PROP_24_HOTEL>0</PROP_24_HOTEL><PROP_25_HOTEL>0</PROP_25_HOTEL><PROP_26_HOTEL>0</PROP_26_HOTEL><PROP_27_HOTEL>0</PROP_27_HOTEL><PROP_28_HOTEL>0</PROP_28_HOTEL>"
            +
            "<PREV_GAMBLE_1>0</PREV_GAMBLE_1><PREV_GAMBLE_2>0</PREV_GAMBLE_2><PREV_GAMBLE_3>0</PREV_GAMBLE_3><PREV_GAMBLE_4>0</PREV_GAMBLE_4><PREV_GAMBLE_5>0</PREV_GAMBLE_5><PREV_GAMBLE_6>0</PREV_GAMBLE_6><PREV_GAMBLE_7>0</PREV_GAMBLE_7><PREV_GAMBLE_8>0</PREV_GAMBLE_8>"
            +
            "<PREV_GAMBLE_9>0</PREV_GAMBLE_9><PREV_GAMBLE_10>0</PREV_GAMBLE_10><PREV_GAMBLE_11>0</PREV_GAMBLE_11><PREV_GAMBLE_12>0</PREV_GAMBLE_12><PREV_GAMBLE_13>0</PREV_GAMBLE_13><PREV_GAMBLE_14>0</PREV_GAMBLE_14>"
            +
            "<PREV_GAMBLE_15>0</PREV_GAMBLE_15>"
            +
            "</symbols>" +
            "</persistentdata>";

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.mitatia.rgs.common.game.dataextract.AbstractGameDataExtract#
     * extractPersistentData
     * (com.mitatia.framework.data.IDataNode, com.mitatia.framework.data.IDataNode)
     */
    @Override
    public IDataNode extractPersistentData(IDataNode prevOutcome, IDataNode dbState)
        throws GameException {
        try {
            // The string is parsed on every call rather than kept as a parsed node, so the node
            // added to dbState starts from the zero template each time.
            IDataNode persistentNode =
                XMLToDataNode.getStandardInstance().parse(kPersistentXML);
            // Only the game child of the previous outcome is read here; nothing else in
            // prevOutcome is used.
            IDataNode gameNode = prevOutcome.getChild("game");
            // The parsed template is passed as the destination argument, after the previous
            // outcome's game node, so the values placed in the template come from that game node.
            copyDataUsingDestination(gameNode, persistentNode);

            // dbState is changed in place: the filled node becomes a new child of its game child,
            // so the object the caller passed in already holds the result.
            dbState.getChild("game").addChild(persistentNode);
            // The heading and the node itself go out as two separate trace entries, the heading
            // first.
            LogFacade.logTraceNode(LeisureGameDataExtract.class,
                "The persistent data is");
            LogFacade.logTraceNode(LeisureGameDataExtract.class,
                persistentNode);
            // Returns the same dbState instance that was passed in, now carrying the persistent
            // node.
            return dbState;
        } catch (DataException e) {
            // A DataException from parsing, copying or node access reaches callers only wrapped in
            // a GameException.
            throw new GameException(e);
        }

    }
}
