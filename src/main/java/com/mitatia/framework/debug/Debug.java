package com.mitatia.framework.debug;

/**
 * Whether the program runs in debug mode: the system property "rgs.debug" set to true.
 */
public class Debug
{
    /** True when the program runs in debug mode. */
    public static final boolean isDebugEnabled = Boolean.getBoolean("rgs.debug");
}
