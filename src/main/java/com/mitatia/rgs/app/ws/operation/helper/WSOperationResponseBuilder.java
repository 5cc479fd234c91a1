/*
 * Builds a list of string maps for a response: addElement starts a new row, addMapping writes into
 * the newest row, creating the first one if needed, and getResponseList hands back the builder's
 * own list.
 */
package com.mitatia.rgs.app.ws.operation.helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WSOperationResponseBuilder
	{
	private List<Map<String, String>> mList;

	public WSOperationResponseBuilder()
		{
			mList = new ArrayList<Map<String, String>>();
		}

	public void addElement()
		{
			Map<String, String> map = new HashMap<String, String>();
			mList.add(map);
		}

	public void addMapping(String name, String value)
		{
						
			if (mList.size() < 1) addElement();
			
			Map<String, String> _map = mList.get(mList.size() - 1);
			// A repeated name within the same row overwrites the earlier value.
			_map.put(name, value);
				
		}

	public List<Map<String, String>> getResponseList()
		{
			return mList;
		}
	}
