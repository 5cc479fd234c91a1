/*
 * Resolves which JavaScript includes, and which mode (type and container), a game page uses for an
 * operator, skin, channel and presentation. A static initializer reads three XML resources once at
 * class load. The first format gives a default list plus lists keyed by operator code and by skin
 * name. The second and third give maps keyed by slash-joined paths such as
 * "/CUSTOMER/op/skin/channel/pres". Requests build candidate keys with getKeyList and pick a
 * format by skin: third-format skins take the most specific match, second-format skins join every
 * matching level, and other skins fall back to the first format.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.common.xml.js.Common;
import com.talrolin.rgs.gle.common.xml.js.Include;
import com.talrolin.rgs.gle.common.xml.js.LocationType;
import com.talrolin.rgs.gle.common.xml.js.Operator;
import com.talrolin.rgs.gle.common.xml.js.Skin;
import com.talrolin.rgs.gle.common.xml.js.v2.JsConfigV2;
import com.talrolin.rgs.gle.common.xml.js.v2.Mode;
import com.talrolin.rgs.gle.common.xml.js.v3.JsConfigV3;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.util.ReflectionUtil;
import com.talrolin.util.xml.binding.JAXBUtil;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.value.SkinValue;

import java.io.IOException;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.lang.StringUtils;
import org.xml.sax.SAXException;

public class CustomJSHandler {

	/**
	 * Namespace passed to JAXBUtil.unmarshall for the first-format file; the V2 and V3 files each
	 * use their own namespace.
	 */
	private static final String NAMESPACE = "http://www.talrolin.com/rgs/gle/common/xml/js";
	private static final String NAMESPACEV2 = "http://www.talrolin.com/rgs/gle/common/xml/js/v2";

	private static final String gJSCongigFileName="js-config.xml";
	private static final String gJSConfigV2FileName = "js-config-v2.xml";

	/**
	 * Filled only from the first-format file: operator code to that operator's common includes,
	 * stored only when that list is non-empty.
	 */
	private static Map<String, List<CustomJsPath>> mOprCodeJSMap;
	/**
	 * Keyed by skin name alone, not by operator, so a skin name listed under two operators keeps
	 * the list of the one parsed last; each list already begins with its operator's common
	 * includes.
	 */
	private static Map<String, List<CustomJsPath>> mSkinCodeJSMap;
	/**
	 * Returned by perform(String) whenever no skin or operator entry applies.
	 */
	private static List<CustomJsPath> mDefaultJSList;

	/**
	 * Set by the static initializer when any parse throws; perform(String) then rethrows this same
	 * object on every call.
	 */
	private static CriticalGLERtException mException;

	// must be initialised before the static block fills them
	private static List<String> mV2SkinCodeList = new ArrayList<String>();
	private static List<String> mV3SkinCodeList = new ArrayList<String>();

	static {
		// All three parses share one try, and each assigns its maps only at its end, so a throw in
		// an earlier file leaves that format's maps and every later one unassigned.
		try {
			parseJsV1Config();
			parseJsV2Config();
			parseJsV3Config();
		} catch (UnsupportedEncodingException e) {
			mException = new CriticalGLERtException(e,
					"Error loading javascript configuration file");
		} catch (JAXBException e) {
			mException = new CriticalGLERtException(e,
					"Error loading javascript configuration file");
		} catch (ParserConfigurationException e) {
			mException = new CriticalGLERtException(e,
					"Error loading javascript configuration file");
		} catch (SAXException e) {
			mException = new CriticalGLERtException(e,
					"Error loading javascript configuration file");
		} catch (IOException e) {
			mException = new CriticalGLERtException(e,
					"Error loading javascript configuration file");
		} catch (TransformerFactoryConfigurationError e) {
			mException = new CriticalGLERtException(e,
					"Error loading javascript configuration file");
		} catch (TransformerException e) {
			mException = new CriticalGLERtException(e,
					"Error loading javascript configuration file");
		} catch (Exception e) {
			// Catches runtime exceptions too, such as one raised by a missing element in the XML,
			// so they are stored rather than failing class loading.
			mException = new CriticalGLERtException(e,
					"Error loading javascript configuration file");
		}
	}


	/**
	 * Builds the first-format lookups: operator entries come from each operator's common block,
	 * and skin entries prepend that operator's common list, so a skin with a.js under an operator
	 * with common c.js maps to [c.js, a.js].
	 */
	private static void parseJsV1Config() throws JAXBException, ParserConfigurationException, 
		SAXException, IOException, TransformerFactoryConfigurationError, TransformerException {
		
		Reader reader = ReflectionUtil.getResourceAsReader(gJSCongigFileName);
		
		com.talrolin.rgs.gle.common.xml.js.JsConfig jsConfig = (com.talrolin.rgs.gle.common.xml.js.JsConfig)
		JAXBUtil.unmarshall(NAMESPACE,reader);
		List<Include> defaultIncludes = jsConfig.getOperators()
		.getDefault().getInclude();

		// No version prefix is passed, so LIB includes here resolve under "/js/".
		List<CustomJsPath> defaultList = getJSString(defaultIncludes, null, null, null);

		// Unmodifiable because this one list instance is handed to every caller of
		// perform(String).
		mDefaultJSList = Collections.unmodifiableList(defaultList);

		
		Map<String, List<CustomJsPath>> oprCodeJSMap = new HashMap<String, List<CustomJsPath>>();
		Map<String, List<CustomJsPath>> skinCodeJSMap = new HashMap<String, List<CustomJsPath>>();
		List<Operator> operators = jsConfig.getOperators().getOperator();
		Iterator<Operator> optItr = operators.iterator();
		while (optItr.hasNext()) {
			Operator operator = optItr.next();
			List<CustomJsPath> commonOperatorJS = null;

			
			Common common = operator.getCommon();

			if (common != null) {
				List<Include> commlist = common.getInclude();

				commonOperatorJS = getJSString(commlist, operator
						.getCode(), null, null);
				// An operator with an empty common block gets no entry, so getJsForSkin can return
				// null for its skins and perform falls back to the default list.
				if (commonOperatorJS != null
						&& !commonOperatorJS.isEmpty()) {
					oprCodeJSMap.put(operator.getCode(), commonOperatorJS);
				}
			}

			// merge with skin code js
			if (operator.getSkin() != null) {
				for (Skin skin : operator.getSkin()) {

					List<CustomJsPath> skinJS = getJSString(skin.getInclude(),
							operator.getCode(), skin.getName(), null);
					// A skin with no includes of its own is not stored even when its operator has
					// common includes; lookups for it then reach the operator entry instead.
					if (skinJS != null && !skinJS.isEmpty()) {
						// copy common operator JS's to skin js
						if (commonOperatorJS != null) {
							// Inserted at index 0 so operator-wide scripts load before the skin's
							// scripts; this relies on getJSString returning a fresh mutable list.
							skinJS.addAll(0, commonOperatorJS);
						}
						skinCodeJSMap.put(skin.getName(), skinJS);
					}

				}
			}
		}
		mOprCodeJSMap = Collections.unmodifiableMap(oprCodeJSMap);
		mSkinCodeJSMap = Collections.unmodifiableMap(skinCodeJSMap);
	}

	/**
	 * Walks the default block, each operator's common block and each operator's skins, each with
	 * nested channel and presentation levels, storing a mode and an include list under the key of
	 * every level that has them. Keys omit null levels, so channel WEB in the common block of OP1
	 * becomes "/CUSTOMER/OP1/WEB". A key written twice keeps the later value.
	 */
	public static void parseJsV2Config() throws JAXBException, ParserConfigurationException,
	SAXException, IOException, TransformerFactoryConfigurationError, TransformerException {

		Reader readerV2 = ReflectionUtil.getResourceAsReader(gJSConfigV2FileName);
		JsConfigV2 jsConfigV2 = (JsConfigV2)
		JAXBUtil.unmarshall(NAMESPACEV2, readerV2);
		Map<String, List<CustomJsPath>> jsListMapV2 = new HashMap<String, List<CustomJsPath>>();
		Map<String, CustomMode> modeListV2 = new HashMap<String, CustomMode>();
		com.talrolin.rgs.gle.common.xml.js.v2.Default defaultConfig = jsConfigV2.getOperators().getDefault();

		putMode(modeListV2,CUSTOMER_KEY, defaultConfig.getMode());
		// LIB includes at this and every V2 level resolve under "/jsv2/lib/" instead of "/js/".
		putJSPath(jsListMapV2,CUSTOMER_KEY, defaultConfig.getInclude(), null, null,VERSION_PREFIX_2);

		for (com.talrolin.rgs.gle.common.xml.js.v2.Channel channel: defaultConfig.getChannel()) {
			putMode(modeListV2,getKey(CUSTOMER_KEY, null, null, channel.getType(), null), channel.getMode());
			putJSPath(jsListMapV2,getKey(CUSTOMER_KEY, null, null, channel.getType(), null),
					channel.getInclude(), null, null,VERSION_PREFIX_2);
			for (com.talrolin.rgs.gle.common.xml.js.v2.Presentation pres: channel.getPresentation()) {
				putMode(modeListV2,getKey(CUSTOMER_KEY, null, null, channel.getType(),pres.getType()),pres.getMode());
				putJSPath(jsListMapV2,getKey(CUSTOMER_KEY,null,null, channel.getType(), pres.getType()),
						pres.getInclude(),null,null,VERSION_PREFIX_2);

			}
		}
		java.util.List<com.talrolin.rgs.gle.common.xml.js.v2.Operator> oprList = jsConfigV2.getOperators().getOperator();
		for (com.talrolin.rgs.gle.common.xml.js.v2.Operator oper:  oprList) {
			com.talrolin.rgs.gle.common.xml.js.v2.Common comm = oper.getCommon();
			if (comm!=null) {
				putMode(modeListV2,getKey(CUSTOMER_KEY, oper.getCode(), null, null, null), comm.getMode());
				putJSPath(jsListMapV2,getKey(CUSTOMER_KEY, oper.getCode(), null, null, null),
						comm.getInclude(),oper.getCode(),null,VERSION_PREFIX_2);
				for (com.talrolin.rgs.gle.common.xml.js.v2.Channel channel: comm.getChannel()) {
					putMode(modeListV2,getKey(CUSTOMER_KEY, oper.getCode(), null, channel.getType(), null), channel.getMode());
					putJSPath(jsListMapV2,getKey(CUSTOMER_KEY, oper.getCode(), null, channel.getType(), null),
							channel.getInclude(),oper.getCode(),null,VERSION_PREFIX_2);
					for (com.talrolin.rgs.gle.common.xml.js.v2.Presentation pres: channel.getPresentation()) {
						putMode(modeListV2,getKey(CUSTOMER_KEY, oper.getCode(), null, channel.getType(),pres.getType()),pres.getMode());
						putJSPath(jsListMapV2,getKey(CUSTOMER_KEY,oper.getCode(), null, channel.getType(), pres.getType()),
								pres.getInclude(),oper.getCode(),null,VERSION_PREFIX_2);

					}
				}
			}

			java.util.List<com.talrolin.rgs.gle.common.xml.js.v2.Skin> skinList = oper.getSkin();
			for (com.talrolin.rgs.gle.common.xml.js.v2.Skin skin: skinList) {

				putMode(modeListV2,getKey(CUSTOMER_KEY, oper.getCode(), skin.getName(), null, null), skin.getMode());
				putJSPath(jsListMapV2,getKey(CUSTOMER_KEY, oper.getCode(), skin.getName(), null, null),
						skin.getInclude(),oper.getCode(),skin.getName(),VERSION_PREFIX_2);

				for (com.talrolin.rgs.gle.common.xml.js.v2.Channel channel: skin.getChannel()) {
					putMode(modeListV2,getKey(CUSTOMER_KEY, oper.getCode(), skin.getName(), channel.getType(), null), channel.getMode());
					putJSPath(jsListMapV2,getKey(CUSTOMER_KEY, oper.getCode(), skin.getName(), channel.getType(), null),
							channel.getInclude(),oper.getCode(),skin.getName(),VERSION_PREFIX_2);
					for (com.talrolin.rgs.gle.common.xml.js.v2.Presentation pres: channel.getPresentation()) {
						putMode(modeListV2,getKey(CUSTOMER_KEY, oper.getCode(), skin.getName(), channel.getType(),pres.getType()),pres.getMode());
						putJSPath(jsListMapV2,getKey(CUSTOMER_KEY,oper.getCode(), skin.getName(), channel.getType(), pres.getType()),
								pres.getInclude(),oper.getCode(),skin.getName(),VERSION_PREFIX_2);

					}
				}
				// Recorded even when the skin has no mode or includes, so isV2Skin is true for
				// every skin listed in the file.
				mV2SkinCodeList.add(skin.getName());
			}
		}

		mModeMapV2 = Collections.unmodifiableMap(modeListV2);
		mJSListMapV2 = Collections.unmodifiableMap(jsListMapV2);
	}

	/**
	 * Same walk as parseJsV2Config over the third-format file, reusing the v2 element types, but
	 * writing the V3 maps with the "jsv3" library prefix and recording skins in mV3SkinCodeList.
	 */
	private static void parseJsV3Config() throws JAXBException, ParserConfigurationException,
	SAXException, IOException, TransformerFactoryConfigurationError, TransformerException {

		// The file name and namespace are compile-time constants declared further down, so their
		// values are already available while the static block runs.
		Reader readerV3 = ReflectionUtil.getResourceAsReader(gJSConfigV3FileName);
		JsConfigV3 jsConfigV3 = (JsConfigV3)
		JAXBUtil.unmarshall(NAMESPACEV3, readerV3);
		Map<String, CustomMode> modeListV3 = new HashMap<String, CustomMode>();
		Map<String, List<CustomJsPath>> jsListMapV3 = new HashMap<String, List<CustomJsPath>>();
		com.talrolin.rgs.gle.common.xml.js.v2.Default defaultConfig = jsConfigV3.getOperators().getDefault();

		putMode(modeListV3,CUSTOMER_KEY, defaultConfig.getMode());
		putJSPath(jsListMapV3,CUSTOMER_KEY, defaultConfig.getInclude(), null, null,VERSION_PREFIX_3);

		for (com.talrolin.rgs.gle.common.xml.js.v2.Channel channel: defaultConfig.getChannel()) {
			putMode(modeListV3,getKey(CUSTOMER_KEY, null, null, channel.getType(), null), channel.getMode());
			putJSPath(jsListMapV3,getKey(CUSTOMER_KEY, null, null, channel.getType(), null),
					channel.getInclude(), null, null,VERSION_PREFIX_3);
			for (com.talrolin.rgs.gle.common.xml.js.v2.Presentation pres: channel.getPresentation()) {
				putMode(modeListV3,getKey(CUSTOMER_KEY, null, null, channel.getType(),pres.getType()),pres.getMode());
				putJSPath(jsListMapV3,getKey(CUSTOMER_KEY,null,null, channel.getType(), pres.getType()),
						pres.getInclude(),null,null,VERSION_PREFIX_3);

			}
		}
		List<com.talrolin.rgs.gle.common.xml.js.v2.Operator> oprList = jsConfigV3.getOperators().getOperator();
		for (com.talrolin.rgs.gle.common.xml.js.v2.Operator oper:  oprList) {
			com.talrolin.rgs.gle.common.xml.js.v2.Common comm = oper.getCommon();
			if (comm!=null) {
				putMode(modeListV3,getKey(CUSTOMER_KEY, oper.getCode(), null, null, null), comm.getMode());
				putJSPath(jsListMapV3,getKey(CUSTOMER_KEY, oper.getCode(), null, null, null),
						comm.getInclude(),oper.getCode(),null,VERSION_PREFIX_3);
				for (com.talrolin.rgs.gle.common.xml.js.v2.Channel channel: comm.getChannel()) {
					putMode(modeListV3,getKey(CUSTOMER_KEY, oper.getCode(), null, channel.getType(), null), channel.getMode());
					putJSPath(jsListMapV3,getKey(CUSTOMER_KEY, oper.getCode(), null, channel.getType(), null),
							channel.getInclude(),oper.getCode(),null,VERSION_PREFIX_3);
					for (com.talrolin.rgs.gle.common.xml.js.v2.Presentation pres: channel.getPresentation()) {
						putMode(modeListV3,getKey(CUSTOMER_KEY, oper.getCode(), null, channel.getType(),pres.getType()),pres.getMode());
						putJSPath(jsListMapV3,getKey(CUSTOMER_KEY,oper.getCode(), null, channel.getType(), pres.getType()),
								pres.getInclude(),oper.getCode(),null,VERSION_PREFIX_3);

					}
				}
			}

			List<com.talrolin.rgs.gle.common.xml.js.v2.Skin> skinList = oper.getSkin();
			for (com.talrolin.rgs.gle.common.xml.js.v2.Skin skin: skinList) {

				putMode(modeListV3,getKey(CUSTOMER_KEY, oper.getCode(), skin.getName(), null, null), skin.getMode());
				putJSPath(jsListMapV3,getKey(CUSTOMER_KEY, oper.getCode(), skin.getName(), null, null),
						skin.getInclude(),oper.getCode(),skin.getName(),VERSION_PREFIX_3);

				for (com.talrolin.rgs.gle.common.xml.js.v2.Channel channel: skin.getChannel()) {
					putMode(modeListV3,getKey(CUSTOMER_KEY, oper.getCode(), skin.getName(), channel.getType(), null), channel.getMode());
					putJSPath(jsListMapV3,getKey(CUSTOMER_KEY, oper.getCode(), skin.getName(), channel.getType(), null),
							channel.getInclude(),oper.getCode(),skin.getName(),VERSION_PREFIX_3);
					for (com.talrolin.rgs.gle.common.xml.js.v2.Presentation pres: channel.getPresentation()) {
						putMode(modeListV3,getKey(CUSTOMER_KEY, oper.getCode(), skin.getName(), channel.getType(),pres.getType()),pres.getMode());
						putJSPath(jsListMapV3,getKey(CUSTOMER_KEY,oper.getCode(), skin.getName(), channel.getType(), pres.getType()),
								pres.getInclude(),oper.getCode(),skin.getName(),VERSION_PREFIX_3);

					}
				}
				mV3SkinCodeList.add(skin.getName());
			}
		}

		mModeMapV3 = Collections.unmodifiableMap(modeListV3);
		mJSListMapV3 = Collections.unmodifiableMap(jsListMapV3);
	}

	/**
	 * Joins the first element with each later non-empty element, putting "/" before each one;
	 * ("/CUSTOMER", "OP1", null, "WEB", "") gives "/CUSTOMER/OP1/WEB". Needs at least one element,
	 * which is taken unchecked.
	 */
	private static String getKey(String... keyList) {
		StringBuilder stringBuilder = new StringBuilder(keyList[0]);
		for (int i=1; i< keyList.length; i++)
			if(StringUtils.isNotEmpty(keyList[i])) {
				stringBuilder.append(new StringBuilder("/").append(keyList[i]).toString());
			}

		return stringBuilder.toString();
	}

	// keys ordered from the most specific to the most general
	private static List<String> getKeyList(String oprCode, String skinCode, String channelCode, String presCode) {
		List<String> keyList = new ArrayList<String>();
		// Null channel or presentation codes are replaced by the enums' defaults, so those levels
		// are filled in even when the caller passes null; a null operator or skin simply drops out
		// of the key.
		channelCode = ChannelEnum.getString(ChannelEnum.getDefaultIfNull(channelCode));
		presCode = PresentationTypeEnum.getString(PresentationTypeEnum.getDefaultIfNull(presCode));
		// Nine keys in three groups, skin, then operator only, then global, each going
		// presentation, channel, bare. For OP1, S1, WEB, P the first is "/CUSTOMER/OP1/S1/WEB/P"
		// and the last "/CUSTOMER"; with a null skin the first three keys repeat the next three.
		keyList.add(getKey(CUSTOMER_KEY, oprCode, skinCode, channelCode, presCode));
		keyList.add(getKey(CUSTOMER_KEY, oprCode, skinCode, channelCode));
		keyList.add(getKey(CUSTOMER_KEY, oprCode, skinCode));
		keyList.add(getKey(CUSTOMER_KEY, oprCode, null, channelCode, presCode));
		keyList.add(getKey(CUSTOMER_KEY, oprCode, null, channelCode));
		keyList.add(getKey(CUSTOMER_KEY, oprCode, null));
		keyList.add(getKey(CUSTOMER_KEY, null, null, channelCode, presCode));
		keyList.add(getKey(CUSTOMER_KEY, null, null, channelCode));
		keyList.add(getKey(CUSTOMER_KEY, null, null));
		return keyList;
	}

	/**
	 * Only skins known to DataManager get a list; a GameException is swallowed and treated as an
	 * unknown skin. The skin's own entry wins over its operator's entry.
	 */
	private List<CustomJsPath> getJsForSkin(String skinCode) {

		SkinValue skin = null;
		try {
			skin = DataManager.getInstance().getSkin(skinCode);
		} catch (GameException e) {
			// ignore exception
		}
		if (skin != null) {
			List<CustomJsPath> skinJsList = null;
			skinJsList = mSkinCodeJSMap.get(skinCode);
			if (skinJsList != null) {
				return skinJsList;
			}
			// May be null when the operator had no common includes.
			return mOprCodeJSMap.get(skin.getOperatorCode());
		}
		return null;
	}

	public List<CustomJsPath> perform(String skinCode) {
		if (mException != null) {
			throw mException;
		}
		List<CustomJsPath> jsForSkin = getJsForSkin(skinCode);
		// Null and empty results both fall back to the shared default list.
		if (jsForSkin != null && !jsForSkin.isEmpty()) {
			return jsForSkin;
		}

		return mDefaultJSList;
	}

	/**
	 * Mode and includes are resolved independently from the same arguments; the mode part may be
	 * null.
	 */
	public CustomJSConfig perform(String nsCode, String skinCode, String channelCode, String presCode, String gameVersion) {
		return new CustomJSConfig(getMode( nsCode,  skinCode,  channelCode,  presCode, gameVersion), 
				getJS( nsCode,  skinCode,  channelCode,  presCode, gameVersion));
	}

	/**
	 * LIB gives "/" + prefix + "/lib/" + name, or "/js/" + name when no prefix; CUSTOM gives
	 * "/custom_js/" plus operator and skin folders when non-empty, so CUSTOM a.js for OP1 and S1
	 * is "/custom_js/OP1/S1/a.js"; any other type gives "/" + name. Returns a new mutable list,
	 * empty for null input.
	 */
	private static List<CustomJsPath> getJSString(List<Include> includes
			, String operator, String skin, String versionPrefix)  {

		List<CustomJsPath> list = new ArrayList<CustomJsPath>();
		if(includes!= null) {
			for(Include include : includes) {
				StringBuilder builder = new StringBuilder();
				builder.append("/");
				switch(include.getType()) {
				case LIB:
					if(StringUtils.isNotEmpty(versionPrefix)) {
						builder.append(versionPrefix);
						builder.append("/lib/");
					}
					else {
						builder.append("js/");
					}

					break;
				case CUSTOM:
					builder.append("custom_js/");
					if(StringUtils.isNotEmpty(operator)){
						builder.append(operator);
						builder.append("/");
					}
					if(StringUtils.isNotEmpty(skin)){
						builder.append(skin);
						builder.append("/");
					}

					break;

				}
				builder.append(include.getName());
				CustomJsPath jsPath = new CustomJsPath();
				jsPath.setPath(builder.toString());

				// Includes with no location are placed at BOTTOM.
				jsPath.setLocation(include.getLocation() ==null?
						LocationType.BOTTOM:include.getLocation());

				list.add(jsPath);

			}
			return list;
		}
		else {
			return list;
		}
	}

	private static void putMode(Map<String, CustomMode> modeList, String key, Mode mode) {
		// A level without a mode gets no entry, so getMode falls through to a more general key.
		if(null != modeList && key!= null && mode!=null)
			modeList.put(key, new CustomMode(mode.getType(), mode.getContainer()));
	}

	private static void putJSPath(Map<String, List<CustomJsPath>> jsListMap
			, String key, List<Include> includes
			, String operator, String skin, String versionPrefix) {
		// A non-null but empty include list still creates an entry; in the V3 lookup such an entry
		// counts as a match and yields no scripts.
		if(null!=jsListMap && key!= null && includes!=null) {
			List<CustomJsPath> jsPathList = getJSString(includes, operator, skin, versionPrefix);
			jsListMap.put(key, jsPathList);
		}
	}

	public List<CustomJsPath> getJS(String nsCode , String skinCode , String channelCode ,String presCode, String gameVersion) {
		// Game version "1.x" makes a V3 skin skip this branch and use the V2 or first-format rules
		// instead.
		if(isV3Skin(skinCode) && !"1.x".equalsIgnoreCase(gameVersion)) {
			List<CustomJsPath> list = new ArrayList<CustomJsPath>();
			List<String> keyList = getKeyList(nsCode, skinCode, channelCode, presCode);
			// Only the most specific key with an entry contributes; more general levels are not
			// merged in.
			for(String key : keyList) {
				List<CustomJsPath> jsList = mJSListMapV3.get(key);
				if(null!=jsList){
					list.addAll(jsList);
					break;
				}
			}

			return list;
		}
		else if(isV2Skin(skinCode)) {
			List<CustomJsPath> list = new ArrayList<CustomJsPath>();
			List<String> keyList = getKeyList(nsCode, skinCode, channelCode, presCode);
			// Reversed so global defaults come first and skin-level scripts last, with every
			// matching level appended.
			Collections.reverse(keyList);
			for(String key : keyList ){
				List<CustomJsPath> jsList = mJSListMapV2.get(key);
				if(null!=jsList)
					list.addAll(jsList);
			}
			return list;
		}
		// Skins in neither list use the first-format lookup, which rethrows any stored load
		// failure.
		return perform(skinCode);

	}


	/**
	 * Returns the first mode found from the most to the least specific key, or null. Every call
	 * outside the V3 branch searches the V2 map even for skins that are not V2 skins, so they can
	 * still get V2 default or operator modes.
	 */
	public CustomMode getMode(String nsCode , String skinCode , String channelCode ,String presCode, String gameVersion) {
		if(isV3Skin(skinCode) && !"1.x".equalsIgnoreCase(gameVersion)) {
			List<String> keyList = getKeyList(nsCode, skinCode, channelCode, presCode);
			for(String key : keyList) {
				CustomMode mode = mModeMapV3.get(key);
				if(null!=mode)
					return mode;
			}

			return null;
		}
		else {
			List<String> keyList = getKeyList(nsCode, skinCode, channelCode, presCode);
			for(String key : keyList) {
				CustomMode mode = mModeMapV2.get(key);
				if(null!=mode)
					return mode;
			}

			return null;
		}

	}
	/**
	 * Root of every V2 and V3 key and itself the key of the global default level; being a
	 * constant, it is usable in the static block although declared after it.
	 */
	private static final String CUSTOMER_KEY = "/CUSTOMER";

	/**
	 * Left without an initializer on purpose: an initializer here would run after the static block
	 * and replace the parsed map.
	 */
	private static Map<String, CustomMode> mModeMapV2;
	private static Map<String, List<CustomJsPath>> mJSListMapV2;
	
	/**
	 * Membership is by skin name only, whatever the operator.
	 */
	public boolean isV2Skin(String skinCode) {
		return mV2SkinCodeList.contains(skinCode);
	}

	
	private static final String NAMESPACEV3 = "http://www.talrolin.com/rgs/gle/common/xml/js/v3";
	private static final String gJSConfigV3FileName = "js-config-v3.xml";

	/**
	 * Filled by parseJsV3Config; like the V2 maps these must stay without initializers.
	 */
	private static Map<String, List<CustomJsPath>> mJSListMapV3;
	private static Map<String, CustomMode> mModeMapV3;
	
	
	/**
	 * A skin listed in both files counts as V3 here, and getJS and getMode test V3 first.
	 */
	public boolean isV3Skin(String skinCode) {
		return mV3SkinCodeList.contains(skinCode);
	}
	
	/**
	 * Library folder names getJSString uses for the V2 and V3 formats.
	 */
	private static final String VERSION_PREFIX_2="jsv2";
	private static final String VERSION_PREFIX_3="jsv3";


	/**
	 * Prints the scripts of skin GEN1; the settings (gameconfig) and the database that DataManager
	 * reads come from RgsCommonEnv.
	 */
	public static void main(String[] args) throws NumberedException {
		// Needed before perform, because getJsForSkin looks the skin up through DataManager.
		RgsCommonEnv.initialize();
		CustomJSHandler h = new CustomJSHandler();
		System.out.println("DEVUSER" + h.perform("GEN1"));
	}
}
