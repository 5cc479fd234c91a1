/*
 * Game node that adds a gameType attribute to the name, description, window size and software
 * codes kept by XXGame.
 */
package com.mitatia.rgs.app.ws.operation.gamelist;

import com.mitatia.framework.bean2xml.annotation.XMLAttribute;
import com.mitatia.framework.bean2xml.annotation.XMLNode;

import java.util.Collection;

@XMLNode( name="game" )
public class XXGameV3 extends XXGame 
{
	private String mGameType;
	
	public XXGameV3( String gameName, String gameDesc, int gameHeight, int gameWidth, Collection<XXSoftwareId> softwareIds, String gameType ) 
	{
		super( gameName, gameDesc, gameHeight, gameWidth, softwareIds );
		
		// The type is set only here and has no setter, so it stays fixed for each instance.
		mGameType = gameType;
	}

	@XMLAttribute( name = "gameType" )
	public String getGameType() 
	{
		return mGameType;
	}
}
