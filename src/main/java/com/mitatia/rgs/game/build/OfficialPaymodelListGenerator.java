package com.mitatia.rgs.game.build;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Ant task that hands configfile to PaymodelParser, which writes its output to destFile.
 */
public class OfficialPaymodelListGenerator extends Task
{
  /*
   * destFile
   *  The file used to store the official paymodel list
   * (required)
   */
  protected File mOfficialPaymodelsFile = null;

  public void setConfigfile(File configFile) { mConfigFile = configFile; }

  /*
   * configFile
   *  The file with the configuration data for generating the official paymodels file
   * (required)
   */
  protected File mConfigFile = null;

  public void setDestFile(File destFile) { mOfficialPaymodelsFile = destFile; }

  public void execute() throws BuildException
  {
    // Both files are checked before the parser is created, so the parser never receives a null
    // file.
    validateAttributes();
    PaymodelParser parser = new PaymodelParser(mOfficialPaymodelsFile);
    parser.parse(mConfigFile);
    System.out.println("Done.");
  }
  
  /**
   * Ensure we have a consistent and legal set of attributes
   * @throws BuildException
   */
  protected void validateAttributes() throws BuildException
  {
    if(mOfficialPaymodelsFile == null)
    {
      throw new BuildException("Must specify destFile used to store the official paymodel list.");
    }
    if(mConfigFile == null)
    {
      throw new BuildException("Must specify configfile which contains the paymodel information.");
    }
  }

}
