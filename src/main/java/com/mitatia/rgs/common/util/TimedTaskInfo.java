package com.mitatia.rgs.common.util;

/**
 * Plain mutable holder. Nothing here keeps mSecondsRemaining non-negative or within
 * mIntervalSeconds.
 */
public class TimedTaskInfo
{
    //Interval in Seconds
    public int mIntervalSeconds;
    
    //Seconds remaining
    public int mSecondsRemaining;
    
    /**
     * Set interval and seconds remaining
     * 
     * @param intervalSeconds
     * @param secondsRemaining
     */
    public TimedTaskInfo(int intervalSeconds, int secondsRemaining)
    {
        mIntervalSeconds = intervalSeconds;
        mSecondsRemaining = secondsRemaining;
    }
}
