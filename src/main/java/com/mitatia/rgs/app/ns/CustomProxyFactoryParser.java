/*
 * Resolves the proxy factory class name to use for an operator's service endpoint. When the class
 * loads, a fixed table maps implementation types such as XT1_V3_REST to built-in factory class
 * names. Then each adapter plugin folder is scanned for custom_proxy-*.xml files, whose operator
 * and CustomProxyFactoryName elements fill a second table keyed by operator code and then by
 * implementation type. Both tables are static and are filled once, before either lookup method can
 * run. getProxyFactoryName prefers the operator's custom entry and falls back to the built-in
 * table, while existCustomProxy reports only whether a custom entry exists.
 */
package com.mitatia.rgs.app.ns;

import com.talrolin.rgs.util.CustomPluginClassPathResourceManager;
import com.talrolin.rgs.util.IRGSConfigurationConstant;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.exception.NSException;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CustomProxyFactoryParser
{
	/**
	 * Built-in table from implementation type to factory class name; XT2 types are looked up here
	 * under their XT1 key.
	 */
	private static final Map<String, String> defaultProxyFactoryMap = new HashMap<String, String>();
	/**
	 * Custom table from operator code to a map of implementation type to factory class name,
	 * filled from plugin XML files; its entries win over the built-in table.
	 */
	private static final Map<String, Map<String, String>> opProxyFactoryMap = new HashMap<String, Map<String, String>>();
	/**
	 * When non-null, both lookup methods log its message and rethrow it instead of resolving
	 * anything.
	 */
	private static NSException mException;
	static
	{
		initialize();
	}
	/**
	 * Fills the built-in table first and then the custom one; a parse failure in one XML file is
	 * logged and the remaining files are still read.
	 */
	private static void initialize()
		{
		defaultProxyFactoryMap.put("XT1_V1_REST", "com.mitatia.rgs.app.ns.xt.casino.v1.proxy.XT1_V1_RESTProxyFactory");
		defaultProxyFactoryMap.put("XT1_V2_REST", "com.mitatia.rgs.app.ns.xt.casino.v2.proxy.XT1_V2_RESTProxyFactory");
		defaultProxyFactoryMap.put("XT1_V3_REST", "com.mitatia.rgs.app.ns.xt.casino.v3.proxy.XT1_V3_RESTProxyFactory");
		defaultProxyFactoryMap.put("XT1_V4_REST", "com.mitatia.rgs.app.ns.xt.casino.v4.proxy.XT1_V4_RESTProxyFactory");
		defaultProxyFactoryMap.put("XT1_V5_REST", "com.mitatia.rgs.app.ns.xt.casino.v5.proxy.XT1_V5_RESTProxyFactory");
		defaultProxyFactoryMap.put("XT1_V6_REST", "com.mitatia.rgs.app.ns.xt.casino.v6.proxy.XT1_V6_RESTProxyFactory");
		defaultProxyFactoryMap.put("XT1_V7_REST", "com.mitatia.rgs.app.ns.xt.casino.v7.proxy.XT1_V7_RESTProxyFactory");
		defaultProxyFactoryMap.put("XT1_V8_REST", "com.mitatia.rgs.app.ns.xt.casino.v8.proxy.XT1_V8_RESTProxyFactory");
		defaultProxyFactoryMap.put("XT1_V9_REST", "com.mitatia.rgs.app.ns.xt.casino.v9.proxy.XT1_V9_RESTProxyFactory");
		defaultProxyFactoryMap.put("XT1_V10_REST", "com.mitatia.rgs.app.ns.xt.casino.v10.proxy.XT1_V10_RESTProxyFactory");
		defaultProxyFactoryMap.put("XT1_V11_REST", "com.mitatia.rgs.app.ns.xt.casino.v11.proxy.XT1_V11_RESTProxyFactory");
		defaultProxyFactoryMap.put("XT1_V12_REST", "com.mitatia.rgs.app.ns.xt.casino.v12.proxy.XT1_V12_RESTProxyFactory");
		defaultProxyFactoryMap.put("XT1_V1_SOAP", "com.mitatia.rgs.app.ns.xt.ws.v1.proxy.XT1_V1_SOAPProxyFactory");
		defaultProxyFactoryMap.put("XT1_V2_SOAP", "com.mitatia.rgs.app.ns.xt.ws.v2.proxy.XT1_V2_SOAPProxyFactory");
		defaultProxyFactoryMap.put("XT1_V3_SOAP", "com.mitatia.rgs.app.ns.xt.ws.v3.proxy.XT1_V3_SOAPProxyFactory");
		defaultProxyFactoryMap.put("XT1_V4_SOAP", "com.mitatia.rgs.app.ns.xt.ws.v4.proxy.XT1_V4_SOAPProxyFactory");
		defaultProxyFactoryMap.put("XT1_V5_SOAP", "com.mitatia.rgs.app.ns.xt.ws.v5.proxy.XT1_V5_SOAPProxyFactory");
		defaultProxyFactoryMap.put("XT1_V6_SOAP", "com.mitatia.rgs.app.ns.xt.ws.v6.proxy.XT1_V6_SOAPProxyFactory");
		defaultProxyFactoryMap.put("XT1_V7_SOAP", "com.mitatia.rgs.app.ns.xt.ws.v7.proxy.XT1_V7_SOAPProxyFactory");
		defaultProxyFactoryMap.put("XT1_V8_SOAP", "com.mitatia.rgs.app.ns.xt.ws.v8.proxy.XT1_V8_SOAPProxyFactory");
		defaultProxyFactoryMap.put("XT1_V9_SOAP", "com.mitatia.rgs.app.ns.xt.ws.v9.proxy.XT1_V9_SOAPProxyFactory");
		defaultProxyFactoryMap.put("XT1_V10_SOAP", "com.mitatia.rgs.app.ns.xt.ws.v10.proxy.XT1_V10_SOAPProxyFactory");
		defaultProxyFactoryMap.put("XT1_V11_SOAP", "com.mitatia.rgs.app.ns.xt.ws.v11.proxy.XT1_V11_SOAPProxyFactory");
		defaultProxyFactoryMap.put("XT1_V12_SOAP", "com.mitatia.rgs.app.ns.xt.ws.v12.proxy.XT1_V12_SOAPProxyFactory");

		// These keys carry no plain version number, e.g. XT1_ORB_V2_REST; a type resolves only
		// when its string matches a key exactly.
		defaultProxyFactoryMap.put("XT1_ORB_REST", "com.mitatia.rgs.app.ns.xt.casino.ORB.proxy.XT1_ORB_V1_RESTProxyFactory");
		defaultProxyFactoryMap.put("XT1_PD4_REST", "com.mitatia.rgs.app.ns.xt.casino.PD4.proxy.XT1_PD4_V1_RESTProxyFactory");
		defaultProxyFactoryMap.put("XT1_ORB_V2_REST", "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.proxy.XT1_ORB_V2_RESTProxyFactory");
		defaultProxyFactoryMap.put("XT1_PG_SOAP", "com.mitatia.rgs.app.ns.xt.ws.PG.proxy.XT1_PG_V1_SOAPProxyFactory");
		defaultProxyFactoryMap.put("XT1_G2_SOAP", "com.mitatia.rgs.app.ns.xt.ws.G2.proxy.XT1_G2_V1_SOAPProxyFactory");

        // load custom operator settings

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

        // do not resolve external entities or DTDs in the configuration files
        try {
            // All three features sit in one try, so if the parser rejects one, the features after
            // it are not set, and only the exception message is logged at debug level.
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException e) {
            LogFacade.logDebug(CustomProxyFactoryParser.class, "XML parser feature not supported: " + e.getMessage());
        }
        // These two settings are outside the try, so they apply whatever happened to the feature
        // calls.
        dbf.setXIncludeAware(false);
        dbf.setExpandEntityReferences(false);

        // Operator codes that have plugins in the ADAPTERS category; each one's adapter folder is
        // checked below.
        List<String> operatorCodeList=CustomPluginClassPathResourceManager.getInstance().getCustomPluginsCategoryOperatorCodes(IRGSConfigurationConstant.CustomPluginCategory.ADAPTERS);

        for(String operatorCode: operatorCodeList){

    		final File customAdapterProxyConfigurationFileFolder = CustomPluginClassPathResourceManager.getInstance().getCustomPluginsCategoryOperatorRoot(operatorCode,IRGSConfigurationConstant.CustomPluginCategory.ADAPTERS);

    		// Operators without an existing adapter directory are skipped without logging.
    		if(customAdapterProxyConfigurationFileFolder!=null && customAdapterProxyConfigurationFileFolder.isDirectory()){

	        	// Results are stored under the code attribute read from the XML, not under this
	        	// folder's operator code, so a file may register factories for any operator.
	        	parseConfigDocument(dbf, opProxyFactoryMap, customAdapterProxyConfigurationFileFolder);

    		}

        }


    }


	private static void parseConfigDocument(DocumentBuilderFactory dbf,
			Map<String, Map<String, String>> opProxyFactoryMap,
			File customProxyConfDir) {
		
		// Names match case-insensitively, e.g. Custom_Proxy-op1.XML is accepted but
		// custom_proxy.xml (no hyphen) and custom_proxy-op1.txt are not; File.listFiles gives no
		// fixed order, so when two files define the same operator, which one wins is not fixed.
		File[] customProxyConfFiles =	customProxyConfDir.listFiles(new FilenameFilter() {
			
			@Override
			public boolean accept(File dir, String name) {
				if(!name.toLowerCase().startsWith("custom_proxy-")){
				return false;
				}

				if(!name.toLowerCase().endsWith(".xml")){
					return false;
				}

				return true;

			}
		});
		
		for(File customProxyConfFile : customProxyConfFiles) {
		
		

		// Each file is parsed in its own try, so a malformed file is logged and skipped while the
		// rest are still read; operators already stored from that file before the failure stay
		// stored.
		try {
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document document = db.parse(customProxyConfFile);

			Element rootElem = document.getDocumentElement();
			// getElementsByTagName searches all descendants, so operator elements are found at any
			// depth under the root, and nested CustomProxyFactoryName elements are likewise
			// collected below.
			NodeList operatorlist = rootElem.getElementsByTagName("operator");
			for (int operatorIndex = 0; operatorIndex < operatorlist.getLength(); operatorIndex++) {
				Element operatorElem = (Element) operatorlist.item(operatorIndex);
				String operatorCode = operatorElem.getAttribute("code");

				NodeList customProxyList = operatorElem.getElementsByTagName("CustomProxyFactoryName");
				// A fresh map per operator element: the put below replaces any earlier map for the
				// same code rather than merging, e.g. two files both defining operator A keep only
				// the later file's entries.
				Map<String, String> opFactories = new HashMap<String, String>();
				for (int j = 0; j < customProxyList.getLength(); j++) {
					Element customProxyElem = (Element) customProxyList.item(j);
					// The element's first child must be text; an empty element gives a null child,
					// and the resulting NullPointerException ends this file at the catch below.
					String value = customProxyElem.getFirstChild()
							.getNodeValue().trim();
					String wsImplType = customProxyElem.getAttribute("wsImplType");

					// A repeated wsImplType within one operator keeps the last value.
					opFactories.put(wsImplType, value);

				}

				opProxyFactoryMap.put(operatorCode, opFactories);

			}

		} catch (Exception e) {
			LogFacade.logError(CustomProxyFactoryParser.class, "Error loading method factory configuration file. Fail to parse configuration file: "
					+ customProxyConfFile.getAbsolutePath(), new Object[] { e });
		}
		
		}
	}

	public static String getProxyFactoryName(NSServiceInfo serviceData) throws NSException
	{
		if (mException != null)
		{
			LogFacade.logDebug(CustomProxyFactoryParser.class, "Exception happened : "  + mException.getMessage());
			throw mException;
		}

		String opCode = serviceData.mOperatorCode;
		String proxyFactoryName = null;
        // The custom lookup uses the implementation type exactly as given, without the XT2
        // mapping.
        if(opProxyFactoryMap.get(opCode) != null){
        	proxyFactoryName = opProxyFactoryMap.get(opCode).get(serviceData.mWsImplType);
        }
		// Every "XT2" in the type becomes "XT1" before the built-in lookup, e.g. XT2_V3_REST
		// resolves to the XT1_V3_REST factory.
		if (proxyFactoryName == null){
			//for XT2 integration service endpoint
			String wsImplType = serviceData.mWsImplType.replace("XT2", "XT1");
			//If the custom proxy factory isn't found, default  proxy factory is used.
			proxyFactoryName = defaultProxyFactoryMap.get(wsImplType);
		}

		// Null when neither table matches, so callers must handle a missing factory name.
		return proxyFactoryName;
	}

    /**
     * Returns true only for an exact custom entry for this operator and type; built-in entries and
     * the XT2 mapping are ignored, so this can be false while getProxyFactoryName still returns a
     * name.
     */
    public static boolean existCustomProxy(NSServiceInfo serviceData) throws NSException
    {
        if (mException != null)
        {
            LogFacade.logDebug(CustomProxyFactoryParser.class, "Exception happened : "  + mException.getMessage());
            throw mException;
        }

        String opCode = serviceData.mOperatorCode;
        String proxyFactoryName = null;
        if(opProxyFactoryMap.get(opCode) != null){
            proxyFactoryName = opProxyFactoryMap.get(opCode).get(serviceData.mWsImplType);
            if (proxyFactoryName != null)
                return true;
        }
        return false;
    }
}
