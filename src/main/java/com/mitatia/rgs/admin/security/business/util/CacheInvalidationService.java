/*
 * Declares one operation that clears cached data, failing with FlexException.
 */
package com.mitatia.rgs.admin.security.business.util;

import com.mitatia.rgs.common.admin.exception.FlexException;

public interface CacheInvalidationService
{
	void invalidateCache() throws FlexException;
}
