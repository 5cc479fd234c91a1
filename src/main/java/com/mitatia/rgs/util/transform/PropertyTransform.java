/*
 * Turns a transform type plus a client or game family id into an XSL file name, then opens that
 * file under the configured game path. The prefix and suffix come from two static maps shared by
 * all instances, and the string that getTransformKey builds is the key that getTransformReader
 * expects.
 */
package com.mitatia.rgs.util.transform;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

/**
 * This transform searches the specified game path for the key name and returns the reader..
 */
public class PropertyTransform extends AbstractTransform {
	protected IDataNode mConfigNode = null;

	protected static Map<TransformTypeEnum, String> gPrefixMap = null;
	protected static Map<TransformTypeEnum, String> gSuffixMap = null;

	public PropertyTransform(IDataNode configNode)
			throws NumberedException {
		mConfigNode = configNode;
	}

	@Override
	public Object getTransformKey(TransformTypeEnum type, String client)
			throws NumberedException {
		// Example: type IN with client ABC gives FAM-ABC-FLSH-CIN.xsl.
		return gPrefixMap.get(type) + client + gSuffixMap.get(type);
	}

	@Override
	public Reader getTransformReader(Object transformKey) throws NumberedException {

		try {
			String fileName = (String) transformKey;
			// The game section's gamePath is read on every call and joined to the name with a
			// slash; the EXCEPTION prefix starts with ../, so its files resolve to an exception
			// directory beside the game path.
			fileName = Config.getSectionNode("game").getString("gamePath")
			           + "/" + fileName;
			return new FileReader (ResourceLocatorUtil.getResourcePath(fileName));
		}
		catch (IOException e) {
			throw new NumberedException(e);
		}
		catch (Exception e) {
			// Any other failure, including a key that is not a String, is wrapped in the same way.
			throw new NumberedException(e);
		}

	}

	static {
		// Both maps hold the same six types, and any other type gets null from each.
		gPrefixMap = new HashMap<TransformTypeEnum, String>();
		gPrefixMap.put(TransformTypeEnum.IN, "FAM-");
		gPrefixMap.put(TransformTypeEnum.OUT, "FAM-");
		gPrefixMap.put(TransformTypeEnum.PAYS, "FAM-");
		gPrefixMap.put(TransformTypeEnum.GAMEHIST, "FAM-");
		gPrefixMap.put(TransformTypeEnum.COMMON_GAMEHIST, "COMMON-GHST-");
		gPrefixMap.put(TransformTypeEnum.EXCEPTION, "../exception/excp-");

		gSuffixMap = new HashMap<TransformTypeEnum, String>();
		gSuffixMap.put(TransformTypeEnum.IN, "-FLSH-CIN.xsl");
		gSuffixMap.put(TransformTypeEnum.OUT, "-FLSH-COUT.xsl");
		gSuffixMap.put(TransformTypeEnum.PAYS, "-FLSH-CPAY.xsl");
		gSuffixMap.put(TransformTypeEnum.GAMEHIST, "-FLSH-GHST.xsl");
		gSuffixMap.put(TransformTypeEnum.COMMON_GAMEHIST, ".xsl");
		gSuffixMap.put(TransformTypeEnum.EXCEPTION, ".xsl");
	}

	/*
	* This method finds the appropriate transform type file for the
	* given game specification based on the naming convention
	* (prefix + family id + suffix).
	 */
	@Override
	public Object getTransformKey(TransformTypeEnum type, IGameSpec gameSpec) throws GameException {
		String prefix = gPrefixMap.get(type);
		String suffix = gSuffixMap.get(type);

		// Unlike the client overload, this one rejects a type that has no prefix entry.
		if (prefix == null) {
			throw new GameException("Unknown transform type [" + type + "]");
		}

		if (suffix == null) {
			return prefix;
		}

		// Example: COMMON_GAMEHIST with family id 7 gives COMMON-GHST-7.xsl.
		return prefix + gameSpec.getFamilyId() + suffix;
	}
}
