package com.talrolin.rgs.gle.build;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Ant task that writes the game file list for configfile into destFile through GameListParser.
 */
public class GleGameListGenerator extends Task
{

    protected File mConfigFile = null;
    protected File mGameList = null;

    public GleGameListGenerator()
    {
    }

    // Setters used for Mapping ant attributes
    /**
     * Set the configfile: Specifies the file which contains the game info.
     * @param configFile Contains the configfile path.
     */
    public void setConfigfile(File configFile)
    {
        mConfigFile = configFile;
    }

    /**
     * Set the destfile: Specifies the file which will hold the game list.
     * @param destFile Contains the destfile path.
     */
    public void setDestFile(File destFile)
    {
        mGameList = destFile;
    }

    /**
     * Entry method called by Ant.
     */
    @Override
    public void execute()
        throws BuildException
    {
        try
        {
            // Validate the attributes.
            validateAttributes();
            // Validation runs first because the parser takes the destination file at construction.
            GameListParser parser = new GameListParser(mGameList);
            parser.parse(mConfigFile);
            System.out.println("Done.");
        }
        catch (Throwable e)
        {
            e.printStackTrace(System.out);
            throw (e instanceof BuildException) ? (BuildException) e : new BuildException(e);
        }
    }

    /**
     * Validate the required attributes.
     * @throws BuildException
     */
    protected void validateAttributes() throws BuildException
    {
        if (mGameList == null)
        {
            throw new BuildException("Must specify destFile used to store game xml list.");
        }

        if (mConfigFile == null)
        {
            throw new BuildException("Must specify configfile which contains the game info.");
        }
    }
}
