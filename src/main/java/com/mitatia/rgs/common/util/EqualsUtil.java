/*
 * Compares two values for equality where either one may be null.
 */
package com.mitatia.rgs.common.util;

/**
 * Null-safe equality. ObjState finds {@link #isEquals(String, String)} by reflection for the
 * type it compares.
 */
public class EqualsUtil
{
    /**
     * @return true when both are null or a equals b
     */
    public static boolean areEqual(Object a, Object b)
    {
        // a is checked for null first, so a.equals is never called on null. Null and "x" differ.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * @return true when both strings are null or equal
     */
    public boolean isEquals(String a, String b)
    {
        return areEqual(a, b);
    }
}
