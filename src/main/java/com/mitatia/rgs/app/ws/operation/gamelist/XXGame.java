/*
 * Game node that carries the name, description, window height, window width and a collection of
 * XXSoftwareId children, each holding its currencies and their configurations. XXGameV2 and
 * XXGameV3 extend it with extra attributes and reuse these getters.
 */
package com.mitatia.rgs.app.ws.operation.gamelist;

import com.mitatia.framework.bean2xml.annotation.XMLAttribute;
import com.mitatia.framework.bean2xml.annotation.XMLNode;

import java.util.Collection;

@XMLNode( name="game" )
public class XXGame 
{
	private String mGameName;
	private String mGameDesc;
	private int mGameHeight;
	private int mGameWidth;
	private Collection<XXSoftwareId> mSoftwareIds;
	
	public XXGame( String gameName, String gameDesc, int gameHeight, int gameWidth, Collection<XXSoftwareId> softwareIds ) 
	{
		mGameName = gameName;
		mGameDesc = gameDesc;
		mGameHeight = gameHeight;
		mGameWidth = gameWidth;
		mSoftwareIds = softwareIds;
	}
	
	@XMLAttribute( name = "gameDescription" )
	public String getGameDesc() 
	{
		return mGameDesc;
	}
	
	/**
	 * The height and width fields are emitted under the wndHeight and wndWidth attribute names.
	 */
	@XMLAttribute( name = "wndHeight" )
	public int getGameHeight() 
	{
		return mGameHeight;
	}
	
	@XMLAttribute( name = "gameName" )
	public String getGameName() 
	{
		return mGameName;
	}
	
	@XMLAttribute( name="wndWidth" )
	public int getGameWidth() 
	{
		return mGameWidth;
	}

	@XMLNode( name = "softwareCodes" )
	public Collection<XXSoftwareId> getSoftwareIds() 
	{
		return mSoftwareIds;
	}
}
