package com.mitatia.framework.util;

/**
 * Maps a resource name to its path; the framework's name for the RNG part's
 * {@link com.mitatia.rgs.common.rng.util.ResourceLocatorUtil}, whose getResourcePath it inherits.
 */
public class ResourceLocatorUtil extends com.mitatia.rgs.common.rng.util.ResourceLocatorUtil
{
}
