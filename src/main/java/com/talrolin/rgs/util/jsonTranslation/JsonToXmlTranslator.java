package com.talrolin.rgs.util.jsonTranslation;

import com.mitatia.framework.log.LogFacade;

import java.util.Optional;

import net.sf.json.JSONObject;

import nu.xom.Builder;
import nu.xom.Document;
import nu.xom.Element;
import nu.xom.Node;
import nu.xom.Nodes;
import nu.xom.ParentNode;
import nu.xom.Text;

import org.apache.commons.lang.StringUtils;

public class JsonToXmlTranslator implements IJsonToXmlTranslator {

    /**
     * Blank input returns null. Any parse or serialisation failure is logged and rethrown as
     * InvalidInputDataException.
     */
    public String jsonToXml(String json) {
        String response = null;
        try{
        	if(StringUtils.isNotBlank(json)){
		        XMLSerializer xmlSerialiser = new XMLSerializer();
		        JSONObject jsonObject = JSONObject.fromObject(json);
		
		        // Remove hint attributes
		        xmlSerialiser.setTypeHintsEnabled(false);
		        
		        // Set any properties that should show as array items.
		        String[] expandableProperties = {"Wager", "Hold", "Pick"};
				xmlSerialiser.setExpandableProperties(expandableProperties);
				
				// Remove the lottery JSON Input from Game Logic Request and pass it as string.
	        	JSONObject lotteryJsonInput = getLotteryJsonInput(jsonObject);
				// Capture JSONInput as text before clearing it. clear() changes jsonObject in
				// place, so the serialiser sees an empty element and the text is reattached
				// afterwards.
				String lotteryJsonInputCopy = null;				
				if (lotteryJsonInput != null) {
					lotteryJsonInputCopy = lotteryJsonInput.toString();
					lotteryJsonInput.clear();
				}
				String xmlString = xmlSerialiser.write(jsonObject);
				Builder parser = new Builder();
				Document doc = parser.build(xmlString, null);
				Element element = doc.getRootElement();
				
				// Exactly one child, the request element, is expected under the serialiser's root.
				// Any other count is rejected.
				if(element.getChildCount()!=1){
					// this should never happen
					String exMsg = "Garbled message";
					LogFacade.logError(getClass(), exMsg);
					throw new Exception(exMsg);
				}
				
				//Copy lottery JSON Input as is to the Game Logic Request node.
				if (lotteryJsonInputCopy != null) {
					// This must run after parsing, because it adds a node to the parsed tree.
					addLotteryJSONInputToGameLogicRequest(element.getChild(0), lotteryJsonInputCopy);
				}				
				
				//
		        // For GameLogicRequest
		        // We need to zap the root element, and just use GameLogicRequest element.
		        //
				response = element.getChild(0).toXML();
        	}
			
		}catch (Exception e) {
			String errorMsg = "Failed to translate the request:";
			LogFacade.logError(getClass(), errorMsg+json, e);
			throw new InvalidInputDataException();
		}
		return response;
    }
    
	/**
	 * Returns null when GameLogicRequest or its JSONInput is missing. A non-object value throws
	 * ClassCastException, which jsonToXml reports as invalid input.
	 */
	private JSONObject getLotteryJsonInput(JSONObject jsonObject) {
		return  Optional.ofNullable(jsonObject)
				.map(json -> (JSONObject) json.get("GameLogicRequest"))
				.map(json -> (JSONObject) json.get("JSONInput"))
				.orElse(null);
	}
	
	/**
	 * Only the first JSONInput child is filled; nothing happens if there is none. As a text node,
	 * markup in the JSON is escaped, so "<" is written as "&lt;".
	 */
	private void addLotteryJSONInputToGameLogicRequest(Node gameLogicRequestNode, String lotteryJSONInput) {
       	
        Nodes jsonInputNodes =  gameLogicRequestNode.query("JSONInput");
        
        if(jsonInputNodes.size() > 0) {
        	ParentNode jsonInputNode = (ParentNode)jsonInputNodes.get(0);
        	// to display the CDATA tags and the string within it, created a text node.
        	Text jsonInputStringNode = new Text(lotteryJSONInput);
        	//set the text node as child to the node JSONInput
        	jsonInputNode.appendChild(jsonInputStringNode);
        }
        
	}

}
