/*
 * Runs named queries for denomination details, passing each query its inputs as constant accessors
 * on a fresh TreeDataNode.
 */
package com.mitatia.rgs.util.game.denom.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;

/**
 * DAO for looking up denomination details.
 */
public class DenomDAO extends ACommonDAO {

    /**
     * Constructor
     * @throws DaoException if creation of the ACommonDao fails
     */
    public DenomDAO() throws DaoException {
    }

    /**
     * Looks up by denomination id through the query getDenomDetailsI, passing the id as denomId; a
     * DataException while building the parameters becomes a DaoException.
     */
    public IDataNode getDenomDetails(int denomId) throws DaoException {
        try {
            TreeDataNode params = new TreeDataNode();
            params.addAccessor("denomId", ConstantAccessorFactory.newAccessor(denomId));
            return executeQuery("getDenomDetailsI", params);
            
        } catch (DataException e) {
            throw new DaoException(e);
        }
    }
    
    /**
     * Looks up by currency code and minimum bet together through getDenomDetailsCM, with the same
     * parameter building and exception handling as the id lookup.
     */
    public IDataNode getDenomDetails(String currencyCode, double minimumBet) throws DaoException{
        try {
            TreeDataNode params = new TreeDataNode();
            params.addAccessor("currencyCode", ConstantAccessorFactory.newAccessor(currencyCode));
            params.addAccessor("minimumBet", ConstantAccessorFactory.newAccessor(minimumBet));
            return executeQuery("getDenomDetailsCM", params);
            
        } catch (DataException e) {
            throw new DaoException(e);
        }
        
    }
    
}
