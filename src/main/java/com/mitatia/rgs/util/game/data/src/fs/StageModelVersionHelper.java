package com.mitatia.rgs.util.game.data.src.fs;

import com.talrolin.framework.exception.SystemRtException;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * This class is a helper to parse stage model version, and cache the parsed version into hashmap
 */
public class StageModelVersionHelper {

	public static final StageModelVersionHelper INSTANCE = new StageModelVersionHelper();

	/** Cache of config name -> stage model version */
	private Map<String, String> stageVersionMap = new ConcurrentHashMap<String, String>();

	private StageModelVersionHelper(){}

	/**
	 * The cache is keyed by configName only, so a new configText under a name already cached still
	 * returns the old version. useCache=false parses every time without storing the result.
	 */
	public String parseVersionFromStageModel(String configName, String configText, boolean useCache) {
		LogFacade.logDebug(this.getClass(), "Getting stage model version [%s].", configName);
		Function<String, String> parseFunction = (k) -> {
			String version = null;
			try {
				Document document = XMLUtil.parse(configText);
				version = JXPathUtil.getString(document, "/SignedPaytable/DigestedData/StageModel/@version");
				// A missing or empty version attribute becomes "2.0.0".
				if (StringUtils.isNullOrEmpty(version)) {
					// fallback to default version, which is 2.0.0
					version = "2.0.0";
					LogFacade.logInfo(this.getClass(), "Fallback to default version [%s].", version);
				} else {
					version = normalize(version);
				}
			} catch (ParserConfigurationException | IOException | SAXException | XPathExpressionException e) {
				LogFacade.logError(this.getClass(), "Processing stage model version error. ", e);
				// Because computeIfAbsent stores nothing when the function throws, a failed parse
				// is tried again on the next call.
				throw new SystemRtException(e);
			}
			LogFacade.logDebug(this.getClass(), "Parsed stage model xml [%s].", configName);
			return version;
		};

		String retVal = null;
		if (useCache) {
			retVal = stageVersionMap.computeIfAbsent(configName, parseFunction);
		} else {
			retVal = parseFunction.apply(configName);
		}
		LogFacade.logDebug(this.getClass(), "Returning stage model [%s] version [%s].", configName, retVal);
		return retVal;
	}

	public void clearVersionCache() {
		stageVersionMap.clear();
	}

	/**
	 * Normalize the version to x.y.z
	 * e.g. 2 -> 2.0.0
	 *      2.0 -> 2.0.0
	 *      2.0.  -> 2.0.0
	 *      2.0.0 -> 2.0.0
	 * 
	 * @param version the version
	 * @return the normalized version, x.y.z
	 */
	private String normalize(String version) {
		String[] src = version.split("\\.");
		String[] dest = new String[3];
		for( int i=0; i<3; i++ ) {
			if( i<src.length ) {
				// Only given appropriate version
				if( src[i].length() > 0 ) {
					// value present
					dest[i] = src[i];
				} else {
					// no value present, set to default
					dest[i] = "0";
				}
			} else {
				// Not given at all, 
				dest[i] = "0";
			}
		}
		return String.join(".", dest);
	}

}
