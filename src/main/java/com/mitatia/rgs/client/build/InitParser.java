/*
 * Reads one XML configuration document with DOM and walks it depth first, writing two outputs at
 * once: a game configuration XML fragment wrapped in <DNA>, and a plain dependency list with one
 * path per line. The configuration receives only the elements and text found between a comment
 * that contains the start tag and one that contains the end tag, plus whole DEBUG subtrees when
 * debug is enabled. The dependency list receives every HELP url and every FILE path inside ASSETS,
 * whether or not it is in that region. The constructor fixes the settings once, and each parse()
 * call resets the writers and the per-game skin set that traverse() and checkGameSkin() fill. File
 * checksums are cached in a static map shared by every instance.
 */
package com.mitatia.rgs.client.build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.zip.Adler32;
import java.util.zip.Checksum;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.tools.ant.BuildException;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

/**
 * A useful class that parses the legacy RGS game configuration XML files and
 * creates distributable game configurations and dependency lists.
 * 
 */
public class InitParser {	
	
	/** XML node: &lt;ASSETS&gt; */
	public static final String kAssetsNode = "ASSETS";
	
	/** XML element: &lt;FILE&gt; */
	public static final String kFileNode = "FILE";

	/** XML element: &lt;HELP&gt; */	
	public static final String kHelpNode = "HELP";
	
	/** XML attribute: &lt;FILE aFileName=""&gt; */
	public static final String kFileNameAttribute = "aFileName";

	/** XML attribute: &lt;HELP aUrl=""&gt; */
	public static final String kUrlAttribute = "aUrl";
	
	// parser services and objects
	private DocumentBuilder mDocBuilder;
	/**
	 * Matched as substrings of comment text, not of element names. A comment containing the start
	 * tag turns inclusion on and one containing the end tag turns it off; if a comment contains
	 * both, inclusion ends up off because the end tag is checked second.
	 */
	private String mStartTag;
	private String mEndTag;

	// program settings
	private File mBaseDir;
	private String mSkinDir;
	/**
	 * Comma-separated skin names, split into mSkinSet by the constructor; null is treated as an
	 * empty list.
	 */
	private String mSkinList;
	private boolean mDebugEnabled;
	
	// outputs
	private PrintWriter mGameConfigWriter;
	private PrintWriter mDependListWriter;
	/**
	 * mSkinSet holds the candidate skins for every parse, while mGameSkinSet holds only the skins
	 * confirmed for the file currently being parsed and is replaced at the start of each parse()
	 * call.
	 */
	private Set mSkinSet = null;
	private Set mGameSkinSet;
		
	// state of parser
	private boolean mInclude;
	/**
	 * True from an ASSETS start tag until that element's children are done; FILE elements count as
	 * assets only while it is set.
	 */
	private boolean mInAssets;
	
	/**
	 * Constructs an InitParser instance.
	 * 
	 * @param startTag
	 * @param endTag
	 * @param baseDir
	 * @param skinDir
	 * @param skinList
	 * @param debugEnabled
	 * @throws BuildException
	 */
	public InitParser(String startTag, String endTag, File baseDir, String skinDir, String skinList, boolean debugEnabled) throws BuildException {
		mStartTag = startTag;
        mEndTag = endTag;
        mBaseDir = baseDir;
        mSkinDir = skinDir;
        mSkinList = skinList;
		mDebugEnabled = debugEnabled;
		
		// StringTokenizer drops empty tokens and the set drops repeats, so "a,,b,a" gives {a, b}.
		StringTokenizer tokens = new StringTokenizer(mSkinList==null?"":mSkinList, ",");
        mSkinSet = new HashSet();
        
        while (tokens.hasMoreTokens()) {
        	String skinName = tokens.nextToken();
        	mSkinSet.add(skinName);
        }
		
        try {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			mDocBuilder = dbFactory.newDocumentBuilder();
		} catch (ParserConfigurationException pce) {
				// Failures from setFeature also arrive here as ParserConfigurationException, so a
				// parser that lacks either feature stops the build.
				throw new BuildException("Failed to create DocumentBuilder", pce);
			
		}
	}
	
	/**
	 * Parses the specified input file then produces the specified output files.
	 * 
	 * @param initXml
	 * @param gameConfig
	 * @param dependList
	 * @throws BuildException
	 */
	public void parse(File initXml, File gameConfig, File dependList) throws BuildException {
		try {
			// create output
			mGameConfigWriter = new PrintWriter(new FileWriter(gameConfig));
			mDependListWriter = new PrintWriter(new FileWriter(dependList));
			mGameSkinSet = new HashSet();
			
			// let the traversal begin
			mGameConfigWriter.print("<DNA>");
			Document doc = mDocBuilder.parse(initXml);
			traverse(doc);
			
			// Skins are appended after the whole tree has been walked, because checkGameSkin()
			// only fills mGameSkinSet while included FILE elements are printed. HashSet order is
			// unspecified, so {a, b} may print as aList="a,b" or aList="b,a". An empty set gives
			// aList="".
			mGameConfigWriter.print("<SKINLIST aList=\"");
			
			Iterator it = mGameSkinSet.iterator();
			
			int count = 0;
			while (it.hasNext()){  
				String skinname = (String) it.next();  
				// count only decides whether a leading comma is needed.
				if (count == 0) {
					mGameConfigWriter.print(skinname);
					count++;
				} else {
					mGameConfigWriter.print("," + skinname);
					count++;
				}
			} 
			
			mGameConfigWriter.print("\"></SKINLIST>");
			
			mGameConfigWriter.print("</DNA>");
			
			// close output
			mGameConfigWriter.close();
			mDependListWriter.close();
		} catch (IOException ioe) {
			throw new BuildException("Failed to setup", ioe);
		} catch (SAXException se) {
			throw new BuildException("Failed to parse Init.xml", se);
		}
	}

	/**
	 * @param node
	 */
	public void traverse(Node node) {
	    
	    // is there anything to do?
	    if (node == null) {
	        return;
	    }

	    // Node types other than the five handled here, such as processing instructions, produce no
	    // output and are not descended into.
	    int type = node.getNodeType();
	    switch (type) {
	    // print document
	    case Node.DOCUMENT_NODE: {
	        // Each document starts outside the included region and outside ASSETS, so state left
	        // over from a previous file cannot carry over.
	        mInclude = false;
	        mInAssets = false;
	        Document document = (Document)node;
	        traverse(document.getDocumentElement());
	        break;
	    }
	    
	    // create element with attributes
	    case Node.ELEMENT_NODE: {
	        
	        // output element: begin
	        Element element = (Element)node;
	        String nodeName = node.getNodeName();
	        // These four elements are skipped, so their own subtrees never
	        // reach either output.
	        if (nodeName.equals("PAYTABLES") || nodeName.equals("CONSOLE") || nodeName.equals("INTERFACESTATE") || nodeName.equals("USERPREFS")) {
				return;
	        }
			
	        // With debug disabled, the DEBUG subtree is dropped from both outputs, including any
	        // HELP or FILE dependencies inside it.
	        if (node.getNodeName().equals("DEBUG")) {
	        	
	        	if (mDebugEnabled) {
	        		traverseDebug(node);
	        	}
        		return;
	        }
	        
	        if (node.getNodeName().equals("HELP")) {
	        	// DOM getAttribute returns an empty string for a missing attribute, so a HELP
	        	// element without aUrl adds a blank line. The url is listed even outside the
	        	// included region.
	        	String helpfile = element.getAttribute(kUrlAttribute);
				mDependListWriter.println(helpfile);
	        }
			
	        if (node.getNodeName().equals(kAssetsNode)) {
	            mInAssets = true;
	        }
	        
	        boolean isFileNode = false;
	        String filePath = null;
	        // Anything after the first '?' is cut off, so "img/a.swf?v=3" is listed as
	        // "img/a.swf". A name without '?' is listed whole and a warning is printed.
	        if (mInAssets && node.getNodeName().equals(kFileNode)) {
	            isFileNode = true;
	            String filename = element.getAttribute(kFileNameAttribute);
	            
	            int x = filename.indexOf('?');
	            if (x > -1) {
	            	filePath = filename.substring(0, x);
	            } else {
	            	System.out.println("WARNING: File " + filename + " has no version info.");
	            	filePath = filename;
	            }
	            
				mDependListWriter.println(filePath);
	        }
	        
	        // only output elements between the start and end tags
            if (mInclude) {
		        mGameConfigWriter.print('<');
		        mGameConfigWriter.print(node.getNodeName());
		        
		        // be nice to XML
		        Attr[] attrs = sortAttributes(node.getAttributes());
		        for (int i = 0; i < attrs.length; i++) {
		            Attr attr = attrs[i];
		            mGameConfigWriter.print(' ');
		            mGameConfigWriter.print(attr.getNodeName());
		            mGameConfigWriter.print("=\"");
		            // The FILE name is rewritten with a fresh checksum, so "img/a.swf?v=3" becomes
		            // "img/a.swf?version=" followed by the Adler-32 value. getVersion() and
		            // checkGameSkin() run only for included elements, so excluded assets are never
		            // read from disk.
		            if (isFileNode && attr.getNodeName().equals(kFileNameAttribute)) {
		                mGameConfigWriter.print(filePath);
		                mGameConfigWriter.print("?version=");
		                mGameConfigWriter.print(getVersion(filePath));
		                checkGameSkin(filePath);
		            }
		            else {
		                mGameConfigWriter.print(attr.getNodeValue());
		            }
		            mGameConfigWriter.print('"');
		        }

		        // output element: end
		        mGameConfigWriter.print('>');
		        mGameConfigWriter.flush();
            }

	        // traverse all children
	        Node child = node.getFirstChild();
	        while (child != null) {
	            traverse(child);
	            child = child.getNextSibling();
	        }

            // output element: end
            if (mInclude) {
		        mGameConfigWriter.print("</");
		        mGameConfigWriter.print(node.getNodeName());
		        mGameConfigWriter.print('>');
		        mGameConfigWriter.flush();
            }

	        // Cleared only after the children, so FILE elements at any depth inside ASSETS are
	        // counted.
	        if (node.getNodeName().equals(kAssetsNode)) {
	            mInAssets = false;
	        }

	        break;
	    }

	    // print text
	    case Node.TEXT_NODE: {
	        Text text = (Text)node;
	        // Text made only of whitespace, such as the indentation between elements, is skipped.
	        if (mInclude && !isIgnorableWhitespace(text)) {
		        mGameConfigWriter.print(node.getNodeValue());
		        mGameConfigWriter.flush();
	        }
	        break;
	    }

	    // print cdata sections
	    case Node.CDATA_SECTION_NODE: {
	        Text text = (Text)node;
	        if (mInclude && !isIgnorableWhitespace(text)) {
		        mGameConfigWriter.print("<![CDATA[");
		        mGameConfigWriter.print(node.getNodeValue());
		        mGameConfigWriter.print("]]>");
		        mGameConfigWriter.flush();
	        }
	        break;
	    }

	    // print comment
	    case Node.COMMENT_NODE: {
	        // Comments are never written out; they only switch inclusion on or off.
	        if (node.getNodeValue().indexOf(mStartTag) > -1) {
	            mInclude = true;
	        }
	        if (node.getNodeValue().indexOf(mEndTag) > -1) {
	            mInclude = false;
	        }
	        break;
	    }

	    } // end switch

	} // traverse(Node)

	/**
	 * Mirrors the element handling in traverse(), but prints every element and attribute whatever
	 * mInclude is, has no skip list, and ignores comments, so tags inside DEBUG cannot change
	 * mInclude. Text and CDATA are still printed only while mInclude is true.
	 */
	public void traverseDebug(Node node) {
	
	    // is there anything to do?
	    if (node == null) {
	        return;
	    }
	
	    int type = node.getNodeType();
	    switch (type) {
	    // print document
	    case Node.DOCUMENT_NODE: {
	        mInAssets = false;
	        Document document = (Document)node;
	        traverseDebug(document.getDocumentElement());
	        break;
	    }
	    
	    // create element with attributes
	    case Node.ELEMENT_NODE: {
	        
	        // output element: begin
	        Element element = (Element)node;
	        
	        if (node.getNodeName().equals("HELP")) {
	        	String helpfile = element.getAttribute(kUrlAttribute);
				mDependListWriter.println(helpfile);
	        }
			
	        if (node.getNodeName().equals(kAssetsNode)) {
	            mInAssets = true;
	        }
	       
	        boolean isFileNode = false;
	        String filePath = null;
	        if (mInAssets && node.getNodeName().equals(kFileNode)) {
	            isFileNode = true;
	            String filename = element.getAttribute(kFileNameAttribute);
	            
	            int x = filename.indexOf('?');
	            if (x > -1) {
	            	filePath = filename.substring(0, x);
	            } else {
	            	System.out.println("WARNING: File " + filename + " has no version info.");
	            	filePath = filename;
	            }
	            
				mDependListWriter.println(filePath);
	        }
	        
	        mGameConfigWriter.print('<');
	        mGameConfigWriter.print(node.getNodeName());
	        
	        // be nice to XML
	        Attr[] attrs = sortAttributes(node.getAttributes());
	        for (int i = 0; i < attrs.length; i++) {
	            Attr attr = attrs[i];
	            mGameConfigWriter.print(' ');
	            mGameConfigWriter.print(attr.getNodeName());
	            mGameConfigWriter.print("=\"");
	            if (isFileNode && attr.getNodeName().equals(kFileNameAttribute)) {
	                mGameConfigWriter.print(filePath);
	                mGameConfigWriter.print("?version=");
	                mGameConfigWriter.print(getVersion(filePath));
	                checkGameSkin(filePath);
	            }
	            else {
	                mGameConfigWriter.print(attr.getNodeValue());
	            }
	            mGameConfigWriter.print('"');
	        }
	
	        // output element: end
	        mGameConfigWriter.print('>');
	        mGameConfigWriter.flush();
	
	        // traverse all children
	        Node child = node.getFirstChild();
	        while (child != null) {
	            traverseDebug(child);
	            child = child.getNextSibling();
	        }
	
	        // output element: end
	        mGameConfigWriter.print("</");
	        mGameConfigWriter.print(node.getNodeName());
	        mGameConfigWriter.print('>');
	        mGameConfigWriter.flush();
	
	        if (node.getNodeName().equals(kAssetsNode)) {
	            mInAssets = false;
	        }

	        break;
	    }
	
	    // print text
	    case Node.TEXT_NODE: {
	        Text text = (Text)node;
	        if (mInclude && !isIgnorableWhitespace(text)) {
		        mGameConfigWriter.print(node.getNodeValue());
		        mGameConfigWriter.flush();
	        }
	        break;
	    }
	
	    // print cdata sections
	    case Node.CDATA_SECTION_NODE: {
	        Text text = (Text)node;
	        if (mInclude && !isIgnorableWhitespace(text)) {
		        mGameConfigWriter.print("<![CDATA[");
		        mGameConfigWriter.print(node.getNodeValue());
		        mGameConfigWriter.print("]]>");
		        mGameConfigWriter.flush();
	        }
	        break;
	    }
	    } // end switch
	
	} // traverseDebug(Node)
	
	
	/**
	 * @param text
	 * @return boolean
	 */
    public boolean isIgnorableWhitespace(Text text) {
    	
        String content = text.getNodeValue();
        char[] chs = content.toCharArray();
        // Starts as true so an empty text node also counts as ignorable; the loop stops at the
        // first character that is not whitespace.
        boolean result = true;
        for( int i=0; i<chs.length;i++) {
            char ch = chs[i];
            if(!Character.isWhitespace(ch)){
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Selection sort by attribute name using String.compareTo, which is case-sensitive, so "B"
     * sorts before "a". A null map gives an empty array.
     */
    protected Attr[] sortAttributes(NamedNodeMap attrs) {
        int len = (attrs != null) ? attrs.getLength() : 0;
        Attr array[] = new Attr[len];
        for (int i = 0; i < len; i++) {
            array[i] = (Attr)attrs.item(i);
        }
        // Each pass finds the smallest name among positions i..len-1 and swaps it into position i,
        // so after the pass positions 0..i are final.
        for (int i = 0; i < len - 1; i++) {
            String name = array[i].getNodeName();
            int index = i;
            for (int j = i + 1; j < len; j++) {
                String curName = array[j].getNodeName();
                if (curName.compareTo(name) < 0) {
                    name = curName;
                    index = j;
                }
            }
            if (index != i) {
                Attr temp = array[i];
                array[i] = array[index];
                array[index] = temp;
            }
        }
        return(array);
    } // sortAttributes(NamedNodeMap):Attr[]
    
    // we cache all filenames and versions and reuse them
    private static Map gAssetMap = new HashMap();
    
    /**
     * Caches and returns the file version.
     * 
     * @param filename
     * @return String
     */
    protected String getVersion(String filename) {
        // The cache is static, so a checksum computed once is reused by every InitParser and every
        // parse() in the same JVM. Keys are the path strings exactly as written, and a failed read
        // throws before anything is stored.
        String version = (String)gAssetMap.get(filename);
        if (version == null) {
			try {
				Checksum checksum = new Adler32();
	
	            // note: strip the leading three-character prefix and the skin folder off of the filename
	            File asset = new File(mBaseDir, filename.substring(3).replaceAll("__SKINCODE__/", ""));
	            // For example, "xx/game/__SKINCODE__/bg.swf" is read from mBaseDir as
	            // "game/bg.swf".
	            FileInputStream in = new FileInputStream(asset);
	            byte[] bytes = new byte[10000];
	            int numBytes;
	            // Reads in chunks of up to 10000 bytes until read() returns -1; only the bytes
	            // actually read are fed to the checksum. The version is the Adler-32 value written
	            // as a decimal string.
	            while ((numBytes = in.read(bytes)) > -1) { checksum.update(bytes, 0, numBytes); }
	            in.close();
	            version = String.valueOf(checksum.getValue());
	            gAssetMap.put(filename, version);
			} catch (IOException ioe) {
				throw new BuildException("Failed to read from asset " + filename, ioe);
			}
        }
        
        return version;
    }
    
    /**
     * Only paths containing "__SKINCODE__" are checked. The 12 skipped characters are that marker,
     * so for "xx/g/__SKINCODE__/bg.swf" and skin "blue" the candidate is mSkinDir/"blue/bg.swf".
     * Every skin whose file exists is added to mGameSkinSet, and a path without the marker adds
     * nothing.
     */
    protected void checkGameSkin(String filename) {
    	
    	if (filename.indexOf("__SKINCODE__") != -1) {
    		
    		try {
    			Iterator it = mSkinSet.iterator();
    			while (it.hasNext()) {
    				String skinname = (String) it.next();  
    				File asset = new File(mSkinDir, skinname + filename.substring(filename.indexOf("__SKINCODE__") + 12));
    				
    				if (asset.exists()) {
    					mGameSkinSet.add(skinname);
    				} 
    			}
    		} catch (Exception e) {
    			throw new BuildException("Failed to check the skin for asset " + filename, e);
    		}
    	}
    	
    } // checkGameSkin


} // class InitParser
