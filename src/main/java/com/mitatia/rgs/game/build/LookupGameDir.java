/*
 * Finds which game directory under a math model directory belongs to a given software id, and
 * publishes that directory's path as an Ant project property. Ant sets the three attributes
 * through the setters before it calls execute. execute checks them, then scans each immediate
 * subdirectory for a game.properties file whose gameId matches. The first match ends the search;
 * no match, or a read failure, fails the build.
 */
package com.mitatia.rgs.game.build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

public class LookupGameDir extends Task {

  private String mSoftwareId = null;
  private String mMathModelDir = null;
  private String mProperty = null;

  public void setSoftwareId(String softwareId) {
    mSoftwareId = softwareId;
  }

  public void setMathModelDir(String mathModelDir) {
    mMathModelDir = mathModelDir;
  }

  public void setProperty(String property) {
    mProperty = property;
  }

  public void execute() throws BuildException {

    try {
    
      validateAttributes();

      File mathDir = new File(mMathModelDir);
      if (!mathDir.isDirectory()) {
        throw new BuildException("The math model directory specified is not a valid directory");
      }

      // listFiles gives no fixed order, so if two subdirectories declare the same gameId, the one
      // that wins depends on the listing order.
      File[] gameDirs = mathDir.listFiles();
      for (int i = 0; i < gameDirs.length; ++i) {
        if (gameDirs[i].isDirectory()) {
          String gameDir = gameDirs[i].getPath();
          File propertiesLoc = new File(gameDir + "/game.properties");
          if (propertiesLoc.exists()) {
            System.out.println("Found properties at " + gameDir);
            Properties properties = new Properties();
            properties.load(new FileInputStream(propertiesLoc));
            String gameId = properties.getProperty("gameId");
            if (gameId != null && gameId.equals(mSoftwareId)) {
              System.out.println("Game dir found at " + gameDir);
              
              Project project = super.getProject();
              // The value is the subdirectory path built from mMathModelDir; for example,
              // mathModelDir models and subdirectory slots give models/slots rather than just
              // slots.
              project.setProperty(mProperty, gameDir);

              return;
            }
          }
        }
      }
      throw new BuildException("Unable to find game directory for software id " + mSoftwareId);
    } catch (FileNotFoundException e) {
      throw new BuildException(e);
    } catch (IOException e) {
      throw new BuildException(e);
    }
  }
 
  /**
   * All three attributes must be non-null and non-empty; an empty string is rejected just like a
   * missing one.
   */
  protected void validateAttributes() throws BuildException {
    if (mProperty == null || mProperty.length() == 0 || 
        mSoftwareId == null || mSoftwareId.length() == 0 ||
        mMathModelDir == null || mMathModelDir.length() == 0) {
      throw new BuildException("Must specify the software id, math model directory and property name.");
    }
  }
}
