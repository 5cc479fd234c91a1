package com.mitatia.rgs.game.build;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Ant task that runs MathmodelParser over configfile for all software ids. With official set, the
 * build fails if any math model is still missing its run file.
 */
public class OfficialMathmodelListGenerator extends Task {
	/*
	 * destFile
	 * 	The file used to store the official mathmodel list
	 * (required)
	 */
	protected File mOfficialPaymodelsFile = null;

	public void setConfigfile(File configFile) {
		mConfigFile = configFile;
	}

	/*
	 * configFile
	 * 	The file with the configuration data for generating the
	 * 	official paymodels file
	 * (required)
	 */
	protected File mConfigFile = null;

	public void setDestFile(File destFile) {
		mOfficialPaymodelsFile = destFile;
	}

	/*
	 * baseDir
	 * 	The directory containing the game directories with the math models
	 */
	protected String mBaseDir = null;


	public void setBaseDir(String baseDir) {
		mBaseDir = baseDir;
	}

	protected String mPaymodelsDir = null;
	
	public void setPaymodelsDir(String paymodelsDir) {
        mPaymodelsDir = paymodelsDir;
    }

	protected boolean mOfficial = false;

	public void setOfficial(boolean official) {
		mOfficial = official;
	}

	public void execute() throws BuildException {
		// Only destFile and configfile are checked; baseDir and paymodelsDir go to the parser
		// unchecked.
		validateAttributes();
		// No software id is passed, so every paymodel in the config is checked.
		MathmodelParser parser = new MathmodelParser(mBaseDir, mPaymodelsDir, mOfficialPaymodelsFile, mOfficial);
		parser.parse(mConfigFile);
		System.out.println("Done.");
	}

	/**
	 * Ensure we have a consistent and legal set of attributes
	 * @throws BuildException
	 */
	protected void validateAttributes() throws BuildException {
		if (mOfficialPaymodelsFile == null) {
			throw new BuildException("Must specify destFile used to store the official paymodel list.");
		}
		if (mConfigFile == null) {
			throw new BuildException("Must specify configfile which contains the paymodel information.");
		}
	}
}
