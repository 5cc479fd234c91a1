/*
 * Handles paytable requests through the inherited processing flow and overrides only the parameter
 * reset hook. Before processing, it fills in blank player identifiers for mobile-channel calls. It
 * also binds a unique id to the current thread for logging and records the skin, operator and
 * player in the log context.
 */
package com.talrolin.rgs.gle.war.game;

import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.log.RGSLogThreadLocal;
import com.mitatia.rgs.common.game.GameUtils;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;

import java.security.GeneralSecurityException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;

public class PaytableServlet extends AbstractProcessorServlet {
	@Override
	protected ServletMethodEnum getMethod() {
		return ServletMethodEnum.paytable;
	}
	
	@Override
	protected void resetRequestParameter(
			final HttpServletRequest request,
			Map<String, String[]> parameters,
			Map<String, Object> attributes,
			String requestBodyContent)
					throws GameException {
		// Only the first value of a repeated parameter counts, and a missing channel falls back to
		// the enum's default.
		final String channel = (parameters.get("channel") != null) ? parameters.get("channel")[0] : null;
		final ChannelEnum chEnum = ChannelEnum.getDefaultIfNull(channel);
		// For a MOB channel paytable call, set default uniqueid and securetoken in the request parameters when missing
		if (ChannelEnum.MOB.equals(chEnum)) {
			final String uniqueId = (parameters.get("uniqueid") != null) ? parameters.get("uniqueid")[0] : null;
			final String secureToken = (parameters.get("securetoken") != null) ? parameters.get("securetoken")[0] : null;
			// isBlank treats null, empty and whitespace-only values alike. Writing the fixed
			// defaults into the parameters map lets later processing see them.
			if (StringUtils.isBlank(uniqueId)) {
				parameters.put("uniqueid", new String[] {"_default_player_for_common_separate_mob_paytable_call_"});  
			}
			if (StringUtils.isBlank(secureToken)) {
				parameters.put("securetoken", new String[] {"_default_securetoken_for_common_separate_mob_paytable_call_"});
			}
		}
		
		// Set unique id in Thread
		try {
			// A supplied mProxyUID is reused, and otherwise a new reference is generated. A
			// GeneralSecurityException from the generator is rethrown unchecked.
			final String UNIQUE_ID_FROM_MPROXY = (parameters.get("mProxyUID") != null) ? parameters.get("mProxyUID")[0] : null;
			String UNIQUE_ID = null;
			if(UNIQUE_ID_FROM_MPROXY == null){
				UNIQUE_ID = GameUtils.getReferenceGenerator().createReference();
			}else{
				UNIQUE_ID = UNIQUE_ID_FROM_MPROXY;
			}
			RGSLogThreadLocal.setUniqueId(UNIQUE_ID);
		} catch (GeneralSecurityException e) {
			throw new RuntimeException(e);
		}
		LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), getParameter("skincode", parameters));
		LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(), getParameter("nscode", parameters));
		// This runs after the MOB defaults above, so a mobile call without a uniqueid logs the
		// default player value.
		LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), getParameter("uniqueid", parameters));
	}


	/**
	 * Returns the first value for the key, or null when the key is absent.
	 */
	private final String getParameter(final String key, final Map<String, String[]> params){
		return params.get(key) != null ? params.get(key)[0] : null;
	}
}
