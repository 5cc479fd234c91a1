/*
 * Sets up per-thread logging context for a request from the map that SkateboardFilter stored in
 * the "paramMap" attribute, so this filter must run after that one. It fills in a unique ID and
 * the skin, operator and player context, then passes the request on.
 */
package com.mitatia.rgs.game.war.filter;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.log.RGSLogThreadLocal;
import com.mitatia.rgs.common.game.GameUtils;

import java.io.IOException;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class SkbGateWayFilter implements Filter {
	
	@Override
	public void destroy() {

	}

	@Override
	public void doFilter(ServletRequest req, ServletResponse resp,
			FilterChain chain) throws IOException, ServletException {
		
		Map<String, String> paramMap = (Map) req.getAttribute("paramMap");
		
		try {
			final String UNIQUE_ID_FROM_MPROXY = paramMap.get("mProxyUID");
			String UNIQUE_ID = null;
			// An ID passed in as mProxyUID is reused so log lines match the caller's. Otherwise a
			// new reference is generated.
			if (UNIQUE_ID_FROM_MPROXY == null) {
				UNIQUE_ID = GameUtils.getReferenceGenerator().createReference();
			} else {
				UNIQUE_ID = UNIQUE_ID_FROM_MPROXY;
			}

			RGSLogThreadLocal.setUniqueId(UNIQUE_ID);
			LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), paramMap.get("skincode"));
			LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(),paramMap.get("nscode"));
			LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), paramMap.get("uniqueid"));
		} catch (Exception e) {
			// Any failure, including a missing paramMap attribute, is only logged, and the request
			// still continues down the chain.
			LogFacade.logError(SkbGateWayFilter.class,"set RGSLogThreadLocal UniqueId error.", new Object[0]);
		}
		chain.doFilter(req, resp);
	}
	@Override
	public void init(FilterConfig fc) throws ServletException {

	}

}
