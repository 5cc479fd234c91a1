/*
 * Writes a list file of math model paths for the games declared in a games XML file that have a
 * math model but no run paymodel yet. parse opens the destination file and builds the
 * id-to-directory maps with generateMathDir, then walks the DOM. traverse finds family elements,
 * traverseFamily hands each child element to traverseGame, and traverseGame appends one
 * dir/id-math.xml line per qualifying paymodel. The shared count records how many lines were
 * written, and an optional software id narrows every step to that one game.
 */
package com.mitatia.rgs.game.build;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.tools.ant.BuildException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class MathmodelParser
{
	public final static String kFamilyNode 		= "family";
	public final static String kGameNode 		= "game";
	public final static String kPaymodelNode 	= "paymodel";
	public final static String kConfigNode 		= "config";

	public final static String kCode 		= "code";
	public final static String kDesc 		= "desc";
	public final static String kPaymodelId 	= "modelid";

	private String    mBaseDir;
    private String    mPaymodelsDir;
	/*
	 * destFile
	 * 	The file used to store the mathmodel list
	 * (required)
	 */
	private File mDestFile;
	
	/*
	 * official
	 *  Whether we are generating the official mathmodel list or the dev mathmodel list
	 */
	private boolean mOfficial;
	
    private PrintWriter mPaymodelListWriter;
	private DocumentBuilder mDocBuilder;
	/**
	 * Ids whose math model has no matching run file; these are the ones that get listed.
	 */
	private HashMap mGameDirMap;
	/**
	 * Every id with a math model, kept even after run files remove entries from mGameDirMap, so
	 * traverseGame can tell an id that already has a paymodel from one with no directory at all.
	 */
	private HashMap mOrigDirMap;
	private int count = 0;
	private String mSoftwareId = null;
	
	
	public MathmodelParser(String baseDir, String paymodelsDir, File destFile, boolean official, String softwareId) throws BuildException
	{
		mBaseDir = baseDir;
		mDestFile = destFile;
		mPaymodelsDir = paymodelsDir;
		mOfficial = official;
		mSoftwareId = softwareId;
		try
		{
		    DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		    // Do not resolve external entities in the parsed configuration
		    dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		    dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		    dbFactory.setExpandEntityReferences(false);
			mDocBuilder = dbFactory.newDocumentBuilder();
		}
		catch(ParserConfigurationException pce)
		{
			throw new BuildException("Failed to create DocumentBuilder", pce);
		}
	}
	
	public MathmodelParser(String baseDir, String paymodelsDir, File destFile, boolean official) throws BuildException
	{
		this(baseDir, paymodelsDir, destFile, official, null);
	}
	
	public void parse(File gameXml) throws BuildException
	{
		try {
			mPaymodelListWriter = new PrintWriter(new FileWriter(mDestFile));
			mGameDirMap = new HashMap();
			mOrigDirMap = new HashMap();
			generateMathDir();
			Document doc = mDocBuilder.parse( gameXml );
			count = 0;
			traverse((Node)doc);
			// With no qualifying paymodel the file holds just the word Empty. In official mode any
			// listed entry fails the build, but the writer is flushed and closed first so the file
			// still names the missing paymodels.
			if(count == 0) {
				StringBuffer script = new StringBuffer();
				script.append("Empty");
				mPaymodelListWriter.print(script.toString());
			} else if(mOfficial) {
				mPaymodelListWriter.flush();
				mPaymodelListWriter.close();
				throw new BuildException("Failed because of missing Official Paymodel(s). Pls check the file " + mDestFile + " for missing paymodel list");
			}

			mPaymodelListWriter.flush();
			mPaymodelListWriter.close();
		}
		catch (IOException ioe) {
			throw new BuildException("Failed to setup", ioe);
		}
		catch (SAXException se) {
			throw new BuildException("Failed to parse Games.xml", se);
		}
		catch(BuildException be) {
		    throw be;
		}
	}
	
	/** Traverse the DOM tree. */
	public void traverse(Node node)
	{
		if (node == null) {
		    return;
		}
		int type = node.getNodeType();
		switch (type) {
		    case Node.DOCUMENT_NODE:
		    {
				Document document = (Document)node;
				traverse(document.getDocumentElement());
			    break;
		    }
		
		    case Node.ELEMENT_NODE:
		    {
				Element element = (Element)node;
				// traverse acts only on family elements, but it still recurses into all children
				// afterwards, so families nested deeper are also found.
				if(node.getNodeName().equals(kFamilyNode)) {
					String familyCode = element.getAttribute(kCode);
					String gameDesc = element.getAttribute(kDesc);
					traverseFamily(node, familyCode, gameDesc);
				}
				
				Node child;
				for(child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
					traverse(child);
				}
			    break;
		    }
		
		    case Node.TEXT_NODE:
		    {
				Text text = (Text)node;
				break;
		    }
		}
	}
	
	/** Traverse the DOM tree. */
	public void traverseFamily(Node node, String familyCode, String gameDesc)
	{
		if (node == null) {
		    return;
		}
		Element element = (Element)node;
		// The loop advances only in the shared tail below; the element case has no break and falls
		// through to it after writing.
		for(Node child = node.getFirstChild(); child != null;) {
			int type = child.getNodeType();
			switch(type) {
			case Node.ELEMENT_NODE:
				// Each element child of a family gets its own buffer, which is printed as soon as
				// traverseGame fills it, so the output follows document order.
				StringBuffer script = new StringBuffer();
				if(child.getNodeType() != Node.TEXT_NODE) {
	    			traverseGame(child, script);
					mPaymodelListWriter.print(script.toString());
				}
			case Node.TEXT_NODE:
			default:
				child = child.getNextSibling();
				break;
			}
		}
	}
	
	/** Traverse the DOM tree. */
	public void traverseGame(Node node, StringBuffer script)
	{
		int type = node.getNodeType();
		if (node == null) {
		    return;
		}
		switch(type) {
		    case Node.ELEMENT_NODE:
		    {
				Element element = (Element)node;
				if(node.getNodeName().equals(kPaymodelNode)) {
					String gameId = element.getAttribute(kPaymodelId);
					// With a software id set, paymodels with any other modelid are ignored, but
					// their children are still walked.
					if (mSoftwareId != null && !mSoftwareId.equals(gameId)) {
						// Game is not the one we are looking for so skip processing.
					} else {
						// There are three outcomes. An id still in mGameDirMap is listed. An id
						// known only to mOrigDirMap already has a run file and is skipped
						// silently. An id in neither map has no math model and fails the build.
						// For example, modelid 200-0001-001 in directory slots gives the line
						// slots/200-0001-001-math.xml.
						String dirName = (String)mGameDirMap.get(gameId);
						if (dirName != null) {
							System.out.println("Generating missing Math list for dir " + dirName + " and gameid " + gameId);
							String mathmodelPath = dirName + "/" + gameId;
							script.append(dirName + "/" + gameId + "-math.xml");
							script.append("\n");
							count++;
						} else if (mOrigDirMap.get(gameId) == null) {
							throw new BuildException("GameDirectory not available for gameId " + gameId);
						}
					}
				}
				Node child;
				for(child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
					traverseGame(child, script);
				}
			    break;
		    }
		}
	}	

	/**
	 * Fills both maps from the math model tree, then removes from mGameDirMap every id that
	 * already has a run file in the paymodels directory; parse must create the maps first.
	 */
	public void generateMathDir() {		
        File mathModels = new File(mBaseDir);
        String dirs[] = mathModels.list();
        for (String dir : dirs)
        {
            File gameDir = new File(mBaseDir + "/" + dir);
            if (gameDir.isDirectory())
            {
                String fileNames[] = gameDir.list();
                for (String fileName : fileNames)
                {
                    if (fileName.indexOf("math.xml") != -1) {
                        // The id is the part of the file name before -math.xml, so
                        // 200-0001-001-math.xml in subdirectory slots maps 200-0001-001 to slots.
                        String gameId = fileName.substring(0, fileName.indexOf("-math.xml"));
						if (mSoftwareId != null && !mSoftwareId.equals(gameId)) {
							// Game is not the one we are looking for so skip processing.
						} else {
							mGameDirMap.put(gameId, dir);
							mOrigDirMap.put(gameId, dir);
						}
                    }
                }
            }
        }
        File payModels = new File(mPaymodelsDir);
        String paymodelNames[] = payModels.list();
        for(String paymodelName : paymodelNames) {
        	if(paymodelName.indexOf("-run.xml") != -1) {
        		// In the same way, 200-0001-001-run.xml yields 200-0001-001; only mGameDirMap
        		// loses that id, and mOrigDirMap keeps it.
        		String paymodelId = paymodelName.substring(0, paymodelName.indexOf("-run.xml"));
				if (mSoftwareId != null && !mSoftwareId.equals(paymodelId)) {
					// Game is not the one we are looking for so skip processing.
				} else {
					mGameDirMap.remove(paymodelId);
				}
        	}
        }
	}
}
