package com.mitatia.framework.util.customizable;

/**
 * Told when the {@link CustomizableResourceLoader} has reloaded its resources.
 */
public interface ICustomizableResuourceRefreshListener
{
    /**
     * Called after the resources have been reloaded.
     */
    void refreshed();
}
