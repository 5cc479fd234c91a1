/*
 * Fetches paytables, init states, help text, configs and persistent data from the DataManager
 * singleton and parses the stored XML strings into DOM nodes. Config lookups use the game id, a
 * fixed "FLSH" type, the language code and a ConfigEnum code. Pay-model lookups key on skin, game,
 * currency, denomination, model, channel and presentation type. GameException and XML parse errors
 * are rethrown as the unchecked GLERtException.
 */
package com.talrolin.rgs.gle.data;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.value.ConfigTextValue;
import com.mitatia.rgs.util.value.PayModelValue;

import java.io.IOException;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Gives access to paytables, configs and persistent data from the data manager as XML nodes.
 * The class is thread safe, since it does not hold any data that can be modified.
 */
public class GameDataManagerHelper {


    public static Node getPaytableMapping(GameParams pGameParams, NSParams skinParams) {
        // Uses config code XMLM; the two methods below use SMOD and FLTR in the same way.
        return getConfigXml(pGameParams, skinParams, ConfigEnum.XMLM);
    }

    public static Node getStageModel(GameParams pGameParams, NSParams skinParams) {
        return getConfigXml(pGameParams, skinParams, ConfigEnum.SMOD);
    }

    public static Node getFilterConfig(GameParams pGameParams, NSParams skinParams) {    	
        return getConfigXml(pGameParams, skinParams, ConfigEnum.FLTR);
    }
    
    /**
     * Without a channel the pay model is fetched for channel INT.
     */
    public static Node getPaytable(GameParams pGameParams, NSParams pNSParams) {
    	PayModelValue payModelValue = getPayModelValue(pGameParams, pNSParams);
        return getXmlNode(payModelValue.mPaymodelXml);
    }
    
    public static Node getPaytable(GameParams pGameParams, NSParams pNSParams, ChannelEnum pChannel) {
        PayModelValue payModelValue = getPayModelValue(pGameParams, pNSParams, pChannel);
        return getXmlNode(payModelValue.mPaymodelXml);
    }

    /**
     * Uses the player's channel and the game's presentation type as they are, with none of the INT
     * or STD fallbacks used by the other overloads.
     */
    public static Node getInitState(GameParams pGameParams, NSParams pNSParams, PlayerParams pPlayerParams) {
	    PayModelValue payModelValue = getPayModelValue(pGameParams, pNSParams, pPlayerParams);	    
	    return getXmlNode(payModelValue.mInitXml);
    }

    public static Node getInitState(GameParams pGameParams, NSParams pNSParams) {
	    PayModelValue payModelValue = getPayModelValue(pGameParams, pNSParams);
	    return getXmlNode(payModelValue.mInitXml);
    }


    public static Node getPaytableHelp(GameParams pGameParams, NSParams pNSParams, PlayerParams pPlayerParams) {
        PayModelValue payModelValue = getPayModelValue(pGameParams, pNSParams, pPlayerParams);
        return getXmlNode(payModelValue.mPayHelpXml);
    }

    /**
     * Gets the config XML of the given config code for the game id and language from the data manager cache.
     */
	public static Node getConfigXml(GameParams pGameParams, NSParams pNsParams, ConfigEnum pConfigCode) {
        try {
            // The language comes from the game params; the NS params are not used by this lookup.
            ConfigTextValue value = DataManager.gInstance.getConfigText(pGameParams.getGameId(), "FLSH",
                    pGameParams.getLanguageCode(), pConfigCode.toString());
            return getXmlNode(value.mConfigText);
        } catch(GameException e) {
            throw new GLERtException(e);
        }    
	}
    
    private static PayModelValue getPayModelValue(GameParams pGameParams, NSParams pNsParams) {
    	return getPayModelValue(pGameParams, pNsParams, ChannelEnum.INT);    	
    }
    
    private static PayModelValue getPayModelValue(GameParams pGameParams, NSParams pNsParams, ChannelEnum pChannel) {
        try {
        	// A null channel falls back to INT and a null presentation type to STD before the
        	// lookup.
        	ChannelEnum lChannel = pChannel;
        	if(lChannel == null) {
        		lChannel = ChannelEnum.INT;
        	}
        	PresentationTypeEnum lPresentationType = pGameParams.getPresentationType();
        	if(lPresentationType == null) {
        		lPresentationType = PresentationTypeEnum.STD;
        	}
		    return DataManager.gInstance.getPayModel(pNsParams.getSkinCode(), pGameParams.getGameId(), pGameParams.getCurrencyCode(),
		                    pGameParams.getDenomId(), pGameParams.getModelId(), lChannel, lPresentationType);
        } catch(GameException e) {
		   throw new GLERtException(e);
        }	        
    }	
    	
    private static PayModelValue getPayModelValue(GameParams pGameParams, NSParams pNsParams, PlayerParams pPlayerParams) {
        try {
		    // Unlike the overload above, null channel or presentation values are passed to the
		    // data manager unchanged.
		    return DataManager.gInstance.getPayModel(pNsParams.getSkinCode(), pGameParams.getGameId(), pGameParams.getCurrencyCode(),
		                    pGameParams.getDenomId(), pGameParams.getModelId(), pPlayerParams.getChannel(), pGameParams.getPresentationType());
        } catch(GameException e) {
    	    throw new GLERtException(e);
        }	        
    }	
        
    /**
     * Every string fetched from the data manager goes through this parser; parser, SAX and IO
     * errors all become GLERtException.
     */
    private static Node getXmlNode(String stringXml) {
        try {
             return XMLUtil.parse(stringXml);
        } catch(ParserConfigurationException e) {
            throw new GLERtException(e);        
        } catch(SAXException e) {
            throw new GLERtException(e);
        } catch(IOException e) {
            throw new GLERtException(e);
        }        
    }
    
    public static Node getPersistentData(GameParams pGameParams, PlayerParams pPlayerParms, NSParams pNsParams) {
        Node pdNode = null;
        try {
        	// The player id is cast to int and the game id passed as its decimal string.
        	Map<String, Object> result = DataManager.gInstance.getPersistentData((int) pPlayerParms.getPlayerId(), String.valueOf(pGameParams.getGameId()));
	        if (result != null && !result.isEmpty()) {
	            // Returns null when there is no row, an empty map, a non-String value, or an empty
	            // or null string under "outcomeXml".
	            if (result.get("outcomeXml") instanceof String && !StringUtils.isNullOrEmpty((String) result.get("outcomeXml"))) {
	                Node outcomeNode = XMLUtil.parse((String)result.get("outcomeXml"));
	                pdNode = outcomeNode;
	            }
	        }
        } catch (Exception e) {
            throw new GLERtException(e);
        }        
        return pdNode;
    }
    
    /**
     * Same lookup and result rules as above, but keyed by skin code, player GUID and numeric game
     * id.
     */
    public static Node getPersistentData(String skinCode, String playerGuid, int gameId) {
        Node pdNode = null;
        try {
            Map<String, Object> result = DataManager.gInstance.getPersistentData(skinCode, playerGuid, gameId);
            if (result != null && !result.isEmpty()) {
                if (result.get("outcomeXml") instanceof String && !StringUtils.isNullOrEmpty((String) result.get("outcomeXml"))) {
                    Node outcomeNode = XMLUtil.parse((String)result.get("outcomeXml"));
                    pdNode = outcomeNode;
                }
            }
        } catch (Exception e) {
            throw new GLERtException(e);
        }        
        return pdNode;
    }
}
