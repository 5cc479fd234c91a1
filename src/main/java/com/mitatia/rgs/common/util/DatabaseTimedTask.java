package com.mitatia.rgs.common.util;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.INodeBuilder;
import com.mitatia.framework.access.jdbc.JDBCStatementBroker;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.mitatia.rgs.util.exception.GameException;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * The basic support for going off and performing a task at regular intervals using the database to track and
 * manage the timings and execution.
 */
public abstract class DatabaseTimedTask implements Runnable {
    /** a map to keep the task list */
    protected Map mTaskMap;
    /** identifier or this timed task */
    protected String mId;
    /** static, single use object for this classes random number generation */
    protected static Random gRandom = new Random();
    /** the thread object used for the timed task server */
    protected Thread databaseTimedTaskThread = null;
    /** the statement broker used by the timed task server */
    protected JDBCStatementBroker mBroker;
    /** the node builder used by the timed task server */
    protected INodeBuilder mNodeBuilder;
    /** the time in milliseconds between check to run events */  
    protected int mPeriodMs;  
    /** the query key for starting the task in the DB */
    protected static final String kStartTimerTaskQuery = "starttimertask";    
    /** the query key for ending the task in the DB */
    protected static final String kEndTimerTaskQuery = "endtimertask";
    /** the query key for getting the DB time */
    protected static final String kGetDatabaseTimeQuery = "getdatabasetime";
    /** The default interval is every 1 second */
    public static final int kDefaultPeriodMs = 1000;
    
    /**
     * Loop flag for run(). It is set only in the constructor and cleared by stop(), so the worker
     * finishes its current pass before the loop exits.
     */
    protected boolean runThread = false;
    


    /**
     * Creates a newly intialized instance of DatabaseTimedTask.
     *
     * @param id <code>String</code> instance identifier for debugging purposes
     * @param periodMs <code>int</code> the interval between calls to the timer function
     * (in milliseconds).
     */
    public DatabaseTimedTask( String id, int periodMs ) {
        mId = id;
        mPeriodMs = periodMs;
        mTaskMap = new HashMap();

        if ( databaseTimedTaskThread == null ) {
            databaseTimedTaskThread = new Thread(this);
            // Set the flag before starting the thread
            runThread = true;
            databaseTimedTaskThread.start();
       
            // If this lookup fails, stop() is called on the thread that has already been started.
            try {
                mBroker =  RgsCommonEnv.getInstance().getStatementBroker();
                mNodeBuilder = RgsCommonEnv.getInstance().getNodeBuilder();
            } catch (NumberedException e) {
                LogFacade.logError( DatabaseTimedTask.class, "Unexpected Database access error, stopping the timed task.", e);
                this.stop();
            } 
        }
    }



    /**
     * Creates a newly intialized instance of DatabaseTimedTask.
     *
     * @param id <code>String</code> instance identifier for debugging purposes
     */
    public DatabaseTimedTask( String id ) {
        this( id, kDefaultPeriodMs );
    }

 

    public DatabaseTimedTask() {
        // The default id is the decimal text of a random long and may be negative. It only labels
        // the instance.
        this( new Long(gRandom.nextLong()).toString() );    //random default id, can be overriden later
    }



    /**
     * run() calls process only after the database reports the task due. run() does not use the
     * returned value.
     */
    public abstract boolean process(TimedTaskInfo taskInfo);
    /**
     * Maps a source object, such as the game spec given to get(), to the key that tasks are stored
     * under.
     */
    public abstract Object getKey(Object keySource);

    /**
     * run() holds this object while it counts down and runs one task. Code that synchronizes on
     * the same object is kept out for that time.
     */
    public abstract Object getLock(TimedTaskInfo taskInfo);



    /**
     * Adds a <code>TimedTaskInfo</code> to the task map.
     *
     * @param taskInfo <code>TimedTaskInfo</code> object encapsulating a timed task.
     * @param key the key under which the task is stored
     * @return the key
     */
    public Object add(TimedTaskInfo taskInfo, Object key)
    {
        // Any task already stored under an equal key is replaced.
        synchronized( this ) {
            mTaskMap.put( key, taskInfo );
        }
        return key;
    }
    
    public TimedTaskInfo get(IDataNode gameSpec) throws GameException {
        TimedTaskInfo tool = null;
        synchronized( this ) {
            Object key = getKey(gameSpec);
            tool = (TimedTaskInfo) mTaskMap.get(key);
        }
        return tool;
    }
    
    /**
     * Returns -1 when no task is stored under the key. Otherwise returns the task's countdown,
     * which drops by one on each pass of run().
     */
    public int secondsRemaining(Object key) {
        int seconds = -1;
        synchronized( this ) {
            TimedTaskInfo tool = (TimedTaskInfo) mTaskMap.get(key);
            if ( tool != null ) {
                seconds = tool.mSecondsRemaining;
            }
        }
        return seconds;
    }



    /**
     * This is the internal thread responsible for performing the timer functions if any
     * are registered.
     */
    public void run() {
        // timerCount marks the start of the current period. The schedule therefore stays fixed to
        // the clock and does not drift with processing time.
        long timerCount = System.currentTimeMillis();
        LogFacade.logTrace( DatabaseTimedTask.class, "The current time is " + timerCount);
        while ( runThread ) {
            try {
                /*
                 * Determine how long we need to sleep before doing the check
                 * time to check if tasks need to be performed.
                 */
                Thread.currentThread();
                long runningCount = System.currentTimeMillis();
                // Example: with a 1000 ms period and 300 ms already gone since timerCount, the
                // thread sleeps 700 ms. If a pass overran, the delay is zero or less and the next
                // pass starts at once.
                int sleepDelay = (int) (mPeriodMs - (runningCount - timerCount));
                
                if ( sleepDelay > 0 ) {    // we are ahead of schedule, time to sleep
                    Thread.sleep( sleepDelay );  // ( sleep time ) - ( time to do processing )
                }
                // Set timerCount to the next time the timer function should fire
                timerCount = timerCount + mPeriodMs;
                
                // Iterate over all the TimedTaskInfo objects and call the processing
                // functions on the ones that have a timer that has reached zero.

                Map snapshot;
                synchronized( this ) {
                    snapshot = new HashMap(mTaskMap);
                }
                Iterator iter = snapshot.keySet().iterator();
                // Each task's countdown drops by one per pass. The database is asked only once the
                // countdown reaches zero.
                while (iter.hasNext()) {
                    String key = iter.next().toString();
                    TimedTaskInfo taskInfo = (TimedTaskInfo) snapshot.get(key);
                    try {
                        Object lock = getLock(taskInfo);
                        synchronized (lock) {
                            // Decrement the remaining time
                            taskInfo.mSecondsRemaining = taskInfo.mSecondsRemaining - 1;
                            if ( taskInfo.mSecondsRemaining <= 0) { 
                                
                                 //Do the magic and check if it is running in the DB
                                LogFacade.logTrace( DatabaseTimedTask.class, "The key for the timed task to run is " + key);                        
                                TreeDataNode startTask = new TreeDataNode();
                                startTask.addAccessor("taskkey", ConstantAccessorFactory.newAccessor(key));
                                
                                Date currentTime;
                                Date nextTime;
                                // Retries until the database accepts the start.
                                // ERR_STARTTASK_ALREADY_RUNNING means the task is already running,
                                // so the loop waits one period and asks again. Any other access
                                // error leaves this loop and is handled per task below.
                                while (true) {
                                    try {
                                        IDataNode info = mNodeBuilder.executeQuery(kStartTimerTaskQuery, mBroker, startTask);
                                        // Wait for 1 mPeriod to start running
                                        Thread.sleep(mPeriodMs);
                                        currentTime = info.getDate("currenttime");
                                        nextTime = info.getDate("nexttime");
                                        break;
                                    } catch (AccessException acce) {
                                        if (acce.getCause() instanceof SQLException) {
                                            if ("ERR_STARTTASK_ALREADY_RUNNING".equals(acce.getCause().getMessage())) {
                                                Thread.sleep(mPeriodMs);
                                            } else {
                                                throw acce;
                                            }
                                        } else {
                                            throw acce;
                                        }
                                    }
                                }
                                // downcount is the number of periods until the database's next run
                                // time. Example: nexttime 5000 ms after currenttime with a 1000 ms
                                // period gives 5. A nexttime that is due or past gives zero or
                                // less, and the task runs now.
                                int downcount = (int) ((nextTime.getTime() - currentTime.getTime()) / mPeriodMs);

                                LogFacade.logTrace( DatabaseTimedTask.class, "The downcount for the timed task " + key + " is " + downcount);                        
                                if (downcount <= 0) {
                                    LogFacade.logTrace( DatabaseTimedTask.class, key + " task is in the Run state");
                                    // Call the process method for the task because it has reached the end of its interval
                                    process(taskInfo);
                                    TreeDataNode stopTask = new TreeDataNode();
                                    stopTask.addAccessor("taskkey", ConstantAccessorFactory.newAccessor(key));
                                    // The end query is given the task key and the interval in
                                    // seconds.
                                    stopTask.addAccessor("timeinterval", ConstantAccessorFactory.newAccessor(taskInfo.mIntervalSeconds));
                                    mNodeBuilder.executeQuery(kEndTimerTaskQuery, mBroker, stopTask);
                                    // Reset the delay to interval for the next run.
                                    taskInfo.mSecondsRemaining = taskInfo.mIntervalSeconds;
                                    LogFacade.logTrace( DatabaseTimedTask.class, key + " task stopped");
                                } else {
                                    // Reset the delay to the time remaining before the next call
                                    taskInfo.mSecondsRemaining = downcount;
                                }
                            }
                        }
                    } catch (AccessException e) {
                        /*
                         * All we do here is hope that the task exists in the Database at some other time
                         */
                        if (e.getCause() instanceof SQLException) {
                            LogFacade.logTrace( DatabaseTimedTask.class, "The error is " + e.getCause().getMessage());
                            // The not-found case is only logged. The countdown stays at zero or
                            // below, so the database is asked again on the next pass.
                            // ERR_STARTTASK_NOT_RUNNING instead waits a full interval.
                            if ("ERR_STARTTASK_TASK_NOTFOUND".equals(e.getCause().getMessage())) {
                                LogFacade.logError( DatabaseTimedTask.class, key + " task not found in the Database");
                            } else if ("ERR_STARTTASK_NOT_RUNNING".equals(e.getCause().getMessage())) {
                                taskInfo.mSecondsRemaining = taskInfo.mIntervalSeconds;              
                            } else {
                                LogFacade.logError( DatabaseTimedTask.class, "Unhandled error whil handling database tasks", e);
                            }
                        } else {
                            LogFacade.logError( DatabaseTimedTask.class, "Unhandled error whil handling database tasks", e);
                        }
                    } catch (DataException e) {
                        LogFacade.logError( DatabaseTimedTask.class, "Unhandled error whil handling database tasks", e);
                    }
                }
            } catch (InterruptedException e) {
                /*
                 * This shouldn't really be a problem unless someone
                 * interrupts the thread running this.
                 */
                LogFacade.logError( DatabaseTimedTask.class, "Unexpected interruption of DatabaseTimedTaskServer");
            }
        }
    }



    /**
     * Clears the loop flag. The worker completes its current pass, including any sleeps, before
     * run() returns.
     */
    public void stop() {
        // Allows the main thread to run once more before we start down the stop path
        databaseTimedTaskThread = null; 
        runThread = false;
    }

}
