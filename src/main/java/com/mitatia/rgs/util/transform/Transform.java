package com.mitatia.rgs.util.transform;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.data.IAbstractData;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.type.ClientTypeEnum;
import com.mitatia.rgs.util.value.ConfigTextValue;

import java.io.CharArrayReader;
import java.io.Reader;
import java.util.Collection;
import java.util.Iterator;

/**
 * Reads transform xsl from the config text held by the data manager.
 */
public class Transform extends AbstractTransform {
	private IAbstractData mDataManager = null;

	/**
	 * The config node is not kept; only the data manager is used.
	 */
	public Transform(IDataNode config, IAbstractData dataManager) {
		mDataManager = dataManager;
	}

	/*
	 * Returns the config text id of the first config text found for the
	 * client and transform type, which getTransformReader in this object
	 * knows how to interpret.
	 */
	@Override
	public Object getTransformKey(TransformTypeEnum type, String client)
			throws NumberedException {
		LogFacade.logDebug(getClass(), "##### [CLIENT: %s] [TYPE: %s]", client,
		                   type);

		// Only the first entry is used. When several config texts match, the collection's
		// iteration order decides which one.
		Collection<ConfigTextValue> collection = mDataManager.getConfigText(client,
		                                                                    type.toString());

		Iterator<ConfigTextValue> iterator = collection.iterator();

		if (iterator.hasNext()) {
			return iterator.next().mConfigTextId;
		}
		else {
			// A null key is returned when no config text exists for the client and type.
			return null;
		}
	}

	/*
	 * Looks up the config text id for the game, client type and transform
	 * type, trying the "en" language first and "en_US" after.
	 */
	@Override
	public Object getTransformKey(TransformTypeEnum type, IGameSpec gameSpec)
			throws GameException {
		// The client type must map to a ClientTypeEnum before any lookup is made.
		if (ClientTypeEnum.getClientType(gameSpec.getClientType()) == null) {
			throw new GameException("Unsupported client type");
		}

		if (type == null) {
			throw new GameException(
			                "Unsupported transform type: type is null");
		}
		// type.toString() supplies the short code, for example IN gives "CIN".
		ConfigTextValue configTxt = mDataManager.getConfigText(gameSpec.getGameId(),
		                                                       gameSpec.getClientType(),
		                                                       "en",
		                                                       type.toString());

		// "en_US" is tried only when "en" finds nothing.
		if (configTxt == null) {
			configTxt = mDataManager.getConfigText(gameSpec.getGameId(),
			                                       gameSpec.getClientType(),
			                                       "en_US",
			                                       type.toString());
		}

		if (configTxt == null) {
			throw new GameException("No config text found for transform type: " + type);
		}
		return configTxt.mConfigTextId;
	}

	@Override
	public Reader getTransformReader(Object transformKey)
			throws NumberedException {
		// The key must be the Integer config text id that getTransformKey returns.
		Integer transformId = (Integer) transformKey;
		ConfigTextValue configTxt = mDataManager.getConfigText(transformId.intValue());

		LogFacade.logInfo(Transform.class,
		                  "Getting transform xsl from data source",
		                  new Object[] {});

		// The whole stylesheet text is held in memory, so the reader wraps no external resource.
		return new CharArrayReader(configTxt.mConfigText.toCharArray());
	}
}
