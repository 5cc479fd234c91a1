/*
 * Ant task that turns up to five file attributes into one GleGameParser run. basedir, todir and
 * configfile are required, while the presence of a client config file chooses which parse overload
 * runs.
 */
package com.mitatia.rgs.database.build;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class ProcessGleLoadScripts extends Task {
	private File mBaseDir = null;
	private File mDestDir = null;
	private File mConfigFile = null;
	private File mClientConfigFile = null;
	/**
	 * Never validated, and it reaches the parser only when a client config file is set, possibly
	 * as null.
	 */
	private File mClientCPMapFile = null;
	
	public ProcessGleLoadScripts() {
		
	}
	public void setClientConfigFile(File clientConfigFile) {
		mClientConfigFile = clientConfigFile;
	}
	
	public void setClientCPMapFile(File clientCPMapFile) {
		mClientCPMapFile = clientCPMapFile;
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
	
	public void execute() throws BuildException {
		validateAttributes();
		GleGameParser parser = new GleGameParser(mBaseDir, mDestDir);
		// Without a client config file only the main config is parsed, and any client CP map file
		// given is ignored. With one, all three files go to the three-argument parse.
		if(mClientConfigFile == null) {
			parser.parse(mConfigFile);
		} else {
			parser.parse(mConfigFile, mClientConfigFile, mClientCPMapFile);
		}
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
