/*
 * Ant task that reads an XML init file and writes plain-text asset lists with one entry per line:
 * a common list at the destination file, and one list per skin at the destination name plus "."
 * and the skin name. execute opens every writer into a map keyed by "Common" and the skin names.
 * traverse then walks the document and passes each kept section through processNode, processAssets
 * and processBundle down to its FILE entries. Each FILE name loses its prefix and query part and
 * goes either to the common list or, when it holds the skin marker, to every skin list.
 */
package com.mitatia.rgs.client.build;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;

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

public class GameAssetsList extends Task
{
	private String mInitFile;
	
	private String mDestFile;
	
	private String mSkinList;
	
	private boolean mDebug;
	
	public void setInitFile(String file)
	{
		mInitFile = file;
	}
	public void setDestFile(String file)
	{
		mDestFile = file;
	}
	
	public void setSkinList(String list)
	{
		mSkinList = list;
	}
	
	public void setDebug(boolean debug)
	{
		mDebug = debug;
	}
	
	public void execute() throws BuildException
	{
		try{
			validateAttributes();
			
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			
			Document doc = builder.parse(new File(mInitFile));
			
			System.out.println(mSkinList);
			
			// A null skin list gives no skin files; otherwise names are split on commas without
			// trimming, so "red,blue" yields lists at dest.red and dest.blue.
			String skins[] = mSkinList==null?new String[0]:mSkinList.split(",");
			
			
			HashMap<String, Writer> map = new HashMap<String, Writer>(); 
			
			map.put("Common", new FileWriter(mDestFile));
			for(int i=0; i<skins.length;i++)
			{
				map.put(skins[i], new FileWriter(mDestFile + "." +skins[i]));
				// Every skin list starts with the entry nopattern.npt before any asset.
				map.get(skins[i]).write("nopattern.npt");
				map.get(skins[i]).write("\n");
			}
			
			// All writers must be open before the walk, because processBundle looks them up by key
			// and writes straight through.
			traverse(doc.getDocumentElement(), map, skins);
			
			map.get("Common").flush();
			map.get("Common").close();
			
			for(int i=0; i<skins.length;i++)
			{
				map.get(skins[i]).flush();
				map.get(skins[i]).close();
			}	
				
		}catch (ParserConfigurationException e){
			throw new BuildException(e);
		}catch (SAXException e) {
			throw new BuildException(e);
		}catch (IOException e) {
			throw new BuildException(e);
		}
	}
	
	
	/**
	 * Only element nodes are handled. A DNA element is a container whose children are walked
	 * again; any other kept element, including a non-DNA root, is treated as a section whose
	 * direct ASSETS children are read.
	 */
	protected void traverse (Node node, HashMap<String, Writer> map, String[] skins) throws IOException{
		
		switch(node.getNodeType()){
		    case Node.ELEMENT_NODE:
		    {
		    	String name = node.getNodeName();
		    	if (name.equals("DNA")){
		    		NodeList list = node.getChildNodes();
		    		for(int i=0; i<list.getLength(); i++){
		    			traverse(list.item(i), map, skins);
		    		}
		    		break;
		    	}
		    	
		    	// these sections are skipped
		    	if (name.equals("PAYTABLES") || name.equals("CONSOLE") || name.equals("INTERFACESTATE") || name.equals("USERPREFS") || name.equals("BUYIN")){
		    		break;
		    	}
		    	// the DEBUG section is only included when debug is set
		    	if (name.equals("DEBUG") && !mDebug){
					break;
		    	}
		    	
		    	
		    	processNode(node, map, skins);
		    	break;
		    }
		}
	}
	
	protected void processNode(Node node, HashMap<String, Writer> map, String[] skins) throws IOException{
		NodeList list = node.getChildNodes();
		for(int i =0; i< list.getLength(); i++){
			Node child = list.item(i);
			if(child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals("ASSETS")){
				processAssets(child, map, skins);
			}
		}
	}
	
	protected void processAssets(Node node, HashMap<String, Writer> map, String[] skins) throws IOException{
		NodeList list = node.getChildNodes();
		for(int i =0; i< list.getLength(); i++){
			Node child = list.item(i);
			if(child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals("BUNDLE")){
				processBundle(child, map, skins);
			}
		}
	}
	
	protected void processBundle(Node node, HashMap<String, Writer> map, String[] skins) throws IOException{
		
		
		NodeList list = node.getChildNodes();
		for(int i =0; i< list.getLength(); i++){
			Node child = list.item(i);
			if(child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals("FILE")){
				Element element = (Element) child;
				// An aFileName shorter than six characters makes the substring below throw, which
				// fails the build.
				String file = element.getAttribute("aFileName");
				// strip the six-character prefix
				file = file.substring(6);
				// strip everything from '?' on
				if(file.indexOf('?') != -1){
					// For example ../../img/a.png?v=2 becomes img/a.png.
					file = file.substring(0, file.indexOf('?'));
				}
				System.out.println(file);									
				if(file.indexOf("__SKINCODE__") == -1){
					map.get("Common").write(file);
					map.get("Common").write("\n");
				}else{
					for(int x=0; x<skins.length; x++){
						// substring(13) drops the 12-character marker and the character after it
						// when the path begins with the marker, so __SKINCODE__/x.png becomes
						// x.png; with no skins, such entries are written nowhere.
						map.get(skins[x]).write(file.substring(13));
						map.get(skins[x]).write("\n");
					}
				}				
			}
		}
	}
	
	/**
	 * Validates the attributes.
	 */
	protected void validateAttributes() throws BuildException
	{       
		if (mInitFile == null || mDestFile == null)
			throw new BuildException("Must provide the init file and destination file locations.");    
	}
}
