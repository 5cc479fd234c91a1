/*
 * Carries a play reply: a v4 Header and a PlayBody, exposed through getters and setters and
 * through JiBX-named load and store methods over the same fields. Serialisation goes through the
 * JiBX runtime. marshal and unmarshal fetch the handler registered for this class's full name and
 * hand it this instance, so reading fills these fields in place.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.play;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.play.common.PlayBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class PlayResponse extends BaseResponse implements IUnmarshallable, IMarshallable {
	
	private PlayBody play;
	private Header header;
	/**
	 * Names, between pipe delimiters, the factory class for this reply's binding.
	 */
	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v6.message.play.JiBX_playResponseFactory|";

	public Header getHeader() { return header; }
	public void setHeader(final Header header) { this.header = header; }

	public PlayBody getPlay() { return play; }
	public void setPlay(final PlayBody play) { this.play = play; }

	public Header JiBX_access_load_header_2_0() { return header; }
	public void JiBX_access_store_header_2_0(final Header value) { header = value; }

	public PlayBody JiBX_access_load_play_2_0() { return play; }
	public void JiBX_access_store_play_2_0(final PlayBody value) { play = value; }

	/**
	 * Uses the same name string that JiBX_getName returns as the lookup key.
	 */
	public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException { ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse").unmarshal(this, ctx); }
	public String JiBX_getName() { return "com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse"; }

	public String JiBX_className() {
		return JiBX_getName();
	}
	public void marshal(final IMarshallingContext ctx) throws JiBXException { ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse").marshal(this, ctx); }
}
