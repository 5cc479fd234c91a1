/*
 * Scans a plugin root directory once, when the singleton is created. It builds class loaders and
 * lookup tables from a folder tree of the form root/category/{classes, lib, operator/{classes,
 * lib, skin}}. For each category folder, a common loader is built from that folder's classes and
 * lib. A second loader is then built on top of it from the classes and lib of all that category's
 * operators together. The scan also records each operator and skin folder and its code. The
 * getters only read the tables filled during construction. If the root is missing, all tables stay
 * empty and the getters return defaults.
 */
package com.talrolin.rgs.util;

import com.talrolin.rgs.util.IRGSConfigurationConstant.CustomPluginCategory;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.framework.util.StringUtils;

import java.io.File;
import java.io.FileFilter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CustomPluginClassPathResourceManager {

    /**
     * Created eagerly when the class is initialized, so the plugin directory is scanned only once;
     * folders added or removed later are not seen.
     */
    private final static CustomPluginClassPathResourceManager instance = new CustomPluginClassPathResourceManager();
    
    private Map<CustomPluginCategory, ClassLoader> customPluginsCategoryClassLoaderMap;
    /**
     * Holds both operator folders, whose key has an empty skin code, and skin folders, whose key
     * has a skin code, in one map.
     */
    private Map<CustomPluginSelector, File> customPluginsCategoryOperatorSkinFolderMap;
    /**
     * Keyed by category alone, with empty operator and skin codes; each value lists the
     * upper-cased names of the category's operator folders.
     */
    private Map<CustomPluginSelector, List<String>> pluginCategoryAndOperatorCodesMap;
    private Map<CustomPluginSelector, List<String>> pluginsCategoryOperatorSkinCodesMap;
    
    /**
     * Composite map key of skin code, operator code and category; the shorter constructors fill
     * the missing codes with the empty string, so a key made here matches only other keys built
     * the same way.
     */
    private static final class CustomPluginSelector {
        private String skinCode;
        private String operatorCode;
        private CustomPluginCategory category;
        
        public CustomPluginSelector(CustomPluginCategory category) {
            this("", "", category);
        }
        
        public CustomPluginSelector(String operatorCode, CustomPluginCategory category) {
            this("", operatorCode, category);
        }
        
        public CustomPluginSelector(String skinCode, String operatorCode, CustomPluginCategory category) {
            super();
            this.operatorCode = operatorCode;
            this.category = category;
            this.skinCode = skinCode;
        }
        
        @Override
        public int hashCode() {
            // Adds the three hash codes, each times 31; equal selectors have equal fields and so
            // equal sums, which keeps hashCode consistent with equals.
            return (skinCode.hashCode() * 31) + (operatorCode.hashCode() * 31) + (category.hashCode() * 31);
        }
        /**
         * Overrided the equals() method for instance map visit and checking the existing code. 
         * The default is checking if it's distinct instance. 
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof CustomPluginSelector)) {
                return false;
            }
            // A selector with any null field is never equal to anything, including itself.
            if (this.category == null) {
                return false;
            }
            if (this.operatorCode == null) {
                return false;
            }
            if (this.skinCode == null)
                return false;
            
            CustomPluginSelector targetSelector = (CustomPluginSelector)obj;
            
            if (this.skinCode.equals(targetSelector.skinCode)
                    && this.category.equals(targetSelector.category) 
                    && this.operatorCode.equals(targetSelector.operatorCode)) {
                return true;
            }
            return false;
        }
        
    }
    
    private static class CustomPluginIncludedDirFilter implements FileFilter {

        private String targetName = null;
        
        CustomPluginIncludedDirFilter() {
            this.targetName = null;
        }
        
        CustomPluginIncludedDirFilter(String targetName) {
            this.targetName = targetName;
        }
        
        @Override
        public boolean accept(File file) {
            // With a target name, only a directory of that name in any letter case passes; with
            // none, every directory passes.
            if (targetName != null && !file.getName().equalsIgnoreCase(targetName)) {
                return false;
            }
            if (!file.isDirectory()) {
                return false;
            }
            return true;
        }
        
    }
    
    private static class CustomPluginExcludedDirFilter implements FileFilter {

        private String[] targetNames;
        
        CustomPluginExcludedDirFilter(String... targetNames) {
            this.targetNames = targetNames;
        }
        
        @Override
        public boolean accept(File file) {           
            if (!file.isDirectory()) {
                return false;
            }
            // Rejects a directory whose name matches any excluded name in any letter case, so
            // "Lib" or "CLASSES" is skipped too.
            for (String targetFileName : targetNames) {
                if (file.getName().equalsIgnoreCase(targetFileName))
                    return false;
            }
            return true;
        }
        
    }
    
    
    private CustomPluginClassPathResourceManager() {
        customPluginsCategoryClassLoaderMap = new HashMap<CustomPluginCategory, ClassLoader>();
        customPluginsCategoryOperatorSkinFolderMap = new HashMap<CustomPluginSelector, File>();
        pluginCategoryAndOperatorCodesMap = new HashMap<CustomPluginSelector, List<String>>();
        pluginsCategoryOperatorSkinCodesMap = new HashMap<CustomPluginSelector, List<String>>();
        // initialize the instance.
        initialize();
    }
    /**
     * If the specified directory is exists, check the directory structure and create all class loaders
     * and class path url resource for each plugin directory item in customplugins.dir directory.
     * Also put a mapping for each plugin folder.
     * If the directory does not exist, just left empty instance. 
     */
    private void initialize() {
            
            // A blank setting falls back to the "plugins" resource path; if that cannot be found
            // either, the method returns and leaves every map empty.
            String customPluginsRootDirPath = RGSConfiguration.getInstance().getProperty("customplugins.dir");
            if (StringUtils.isBlank(customPluginsRootDirPath)) {
                customPluginsRootDirPath = ResourceLocatorUtil.getResourcePath("plugins");
                if (customPluginsRootDirPath == null) {
                    LogFacade.logError(CustomPluginClassPathResourceManager.class, "The custom plugins root directory path not setted, and the default path: %s is not exist also.", customPluginsRootDirPath);
                    return;
                }
                LogFacade.logWarning(CustomPluginClassPathResourceManager.class, "The custom plugins root directory path not setted, use the defualt path: %s ", customPluginsRootDirPath);
            }
            
            // An existing path that is not a directory is also rejected, again leaving the maps
            // empty.
            File customPluginsRootDirFile = new File(customPluginsRootDirPath);
            if(!customPluginsRootDirFile.exists()) {
                LogFacade.logError(CustomPluginClassPathResourceManager.class, "The custom plugins root directory: %s is not exist. ", customPluginsRootDirPath);
                return;
            }          
            if (!customPluginsRootDirFile.isDirectory()) {
                LogFacade.logError(CustomPluginClassPathResourceManager.class, "The custom plugins root directory: %s is not point to a directory.", customPluginsRootDirPath);
                return;
            }

            initializePlugins(customPluginsRootDirFile);
    }
    
    private void initializePlugins(File customPluginsRootDirFile) {
        
        File[] pluginFolderFiles = customPluginsRootDirFile.listFiles(new CustomPluginIncludedDirFilter());
        for (File pluginFolderFile : pluginFolderFiles) {
            CustomPluginCategory category = null;
            try {
                // The folder name is upper-cased before lookup, so a folder "abc" maps to the
                // constant ABC; a name that matches no constant makes valueOf throw, and the
                // folder is skipped with a warning.
                category = CustomPluginCategory.valueOf(pluginFolderFile.getName().toUpperCase());
            }
            catch (Exception e) {
                LogFacade.logWarning(CustomPluginClassPathResourceManager.class, "Can not parse the direcoty short name to a category: %s", pluginFolderFile.getAbsolutePath());
                continue;
            }
            
            // Registers the category's empty operator list first, because initializeOperators
            // appends to it through a lookup with the same key.
            pluginCategoryAndOperatorCodesMap.put(new CustomPluginSelector(category), new ArrayList<String>());
            ClassLoader pluginCategoryCommonLevelClassLoader = null;
            
            pluginCategoryCommonLevelClassLoader = createPluginCategoryCommonLevelClassLoader(pluginFolderFile);
            
            initializeOperators(category, pluginFolderFile, pluginCategoryCommonLevelClassLoader);
            
        }
        
    }

    private void initializeOperators(CustomPluginCategory pluginCategory, File pluginFolder, ClassLoader pluginCategoryCommonLevelClassLoader) {
        // Every subfolder except classes and lib is treated as an operator, whatever its name.
        File[] operatorFolderFiles = pluginFolder.listFiles(new CustomPluginExcludedDirFilter("classes", "lib"));
        List<URL> operatorClassPathResourceURLList = new ArrayList<URL>();
        for (File operatorFolderFile : operatorFolderFiles) {
            // Operator codes are stored upper-cased, so the getters match only when callers pass
            // upper-case codes.
            pluginCategoryAndOperatorCodesMap.get(new CustomPluginSelector(pluginCategory)).add(operatorFolderFile.getName().toUpperCase());
            customPluginsCategoryOperatorSkinFolderMap.put(new CustomPluginSelector(operatorFolderFile.getName().toUpperCase(), pluginCategory), operatorFolderFile);
            // Collects the class path entries of all operators in the category, so every
            // operator's classes are visible through one loader.
            operatorClassPathResourceURLList.addAll(createClassPathResourceURLList(operatorFolderFile));           
            // Must be registered before initializeSkins, which looks this list up by the same key
            // and adds skin codes to it.
            pluginsCategoryOperatorSkinCodesMap.put(new CustomPluginSelector(operatorFolderFile.getName().toUpperCase(), pluginCategory), new ArrayList<String>());
            initializeSkins(operatorFolderFile, pluginCategory);
         }
        URL[] operatorClassPathResourceURLArray = new URL[operatorClassPathResourceURLList.size()];
        operatorClassPathResourceURLList.toArray(operatorClassPathResourceURLArray);
        
        // The category's only loader in the map is this operator-level one; it delegates to the
        // category common loader, which holds the category's own classes and lib.
        URLClassLoader operatorLevelClassLoader = new URLClassLoader(operatorClassPathResourceURLArray, pluginCategoryCommonLevelClassLoader);
        customPluginsCategoryClassLoaderMap.put(pluginCategory, operatorLevelClassLoader);
    }

    private void initializeSkins(File operatorFolderFile, CustomPluginCategory pluginCategory) {
        // Skins are recorded only as folders and codes; their own classes and lib folders are
        // never added to any class loader.
        File[] skinFolderFiles = operatorFolderFile.listFiles(new CustomPluginExcludedDirFilter("classes", "lib"));
        for (File skinfolderFile : skinFolderFiles) {
            // Stores the skin folder under the full skin, operator and category key, with the skin
            // code upper-cased like the operator code.
            customPluginsCategoryOperatorSkinFolderMap.put(new CustomPluginSelector(skinfolderFile.getName().toUpperCase(), operatorFolderFile.getName().toUpperCase(),pluginCategory), skinfolderFile);
            pluginsCategoryOperatorSkinCodesMap.get(new CustomPluginSelector(operatorFolderFile.getName().toUpperCase(), pluginCategory)).add(skinfolderFile.getName().toUpperCase());
        }
    }
    
    private ClassLoader createPluginCategoryCommonLevelClassLoader(File customPluginsRootDirFile) {
        
        if (customPluginsRootDirFile == null) {
            LogFacade.logDebug(CustomPluginClassPathResourceManager.class, "No custom plugin root directory exist, create a empty common class loader.");
            // Without a folder, the loader has no URLs and simply delegates to the loader of this
            // class.
            return new URLClassLoader(new URL[]{}, this.getClass().getClassLoader());
        }
        List<URL> customPluginsCommonLibClassLoaderResourceURLList = createClassPathResourceURLList(customPluginsRootDirFile);
        URL[] customPluginsCommonLibClassLoaderResourceURLArray = new URL[customPluginsCommonLibClassLoaderResourceURLList.size()];
        customPluginsCommonLibClassLoaderResourceURLList.toArray(customPluginsCommonLibClassLoaderResourceURLArray);
        // Built from the category folder's own classes and lib, with this class's loader as
        // parent.
        return new URLClassLoader(customPluginsCommonLibClassLoaderResourceURLArray, this.getClass().getClassLoader());        
    }
    /**
     * Create a list of class path url resources ranged by a root folder, it will get all files from
     * "lib" and "classes" folders, and convert them to URL list. 
     * There is no order guaranteed in the return list. 
     * @param rootFolder - the folder to search from
     * @return - the list of the url
     */
    private List<URL> createClassPathResourceURLList(File rootFolder) {
        // Only the first matching folder from each listing is used, for example if both "lib" and
        // "LIB" exist.
        File[] libFolderFiles = rootFolder.listFiles(new CustomPluginIncludedDirFilter("lib"));
        File[] classesFolderFiles = rootFolder.listFiles(new CustomPluginIncludedDirFilter("classes"));
        List<URL> classPathResourceUrlList = new ArrayList<URL>();
        
        if (classesFolderFiles.length > 0) {
            try {
                // The classes folder URL is added before any lib entries, so it comes first in the
                // returned list.
                classPathResourceUrlList.add(classesFolderFiles[0].toURL());
            }
            catch (MalformedURLException e) {
                LogFacade.logError(CustomPluginClassPathResourceManager.class, "Fail to get the url of file %s in root folder: %s.", "classes", classesFolderFiles[0].getAbsolutePath());
            }
        }
        if (libFolderFiles.length > 0) {
            // Every entry of the lib folder is added, whether or not it is a jar, and subfolders
            // are not searched.
            File[] subJarFiles = libFolderFiles[0].listFiles();
            for (File file : subJarFiles) {
                try {
                    classPathResourceUrlList.add(file.toURL());
                }
                catch (MalformedURLException e) {
                    LogFacade.logError(CustomPluginClassPathResourceManager.class, "Fail to get the url of file %s from %s folder in root folder: %s.", file.getAbsolutePath(), "lib", rootFolder.getAbsoluteFile());
                }
            }
            return classPathResourceUrlList;
        }
        return classPathResourceUrlList;
    }
    /**
     * Return the ClassLoader instance for a plugin category.
     * If it does not found, return the default ClassLoader for this package. 
     * @param category - the plugin category
     * @return ClassLoader
     */
    public ClassLoader getCustomPluginsCategoryClassLoader(CustomPluginCategory category) {
        // A category that has no plugin folder, or that was skipped, gets this class's own loader
        // instead of null.
        ClassLoader result = customPluginsCategoryClassLoaderMap.get(category);
        if (result == null) {
            return this.getClass().getClassLoader();
        }
        return result;
    }
    
    public File getCustomPluginsCategoryOperatorRoot(String operatorCode, CustomPluginCategory category) {
        // Looks up the operator folder with an empty skin code; the result is null if the code is
        // unknown or not in upper case.
        return customPluginsCategoryOperatorSkinFolderMap.get(new CustomPluginSelector(operatorCode, category));
    }
    
    public File getCustomPluginsCategoryOperatorSkinRoot(String skinCode, String operatorCode, CustomPluginCategory category) {
        // Skin and operator codes must be in upper case to match the stored keys, otherwise the
        // result is null.
        return customPluginsCategoryOperatorSkinFolderMap.get(new CustomPluginSelector(skinCode, operatorCode, category));
    }
    
    public List<String> getCustomPluginsCategoryOperatorCodes(CustomPluginCategory category) {
        List<String> result = pluginCategoryAndOperatorCodesMap.get(new CustomPluginSelector(category));
        if (result == null) {
            // An unknown category gives a new empty list; a known one gives the list held in the
            // map itself, so callers that change it change the stored codes.
            return new ArrayList<String>();
        }
        return result;
    }
    
    public List<String> getCustomPluginsCategoryOperatorSkinCodes(String operatorCode, CustomPluginCategory category) {
        // Keyed by operator and category as stored during the scan; an unknown pair gives a new
        // empty list rather than null.
        List<String> result = pluginsCategoryOperatorSkinCodesMap.get(new CustomPluginSelector(operatorCode, category));
        if (result == null) {
            return new ArrayList<String>();
        }
        return result;
    }
    
    public static CustomPluginClassPathResourceManager getInstance() {
        return instance;
    }
}
