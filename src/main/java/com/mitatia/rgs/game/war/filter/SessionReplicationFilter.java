package com.mitatia.rgs.game.war.filter;

import java.io.IOException;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * After the rest of the chain has run, removes the stowed hazelcast request
 * entry from the struts redirect attributes kept in the session.
 */
public class SessionReplicationFilter  implements Filter{
			
	@Override
	public void destroy() {		
	}

	@Override
	public void init(FilterConfig paramFilterConfig) throws ServletException {
	}

	@Override
	public void doFilter(ServletRequest request,
			ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		
		// The entry is removed only after the rest of the chain returns, so downstream code can
		// still use it during this request. If the chain throws, the removal is skipped.
		chain.doFilter(request, response);
		
		/**
		 * remove the hazelcast request from the ssl.redirect.attrib.stowed session attribute
		 */
		removeReuqestFromSession(request);			
		
		
	}
	
	
	/**
	 * Removes the "*hazelcast-request" entry from the "ssl.redirect.attrib.stowed" session map, if present.
	 * @param request
	 */
	@SuppressWarnings({ "unchecked" })
	private void removeReuqestFromSession(ServletRequest request){
		
        // remove the hazelcast request from ssl.redirect.attrib.stowed in the session
		Map<String, Object> strutsAttr = (Map<String, Object>) ((HttpServletRequest) request).getSession().getAttribute("ssl.redirect.attrib.stowed");
        // The session may hold no stowed map. When it does, the entry is removed from that map in
        // place.
        if (strutsAttr != null) {
        	strutsAttr.remove("*hazelcast-request");
        }
	}
	
	
}
