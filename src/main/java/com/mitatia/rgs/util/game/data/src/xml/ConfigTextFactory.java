package com.mitatia.rgs.util.game.data.src.xml;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.ConfigTextValue;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * @file ConfigTextFactory.java
 * @brief This class is a factory that creates objects of ConfigTextValue.
 * The ConfigTextValue objects create from an XML file.
 * 
 */
public class ConfigTextFactory 
{
	// Class (static) data members.

	
	//! The static reference to the singleton instance of this class.
	public static final ConfigTextFactory gInstance = new ConfigTextFactory();
	
	//! A constant holding the relative path where game transform files are located.
	protected static final String gGameTransformsPath;
	
	//! The location of the game configuration files (used for run-time replacement of parameter placemarkers)
	protected static final String gGameConfigsPath;
	
	//! The location of the exception XSLT files
	protected static final String gGameExceptionsPath;

    //! This is the counter variable used for the id of ConfigTextValue objects.
	private static int mCounter;
    
    // Static initialization block.
	
	static
	{		
		// Paths are read once, when the class loads, from the "config" child of
		// XMLValueFactory.gGameData. Any failure is rethrown as an InternalError, which is an
		// Error and so propagates unwrapped and leaves the class uninitialised. Later uses then
		// fail with NoClassDefFoundError.
		try
		{
			// Extract the paths to the game configuration data.
			IDataNode configNode = XMLValueFactory.gGameData.getChild("config");
            
            // These literal keys equal XMLConstants.kTransforms, kGameConfigs and kExceptions, so
            // a rename there must be made here as well.
            gGameTransformsPath = configNode.getString("transforms");
            gGameConfigsPath = configNode.getString("gameconfigs");
            gGameExceptionsPath = configNode.getString("exceptions");

		}
		catch (Exception ex)
		{
			throw new InternalError(ex.toString());
		}
	}
	
	/**
	 * This method gets the single instance of this factory.
	 * 
	 * @return A constant reference to the single instance of this factory.
	 */
	public static ConfigTextFactory getInstance()
	{
		return gInstance;
	}
    
    // Constructors and finalizer.
	
	/**
	 * This is the only constructor for this class.
	 */
    private ConfigTextFactory()
    {
    }
    
    // Operations.
	
	/**
	 * This method is used to create an instance of the ConfigTextValue
	 * class from a configuration file.
	 * 
	 * @param name The name of the configuration parameter.
	 * @param configCd The mode associated to configuration parameter.   
	 * @return A constant reference to the newly created ConfigTextValue object.
	 * @throws GameException If the configuration file could not be found or read.
	 */
    public ConfigTextValue createConfigText (String name, 
                                             String configCd) throws GameException
    {
    	try
    	{
    		// Initialize the file name.
    	    String fileName = null;
    		
    		// configCd must not be null. The tests run in order, and GHST only takes the FLSH
    		// branch when name starts with FAM; any other GHST name falls through to the default
    		// transform .xsl path.
    		if( configCd.equals("GC") )
      	    {
                // The file is part of game configuration; therefore, use the game configuration path.
       	        fileName = gGameConfigsPath + "/" + name + ".xml";
      	    }      	    
    	    else if(configCd.endsWith("EXCP"))
    	    {
    	        // Exception types are XSL, so they have a specific extension.
    	      fileName = gGameExceptionsPath + "/" + name + ".xsl";
    	    }
    	    else if( configCd.equals("GHST") &&  name.startsWith("FAM"))
    	    {    	    	    	    	    
    	    	//For Family games file Name is like FAM_HIVE_HTML
    	    	//Replace the HTML with FLSH in the XSLT path of the Family Game Directory.
                fileName = gGameTransformsPath + "/" + name.replaceAll("HTML", "FLSH") + ".xsl";
    	    }
    	    else if(configCd.equals("GHTN"))
    	    {    		
    			// GHTN is the one code that looks in the transforms directory but expects an .xml
    			// extension.
    			fileName = gGameTransformsPath + "/" + name + ".xml";
    	    }
    		
            else if(configCd.equals("SMOD"))
      	    {
    			// The file is part of game configuration; therefore, use the game configuration path.
       	        fileName = gGameConfigsPath + "/" + name + ".xml";
      	    }
    		else if(configCd.equals("XMLM"))
 	    	{
		 	      // XMLM and FLTR resolve exactly like GC and SMOD, for example name "abc" gives
		 	      // gameconfigs path + "/abc.xml".
		 	      fileName = gGameConfigsPath + "/" + name + ".xml";
		 	}

    		else if(configCd.equals("FLTR"))
 	    	{
		 	      fileName = gGameConfigsPath + "/" + name + ".xml";
		 	}
    	    else
    	    {
    		    // Most of the config text are transforms; therefore, use the transform path.
    		    fileName = gGameTransformsPath + "/" + name + ".xsl";
    	    }
    		
    		// Determine the proper URL of the game transform file.
    	    String transformUrl = ResourceLocatorUtil.getResourcePath( fileName );
        	
    		// Extract the transform document from the file as a document.
        	Reader docReader = null;
        	StringBuilder config = new StringBuilder();   	
        	   	        	
        	// The file is decoded as UTF-8 whatever the platform default charset is, and the
        	// located resource path is opened as a plain file.
        	docReader = new InputStreamReader ( new FileInputStream(transformUrl), "UTF-8");
        	try
        	{
        	char[] buffer = new char[1024];
            int len = 0;
            // Only len chars are appended because the last read can fill part of the buffer. A
            // 2500-char file is read as 1024, 1024 and 452.
            while ((len = docReader.read(buffer, 0, 1024)) != -1 )
            {
                config.append(buffer, 0, len);
            }
        	}
        	finally
        	{
        		docReader.close();
        	}
    		
    		// The counter is incremented before use, so the first id handed out is 1. It is
    		// static, so every config text from this factory gets a distinct, rising id.
    		mCounter++;
    		
    		return new ConfigTextValue(mCounter, name, config.toString());
    	}
    	catch (FileNotFoundException ex) 
    	{
			// FileNotFoundException is a subclass of IOException, so its catch has to come first.
			// Both end as a GameException wrapping the cause.
			throw new GameException(ex);
		} 
    	catch (IOException ex) 
    	{
    		throw new GameException(ex);
		}
    }
}
