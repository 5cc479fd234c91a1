/*
 * Copies the single row of a result set into a java.sql.Struct, so a row value read from the
 * database can be handed on as an ordered list of attributes. The constructor reads everything up
 * front and turns numbers into BigDecimal; the getters then only return the stored type name and a
 * copy of the values.
 */
package com.mitatia.framework.access.jdbc;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Struct;
import java.util.Map;

/**
 * A row value of the database (an element of an array of ROW(..) values) as Oracle hands a STRUCT:
 * its attributes in order, numbers as BigDecimal, dates as timestamps.
 */
public class JDBCStruct implements Struct {

    /** The type of the row. */
    private final String mTypeName;

    /** The values of the row. */
    private final Object[] mAttributes;

    /**
     * Reads the one row of a row value.
     *
     * @param aTypeName the type of the row
     * @param aRow the row value, a result set of one row
     * @throws SQLException when the row cannot be read
     */
    public JDBCStruct(String aTypeName, ResultSet aRow) throws SQLException {
        mTypeName = aTypeName;
        // Sized from the metadata, so when the result set has no row the array keeps that length
        // but holds only nulls.
        mAttributes = new Object[aRow.getMetaData().getColumnCount()];
        if (aRow.next()) {
            for (int i = 0; i < mAttributes.length; i++) {
                Object value = aRow.getObject(i + 1);
                // Other number classes become BigDecimal through their text, e.g. Integer 7 gives
                // 7 and Double 1.5 gives 1.5; every other value, null included, is kept as read.
                mAttributes[i] = (value instanceof Number && !(value instanceof BigDecimal))
                        ? new BigDecimal(value.toString()) : value;
            }
        }
    }

    @Override
    public String getSQLTypeName() {
        return mTypeName;
    }

    @Override
    public Object[] getAttributes() {
        // A copy, so callers cannot change the stored values.
        return mAttributes.clone();
    }

    @Override
    public Object[] getAttributes(Map<String, Class<?>> aMap) {
        // The type map is ignored, so the result is the same as without it.
        return getAttributes();
    }
}
