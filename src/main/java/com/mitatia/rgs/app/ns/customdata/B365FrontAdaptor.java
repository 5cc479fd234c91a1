/*
 * Saves the skin's custom URL parameters into a thread-local and returns a new map holding only a
 * softwareid code picked from the request's softwareid.
 */
package com.mitatia.rgs.app.ns.customdata;

import com.talrolin.framework.customer.adaptors.CustomAdaptorException;
import com.talrolin.rgs.util.CustomDataExtractor;
import com.talrolin.rgs.util.threadlocal.CustomNsThreadLocal;

import java.util.HashMap;
import java.util.Map;

public class B365FrontAdaptor extends DefaultCustomParamAdaptor {

	@Override
	public Map<String, String[]> handleURLParams(String skinCode,
			Map<String, String[]> urlParamMap) throws CustomAdaptorException {
		Map<String, String[]> custParamMap = CustomDataExtractor.getCustomParams(skinCode, urlParamMap);
		if(custParamMap != null) {
			CustomNsThreadLocal.setInCustomData(custParamMap);
		}
		HashMap<String, String[]> newMap = new HashMap<String, String[]> ();
		// softwareid must be present with at least one value; only the first is read.
		String softwareid = urlParamMap.get("softwareid")[0];
		// Only "2" picks the second code; "1" and every other value get the first.
		if ("1".equals(softwareid)) {
			newMap.put("softwareid", new String[]{"200-0024-001"});
		} else if ("2".equals(softwareid)) {
			newMap.put("softwareid", new String[]{"200-1127-001"});
		} else {
			newMap.put("softwareid", new String[]{"200-0024-001"});
		}
        return newMap;
	}
}
