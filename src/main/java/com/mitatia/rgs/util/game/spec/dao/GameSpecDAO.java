/*
 * Looks up game details by either a software id string or an integer model id. Each overload wraps
 * its key in a one-entry parameter tree and passes it, under its own query name, to the inherited
 * executeQuery.
 */
package com.mitatia.rgs.util.game.spec.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;

public class GameSpecDAO extends ACommonDAO {
    
    public GameSpecDAO() throws DaoException {
        super();
    }
    
    public IDataNode getGameDetails(String softwareId) throws DaoException
    {
        try {
            TreeDataNode params = new TreeDataNode();
            params.addAccessor("softwareId",ConstantAccessorFactory.newAccessor(softwareId));
            return executeQuery("getGameDetailsFromSoftwareId", params);
        } catch (DataException e) {
            // Failures from the data layer reach callers only as DaoException, so each overload
            // throws a single checked exception type.
            throw new DaoException(e);
        }
    }
    
    public IDataNode getGameDetails(int modelId) throws DaoException
    {
        try {
            TreeDataNode params = new TreeDataNode();
            params.addAccessor("modelId",ConstantAccessorFactory.newAccessor(modelId));
            return executeQuery("getGameDetailsFromModelId", params);
        } catch (DataException e) {
            throw new DaoException(e);
        }
    }
}
