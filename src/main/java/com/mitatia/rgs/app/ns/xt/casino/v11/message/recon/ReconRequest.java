/*
 * Recon request bean for V11 that inherits all fields from the V9 recon request. It adds only the
 * JiBX hooks that route marshalling and unmarshalling to the V11 mapping.
 */
package com.mitatia.rgs.app.ns.xt.casino.v11.message.recon;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * <pre>
 * Recon Request.
 * Definition of the 'recon' request object.
 * </pre>
 *
 */
public class ReconRequest  extends com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest
                          implements IUnmarshallable, IMarshallable
{
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.JiBX_reconRequestFactory|";

    @Override
    public void unmarshal(IUnmarshallingContext context) throws JiBXException
    {
        // Looks up the unmarshaller registered under this class's full name; that key must stay
        // equal to what JiBX_getName returns.
        context.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest").unmarshal(this, context);
    }

    @Override
    public String JiBX_getName()
    {
        return "com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest";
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
        context.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest").marshal(this, context);
    }
}
