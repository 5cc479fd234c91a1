/*
 * Holds a play response as a header and a PlayBody and converts it to and from XML with JiBX. It
 * follows the same pattern as the request, except that its header type comes from the v4 package
 * and its body is the play-specific PlayBody. marshal and unmarshal look up the handler registered
 * under this class's fully qualified name. That handler moves data through the JiBX_access
 * methods, which share the fields with the getters and setters.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.play;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.play.common.PlayBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class PlayResponse extends BaseResponse implements IUnmarshallable, IMarshallable {
    /**
     * This is the v4 Header, not the v7 one the request carries, so a request header cannot be
     * assigned here directly.
     */
    private Header header;
    private PlayBody play;

    public static final String JiBX_bindingList =
        "|com.mitatia.rgs.app.ns.xt.casino.v7.message.play.JiBX_playResponseFactory" +
        "|";

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public PlayBody getPlay() {
        return play;
    }

    public void setPlay(PlayBody play) {
        this.play = play;
    }



    public Header JiBX_access_load_header_2_0() {
        return this.header;
    }

    public void JiBX_access_store_header_2_0(Header value) {
        this.header = value;
    }

    public PlayBody JiBX_access_load_play_2_0() {
        return this.play;
    }

    public void JiBX_access_store_play_2_0(PlayBody value) {
        this.play = value;
    }

    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse").unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        // The lookup is keyed by the same literal that JiBX_getName returns.
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse").marshal(this, ctx);
    }
}
