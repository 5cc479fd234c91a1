package com.mitatia.rgs.common.admin.business.dao;

import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.framework.dao.IDatabaseService;
import com.mitatia.framework.services.Broker;
import com.mitatia.framework.services.ServiceException;
import com.mitatia.framework.util.exception.NumberedException;

import javax.transaction.UserTransaction;

/**
 * abstract DAO class 
 */
public abstract class ADAO
{
	/** node builder we're going to use to delegate certain node-related responsibilities to */
	protected INodeBuilder mNodeBuilder = null;

	/** statement broker obtained from the database service */
	protected JDBCStatementBroker mBroker = null;
    
	/**
	 * Not assigned in this class, so it starts null.
	 */
	protected UserTransaction mUserTx = null;
	
    /**
     * Both the statement broker and the node builder come from the IDatabaseService lookup. Lookup
     * failures surface only as DAOException.
     */
    public ADAO () throws DAOException
    {
        try 
        {
            mBroker = Broker.getInstance().getService( IDatabaseService.class ).getStatementBroker();
            mNodeBuilder = Broker.getInstance().getService( IDatabaseService.class ).getNodeBuilder();
        }
        catch ( NumberedException e ) { throw new DAOException(e); }
        catch ( ServiceException se ) { throw new DAOException(se); }
    }
    
}
