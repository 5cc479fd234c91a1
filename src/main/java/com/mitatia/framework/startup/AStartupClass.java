package com.mitatia.framework.startup;

/**
 * A process that the program starts when the web application starts and stops when it stops (see
 * {@link StartupListener}).
 */
public abstract class AStartupClass
{
    /**
     * Starts the process.
     */
    public abstract void start() throws StartupException;

    /**
     * Starts the process again.
     */
    public abstract void restart() throws StartupException;

    /**
     * Stops the process.
     */
    public abstract void stop() throws StartupException;

    /**
     * @return the name of the process, for the log
     */
    public abstract String getProcessName();
}
