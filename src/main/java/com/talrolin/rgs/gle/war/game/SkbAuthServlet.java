package com.talrolin.rgs.gle.war.game;

import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;
import com.talrolin.rgs.util.jsonTranslation.JsonTranslator;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * This servlet provides skb auth api
 * 
 */
public class SkbAuthServlet extends AbstractProcessorServlet {
	
	/**
	 * Request attribute that carries the raw JSON body from buildContent to getParameterMap.
	 */
	private static final String ATTR_REQUEST_PARAMETERS = "JsonReqParams";
	
	@Override
	protected ServletMethodEnum getMethod() {
		return ServletMethodEnum.skb_auth;
	}

	@Override
	protected String buildContent(final HttpServletRequest req) throws IOException {
		// The body is stashed so getParameterMap can read it. It must run before getParameterMap
		// for the same request, or the content is null.
		String content = super.buildContent(req);
		req.setAttribute(ATTR_REQUEST_PARAMETERS, content);
		return content;
	}
	
	
	/**
	 * As this servlet uses the AbstractProcessorServlet we have to read what is requested from the content and not from the parameter map.
	 * Overwrite the original method.
	 * 
	 * @throws UnsupportedEncodingException
	 */
	@Override
	protected Map<String, String[]> getParameterMap(final HttpServletRequest req) throws UnsupportedEncodingException{
		final String content = (String) req.getAttribute(ATTR_REQUEST_PARAMETERS);
		final Map<String, String> params = JsonTranslator.jsonToMap(content);
		
		final Map<String, String[]> res = new HashMap<String, String[]>();
		// Each JSON value is wrapped as a single-element array to match the servlet parameter-map
		// shape.
		for (final String key : params.keySet()) {
			final String value = params.get(key);
			res.put(key, new String[] { value });
		}
		return res;
	}
	
	
}
