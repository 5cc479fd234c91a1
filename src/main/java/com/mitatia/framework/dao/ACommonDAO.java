/*
 * Runs named database statements for the DAO subclasses, working out which statement to run and
 * how to name its values by walking the call stack back to the annotated DAO method that called
 * in. The constructor takes the node builder and statement broker of the database service once,
 * and every run reuses them. A run goes through findStatementMethod, then toParams or toParamsNode
 * to bind the argument values by their @StatementParam names, then statementName to choose the
 * qualified or plain statement name, and then the node builder. execute also reshapes the rows: it
 * copies the affected-row count and any column names that match returnParams ignoring case under
 * the exact returnParams names, and it adds an empty row to an empty result of the default type.
 */
package com.mitatia.framework.dao;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.access.jdbc.JDBCNodeBuilder;
import com.mitatia.framework.access.jdbc.JDBCRequest;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.services.Broker;
import com.mitatia.framework.services.ServiceException;
import com.mitatia.framework.util.exception.NumberedException;

/**
 * Base of the DAOs. A DAO method carries @Statement(name, returnParams, returnType) and a
 * @StatementParam on each parameter, and hands its argument values, in the same order, to
 * doExecute, which runs the named statement of the database service with the values bound by
 * parameter name. Statements run in the transaction bound to the thread, if any.
 */
public abstract class ACommonDAO {

    /** The node builder of the database service. */
    protected INodeBuilder mNodeBuilder;

    /** The statement broker of the database service. */
    protected JDBCStatementBroker mBroker;

    /**
     * Takes the node builder and the statement broker of the database service.
     *
     * @throws DaoException when the database service cannot be had
     */
    public ACommonDAO() throws DaoException {
        try {
            // The service is looked up once per DAO instance, and its builder and broker are kept
            // for that instance's life; with DatabaseService, the first such lookup opens the
            // database.
            IDatabaseService service = Broker.getInstance().getService(IDatabaseService.class);
            mNodeBuilder = service.getNodeBuilder();
            mBroker = service.getStatementBroker();
        } catch (ServiceException e) {
            // A service lookup failure and a failure to get the builder or broker both reach the
            // caller as a DaoException with the original as its cause.
            throw new DaoException(e);
        } catch (NumberedException e) {
            throw new DaoException(e);
        }
    }

    /**
     * Runs the statement of the calling DAO method.
     *
     * @param args the values of the method's @StatementParam parameters, in their order
     * @return the rows, each a map of column name to value that also holds every returnParams name
     *         (matched regardless of case). A statement that changes rows returns one row with the
     *         count under "numberOfAffectedRows" (and under the only returnParams name, if there
     *         is one). A statement of the default type (Statement.Type.PARAMS) that finds no row
     *         returns one empty row (as checkQueryResult does): its values read null, and callers
     *         tell "not found" by its size 0.
     * @throws DaoException when the statement fails; an error that the database raises
     *         (ORA-20xxx) is the cause
     */
    protected List<Map<String, Object>> doExecute(Object... args) throws DaoException {
        // findStatementMethod must be called from here directly: the stack walk skips only the
        // frames of ACommonDAO, so the first frame it examines is the DAO method that called
        // doExecute.
        return execute(findStatementMethod(args), args);
    }

    /**
     * Runs the statement of the calling DAO method (see doExecute) and returns the rows as a tree:
     * one child per row, named by the statement's row name.
     *
     * @param args the values of the method's @StatementParam parameters, in their order
     * @return the result tree
     * @throws DaoException when the statement fails
     */
    protected IDataNode doExecuteReturnIDataNode(Object... args) throws DaoException {
        // This method calls findStatementMethod itself for the same stack reason as doExecute. Its
        // rows bypass execute, so it adds no returnParams aliases and no empty row.
        Method method = findStatementMethod(args);
        try {
            // toParamsNode turns each bound value into a constant accessor, so the tree holds the
            // values as they were when the call was made.
            return mNodeBuilder.executeQuery(statementName(method), mBroker, toParamsNode(method, args), true);
        } catch (DataException e) {
            throw new DaoException(e);
        }
    }

    /**
     * Runs the statement of the calling DAO method (see doExecute) and turns each row into an
     * instance of the statement's valueObject class, through the setters named like the columns.
     *
     * @param args the values of the method's @StatementParam parameters, in their order
     * @return the value objects
     * @throws DaoException when the statement fails or a row cannot be turned into an object
     */
    protected List<ValueObject> doExecuteValueObject(Object... args) throws DaoException {
        Method method = findStatementMethod(args);
        Class<?> valueClass = method.getAnnotation(Statement.class).valueObject();
        List<ValueObject> result = new ArrayList<ValueObject>();
        try {
            for (Map<String, Object> row : execute(method, args)) {
                // The valueObject class needs a no-argument constructor that can be reached, and
                // it must be a ValueObject; otherwise this line fails.
                ValueObject value = (ValueObject) valueClass.newInstance();
                for (Map.Entry<String, Object> column : row.entrySet()) {
                    // The rows come from execute, so they include the returnParams aliases. A
                    // property can therefore be set twice, once from the column and once from its
                    // alias, both times with the same value.
                    BeanUtils.setProperty(value, column.getKey(), column.getValue());
                }
                result.add(value);
            }
        } catch (ReflectiveOperationException e) {
            throw new DaoException(e);
        }
        return result;
    }

    /**
     * Runs a named statement with the parameters of a tree.
     *
     * @param aQueryName the name of the statement
     * @param aParams the parameters, as accessors named like the statement's parameters
     * @return the result tree (see INodeBuilder)
     * @throws AccessException when the statement fails
     * @throws DataException when a parameter cannot be read
     */
    protected IDataNode executeQuery(String aQueryName, TreeDataNode aParams) throws AccessException, DataException {
        return mNodeBuilder.executeQuery(aQueryName, mBroker, aParams, true);
    }

    /**
     * Runs a named statement with the parameters of a tree, in a transaction.
     *
     * @param aQueryName the name of the statement
     * @param aParams the parameters, as accessors named like the statement's parameters
     * @param aTxn the transaction
     * @return the result tree (see INodeBuilder)
     * @throws AccessException when the statement fails
     * @throws DataException when a parameter cannot be read
     */
    protected IDataNode executeQuery(String aQueryName, TreeDataNode aParams, AbstractTransaction aTxn)
            throws AccessException, DataException {
        return mNodeBuilder.executeQueryUserTxn(aQueryName, mBroker, aParams, true, aTxn);
    }

    /**
     * Adds a parameter value to a parameters tree.
     *
     * @param aParams the parameters tree
     * @param aName the parameter name
     * @param aValue the value
     */
    protected void addAccessor(TreeDataNode aParams, String aName, Object aValue) throws DataException {
        aParams.addAccessor(aName, ConstantAccessorFactory.newAccessor(aValue));
    }

    /**
     * Makes a result safe to read its first row: when there is no row, or the first row has no
     * value under the key, returns a list holding one empty row.
     *
     * @param aResult the rows of doExecute
     * @param aKey the value that a found row has
     * @return the rows, or a list of one empty row
     */
    public List<Map<String, Object>> checkQueryResult(List<Map<String, Object>> aResult, String aKey) {
        // For example, [{gameId=5}] with key "gameId" is returned unchanged, while [] or
        // [{gameId=null}] become [{}]. The caller's get(0) is therefore always safe and reads as
        // not found.
        if (aResult == null || aResult.isEmpty() || aResult.get(0) == null || aResult.get(0).get(aKey) == null) {
            List<Map<String, Object>> empty = new ArrayList<Map<String, Object>>();
            empty.add(new HashMap<String, Object>());
            return empty;
        }
        return aResult;
    }

    /**
     * @param aResult the rows of doExecute for a statement that changes rows
     * @param aKey the name of the count of changed rows
     * @return whether exactly one row was changed
     */
    protected boolean affectedOneRow(List<Map<String, Object>> aResult, String aKey) {
        if (aResult == null || aResult.isEmpty() || aResult.get(0) == null) {
            return false;
        }
        Object count = aResult.get(0).get(aKey);
        // For example, a count of Long 1 gives true, while 0, 2, a missing key or the String "1"
        // give false.
        return (count instanceof Number) && ((Number) count).intValue() == 1;
    }

    /**
     * Runs the statement of a DAO method and shapes its rows (see doExecute).
     */
    private List<Map<String, Object>> execute(Method aMethod, Object[] args) throws DaoException {
        Statement statement = aMethod.getAnnotation(Statement.class);
        List<Map<String, Object>> rows;
        try {
            // mNodeBuilder must really be a JDBCNodeBuilder, because only that type offers execute
            // with a parameter map and returns plain rows.
            rows = ((JDBCNodeBuilder) mNodeBuilder).execute(statementName(aMethod), mBroker, toParams(aMethod, args), null);
        } catch (AccessException e) {
            // An AccessException caused by a SQLException, such as an ORA-20xxx error that the
            // database raised, becomes a DaoException whose cause is that SQLException. Any other
            // AccessException is rethrown as it is.
            throw (e.getCause() instanceof SQLException) ? new DaoException(e.getCause()) : e;
        }
        String[] returnParams = statement.returnParams();
        // For example, with returnParams {"updated"} and the single row {numberOfAffectedRows=1},
        // the row gains updated=1. This happens only when there is exactly one row and exactly one
        // returnParams name.
        if (rows.size() == 1 && rows.get(0).containsKey(JDBCRequest.kAffectedRows) && returnParams.length == 1) {
            rows.get(0).put(returnParams[0], rows.get(0).get(JDBCRequest.kAffectedRows));
        }
        for (Map<String, Object> row : rows) {
            for (String name : returnParams) {
                if (!row.containsKey(name)) {
                    // The entries are copied first because row.put inside the loop would otherwise
                    // change the map while its entry set is being iterated.
                    for (Map.Entry<String, Object> column : new ArrayList<Map.Entry<String, Object>>(row.entrySet())) {
                        // For example, a column "GAMEID" and the returnParams name "gameId" give
                        // the row a second key "gameId" with the same value. If several columns
                        // match ignoring case, the last one matched wins.
                        if (column.getKey().equalsIgnoreCase(name)) {
                            row.put(name, column.getValue());
                        }
                    }
                }
            }
        }
        // Only the default PARAMS type gets one empty LinkedHashMap. A RESULT_SET statement that
        // finds nothing returns an empty list.
        if (rows.isEmpty() && statement.returnType() == Statement.Type.PARAMS) {
            rows.add(new LinkedHashMap<String, Object>());
        }
        return rows;
    }

    /**
     * @return the statement of a DAO method: the one named "DAOSimpleName.name" when the statements
     *         hold it (two parts' DAOs may give one name to two statements), else the name
     */
    private String statementName(Method aMethod) {
        // For example, validateSkin declared in DataAndStatusCheckingDAO is first looked up as
        // "DataAndStatusCheckingDAO.validateSkin" and falls back to "validateSkin" when
        // getRequests returns null.
        String qualified = aMethod.getDeclaringClass().getSimpleName() + "." + aMethod.getAnnotation(Statement.class).name();
        return (mNodeBuilder.getRequests(qualified) != null) ? qualified : aMethod.getAnnotation(Statement.class).name();
    }

    /**
     * @return the parameter values of a DAO method by their @StatementParam names
     */
    private static Map<String, Object> toParams(Method aMethod, Object[] args) {
        Map<String, Object> params = new HashMap<String, Object>();
        java.lang.annotation.Annotation[][] annotations = aMethod.getParameterAnnotations();
        // The bound is the smaller of the two lengths, so values beyond the declared parameters
        // are ignored, and so are parameters with no value.
        for (int i = 0; i < annotations.length && i < args.length; i++) {
            for (java.lang.annotation.Annotation annotation : annotations[i]) {
                if (annotation instanceof StatementParam) {
                    // Parameters without @StatementParam are skipped. If two parameters share a
                    // name, the later one overwrites the earlier. Null values are kept as null
                    // entries.
                    params.put(((StatementParam) annotation).value(), args[i]);
                }
            }
        }
        return params;
    }

    /**
     * @return the parameter values of a DAO method as a parameters tree
     */
    private TreeDataNode toParamsNode(Method aMethod, Object[] args) throws DataException {
        TreeDataNode node = new TreeDataNode();
        for (Map.Entry<String, Object> param : toParams(aMethod, args).entrySet()) {
            addAccessor(node, param.getKey(), param.getValue());
        }
        return node;
    }

    /**
     * Finds the DAO method that called doExecute: the first caller outside this class, among the
     * methods of its class with that name and a @Statement, the one taking as many parameters as
     * there are values.
     */
    private Method findStatementMethod(Object[] args) throws DaoException {
        // The first frame is always this method, which is in ACommonDAO and is skipped, as are
        // doExecute and its siblings.
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (frame.getClassName().equals(ACommonDAO.class.getName())) {
                continue;
            }
            Method found = null;
            // Walks from the runtime DAO class up through its superclasses, so a DAO method
            // declared in a parent DAO class is still found by the frame's class name.
            for (Class<?> type = getClass(); type != null && found == null; type = type.getSuperclass()) {
                if (!type.getName().equals(frame.getClassName())) {
                    continue;
                }
                for (Method method : type.getDeclaredMethods()) {
                    // A frame gives a method name but no signature, so overloads are told apart by
                    // their parameter count. The first @Statement method with that name is taken,
                    // then replaced by any whose parameter count equals the number of values. If
                    // none matches the count, the first one stays.
                    if (method.getName().equals(frame.getMethodName()) && method.isAnnotationPresent(Statement.class)
                            && (found == null || method.getParameterTypes().length == args.length)) {
                        found = method;
                    }
                }
            }
            if (found != null) {
                return found;
            }
            // Only the first frame outside ACommonDAO is examined. A DAO method that reaches
            // doExecute through a helper of its own class therefore fails here, because the helper
            // carries no @Statement.
            break;
        }
        throw new DaoException("No @Statement on the method that called doExecute in " + getClass().getName());
    }
}
