/*
 * Ant task that needs four attributes: a base directory, a destination directory and two XML
 * files. It checks that each one is set, then builds a GameClientVersionParser on the directories
 * and passes both files to one parse call.
 */
package com.mitatia.rgs.database.build;

import java.io.File;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class ProcessGameClientVersionScripts extends Task{
	
	private File mBaseDir = null;
	private File mDestDir = null;
	private File mGleGamesFile = null;
	private File mGameClientVerisonFile = null;
			
	public void setBasedir(File baseDir) {
		mBaseDir = baseDir;
	}
	
	public void setTodir(File destDir) {
		mDestDir = destDir;
	}

	/**
	 * Ant matches attribute names to setter names without regard to case, so this setter receives
	 * the gleGamesFile attribute.
	 */
	public void setGleGamesFile(File gleGamesFile) {
		mGleGamesFile = gleGamesFile;
	}	
	
	public void setGameClientVersionFile(File gameClientVersionFile) {
		mGameClientVerisonFile = gameClientVersionFile;
	}
	
	public void execute() throws BuildException {
		validateAttributes();
		GameClientVersionParser parser = new GameClientVersionParser(mBaseDir, mDestDir);
		parser.parse(mGleGamesFile, mGameClientVerisonFile);
	}
	
	/**
	 * The checks run in this order and the first missing attribute throws. A script that leaves
	 * out several attributes therefore reports only the first.
	 */
	protected void validateAttributes() throws BuildException {
		if(mBaseDir == null) {
			throw new BuildException("Must specify basedir for configuation file, eg.GleGames.xml and GameClientVersion.xml file.");
		}
		if(mDestDir == null) {
			throw new BuildException("Must specify destdir for creating version.xml in each game folder.");
		}
		if(mGleGamesFile == null) {
			throw new BuildException("Must specify GleGames.xml file.");
		}
		if(mGameClientVerisonFile == null) {
			throw new BuildException("Must specify GameClientVersion.xml file");
		}
	}
}
