/*
 * Opens a game's XML definition as a file. The path is a prefix, the platform file separator, the
 * game's software ID and a suffix, resolved through ResourceLocatorUtil.getResourcePath. The
 * config constructor reads the prefix from "gameXMLPath" and fixes the suffix to "-run.xml". The
 * other constructor takes both directly. The caller owns the returned reader and must close it.
 */
package com.mitatia.rgs.cash.game;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.rgs.common.game.IGameSource;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.CriticalGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

public class PropertyGameSource implements IGameSource
{
    public static final String kGameXMLPath = "gameXMLPath";

    public PropertyGameSource(IDataNode configNode) throws GameException
    {
		try
		{
			// A missing or unreadable setting becomes CorruptDataGameException. For example,
			// prefix "games" and software ID "abc" give "games/abc-run.xml" on a system whose file
			// separator is '/'.
			init(configNode.getString(kGameXMLPath), "-run.xml");
		}
		catch(DataException e)
		{
			throw new CorruptDataGameException(e);
		}
    }
    
    public PropertyGameSource(String prefix, String suffix)
			throws GameException
	{
        init(prefix, suffix);
    }

    protected void init(String prefix, String suffix)
    {
        mPrefix = prefix;
        mSuffix = suffix;
    }

    @Override
    public Reader getReader(IGameSpec gameSpec) throws GameException
    {
        try
        {
            StringBuffer name = new StringBuffer(mPrefix);
            name.append(File.separator);
            name.append(gameSpec.getSoftwareId());
            name.append(mSuffix);

            return new FileReader(
                ResourceLocatorUtil.getResourcePath(name.toString()));
        }
        catch(FileNotFoundException e)
        {
            // A missing file is reported as a critical game error rather than returned as null.
            throw new CriticalGameException(e);
        }
    }

    protected String mPrefix;
    protected String mSuffix;
}
