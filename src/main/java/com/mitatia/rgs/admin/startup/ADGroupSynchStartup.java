/*
 * Prepares the permission group cache when the service starts. It first sets label data with skin
 * code "WW", then reads the "authentication" value from the "security" config section. Only when
 * that value is not "database" (compared case-insensitively) does it build the cache through
 * PermissionGroupCache.getInstance. stop clears the cache with unset, and restart runs stop and
 * then start. Cache or config failures are logged and rethrown as StartupException.
 */
package com.mitatia.rgs.admin.startup;

import com.mitatia.framework.cluster.timer.TimerStartup;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.oracle.LabelFacade;
import com.mitatia.framework.startup.AStartupClass;
import com.mitatia.framework.startup.StartupException;
import com.mitatia.framework.util.Config;
import com.mitatia.rgs.admin.security.login.transferObject.PermissionGroupCache;
import com.mitatia.rgs.common.admin.exception.UserAdminException;

import java.util.Collections;

public class ADGroupSynchStartup extends AStartupClass{

	@Override
	public String getProcessName() {
		return "ADGroupSynchStartup";
	}

	@Override
	public void start() throws StartupException {
		try{
			LabelFacade.setLabelData(Collections.singletonMap("skinCode","WW"));
			String platform = Config.getSectionNode("security").getString("authentication");
			// the AD group cache is only needed when authentication is not database based
			if(!"database".equalsIgnoreCase(platform))
			PermissionGroupCache.getInstance();
			
			
		}
		catch(UserAdminException e){
			LogFacade.logError(TimerStartup.class, null, new Object[]{e});
			throw new StartupException(e);
		}
		catch(DataException e){
			LogFacade.logError(TimerStartup.class, null, new Object[]{e});
			throw new StartupException(e);
		}
		
	}

	@Override
	public void restart() throws StartupException {
		// stop runs first so the cache is cleared before start builds it again; under database
		// authentication it stays unset afterwards.
		stop();
		start();
	}

	@Override
	public void stop() throws StartupException {
		try{
			PermissionGroupCache.unset();
		}catch(UserAdminException e){
			LogFacade.logError(TimerStartup.class, null, new Object[]{e});
			throw new StartupException(e);
		}
	}

}
