/*
 * Base for mappers that turn query result rows, each a column-name-to-value map, into objects of
 * type T. The list method filters rows on one required column and passes each remaining row to the
 * subclass's single-row map, which can read typed column values through the protected getters.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao.mapper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public abstract class AbstractParameterizedMapper<T> implements IParameterizedMapper<T> {

    /**
     * Column that must be non-null in a row for that row to be mapped; the constructor sets it.
     */
    private String fieldToTest;

    public AbstractParameterizedMapper(String fieldToTest) {
        this.fieldToTest = fieldToTest;
    }

    public abstract T map(Map<String, Object> map);

    public List<T> map(final List<Map<String, Object>> rslist) {
        // A null or empty input gives the immutable Collections.emptyList(); any other input gives
        // a new ArrayList, even if every row is skipped.
        if ( rslist == null || rslist.isEmpty() ) {
            return Collections.emptyList();
        }

        List<T> resultList = new ArrayList<T>();

        for ( Map<String, Object> map : rslist ) {
            // Null rows, empty rows and rows whose test column is null or absent are skipped; for
            // example, with test column "id", the rows {id=5}, {} and {id=null} yield one object.
            if ( map != null && !map.isEmpty() && map.get(fieldToTest) != null ) {
                resultList.add(map(map));
            }
        }
        return resultList;
    }

    protected String getString(Map<String, Object> map, String key) {
        Object obj = map.get(key);
        if (obj == null) return null;
        if (obj instanceof String) {
            return (String) obj;
        } else {
            // Non-string values come back as their String.valueOf text, so Integer 7 becomes "7";
            // a missing or null column gives null.
            return String.valueOf(obj);
        }
    }

    protected int getInt(Map<String, Object> map, String key) {
        return getNumber(map, key).intValue();
    }

    protected long getLong(Map<String, Object> map, String key) {
        return getNumber(map, key).longValue();
    }

    /**
     * A missing or null column fails the instanceof check and throws, so getInt and getLong never
     * default to zero; wider types are narrowed by intValue or longValue.
     */
    private Number getNumber(Map<String, Object> map, String key) {
        Object obj = map.get(key);
        if (obj instanceof Number) {
            return (Number) obj;
        }
        throw new RuntimeException(key + " is not a number");
    }

    protected Timestamp getTimestamp(Map<String, Object> map, String key) {
        Object obj = map.get(key);
        Timestamp rs = null;
        if (obj != null) {
            if (obj instanceof Timestamp) {
                rs = (Timestamp) obj;
            } else if (obj instanceof java.util.Date) {
                java.util.Date d = (java.util.Date)obj;
                rs = new Timestamp(d.getTime());
            } else {
                throw new RuntimeException(key + " is not a Timestamp nor Date");
            }
        }
        return rs;
    }

    /**
     * Uses the same conversion as getTimestamp, so a plain Date comes back as a Timestamp with the
     * same millisecond time.
     */
    protected java.util.Date getDate(Map<String, Object> map, String key) {
        Object obj = map.get(key);
        Timestamp rs = null;
        if (obj != null) {
            if (obj instanceof Timestamp) {
                rs = (Timestamp) obj;
            } else if (obj instanceof java.util.Date) {
                java.util.Date d = (java.util.Date)obj;
                rs = new Timestamp(d.getTime());
            } else {
                throw new RuntimeException(key + " is not a Timestamp nor Date");
            }
        }
        return rs;
    }

    protected Double getDouble(Map<String, Object> map, String key) {
        Object obj = map.get(key);
        Double rs = null;
        if (obj != null) {
            if (obj instanceof Double) {
                rs = (Double) obj;
            } else if (obj instanceof Number) {
                Number n = (Number)obj;
                rs = new Double(n.doubleValue());
            } else {
                throw new RuntimeException(key + " is not a Timestamp nor Date");
            }
        }
        return rs;
    }

    /**
     * Null stays null, a Number other than BigDecimal is converted through its double value, and
     * anything else throws.
     */
    protected BigDecimal getBigDecimal(Map<String, Object> map, String key) {
        Object obj = map.get(key);
        BigDecimal rs = null;
        if (obj != null) {
            if (obj instanceof BigDecimal) {
                rs = (BigDecimal) obj;
            } else if (obj instanceof Number) {
                Number n = (Number)obj;
                rs = new BigDecimal(n.doubleValue());
            } else {
                throw new RuntimeException(key + " is not a Timestamp nor Date");
            }
        }
        return rs;
    }

}
