/*
 * Holds a play response: a header and a concrete PlayBody that carries the status, id and bonus
 * lists. As with the request, marshal and unmarshal fetch the handler registered under this
 * class's full name from the JiBX context and hand it this object. The handler reads or fills the
 * fields through the JiBX_access methods.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.play;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.PlayBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class PlayResponse extends BaseResponse implements IUnmarshallable, IMarshallable {
	private PlayBody play;
	private Header header;

	public Header getHeader() {
		return this.header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public PlayBody getPlay() {
		return this.play;
	}

	public void setPlay(PlayBody play) {
		this.play = play;
	}

	public Header JiBX_access_load_header_2_0() {
		return header;
	}

	public void JiBX_access_store_header_2_0(Header arg1) {
		header = arg1;
	}

	public PlayBody JiBX_access_load_play_2_0() {
		return play;
	}

	/**
	 * Stores the reference directly and skips setPlay, but both write the same field, so a body
	 * stored either way is returned by getPlay.
	 */
	public void JiBX_access_store_play_2_0(PlayBody arg1) {
		play = arg1;
	}

	public void unmarshal(IUnmarshallingContext arg1) throws JiBXException {
		arg1.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse").unmarshal(this, arg1);
	}

	public String JiBX_getName() {
		return "com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse";
	}

	public String JiBX_className() {
		return JiBX_getName();
	}

	public void marshal(IMarshallingContext arg1) throws JiBXException {
		arg1.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse").marshal(this, arg1);
	}

	/**
	 * The JiBX runtime reads this static field to find the binding factory for the class; the
	 * value names one factory between pipe delimiters.
	 */
	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.JiBX_playResponseFactory|";
}
