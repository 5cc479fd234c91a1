/*
 * Game node that adds a url attribute and a collection of XXLanguageCode children, emitted as
 * languageCodes, to the fields of XXGame.
 */
package com.mitatia.rgs.app.ws.operation.gamelist;

import com.mitatia.framework.bean2xml.annotation.XMLAttribute;
import com.mitatia.framework.bean2xml.annotation.XMLNode;

import java.util.Collection;

@XMLNode( name="game" )
public class XXGameV2 extends XXGame 
{
	private String mUrl;
	private Collection<XXLanguageCode> mLanguageCodes;
	
	public XXGameV2( String gameName, String gameDesc, int gameHeight, int gameWidth, String url, Collection<XXSoftwareId> softwareIds, Collection<XXLanguageCode> languageCodes ) 
	{
		// The parent receives every argument except url and languageCodes, which are kept here;
		// note that url comes before softwareIds in the argument list.
		super( gameName, gameDesc, gameHeight, gameWidth, softwareIds );
		
		mUrl = url;
		mLanguageCodes = languageCodes;
	}
	
	@XMLAttribute( name = "url" )
	public String getUrl() 
	{
		return mUrl;
	}

	@XMLNode( name="languageCodes" )
	public Collection<XXLanguageCode> getMLanguageCodes()
	{
		return mLanguageCodes;
	}
}
