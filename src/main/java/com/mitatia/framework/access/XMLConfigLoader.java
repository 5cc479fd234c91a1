/*
 * Turns an XML configuration file into Config sections. loadBundle maps a bundle name to a class
 * path resource and hands its path to loadXMLFile. loadXMLFile resolves the name, parses the whole
 * file with the standard XML-to-node parser, and then registers each top-level element of the
 * root, in file order, under the element's name. Nothing is registered when parsing fails, since
 * registration starts only after the whole file is parsed.
 */
package com.mitatia.framework.access;

import java.io.File;
import java.io.IOException;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.ResourceLocatorUtil;

/**
 * Loads XML configuration files into Config: each child element of the file's root element, as
 * parsed (a builder node, whose builder children the readers build themselves, e.g. the game
 * section's "result" or configfromdb's "builder"), becomes the Config section named like the element.
 */
public final class XMLConfigLoader {

    /** No instances. */
    private XMLConfigLoader() {
    }

    /**
     * Loads the configuration bundle of a name: the class path resource name + ".xml".
     *
     * @param aBundle the bundle name, such as "gameconfig"
     * @throws IOException when there is no such resource or it cannot be read
     * @throws DataException when it is not a configuration file
     */
    public static void loadBundle(String aBundle) throws IOException, DataException {
        // Only the class path is searched here, unlike loadXMLFile: "gameconfig" looks for
        // gameconfig.xml.
        String path = ResourceLocatorUtil.getResourcePath(aBundle + ".xml");
        if (path == null) {
            throw new IOException("Configuration bundle not found on the class path: " + aBundle + ".xml");
        }
        loadXMLFile(path);
    }

    /**
     * Loads an XML configuration file.
     *
     * @param aFile the path of the file, or its name on the class path
     * @throws IOException when the file cannot be found or read
     * @throws DataException when it is not a configuration file
     */
    public static void loadXMLFile(String aFile) throws IOException, DataException {
        String path = aFile;
        // A regular file at that path wins over a class path resource of the same name; a
        // directory or a missing file falls back to the class path.
        if (!new File(path).isFile()) {
            path = ResourceLocatorUtil.getResourcePath(aFile);
            if (path == null) {
                throw new IOException("Configuration file not found: " + aFile);
            }
        }
        IDataNode root = XMLToDataNode.getStandardInstance().parseFile(path);
        IListMapIterator sections = root.getChildren().listMapIterator();
        while (sections.hasNext()) {
            IDataNode section = (IDataNode) sections.next();
            Config.addSectionNode(sections.getName(), section);
        }
        // Logs the resolved path, not the name given.
        LogFacade.logInfo(XMLConfigLoader.class, "Configuration loaded from %s", path);
    }
}
