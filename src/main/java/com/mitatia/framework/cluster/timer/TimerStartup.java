/*
 * Reads timers.properties through the context class loader and turns every NAME.class entry into a
 * Quartz job in the timers group, fired by a cron trigger built from NAME.cron, then starts the
 * default scheduler. All timers are scheduled before the scheduler's start() is called, so none
 * fires while the rest are still being added. restart() shuts the scheduler down and runs start()
 * again, which reads the file anew. Any failure, including a missing class or cron expression,
 * reaches the caller as a StartupException.
 */
package com.mitatia.framework.cluster.timer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import org.quartz.CronTrigger;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.impl.StdSchedulerFactory;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.startup.AStartupClass;
import com.mitatia.framework.startup.StartupException;

/**
 * Starts the program's Quartz scheduler (the default one, which the Quartz tool servlet shows)
 * with the timers of the {@value #kTimersFile} file on the class path: for each timer NAME, the
 * setting NAME.class names its {@link ITimer} class and NAME.cron its Quartz cron expression.
 */
public class TimerStartup extends AStartupClass
{
    /** The timers settings file. */
    public static final String kTimersFile = "timers.properties";
    /** The Quartz group of the timers. */
    public static final String kGroup = "timers";

    /**
     * Schedules the timers and starts the scheduler.
     */
    @Override
    public void start() throws StartupException
    {
        try
        {
            Scheduler scheduler = StdSchedulerFactory.getDefaultScheduler();
            Properties timers = readTimers();
            Enumeration<?> names = timers.propertyNames();
            while (names.hasMoreElements())
            {
                String key = (String) names.nextElement();
                // Only the .class keys drive the loop, and each one's .cron key is looked up by
                // name, so a .cron entry with no matching .class entry is ignored.
                if (!key.endsWith(".class"))
                {
                    continue;
                }
                // Strips the suffix, so the key report.class gives the timer name report.
                String name = key.substring(0, key.length() - ".class".length());
                Class<?> timerClass = Class.forName(timers.getProperty(key).trim());
                if (!ITimer.class.isAssignableFrom(timerClass))
                {
                    throw new StartupException(timerClass.getName() + " is not an ITimer");
                }
                // Removes any job of the same name and group first, so scheduleJob does not fail
                // on a job the scheduler's job store already holds.
                scheduler.deleteJob(name, kGroup);
                JobDetail job = new JobDetail(name, kGroup, timerClass);
                // A missing NAME.cron setting makes getProperty return null and trim throw, and
                // the catch below wraps that as a StartupException.
                CronTrigger trigger = new CronTrigger(name, kGroup, timers.getProperty(name + ".cron").trim());
                scheduler.scheduleJob(job, trigger);
                LogFacade.logInfo(TimerStartup.class, "Timer %s scheduled: %s", name, trigger.getCronExpression());
            }
            scheduler.start();
        }
        catch (StartupException e)
        {
            // Passed on as it is, so the not-an-ITimer message is not wrapped inside a second
            // StartupException by the catch below.
            throw e;
        }
        catch (Exception e)
        {
            throw new StartupException(e);
        }
    }

    /**
     * Stops the scheduler and starts it again with the timers read again.
     */
    @Override
    public void restart() throws StartupException
    {
        stop();
        // The file is read again inside start(), so edited timers take effect here.
        start();
    }

    /**
     * Shuts the scheduler down, waiting for the running timers.
     */
    @Override
    public void stop() throws StartupException
    {
        try
        {
            StdSchedulerFactory.getDefaultScheduler().shutdown(true);
        }
        catch (SchedulerException e)
        {
            throw new StartupException(e);
        }
    }

    @Override
    public String getProcessName()
    {
        return "Timers";
    }

    private static Properties readTimers() throws IOException
    {
        Properties timers = new Properties();
        // A missing file gives an empty set of settings, so start() schedules nothing but still
        // starts the scheduler.
        InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(kTimersFile);
        if (in != null)
        {
            try
            {
                timers.load(in);
            }
            finally
            {
                in.close();
            }
        }
        return timers;
    }
}
