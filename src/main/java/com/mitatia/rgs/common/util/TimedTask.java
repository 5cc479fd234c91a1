/*
 * Base class for repeating timers. A background thread started by the constructor ticks about once
 * a second, counts down every registered TimedTaskInfo, calls the subclass's process when a count
 * reaches zero and then restarts it at its interval. Tasks are kept in a map under the caller's
 * key, and add, secondsRemaining and each tick share the object's lock.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.log.LogFacade;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public abstract class TimedTask
    implements Runnable
{

    public abstract boolean process(TimedTaskInfo taskInfo);

    public abstract Object getKey(Object obj);

    public TimedTask(String id)
    {
        runThread = false;
        mId = id;
        mTaskMap = new HashMap();
        runThread = true;
        (new Thread(this)).start();
    }

    public TimedTask()
    {
        // Without an id, a random long in decimal form is used.
        this((new Long(gRandom.nextLong())).toString());
    }

    public Object add(TimedTaskInfo taskInfo, Object key)
    {
        synchronized (this)
        {
            // Adding under a key that is already present replaces that task.
            mTaskMap.put(key, taskInfo);
        }
        return key;
    }

    public int secondsRemaining(Object key)
    {
        // Stays -1 when no task is registered under the key.
        int seconds = -1;
        synchronized (this)
        {
            TimedTaskInfo taskInfo = (TimedTaskInfo) mTaskMap.get(key);
            if (taskInfo != null)
                seconds = taskInfo.mSecondsRemaining;
        }
        return seconds;
    }

    public void run()
    {
        long time = System.currentTimeMillis();

        while (runThread)
            try
            {
                Thread.currentThread();
                long newTime = System.currentTimeMillis();
                // The schedule moves forward exactly 1000 ms per tick, so processing time is
                // absorbed: a tick that ends 300 ms into its slot sleeps 700 ms, and a late tick
                // does not sleep.
                int delta = (int) ((time + 1000L) - newTime);
                if (delta > 0)
                    Thread.sleep(delta);
                time += 1000L;
                synchronized (this)
                {
                    Iterator iter = mTaskMap.values().iterator();
                    do
                    {
                        if (!iter.hasNext())
                            break;
                        TimedTaskInfo taskInfo = (TimedTaskInfo) iter.next();
                        try
                        {
                            taskInfo.mSecondsRemaining--;
                            if (taskInfo.mSecondsRemaining <= 0)
                                process(taskInfo);
                        }
                        catch (Throwable e)
                        {
                            LogFacade.logError(TimedTask.class, "General error while performing timed task",
                                    new Object[] { e });                            
                        }
                        finally
                        {
                            // The reset runs even if process throws, so a task with interval 5 and
                            // 1 second left fires on this tick and fires again 5 ticks later.
                            if (taskInfo.mSecondsRemaining <= 0)
                                taskInfo.mSecondsRemaining = taskInfo.mIntervalSeconds;
                        }
                    } while (true);
                }
            }
            catch (InterruptedException e)
            {
                LogFacade.logError(TimedTask.class, "Unexpected interruption of TimedTaskServer", new Object[0]);
            }
    }

    public void stop()
    {
        // The thread ends after at most one more tick.
        runThread = false;
    }

    protected boolean runThread;
    protected Map mTaskMap;
    protected String mId;
    protected static Random gRandom = new Random();
}
