/*
 * Holds count, total, minimum and maximum durations for one named piece of work, plus child nodes
 * for work timed inside it. PerformanceManager builds the tree through getChild and feeds it
 * through add. getStatsNode turns it recursively into a TreeDataNode. The methods are synchronized
 * because threads share the tree.
 */
package com.mitatia.framework.util.performance;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;

/**
 * The timing statistics of one named piece of work, with those of the work timed inside it.
 */
public class PerformanceStats
{
    private final String mName;
    private long mCount = 0;
    private long mTotalNanos = 0;
    /**
     * Starts at the largest long, so the first add always sets it. getStatsNode reports 0 while
     * nothing is counted.
     */
    private long mMinNanos = Long.MAX_VALUE;
    private long mMaxNanos = 0;
    /**
     * LinkedHashMap keeps children in the order they were first timed, which is also their order
     * in the stats node.
     */
    private final Map<String, PerformanceStats> mChildren = new LinkedHashMap<String, PerformanceStats>();

    PerformanceStats(String name)
    {
        mName = name;
    }

    /**
     * @return the statistics of the named work timed inside this one, made on the first call
     */
    synchronized PerformanceStats getChild(String name)
    {
        PerformanceStats child = mChildren.get(name);
        if (child == null)
        {
            child = new PerformanceStats(name);
            mChildren.put(name, child);
        }
        return child;
    }

    /**
     * Adds one timing.
     */
    synchronized void add(long nanos)
    {
        mCount++;
        mTotalNanos += nanos;
        mMinNanos = Math.min(mMinNanos, nanos);
        mMaxNanos = Math.max(mMaxNanos, nanos);
    }

    /**
     * @return the statistics as a data tree: a node named after the work with the accessors
     *         count, totalMs, averageMs, minMs and maxMs, and one child node per inner work
     */
    public synchronized IDataNode getStatsNode() throws DataException
    {
        TreeDataNode node = new TreeDataNode(null, mName);
        node.addAccessor("count", ConstantAccessorFactory.newAccessor(mCount));
        node.addAccessor("totalMs", ConstantAccessorFactory.newAccessor(mTotalNanos / 1e6));
        // Nanoseconds are divided by 1e6 to get milliseconds. For example, two timings totalling
        // 3,000,000 ns give totalMs 3.0 and averageMs 1.5. A zero count avoids dividing by zero.
        node.addAccessor("averageMs", ConstantAccessorFactory.newAccessor(mCount == 0 ? 0.0 : mTotalNanos / 1e6 / mCount));
        node.addAccessor("minMs", ConstantAccessorFactory.newAccessor(mCount == 0 ? 0.0 : mMinNanos / 1e6));
        node.addAccessor("maxMs", ConstantAccessorFactory.newAccessor(mMaxNanos / 1e6));
        // The children are copied first and then converted recursively. Each child locks itself
        // while this node's lock is still held.
        List<PerformanceStats> children = new ArrayList<PerformanceStats>(mChildren.values());
        for (PerformanceStats child : children)
        {
            node.addChild(child.mName, child.getStatsNode());
        }
        return node;
    }
}
