package com.mitatia.framework.util.performance;

/**
 * A running timing of a named piece of work.
 */
public interface IPerformanceTiming
{
    /**
     * Stops the timing and adds it to the statistics of its name.
     */
    void stopTiming();
}
