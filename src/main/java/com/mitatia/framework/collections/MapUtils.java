/*
 * Reads optional entries of a parameter map as strings, booleans or parsed formula accessors, and
 * falls back to the caller's default when an entry is missing; a null map counts as one with no
 * entries.
 */
package com.mitatia.framework.collections;

import java.util.Map;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.DataType;
import com.mitatia.framework.data.accessor.formula.FormulaAccessorFactory;

/**
 * Typed reads of the parameter maps (element attributes) handed to accessor and builder
 * factories.
 */
public final class MapUtils
{
    /**
     * Private because the class holds only static helpers.
     */
    private MapUtils()
    {
    }

    /**
     * @return the entry as a string, or the default when it is missing
     */
    public static String getString(Map params, String key, String defaultValue)
    {
        Object value = (params == null) ? null : params.get(key);
        return (value == null) ? defaultValue : value.toString();
    }

    /**
     * @return the entry as a boolean ("true", "Y", "yes" or "1"), or the default when missing
     */
    public static boolean getBoolean(Map params, String key, boolean defaultValue)
    {
        Object value = (params == null) ? null : params.get(key);
        if (value == null)
        {
            return defaultValue;
        }
        // A value that DataType.toBoolean rejects also yields the default instead of an error.
        try
        {
            return DataType.toBoolean(value);
        }
        catch (DataException e)
        {
            return defaultValue;
        }
    }

    /**
     * @return the entry parsed as a formula, or the default when it is missing
     */
    public static IAccessor getFormula(FormulaAccessorFactory factory, Map params, String key,
                                       IAccessor defaultValue) throws DataException
    {
        String formula = getString(params, key, null);
        // Blank text counts as missing, so a value of only spaces returns the default rather than
        // reaching the parser.
        if (formula == null || formula.trim().length() == 0)
        {
            return defaultValue;
        }
        return factory.parse(formula);
    }

    /**
     * @return the entry parsed as a formula; fails when it is missing
     */
    public static IAccessor getRequiredFormula(FormulaAccessorFactory factory, Map params,
                                               String key) throws DataException
    {
        // Passing null as the default makes a null result mean the entry was missing or blank.
        IAccessor formula = getFormula(factory, params, key, null);
        if (formula == null)
        {
            throw new DataException("Missing required parameter [" + key + "]");
        }
        return formula;
    }
}
