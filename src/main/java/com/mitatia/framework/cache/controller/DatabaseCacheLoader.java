/*
 * Turns one collection Fqn into an ordered map of value objects by running a named database
 * statement. statementName picks the statement from the class elements, and the id elements become
 * its parameters. Each result row is built into a value object by reflection: valueClass and
 * constructor choose the class and its widest public constructor, convert adapts each column value
 * to a parameter type, and the trailing columns become the key's relationship attributes. The
 * statements file is registered with the database's node builder once, on the first load, and kept
 * for later calls.
 */
package com.mitatia.framework.cache.controller;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.cache.CacheInitException;
import com.mitatia.framework.cache.Fqn;
import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.KeyInRelationship;
import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.dao.IDatabaseService;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.services.Broker;

/**
 * Loads a collection of the cache from the database. The collection
 * /a.b.SkinValue/WW/a.b.GameValue is loaded by the named statement "cache.SkinValue.GameValue" of
 * the statements file {@value #kStatementsFile}: the simple class names of the collections on the
 * way, joined by ".". The ids of the items on the way are its parameters, each named by the simple
 * class name of its collection (:SkinValue is "WW"). Each row makes one value object of the
 * collection's class: the first columns, in order, are the arguments of the class's public
 * constructor; the columns after them are the relationship attributes of the object's key in this
 * collection, by column name. The item of a value object is named by its key's id, or by the
 * column {@value #kItemColumn} when the statement gives it (a collection whose items are found by
 * another name than the objects' own keys).
 */
public class DatabaseCacheLoader
{
    /** The statements file of the cache, added to the database service's statements. */
    public static final String kStatementsFile = "cache-statements.xml";

    /** The prefix of the cache's statement names. */
    public static final String kStatementPrefix = "cache";

    /** The column that names the item of a row's value object, when not its key's id. */
    public static final String kItemColumn = "fqnItem";

    /**
     * Set once, by the first load that gets past addQueriesFromFile; load is synchronized, so two
     * first calls cannot both register the file.
     */
    private INodeBuilder mNodeBuilder;

    /**
     * @param collection the Fqn of a collection
     * @return the statement that loads the collection
     */
    public static String statementName(Fqn<?> collection)
    {
        StringBuilder name = new StringBuilder(kStatementPrefix);
        List<String> elements = collection.getElements();
        // Elements at even positions are class names and those at odd positions are ids, so
        // stepping by two keeps only the classes: /a.b.S/7/a.b.G/8/a.b.L gives cache.S.G.L.
        for (int i = 0; i < elements.size(); i += 2)
        {
            name.append('.').append(simpleName(elements.get(i)));
        }
        return name.toString();
    }

    /**
     * Runs the statement of a collection and makes its value objects.
     *
     * @param collection the Fqn of a collection
     * @return the value objects by their key in the collection (whose id names the item), in the
     *         order of the rows
     * @throws CacheInitException when the class, the statement or a row does not fit, or the
     *             database fails
     */
    public synchronized Map<KeyInRelationship<?>, IValueObject> load(Fqn<?> collection) throws CacheInitException
    {
        String statement = statementName(collection);
        Class<?> valueClass = valueClass(collection.getLastElement());
        Constructor<?> constructor = constructor(valueClass);
        Map<KeyInRelationship<?>, IValueObject> valueObjects = new LinkedHashMap<KeyInRelationship<?>, IValueObject>();
        try
        {
            IDatabaseService database = Broker.getInstance().getService(IDatabaseService.class);
            if (mNodeBuilder == null)
            {
                INodeBuilder nodeBuilder = database.getNodeBuilder();
                nodeBuilder.addQueriesFromFile(kStatementsFile);
                // Assigned only after the file is added, so a failure there leaves the field null
                // and the next load tries again.
                mNodeBuilder = nodeBuilder;
            }
            // Checked up front so that a missing statement is reported by name instead of as a
            // database failure; the catch below rethrows it unwrapped.
            if (mNodeBuilder.getRequests(statement) == null)
            {
                throw new CacheInitException("No statement " + statement + " in " + kStatementsFile + " to load "
                        + collection);
            }
            TreeDataNode params = new TreeDataNode();
            List<String> elements = collection.getElements();
            // Each id is bound under the simple name of the class element before it:
            // /a.b.S/7/a.b.G/8/a.b.L binds S=7 and G=8, and the trailing class gives no parameter.
            for (int i = 1; i < elements.size(); i += 2)
            {
                params.addAccessor(simpleName(elements.get(i - 1)), ConstantAccessorFactory.newAccessor(elements.get(i)));
            }
            IDataNode result = mNodeBuilder.executeQuery(statement, database.getStatementBroker(), params, false);
            IListMultiMap rows = result.getChildren();
            for (int i = 0; i < rows.size(); i++)
            {
                IDataNode row = (IDataNode) rows.get(i);
                IListMultiMap columns = row.getAccessors();
                Class<?>[] types = constructor.getParameterTypes();
                // Extra columns are allowed and become attributes; fewer columns than parameters
                // cannot fill the constructor.
                if (columns.size() < types.length)
                {
                    throw new CacheInitException(statement + " gives " + columns.size() + " columns, "
                            + valueClass.getName() + " needs " + types.length);
                }
                Object[] args = new Object[types.length];
                for (int c = 0; c < types.length; c++)
                {
                    // Columns are matched to parameters by position, not by name, so the
                    // statement's column order must follow the constructor's parameter order.
                    args[c] = convert(((IAccessor) columns.get(c)).getObject(row), types[c]);
                }
                IValueObject valueObject = (IValueObject) constructor.newInstance(args);
                String item = valueObject.getKey().getId();
                Map<String, Object> attributes = new LinkedHashMap<String, Object>();
                for (int c = types.length; c < columns.size(); c++)
                {
                    Object value = ((IAccessor) columns.get(c)).getObject(row);
                    // The fqnItem column is taken as the item name and not kept as an attribute;
                    // String.valueOf turns a null there into the text "null".
                    if (kItemColumn.equals(columns.getName(c)))
                    {
                        item = String.valueOf(value);
                    }
                    else
                    {
                        attributes.put(columns.getName(c), value);
                    }
                }
                // The collection key is built from the class and the item name rather than taken
                // from the value object, so it carries this collection's attributes alone.
                KeyInRelationship<?> key = new KeyInRelationship<Object>(valueClass, item);
                if (!attributes.isEmpty())
                {
                    key.setRelationshipAttributes(attributes);
                }
                // Rows keep their order; a later row whose key equals an earlier one replaces that
                // value object but keeps the first row's place.
                valueObjects.put(key, valueObject);
            }
        }
        catch (CacheInitException e)
        {
            // Rethrown as is, so the generic catch below does not wrap the loader's own errors.
            throw e;
        }
        catch (InvocationTargetException e)
        {
            // When a constructor throws, its own exception is reported as the cause, not the
            // reflective wrapper.
            throw new CacheInitException("A row of " + statement + " does not make a " + valueClass.getName(),
                    e.getCause());
        }
        catch (Exception e)
        {
            // Everything else, such as a database failure, a value the constructor rejects or a
            // number that cannot be parsed, is wrapped with the collection and statement.
            throw new CacheInitException("Cannot load " + collection + " with " + statement, e);
        }
        LogFacade.logDebug(DatabaseCacheLoader.class, "Loaded %s value objects into %s", valueObjects.size(),
                collection);
        return valueObjects;
    }

    private static String simpleName(String className)
    {
        // Without a dot, lastIndexOf gives -1 and the whole name is returned: a.b.GameValue gives
        // GameValue, and GameValue stays GameValue.
        return className.substring(className.lastIndexOf('.') + 1);
    }

    private static Class<?> valueClass(String className) throws CacheInitException
    {
        try
        {
            Class<?> valueClass = Class.forName(className, true, DatabaseCacheLoader.class.getClassLoader());
            if (!IValueObject.class.isAssignableFrom(valueClass))
            {
                throw new CacheInitException(className + " is not a value object");
            }
            return valueClass;
        }
        catch (ClassNotFoundException e)
        {
            throw new CacheInitException("No value object class " + className, e);
        }
    }

    /** The public constructor with the most parameters. */
    private static Constructor<?> constructor(Class<?> valueClass) throws CacheInitException
    {
        Constructor<?> found = null;
        for (Constructor<?> constructor : valueClass.getConstructors())
        {
            // The comparison is strictly greater, so among constructors with equal parameter
            // counts the first one getConstructors returns wins, and that order is not fixed by
            // the platform.
            if (Modifier.isPublic(constructor.getModifiers())
                    && (found == null || constructor.getParameterTypes().length > found.getParameterTypes().length))
            {
                found = constructor;
            }
        }
        if (found == null)
        {
            throw new CacheInitException(valueClass.getName() + " has no public constructor");
        }
        return found;
    }

    /** Converts a column's value to a constructor parameter's type; null gives 0 for a number. */
    private static Object convert(Object value, Class<?> type)
    {
        if (value == null)
        {
            // A null for a numeric primitive becomes zero of that type, e.g. 0L for long, since a
            // primitive parameter cannot take null; boolean gives false and every other type gives
            // null.
            if (type == int.class || type == long.class || type == double.class || type == float.class
                    || type == short.class)
            {
                return convert(Integer.valueOf(0), type);
            }
            return type == boolean.class ? Boolean.FALSE : null;
        }
        if (type == String.class)
        {
            return value.toString();
        }
        // Numbers, and strings bound for a numeric primitive or Number type, go through
        // BigDecimal, so text such as " 42 " parses after trimming.
        if (value instanceof Number || value instanceof String && (type.isPrimitive() && type != boolean.class || Number.class.isAssignableFrom(type)))
        {
            BigDecimal number = new BigDecimal(value.toString().trim());
            if (type == int.class || type == Integer.class)
            {
                // intValue drops the fraction and keeps only the low 32 bits: 3.7 gives 3 and
                // 3000000000 gives -1294967296; long and short narrow in the same way.
                return Integer.valueOf(number.intValue());
            }
            if (type == long.class || type == Long.class)
            {
                return Long.valueOf(number.longValue());
            }
            if (type == double.class || type == Double.class)
            {
                return Double.valueOf(number.doubleValue());
            }
            if (type == float.class || type == Float.class)
            {
                return Float.valueOf(number.floatValue());
            }
            if (type == short.class || type == Short.class)
            {
                return Short.valueOf(number.shortValue());
            }
            if (type == BigDecimal.class)
            {
                return number;
            }
        }
        if (type == boolean.class || type == Boolean.class)
        {
            // Only Y or true, in any letter case, give true; N, 1 or any other text gives false.
            return Boolean.valueOf("Y".equalsIgnoreCase(value.toString()) || "true".equalsIgnoreCase(value.toString()));
        }
        if (type == Date.class && value instanceof Date)
        {
            // A Date, including a subclass such as java.sql.Timestamp, is copied into a plain
            // java.util.Date with the same milliseconds, so the object never shares the row's
            // instance.
            return new Date(((Date) value).getTime());
        }
        // Any other value is passed through unchanged; if it does not fit the parameter,
        // newInstance fails and load wraps the error.
        return value;
    }
}
