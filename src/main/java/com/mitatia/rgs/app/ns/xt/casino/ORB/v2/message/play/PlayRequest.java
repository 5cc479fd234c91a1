/*
 * Carries a play request as a v2 Header plus a generic Body, and converts itself to and from XML
 * with JiBX. Application code uses getPlay and setPlay, while the binding code uses the
 * JiBX_access methods on the same fields.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class PlayRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

    // default
    public PlayRequest()
    {
        super();
    }

    private Header header;
    /**
     * Null until setPlay or JiBX_access_store_play_2_0 assigns it.
     */
    private Body play;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Body getPlay()
    {
        return play;
    }

    public void setPlay(Body play)
    {
        this.play = play;
    }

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
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest")
                .unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest";
    }

    /**
     * Delegates to JiBX_getName, so both report the same class-name string.
     */
    public String JiBX_className() {
        return JiBX_getName();
    }

    /**
     * Looks up the marshaller registered under this class's full name and hands it this object. A
     * JiBXException from it is not caught here.
     */
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest").marshal(this, ctx);
    }

    /**
     * Pipe-delimited binding factory list read by the JiBX runtime.
     */
    public static final String JiBX_bindingList =
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playRequestFactory|";
}
