/*
 * Writes a version.xml into game folders of a build output tree, taking each version number from a
 * second XML document. parse loads a game catalogue and a version document with the inherited
 * document builder and passes both to traverse. traverse walks the catalogue depth first and hands
 * each family element to traverseFamily. traverseFamily builds one GameTO per element child,
 * carrying the family code and studio, and traverseGame adds the game number; at each INT channel
 * presentation it looks up the matching version and writes the file. The inherited flags mInclude
 * and mInGame are reset at the start of each document.
 */
package com.mitatia.rgs.database.build;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.apache.tools.ant.BuildException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class GameClientVersionParser extends GameParser{
	
	/**
	 * Element and attribute names for the two input documents; the last two constants wrap the
	 * version text in each written file.
	 */
	final static public String kChannelsNode = "channels";
	final static public String kChannelNode = "channel";
	final static public String kPresNode = "presentation";
	/**
	 * Only channels whose name attribute equals this exact, case-sensitive string have their
	 * presentations turned into version files.
	 */
	final static public String IntChannel = "INT";
	
	final static public String kVersionGameNode = "Game";
	final static public String kVersionNode = "version";
	final static public String kId = "id";
	final static public String kValue = "value";
	final static public String kPresentation = "presentation";
	final static public String kGameClientVersionBegin = "<GameClientVersion>";
	final static public String kGameClientVersionEnd = "</GameClientVersion>";
	
	public GameClientVersionParser (File baseDir, File destDir)
			throws BuildException {
		super(baseDir, destDir);
	}
	
	/**
	 * The first file supplies the family, game and channel structure, and the second supplies the
	 * Game and version elements searched for each presentation. An IOException or SAXException
	 * from either parse ends the build as a BuildException.
	 */
	public void parse(File file, File xmlFile) throws BuildException {
        try {
            Document doc = mDocBuilder.parse(file);
            Document gameClientVersionDoc = mDocBuilder.parse(xmlFile);
            traverse(doc, gameClientVersionDoc);
        } catch (IOException ioe) {
            throw new BuildException("Failed to setup", ioe);
        } catch (SAXException se) {
            throw new BuildException("Failed to parse Init.xml", se);
        }
    }
	
	/**
	 * Recursive walk that stops at null and ignores every node type except documents and elements.
	 * A family element is handed to traverseFamily, and its children are still visited afterwards,
	 * so a family nested inside another family is processed as well.
	 */
	public void traverse(Node node, Document gameClientVersionDoc)
    {
		if(node == null)
			return;
        int type = node.getNodeType();
        
        switch(type)
        {
        case Node.DOCUMENT_NODE:
        	// Reset per document so flag values from an earlier parse do not carry over.
        	mInclude = false;
        	mInGame = false;
            Document document = (Document)node;
            traverse(document.getDocumentElement(), gameClientVersionDoc);
            break;
        case Node.ELEMENT_NODE: 
            Element element = (Element)node;
            if(node.getNodeName().equals("family") )
            {	
            	String familyCode = element.getAttribute("code");
            	String gameDesc = element.getAttribute("desc");
            	traverseFamily(node, familyCode, gameDesc, gameClientVersionDoc);
            } 
            for(Node child = node.getFirstChild(); 
                child != null; 
                child = child.getNextSibling())
            	traverse(child, gameClientVersionDoc);
            break;            
        default:
            break;
        }
    }	
    
    /**
     * Each element child of the family gets a fresh GameTO, so a game number set for one child
     * does not leak into the next. The family code and studio come from the family element's code
     * and studio attributes.
     */
    public void traverseFamily(Node node, String familyCode, String gameDesc, Document gameClientVersionDoc){
    	
    	if(node == null)
            return;
            
    	Element element = (Element)node;
    	Node child = node.getFirstChild();
    	while (child != null){
			int type = child.getNodeType();
            
			switch(type){
	            case Node.TEXT_NODE:
	            	// Every branch must advance child, or the while loop would never end.
	            	child = child.getNextSibling();
	            	break;
	            	
	            case Node.ELEMENT_NODE:	            		
	            	GameTO gameTO = new GameTO();	
	            	gameTO.setFamilyCode(element.getAttribute("code"));
	            	gameTO.setStudio(element.getAttribute("studio"));
	            	
	            	if(child.getNodeType() !=  Node.TEXT_NODE)
	            		traverseGame(child, gameTO, gameClientVersionDoc);
	            	
	            	child = child.getNextSibling();
	            	break;
	            default:
	            	// skip comments and any other node types
	            	child = child.getNextSibling();
	            	break;
	        }
    		
    	}
    }
    
    /**
     * Depth-first walk over one family child with a shared GameTO. A game element records its
     * number before its children are visited, so a channels element below it sees that number. A
     * missing or non-numeric number attribute throws NumberFormatException, which is not caught
     * here.
     */
    public void traverseGame(Node node, GameTO gameTO, Document gameClientVersionDoc){
    	
        if(node == null)
        	return;
        
        int type = node.getNodeType();
        
        switch(type){
            case Node.ELEMENT_NODE:    		          	
            		Element element = (Element)node;    	
            		if(node.getNodeName().equals("game")){	
	            		mInGame = true;	            	
	            		gameTO.setGameNumber(Integer.parseInt(element.getAttribute("number")));
	            		gameTO.setGameFolder(null);
            		}
            		
            		// Only direct channel children of channels, and their direct presentation
            		// children, are examined. For example, presentation A with gameFolder F under
            		// the INT channel of game 7 in family X writes the version listed for X, 7 and
            		// A into folder F.
            		if(node.getNodeName().equals("channels")){	
            			for(Node child = node.getFirstChild(); 
                            child != null; 
                            child = child.getNextSibling()){
            				if(child.getNodeName().equals("channel")){
            					Element e_child = (Element)child;
            					String channelName = e_child.getAttribute("name");
            					if(channelName.equals(IntChannel)){
            						for(Node pres = child.getFirstChild(); 
                                            pres != null; 
                                            pres = pres.getNextSibling()){
                        				if(pres.getNodeName().equals("presentation")){
                        					Element e_pres = (Element)pres;
                        					String presName = e_pres.getAttribute("name");
                        					String gameFolder = e_pres.getAttribute("gameFolder");
                        					String gameClientVersion = getGameClientVersionByIdNumberPresentation(gameTO.getFamilyCode(), gameTO.getGameNumber(), presName, gameClientVersionDoc);	

                        					// create version.xml in gameFolder
                        					createVersionFileInGameFolder(gameClientVersion, gameFolder, gameTO.getStudio());              					
                        				}
                        			}
            					}
            				}
            			}            			
            		}
	                
            		// Recursion continues into every child, including the channels subtree just
            		// handled; non-element children fall through the type switch.
            		for(Node child = node.getFirstChild(); 
                        child != null; 
                        child = child.getNextSibling())
            	    	traverseGame(child, gameTO, gameClientVersionDoc);   
            		
                    break;     
	            default:
	                    break;
        }

    } 
    
    /**
     * Scans every Game element in the version document and matches its id to the family code and
     * its number attribute, parsed as an int, to the game number. The first version element, in
     * document order under a matching Game, whose presentation equals the given name wins.
     * Example: Game id X number 7 holding version presentation A value 1.4 gives 1.4 for (X, 7,
     * A). With no match the empty string is returned.
     */
    private String getGameClientVersionByIdNumberPresentation(String id, int number, String  presentation, Document doc){

		String gameClientVersion = "";
  
        //gameList
        NodeList nGameList = doc.getElementsByTagName(kVersionGameNode);
 
        for (int gameIndex = 0; gameIndex < nGameList.getLength(); gameIndex++) {
 
                Node nGameNode = nGameList.item(gameIndex);
 
                if (nGameNode.getNodeType() == Node.ELEMENT_NODE) {
                        Element eGameElement = (Element) nGameNode;
 
                        String gameId = eGameElement.getAttribute(kId);
                        String gameNumber = eGameElement.getAttribute("number");
                         
                        if (gameId.equals(id) && Integer.parseInt(gameNumber)==number) {
 
                        	NodeList nVersionList = eGameElement.getElementsByTagName(kVersionNode);
                        	for (int i = 0; i < nVersionList.getLength(); i++) {
                        		Node nVersionNode = nVersionList.item(i);
                        		 if (nVersionNode.getNodeType() == Node.ELEMENT_NODE) {
                        			 Element eVersionElement = (Element) nVersionNode;
                        			 String gamePres = eVersionElement.getAttribute(kPresentation);
                        			 if (gamePres.equals(presentation)) {
	                        			 gameClientVersion = eVersionElement.getAttribute(kValue);
	                        			 return gameClientVersion;
                        			 }
                        		 }
                        	
                        	}
                        }
                }
        }
        
        return gameClientVersion;
	
	}
    
    /**
     * Writes only when the studio's games/gameFolder directory already exists under the
     * destination directory; otherwise nothing happens and no error is raised. An existing
     * version.xml there is overwritten. For version 1.4 the file holds the GameClientVersion
     * element wrapping 1.4; an empty version gives the element with no text.
     */
    private void createVersionFileInGameFolder(String gameClientVersion , String gameFolder, String studio)
	{

		File file = new File(mDestDir + "/" + studio + "/games/"+gameFolder);
		
		if(file.exists())
		{
			try
			{
				System.out.println("before creating the version.xml in "+gameFolder+" gameFolder");
				
    			StringBuffer script = new StringBuffer();
    			PrintWriter createVersionFileWriter = new PrintWriter(new FileWriter(mDestDir+"/"+studio+"/games/"+gameFolder+"/version.xml"));
    			script.append(kGameClientVersionBegin+gameClientVersion+kGameClientVersionEnd);
    			
    			createVersionFileWriter.print(script.toString());
                createVersionFileWriter.flush();
                createVersionFileWriter.close();
                
                System.out.println("after creating the version.xml in "+gameFolder+" gameFolder");
			}
			catch(IOException ioe)
            {
                // A write failure ends the whole build instead of skipping this folder.
                throw new BuildException("Failed to create version.xml in gameFolder", ioe);
            }	
		}
		
	
	}
    
    
    
    /**
     * Runs a single parse outside the build tool with fixed local directories and files, using one
     * directory as both base and destination.
     */
    public static void main(String[] args)
    {
        GameClientVersionParser parser = new GameClientVersionParser(new File("C:\\work\\dbgames"), new File("C:\\work\\dbgames"));
       
        parser.parse(new File("C:\\Users\\devuser\\Perforce\\devuser_RGS_3_9_1\\repo_rgs_build\\build\\properties\\GleGames.xml"),
        		new File("C:\\Users\\devuser\\Perforce\\devuser_RGS_3_9_1\\repo_rgs_build\\build\\properties\\GameClientVersion.xml"));
    }

}
