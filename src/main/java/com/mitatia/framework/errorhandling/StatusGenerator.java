/*
 * Turns an outcome into a status in one call, logging failures before the mapper sees them. An
 * exception, or an outcome the mapper calls a business error, gets a fresh reference and a log
 * line; anything else reaches the mapper with a null reference. The mapper is fixed at
 * construction, and every instance shares one reference generator.
 */
package com.mitatia.framework.errorhandling;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.DefaultReferenceGenerator;

/**
 * Makes the status of an operation's outcome with a mapper. A failure (an exception, or a business
 * error) is logged under a new reference, which the mapper puts in the status so that the caller
 * can quote it.
 */
public class StatusGenerator
{
    private static final DefaultReferenceGenerator gReferenceGenerator = new DefaultReferenceGenerator("ST");

    private final IStatusMapper mMapper;

    public StatusGenerator(IStatusMapper mapper)
    {
        mMapper = mapper;
    }

    /**
     * @param statusIndicator the outcome: an {@link IStatusIndicator} or an exception
     * @return the mapper's status for the outcome
     */
    public Object generateStatus(Object statusIndicator)
    {
        String refId = null;
        if (statusIndicator instanceof Throwable)
        {
            refId = gReferenceGenerator.createReference();
            // The exception is the trailing argument, so LogFacade logs it with its stack trace
            // without it filling a placeholder.
            LogFacade.logError(StatusGenerator.class, "Operation failed, reference %s", refId, statusIndicator);
        }
        else if (mMapper.isBusinessError(statusIndicator))
        {
            refId = gReferenceGenerator.createReference();
            // The mapper must answer true only for IStatusIndicator outcomes; for any other object
            // this cast throws ClassCastException.
            IStatusIndicator indicator = (IStatusIndicator) statusIndicator;
            LogFacade.logBusinessError(StatusGenerator.class, "Operation refused: %s %s, reference %s", indicator.getStatusEnum(), indicator.getStatusText(), refId);
        }
        // A null refId here means the outcome was neither an exception nor a business error.
        return mMapper.map(statusIndicator, refId);
    }
}
