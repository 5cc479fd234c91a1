/*
 * Game node that holds the name, description, window height and window width as attributes. It
 * also holds a set of XCurrency children, each with its own XConfiguration set, which gives a
 * game, currency and configuration tree. Values are set only through the constructor and read
 * through the getters.
 */
package com.mitatia.rgs.app.ws.operation.gamelist;

import com.mitatia.framework.bean2xml.annotation.XMLAttribute;
import com.mitatia.framework.bean2xml.annotation.XMLNode;

import java.util.Set;

@XMLNode( name="game" )
public class XGame {

	private String mGameName;
	private String mGameDesc;
	private Set<XCurrency> mCurrencies;
	private int mWndHeight;
	private int mWndWidth;

	/**
	 * Leaves the strings and the currency set null and both window sizes at 0.
	 */
	public XGame() {}
	
	public XGame( String gameName, String gameDesc, int wndHeight, int wndWidth, Set<XCurrency> currencies ) 
	{
		this.mGameName = gameName;
		this.mGameDesc = gameDesc;
		this.mCurrencies = currencies;
		this.mWndHeight = wndHeight;
		this.mWndWidth = wndWidth;
	}

	@XMLAttribute( name="gameName" )
	public String getGameName() {
		return mGameName;
	}
	
	@XMLNode( name="currencies" )
	public Set<XCurrency> getCurrencies() {
		return mCurrencies;
	}
	
	@XMLAttribute( name="gameDescription" )
	public String getGameDesc() {
		return mGameDesc;
	}
	
	@XMLAttribute( name="wndHeight" )
	public int getWndHeight() {
		return mWndHeight;
	}
	
	@XMLAttribute( name="wndWidth" )
	public int getWndWidth() {
		return mWndWidth;
	}
}
