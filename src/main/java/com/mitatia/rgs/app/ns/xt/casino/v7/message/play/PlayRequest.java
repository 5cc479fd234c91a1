/*
 * Holds an incoming play request as a v7 header plus a generic Body and converts it to and from
 * XML with JiBX. The runtime finds the binding factory through JiBX_bindingList. marshal and
 * unmarshal then fetch the handler registered under this class's fully qualified name. That
 * handler reads and writes both fields through the JiBX_access methods, which share the fields
 * with the public getters and setters.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.play;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class PlayRequest extends BaseRequest implements IUnmarshallable, IMarshallable {
    private Header header;
    private Body play;

    /**
     * Pipe-delimited list of binding factory class names that the JiBX runtime reads to locate the
     * binding for this class.
     */
    public static final String JiBX_bindingList =
        "|com.mitatia.rgs.app.ns.xt.casino.v7.message.play.JiBX_playRequestFactory" +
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



    public Header JiBX_access_load_header_2_0() {
        return this.header;
    }

    public void JiBX_access_store_header_2_0(Header value) {
        this.header = value;
    }

    public Body JiBX_access_load_play_2_0() {
        return this.play;
    }

    public void JiBX_access_store_play_2_0(Body value) {
        this.play = value;
    }

    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        // The lookup key is the literal class name, so renaming or moving the class without
        // changing this string breaks unmarshalling.
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest").unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest").marshal(this, ctx);
    }
}
