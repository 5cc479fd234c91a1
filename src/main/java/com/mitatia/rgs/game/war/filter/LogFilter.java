/*
 * Servlet filter that fills the logging context with the skin code and player while the rest of
 * the chain runs. It reads channel, presentation and technology from the skateboard "paramMap"
 * attribute or from its own parse of the query string. It converts them to the current enums,
 * which shape the session wrapper used to look up the identity. Identity values win and parameters
 * only fill gaps. The context and the thread's log level are cleared in a finally block whether
 * the chain returns or throws.
 */
package com.mitatia.rgs.game.war.filter;

import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.log.RGSLogThreadLocal;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedPresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.security.RGSIdentity;
import com.mitatia.rgs.util.security.RGSJAASUtil;
import com.mitatia.rgs.util.security.RGSPlatformIdentity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class LogFilter implements Filter{

 
 	@Override
	public void destroy() {		
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
	}
	
	// set skincode and player in context for rgs logging 
	@SuppressWarnings("unchecked")
	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		
		// getSession() creates a session if none exists yet.
		HttpSession session = ((HttpServletRequest) request).getSession(); 
		
		boolean fromSkateboard = (request.getAttribute("from_skb") == null) ? false : ((Boolean) request.getAttribute("from_skb")).booleanValue();
		Map<String,String> parameters = new HashMap<String,String>();

		if (fromSkateboard) {
			// The skateboard map is already single-valued, so it is used as it is.
			parameters = (Map<String,String>)request.getAttribute("paramMap");
		}else{
			parameters = getParameterMap((HttpServletRequest)request);
		}
		
			//channelEnum,PresentationTypeEnum
			String channel = parameters.get("channel");
			String presentType = parameters.get("presenttype");
			// technology parameter from skateboard
			String technology = parameters.get("technology");
			// Same translation as EntryFilter: old-style codes go through the mapper only when no
			// technology value is given.
			ChanPresTechOldNewMapper.NewResult newR = null;
			if (technology == null) {
				newR = ChanPresTechOldNewMapper.getIntance().toNewResult(DeprecatedChannelEnum.getDefaultIfNull(channel),
						DeprecatedPresentationTypeEnum.getDefaultIfNull(presentType));
			}
			ChannelEnum  channelEnum = (newR == null) ? ChannelEnum.getDefaultIfNull(channel) : newR.channel;
			PresentationTypeEnum presentationTypeEnum = (newR == null) ? PresentationTypeEnum.getDefaultIfNull(presentType) : newR.presentation;
			
			// A null identity leaves both skin code and user to the request parameters below.
			RGSIdentity identity = RGSJAASUtil.getRGSIdentity( new HttpSessionWrapper(session,channelEnum,presentationTypeEnum) );
			
			String skinCode = null, user = null;
			
			if( identity!= null ){
				// The identity is cast to RGSPlatformIdentity to read the skin code and the
				// player's unique id.
				skinCode = ((RGSPlatformIdentity)identity).getSkinCode();
				user = ((RGSPlatformIdentity)identity).getNSPlayerUniqueId();
			}
			
			// Fallback order for the skin is identity, then "skincode", then "skinCode".
			if (StringUtils.isNullOrEmpty(skinCode)){
				skinCode = parameters.get("skincode");
				
				if (StringUtils.isNullOrEmpty(skinCode)){
					skinCode = parameters.get("skinCode"); //should always be lowercase
				}
			}
			
			if (StringUtils.isNullOrEmpty(user))
				user = parameters.get("uniqueid");
			
			LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), skinCode);
			// The user may still be null here when neither the identity nor the uniqueid parameter
			// supplied one; "<anon>" is passed alongside it.
			LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), user, "<anon>");
			
			try {
				chain.doFilter(request, response);
			} finally {
				LogFacade.clearContext();
				RGSLogThreadLocal.clear(); // clear current log level in the current thread 
			}
	}
	
	/**
	 * Pairs without '=' are skipped and values are plain strings; a later duplicate key replaces
	 * an earlier one. Example: "uniqueid=p%201&x" gives uniqueid -> "p 1" and no entry for x.
	 */
	private Map<String,String> getParameterMap(HttpServletRequest req) throws UnsupportedEncodingException{
		Map<String,String> map = new HashMap<String,String>();
		
		String query = req.getQueryString();
		
		if (!StringUtils.isBlank(query)) {
			StringTokenizer tokenizer = new StringTokenizer(query, "&");
			while (tokenizer.hasMoreTokens()) {
				String kayValue = tokenizer.nextToken();
				if(kayValue.indexOf("=") < 0 ) {
					continue;
				}
				String key = kayValue.substring(0, kayValue.indexOf("="));				
				String value = kayValue.substring(kayValue.indexOf("=") + 1);
				value = URLDecoder.decode(value, "UTF-8");
				map.put(key, value);
			}
		}
		
		return map;
		
	}
	
}
