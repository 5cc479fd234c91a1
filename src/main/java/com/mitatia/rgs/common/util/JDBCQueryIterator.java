package com.mitatia.rgs.common.util;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.INodeFormatter;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.util.Config;
import com.mitatia.rgs.util.RgsCommonEnv;

import java.sql.SQLException;
import java.util.Iterator;

/**
 * This class is used to provide a convenient way to read row values from a JDBC
 * query.
 * 
 */
public class JDBCQueryIterator implements Iterator {
	/**
	 * The resource bundle where default values are defined.
	 */
	public static final String BUNDLE = "toolconfig";

	/**
	 * The whole result is fetched in the constructor. Iteration walks the values of the result
	 * node's children in that map's order.
	 */
	protected final Iterator mResultIterator;
	protected String mNextResult;

	/**
	 * Construct a new JDBC query iterator which will execute the specified
	 * query.
	 */
	public JDBCQueryIterator(String queryName, IDataNode queryParams,
			JDBCStatementBroker broker, INodeBuilder nodeBuilder)
			throws AccessException {

		// success stays false if executeQuery or getChildren throws, so the finally block only
		// runs close() on failure.
		boolean success = false;
		try {
			// open the DB connection and query and fetch the object
			IDataNode resultNode = nodeBuilder.executeQuery(queryName, broker,
					queryParams, false);

			mResultIterator = resultNode.getChildren().values().iterator();

			mNextResult = null;
			success = true;
		} finally {
			// if an exception occurred, attempt to close the connection (which
			// would be left open)
			if (!success) {
				try {
					close();
				} catch (SQLException e) {
					// close() declares SQLException, so it is wrapped in the AccessException that
					// the constructor declares.
					throw new AccessException(e);
				}
			}
		}
	}

	public boolean hasNext() {
		return mResultIterator.hasNext();
	}

	public Object next() {
		return mResultIterator.next();
	}

	/**
	 * This operation is not supported because a result set is read-only.
	 * 
	 * @throws UnsupportedOperationException Since this operation is never allowed.
	 */
	public void remove() throws UnsupportedOperationException {
		// Rows are read-only, so removal is always refused.
		throw new UnsupportedOperationException();
	}

	/**
	 * Close the iterator. Nothing needs to be released here.
	 * 
	 * @throws SQLException If closing fails.
	 */
	public void close() throws SQLException {
		return;
	}

	/**
	 * Runs the named query and prints each result row as XML.
	 * 
	 * @param argv
	 *            The command line arguments -qn <query-name> -qp
	 *            <query-parameters> -dbuser <database-user> -dbpass
	 *            <database-password>, all required. <br>
	 *            -qn <query-name> = Name of query defined for tool support.<br>
	 *            -qp <query-parameters> = Path of an XML file holding the
	 *            query parameters. -dbuser <database-user> = Database user of
	 *            tool. -dbpass <database-password> = Database password of tool.
	 */
	public static void main(String[] argv) {
		String queryName = null, queryParams = null;
		String dbUser = null, dbPass = null;

		try {
			// Parse the command line.
			int numArgs = argv.length;
			// Options are matched case-insensitively. Each one consumes the following argument,
			// and a later repeat overrides an earlier value. Arguments without a leading dash are
			// ignored.
			for (int argNum = 0; argNum < numArgs; argNum++) {
				final String arg = argv[argNum];

				if (arg.equalsIgnoreCase("-qn")) {
					// An option given as the last argument makes argv[++argNum] throw
					// ArrayIndexOutOfBoundsException. The catch below reports it with the usage
					// text.
					queryName = argv[++argNum];
				} else if (arg.equalsIgnoreCase("-qp")) {
					queryParams = argv[++argNum];
				} else if (arg.equalsIgnoreCase("-dbuser")) {
					dbUser = argv[++argNum];
				} else if (arg.equalsIgnoreCase("-dbpass")) {
					dbPass = argv[++argNum];
				} else if (arg.startsWith("-")) {
					throw new IllegalArgumentException("Illegal option: " + arg);
				}
			}

			if ((queryName == null) || (queryParams == null) || (dbUser == null)
					|| (dbPass == null)) {
				throw new IllegalArgumentException("Missing parameter");
			}

			JDBCStatementBroker broker = RgsCommonEnv.getInstance()
					.getStatementBrokerByUserPassword(dbUser, dbPass);

			INodeBuilder nodeBuilder = RgsCommonEnv.getInstance()
					.getNodeBuilder();
			// The query file named by queryPath in the "Database" config section must be loaded
			// before the query can be run by name.
			nodeBuilder
					.addQueriesFromFile(Config.getSectionNode("Database")
							.getString("queryPath"));

			XMLToDataNode parser = XMLToDataNode.getStandardInstance();
			IDataNode queryParamsNode = parser.parseFile(queryParams);

			JDBCQueryIterator queryIter = new JDBCQueryIterator(queryName,
					queryParamsNode, broker, nodeBuilder);
			INodeFormatter formatter = DataNodeToXML
					.getNoWhitespaceInstance();

			while (queryIter.hasNext()) {
				final IDataNode node = (IDataNode) queryIter.next();
				// Each row is written as XML without whitespace, followed by a newline, so one row
				// appears per line.
				formatter.format(node, System.out);
				System.out.print("\n");
			}
			queryIter.close();
		} catch (Throwable e) {
			e.printStackTrace();
			System.out.println("\nUsage: java " + JDBCQueryIterator.class.getName() + "\n"
					+ "           -qn <query-name>" + "\n"
					+ "            -qp <query-parameters>"+ "\n"
					+ "            -dbuser <database-user>"+ "\n"
					+ "            -dbpass <database-password>");
			// Any failure, including bad arguments, prints the usage text and exits with status 1.
			System.exit(1);

		} // try/catch
	}
}
