/*
 * Wraps one RGSGame as the message body, exposed by plain accessors.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common;

public class Body {
	
    private RGSGame rgsGame;

	public RGSGame getRgsGame() {
		return rgsGame;
	}

	public void setRgsGame(RGSGame rgsGame) {
		this.rgsGame = rgsGame;
	}

}
