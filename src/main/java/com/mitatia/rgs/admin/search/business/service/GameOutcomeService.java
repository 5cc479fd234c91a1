/*
 * Produces the HTML page showing one game transaction's outcome. A transaction that is still open
 * gets a fixed refusal page unless it is a jackpot game. Otherwise ClientProcessor writes the
 * history into an in-memory writer, and that text is returned. Any failure while rendering becomes
 * a short error page, and a game reported as disabled gets a page of its own.
 */
package com.mitatia.rgs.admin.search.business.service;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.search.business.dao.SearchGameActivityDAO;
import com.mitatia.rgs.common.util.processor.ClientProcessor;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.type.ClientTypeEnum;

import java.io.StringWriter;
import java.io.Writer;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Fetches game outcome
 */
public class GameOutcomeService {

    private SearchGameActivityDAO searchGameActivityDAO;
    
    @Autowired
    public void setSearchGameActivityDAO(SearchGameActivityDAO searchGameActivityDAO) {
        this.searchGameActivityDAO = searchGameActivityDAO;
    }

    /**
     * Return game outcome html for given player game data if possible
     */
    public String getGameOutcome(long gameTxnId, 
                                 String status, 
                                 String jackpotType, 
                                 Date gameTxnPartitionDT, 
                                 Date sessionPartitionDT,
                                 String languageCode)
        throws Exception  {
        
        // The status match is exact and case-sensitive, while the jackpot match ignores case.
        // Example: status "PROG" with jackpotType "mj" still renders the history, but "PROG" with
        // a null jackpot type gets the not-available page.
        if (isGameInProgress(status) && !isJackpotGame(jackpotType)) {
            // no history if a non-jackpot game is marked as already in progress
            return "<html><head></head><body>Outcome Not Available.</body></html>";
        }

        // A null or empty language falls back to the language of the JVM's default locale.
        if (StringUtils.isEmpty(languageCode)) {
            languageCode = Locale.getDefault().getLanguage();
        }

        // Output is buffered in memory, so on failure the error page is returned instead of
        // anything partly written.
        Writer writer = new StringWriter();
        try {
            ClientProcessor.processGameHistory(gameTxnId, gameTxnPartitionDT, sessionPartitionDT, ClientTypeEnum.HTML, writer, languageCode);
        }
        catch (Exception e) {
            if (e instanceof GameException) {
                String gameDisableMessage = "The game outcome cannot be fetched because the game is currently disabled.";
                
                // Only a GameException whose message equals this text, ignoring case, gets the
                // disabled page. Every other exception, including other GameExceptions, falls
                // through to the generic error page.
                if (gameDisableMessage.equalsIgnoreCase(e.getMessage())) {
                    LogFacade.logError(GameOutcomeService.class, gameDisableMessage, e);
                    return "<html><head></head><body>" + gameDisableMessage + "</body></html>";
                }
            }
            
            LogFacade.logError(GameOutcomeService.class, "Error fetching game outcome", e);
            return "<html><head></head><body>Error fetching game outcome.</body></html>";
        }
        return writer.toString();
    }

    /**
     * Both display names and four-letter codes are accepted. A null status matches none of them
     * and counts as not in progress.
     */
    private boolean isGameInProgress(String status) {
        return  (
                    "In Progress".equals(status)
                    || "Pending".equals(status)
                    || "Void".equals(status)
                    || "PROG".equals(status)
                    || "PEND".equals(status)
                    || "VOID".equals(status)
                );
    }
    
    /**
     * Only "P" and "MJ", in any case, count as jackpot games; null does not.
     */
    private boolean isJackpotGame(String jackpotType) {
        return (
                "P".equalsIgnoreCase(jackpotType)
                || "MJ".equalsIgnoreCase(jackpotType)
                );
    }
}
