/*
 * Models an incoming play message as a header plus a play body, both held as the general Header
 * and Body types. JiBX reads XML into it through unmarshal and writes it back through marshal.
 * Each of these looks up the handler registered under this class's full name and passes it this
 * instance and the context. That handler then fills or reads the fields through the JiBX_access
 * load and store methods, leaving the public getters and setters to application code.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.play;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class PlayRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

    private Body play;
    private  Header header;
    /**
     * Lists, between pipe separators, the binding factory the JiBX runtime uses to find
     * marshalling code for this class.
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v1.message.play.JiBX_playRequestFactory|";

    public Header getHeader(){return this.header;}

    public void setHeader(Header header){this.header = header;}

    public Body getPlay()
    {
        return play;
    }

    public void setPlay(Body play)
    {
        this.play = play;
    }

    // JiBX binding accessors
    public Header JiBX_access_load_header_2_0()
    {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header value)
    {
        header = value;
    }

    public Body JiBX_access_load_play_2_0()
    {
        return play;
    }

    public void JiBX_access_store_play_2_0(Body value)
    {
        play = value;
    }

    public void unmarshal(IUnmarshallingContext context) throws JiBXException
    {
        // The key must match the class name the binding registered for the lookup to succeed; it
        // is the same string JiBX_getName returns.
        context.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest").unmarshal(this, context);
    }

    public String JiBX_getName()
    {
        return "com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext context) throws JiBXException
    {
        context.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest").marshal(this, context);
    }
}
