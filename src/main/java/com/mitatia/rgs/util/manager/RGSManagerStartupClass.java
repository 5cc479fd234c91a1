/*
 * Startup hook that makes the class loader load RGSManager on start and restart, reporting a
 * missing class as a StartupException; stop does nothing.
 */
package com.mitatia.rgs.util.manager;

import com.mitatia.framework.startup.AStartupClass;
import com.mitatia.framework.startup.StartupException;

public class RGSManagerStartupClass extends AStartupClass
{

    @Override
    public void start() throws StartupException
    {
        try
        {
            RGSManager.class.getClassLoader().loadClass(RGSManager.class.getName());
        }
        catch (ClassNotFoundException e)
        {
            // Wrapping the lookup failure lets the startup framework handle it as a
            // StartupException.
            throw new StartupException(e);
        }
    }

    @Override
    public void restart() throws StartupException
    {
        start();
    }

    @Override
    public void stop() throws StartupException
    {

    }

    @Override
    public String getProcessName()
    {
        return "RGS Manager";
    }

}
