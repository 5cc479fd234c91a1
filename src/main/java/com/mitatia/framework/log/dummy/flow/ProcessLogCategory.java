/*
 * Serves only as a logger category class, and its private constructor allows no instances.
 */
package com.mitatia.framework.log.dummy.flow;

/**
 * Names the log category of the request flow's processes: the flow log aspect logs under this class,
 * so the category is turned on and off on its own.
 */
public final class ProcessLogCategory
{
    private ProcessLogCategory()
    {
    }
}
