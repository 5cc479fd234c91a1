/*
 * Ant task that moves each file matched by its nested filesets into destDir under a new name taken
 * from a properties file. execute() stores the current fileset and its matched files and folders
 * in fields, then doFileOperations() reads them, reloading the properties for each fileset. The
 * lookup key is the first segment of each file's path relative to its fileset folder.
 */
package com.mitatia.rgs.client.build;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.types.FileSet;

/**
 * 
 * Renames files in a directory according to the specifications in a properties file.
 * 
 */

public class RenameFiles extends Task{
	
	/**
	 * Filesets to renamed
	 */
	protected Vector filesets = new Vector();
	/**
	 * File to be renamed
	 */
	protected File file = null;
	
	/**
	 * Property File
	 */
	protected File propfilename = null;
	
	/**
	 * Whether the last rename succeeded.
	 */
	protected boolean renamed = false; 
	/**
	 * Destination directory
	 */
	protected File destDir = null;
	
	/**
	 * List of files
	 */
	protected String[] srcFiles = null;
	
	/**
	 * List of directories
	 */
	protected String[] srcDirs = null;
	
	/**
	 * Last fileset scanned
	 */
	protected FileSet fs = null;
	
	/**
	 * Destination File
	 */
	protected File destFile;
	
	/**
	 * Defaults to the JVM system properties, so a key missing from the file can still resolve to a
	 * system property with the same name.
	 */
	protected java.util.Properties properties;
	
	public void execute() throws BuildException {
        
		// fs and srcFiles must be set before doFileOperations() runs, because it reads them
		// instead of taking parameters.
		for (int i = 0; i < filesets.size(); i++) {
            fs = (FileSet) filesets.elementAt(i);
            DirectoryScanner ds = fs.getDirectoryScanner(project);
            fs.getDir(project);
            srcFiles = ds.getIncludedFiles();
            srcDirs = ds.getIncludedDirectories();
            System.out.println("BaseDir: "+ fs.getDir(project));
            doFileOperations();
        }
    }

	public void addFileset(FileSet set) {
        filesets.addElement(set);
    }
	
	public void setPropertiesFileName(File propfilename){
		this.propfilename = propfilename;
	}
	
	public void setDestdir(File destdir) {
        destDir = destdir;
    }
	
	protected void validateAttributes() throws BuildException {
        if (filesets.size() == 0) {
            throw new BuildException("Specify at least one source - a file or a "
                    + "fileset.");
        }
    }
	
	protected void doFileOperations(){
		try {
			FileInputStream propFile = new FileInputStream(propfilename);
			properties = new java.util.Properties(System.getProperties());
			properties.load(propFile);
			System.out.println("Opened property file: " + propfilename + ".");
		} catch (IOException ioe) {
			System.out.println("IOException error trying to open the properties file: " + ioe.getMessage());
		}
		System.out.println("No of Files to rename: " + srcFiles.length );
		 for (int f = 0; f <= srcFiles.length-1; f++) {
             File currentFile = new File((srcFiles[f].toString()));
             File currentFiler = new File(fs.getDir(project), srcFiles[f].toString());
             System.out.println("Current File is: " + currentFile);
             // The key is the part before the first separator: "icons/a.png" looks up "icons",
             // while "a.png" at the fileset root looks up "a.png".
             StringTokenizer stz = new StringTokenizer(currentFile.getPath(),File.separator);
             String newname = properties.getProperty(stz.nextToken());
             if(newname!=null){
	             try {
		            	// An existing target is deleted first so renameTo() can take its name.
		            	// Files sharing a key map to the same target, so each one replaces the one
		            	// before it. Failures are only printed and recorded in renamed, and the
		            	// build does not stop.
		            	File destFile = new File(destDir, newname);
		            	if(destFile.exists())
		            		destFile.delete();
		            	renamed = currentFiler.renameTo(destFile);
		            	System.out.println("Rename success? = " + renamed);
	            } catch(Exception e){
	            	System.out.println("Error handling file: " + e.getMessage());
	            }
             } else {
				// A missing mapping only prints a warning and leaves the file in place.
				System.out.println("WARNING! File name Missing for " + currentFile + "! \nWARNING! Please add name to properties file!");
			 }
		}
	     
	}

}
