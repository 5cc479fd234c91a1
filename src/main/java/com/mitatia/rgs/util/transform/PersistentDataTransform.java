package com.mitatia.rgs.util.transform;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.data.IAbstractData;
import com.mitatia.rgs.util.game.data.src.fs.ConfigTextFactory;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.value.ConfigTextValue;
import com.mitatia.rgs.util.value.GameValue;

import java.io.CharArrayReader;
import java.io.Reader;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class implements the ITransform interface to allow for the
 * transformation of persistent data for a particular game.
 */

public class PersistentDataTransform extends AbstractTransform
{
    /**
     * Same value as the literal -2 used in getConfigText; the two should change together.
     */
    private static final int mPersistentKey = -2; // not from database
    /**
     * Last segment of the generated config name.
     */
    private static final String CONFIG_CODE = "PSTD"; 

	private IAbstractData mDataManager = null;
	private int mGameId;
	
    /** 
     * Creates the PersistentDataTransform class for the given game.
     * 
     * @param gameId       Game identifier for which we are obtaining persistent data.
     * @param dataManager  Implementation of a data manager for retreiving persistent data. 
     */   
    public PersistentDataTransform(int gameId, IAbstractData dataManager)
    {
		mDataManager = dataManager;
        mGameId = gameId;
    }

    
    /** 
     * Returns an object that can be used as the transform key using 
     * the meta data rendered by a particular client.
     * 
     * @param type   A type enum representing the type of content being transformed.
     * @param client String containing the client identifier.
     * @return Object with the transform key
     * @see ITransform.getTransformKey(TransformTypeEnum, String)
     */   
    public Object getTransformKey(TransformTypeEnum type, String client) throws NumberedException
    {
        // For PERSISTENT_DATA the key is -2. Otherwise it is the id of the first config text for
        // the client and type.
        ConfigTextValue configText = getConfigText(type, client);
        return (configText == null) ? null : configText.mConfigTextId;
    }

    
    /** 
     * Returns an object that can be used as the transform key for the
     * given transform type; the game spec is not used.
     * 
     * @param type     A type enum representing the type of content being transformed.
     * @param gameSpec IGameSpec instance.
     * @return Object with the transform key
     * @see ITransform.getTransformKey(TransformTypeEnum, IGameSpec)
     */    
    public Object getTransformKey(TransformTypeEnum type, IGameSpec gameSpec) throws NumberedException
    {
        // The game spec is not consulted, and the client is passed as null.
        ConfigTextValue configText = getConfigText(type, null);
        return (configText == null) ? null : configText.mConfigTextId;
    }


    /**
     * Returns a reader over the persistent data XSL; the transform key is not used.
     *  
     * @param transformKey Transform object key.
     * @return Reader over the transform XSL.
     * @see ITransform.getTransformReader(Object)
     */            
    public Reader getTransformReader(Object transformKey) throws NumberedException
    {
    	// Always reads the PERSISTENT_DATA text for this game whatever the key, so every key
    	// yields the same XSL.
    	ConfigTextValue configTxt = this.getConfigText(TransformTypeEnum.PERSISTENT_DATA, null);

    	LogFacade.logInfo(Transform.class, "Getting transform xsl from gleForce folder");
    	
    	return new CharArrayReader(configTxt.mConfigText.toCharArray());
        
    }
    
    private ConfigTextValue getConfigText(TransformTypeEnum type, String client) throws NumberedException
    {
        if (type == TransformTypeEnum.PERSISTENT_DATA)
        {
        	GameValue game = mDataManager.getGame(mGameId);

            // Maps id -2 to this game's "en" text for the type. It must run before the lookup by
            // -2 just below.
            ConfigTextFactory.getInstance().setConfigTextId(mGameId, "en", type.toString(), -2);
            
        	String xml = ConfigTextFactory.getInstance().getConfigText(-2);
        	
        	// For example, family "ABC" and number 12 give "FAM-ABC-12-FLSH-PSTD".
        	String configName = "FAM-" + game.mGameFamilyCd + "-" + game.mGameNbr + "-FLSH-" + CONFIG_CODE;
        
            // Id -2 marks a value that was not read from the database.
            return new ConfigTextValue(-2, configName, xml);
        }
        else
        {
            Collection<ConfigTextValue> collection = mDataManager.getConfigText(client, type.toString());
            Iterator<ConfigTextValue> iterator = collection.iterator();
            
            // Iterate through whatever config text meets this criteria.
            // Really, just want to return the first one (or null) ...
            
            if (iterator.hasNext())
            {
                // Only the first match is returned, and null when there is none.
                return iterator.next();
            }
            else
            {
                return null;
            }            
        }
    }
}
