package com.mitatia.framework.cluster.timer;

import org.quartz.Job;

/**
 * A job run on its schedule by the {@link TimerStartup}'s Quartz scheduler.
 */
public interface ITimer extends Job
{
}
