/*
 * A CacheAdminException that also carries the names of the cluster servers that could not be
 * reached, so a caller can report which servers missed a flush or size query.
 */
package com.mitatia.framework.cache.admin;

import java.util.List;

/**
 * Thrown when servers of the cluster cannot be reached by a cache administration operation.
 */
public class ServerUnreachableException extends CacheAdminException
{
    private static final long serialVersionUID = 1L;

    private final List<String> mUnreachableServers;

    /**
     * @param message what failed
     * @param unreachableServers the names of the servers that could not be reached
     */
    public ServerUnreachableException(String message, List<String> unreachableServers)
    {
        super(message);
        // The list is stored as given, without a copy, so later changes made by the caller show
        // through getUnreachableServers.
        mUnreachableServers = unreachableServers;
    }

    /**
     * @return the names of the servers that could not be reached
     */
    public List<String> getUnreachableServers()
    {
        return mUnreachableServers;
    }
}
