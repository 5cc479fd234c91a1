/*
 * Defines a closed set of value types, each a singleton compared by identity, and converts any
 * object into the Java form of a type. forName maps a type attribute to one of the constants, and
 * convert dispatches on the constant to the static toX helpers. The typed accessors also call
 * those helpers directly. Null passes through most conversions, but text goes through trimmed,
 * which rejects null; numbers and dates fall back through several parses before a DataException is
 * thrown.
 */
package com.mitatia.framework.data.accessor;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataType;

/**
 * The value types of the builder language's type attribute, with the conversions between them
 * that every accessor uses.
 */
public final class DataType implements IDataType
{
    /** Text form of a Date value. */
    public static final String kDatePattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static final DataType STRING = new DataType("String");
    public static final DataType INT = new DataType("int");
    public static final DataType LONG = new DataType("long");
    public static final DataType DOUBLE = new DataType("double");
    public static final DataType BIGDECIMAL = new DataType("BigDecimal");
    public static final DataType DATE = new DataType("Date");
    public static final DataType BOOLEAN = new DataType("boolean");
    public static final DataType OBJECT = new DataType("Object");
    public static final DataType ARRAY = new DataType("array");
    public static final DataType CLOB = new DataType("Clob");
    public static final DataType ORACLEXML = new DataType("OracleXml");

    /**
     * Lookup list for forName; a type left out of it cannot be named by a type attribute.
     */
    private static final DataType[] gTypes = {
        STRING, INT, LONG, DOUBLE, BIGDECIMAL, DATE, BOOLEAN, OBJECT, ARRAY, CLOB, ORACLEXML };

    private final String mName;

    private DataType(String name)
    {
        mName = name;
    }

    public String getName()
    {
        return mName;
    }

    public String toString()
    {
        return mName;
    }

    /**
     * @param name a type attribute (case ignored); null gives STRING
     * @return the type
     */
    public static DataType forName(String name) throws DataException
    {
        // An absent or empty type attribute means String.
        if (name == null || name.length() == 0)
        {
            return STRING;
        }
        // Matching ignores case, so "DOUBLE" and "double" both give DOUBLE.
        for (int i = 0; i < gTypes.length; i++)
        {
            if (gTypes[i].mName.equalsIgnoreCase(name))
            {
                return gTypes[i];
            }
        }
        // "integer" is accepted as a second name for INT, and only after the real names fail to
        // match.
        if (name.equalsIgnoreCase("integer"))
        {
            return INT;
        }
        throw new DataException("Unknown type [" + name + "]");
    }

    /**
     * @return the value converted to this type (null stays null)
     */
    public Object convert(Object value) throws DataException
    {
        if (value == null)
        {
            return null;
        }
        // Identity comparison works because the constructor is private and each type exists once;
        // Clob and OracleXml values are kept as text.
        if (this == STRING || this == CLOB || this == ORACLEXML)
        {
            return toString(value);
        }
        if (this == INT)
        {
            return Integer.valueOf(toInt(value));
        }
        if (this == LONG)
        {
            return Long.valueOf(toLong(value));
        }
        if (this == DOUBLE)
        {
            return Double.valueOf(toDouble(value));
        }
        if (this == BIGDECIMAL)
        {
            return toBigDecimal(value);
        }
        if (this == DATE)
        {
            return toDate(value);
        }
        if (this == BOOLEAN)
        {
            return Boolean.valueOf(toBoolean(value));
        }
        if (this == ARRAY)
        {
            return toList(value);
        }
        // OBJECT falls through to here and keeps the value unchanged.
        return value;
    }

    public static String toString(Object value)
    {
        if (value == null)
        {
            return null;
        }
        if (value instanceof Date)
        {
            // A fresh SimpleDateFormat is made on each call because the class is not thread-safe
            // and cannot be shared between callers.
            return new SimpleDateFormat(kDatePattern).format((Date) value);
        }
        if (value instanceof Double || value instanceof Float)
        {
            double d = ((Number) value).doubleValue();
            // Whole doubles below 1e15 print without a fraction, so 3.0 gives "3" and -42.0 gives
            // "-42"; other values, such as 2.5, go through BigDecimal.toPlainString to avoid
            // exponent notation, giving "2.5".
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
            {
                return Long.toString((long) d);
            }
            return BigDecimal.valueOf(d).toPlainString();
        }
        if (value instanceof BigDecimal)
        {
            return ((BigDecimal) value).toPlainString();
        }
        if (value instanceof byte[])
        {
            // Byte arrays are read as UTF-8 text.
            return new String((byte[]) value, java.nio.charset.StandardCharsets.UTF_8);
        }
        if (value instanceof java.sql.Clob)
        {
            java.sql.Clob clob = (java.sql.Clob) value;
            try
            {
                // Clob positions start at 1; the whole object is read, with its length cast to
                // int.
                return clob.getSubString(1, (int) clob.length());
            }
            catch (java.sql.SQLException e)
            {
                throw new IllegalStateException("Cannot read a character large object", e);
            }
        }
        return value.toString();
    }

    public static int toInt(Object value) throws DataException
    {
        if (value instanceof Number)
        {
            return ((Number) value).intValue();
        }
        // Non-numbers go through toLong and are then narrowed, so the text "2.9" gives 2 and true
        // gives 1.
        return (int) toLong(value);
    }

    public static long toLong(Object value) throws DataException
    {
        if (value instanceof Number)
        {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean)
        {
            return ((Boolean) value).booleanValue() ? 1 : 0;
        }
        if (value instanceof Date)
        {
            return ((Date) value).getTime();
        }
        // Booleans count as 1 or 0 and dates as epoch milliseconds; anything else is parsed from
        // its trimmed text, and null throws "No value".
        String text = trimmed(value);
        try
        {
            return Long.parseLong(text);
        }
        catch (NumberFormatException e)
        {
            try
            {
                // Text that is not a plain integer, such as "1e3" or "2.9", is retried as a
                // BigDecimal and truncated, giving 1000 and 2.
                return new BigDecimal(text).longValue();
            }
            catch (NumberFormatException e2)
            {
                throw new DataException("Not a number [" + text + "]");
            }
        }
    }

    public static double toDouble(Object value) throws DataException
    {
        if (value instanceof Number)
        {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Boolean)
        {
            return ((Boolean) value).booleanValue() ? 1 : 0;
        }
        // A Date is not special-cased here, so it reaches parseDouble as its text.
        String text = trimmed(value);
        try
        {
            return Double.parseDouble(text);
        }
        catch (NumberFormatException e)
        {
            throw new DataException("Not a number [" + text + "]");
        }
    }

    public static BigDecimal toBigDecimal(Object value) throws DataException
    {
        if (value == null)
        {
            return null;
        }
        if (value instanceof BigDecimal)
        {
            return (BigDecimal) value;
        }
        // BigDecimal.valueOf uses the shortest decimal text of the double, so 0.1 gives 0.1 rather
        // than its full binary expansion.
        if (value instanceof Double || value instanceof Float)
        {
            return BigDecimal.valueOf(((Number) value).doubleValue());
        }
        // Integer kinds such as Integer and Long stay exact through longValue.
        if (value instanceof Number)
        {
            return BigDecimal.valueOf(((Number) value).longValue());
        }
        String text = trimmed(value);
        try
        {
            return new BigDecimal(text);
        }
        catch (NumberFormatException e)
        {
            throw new DataException("Not a number [" + text + "]");
        }
    }

    public static Date toDate(Object value) throws DataException
    {
        if (value == null)
        {
            return null;
        }
        if (value instanceof Date)
        {
            return (Date) value;
        }
        // Numbers are taken as epoch milliseconds.
        if (value instanceof Number)
        {
            return new Date(((Number) value).longValue());
        }
        String text = trimmed(value);
        // Blank text means no date rather than an error.
        if (text.length() == 0)
        {
            return null;
        }
        try
        {
            // Text in kDatePattern form is tried first, then a plain millisecond count such as
            // "0"; anything else throws.
            return new SimpleDateFormat(kDatePattern).parse(text);
        }
        catch (ParseException e)
        {
            try
            {
                return new Date(Long.parseLong(text));
            }
            catch (NumberFormatException e2)
            {
                throw new DataException("Not a date [" + text + "]");
            }
        }
    }

    public static boolean toBoolean(Object value) throws DataException
    {
        if (value == null)
        {
            return false;
        }
        if (value instanceof Boolean)
        {
            return ((Boolean) value).booleanValue();
        }
        if (value instanceof Number)
        {
            // Any non-zero number is true, so 0.5 gives true and 0 gives false.
            return ((Number) value).doubleValue() != 0;
        }
        String text = trimmed(value);
        // Only these spellings are true, with case ignored except for "1"; "no", "0" and the empty
        // string are false, and unknown text never throws.
        return text.equalsIgnoreCase("true") || text.equalsIgnoreCase("Y")
            || text.equalsIgnoreCase("yes") || text.equals("1");
    }

    public static List toList(Object value)
    {
        if (value == null)
        {
            return null;
        }
        // A List is returned as the same instance, so later changes to it show through; other
        // collections and arrays are copied.
        if (value instanceof List)
        {
            return (List) value;
        }
        if (value instanceof Collection)
        {
            return new ArrayList((Collection) value);
        }
        if (value instanceof Object[])
        {
            return new ArrayList(Arrays.asList((Object[]) value));
        }
        // Any other single value becomes a one-element list.
        List list = new ArrayList(1);
        list.add(value);
        return list;
    }

    /**
     * Shared text step of the parsers: null is an error, and surrounding spaces are removed so
     * that " 12 " parses as 12.
     */
    private static String trimmed(Object value) throws DataException
    {
        if (value == null)
        {
            throw new DataException("No value");
        }
        return value.toString().trim();
    }
}
