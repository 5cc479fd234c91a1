/*
 * Terminates the player's session and creates its cashout transaction through FundTxferDAO, then
 * stores the resulting fund details on the context. The channel passed to the DAO is cleared when
 * cross-channel game-in-progress handling is enabled for the skin, presentation type and game. On
 * a DAO or game failure, the seed gets FIN_TXN_NOT_CREATED, an error seed built from the player's
 * data is set, and an RGSManagerException is thrown. When a transaction comes back, a
 * FundTransferInfo is stored under the key "fund" and the seed takes the transaction's integration
 * mode, channel and language.
 */
package com.mitatia.rgs.app.manager.bean;

import com.talrolin.rgs.gle.request.processor.handler.GameInProgressHandler;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.dao.FundTxferDAO;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.FundTransferInfo;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.sql.Timestamp;

/**
 * Initiates the Cashout and Terminate jobs. Terminate session and create
 * cashout transaction based on outcome.
 * 
 *
 */
public class InitiateCashoutTerminateProcess extends ARGSProcess {
    
	@Override
    public void doProcess(RGSContext ctx) throws RGSManagerException {
        
        UserInfo userInfo = (UserInfo) ctx.getSeedData();
        SessionTerminateTxnInfo fundInfo = null;
        FundTxferDAO fTxDAO = null;
        
        try {
            // The DAO is built in its own try block, so a construction failure is rethrown without
            // setting any status or error seed, unlike failures in the transaction step.
            fTxDAO = new FundTxferDAO();
        } catch (DaoException e1) {
            // if this failed, then throw an exception
            LogFacade.logErrorExplicit(getClass(), 
					"Exception occured while initializing fund transfer for terminate", e1);
            
            throw new RGSManagerException(e1);
        }
            
        try {
            String channel = ChannelEnum.getString(userInfo.getChannel());
            String pres = userInfo.getPresentationType();
            PresentationTypeEnum presentationType = PresentationTypeEnum.fromString(pres);
            // The cross-channel check runs only for a positive game id; with gameId 0 the seed's
            // channel is always passed to the DAO.
            int gameId = userInfo.getGameId();

            // allows GiP session termination to occur regardless of channel
            if (gameId > 0 && GameInProgressHandler.isCrossChannelGipEnabled(userInfo.getSkinCode(), presentationType, gameId)) {
            	channel = null;
            }

            // The DAO call below passes 0 as its first argument and replaces a non-positive
            // session id with -1, so sessionId 0 becomes -1.
            Timestamp currentTimestamp = RGSUtil.getTimestampWithNanos();

            // create terminate job and cash out transaction
            fundInfo = fTxDAO.terminateSessionTxn(0, 
                    userInfo.getSkinCode(), channel, pres, 
                    userInfo.getUniqueId(), (userInfo.getSessionId() > 0 ? userInfo.getSessionId() : -1), 
                    userInfo.getTerminationStatus().getStatusFlag(), userInfo.getTechnology(),
                    currentTimestamp);

        } catch (DaoException | GameException g) {
            
            // A log line is written only when the seed has no secure token; with a token present,
            // the failure shows only through the status and the exception.
            if (StringUtils.isNullOrEmpty(userInfo.getSecureToken())) {
                LogFacade.logError(getClass(),"Error creating txn for terminating session");
            }
                
            // The status is set on the seed, the same object as userInfo. The error seed carries
            // the player's balance, currency, channel and integration mode even though no
            // transaction exists.
            ctx.getSeedData().setStatus(RGSResponseStatus.FIN_TXN_NOT_CREATED);
            ctx.setErrorSeed(new FundTransferInfo(userInfo.getUniqueId(), userInfo.getNSCode(),
                    userInfo.getSkinCode(), userInfo.getBalance(), userInfo.getCurrencyCode(),
                    userInfo.getChannel(), userInfo.getIntegrationMode()));
            throw new RGSManagerException(g);
        }
            
        // A null result means no transaction was created; the method then returns without storing
        // a fund object or setting a status.
        if (fundInfo != null) { // i.e. a transaction was created
            // Sources are mixed here: the unique id and skin code come from the seed, and the
            // other identifiers and the currency come from the DAO result.
            FundTransferInfo fund = new FundTransferInfo (userInfo.getUniqueId(), 
                    fundInfo.getPlayerId(), fundInfo.getSessionId(), fundInfo.getOperatorCode(),
                    userInfo.getSkinCode(), fundInfo.getCurrencyCode(), 
                    fundInfo.getSecureToken(), userInfo.getSoftwareId(),
                    fundInfo.getChannel(),
                    fundInfo.getIntegrationMode());
            // The constructor received the seed's software id; this call then sets the
            // transaction's software id on the object.
            fund.setSoftwareId(fundInfo.getSoftwareId());
            
            fund.setTotalWager(fundInfo.getTotalWager());
            fund.setTotalPayout(fundInfo.getTotalPayout());
            
            // Large wins are copied only when above 0.05: a total of 0.05 is left unset on fund,
            // while 0.06 is copied.
            if (fundInfo.getTotalLargeWin().doubleValue() > 0.05) {
                 fund.setTotalLargeWin(fundInfo.getTotalLargeWin());
            }				
            
            ctx.putObject("fund", fund);
            
            // The seed is aligned with the transaction, so a termination run with a null channel
            // argument still leaves the seed holding the session's actual channel.
            userInfo.setIntegrationMode(fundInfo.getIntegrationMode());
            userInfo.setChannel(fundInfo.getChannel());
            
            userInfo.setLanguage(fundInfo.getLanguage());
        }
    }

}
