/*
 * Returns an independent copy of an int array and passes null through, so callers can keep or hand
 * out arrays without sharing them.
 */
package com.mitatia.framework.util;

/**
 * Array copying helpers.
 */
public class ArrayCopyUtil
{
    /**
     * @return a copy of the array, or null for null
     */
    public static int[] arraycopy(int[] source)
    {
        if (source == null)
        {
            return null;
        }
        // The copy has the same length as the source; an empty array gives a new empty array.
        int[] copy = new int[source.length];
        System.arraycopy(source, 0, copy, 0, source.length);
        return copy;
    }
}
