/*
 * Converts an XML response fragment into one JSON object. The input is wrapped in a
 * GameServiceResult root so that several sibling elements parse as one document. Each child
 * element is written back to XML, read by the XMLSerializer, and stored under the name getRootName
 * reports after that read. A CustomData child is removed first and re-attached as raw XML text, so
 * its markup is not turned into JSON structure. Any failure is logged with the input and raised as
 * InvalidInputDataException.
 */
package com.talrolin.rgs.util.jsonTranslation;

import com.mitatia.framework.log.LogFacade;

import javax.xml.parsers.SAXParserFactory;

import net.sf.json.JSON;
import net.sf.json.JSONObject;

import nu.xom.Builder;
import nu.xom.Document;
import nu.xom.Element;
import nu.xom.Elements;

import org.apache.commons.lang.StringUtils;

public class XmlToJsonTranslator implements IXmlToJsonTranslator {
	private static final String CUSTOMDATA_KEY = "CustomData";
	private static final String WAPPER_HEAD = "<GameServiceResult>";
	private static final String WAPPER_TAIL = "</GameServiceResult>";
	public String xmlToJson(String result) {
		try{
			JSONObject responseObject = new JSONObject();
			if(StringUtils.isNotBlank(result)){
				XMLSerializer xmlSerializer = new XMLSerializer();
				// A sequence of sibling elements becomes one document, so "<A/><B/>" becomes
				// "<GameServiceResult><A/><B/></GameServiceResult>".
				result = setWapper(result);
				xmlSerializer.setKeepArrayName(true);
				// The hardened builder keeps a DOCTYPE in the response from pulling in external
				// entities or DTDs.
				Builder parser = newSafeBuilder();
				Document doc = parser.build(result,null);
				Element root = doc.getRootElement();
				Elements children = root.getChildElements();
				for (int i = 0; i < children.size();i++) {
					Element child = children.get(i);
					// Only the first CustomData child is taken out; any later one stays and goes
					// through normal conversion.
					Elements customDataElem = child.getChildElements(CUSTOMDATA_KEY);
					Element customDataElemNode = null;
					if(customDataElem!=null && customDataElem.size()>0){
						customDataElemNode = customDataElem.get(0);
						// The node is removed before child.toXML() is called, so the serializer
						// never sees CustomData.
						child.removeChild(customDataElemNode);
						LogFacade.logDebug(getClass(), "Got CustomData node in response [{}]"+customDataElemNode.toXML());
					}
					
					String xml = child.toXML();
					LogFacade.logDebug(getClass(), "Convert sub element [{}] with content [{}]."+i+xml);
					// Remove hint attributes
					xmlSerializer.setTypeHintsEnabled(false);
					JSON remoteObject = xmlSerializer.read(xml);

					//Copy CustomData as is to JSON
					if (customDataElemNode != null) {
						String customDataVal = new String();
						Elements customDataChildren = customDataElemNode.getChildElements();
						for(int j = 0; j < customDataChildren.size(); j++){
							// Only child elements are kept, so <CustomData>x<K>1</K></CustomData>
							// yields "<K>1</K>" and the loose text x is dropped.
							customDataVal += customDataChildren.get(j).toXML();
						}
						if (StringUtils.isNotBlank(customDataVal)) {
							LogFacade.logDebug(getClass(), "Set CustomData in response [{}], [{}]CustomData"+customDataVal);
							// The cast expects the read result to be an object; any other JSON
							// type throws, and the catch block turns that into
							// InvalidInputDataException.
							remoteObject = ((JSONObject) remoteObject).element(CUSTOMDATA_KEY, customDataVal);
						}
					}
					
					String rootName = xmlSerializer.getRootName();
					responseObject.element(rootName, remoteObject);
				}
			}
			// Blank input skips parsing and returns "{}".
			return responseObject.toString();
		}catch (Exception e) {
			String errorMsg = "Failed to translate the xml.";
			LogFacade.logError(getClass(), errorMsg+result, e);
			throw new InvalidInputDataException();
		}
	}

	// Parser that does not resolve external entities or load external DTDs
	private static Builder newSafeBuilder() throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return new Builder(factory.newSAXParser().getXMLReader());
	}

	/**
	 * Blank input yields "" rather than an empty wrapper element.
	 */
	public String setWapper(String result) {
		StringBuffer bf = new StringBuffer();
		if(StringUtils.isNotBlank(result)){
			bf.append(WAPPER_HEAD).append(result).append(WAPPER_TAIL);
		}
		return bf.toString();
	}
	
}
