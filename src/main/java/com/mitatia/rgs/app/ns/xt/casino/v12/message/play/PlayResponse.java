/*
 * Extends the v7 play response for v12, keeping its own play body and replacing the inherited v4
 * header with a v12 ResponseHeader. Callers must use getHeaderV12 and setHeaderV12, because the
 * inherited header accessors throw. The JiBX_access pairs read and write the same two fields as
 * the public accessors. marshal and unmarshal look up their converter by this class's full name,
 * so the mapping registered under the v12 name is used.
 */
package com.mitatia.rgs.app.ns.xt.casino.v12.message.play;

import com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.ResponseHeader;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.play.common.PlayBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class PlayResponse extends com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse implements IUnmarshallable, IMarshallable {

    /**
     * Play
     */
    private PlayBody play;
    
    private ResponseHeader headerV12;

    /**
     * Reads this class's private field, so a value stored only through the superclass is not seen
     * here.
     */
    @Override
    public PlayBody getPlay() {
        return play;
    }

    @Override
    public void setPlay(PlayBody play) {
        this.play = play;
    }
    
    // The inherited header is not used here; use getHeaderV12/setHeaderV12 instead.
    @Override
    public Header getHeader() {
    	// A caller that holds this object as the v7 type and asks for the header gets an
    	// UnsupportedOperationException.
    	throw new UnsupportedOperationException();
    }

    @Override
    public void setHeader(Header header) {
    	throw new UnsupportedOperationException();
    }

	public ResponseHeader getHeaderV12() {
		return headerV12;
	}

	public void setHeaderV12(ResponseHeader header) {
		this.headerV12 = header;
	}

	public ResponseHeader JiBX_access_load_headerV12_3_0() {
		return headerV12;
	}

	public void JiBX_access_store_headerV12_3_0(ResponseHeader header) {
		this.headerV12 = header;
	}

	public PlayBody JiBX_access_load_play_3_0() {
		return play;
	}

	public void JiBX_access_store_play_3_0(PlayBody play) {
		this.play = play;
	}
    
    @Override
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse").unmarshal(this, ctx);
    }
    
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playResponseFactory|";
    
    @Override
    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }
        
    @Override
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse").marshal(this, ctx);
    }
}
