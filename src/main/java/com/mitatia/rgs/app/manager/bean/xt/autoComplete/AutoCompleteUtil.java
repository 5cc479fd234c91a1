/*
 * Static helpers that keep an auto-complete run's shared state in an RGSContext and turn that
 * state into a GameTransactionInfoAdaptor ready to be saved. getParameter lazily stores one
 * AutoCompleteParameter per context, and the adaptor is stored under a second key for later
 * processes to pick up. createGameTransactionInfoAdaptor reuses the parameter's SaveGameRequest or
 * builds one with createSaveGameRequest, which validates the inputs and attaches lottery data from
 * getLotteryTransactionInfo. It then serializes the outcome XML, reads the RNG transaction id and
 * outcome number, and marks the adaptor as auto-completed with a formatted reason.
 */
package com.mitatia.rgs.app.manager.bean.xt.autoComplete;

import com.talrolin.rgs.gle.common.game.store.SaveGameRequest;
import com.talrolin.rgs.gle.common.game.store.SaveGameStore;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.gle.data.SaveGameStateHandler;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.util.dto.WagerDTO;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.util.LotteryTransactionUtil;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.seed.AutoCompleteReasonEnum;
import com.mitatia.rgs.util.manager.seed.GambleTxnInd;
import com.mitatia.rgs.util.value.PayModelValue;

import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Date;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.time.DateFormatUtils;
import org.w3c.dom.Node;

public class AutoCompleteUtil
{
    /**
     * Context keys under which the shared parameter and the adaptor are stored.
     */
    static final String AUTO_COMPLETE_PARAMETER_KEY = "AutoCompleteParameter";
    static final String GAME_TRANSACTION_INFO_ADAPTOR_KEY = "GameTransactionInfoAdaptor";
    
    /**
     * The first call creates the parameter from the context's seed data, which must be a GameInfo
     * or the cast fails. Later calls return the same instance, so every step that uses this
     * context sees the same state.
     */
    public static AutoCompleteParameter getParameter(RGSContext context)
    {
        AutoCompleteParameter p = (AutoCompleteParameter) context.getObject(AUTO_COMPLETE_PARAMETER_KEY);
        if (p == null)
        {
            p = new AutoCompleteParameter((GameInfo) context.getSeedData());
            context.putObject(AUTO_COMPLETE_PARAMETER_KEY, p);
        }
        return p;
    }

    /**
     * Returns null until setGameTransactionInfoAdaptor has been called on this context.
     */
    public static GameTransactionInfoAdaptor getGameTransactionInfoAdaptor(RGSContext context)
    {
        return (GameTransactionInfoAdaptor) context.getObject(GAME_TRANSACTION_INFO_ADAPTOR_KEY);
    }
    
    public static void setGameTransactionInfoAdaptor(RGSContext context, GameTransactionInfoAdaptor game)
    {
        context.putObject(GAME_TRANSACTION_INFO_ADAPTOR_KEY, game);
    }
    
    public static GameTransactionInfoAdaptor createGameTransactionInfoAdaptor(AutoCompleteParameter p) throws XPathExpressionException, TransformerFactoryConfigurationError, TransformerException, GameException
    {
        // retrieve data from parameter
        SaveGameRequest request = p.getSaveGameRequest();
        // The built request is stored back on the parameter, so a second call reuses it rather
        // than rebuilding it.
        if (request == null)
        {
            request = createSaveGameRequest(p);
            p.setSaveGameRequest(request);
        }
        Node outcome = request.getOutcome();
        Node fullOutcome = request.getFullOutcome();
        Node persistData = request.getPersistData();
        WagerInfo wagerInfo = request.getWagerInfo();

        // extract data 
        String rngTxnId = JXPathUtil.getString(outcome, "//OutcomeDetail/RngTxnId/text()");
        // Both values come from the OutcomeDetail element of the outcome and are passed straight
        // into the adaptor.
        int outcomeNumber = JXPathUtil.getInt(outcome, "//OutcomeDetail/OutcomeNumber/text()");

        // write out outcome to string
        StringWriter outcomeWritter = new StringWriter();
        XMLUtil.write(outcome, outcomeWritter);

        // write out persistence data to string
        StringWriter persistDataWriter = null;
        // Persistent data is optional, and without it the adaptor receives null rather than an
        // empty string.
        if (persistData != null)
        {
            persistDataWriter = new StringWriter();
            XMLUtil.write(persistData, persistDataWriter);
        }

        // write out full outcome to string
        StringWriter fullOutcomeWriter = new StringWriter();
        XMLUtil.write(fullOutcome, fullOutcomeWriter);
        
        // Applies only to the first outcome of a transaction. When the lottery wager has a null or
        // empty client wager id, it takes the previous outcome's RngTxnId instead. For example, an
        // empty id with a previous RngTxnId present leaves the wager carrying that id, while an
        // empty previous id leaves the wager unchanged.
        if(outcomeNumber == 1)
        {
            WagerDTO wagerDTO = request.getLotteryTransactionInfo();
            if(wagerDTO != null &&
               (wagerDTO.getClientWagerId() == null || wagerDTO.getClientWagerId().length() == 0))
            {
                String wagerOutcomeId =
                    JXPathUtil.getString(p.getPreviousOutcome(), "//OutcomeDetail/RngTxnId/text()");
                if(wagerOutcomeId != null && wagerOutcomeId.length() > 0)
                {
                    wagerDTO.setClientWagerId(wagerOutcomeId);
                }
            }            
        }
        
        // construct the adaptor
        GameTransactionInfoAdaptor adaptor =
            new GameTransactionInfoAdaptor(request, SaveGameStateHandler.getSaveMode(request.getTxnId()), SaveGameStateHandler.getGameStatus(request.getWagerInfo().getPending()
                    .doubleValue()), rngTxnId, outcomeNumber, fullOutcomeWriter.toString(), outcomeWritter.toString(), persistDataWriter == null ? null : persistDataWriter.toString(),
                    SaveGameStore.getQueueFlag(wagerInfo));
        
        // fill additional data into adaptor
        adaptor.setAutoComplete(true);
        // These transaction details come from the seed GameInfo rather than from the save request.
        adaptor.setTxnStartTime(p.getGameInfo().getTxnStartTime());
        adaptor.setmTechnology(p.getGameInfo().getTechnology());
        adaptor.setGameTxnPartition(p.getGameInfo().getGameTxnPartition());

        // put reason
        AutoCompleteReasonEnum reason = p.getReason();
        // A missing reason defaults to TIMER, so the default branch below formats it with minute.
        if (reason == null)
        {
            reason = AutoCompleteReasonEnum.TIMER;
        }
        String reasonText;
        // PLAYER text is used as is. ADMIN fills placeholder 0 with the admin name and placeholder
        // 1 with the current UTC time in a pattern such as 05-03-2020 14:07:09.123 (UTC). Every
        // other reason fills placeholder 0 with minute, which MessageFormat formats as a number
        // with grouping, so 1500 could appear as 1,500 depending on the locale.
        switch (reason)
        {
        case PLAYER:
            reasonText = reason.getText();
            break;
        case ADMIN:
            String date = DateFormatUtils.formatUTC(new Date(), "dd-MM-yyyy HH:mm:ss.SSS '(UTC)'");
            reasonText = MessageFormat.format(reason.getText(), p.getAdminUserName(), date);
            break;
        default:
            reasonText = MessageFormat.format(reason.getText(), p.getMinute() );
        }
        LogFacade.logTrace(AutoCompleteUtil.class, reasonText);
        adaptor.setReason(reasonText);
        return adaptor;
    }
    
    /**
     * Checks wager info, game params and outcome, in that order, and throws code 1034 for the
     * first two and 1035 for a missing outcome. Player params, reduced outcome and persistent data
     * are not checked here. nsParams must be non-null because the skin lookup reads its skin code.
     */
    public static SaveGameRequest createSaveGameRequest(AutoCompleteParameter p) throws XPathExpressionException, GameException
    {
        // retrieve data from parameter
        PlayerParams playerParams = p.getPlayerParams();
        NSParams nsParams = p.getNsParams();
        GameParams gameParams = p.getGameParams();
        WagerInfo wagerInfo = p.getWagerInfo();
        Node outcome = p.getOutcome();
        Node reducedOutcome = p.getReducedOutcome();
        Node persistData = p.getPersistentData();

        // No jackpot data is attached: both the band instance id and the jackpot array stay null.
        String jackpotBandInstanceId = null;
        if (wagerInfo == null)
        {
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1034, "Unable to retrieve wager information.");
        }
        if (gameParams == null)
        {
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1034, "Unable to retrieve game information.");
        }
        if (outcome == null)
        {
            throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1035, "Unable to retrieve outcome from results.");
        }

        // extract transaction number
        long txnId = p.getGameInfo().getTxnId();
        // The numeric transaction id comes from the seed game info, while the game transaction id
        // is read from the reduced outcome's TransactionId.
        String gameTxnId = JXPathUtil.getString(reducedOutcome, "//OutcomeDetail/TransactionId/text()");

        LogFacade.logTrace(AutoCompleteUtil.class, "returned payout: %s", wagerInfo.getPayout());
        // Only the logged value includes the withdrawn amount; the request is built with wagerInfo
        // unchanged.
        LogFacade.logTrace(AutoCompleteUtil.class, "calculated payout: %s", wagerInfo.getPayout().add(wagerInfo.getWithdrawn()));
        
        // construct save game request
        IJackpot[] jackpotsArray = null;
        SaveGameRequest req = new SaveGameRequest(txnId, gameTxnId, gameParams, playerParams, nsParams, outcome, reducedOutcome, persistData, GambleTxnInd.NO, jackpotsArray,
                jackpotBandInstanceId, false, wagerInfo);
        // This may be null when the outcome carries no lottery transaction, and
        // createGameTransactionInfoAdaptor checks for that.
        req.setLotteryTransactionInfo(getLotteryTransactionInfo(p));
        req.setSkinName(DataManager.getInstance().getSkin(nsParams.getSkinCode()).mDisplayName);
        return req;
    }

    /**
     * Parses the lottery wager from the full outcome and returns null when there is none. If
     * either the reveal id or the reveal version id is missing, both are filled from the pay model
     * resolved from the three parameter objects.
     */
    protected static WagerDTO getLotteryTransactionInfo(AutoCompleteParameter p) throws GameException
    {
        WagerDTO txn = LotteryTransactionUtil.fromFullOutcome(p.getOutcome());
        if (txn == null)
        {
            return null;
        }
        if (txn.getRevealId() == null || txn.getRevealVersionId() == null)
        {
            PayModelValue pm = LotteryTransactionUtil.getPayModel(p.getNsParams(), p.getPlayerParams(), p.getGameParams());
            LotteryTransactionUtil.setProperties(txn, pm);
        }
        return txn;
    }
}
