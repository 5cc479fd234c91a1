/*
 * Contract for adaptors that rework incoming URL query parameters and derive HTTP header values
 * from them.
 */
package com.talrolin.framework.customer.adaptors;

import java.util.Map;

public interface IRGSFrontAdaptor
{
	public Map<String, String[]> handleURLParams(String inputURLParams, Map<String, String[]> oriParamMap) throws CustomAdaptorException;
	
	public Map<String, String> handleURLHeaderParams(String urlKey, Map<String, String[]> origParamMap, Map<String, String> httpHeaders) throws CustomAdaptorException;
}
