package com.mitatia.rgs.game.build;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Ant task that replaces destFile with a single math model path built from gameDir and
 * mathmodelName.
 */
public class DevMathmodelListGenerator extends Task {

	/*
	 * destFile
	 * 	The file used to store the dev mathmodel list
	 * (required)
	 */
	protected File mMathmodelsFile = null;

	public void setMathmodelName(String mathmodelName) {
	    mMathmodelName = mathmodelName;
	}
	
    /*
     * destFile
     *  The file used to store the mathmodel list
     * (required)
     */
    public void setDestFile(File destFile) {
        mMathmodelsFile = destFile;
    }

	/*
	 * gameDir
	 *  The directory where game math data is stored
	 * (required)
	 */
	protected String mGameDir = null;
	
    protected String mMathmodelName = null;

	public void setGameDir(String gameDir) {
		mGameDir = gameDir;
	}
	
	private PrintWriter mMathmodelListWriter;
	
	/**
	 * The main entry point for the task.
	 */
	public void execute() throws BuildException {		
		validateAttributes();


    try {
     mMathmodelListWriter = new PrintWriter(new FileWriter(mMathmodelsFile));
     // The file gets exactly one path and no line separator. For example, gameDir "slots" and name
     // "200-0001-001" give "slots/200-0001-001-math.xml".
     mMathmodelListWriter.print(mGameDir + "/" + mMathmodelName + "-math.xml");
     mMathmodelListWriter.flush();
     mMathmodelListWriter.close();
    }
    catch (IOException ioe) {
      throw new BuildException("Failed to create mathmodel list", ioe);
    }

		System.out.println("Done.");
	}
	
	/**
	 * Ensure we have a consistent and legal set of attributes
	 * @throws BuildException
	 */
	protected void validateAttributes() throws BuildException {
		// Only destFile and gameDir are checked here.
		if(mMathmodelsFile == null) {
			throw new BuildException("Must specify destFile used to store the mathmodel list.");
		}
		if(mGameDir == null) {
		    throw new BuildException("Must specify GameDir which contains the mathmodel.");
		}
	}
}
