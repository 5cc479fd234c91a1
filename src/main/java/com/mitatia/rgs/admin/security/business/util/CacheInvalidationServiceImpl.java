/*
 * Clears cached data in three steps: a remote invalidation through a new RGSFacade, then the
 * loaded game data, then the stage model version cache.
 */
package com.mitatia.rgs.admin.security.business.util;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.common.admin.exception.FlexException;
import com.mitatia.rgs.util.game.data.src.fs.FileLoaderTool;
import com.mitatia.rgs.util.game.data.src.fs.StageModelVersionHelper;
import com.mitatia.rgs.util.wsclient.RGSException;
import com.mitatia.rgs.util.wsclient.RGSFacade;

public class CacheInvalidationServiceImpl implements CacheInvalidationService
{

	public void invalidateCache() throws FlexException
	{
		try
		{
			(new RGSFacade()).invalidateCache();
			// Runs only if the remote call returned without an RGSException, which skips both
			// local flushes.
			FileLoaderTool.flushGameData();
			StageModelVersionHelper.INSTANCE.clearVersionCache();
		}
		catch(RGSException e)
		{
			LogFacade.logError(CacheInvalidationServiceImpl.class, "Failed to flush the cache", e);
			// Logged first, then rethrown with the original cause attached.
			throw new FlexException("CACHE_INVALIDATION_ERROR", "cache.invalidation.failure", e);
		}
	}
}
