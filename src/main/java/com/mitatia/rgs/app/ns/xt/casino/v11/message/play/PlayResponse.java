/*
 * Play response bean for V11 that inherits all fields from the V8 play response. It adds only the
 * JiBX hooks that route marshalling and unmarshalling to the V11 mapping.
 */
package com.mitatia.rgs.app.ns.xt.casino.v11.message.play;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * <pre>
 * Play Response.
 * Definition of the 'play' response object.
 * </pre>
 *
 */
public class PlayResponse extends com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse 
                          implements IUnmarshallable, IMarshallable
{
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v11.message.play.JiBX_playResponseFactory|";

    @Override
    public void unmarshal(IUnmarshallingContext context) throws JiBXException
    {
        // Looks up the unmarshaller registered under this class's full name; that key must stay
        // equal to what JiBX_getName returns.
        context.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse").unmarshal(this, context);
    }

    @Override
    public String JiBX_getName()
    {
        return "com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse";
    }

    /**
     * Returns the same mapping name as JiBX_getName.
     */
    public String JiBX_className() {
        return JiBX_getName();
    }

    @Override
    public void marshal(IMarshallingContext context) throws JiBXException
    {
        context.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse").marshal(this, context);
    }
}
