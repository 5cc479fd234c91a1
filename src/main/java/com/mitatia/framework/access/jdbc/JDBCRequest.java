/*
 * Turns SQL with named parameters into JDBC SQL once, at construction, and runs it on a given
 * connection. The constructor replaces each :name outside quotes with "?" and records the names in
 * order. execute binds values by that list after toJDBC has converted them, then reads each row
 * through fromJDBC into a map keyed by column label.
 */
package com.mitatia.framework.access.jdbc;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One SQL request of a named statement. Its parameters are named (":name") and bound by name, so
 * one value may be used several times; a name with no value binds null.
 */
public class JDBCRequest extends AbstractBuildInfo {

    /** The name of the value that holds the count of changed rows. */
    public static final String kAffectedRows = "numberOfAffectedRows";

    /** The SQL text as written, with named parameters. */
    private final String mSQL;

    /** The SQL text with a "?" for each parameter. */
    private final String mJDBCSQL;

    /** The parameter names, in the order of the "?"s. */
    private final List<String> mParamNames = new ArrayList<String>();

    /**
     * Parses the named parameters of a SQL text. Text in quotes is left alone.
     *
     * @param aSQL the SQL text
     */
    public JDBCRequest(String aSQL) {
        mSQL = aSQL.trim();
        StringBuilder jdbc = new StringBuilder();
        int length = mSQL.length();
        for (int i = 0; i < length; i++) {
            char c = mSQL.charAt(i);
            // A quoted run, single or double, is copied unchanged up to its closing quote, so a :x
            // inside it is no parameter; an unclosed quote copies the rest of the text.
            if (c == '\'' || c == '"') {
                int end = mSQL.indexOf(c, i + 1);
                end = (end < 0) ? length - 1 : end;
                jdbc.append(mSQL, i, end + 1);
                i = end;
            } else if (c == ':' && i + 1 < length && Character.isJavaIdentifierStart(mSQL.charAt(i + 1))
                    && (i == 0 || mSQL.charAt(i - 1) != ':')) {
                int end = i + 1;
                while (end < length && Character.isJavaIdentifierPart(mSQL.charAt(end))) {
                    end++;
                }
                // Example: "WHERE a = :id OR b = :id" becomes "WHERE a = ? OR b = ?" with the
                // names [id, id], so one value fills both places.
                mParamNames.add(mSQL.substring(i + 1, end));
                jdbc.append('?');
                // end - 1 because the loop's own increment then moves on to the first character
                // after the name.
                i = end - 1;
            } else {
                jdbc.append(c);
            }
        }
        mJDBCSQL = jdbc.toString();
    }

    @Override
    public String getSQL() {
        return mSQL;
    }

    /**
     * @return the parameter names, in the order of their use
     */
    public List<String> getParamNames() {
        return Collections.unmodifiableList(mParamNames);
    }

    /**
     * Runs the request.
     *
     * @param aConnection the connection to run on
     * @param aParams the parameter values by name
     * @return the rows, each a map of column label to value (LOBs read into byte[] and String, an
     *         array as a list holding the typed Java array), or for a request that returns no
     *         rows, one row holding the count of changed rows under kAffectedRows
     * @throws SQLException when the database fails
     */
    public List<Map<String, Object>> execute(Connection aConnection, Map<String, Object> aParams)
            throws SQLException {
        PreparedStatement statement = aConnection.prepareStatement(mJDBCSQL);
        try {
            for (int i = 0; i < mParamNames.size(); i++) {
                // JDBC positions start at 1; a name missing from aParams gets null from the map
                // and binds null.
                statement.setObject(i + 1, toJDBC(aParams.get(mParamNames.get(i))));
            }
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            // execute returns false when the first result is an update count, as for INSERT,
            // UPDATE or DELETE; such a request gives one row like {numberOfAffectedRows=3}.
            if (!statement.execute()) {
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put(kAffectedRows, Integer.valueOf(statement.getUpdateCount()));
                rows.add(row);
                return rows;
            }
            ResultSet resultSet = statement.getResultSet();
            ResultSetMetaData meta = resultSet.getMetaData();
            while (resultSet.next()) {
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                for (int column = 1; column <= meta.getColumnCount(); column++) {
                    // The column label is used, so an alias such as AS "gameId" becomes the key;
                    // the LinkedHashMap keeps the select order.
                    row.put(meta.getColumnLabel(column), fromJDBC(resultSet.getObject(column)));
                }
                rows.add(row);
            }
            return rows;
        } finally {
            // Closing the statement also closes its result set, which is why fromJDBC reads LOBs
            // and arrays out while the rows are built.
            statement.close();
        }
    }

    /**
     * Converts a parameter value to one that JDBC binds: dates to timestamps, enums to their
     * names, collections and arrays to SQL arrays (for "= ANY(:name)"). A collection of records
     * (Object[], Oracle's STRUCTs) binds as an array of VARCHAR arrays, one per record, whose
     * values the statement casts ("UNNEST(CAST(:name AS VARCHAR ARRAY ARRAY)) AS t(r)", CAST(t.r[2] AS INTEGER)).
     */
    private static Object toJDBC(Object aValue) {
        // A java.util.Date is turned into a Timestamp so the time of day is bound too; Timestamps
        // and SQL dates pass as they are.
        if (aValue instanceof Date && !(aValue instanceof Timestamp) && !(aValue instanceof java.sql.Date)) {
            return new Timestamp(((Date) aValue).getTime());
        }
        if (aValue instanceof Enum) {
            return ((Enum<?>) aValue).name();
        }
        if (aValue instanceof Collection) {
            // Each element is converted by the same rules. A record (an Object[] element) becomes
            // a String[] of the text of its converted values, with nulls kept: a list holding {7,
            // "EUR"} becomes {{"7", "EUR"}}.
            Object[] elements = ((Collection<?>) aValue).toArray();
            for (int i = 0; i < elements.length; i++) {
                if (elements[i] instanceof Object[]) {
                    Object[] record = (Object[]) elements[i];
                    String[] values = new String[record.length];
                    for (int j = 0; j < record.length; j++) {
                        values[j] = (record[j] == null) ? null : String.valueOf(toJDBC(record[j]));
                    }
                    elements[i] = values;
                } else {
                    elements[i] = toJDBC(elements[i]);
                }
            }
            return elements;
        }
        if (aValue instanceof Character) {
            return aValue.toString();
        }
        return aValue;
    }

    /**
     * Reads LOB and array values, which do not outlive their result set.
     */
    private static Object fromJDBC(Object aValue) throws SQLException {
        if (aValue instanceof Blob) {
            Blob blob = (Blob) aValue;
            return blob.getBytes(1, (int) blob.length());
        }
        if (aValue instanceof Clob) {
            Clob clob = (Clob) aValue;
            return clob.getSubString(1, (int) clob.length());
        }
        if (aValue instanceof java.sql.Array) {
            // a collection column arrives as Oracle's do: one value, the array typed by its
            // elements (String[], BigDecimal[] for numbers, Timestamp[]), so getArray(x).get(0) is it
            java.sql.Array array = (java.sql.Array) aValue;
            Object[] elements = (Object[]) array.getArray();
            Class<?> type = Object.class;
            // The base type chooses the Java element type of the typed array: String for text,
            // BigDecimal for every numeric type, Timestamp for dates and times.
            switch (array.getBaseType()) {
                case java.sql.Types.CHAR: case java.sql.Types.VARCHAR: case java.sql.Types.CLOB:
                    type = String.class;
                    break;
                case java.sql.Types.TINYINT: case java.sql.Types.SMALLINT: case java.sql.Types.INTEGER:
                case java.sql.Types.BIGINT: case java.sql.Types.NUMERIC: case java.sql.Types.DECIMAL:
                case java.sql.Types.DOUBLE: case java.sql.Types.REAL: case java.sql.Types.FLOAT:
                    type = java.math.BigDecimal.class;
                    break;
                case java.sql.Types.DATE: case java.sql.Types.TIMESTAMP:
                    type = Timestamp.class;
                    break;
                default:
                    // an array of rows (ROW(..) values) arrives as Oracle's array of STRUCTs
                    type = (elements.length > 0 && elements[0] instanceof ResultSet) ? java.sql.Struct.class : Object.class;
                    break;
            }
            Object[] typed = (Object[]) java.lang.reflect.Array.newInstance(type, elements.length);
            for (int i = 0; i < elements.length; i++) {
                Object element = elements[i];
                // Numbers of other classes are rebuilt from their text, e.g. Integer 7 becomes
                // BigDecimal 7, so every element of a numeric array has one class.
                if (element != null && type == java.math.BigDecimal.class && !(element instanceof java.math.BigDecimal)) {
                    element = new java.math.BigDecimal(element.toString());
                } else if (element instanceof java.sql.Date) {
                    element = new Timestamp(((java.sql.Date) element).getTime());
                } else if (element != null && type == String.class) {
                    element = element.toString();
                } else if (element instanceof ResultSet) {
                    element = new JDBCStruct(array.getBaseTypeName(), (ResultSet) element);
                }
                typed[i] = element;
            }
            // The typed array is wrapped as the single element of a list, so a reader takes get(0)
            // to reach it.
            return Collections.singletonList(typed);
        }
        return aValue;
    }
}
