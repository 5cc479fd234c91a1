/*
 * Looks up jackpot win details through two named statements that declare the same ten return
 * names, such as currency code, win amount, skin, game and outcome data. One method looks up by
 * outcome ID alone; the other also takes a jackpot ID and a level. Both return only the first row
 * as a map.
 */
package com.mitatia.rgs.util.event.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;

import java.util.Map;

public class JPSJackpotWinEventDAO extends ACommonDAO {

    /**
     * This class' constructor.
     *
     * @throws DaoException
     */
    public JPSJackpotWinEventDAO() throws DaoException {
        super();
    }

    @Statement(name = "getJPSJackpotWinEventData", returnType = Statement.Type.RESULT_SET, returnParams = {"currency_code", "win_amt", "uniqueid_str", 
                                                                                             "operator_code", "skin_name","skin_code",
                                                                                             "win_time", "game_name", "software_id", "outcome_id"})
    public Map<String, Object> getJPSJackpotWinEventData (@StatementParam("outcomeId") String outcomeId) throws DaoException
    {
        // The single array element matches the one declared @StatementParam; an empty result list
        // makes get(0) throw IndexOutOfBoundsException.
        return super.doExecute(new Object[]{outcomeId}).get(0);
    }    
    
    @Statement(name = "getJPSJackpotWinEventDataByJackpotId", returnType = Statement.Type.RESULT_SET, returnParams = {"currency_code", "win_amt", "uniqueid_str", 
                                                                                             "operator_code", "skin_name","skin_code",
                                                                                             "win_time", "game_name", "software_id", "outcome_id"})
    public Map<String, Object> getJPSJackpotWinEventDataByJackpotId (@StatementParam("outcomeId") String outcomeId, 
                                                                       @StatementParam("jackpotId") String jackpotId,
                                                                       @StatementParam("jpsLevel") Integer jpsLevel) throws DaoException
    {
        // The array keeps the order outcomeId, jackpotId, jpsLevel, the same order in which the
        // parameters are declared. jpsLevel is boxed, so it can be passed as null.
        return super.doExecute(new Object[]{outcomeId, jackpotId, jpsLevel}).get(0);
    }    
    
}
