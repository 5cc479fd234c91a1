/*
 * Startup hook that makes WSManager initialise when the framework starts, carries on if that
 * throws an NSException, and does nothing on stop or restart.
 */
package com.mitatia.rgs.app.ns;

import com.mitatia.framework.startup.AStartupClass;
import com.mitatia.framework.startup.StartupException;
import com.mitatia.rgs.app.ns.exception.NSException;

public class WSManagerStartup extends AStartupClass
{
  public void start() throws StartupException
  {
    try
    {
      // Called only so that the instance gets created.
      WSManager.getInstance();
    }
    catch (NSException nsExcerp)
    {
      // startup goes on even if the manager cannot be initialised
    }
  }

  public String getProcessName()
  {
    return "Start up Web Service Native System Proxy";
  }

  public void stop()
    throws StartupException
  {
  }

  public void restart()
    throws StartupException
  {
  }
}
