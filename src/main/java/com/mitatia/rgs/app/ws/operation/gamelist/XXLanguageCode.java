/*
 * Leaf node wrapping one language code string, emitted as the value attribute of a languageCode
 * element; XXGameV2 holds a collection of these.
 */
package com.mitatia.rgs.app.ws.operation.gamelist;

import com.mitatia.framework.bean2xml.annotation.XMLAttribute;
import com.mitatia.framework.bean2xml.annotation.XMLNode;

@XMLNode( name="languageCode" )
public class XXLanguageCode 
{
	private String mLanguageCode;
	
	public XXLanguageCode( String languageCode )
	{
		mLanguageCode = languageCode;
	}
	
	@XMLAttribute( name="value" )
	public String getMLanguageCode() 
	{
		return mLanguageCode;
	}
}
