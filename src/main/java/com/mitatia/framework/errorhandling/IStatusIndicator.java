package com.mitatia.framework.errorhandling;

/**
 * The outcome of an operation: a status object (usually an enum) with a descriptive text.
 */
public interface IStatusIndicator
{
    /**
     * @return the status object
     */
    Object getStatusEnum();

    /**
     * @return the text that goes with the status
     */
    String getStatusText();
}
