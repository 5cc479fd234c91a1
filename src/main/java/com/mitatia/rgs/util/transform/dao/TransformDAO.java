/*
 * Looks up transforms through named queries run by the inherited executeQuery. Two overloads find
 * a transform id from a transform type and a client type, and one of them also takes a game id.
 * getTransform then fetches the transform text for such an id. Each method builds a TreeDataNode
 * of constant parameters, logs it at trace level, runs one query and reads one column from the
 * result.
 */
package com.mitatia.rgs.util.transform.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;

public class TransformDAO extends ACommonDAO {

	public TransformDAO() throws DaoException {
		super();
	}

	public int getTransformId( String transformType, String clientType ) throws DaoException {
		try {
			// Set up the parameters
			TreeDataNode params = new TreeDataNode();
			params.addAccessor("transformtype", ConstantAccessorFactory.newAccessor(transformType) );
			params.addAccessor("clienttype", ConstantAccessorFactory.newAccessor(clientType) );
			// The parameters are logged before the query runs, so the lookup keys reach the trace
			// log even when the query throws.
			LogFacade.logTrace(this.getClass(), params);

			// Call the query
			IDataNode dataOutput = executeQuery("getTransformIdTC", params);

			// Return the result
			return dataOutput.getInt("transformid");
		} catch (DataException e) {
			// A DataException from building parameters, running the query or reading transformid
			// is rethrown inside a DaoException, so callers see a single checked type.
			throw new DaoException(e);
		}
	}
	
	/**
	 * Same lookup as the two-argument overload, but it runs getTransformIdGTC and also passes
	 * gameid.
	 */
	public int getTransformId( int gameId, String transformType, String clientType ) throws DaoException {
		try {
			// Set up the parameters
			TreeDataNode params = new TreeDataNode();
			params.addAccessor("gameid", ConstantAccessorFactory.newAccessor(gameId) );
			params.addAccessor("transformtype", ConstantAccessorFactory.newAccessor(transformType) );
			params.addAccessor("clienttype", ConstantAccessorFactory.newAccessor(clientType) );
			LogFacade.logTrace(this.getClass(), params);

			// Call the query
			IDataNode dataOutput = executeQuery("getTransformIdGTC", params);

			// Return the result
			return dataOutput.getInt("transformid");
		} catch (DataException e) {
			throw new DaoException(e);
		}
	}
	
	/**
	 * Takes an id such as one returned by getTransformId and returns the transform column of the
	 * getTransform query as a string.
	 */
	public String getTransform(int transformId) throws DaoException {
		try {
			// Set up the parameters
			TreeDataNode params = new TreeDataNode();
			params.addAccessor("transformid", ConstantAccessorFactory.newAccessor(transformId) );
			LogFacade.logTrace(this.getClass(), params);

			// Call the query
			IDataNode dataOutput = executeQuery("getTransform", params);

			// Return the result
			return dataOutput.getString("transform");
		} catch (DataException e) {
			throw new DaoException(e);
		}
	}
}
