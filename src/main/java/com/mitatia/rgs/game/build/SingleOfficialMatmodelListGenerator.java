/*
 * Ant task that passes its attributes to MathmodelParser and runs it on the configured file to
 * produce the official model list; execute validates the attributes first, then builds the parser
 * and parses.
 */
package com.mitatia.rgs.game.build;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class SingleOfficialMatmodelListGenerator extends Task {
	protected File mOfficialPaymodelsFile = null;
	protected File mConfigFile = null;
	protected String mBaseDir = null;
	protected String mPaymodelsDir = null;
	/**
	 * Forwarded unchanged to MathmodelParser; it stays false when the attribute is not set.
	 */
	protected boolean mOfficial = false;
	protected String mSoftwareId = null;

	public void setConfigfile(File configFile) {
		mConfigFile = configFile;
	}

	public void setDestFile(File destFile) {
		mOfficialPaymodelsFile = destFile;
	}

	public void setBaseDir(String baseDir) {
		mBaseDir = baseDir;
	}

	public void setPaymodelsDir(String paymodelsDir) {
		mPaymodelsDir = paymodelsDir;
	}

	public void setOfficial(boolean official) {
		mOfficial = official;
	}

	public void setSoftwareId(String softwareId) {
		mSoftwareId = softwareId;
	}

	@Override
	public void execute() throws BuildException {
		validateAttributes();

		MathmodelParser parser = new MathmodelParser(mBaseDir, mPaymodelsDir,
				mOfficialPaymodelsFile, mOfficial, mSoftwareId);
		parser.parse(mConfigFile);
		System.out.println("Done.");
	}

	/**
	 * Only destFile and configfile are required; baseDir, paymodelsDir and softwareId may stay
	 * null and are passed to the parser as they are.
	 */
	protected void validateAttributes() throws BuildException {
		if (mOfficialPaymodelsFile == null) {
			throw new BuildException(
					"Must specify destFile used to store the official paymodel list.");
		}

		if (mConfigFile == null) {
			throw new BuildException(
					"Must specify configfile which contains the paymodel information.");
		}

	}
}
