package com.mitatia.framework.errorhandling;

/**
 * Maps an operation's outcome (a status indicator or an exception) to the status that the caller
 * returns.
 */
public interface IStatusMapper
{
    /**
     * @param statusIndicator the outcome: an {@link IStatusIndicator} or an exception
     * @param refId the reference under which a failure was logged, or null
     * @return the status
     */
    Object map(Object statusIndicator, String refId);

    /**
     * @return whether the outcome is a business error (a request refused by the rules)
     */
    boolean isBusinessError(Object statusIndicator);
}
