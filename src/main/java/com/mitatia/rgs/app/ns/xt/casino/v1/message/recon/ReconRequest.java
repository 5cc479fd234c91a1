/*
 * Carries a reconciliation request as a header and a body held in the general Body type, with the
 * same layout as the play request. JiBX handles XML conversion. Unmarshal and marshal fetch the
 * handler bound to this class's full name and pass it this instance. That handler sets and reads
 * header and recon through the JiBX_access store and load methods. Because recon is typed as a
 * plain Body, any Body subclass can be placed in it.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.recon;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * <p/> Purpose : @see {@link com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest}
 */
public class ReconRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

    private Header header;
    private Body recon;
    /**
     * Names the factory the JiBX runtime uses to locate this class's binding.
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.JiBX_reconRequestFactory|";

    public Header getHeader(){return this.header;}

    public void setHeader(Header header){this.header = header;}

    public Body getRecon()
    {
        return recon;
    }

    public void setRecon(Body recon)
    {
        this.recon = recon;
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

    public Body JiBX_access_load_recon_2_0()
    {
        return recon;
    }

    public void JiBX_access_store_recon_2_0(Body value)
    {
        recon = value;
    }

    public void unmarshal(IUnmarshallingContext context) throws JiBXException
    {
        // The lookup key is the full class name, the same string JiBX_getName returns.
        context.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest").unmarshal(this, context);
    }

    public String JiBX_getName()
    {
        return "com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext context) throws JiBXException
    {
        context.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest").marshal(this, context);
    }
}
