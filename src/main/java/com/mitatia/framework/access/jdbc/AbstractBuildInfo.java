package com.mitatia.framework.access.jdbc;

/**
 * One request of a named statement: a SQL text whose parameters are named (":name").
 * INodeBuilder.getRequests returns the requests that a statement runs, in order.
 */
public abstract class AbstractBuildInfo {

    /**
     * @return the SQL text, with its parameters named
     */
    public abstract String getSQL();
}
