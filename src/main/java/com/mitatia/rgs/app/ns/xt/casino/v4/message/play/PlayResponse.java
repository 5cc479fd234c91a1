/*
 * Models a play response as a v4 Header plus a v1 PlayBody. Application code uses the get/set
 * methods and the JiBX binding uses load/store accessors on the same two fields. marshal and
 * unmarshal fetch the handler registered under this class's full name from the context and
 * delegate to it with this instance.
 */
package com.mitatia.rgs.app.ns.xt.casino.v4.message.play;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.play.common.PlayBody;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class PlayResponse extends BaseResponse implements IUnmarshallable, IMarshallable {

    private Header header;
    private PlayBody play;

    /**
     * Lists only the v4 play response factory, pipe-delimited with a pipe at each end.
     */
    public static final String JiBX_bindingList = 
        "|com.mitatia.rgs.app.ns.xt.casino.v4.message.play.JiBX_playResponseFactory"+
        "|";

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    /**
     * @return the play
     */
    public PlayBody getPlay() {
        return play;
    }

    /**
     * @param play the play to set
     */
    public void setPlay(PlayBody play) {
        this.play = play;
    }

    // Accessors used by the JiBX binding
    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header value) {
        header = value;
    }

    public PlayBody JiBX_access_load_play_2_0() {
        return play;
    }

    public void JiBX_access_store_play_2_0(PlayBody value) {
        play = value;
    }

    /**
     * Fills this existing instance in place rather than returning a new object; the lookup key
     * must match the name JiBX_getName returns.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse").unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse";
    }

    /**
     * Delegates to JiBX_getName so the two names cannot drift apart.
     */
    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse").marshal(this, ctx);
    }
}
