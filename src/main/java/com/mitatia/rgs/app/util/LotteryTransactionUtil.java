/*
 * Static helpers that move lottery wager data between forms. They pull the WagerDTO JSON embedded
 * in an XML outcome node and parse or write JSON with Gson. They also copy reveal ids from a pay
 * model, look up the pay model from request parameters, and build a reduced WagerDTO of extra
 * fields with fixed defaults. fromFullOutcome chains getODEResponseNode and fromJson, returning
 * null at each stage when the node or its text is missing or blank.
 */
package com.mitatia.rgs.app.util;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.util.dto.PlayType;
import com.talrolin.rgs.util.dto.WagerDTO;
import com.talrolin.util.xml.JXPathUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.gson.GsonCreator;
import com.mitatia.rgs.util.value.PayModelValue;

import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Node;

public class LotteryTransactionUtil {

    /**
     * Selects JSONOutcome elements whose name attribute is 'ODEResponse'; with the leading '//'
     * the match is not limited to direct children.
     */
    final static String jsonOutcomeXPath = "//JSONOutcome[@name='ODEResponse']";

    /**
     * Does nothing when either argument is null; otherwise copies the reveal id and reveal version
     * id onto the transaction.
     */
    public static void setProperties(WagerDTO txn, PayModelValue paymodelValue) {

        if (txn != null && paymodelValue != null) {
            txn.setRevealId((long) paymodelValue.mRevealId);
            txn.setRevealVersionId((long) paymodelValue.mRevealVersionId);
        }
    }

    /**
     * A null outcome returns null before any XPath evaluation.
     */
    public static Node getODEResponseNode(Node outcome) throws XPathExpressionException {
        if (outcome == null) {
            return null;
        }
        return JXPathUtil.getNode(outcome, jsonOutcomeXPath);
    }

    /**
     * Returns null when there is no ODEResponse node or its text is blank. XPath errors are
     * rethrown as the unchecked CriticalGLERtException, so callers need not declare them.
     */
    public static WagerDTO fromFullOutcome(Node outcome) {
        try {
            Node jsonOutcome = getODEResponseNode(outcome);
            if (jsonOutcome == null) {
                return null;
            }

            // getTextContent joins the text of the node and all its descendants.
            String jsonString = jsonOutcome.getTextContent();
            if (StringUtils.isBlank(jsonString)) {
                return null;
            }

            return fromJson(jsonString);
        }
        catch (XPathExpressionException e) {
            throw new CriticalGLERtException(e);
        }
    }

    /**
     * Null, empty or whitespace-only input returns null instead of reaching Gson.
     */
    public static WagerDTO fromJson(String jsonString) {
        if (StringUtils.isBlank(jsonString)) {
            return null;
        }

        return GsonCreator.getInstance().getDefaultGson().fromJson(jsonString, WagerDTO.class);
    }

    /**
     * @param txn
     * @return the JSON form of the transaction, or null if it is null
     */
    public static String toJson(WagerDTO txn) {
        if (txn == null) {
            return null;
        }
        // Uses the wager-specific Gson, while fromJson parses with the default Gson.
        return GsonCreator.getInstance().getWagerDtoGson().toJson(txn);
    }

    /**
     * Channel and presentation type fall back to their defaults through getDefaultIfNull; the
     * other lookup keys are passed on unchanged.
     */
    public static PayModelValue getPayModel(NSParams nsParams, PlayerParams playerParams, GameParams gameParams)
                throws GameException {
        return DataManager.getInstance().getPayModel(nsParams.getSkinCode(), gameParams.getGameId(),
                    gameParams.getCurrencyCode(), gameParams.getDenomId(), gameParams.getModelId(),
                    ChannelEnum.getDefaultIfNull(playerParams.getChannel()),
                    PresentationTypeEnum.getDefaultIfNull(gameParams.getPresentationType()));
    }

    /**
     * Builds a new WagerDTO holding only grid number, reveal name, wager type, external
     * transaction id, prize division, channel, sub-channel and product id. Missing values become
     * -1 for grid, channel, sub-channel and product, Integer.MIN_VALUE for prize division, and
     * null for the strings. A null original yields all defaults, for example channel "-1".
     */
    public static WagerDTO buildExtraInfoWagerDTO(WagerDTO originalWagerDTO) {
        int lotteryGridNbr = -1;
        String revealName = null;
        String wagerTypeCode = null;
        String extTransactionIdStr = null; // External TransactionId present
        // in transaction table

        int prizeDivisionNbr = Integer.MIN_VALUE;

        int channelId = -1;
        int subChannelId = -1;
        int hostProductId = -1;

        if (originalWagerDTO != null) {
            Integer gridNumber = originalWagerDTO.getLotteryGridNumber();
            if (gridNumber != null) {
                lotteryGridNbr = gridNumber;
            }
            revealName = originalWagerDTO.getRevealName();
            PlayType wagerType = originalWagerDTO.getWagerType();
            if (wagerType != null) {
                wagerTypeCode = wagerType.toString();
            }
            extTransactionIdStr = originalWagerDTO.getExternalTransactionId();
            Integer prizeDivision = originalWagerDTO.getPrizeDivision();
            if (prizeDivision != null) {
                prizeDivisionNbr = prizeDivision;
            }
            Integer productId = originalWagerDTO.getProductId();
            if (productId != null) {
                hostProductId = productId;

            }

            try {
                // parseInt throws NumberFormatException for null or non-numeric text; for example
                // "web" leaves channelId at -1 and only logs at debug level.
                channelId = Integer.parseInt(originalWagerDTO.getChannel());
            }
            catch (NumberFormatException e) {
                LogFacade.logDebug(LotteryTransactionUtil.class,
                            "Error: the channelId from ODE JSON Response is not a integer type. ");
            }

            try {
                subChannelId = Integer.parseInt(originalWagerDTO.getSubChannel());
            }
            catch (NumberFormatException e) {
                LogFacade.logDebug(LotteryTransactionUtil.class,
                            "Error: the subChannelId from ODE JSON Response is not a integer type. ");
            }
        }

        WagerDTO returnWagerDTO = new WagerDTO();
        returnWagerDTO.setLotteryGridNumber(lotteryGridNbr);
        returnWagerDTO.setRevealName(revealName);
        // PlayType.valueOf expects the constant's name, so this round trip relies on the wager
        // type's toString returning that name; a blank code gives null.
        returnWagerDTO.setWagerType(StringUtils.isNotBlank(wagerTypeCode) ? PlayType.valueOf(wagerTypeCode) : null);
        returnWagerDTO.setExternalTransactionId(extTransactionIdStr);
        returnWagerDTO.setPrizeDivision(prizeDivisionNbr);
        // Written back as strings, so a channel that could not be parsed becomes "-1".
        returnWagerDTO.setChannel(channelId + "");
        returnWagerDTO.setSubChannel(subChannelId + "");

        returnWagerDTO.setProductId(hostProductId);

        return returnWagerDTO;
    }
}
