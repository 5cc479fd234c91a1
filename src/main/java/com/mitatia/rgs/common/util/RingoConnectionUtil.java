/*
 * Loads the request wrapper XML named by the processors node's requestXml entry: the name is
 * resolved through ResourceLocatorUtil, the raw name is used as the path when that returns null,
 * and the file is parsed into a builder node.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.util.ResourceLocatorUtil;

import java.io.IOException;

public class RingoConnectionUtil 
{

	public static IBuilderNode getRequestWrapper(IDataNode processors)
			throws DataException, IOException 
	{
		String wrapperFileName = ResourceLocatorUtil.getResourcePath(processors.getString("requestXml"));
		wrapperFileName = wrapperFileName!=null ? wrapperFileName : processors.getString("requestXml");
		return XMLToDataNode.getStandardInstance().parseFile(wrapperFileName);
	}

}
