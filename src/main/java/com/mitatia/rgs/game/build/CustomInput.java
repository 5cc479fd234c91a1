package com.mitatia.rgs.game.build;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * Command-line tool that asks for software ids and signing credentials on the console, then runs
 * the Ant target "sign-game" once for each id.
 */
public class CustomInput {
	
	private Project project;
	
    /**
     * Expects three arguments: the build file, the project base directory and the directory
     * holding one subdirectory per game.
     */
    public static void main(String[] args) {
        String buildFile = args[0];
        String buildDir = args[1];
        String mathDir = args[2];
        
        String softwareIds = null;
        String keyStore = null;
        String keyStorePass = null;
        String signKeyAlias = null;
        String signKeyPass = null;
        
        CustomInput custInput = new CustomInput();
        PasswordInputHandler passHandler = new PasswordInputHandler(); 
        BufferedReader in = null;
        // Built before any prompting so that each entered id can be looked up once input is
        // finished.
        HashMap mGameDirMap = custInput.generateMathDir(mathDir);
        
        try {
        	in = new BufferedReader(new InputStreamReader(System.in));
        	System.out.print("Please enter software id/ids (ex:200-0001-001,200-0002-001) note comma is the delimiter: ");
        	softwareIds = custInput.getInput(in);
        	
        	System.out.print("Please enter keystore type <offical/demo> : ");
        	String keyStoreType = custInput.getInput(in);        	
        	// The keystore file name comes straight from the typed type, so "demo" gives
        	// "wwprivatedemo.key".
        	keyStore = "wwprivate" + keyStoreType + ".key";
        	
        	// The same reader is shared with the password handler because a second reader on
        	// System.in could lose input the first one has already buffered.
        	passHandler.setPrompt("Please enter keystore password : ", in);        	
        	keyStorePass = passHandler.getPassword();
        	
        	System.out.print("Please enter signKeyAlias : ");        	
        	signKeyAlias = custInput.getInput(in);

        	passHandler.setPrompt("Please enter signKeyPassword : ", in);
        	signKeyPass = passHandler.getPassword();
        	
        } catch(Exception e) {
        	throw new BuildException("Failed to build: ", e);
		} finally {
			// Closing the reader also closes System.in, so no console input can be read after this
			// block.
			if (in != null) {
				try {
					in.close();
				} catch(IOException e) {
					throw new BuildException("Failed to close input. ", e);
				}
			}
		}
        
        try {
        	// The project is set up once, and every id is signed within it.
        	custInput.init(buildFile, buildDir);
        	// Ids are split on commas only, so spaces stay part of an id. Empty tokens such as the
        	// gap in "a,,b" are skipped.
        	StringTokenizer stringTokens = new StringTokenizer(softwareIds, ",");
        	while (stringTokens.hasMoreTokens()) {
        		String softwareId = stringTokens.nextToken();
        		String gameDir = (String)mGameDirMap.get(softwareId);
        		
        		if ((gameDir == null) || ("".equals(gameDir))) {
        			// The first unknown id stops the loop; ids listed before it have already been
        			// signed.
        			throw new BuildException("The software id you entered doesn't have any game directory");
        		}
        		System.out.print("\nThe software id " + softwareId + " belongs to : " + 
        				gameDir + "\n\n");
        		
        		HashMap<String, String> signProperties = new HashMap<String, String>();
        		signProperties.put("gameId", softwareId);
        		signProperties.put("gameDir", gameDir);
        		signProperties.put("keyStore", keyStore);
        		signProperties.put("keyStorePass", keyStorePass);
        		signProperties.put("signKey", signKeyAlias);
        		signProperties.put("signKeyPass", signKeyPass);
	            
	            // Each pass overwrites the same six properties, so every id shares the keystore
	            // and credentials but gets its own gameId and gameDir.
	            custInput.setProperties(signProperties, true);
	            
	            custInput.runTarget("sign-game");
        	}
       	
        	//signing game completed message
        	System.out.println("\n\n################################################################\n");
	        System.out.println("Pls checkin the signed paymodel if the generation was successful");
	        System.out.println("\n################################################################\n");
        }
        catch (Exception e) {
            // Failures are only printed here; main still returns normally.
            e.printStackTrace();
        }
    }
    
    /**
     * Returns null at end of input. A read error becomes a BuildException.
     */
    public String getInput(BufferedReader in) {
    	try {
    		return in.readLine();
    	} catch (IOException e) {
			throw new BuildException("Failed to read input from Console. ", e);
		} 
    }
    
    /**
     * Must be called before setProperties or runTarget. A null base dir becomes "." and a null
     * build file becomes "build.xml", both resolved against the working directory. Only a fixed
     * message is kept on failure; the Ant cause is dropped.
     */
    public void init(String _buildFile, String _baseDir) throws Exception {
        
    	this.project = new Project();
        
    	// Configure the DefaultLogger. This logger is the one that will
        // output the logs during the build, and is configured as follows
        DefaultLogger log = new DefaultLogger();
       
        // Direct the build log to standard error
        log.setErrorPrintStream(System.err);
       
        // Direct the build log to standard out
        log.setOutputPrintStream(System.out);
        
        // Log messages up to the info level
        log.setMessageOutputLevel(Project.MSG_INFO);
       
        // Set the DefaultLogger as a BuildListener of the Project, so that
        // it can receive all Build Events and output appropriate logs
        this.project.addBuildListener(log);
        
        // Initializes the project
        try {
        	this.project.init();
	    } catch (BuildException e) {
	    	throw new Exception("The default task list could not be loaded.");
	    }
        
        // Sets up the base directory
	    if (_baseDir == null) {
	    	_baseDir = new String(".");
	    }
	    
	    try {
	    	this.project.setBasedir(_baseDir);
	    } catch (BuildException e) {
	    	throw new Exception("The given basedir doesn't exist, or isn't a directory.");
	    }
	    
	    // Prepares the ant project //
	    if (_buildFile == null) {
	    	_buildFile  = new String("build.xml");
	    }
	    
	    try {
	    	ProjectHelper.getProjectHelper().parse(this.project, new File(_buildFile));
	    } catch (BuildException e) {
	    	throw new Exception("Configuration file " + _buildFile + " is invalid, or cannot be read.");
	    }
    }
    
    /**
     * Sets a number of properties, from a String->String map passed as parameter.
     * @param _properties The map containing the properties to set, each key being the property name and each
     * value being the property value.
     * @param _overridable If set to <code>true</code>, then the properties can be overriden (a previous value
     * might be modified). Each of the properties will be set as a "regular" property of the project. If set
     * to <code>false</code>, then the properties cannot be overriden (the previous string value is kept, and
     * new values are ignored). Each of the properties will be set as a "user" property of the project.
     * @throws Exception If no project has been initialized, or if an error occured during the properties' 
     * initialization.
     */
    public void setProperties(Map _properties, boolean _overridable) 
		throws Exception {
	    if (this.project == null) {
	    	throw new Exception("Properties cannot be set because the project has not been initialized. " + 
	    			"Please call the 'init' method first !");
	    }
	    
	    if (_properties == null) {
	    	throw new Exception("The provided property map is null.");
	    }
	    
	    // Sets the properties //
	    Set propertyNames = _properties.keySet();
	    Iterator iter = propertyNames.iterator();
	    
	    while (iter.hasNext()) {
	    	String propertyName = (String) iter.next();
	    	String propertyValue = (String) _properties.get(propertyName);
	    	
	    	if (propertyValue == null) {
	    		continue;
	    	}
	    	
	    	if (_overridable) {
	    		this.project.setProperty(propertyName, propertyValue);
	    	} else {
	    		this.project.setUserProperty(propertyName, propertyValue);
	    	}
	    }
	}
    
    /**
     * Runs a specified Ant target.
     * @param _target The name of the target to run. If <code>null</code>, then the default target is run.
     * @throws Exception If no project has been initialized, or if the specified target has not been found.
     */
    public void runTarget(String _target) throws Exception {
	    if (this.project == null) {
	    	throw new Exception("No target can be launched because the project has not been initialized. " + 
	    			"Please call the 'init' method first !");
	    }    	
	    
		if (_target == null) {
			_target = this.project.getDefaultTarget();
		}

		try {
			this.project.executeTarget(_target);
		} catch (BuildException e) {
			// Only the message of the Ant failure is carried over, not its stack trace.
			throw new Exception(e.getMessage());
		}
	}
    
    /**
     * Maps the id prefix of each "<id>-math.xml" file in an immediate subdirectory to that
     * subdirectory's name, not its path. For example, baseDir/slots/200-0001-001-math.xml gives
     * "200-0001-001" -> "slots". If an id appears twice, the directory listed later wins, and
     * listing order is not defined.
     */
    public HashMap generateMathDir(String baseDir) {
    	HashMap gameDirMap = new HashMap();
    	
    	File mathModels = new File(baseDir);
        String dirs[] = mathModels.list();
        for (String dir : dirs) {
            File gameDir = new File(baseDir + "/" + dir);
            if (gameDir.isDirectory())
            {
                String fileNames[] = gameDir.list();
                for (String fileName : fileNames)
                {
                    if (fileName.indexOf("math.xml") != -1) {
                        String gameId = fileName.substring(0, fileName.indexOf("-math.xml"));
                        gameDirMap.put(gameId, dir);
                    }
                }
            }
        }
        
        return gameDirMap;
    }
}
