/*
 * Builds, once per class load, a map from operator, operator/skin and operator/skin/channel keys
 * to adaptor classes named in each operator's custom adapter XML files, and resolves the most
 * specific match for a request. The static initializer walks the operator folders, parses the
 * matching files and loads each named class through the adapters plug-in class loader. The
 * remaining methods read and write per-thread request values (skin code, channel, resolved class,
 * service method) in the map held by RGSNsThreadLocal, which clear() drops.
 */
package com.mitatia.rgs.util;

import com.talrolin.rgs.util.CustomPluginClassPathResourceManager;
import com.talrolin.rgs.util.IRGSConfigurationConstant;
import com.talrolin.rgs.util.threadlocal.RGSNsThreadLocal;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/*
 * Resolves customer adaptor classes configured per operator, skin and channel in the custom adapter plug-in configuration files.
 */
public class CustomClassUtil {

    /**
     * Filled only during static initialization; keys look like OP1, OP1/S1 or OP1/S1/WEB, and a
     * later entry with the same key replaces an earlier one.
     */
    private static final Map<String, Class<?>> customerAdaptorClassMap = new HashMap<>();

    private static final String NS_TAGNAME = "operator";
    private static final String NSCD_ATTRNAME = "code";
    private static final String SKIN_TAGNAME = "skin";
    private static final String ADAPTOR_TAGNAME = "adaptor";
    private static final String SKINCD_ATTRNAME = "name";
    private static final String CHANNEL_ATTRNAME = "channel";
    private static final String CUSTOM_CLASS_ATTRNAME = "name";

    private final static String KEY_SERVICEMETHOD = "servicemethod";
    public final static String KEY_SKINCODE = "skincode";
    public final static String KEY_CHANNEL = "channel";
    public final static String KEY_CUSTOMCLASS = "customclass";

    /**
     * When set, getCustomClass logs its message at debug level and returns null without consulting
     * the map.
     */
    private static Exception exp = null;

    static {
        initialize();
    }

    private static void initialize() {
        //initializing parsing adaptor from XML
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Turns off external entity expansion for every parser built from this factory; a factory
        // that rejects the features keeps its defaults and parsing still goes on.
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException e) {
            // parser does not support these features
        }

        List<String> operatorCodeList = CustomPluginClassPathResourceManager.getInstance().getCustomPluginsCategoryOperatorCodes(IRGSConfigurationConstant.CustomPluginCategory.ADAPTERS);

        for (String operatorCode : operatorCodeList) {
            File operatorCustomAdapterConfigurationFileFolder = CustomPluginClassPathResourceManager.getInstance().getCustomPluginsCategoryOperatorRoot(operatorCode,
                    IRGSConfigurationConstant.CustomPluginCategory.ADAPTERS);

            // Operators without a folder, or whose root is not a directory, are skipped rather
            // than failing initialization.
            if (operatorCustomAdapterConfigurationFileFolder == null)
                continue;

            if (!operatorCustomAdapterConfigurationFileFolder.isDirectory())
                continue;

            parseConfigDocument(dbf, operatorCustomAdapterConfigurationFileFolder);
        }
    }

    private static void parseConfigDocument(DocumentBuilderFactory dbf, File operatorCustomAdapterConfigurationFileFolder) {

        // Accepts names that start with custom_adapter- and end in .xml, compared in lower case,
        // so Custom_Adapter-games.XML matches too.
        File[] customAdapterConfFiles = operatorCustomAdapterConfigurationFileFolder.listFiles(new FilenameFilter() {

            @Override
            public boolean accept(File dir, String name) {
                if (!name.toLowerCase().startsWith("custom_adapter-"))
                    return false;
                if (!name.toLowerCase().endsWith(".xml"))
                    return false;
                return true;
            }
        });

        // A file that fails to parse is logged and skipped; entries added from it before the
        // failure stay in the map, and later files still load.
        for (File customAdapterConfFile : customAdapterConfFiles) {
            try {
                DocumentBuilder db = dbf.newDocumentBuilder();
                Document document = db.parse(customAdapterConfFile);
                Element rootElem = document.getDocumentElement();

                // getElementsByTagName matches descendants at any depth, not only direct children.
                NodeList nsList = rootElem.getElementsByTagName(NS_TAGNAME);

                for (int k = 0; k < nsList.getLength(); k++) {
                    Element nsElem = (Element) nsList.item(k);
                    String nsCode = nsElem.getAttribute(NSCD_ATTRNAME);
                    // The operator-level class is read from the adaptor attribute; an absent
                    // attribute yields an empty string, which addCustomClass ignores.
                    String nsAdaptorClsName = nsElem.getAttribute(ADAPTOR_TAGNAME);

                    addCustomClass(nsCode, nsCode, nsAdaptorClsName);

                    NodeList skinList = nsElem.getElementsByTagName(SKIN_TAGNAME);

                    for (int i = 0; i < skinList.getLength(); i++) {
                        Element skinElem = (Element) skinList.item(i);
                        String skinCode = skinElem.getAttribute(SKINCD_ATTRNAME);
                        String skinAdaptorClsName = skinElem.getAttribute(ADAPTOR_TAGNAME);
                        // Registers the skin default under operator/skin, e.g. OP1/S1.
                        addCustomClass(nsCode, nsCode + "/" + skinCode, skinAdaptorClsName);

                        // Nested adaptor elements carry a channel attribute and the class in their
                        // name attribute, giving keys such as OP1/S1/WEB.
                        NodeList adaptorList = skinElem.getElementsByTagName(ADAPTOR_TAGNAME);

                        for (int j = 0; j < adaptorList.getLength(); j++) {
                            Element adaptorElem = (Element) adaptorList.item(j);
                            String channelCode = adaptorElem.getAttribute(CHANNEL_ATTRNAME);
                            String adaptorClassName = adaptorElem.getAttribute(CUSTOM_CLASS_ATTRNAME);
                            addCustomClass(nsCode, nsCode + "/" + skinCode + "/" + channelCode, adaptorClassName);
                        }

                    }
                }
            } catch (Exception e) {
                LogFacade.logError(CustomClassUtil.class, "Error loading customer adaptors configuration file. Fail to parse configuration file: "
                        + customAdapterConfFile.getAbsolutePath(), new Object[] { e });
            }

        }
    }

    /**
     * Reuses this thread's parameter map when one exists, so earlier values such as the service
     * method survive; otherwise starts a new map and stores it.
     */
    public static void setRGSParams(String skinCode, ChannelEnum channel, Class<?> customClass) {
        Map<String, Object> map = RGSNsThreadLocal.getParams();
        if (map == null) {
            map = new HashMap<String, Object>();
        }
        map.put(KEY_SKINCODE, skinCode);
        map.put(KEY_CHANNEL, channel);
        map.put(KEY_CUSTOMCLASS, customClass);
        RGSNsThreadLocal.setParams(map);
    }

    /**
     * Returns null when no parameter map has been set on this thread or the key is absent.
     */
    public static Object getRGSParam(String key) {
        Map<String, Object> map = RGSNsThreadLocal.getParams();
        if (map != null) {
            return map.get(key);
        }
        return null;
    }

    /**
     * Tries keys from most to least specific and returns the first loaded class; for OP1, S1, WEB
     * it checks OP1/S1/WEB, then OP1/S1, then OP1. Any exception during the lookup yields null.
     */
    public static Class<?> getCustomClass(String nsCode, String skinCode, ChannelEnum channel) {
        if (exp != null) {
            LogFacade.logDebug(CustomClassUtil.class, "Exception happened : " + exp.getMessage(), new Object[0]);
            return null;
        }

        try {
            List<String> keys = getKeys(nsCode, skinCode, ChannelEnum.getString(channel));
            //check the most specific key first
            Collections.reverse(keys);
            for (String key : keys) {
                Class<?> adaptor = customerAdaptorClassMap.get(key);
                if (adaptor != null) {
                    return adaptor;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Entries with an empty key or class name are skipped; loading also initializes the class, and
     * a class that cannot be found or linked is logged and left out so the rest of the file still
     * registers.
     */
    private static void addCustomClass(String nsCode, String key, String adaptorClass) {
        if (!StringUtils.isNullOrEmpty(key) && !StringUtils.isNullOrEmpty(adaptorClass)) {
            try {
                customerAdaptorClassMap.put(key, Class.forName(adaptorClass, true, CustomPluginClassPathResourceManager.getInstance().getCustomPluginsCategoryClassLoader(IRGSConfigurationConstant.CustomPluginCategory.ADAPTERS)));
            } catch (ClassNotFoundException e) {
                LogFacade.logDebug(CustomClassUtil.class, "Class : " + adaptorClass + " not found.", new Object[0]);
            } catch (LinkageError e) {
                LogFacade.logError(CustomClassUtil.class, "Class : " + adaptorClass + " could not be loaded.", new Object[] { e });
            }
        }
    }

    /**
     * Builds keys from least to most specific and stops at the first empty part: an empty operator
     * gives no keys, OP1 with no skin gives [OP1], and OP1, S1 with an empty channel gives [OP1,
     * OP1/S1].
     */
    private static List<String> getKeys(String nsCode, String skinCode, String chnlCode) {
        if (StringUtils.isNullOrEmpty(nsCode)) {
            return new ArrayList<>();
        }

        ArrayList<String> keys = new ArrayList<>();

        keys.add(nsCode);

        if (StringUtils.isNullOrEmpty(skinCode)) {
            return keys;
        }

        keys.add(nsCode + "/" + skinCode);

        if (StringUtils.isNullOrEmpty(chnlCode)) {
            return keys;
        }

        keys.add(nsCode + "/" + skinCode + "/" + chnlCode);

        return keys;
    }

    /**
     * Returns null if this thread has no parameter map or no service method was stored.
     */
    public static String getServiceMethod() {
        Map<String, Object> map = RGSNsThreadLocal.getParams();
        if (map == null) {
            return null;
        }
        return (String) map.get(KEY_SERVICEMETHOD);
    }

    /**
     * Same map reuse as setRGSParams, so skin, channel and class values already set are kept.
     */
    public static void setServiceMethod(String serviceMethod) {
        Map<String, Object> map = RGSNsThreadLocal.getParams();
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(KEY_SERVICEMETHOD, serviceMethod);
        RGSNsThreadLocal.setParams(map);
    }

    /**
     * Removes the whole per-thread map, dropping the service method and the adaptor values
     * together.
     */
    public static void clear() {
        RGSNsThreadLocal.clear();
    }
}
