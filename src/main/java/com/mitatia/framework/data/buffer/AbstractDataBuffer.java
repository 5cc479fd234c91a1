/*
 * Defines read access to named data where each name may hold several string occurrences;
 * subclasses supply the lookup and the count.
 */
package com.mitatia.framework.data.buffer;

/**
 * A buffer of named string data, each name holding one or more occurrences (such as the
 * parameters of a request).
 */
public abstract class AbstractDataBuffer
{
    /**
     * @return the occurrence of the named datum, or the default when there is none
     */
    public abstract String getString(String name, int occurrence, String defaultValue);

    /** @return the number of occurrences of the named datum */
    public abstract int countDatum(String name);

    /** @return the number of string occurrences of the named datum */
    public int countStrings(String name)
    {
        // Every occurrence counts as a string here; a subclass whose occurrences are not all
        // strings can override this.
        return countDatum(name);
    }
}
