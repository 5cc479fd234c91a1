package com.mitatia.rgs.util.game.data.src.xml;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.PayModelValue;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * @file PayModelValueFactory.java
 * @brief The main responsibility of this class is to create objects of
 * PayModelValue. These PayModelValue objects are create from an XML file.
 * 
 * @note This class is dependent on the PayModelValue class.
 * 
 */
public class PayModelValueFactory 
{
	// Class (static) data members.

	//! The static reference to the singleton instance of this class.
	public static final PayModelValueFactory gInstance = new PayModelValueFactory();
	
	//! A constant holding the relative path where game paymodel files are located.
	protected static final String gGamePaymodelsPath;
	//! A constant holding the suffix for the paymodel files.
	protected static final String gPayModelSuffix = "-run.xml";

	/**
	 * This method is used to get the singleton instance of this class.
	 * 
	 * @return A constant reference to the instance of this class.
	 */
	public static PayModelValueFactory getInstance()
	{
		return gInstance;
	}
	
    // Static initialization block.
	
	static
	{		
		// Runs once, when the class loads. A missing "config" node or "paymodels" entry becomes an
		// InternalError, and the class cannot be used after that.
		try
		{
			// Extract the paths to the game configuration data.
		    IDataNode configNode = XMLValueFactory.gGameData.getChild(XMLConstants.kConfig);
		    
	        gGamePaymodelsPath = configNode.getString(XMLConstants.kPaymodels);

		}
		catch (Exception ex)
		{
			throw new InternalError(ex.toString());
		}
	}

    // Constructors and finalizer.
	
	/**
	 * This is the only constructor for this class.
	 */
    private PayModelValueFactory()
    {
    }
    
    // Operations.
	
	/**
	 * This method is used to create an instance of the paymodel value class from the paymodel files.
	 * 
	 * @param hibetHoldPct The hold percentage for high bets.
	 * @param lobetHoldPct The hold percentage for low bets.
	 * @return A constant reference to the newly created paymodel value object.
	 * @throws GameException If an error occurs while reading the paymodel files.
	 */
	public PayModelValue createPayModelValue(int paymodelId, 
											 String paymodelName,
											 int gameId,
											 String softwareId,
											 double hibetHoldPct,
											 double lobetHoldPct,
											 double hibetSdPct,
											 double lobetSdPct,
											 int threshCoinsNbr,
											 double confLevelPct,
											 String fixedMinmaxInd,
											 int minCoinsNbr,
											 int maxCoinsNbr,
											 double maxMainBetWin,
											 double maxSideBetWin,
											 int revealId,
											 int revealVersionId) throws GameException    
	{
		try
		{
			// The single-file form is tried first, for example softwareId "G1" gives paymodels
			// path + "/G1-run.xml". A null result means no such resource exists.
			String paymodelPath = ResourceLocatorUtil.getResourcePath(gGamePaymodelsPath + "/" + softwareId + gPayModelSuffix);
			
			String initXml = null;
			String paytableHelpXml = null;
			// Without a run file, the paymodel is split into paytable, init and help files.
			if(paymodelPath == null)
			{
				// This is the split form, made of Paytable, Init and PaytableHelp files. initXml
				// and paytableHelpXml are filled only on this branch and stay null when a run file
				// exists.
				paymodelPath = ResourceLocatorUtil.getResourcePath(gGamePaymodelsPath + "/" + softwareId + "-Paytable.xml");
				String initXmlPath = ResourceLocatorUtil.getResourcePath(gGamePaymodelsPath + "/" + softwareId + "-Init.xml");
				String paymodelHelpPath = ResourceLocatorUtil.getResourcePath(gGamePaymodelsPath + "/" + softwareId + "-PaytableHelp.xml");				
				initXml = readPaytableFiles(initXmlPath);
				paytableHelpXml = readPaytableFiles(paymodelHelpPath);
				
			}		
			
			// paymodelPath now points to either the run file or the Paytable file, and its text
			// becomes the main paymodel XML in both cases.
			String paymodelXML = readPaytableFiles(paymodelPath);
			// Arguments are positional against the PayModelValue constructor, so their order must
			// follow its signature exactly.
			return new PayModelValue(paymodelId, paymodelName, gameId,
					softwareId, hibetHoldPct, lobetHoldPct,hibetSdPct,lobetSdPct, paymodelXML, initXml, paytableHelpXml,
					threshCoinsNbr, confLevelPct,fixedMinmaxInd,minCoinsNbr,maxCoinsNbr,maxMainBetWin,maxSideBetWin,null,revealId,revealVersionId);
		}
		catch (FileNotFoundException e)
		{
			throw new GameException(e);
		} 
		catch (IOException e) 
		{
			throw new GameException(e);
		}
	}

	/**
	 * readLine strips line terminators, so lines are joined without separators. "<a>\n<b/>\n</a>"
	 * becomes "<a><b/></a>". Both exceptions are left for createPayModelValue to wrap.
	 */
	private String readPaytableFiles(String paymodelPath) throws FileNotFoundException, IOException 
	{
		StringBuffer paymodelXML = new StringBuffer();
		BufferedReader reader = new BufferedReader (new FileReader(paymodelPath));
		try
		{
			String line; 
			while( (line = reader.readLine()) != null) 
			{
				paymodelXML.append(line);
			}
		}
		finally
		{
			reader.close();
		}
		return paymodelXML.toString();
	}
}
