/*
 * Collects nested timing statistics per thread into one shared tree. startTiming looks up the
 * stats node under the innermost running timing of the thread, pushes it on a per-thread stack,
 * and returns a handle. When the handle is stopped, it records the elapsed nanoseconds and pops
 * the node. When the feature is disabled, a shared no-op handle is returned and nothing is
 * recorded.
 */
package com.mitatia.framework.util.performance;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Times named pieces of work when enabled (system property "rgs.performance", or
 * {@link #setEnabled(boolean)}). A timing started while another runs on the same thread counts
 * under that one, so the statistics form a tree under the root.
 */
public class PerformanceManager
{
    /**
     * Boolean.getBoolean is true only when the system property equals "true", ignoring case, so
     * timing is off by default.
     */
    private static volatile boolean gEnabled = Boolean.getBoolean("rgs.performance");
    private static volatile PerformanceStats gRoot = new PerformanceStats("performance");
    /**
     * Each thread has its own stack of running stats, so nesting never crosses threads, even
     * though the nodes themselves are shared.
     */
    private static final ThreadLocal<Deque<PerformanceStats>> gRunning = new ThreadLocal<Deque<PerformanceStats>>()
    {
        @Override
        protected Deque<PerformanceStats> initialValue()
        {
            return new ArrayDeque<PerformanceStats>();
        }
    };

    private static final IPerformanceTiming gNoTiming = new IPerformanceTiming()
    {
        public void stopTiming()
        {
        }
    };

    /**
     * Starts timing the named work.
     *
     * @return the timing, to stop when the work ends
     */
    public static IPerformanceTiming startTiming(String name)
    {
        if (!gEnabled)
        {
            return gNoTiming;
        }
        final Deque<PerformanceStats> running = gRunning.get();
        // A timing started with nothing running on the thread goes directly under the root.
        PerformanceStats parent = running.isEmpty() ? gRoot : running.peek();
        // Repeated names under the same parent share one node, so their timings add up.
        final PerformanceStats stats = parent.getChild(name);
        running.push(stats);
        final long start = System.nanoTime();
        return new IPerformanceTiming()
        {
            private boolean mStopped = false;

            public void stopTiming()
            {
                // A second stopTiming call is ignored, so the timing is neither counted twice nor
                // popped twice.
                if (mStopped)
                {
                    return;
                }
                mStopped = true;
                stats.add(System.nanoTime() - start);
                // ArrayDeque.remove takes out the first match from the top. Stopping timings out
                // of order therefore still removes the right entry.
                running.remove(stats);
            }
        };
    }

    /**
     * Turns the timing on or off.
     */
    public static void setEnabled(boolean enabled)
    {
        gEnabled = enabled;
    }

    /**
     * Drops the statistics gathered so far.
     */
    public static void resetStats()
    {
        // Timings already running keep their references to nodes of the old tree, so when they
        // stop they add to statistics that were dropped.
        gRoot = new PerformanceStats("performance");
    }

    /**
     * @return the root of the statistics
     */
    public static PerformanceStats getRootStats()
    {
        return gRoot;
    }
}
