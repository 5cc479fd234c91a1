package com.mitatia.rgs.client.build;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * A useful class that parses the legacy RGS game configuration XML files and
 * creates distributable game configurations and dependency lists.
 */
public class ProcessInits extends Task {
	
	// task parameters
	protected File mBaseDir = null;
	protected File mDestDir = null;
	protected File mConfigFile = null;
	protected String mVersion = "UNSPECIFIED";
	protected String mStartTag = "START HERE";
	protected String mEndTag = "END HERE";
	protected String mSkinDir;	
	protected String mSkinList;
	protected boolean mDebugEnabled = false;
	protected String mSoftwareId;
	
	/**
	 * Sets the task's base directory for assets.
	 * 
	 * @param baseDir
	 */
	public void setBasedir(File baseDir) { mBaseDir = baseDir; }
	
	/**
	 * Sets the task's destination directory for output.
	 * 
	 * @param destDir
	 */
    public void setTodir(File destDir) { mDestDir = destDir; }

    /**
     * Sets the task's game configuration file.
     * 
     * @param configFile
     */
    public void setConfigfile(File configFile) { mConfigFile = configFile; }
    
    /**
     * Sets the task's version.
     * 
     * @param version
     */
    public void setVersion(String version) { mVersion = version; }
    
    /**
     * Sets the task's start tag.
     * 
     * @param startTag
     */
    public void setStarttag(String startTag) { mStartTag = startTag; }
    
    /**
     * Sets the task end tag.
     * 
     * @param endTag
     */
    public void setEndtag(String endTag) { mEndTag = endTag; }
    
    /**
     * Sets whether or not to parse the DEBUG nodes in the Init.xml data.
     */
    public void setDebugEnabled(boolean debugEnabled) { mDebugEnabled = debugEnabled; }
    
    public void setSoftwareId(String softwareId) {
    	if (softwareId != null) {
    	// Only characters 4 to 9 are kept, so "ABCD123456XY" gives "123456". An id shorter than 10
    	// characters throws StringIndexOutOfBoundsException. A null id leaves filtering off.
    	mSoftwareId = softwareId.substring(4, 10);
    	}
    }
    
    /**
     * Sets the common skindir directory
     * @param skindir
     */
    public void setSkindir(String skindir) {mSkinDir = skindir;}
    
    /**
     * Sets the list of skins available
     * @param skinlist
     */
    public void setSkinlist(String skinlist) {mSkinList = skinlist; }
	
	/**
	 * Processes Init.xml files for each build target.
	 * 
	 * @throws BuildException
	 */
	public void execute() throws BuildException {
		validateAttributes();

		
		Map initMap = null;
		initMap = getGameConfigFolderMap(mConfigFile);
		
		// One parser serves every game. Its writers and skin set are reset on each parse, while
		// the version cache is shared.
		InitParser parser = new InitParser(mStartTag, mEndTag, mBaseDir, mSkinDir, mSkinList, mDebugEnabled);

		Iterator i = initMap.keySet().iterator();			
		while (i.hasNext()) {
			String gameConfigName 	= (String)i.next();
			String dirName			= (String)initMap.get(gameConfigName);
						
			// With no software id every game is processed. Otherwise only config names containing
			// the six kept characters are processed.
			if (mSoftwareId == null || (mSoftwareId != null && gameConfigName.indexOf(mSoftwareId) != -1)) {
				// Init.xml is looked up under basedir/<gameFolder>. The outputs are named after
				// the config file, with ".dlist" added for the dependency list.
				File initXml = new File(mBaseDir, (dirName + "/Init.xml"));
				File gameConfig = new File(mDestDir, gameConfigName);
				File dependList = new File(mDestDir, (gameConfigName + ".dlist"));
				// A missing Init.xml only prints a warning, and the loop moves on to the next
				// game.
				if (initXml.exists()) {
					System.out.println("Processing file " + (dirName + "/Init.xml"));
					parser.parse(initXml, gameConfig, dependList);
					System.out.println("Done.");
				} else {
					System.out.println("Warning: failed to find file " + initXml);
				}		
			}		
		}					
	}

	/**
	 * Parses the game xml to fill out the game folder map. 
	 * 
	 * @param configFile
	 * @return
	 */
	public static Map<String, String> getGameConfigFolderMap(File configFile)
	{
		// retrieve specified build targets
		Map<String, String> map = new HashMap<String, String>();
		try {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder docBuilder = dbFactory.newDocumentBuilder();
			Document doc = docBuilder.parse(configFile);

			// Each <game> must sit inside an element, because the parent is cast to Element to
			// read its code.
			NodeList list = doc.getElementsByTagName("game");
			for (int i = 0; i < list.getLength(); i++) {
				Node node = list.item(i);
				Element element = (Element)node;
				Node familyNode = element.getParentNode();
				Element familyelement = (Element)familyNode;

				StringBuffer configBuffer = new StringBuffer();
				// For example, code "ABC" and number "101" give "GC-ABC-101-en.xml". A missing
				// attribute contributes an empty string. A repeated key keeps the folder of the
				// last game.
				configBuffer.append("GC-").append(familyelement.getAttribute("code")).append("-").append(element.getAttribute("number")).append("-en.xml");
				
				map.put(configBuffer.toString(), element.getAttribute("gameFolder"));
			}
			
		} catch (SAXException e) {
			 throw new BuildException("Failed to parse  game xml", e);
		} catch (IOException e) {
			 throw new BuildException("Failed to read  game xml", e);
		} catch (ParserConfigurationException e) {
			 throw new BuildException("Failed to get DocumentBuilder", e);
		}
		return map;
	}
	
	
	
	/**
	 * Validates ant task attributes.
	 * 
	 * @throws BuildException
	 */
	protected void validateAttributes() throws BuildException {
		// Only these three settings are checked. Skin settings are passed to the parser unchecked.
		if (mBaseDir == null) {
			throw new BuildException("Must specify basedir for flash assets.");
		} else if (mDestDir == null) {
			throw new BuildException("Must specify destdir for game config and asset lists.");
		} else if (mConfigFile == null) {
			throw new BuildException("Must specify configfile mapping game folders to game config file names.");
		}
	}


} // class ProcessInits
