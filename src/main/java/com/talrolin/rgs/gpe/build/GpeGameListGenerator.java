package com.talrolin.rgs.gpe.build;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

/**
 * Ant task that sets one project property per studio and per game folder, each with its own name
 * as the value, so build files can test for them by name.
 */
public class GpeGameListGenerator extends Task
{
    
    /**
     * The configfile file that needs to be processed.
     */    
    protected File mConfigFile= null;

    /**
     * Attribute for specifying the config file.
     */
    public void setConfigfile(File strConfigfile)
    {   
        this.mConfigFile = strConfigfile;
    }
    
    /**
     * Performs the actual task.
     */
    public void execute() throws BuildException
    {
        // Every failure, including the missing configfile check, is printed to standard
        // output and fails the build.
        try
        {
            validateAttributes();
            
            GameListParser parser = new GameListParser();
            Map<String, List<String>> gameList = parser.parse(mConfigFile);
            populateAntProperties(gameList);
            System.out.println("Done.");
        }
        catch (BuildException e)
        {
            e.printStackTrace(System.out);
            throw e;
        }
        catch (Throwable e)
        {
            e.printStackTrace(System.out);
            throw new BuildException(e);
        }
    }
  
    private void populateAntProperties(Map<String, List<String>> gameList)
    {
        Project project = super.getProject();
        for (String studio : gameList.keySet())
        {
            project.setProperty(studio, studio);
            List<String> games = gameList.get(studio);
            for (String game : games)
            {
                project.setProperty(game, game);
            }
        }
    }
    
    /**
     * Validates the attributes.
     */
    protected void validateAttributes() throws BuildException
    {
        if (mConfigFile == null)
            throw new BuildException("Must specify configfile which contains the game info.");
    }   
}
