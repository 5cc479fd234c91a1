package com.mitatia.rgs.util.transform;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.type.ClientTypeEnum;
import com.mitatia.rgs.util.value.ConfigTextValue;

import java.io.CharArrayReader;
import java.io.Reader;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class is a transform implementation that uses config text values obtained
 * through the DataManager.
 */
public class CacheTransform extends AbstractTransform
{
    /**
     * Creates a new CacheTransform implementation that will pull XSL from the config text.
     * 
     * @param config    A data node containing all the properties for this transform.
     */
    public CacheTransform(IDataNode config)
    {
    }

    /**
     * The key is the Integer id of the first config text for this client and type. It is null when
     * none matches, so callers must accept a null key.
     */
    public Object getTransformKey(TransformTypeEnum type, String client) throws NumberedException
    {
        try {
            LogFacade.logDebug(getClass(), "##### [CLIENT: %s] [TYPE: %s]", client, type);
            Collection<ConfigTextValue> collection = DataManager.getInstance().getConfigText(client, type.toString());
            Iterator<ConfigTextValue> iterator = collection.iterator();
            
            if (!iterator.hasNext())
            {
                return null;
            }
            // Only the first match is used, and any further entries are ignored.
            ConfigTextValue config = iterator.next();
            return config.mConfigTextId;
        } catch (GameException e) {
            throw new NumberedException(e);
        }
    }

    /**
     * Returns the Transform Key, which for the CacheTransform, is the config text id.
     */
    public Object getTransformKey(TransformTypeEnum type, IGameSpec gameSpec) throws GameException
    {
        try {
            // Obtaining the client type enum.
            ClientTypeEnum clientType = ClientTypeEnum.getClientType(gameSpec.getClientType());

            // The client type must map to a ClientTypeEnum before any lookup is made.
            if (clientType == null)
            { 
                throw new GameException ("Unsupported client type");
            }
            else if (type == null)
            {
                throw new GameException("Unsupported transform type: [" + type + "]");
            }
            
            // Look up the "en" text first and fall back to "en_US".
            ConfigTextValue configTxt = DataManager.getInstance().getConfigText(gameSpec.getGameId(), gameSpec.getClientType(), "en",    type.toString());
            
            if (configTxt == null)
                configTxt = DataManager.getInstance().getConfigText(gameSpec.getGameId(), gameSpec.getClientType(), "en_US",	type.toString());
            
            return configTxt.mConfigTextId;
        } catch (GameException e) {
            throw new GameException(e);
        }
    }

    /**
     * The key must be the Integer config text id from getTransformKey. Any other type fails the
     * cast.
     */
    public Reader getTransformReader(Object transformKey) throws NumberedException
    {
        try
        {
            Integer configTextId = (Integer) transformKey;
            ConfigTextValue configTxt = DataManager.getInstance().getConfigText(configTextId.intValue());

            // The XSL text is copied into a char array, so the reader does not share the stored
            // string.
            return new CharArrayReader(configTxt.mConfigText.toCharArray());
        }
        catch (GameException e)
        {
            throw new NumberedException(e);
        }
    }

}
