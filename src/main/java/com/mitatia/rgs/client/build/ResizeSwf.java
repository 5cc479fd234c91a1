package com.mitatia.rgs.client.build;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * A useful class that wraps the {@link ResizeSwfJava} as a task class.
 * 
 * @see ResizeSwfJava
 */
public class ResizeSwf extends Task {
	
	//Ant Task Parameters
	protected File file = null; //filename parameter
	protected File propfilename = null; //the properties file
	protected File swfDir = null; //the source swf Dir
	protected File toDir = null; //the destination Dir
	protected String mSkinCd = null; //the skinCd
	protected java.util.Properties properties;
	
	/**
	 * Executes the ResizeSwfJava commands.
	 * @throws BuildException
	 */
	public void execute() throws BuildException {
		try {
			ResizeSwfJava resizeSwf = new ResizeSwfJava();
					
			FileInputStream propFile = new FileInputStream(propfilename);
			// System properties act as defaults for keys the file lacks.
			properties = new java.util.Properties(System.getProperties());
			properties.load(propFile);
			// skinCd is added after loading, so it overrides any skinCd in the file. Properties
			// rejects null values, so skinCd is only added when a skin code is set.
			if (mSkinCd != null) {
				properties.put("skinCd", mSkinCd);
			}
			System.out.println("The skincode is " + mSkinCd);
			resizeSwf.resizeSwf(swfDir, toDir, properties);
		} catch(IOException ioe) {
			System.out.println("Massive Failure.");
			ioe.printStackTrace();
			throw new BuildException(ioe);
		}
	}

	/**
	 * Sets the properties file to use
	 * 
	 * @param propfilename
	 */
	public void setPropertiesFile(File propfilename){
		this.propfilename = propfilename;
	}
	
	/**
	 * Sets the destination directory
	 * 
	 * @param toDir
	 */
	public void setToDir(File toDir) {
        this.toDir = toDir;
    }
	
	/**
	 * Sets the source swf directory
	 * @param swfDir
	 */
	public void setSwfDir(File swfDir) {
        this.swfDir = swfDir;
    }
	
	/**
	 * Sets the SkinCd
	 * @param skinCd
	 */
	public void setSkinCd(String skinCd) {
		this.mSkinCd = skinCd;
	}
}
