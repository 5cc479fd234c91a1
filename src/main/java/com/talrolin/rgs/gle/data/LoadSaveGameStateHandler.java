/*
 * Builds a GameTransactionInfoAdaptor from a save-game request and passes it to the inherited
 * single-argument saveGameState. It also overrides handleSaveGameStateError, which turns a save's
 * RGSResponseStatus into a numbered exception. Each failure branch has two steps. If
 * RGSResponseStatus.isBusinessError accepts the status, it writes the exception number into the
 * logging context and logs a business error. Then it throws, whatever that check returned. Only
 * XT_JACKPOT_WIN_ERROR and SUCCESS let the method return normally, so the caller carries on with
 * the game.
 */
package com.talrolin.rgs.gle.data;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.common.game.store.SaveGameRequest;
import com.mitatia.rgs.util.exception.BusinessGameException;
import com.mitatia.rgs.util.exception.ExceptionUtil;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.exception.PPLGameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTransactionInfo;

/**
 * The LoadSaveGameStateHandler provides database Load Save game handling.
 */

public class LoadSaveGameStateHandler extends SaveGameStateHandler {
    
    /**
     * Packs the request and the caller's outcome, version and state into one adaptor, then saves
     * it through the superclass. The return value is whatever the superclass save returns.
     */
    public GameTransactionInfo saveGameState(final SaveGameRequest saveGameRequest, final String rngTxnId, final int newVersion, final String theGameOutcome,
            final String gameName, final String state, final boolean incrementGamesPlayed) throws NumberedException {
        
        // Two values come from helpers inherited from SaveGameStateHandler. The save mode is
        // looked up from the request's transaction id. The game status is derived from the wager's
        // pending value, so the request must carry a non-null wager or this line throws
        // NullPointerException.
        final GameTransactionInfoAdaptor game = new GameTransactionInfoAdaptor(saveGameRequest, this.getSaveMode(saveGameRequest.getTxnId()),
                this.getGameStatus(saveGameRequest.getWager().getPending()), rngTxnId, newVersion, theGameOutcome, gameName, state, incrementGamesPlayed);
        
        // The two partition values are not constructor arguments. They are copied from the request
        // onto the adaptor here, before it is handed to the save.
        game.setGameTxnPartition(saveGameRequest.getGameTxnPartition());
        game.setSessionPartition(saveGameRequest.getSessionPartition());
        

        // Calls the inherited overload that takes the prepared adaptor; this method adds no
        // handling of its own around it.
        return this.saveGameState(game);
    }
    
    /**
     * This method is called when the database returns an error in the response to the save game state. Override the method to provide proper handling for each
     * response error.
     * 
     * @param game
     *            GameTransactionInfo containing the response data.
     * @throws NumberedException
     *             exception with number and message.
     */

    @Override
    protected void handleSaveGameStateError(final GameTransactionInfo game) throws NumberedException {
        // The status is read once and compared by reference against each constant in turn. The
        // first matching branch decides the exception, so the order of the checks matters only
        // where one status could match more than one test.
        final RGSResponseStatus txnStatus = game.getStatus();
        
        /**
         * 
         * GAME CONTROL RELATED BUSINESS ERRORS
         * 
         */
        
        if ((RGSResponseStatus.AUTH_SESSION_EXPIRED == txnStatus) || (RGSResponseStatus.NO_ACTIVE_SESSION == txnStatus)) {
            
            // Logging is conditional, but the exception below is not. Both AUTH_SESSION_EXPIRED
            // and NO_ACTIVE_SESSION map to the same number, 1007.
            if (RGSResponseStatus.isBusinessError(txnStatus)) {
                
                // The exception number goes into the log context before the log call so that the
                // log entry carries it. Every logging branch below follows the same order.
                LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1007));
                
                LogFacade.logBusinessError(LoadSaveGameStateHandler.class, "SESSION EXPIRED Software Id: %s ", game.getSoftwareCode());
            }

            // This exception is built from the module and number only, with no customer message.
            // Compare the GAME_DISABLED branch, which supplies one.
            throw new BusinessGameException(ExceptionModuleEnum.GE, 1007);
        } else if (RGSResponseStatus.FUND_INSUFFICIENT_FUND == txnStatus) {
            
            if (RGSResponseStatus.isBusinessError(txnStatus)) {
                
                LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1005));
                
                LogFacade.logBusinessError(LoadSaveGameStateHandler.class, "INSUFFICIENT FUNDS Software Id: %s ", game.getSoftwareCode());
            }

            throw new BusinessGameException(ExceptionModuleEnum.GE, 1005);
        } else if (RGSResponseStatus.GAME_DISABLED == txnStatus) {
            
            if (RGSResponseStatus.isBusinessError(txnStatus)) {
                
                LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1011));

                LogFacade.logBusinessError(LoadSaveGameStateHandler.class, "GAME NOT ENABLED Software Id: %s ", game.getSoftwareCode());
                
            }
            
            // Adds a customer-facing message from processCSMessage, keyed by code 1011, language
            // and skin. A null channel is replaced by ChannelEnum's default before its string form
            // is passed.
            throw new BusinessGameException(ExceptionUtil.processCSMessage(1011, game.getLanguageCode(), game
                    .getSkinCode(), ChannelEnum.getDefaultIfNull(game.getChannel()).toString()), ExceptionModuleEnum.GE, 1011);
        } else if (RGSResponseStatus.SYSTEM_DISABLED == txnStatus) {
            
            if (RGSResponseStatus.isBusinessError(txnStatus)) {
                
                LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1028));

                LogFacade.logBusinessError(LoadSaveGameStateHandler.class, "SYSTEM DISABLED Software Id: %s ", game.getSoftwareCode());
                
            }
            
            // The message for SYSTEM_DISABLED is looked up by code, language and skin only,
            // without the channel argument used for 1011.
            throw new BusinessGameException(ExceptionUtil.processCSMessage(1028, game.getLanguageCode(), game
                    .getSkinCode()), ExceptionModuleEnum.GE, 1028);
        } else if (RGSResponseStatus.TRANSACTION_VOIDED == txnStatus) {
                        
            if (RGSResponseStatus.isBusinessError(txnStatus)) {
                
                LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1023));

                LogFacade.logBusinessError(LoadSaveGameStateHandler.class, "VOIDED TRANSACTION Software Id: %s ", game.getSoftwareCode());
                
            }
            throw new BusinessGameException(ExceptionUtil.processCSMessage(1023, game.getLanguageCode(),
                    game.getSkinCode()), ExceptionModuleEnum.GE, 1023);
        } else if (RGSResponseStatus.SESSION_TERMINATED == txnStatus) {
            
            if (RGSResponseStatus.isBusinessError(txnStatus)) {
                
                LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1027));

                LogFacade.logBusinessError(LoadSaveGameStateHandler.class, "SESSION TERMINATED Software Id: %s ", game.getSoftwareCode());
            }
            throw new BusinessGameException(ExceptionUtil.processCSMessage(1027, game.getLanguageCode(),
                    game.getSkinCode()), ExceptionModuleEnum.GE, 1027);
        } else if (RGSResponseStatus.XT_IN_SUFFICIENT_FUNDS == txnStatus) {
            
            if (RGSResponseStatus.isBusinessError(txnStatus)) {
                
                // XT insufficient funds logs and throws 1601, separate from the plain
                // FUND_INSUFFICIENT_FUND code 1005.
                LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1601));

                LogFacade.logBusinessError(LoadSaveGameStateHandler.class, "XT INSUFFICIENT FUNDS Software Id: %s ", game.getSoftwareCode());
            }
            throw new BusinessGameException(ExceptionModuleEnum.GE, 1601);
        } else if (RGSResponseStatus.XT_SESSION_EXPIRED == txnStatus) {
            
            if (RGSResponseStatus.isBusinessError(txnStatus)) {
                LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1600));
                
                LogFacade.logBusinessError(LoadSaveGameStateHandler.class, "CASINO SESSION EXPIRED Software Id: %s ", game.getSoftwareCode());
            }
            
            throw new BusinessGameException(ExceptionModuleEnum.GE, 1600);
        } else if (RGSResponseStatus.XT_FAILURE == txnStatus) {
            
            if (RGSResponseStatus.isBusinessError(txnStatus)) {
                LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1603));
                
                LogFacade.logBusinessError(LoadSaveGameStateHandler.class, "XT TRANSACTION FAILED Software Id: %s ", game.getSoftwareCode());
            }
            // The exception type depends on whether a player protection limit is present. With a
            // limit, a PPLGameException carries it alongside code 1603. Without one, a
            // BusinessGameException uses the same code.
            if (game.getPlayerProtectionLimit() == null) {
                throw new BusinessGameException(ExceptionModuleEnum.GE, 1603);
            } else {
                throw new PPLGameException(ExceptionModuleEnum.GE, 1603, game.getPlayerProtectionLimit());
            }
        } else if (RGSResponseStatus.XT_REJECTED == txnStatus) {
            
            if (RGSResponseStatus.isBusinessError(txnStatus)) {
                LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1602));
                
                LogFacade.logBusinessError(LoadSaveGameStateHandler.class, "XT TRANSACTION REJECTED Software Id: %s ", game.getSoftwareCode());
            }
            // XT_REJECTED has the same split as XT_FAILURE, using code 1602.
            if (game.getPlayerProtectionLimit() == null) {
                throw new BusinessGameException(ExceptionModuleEnum.GE, 1602);
            } else {
                throw new PPLGameException(ExceptionModuleEnum.GE, 1602, game.getPlayerProtectionLimit());
            }
        } else if (RGSResponseStatus.XT_GAME_TRANSACTION_ERROR == txnStatus) {
            
            if (RGSResponseStatus.isBusinessError(txnStatus)) {
                LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1604));
                
                LogFacade.logBusinessError(LoadSaveGameStateHandler.class, "GAME TRANSACTION INSERT OR UPDATE FAILED Software Id: %s ", game.getSoftwareCode());
            }
            // Thrown for XT_GAME_TRANSACTION_ERROR without a customer message, like the other
            // number-only codes 1600, 1601 and 1604.
            throw new BusinessGameException(ExceptionModuleEnum.GE, 1604);
        } else if (RGSResponseStatus.XT_SESSION_TERMINATED == txnStatus) {
            
            if (RGSResponseStatus.isBusinessError(txnStatus)) {
                LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1605));
                
                // The log text matches the SESSION_TERMINATED branch, but the number in the
                // context is 1605 rather than 1027.
                LogFacade.logBusinessError(LoadSaveGameStateHandler.class, "SESSION TERMINATED Software Id: %s ", game.getSoftwareCode());
            }
            // Code 1605 gets a customer message looked up by code, language and skin.
            throw new BusinessGameException(ExceptionUtil.processCSMessage(1605, game.getLanguageCode(),
                    game.getSkinCode()), ExceptionModuleEnum.GE, 1605);
            

        } else if (RGSResponseStatus.XT_JACKPOT_WIN_ERROR == txnStatus) {
            // A jackpot win error is ignored and not treated as a failure.
            
        } else if (RGSResponseStatus.INVALID_REGULATOR_GAME == txnStatus) {
            // A regulator-blocked game takes the same message path as GAME_DISABLED, including the
            // channel default, but with code 1051.
            if (RGSResponseStatus.isBusinessError(txnStatus)) {
                LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1051));
                
                LogFacade.logBusinessError(LoadSaveGameStateHandler.class, "GAME IS BLOCKED by REGULATOR Software Id: %s ", game.getSoftwareCode());
                
            }
            throw new BusinessGameException(ExceptionUtil.processCSMessage(1051, game.getLanguageCode(),
                    game.getSkinCode(), ChannelEnum.getDefaultIfNull(game.getChannel()).toString()), ExceptionModuleEnum.GE,
                    1051);
        } else if (RGSResponseStatus.SUCCESS != txnStatus) {
            
            // This branch catches every status not matched above other than SUCCESS. Because it
            // lists no statuses, a new RGSResponseStatus value lands here unless a branch is added
            // before it.
            if (RGSResponseStatus.isBusinessError(txnStatus)) {
                // The log line is assembled here because no fixed message fits an unknown status.
                // For a status X it reads "RGS Response Status (X) [Player: id, Skin: skin,
                // Session Id: session, Software Id: software]".
                StringBuilder msg = new StringBuilder();
                msg.append("RGS Response Status (");
                msg.append(txnStatus.toString()).append(") [").append("Player: ").append(game.getUniqueId());
                msg.append(", ").append("Skin: ").append(game.getSkinCode());
                msg.append(", ").append("Session Id: ").append(game.getSessionId());
                msg.append(", ").append("Software Id: ").append(game.getSoftwareCode());
                msg.append("]");
                LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1000));
                
                LogFacade.logBusinessError(LoadSaveGameStateHandler.class, msg.toString());
            }
            // The fallback throws a plain GameException with code 1000, not a
            // BusinessGameException. Callers that catch by type will see these failures
            // differently.
            throw new GameException(ExceptionModuleEnum.GE, 1000);
        }
        
        // Else Response was a Success! Continue on in the game...
    }
}
