package com.mitatia.rgs.client.build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.types.FileSet;

/**
 * <p>
 * Ant task that takes a set of many smaller Dependency lists (one per game
 * config), validates that the "gameID-version" listed in the filenames within
 * correspond to configs in the paymodels, writing all the assets entries from
 * all the ones that match to one file for the client builder. Skinned assets
 * are written to one additional file per skin.
 * </p>
 */
public class DependencyList extends Task {
	// the dependency lists files to process
	protected FileSet mDependencyLists = null;

	// where the complete, individual game assets lists will be written to
	protected File mDependencyListFile = null;

	// the configuration file used to get the games for which a dependency list
	// is required
	protected File mPaymodelsFile = null;
	
	// comma separated skinnames 
	protected String mSkinList = null;

	/**
	 * set the config file to read the games list from
	 */
	public void setPaymodelsFile(File paymodelsFile) {
		mPaymodelsFile = paymodelsFile;
	}

	/**
	 * add the list of dependency lists files to be concatenated
	 */
	public void addLists(FileSet depLists) {
		mDependencyLists = depLists;
	}
	
	// set the list of skins
	public void setSkinList(String skinList){
		mSkinList=skinList;
	}

	/**
	 * set the tofile where all the dependencies are concatenated to
	 */
	public void setTofile(File dependencyListFile) {
		mDependencyListFile = dependencyListFile;
	}

	/**
	 * do the work
	 */
	public void execute() throws BuildException {
		// check that we have everything we need
		validateAttributes();

		System.out.println("Getting game title ids from paymodels...");
		Set gameTitles = new HashSet();
		try {
			BufferedReader reader = new BufferedReader(new FileReader(
					mPaymodelsFile));
			String nextLine = reader.readLine();
			while (nextLine != null) {
				if (!"dummy".equals(nextLine)) {
					// Each line other than the "dummy" terminator must be at least 16 characters
					// long. The title id is the 6 characters ending 10 before the end: for a
					// 30-character line that is characters 14 to 19.
					String gameTitleId = nextLine.substring(
							nextLine.length() - 16, nextLine.length() - 10);
					gameTitles.add(gameTitleId);
				}
				nextLine = reader.readLine();
			}
		} catch (IOException ioe) {
			throw new BuildException("Failed to read in config file", ioe);
		}

		// This copy starts with every title and loses each one a dependency list is found for.
		Set missingGameTitles = new HashSet(gameTitles);
		
		System.out.println("Now scanning dependency lists...");
		// just get the included files
		DirectoryScanner ds = mDependencyLists.getDirectoryScanner(getProject());
		File fromDir = mDependencyLists.getDir(getProject());
		String[] depListFiles = ds.getIncludedFiles();

		// collect the unique asset entries here; written out to the file later
		Set fileSet = new HashSet();

		// for all the deplist files
		for (int i = 0; i < depListFiles.length; i++) {
			// The id is the 6 characters ending 13 before the end of the file name, so names need
			// at least 19 characters. For a 40-character name that is characters 21 to 26.
			String depList = depListFiles[i];
			// get parse out the gameid-version attached to the filename
			String gameTitleId = depList.substring(depList.length() - 19,
					depList.length() - 13);
			// if this matches a paymodels run, add it
			if (gameTitles.contains(gameTitleId)) {
				File depListFile = new File(fromDir, depList);
				addFiles(fileSet, depListFile);
				// removed from the set if there, so we can see which ones we
				// didn't have dependency for later
				missingGameTitles.remove(gameTitleId);
			}
		}

		// title 1001-0 needs no dependency list
		missingGameTitles.remove("1001-0");

		// titles whose id starts with '3' need no dependency list either
		Iterator i = missingGameTitles.iterator();
		while (i.hasNext()) {
			String gameTitleId = (String) i.next();
			if (gameTitleId.charAt(0) == '3') {
				i.remove();
			}
		}

		// now what elements are left in our list of missing titles but
		// indicates that we don't have a dependency list for, so throw up
		// because we should
		if (!missingGameTitles.isEmpty()) {
			throw new BuildException(
					"Following game titles did not have corresponding game configs "
							+ missingGameTitles);
		}

		try {
			System.out.println("Writing out dependency list...");
			// Each comma-separated skin gets its own output file. An empty skin list writes only
			// the common file.
			StringTokenizer tokens=new StringTokenizer(mSkinList==null?"":mSkinList,",");
			HashMap skinFiles=new HashMap();
			
			String fileParent=mDependencyListFile.getParent();
			String fileName=mDependencyListFile.getName();
			while(tokens.hasMoreTokens()){
				String skinName=tokens.nextToken();
				String skinFileName=fileName+"."+skinName;
				// Skin files sit beside tofile, named after it plus "." plus the skin, for example
				// "deps.txt.skinA".
				PrintWriter clientWriter = new PrintWriter(new FileWriter(new File(fileParent,skinFileName)));
				skinFiles.put(skinName,clientWriter);
			}
			
			try {
				PrintWriter writer = new PrintWriter(new FileWriter(
						mDependencyListFile));
				// Entries come from a HashSet, so they are trimmed and unique across all lists,
				// but their output order is not stable between runs.
				Iterator it = fileSet.iterator();
				while (it.hasNext()) {
					String fullName = (String) it.next();
					// Every entry must be at least 6 characters long and start with "../../". The
					// prefix is never written out.
					if(!fullName.substring(0,6).equals("../../")){
						throw new BuildException("Expected asset path to start with \"../../\" but was \""+fullName.substring(0,6)+"\" instead.");
					}
					fullName=fullName.substring(6);
					// "__SKINCODE__" plus one separator character is 13 characters. For
					// "__SKINCODE__/Games/Foo/a.png", assetFullName is "Games/Foo/a.png",
					// gameAssetDir is "Foo/a.png" and gameDir is "Foo".
					if(fullName.startsWith("__SKINCODE__")){
						String assetFullName=fullName.substring(13);
						System.out.println("the assetFullName #### is "+assetFullName);
						String gameAssetDir=assetFullName.substring(assetFullName.indexOf("/")+1);
						String gameDir=gameAssetDir.substring(0,gameAssetDir.indexOf("/"));
						System.out.println("The Game Directory is "+gameDir);
						boolean dirNotExists=false;
						for(Iterator iter=skinFiles.keySet().iterator();iter.hasNext();){
							String skinFileName=(String)iter.next();
							PrintWriter skinWriter=(PrintWriter)skinFiles.get(skinFileName);
							
							// The map keys are skin names, so this checks for the directory
							// "<skin>/Games/<gameDir>" next to tofile.
							File assetDir=new File(fileParent,skinFileName+"/Games/"+gameDir);
							if(assetDir.exists()){
								skinWriter.println(fullName.substring(13));
							}
							else{
								dirNotExists=true;
							}
						}
						// If any skin lacks that game directory, the entry also goes once into the
						// common file.
						if(dirNotExists){
							writer.println(fullName.substring(13));
						}
					}
					else{
						writer.println(fullName);
					}
						
				}
				for(Iterator iter=skinFiles.values().iterator();iter.hasNext();){
					PrintWriter skinWriter= (PrintWriter)iter.next();
					// Every output file ends with "dummy", the same terminator line the paymodels
					// reader skips.
					skinWriter.println("dummy");
					skinWriter.close();	
				}
				writer.println("dummy");
				writer.close();
			} catch (IOException ioe) {
				throw new BuildException(
						"Failed to write to dependency list file "
								+ mDependencyListFile, ioe);
			}

		} catch (IOException ioe) {
			throw new BuildException(
					"Failed to write to dependency list file "
							+ mDependencyListFile, ioe);
		}

		System.out.println("Done.");
	}

	/**
	 * read the trimmed entries of one dependency list into the set
	 */
	protected void addFiles(Set fileSet, File depList) throws BuildException {
		BufferedReader reader;
		try {
			reader = new BufferedReader(new FileReader(depList));
			String filename = null;
			while ((filename = reader.readLine()) != null) {
				fileSet.add(filename.trim());
			}
			reader.close();
		} catch (IOException ioe) {
			throw new BuildException(
					"Failed to read from dependency list file " + depList, ioe);
		}
	}

	/**
	 * Validates the attributes.
	 */
	protected void validateAttributes() throws BuildException {
		if (mDependencyLists == null) {
			throw new BuildException("Must specify list of dependency list files.");
		}
		if (mDependencyListFile == null) {
			throw new BuildException("Must specify tofile where complete dependency list is written.");
		}
	}
}
