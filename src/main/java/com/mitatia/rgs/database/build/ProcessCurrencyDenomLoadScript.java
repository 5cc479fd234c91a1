/*
 * Ant task that takes a base directory, a destination directory and a configuration file from the
 * build script and checks that all three were set. It then builds a CurrencyDenomParser on the two
 * directories and parses the configuration file with it.
 */
package com.mitatia.rgs.database.build;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class ProcessCurrencyDenomLoadScript extends Task {
	
	private File mBaseDir = null;
	private File mDestDir = null;
	private File mConfigFile = null;
	
	public ProcessCurrencyDenomLoadScript() {
		
	}
	
	/**
	 * Ant maps the basedir attribute to this setter by its name; todir and configfile map the same
	 * way below.
	 */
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
		// Validation runs before the parser is built, so a missing attribute stops the task early.
		// The Done message prints only if parse returns normally.
		validateAttributes();
		CurrencyDenomParser parser = new CurrencyDenomParser(mBaseDir, mDestDir);
		parser.parse(mConfigFile);
		System.out.println("ProcessCurrencyDenomLoadScripts: Done.");
	}
	
	protected void validateAttributes() throws BuildException {
		if(mBaseDir == null) {
			throw new BuildException("Must specify basedir currency denom configuation file, eg.currency_denom.xml file.");
		}
		if(mDestDir == null) {
			throw new BuildException("Must specify destdir for currency denom load scripts");
		}
		if(mConfigFile == null) {
			throw new BuildException("Must specify currency_denom.xml file.");
		}
	}

}
