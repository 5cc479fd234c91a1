/*
 * Collects request parameters from both the URL query string and the request body into one string
 * map, then passes the request on. doFilter marks the request and calls getParameterMap. That
 * method reads the body through buildContent and splits each source with convertParamStrToMapArr,
 * or parses the body as JSON. It then stores the merged map and the body map as request
 * attributes. The body reader is read to its end here, so later code must use the stored
 * attributes rather than reading the body again.
 */
package com.mitatia.rgs.game.war.filter;

import com.talrolin.rgs.util.jsonTranslation.JsonTranslator;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;

import java.io.IOException;
import java.io.Reader;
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

public class SkateboardFilter implements Filter {
	
	public void destroy() {
	}
	
	public void doFilter(ServletRequest req, ServletResponse resp,FilterChain chain) throws IOException, ServletException {
		req.setAttribute("from_skb", true);
		Map<String, String> paramMap = getParameterMap((HttpServletRequest)req);
		req.setAttribute("paramMap", paramMap);
		chain.doFilter(req, resp);
	}
	
	public void init(FilterConfig arg0) throws ServletException {
	}
	
	@SuppressWarnings({ "unchecked" })
	private Map<String, String> getParameterMap(HttpServletRequest req) throws IOException {
		String queryString = req.getQueryString();
		// This reads the body reader to its end, so it can happen only once per request. The raw
		// text is also kept in the "content" attribute.
		String contentString = buildContent(req);
		Map<String, String> paramMap = new HashMap<String, String>();

		Map<String, String> queryStringMap = convertParamStrToMapArr(queryString);
		Map<String, String> bodyStringMap = new HashMap<String, String>();

		if (StringUtils.isNotBlank(contentString)) {
			try {
				// A body starting with "{" is treated as JSON and anything else as form-encoded
				// pairs. If parsing throws, the error is logged and the body map stays empty, so
				// only query values survive.
				if (contentString.startsWith("{"))
					bodyStringMap = JsonTranslator.jsonToMap(contentString);
				else
					bodyStringMap = convertParamStrToMapArr(contentString);
			} catch (Exception e) {
				LogFacade.logErrorExplicit(SkateboardFilter.class,"failed to change payload data to key-value param map for content -- ",new Object[] { contentString, e });
			}

		}

		// This is set even when the body was blank or failed to parse, so consumers always find
		// the attribute once this point is reached.
		req.setAttribute("paramPost", bodyStringMap);
		
		// query string values take precedence over body values
		paramMap.putAll(bodyStringMap);
		paramMap.putAll(queryStringMap);

		return paramMap;

	}

	private String buildContent(HttpServletRequest req) throws IOException {
		Reader reader = req.getReader();
		StringBuffer content = new StringBuffer(512);
		char[] cbuf = new char[512];
		int count;
		while ((count = reader.read(cbuf, 0, cbuf.length)) != -1) {
			content.append(cbuf, 0, count);
		}
		// An empty body sets no content attribute, while the method still returns an empty string.
		if (content.length() > 0) {
			req.setAttribute("content", content.toString());
		}
		return content.toString();
	}

	private Map<String, String> convertParamStrToMapArr(String paramStr) throws UnsupportedEncodingException {
		Map<String, String> map = new HashMap<String, String>();
		if (StringUtils.isNotBlank(paramStr)) {
			StringTokenizer tokenizer = new StringTokenizer(paramStr, "&");
			while (tokenizer.hasMoreTokens()) {
				String kayValue = tokenizer.nextToken();
				// A bare token such as "debug" becomes "debug=", giving key "debug" with an empty
				// value.
				if (kayValue.indexOf("=") < 0) {
					kayValue = kayValue + "=";
				}
				String key = kayValue.substring(0, kayValue.indexOf("="));
				String value = kayValue.substring(kayValue.indexOf("=") + 1);
				// Only the value is URL-decoded as UTF-8, so "name=a%20b" yields key "name" and
				// value "a b". A repeated key keeps its last occurrence.
				value = URLDecoder.decode(value, "UTF-8");
				map.put(key, value);
			}
		} else {
			return map;
		}
		return map;
	}
}
