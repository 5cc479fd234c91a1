/*
 * Looks up the pay model id for a software id, and the software id for a pay model id. Each method
 * passes its parameter to doExecute and reads one named column from the first returned row.
 */
package com.mitatia.rgs.util.game.data.src.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;

import java.util.List;
import java.util.Map;

public class PayModelDAO extends ACommonDAO {

    public PayModelDAO() throws DaoException {
        super();
    }

    @Statement(name = "getPayModelId", returnParams = { "paymodelId" })
    public int getPayModelId(@StatementParam("softwareId") String softwareId) throws DaoException {
        List<Map<String, Object>> result = doExecute(softwareId);
        // Only the first row counts, and a null list, no rows or a null id all fall through to the
        // -1 sentinel.
        if (result != null && result.size() > 0 && result.get(0).get("paymodelId") != null) {
            return (int) result.get(0).get("paymodelId");
        }
        return -1;
    }

    @Statement(name = "getSoftwareId", returnParams = { "softwareId" })
    public String getSoftwareId(@StatementParam("paymodelId") int paymodelId) throws DaoException {
        List<Map<String, Object>> result = doExecute(paymodelId);
        // The same first-row rule applies here, with null standing for not found.
        if (result != null && result.size() > 0 && result.get(0).get("softwareId") != null) {
            return (String) result.get(0).get("softwareId");
        }
        return null;
    }

}
