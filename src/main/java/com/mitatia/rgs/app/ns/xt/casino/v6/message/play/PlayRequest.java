/*
 * Carries a play request: a v6 Header and a v4 Body under the play property, with getters, setters
 * and JiBX-named accessors over the same two fields. marshal and unmarshal look up the JiBX
 * handler registered under this class's full name in the given context and delegate to it with
 * this instance, so unmarshalling populates this object rather than returning a new one.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.play;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class PlayRequest extends BaseRequest implements IUnmarshallable, IMarshallable {
	
	private Body play;
	private Header header;
	/**
	 * Pipe-delimited list naming the factory for this message's binding.
	 */
	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v6.message.play.JiBX_playRequestFactory|";

	public Header getHeader() { return header; }
	public void setHeader(final Header header) { this.header = header; }

	public Body getPlay() { return play; }
	public void setPlay(final Body play) { this.play = play; }

	public Header JiBX_access_load_header_2_0() { return header; }
	public void JiBX_access_store_header_2_0(final Header value) { header = value; }

	public Body JiBX_access_load_play_2_0() { return play; }
	public void JiBX_access_store_play_2_0(final Body value) { play = value; }

	public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException { ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest").unmarshal(this, ctx); }
	public String JiBX_getName() { return "com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest"; }

	/**
	 * Returns the same full class name as JiBX_getName.
	 */
	public String JiBX_className() {
		return JiBX_getName();
	}
	public void marshal(final IMarshallingContext ctx) throws JiBXException { ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest").marshal(this, ctx); }
}
