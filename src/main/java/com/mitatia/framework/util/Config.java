/*
 * Holds the program's configuration as one process-wide map from section name to data tree, which
 * any thread reads and writes through static methods. Loaders add sections and readers fetch them
 * by name. The version lookup reads one fixed section. Nothing is ever removed, and adding a name
 * again replaces its tree.
 */
package com.mitatia.framework.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;

/**
 * The program's configuration: named sections, each a data tree, added by the loaders (the XML
 * configuration files of XMLConfigLoader, the database's DBConfigLoader). A section added again
 * under the same name replaces the earlier one.
 */
public class Config
{
    /** The section that holds the version numbers of the components, one accessor each. */
    public static final String kVersionSection = "version";

    /**
     * A concurrent map, so loaders and readers on different threads need no locking; it cannot
     * hold a null key or value.
     */
    private static final Map<String, IDataNode> gSections = new ConcurrentHashMap<String, IDataNode>();

    /**
     * @return the section of that name, or null when none was loaded
     */
    public static IDataNode getSectionNode(String name)
    {
        // The null check is needed because a ConcurrentHashMap lookup with a null key throws
        // NullPointerException.
        return name == null ? null : gSections.get(name);
    }

    /**
     * Adds (or replaces) the section of that name.
     */
    public static void addSectionNode(String name, IDataNode section)
    {
        // A null name or section makes the map throw NullPointerException.
        gSections.put(name, section);
    }

    /**
     * @return the current time of the server, in milliseconds since the epoch
     */
    public static long getCurrentTime()
    {
        return System.currentTimeMillis();
    }

    /**
     * @return the version number of the component, from the version section, or "unknown"
     */
    public static String getVersionNumber(String component) throws DataException
    {
        IDataNode versions = gSections.get(kVersionSection);
        // With no version section loaded, every component reports "unknown"; otherwise the section
        // is asked with "unknown" as its default.
        return versions == null ? "unknown" : versions.getString(component, "unknown");
    }
}
