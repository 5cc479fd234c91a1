/*
 * Adapts the RNG part's reference generator to the framework's IReferenceGenerator interface. Both
 * constructors are forwarded unchanged, and the prefix field inherited from the superclass is
 * exposed for reading.
 */
package com.mitatia.framework.util;

/**
 * Makes references from a counter that starts at the current time, after an optional prefix; the
 * framework's name for the RNG part's {@link com.mitatia.rgs.common.rng.DefaultReferenceGenerator}.
 */
public class DefaultReferenceGenerator extends com.mitatia.rgs.common.rng.DefaultReferenceGenerator implements IReferenceGenerator
{
    public DefaultReferenceGenerator()
    {
        super();
    }

    public DefaultReferenceGenerator(String prefix)
    {
        super(prefix);
    }

    /**
     * @return the prefix of the references, or null
     */
    public String getPrefix()
    {
        return mPrefix;
    }
}
