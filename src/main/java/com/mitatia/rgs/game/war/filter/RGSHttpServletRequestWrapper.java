/*
 * Request wrapper that answers parameter and header queries from two maps built once in the
 * constructor. Parameters come from the raw query string, overlaid by the optional extra map after
 * its skincode, nscode and channel entries are removed. Headers come from the request, overlaid by
 * the optional extra header map. getParameter falls back to the multipart parameters held by
 * MultipartRequestWrapper, and getQueryString rebuilds a string from the merged parameter map.
 */
package com.mitatia.rgs.game.war.filter;

import com.mitatia.framework.log.LogFacade;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.upload.MultipartRequestWrapper;

/**
 * Request wrapper that merges the original query parameters and headers
 * with the given parameter and header maps.
 */

@SuppressWarnings("unchecked")
public class RGSHttpServletRequestWrapper extends MultipartRequestWrapper{
	private Map<String, String[]> mergedMap = new HashMap<String, String[]>();
	/**
	 * Case-insensitive ordering makes getHeader ignore case; names differing only in case share
	 * one entry, and the later put wins.
	 */
	private Map<String, String> mergedHeaderMap = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

	public RGSHttpServletRequestWrapper(HttpServletRequest req,  
			Map<String, String[]> newURL,  Map<String, String> newHeader) throws UnsupportedEncodingException {
		super(req);
		
		// merge original parameter map with new one
		Map<String, String[]> originalMap = new HashMap<String, String[]>();
		String query = req.getQueryString();
		if (query!=null){
			StringTokenizer tokenizer = new StringTokenizer(query, "&");
			while (tokenizer.hasMoreTokens()) {
				String kayValue = tokenizer.nextToken();
				int eq = kayValue.indexOf("=");
				// A pair without '=' keeps the whole token as key with an empty value; a repeated
				// key keeps its last value.
				String key = eq < 0 ? kayValue : kayValue.substring(0, eq);
				String value = eq < 0 ? "" : kayValue.substring(eq + 1);
				value = URLDecoder.decode(value, "UTF-8");
				originalMap.put(key, new String[]{value});
			}
		}
		
		mergedMap.putAll(originalMap);
		// Removing the three routing keys keeps any original query values for them; the removal
		// changes the caller's map itself.
		if (newURL!=null){
			// remove required parameter if exists
			newURL.remove("skincode");
			newURL.remove("nscode");
			newURL.remove("channel");
			mergedMap.putAll(newURL);
		}
		
		// merge header map
		Map<String, String> originalHeader = new HashMap<String, String>();
		Enumeration<String> names = req.getHeaderNames();
		while (names.hasMoreElements()) {
			String name = names.nextElement();
			originalHeader.put(name, req.getHeader(name));
		} 		
		
		// Only the value from getHeader is kept per name, and extra headers then override
		// originals.
		mergedHeaderMap.putAll(originalHeader);
		if (newHeader!=null){
			mergedHeaderMap.putAll(newHeader);
		}
	
	}
	
	public Map<String, String[]> getParameterMap(){
		return mergedMap;
	}
	
	/**
	 * Pairs are joined without re-encoding, in HashMap iteration order, using only the first value
	 * of each array. Example: {a=[1], b=[2]} gives "a=1&b=2" or "b=2&a=1", and any
	 * forwardUrl_parameters attribute text is appended directly after.
	 */
	public String getQueryString(){
		StringBuffer buf = new StringBuffer();
		int keyCount = mergedMap.keySet().size();
		int counter = 0;
		for (String key: mergedMap.keySet()){
			String value = mergedMap.get(key)[0];
			// The counter leaves out the '&' after the last pair; an empty map gives an empty
			// string before the attribute text.
			if (counter==(keyCount-1)){
				buf.append(key+"="+value);
			}else{
				buf.append(key+"="+value+"&");
			}
			
			counter++;
		}

		if(getAttribute("forwardUrl_parameters") != null){//Appending the forwarded parameter info 
			buf.append((String) getAttribute("forwardUrl_parameters"));
		}
		
		LogFacade.logTrace(RGSHttpServletRequestWrapper.class,"getQueryString: "+ buf.toString(), new Object[0]);
		
		return buf.toString();
	}
	
	/**
	 * Returns the value from the merged parameter map, falling back to
	 * the multipart request parameters when it is not found there.
	 */
	@Override
	public String getParameter(String name){
		String value = null;
		try{
			// An absent name makes get return null, so indexing it throws and the catch takes the
			// first multipart value instead; a null stored value takes the same fallback inside
			// the try.
			value = mergedMap.get(name)[0];
			if(value == null){
				String[] mValue = (String[])this.parameters.get(name);
				if(mValue!=null && mValue.length > 0){
					value = mValue[0];
				}
			}
		}catch(Exception e){
			String[] mValue = (String[])this.parameters.get(name);
			if(mValue!=null && mValue.length > 0){
				value = mValue[0];
			}
		}
		return value;
		
	}
	
	@SuppressWarnings("rawtypes")
	public Enumeration getHeaderNames() {
		return Collections.enumeration(mergedHeaderMap.keySet());
    }
	
	public String getHeader(String name) {
		  return mergedHeaderMap.get(name);
    }
	
	@SuppressWarnings("rawtypes")
	public Enumeration getHeaders(String name) {
		// Only one value per name is stored, so the enumeration has exactly one element, which is
		// null when the header is absent.
		String value = mergedHeaderMap.get(name);
		List<String> list = new ArrayList<String>();
		list.add(value);
		return Collections.enumeration(list);
    }
	

}
