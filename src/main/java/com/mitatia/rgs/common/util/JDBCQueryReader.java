package com.mitatia.rgs.common.util;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;

import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;

/**
 * This class is used to provide a convenient way to read query results of a
 * JDBC query as characters.
 * 
 */
public class JDBCQueryReader extends Reader {
	protected Iterator mResultIterator;
	protected String mNextResult;
	protected String mResultName;

	/**
	 * Construct a new JDBC query reader which will execute the specified
	 * query.
	 */
	public JDBCQueryReader(String queryName, IDataNode queryParams,
			String resultName, JDBCStatementBroker broker,
			INodeBuilder nodeBuilder) throws AccessException {
		// The query runs once here, and all rows are held in memory.
		IDataNode resultNode = nodeBuilder.executeQuery(queryName, broker,
				queryParams);
		mResultIterator = resultNode.getChildren().values().iterator();
		mNextResult = null;
		mResultName = resultName;
	}

	/**
	 * Returns at most one character per call, whatever len is, and always writes to cbuf[off]. A
	 * return value of -1 means no rows remain.
	 */
	public int read(char cbuf[], int off, int len) throws IOException {
		try {
			if (mNextResult == null) {
				if (mResultIterator.hasNext()) {
					IDataNode node = (IDataNode) mResultIterator.next();
					LogFacade.logTrace(JDBCQueryReader.class,
							new Object[] { node });
					mNextResult = node.getString(mResultName);
					if (mNextResult == null) {
						mNextResult = "";
					}
				} else {
					// Return end of file
					return -1;
				}
			}

			char result;
			// Once a row's value is used up, a '\n' is emitted as a separator and the next row is
			// fetched. An empty value yields just '\n'.
			if (mNextResult.length() <= 0) {
				result = '\n';
				mNextResult = null;
			} else {
				result = mNextResult.charAt(0);
				mNextResult = mNextResult.substring(1);
			}
			cbuf[off] = result;
			return 1;
		} catch (DataException e) {
			// A DataException from reading a row reaches callers as an IOException.
			throw new IOException();
		}
	}

	/**
	 * Close the reader. Nothing needs to be released here.
	 * 
	 * @throws IOException
	 *             If closing fails.
	 */
	public void close() throws IOException {
		return;
	}
}
