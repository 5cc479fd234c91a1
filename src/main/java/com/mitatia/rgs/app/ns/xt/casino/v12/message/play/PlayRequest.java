/*
 * Holds the header and the play body of an inbound play request, and converts itself to and from
 * XML through JiBX. The play body uses the shared v12 Body type. Getters, setters and the
 * JiBX_access pairs read and write the same two fields. marshal and unmarshal look up their
 * converter in the supplied context by this class's full name before passing this instance to it.
 */
package com.mitatia.rgs.app.ns.xt.casino.v12.message.play;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * JiBX mapped complex type (POJO) that contains the inbound request data for the play method.
 */
public class PlayRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

    /**
     * Header
     */
    private Header header;
    
    /**
     * Play
     */
    private Body play;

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

    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header header) {
        this.header = header;
    }

    /**
     * Returns the same Body reference getPlay returns, so changes made through either are visible
     * to the other.
     */
    public Body JiBX_access_load_play_2_0() {
        return play;
    }

    public void JiBX_access_store_play_2_0(Body play) {
        this.play = play;
    }
    
    /**
     * Works on this instance rather than building a new one; the key must stay equal to
     * JiBX_getName's result.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest").unmarshal(this, ctx);
    }
    
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playRequestFactory|";
    
    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }
        
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        IMarshaller marshaller = ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest");
        marshaller.marshal(this, ctx);
    }
}
