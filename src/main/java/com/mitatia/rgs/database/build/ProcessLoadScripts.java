/*
 * Ant task that checks its base directory, destination directory and config file attributes. It
 * then runs a GameParser over the config file, passing a family code as well when one is given.
 */
package com.mitatia.rgs.database.build;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class ProcessLoadScripts extends Task {
	
	private File mBaseDir = null;
	private File mDestDir = null;
	private File mConfigFile = null;
	/**
	 * Optional and not checked by validateAttributes; only its length decides whether it is used.
	 */
	private String mFamilyCode;
	
	public ProcessLoadScripts() {
		
	}
	
	public void setBasedir(File baseDir) {
		mBaseDir = baseDir;
	}
	
	public void setTodir(File destDir) {
		mDestDir = destDir;
	}
	
	public void setConfigfile(File configFile) {
		mConfigFile = configFile;
	}
	
	public void setFamilyCode(String familyCode) {
		mFamilyCode = familyCode;
	}
	
	public void execute() throws BuildException {
		validateAttributes();
		GameParser parser = new GameParser(mBaseDir, mDestDir);
		// A family code counts only when it is exactly four characters. ABCD goes to the
		// two-argument parse, while null, ABC or ABCDE silently falls back to parsing without one.
		if (mFamilyCode != null && mFamilyCode.length() == 4)
			parser.parse(mConfigFile, mFamilyCode);
		else
			parser.parse(mConfigFile);
		System.out.println("Done.");
	}
	
	protected void validateAttributes() throws BuildException {
		if(mBaseDir == null) {
			throw new BuildException("Must specify basedir for flash assets.");
		}
		if(mDestDir == null) {
			throw new BuildException("Must specify destdir for game config and asset lists.");
		}
		if(mConfigFile == null) {
			throw new BuildException("Must specify configfile mapping game folders to game config file names.");
		}
	}

}
