package com.mitatia.framework.util.log;

/**
 * Makes the loggers of the categories.
 */
public interface ILogFactory
{
    /**
     * @return the logger of the category
     */
    ILogger getLogger(String category);
}
