package com.mitatia.framework.util;

/**
 * Makes unique references; the framework's name for the RNG part's
 * {@link com.mitatia.rgs.common.rng.IReferenceGenerator}.
 */
public interface IReferenceGenerator extends com.mitatia.rgs.common.rng.IReferenceGenerator
{
}
