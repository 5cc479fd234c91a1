/*
 * Turns CDN on or off for skins by editing a map file of skin id to "Y" entries and then pushing
 * the file out with an external rsync command. The four setters must be called before
 * updateApacheRewriteMapFile, which builds the file path, loads the entries, keeps a copy, applies
 * the change, writes the file and runs rsync. If rsync fails, the copy is written back and the
 * error is rethrown. fullPathFileName is instance state set by the update method and read by load
 * and store, so those two only work after it is set.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.rsync.RsyncCaller;
import com.mitatia.rgs.common.admin.exception.CasinoAdminException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

public class EnableCdnBySkinUtil
{
    private String rsync;
    private String apacheRewriteMapFolder;
    private String apacheRewriteMapFile;
    private String workingDirectory;
    private String fullPathFileName;
    
    /**
     * 
     * @param skins A list of skin ids separated by comma, eg. "001,002"
     * @param isEnabled
     * @throws CasinoAdminException
     */
    public void updateApacheRewriteMapFile(String skins,boolean isEnabled) throws CasinoAdminException 
    {	
	// A missing setting fails with IllegalArgumentException before any path is built or file is
	// touched.
	if (StringUtils.isBlank(rsync)||StringUtils.isBlank(apacheRewriteMapFolder)||StringUtils.isBlank(apacheRewriteMapFile)||StringUtils.isBlank(workingDirectory))
	{
	    throw new IllegalArgumentException("Either rsync command or apache rewrite map file or working directory is null!");
	}
	
        // The path climbs one level above the working directory: "/opt/app/bin" with folder "maps"
        // and file "cdn.txt" gives "/opt/app/bin/../maps/cdn.txt", which is /opt/app/maps/cdn.txt.
        fullPathFileName = workingDirectory+"/../"+apacheRewriteMapFolder+"/"+apacheRewriteMapFile;
        
        //Do not proceed further if the OS is windows.
        if (is_OS_Windows())
        {
            return;
        }
        
        File file = new File(fullPathFileName);
	
        if (!file.exists())
        {
            throw new CasinoAdminException (fullPathFileName+" Not Exists!");
        }
        
        // Locking on the class rather than on this instance keeps every instance from interleaving
        // its load, store and rsync steps on the shared file.
        synchronized(EnableCdnBySkinUtil.class)
        {
            Properties props = load();
            
            // Entries are copied one by one into a separate Properties so that the later edits to
            // props do not change the rollback snapshot.
            Properties rollback = new Properties();
            Enumeration<?> e = props.keys();
            while (e.hasMoreElements())
            {
                Object key = e.nextElement();
                rollback.put(key, props.get(key));
            }
            
            // Ids are not trimmed, so "001, 002" stores the key " 002" with its space. Disabling a
            // skin that has no entry does nothing.
            String[]skinArr = skins.split(",");
            if(isEnabled)
            {
                for (String skin:skinArr)
                {
                    props.setProperty(skin, "Y");
                }
            }
            else
            {
            	for (String skin:skinArr)
            	{
            		props.remove(skin);
            	}
            }
            
            store(props);
            
            
            try
            {
                callRsync();
            }
            catch (CasinoAdminException e1)
            {
        	// The rollback rewrites the old entries but does not run rsync again, so only the
        	// local file is restored.
        	store(rollback);
        	throw e1;
            }
        }
	
    }
    
    private Properties load() throws CasinoAdminException
    {
	Properties p = new Properties();
		
	InputStream in = null;
	
	try
	{
	    in = new FileInputStream(fullPathFileName);
	    p.load(in);
	}
	catch (IOException e)
	{
	    throw new CasinoAdminException(e);
	}
	finally
	{
	    if (in!=null)
	    {
		try
		{
		    in.close();
		}
		catch (IOException e)
		{
		    throw new CasinoAdminException(e);
		}
	    }
	}
        return p;
    }
    
    private void store(Properties p) throws CasinoAdminException
    {
        BufferedWriter bw = null;
        try
        {
        	bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fullPathFileName),"UTF-8"));
        	// The header starts with "#", so Properties.load skips it on the next read. Each entry
        	// is written as key, four spaces, value, which load also accepts as a separator. Keys
        	// come out in hash order, not sorted.
        	bw.write("# "+new Date().toString());
        	bw.newLine();
        	
        	Enumeration<?> e = p.keys();
        	while (e.hasMoreElements())
        	{
        		String key = (String)e.nextElement();
        		bw.write(key+"    "+p.getProperty(key));
        		bw.newLine();
        	}
        	bw.flush();
        }
        catch (IOException e)
        {
           throw new CasinoAdminException (e);
        }
        finally
        {
            if (bw!=null)
            {
                try
                {
                    bw.close();
                }
                catch (IOException e)
                {
                    throw new CasinoAdminException(e);
                }
            }
        }
    }
    
    private boolean is_OS_Windows()
    {
        // "Linux" is kept only if reading the property throws, so a failed lookup counts as not
        // Windows.
        String os = "Linux";
        try
        {
            os = System.getProperty("os.name");
        }
        catch (Throwable e)
        {
            LogFacade.logDebug(EnableCdnBySkinUtil.class, "Error getting System property os.name %s",new Object[]{e.getMessage()});
        }
        return os.startsWith("Windows");
    }
    
    private void callRsync() throws CasinoAdminException
    {
	// The command is the configured rsync path followed by the literal "CDN", the map folder and
	// the map file name.
	String[] cmd = { rsync, "CDN", apacheRewriteMapFolder, apacheRewriteMapFile };

	LogFacade.logDebug(EnableCdnBySkinUtil.class, "Calling rsync: %s %s %s %s", new Object[] { cmd[0], cmd[1], cmd[2], cmd[3] });
	
	try
	{
	    RsyncCaller caller = new RsyncCaller (cmd);
	    caller.execute();
			
	    // A non-zero exit becomes a CasinoAdminException carrying the exit code, stderr and
	    // stdout, and that exception triggers the caller's rollback.
	    if (caller.getExitCode()!=0)
	    {
		String msg = "Error calling rsync Exit Code:"+caller.getExitCode()+":Error Message:"+caller.getErrorString()+":Output Message:"+caller.getOutputString()+":";
		LogFacade.logError(EnableCdnBySkinUtil.class, msg, new Object[] {});
		throw new CasinoAdminException(msg);
	    }
	}
	catch (IOException e)
	{
	    LogFacade.logError(EnableCdnBySkinUtil.class, "Failed rsync with IO exception: ", new Object[] { e });
	    throw new CasinoAdminException("Failed rsync: " + e.getMessage());
	}
	catch (InterruptedException e)
	{
	    LogFacade.logError(EnableCdnBySkinUtil.class, "Failed rsync with interrupted exception: ", new Object[] { e });
	    throw new CasinoAdminException("Failed rsync: " + e.getMessage());
	}
    }

    public void setRsync(String rsync)
    {
        this.rsync = rsync;
    }
    
    public void setApacheRewriteMapFile(String apacheRewriteMapFile)
    {
        this.apacheRewriteMapFile = apacheRewriteMapFile;
    }

    public void setWorkingDirectory(String workingDirectory)
    {
        this.workingDirectory = workingDirectory;
    }
    
    public void setApacheRewriteMapFolder(String apacheRewriteMapFolder)
    {
        this.apacheRewriteMapFolder = apacheRewriteMapFolder;
    }
}
