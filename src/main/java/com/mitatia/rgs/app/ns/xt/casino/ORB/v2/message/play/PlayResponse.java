/*
 * Carries a play response as a v2 Header plus a PlayBody, and converts itself to and from XML with
 * JiBX. The getters and setters and the JiBX_access methods share the two fields. Marshal and
 * unmarshal find their handlers by the class-name string that JiBX_getName returns.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.PlayBody;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class PlayResponse extends BaseResponse implements IUnmarshallable, IMarshallable {

    // default
    public PlayResponse()
    {
        super();
    }

    private Header header;
    /**
     * Typed as PlayBody, while the play request carries a plain Body.
     */
    private PlayBody play;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public PlayBody getPlay()
    {
        return play;
    }

    public void setPlay(PlayBody play)
    {
        this.play = play;
    }

    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header value) {
        header = value;
    }

    public PlayBody JiBX_access_load_play_2_0() {
        return play;
    }

    /**
     * Assigns the same field as setPlay, under the name the binding code uses.
     */
    public void JiBX_access_store_play_2_0(PlayBody value) {
        play = value;
    }

    /**
     * Fills this existing instance rather than returning a new one.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse")
                .unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse").marshal(this, ctx);
    }

    /**
     * Lists the single binding factory, between pipe delimiters, that the JiBX runtime uses for
     * this class.
     */
    public static final String JiBX_bindingList =
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playResponseFactory|";
}
