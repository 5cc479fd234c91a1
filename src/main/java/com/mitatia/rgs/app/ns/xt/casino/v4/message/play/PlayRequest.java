/*
 * Models a play request as a header plus a play body, and lets JiBX turn it to and from XML.
 * marshal and unmarshal look up the binding's handler by this class's full name and hand it this
 * instance. That name must therefore stay equal to the mapping name the binding registers.
 */
package com.mitatia.rgs.app.ns.xt.casino.v4.message.play;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Play request: header plus play body.
 */
public class PlayRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

	private Body play;

	/**
	 * This is the v1 common Header, not the v4 one beside Body, so it differs from the Header type
	 * used by the v4 PlayResponse.
	 */
	private Header header;

    public static final String JiBX_bindingList = 
        "|com.mitatia.rgs.app.ns.xt.casino.v4.message.play.JiBX_playRequestFactory"+
        "|";

    public Header getHeader() {
        return header;
    }
    public void setHeader(Header header) {
        this.header = header;
    }

	public Body getPlay() {
		return play;
	}

	public void setPlay(Body play) {
		this.play = play;
	}

	// Accessors used by the JiBX binding
	public Header JiBX_access_load_header_2_0() {
		return header;
	}

	public void JiBX_access_store_header_2_0(Header value) {
		header = value;
	}

	public Body JiBX_access_load_play_2_0() {
		return play;
	}

	public void JiBX_access_store_play_2_0(Body value) {
		play = value;
	}

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest").unmarshal(this, ctx);
	}

	public String JiBX_getName() {
		return "com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest";
	}

	/**
	 * Returns the same name as JiBX_getName, so both identify this class to the runtime.
	 */
	public String JiBX_className() {
		return JiBX_getName();
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest").marshal(this, ctx);
	}

}
