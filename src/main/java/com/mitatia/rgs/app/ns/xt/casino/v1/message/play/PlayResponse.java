/*
 * Models an outgoing play reply as a header and a PlayBody, typed more narrowly than the request's
 * plain Body. Conversion between XML and this object runs through JiBX. Marshal and unmarshal
 * fetch the handler registered under this class's full name. That handler moves values in and out
 * through the JiBX_access load and store methods, while the public getters and setters work on the
 * same fields for application code.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.play;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.play.common.PlayBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class PlayResponse extends BaseResponse implements IUnmarshallable, IMarshallable {

    private Header header;
    private PlayBody play;
    /**
     * Identifies the binding factory the JiBX runtime consults for this class.
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v1.message.play.JiBX_playResponseFactory|";

    public Header getHeader(){return this.header;}

    public void setHeader(Header header){this.header = header;}

    public PlayBody getPlay() {
        return play;
    }

    public void setPlay(PlayBody play) {
        this.play = play;
    }

    // JiBX binding accessors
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

    public void unmarshal(IUnmarshallingContext context) throws JiBXException {
        context.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse").unmarshal(this, context);
    }

    public String JiBX_getName() {
        // Returns the same key used in marshal and unmarshal, so JiBX_className and the handler
        // lookups stay in agreement.
        return "com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext context) throws JiBXException {
        context.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse").marshal(this, context);
    }
}
