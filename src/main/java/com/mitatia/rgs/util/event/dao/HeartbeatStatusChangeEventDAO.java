/*
 * Reads heartbeat status-change data for one operator configuration through the named statement
 * getHeartbeatStatusChangeEventData, returning the first row as a map keyed by the declared return
 * names.
 */
package com.mitatia.rgs.util.event.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;

import java.util.Map;

public class HeartbeatStatusChangeEventDAO extends ACommonDAO {

    /**
     * This class' constructor.
     *
     * @throws DaoException
     */
    public HeartbeatStatusChangeEventDAO() throws DaoException {
        super();
    }

    @Statement(name = "getHeartbeatStatusChangeEventData", returnParams = {"operator_code", "end_point_name", "ep_state", "ep_state_change_dt"})
    public Map<String, Object> getHeartbeatStatusChangeEventData(@StatementParam("operConfigId") int operConfigId) throws DaoException {
        // Only the first row is returned, and any further rows are dropped; an empty result list
        // makes get(0) throw IndexOutOfBoundsException rather than DaoException.
        return super.doExecute(new Object[]{operConfigId}).get(0);

    }
}
