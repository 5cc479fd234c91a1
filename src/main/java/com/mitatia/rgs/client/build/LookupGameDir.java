package com.mitatia.rgs.client.build;

import java.io.File;
import java.util.Map;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

/**
 * A useful class that finds a target game folder from a software id.
 * The results are set to a configured property. If no folder can be found,
 * an empty string is set to the property.
 */
public class LookupGameDir extends Task {
	
	// ant task parameters
	private String mSoftwareId;
	private File mConfigFile;
	private String mProperty;

	/**
	 * Sets the build target's software id.
	 * 
	 * @param value
	 */
	public void setSoftwareId(String value) { mSoftwareId = value; }
	
	/**
	 * Sets the file that defines the target game.
	 * 
	 * @param file
	 */
	public void setConfigfile(File file) { mConfigFile = file; }
	
	/**
	 * Sets the property that will be assigned the target game folder.
	 * 
	 * @param value
	 */
	public void setProperty(String value) { mProperty = value; }
	
	/**
	 * Finds the game folder from the given input.
	 * 
	 * @throws BuildException
	 */
	public void execute() throws BuildException {
		validateAttributes();
		
		// Characters 4 to 7 form the game number, so "ABCD1234EFGH" gives "1234". It may match
		// anywhere in the config name. If several names match, the HashMap order decides which
		// wins.
		String gameNbr = mSoftwareId.substring(4, 8);
		String result = "";
		Map<String, String> map = ProcessInits.getGameConfigFolderMap(mConfigFile);
		for ( String config : map.keySet() )
		{
			String folder = map.get(config);
			if ( config.indexOf(gameNbr) != -1)
			{
				result = folder;
				break;
			}
		}	
		Project project = super.getProject();
		// The property is set to an empty string when nothing matches.
		project.setProperty(mProperty, result);
	}

	/**
	 * Validates ant task attributes.
	 * 
	 * @throws BuildException
	 */
	protected void validateAttributes() throws BuildException {
		// The exact length of 12 keeps substring(4, 8) in range.
		if ((mSoftwareId == null) || (mSoftwareId.length() != 12) || (mProperty == null) || (mProperty.length() == 0)) {
			throw new BuildException("Must specify a software id and property name.");
		}
	}

}
