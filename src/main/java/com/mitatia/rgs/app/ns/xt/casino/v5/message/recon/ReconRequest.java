/*
 * Holds a reconciliation request as a header plus a recon body, which uses the same Body type as
 * the play request, and converts it to and from XML through JiBX. Application code goes through
 * the getters and setters and the generated binding classes through the JiBX_access methods; each
 * pair stores and returns the same field references. The marshaller or unmarshaller that does the
 * XML work is fetched from the context by this class's full name on every call.
 */
package com.mitatia.rgs.app.ns.xt.casino.v5.message.recon;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * ReconRequest
 * 
 * This class describes the structure of a reconciliation request.
 * 
 * 
 */
public class ReconRequest extends BaseRequest implements IUnmarshallable, IMarshallable
{   
    private Header header;
    private Body recon;
    
    
    public Header getHeader()
    {
        return header;
    }
    
    
    public void setHeader( Header header )
    {
        this.header = header;
    }


    public Body getRecon()
    {
        return recon;
    }


    public void setRecon( Body recon )
    {
        this.recon = recon;
    }
    
    
    /**
     * Pipe-delimited list naming the binding factory the JiBX runtime uses for this class.
     */
    public final static String JiBX_bindingList = 
        "|com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.JiBX_reconRequestFactory|";

    // Field accessors called by the generated JiBX binding classes
    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header header) {
        this.header = header;
    }

    public Body JiBX_access_load_recon_2_0() {
        return recon;
    }

    public void JiBX_access_store_recon_2_0(Body recon) {
        this.recon = recon;
    }

    
    public void unmarshal(IUnmarshallingContext context) throws JiBXException {
        // Fills this existing instance rather than returning a new one, so the caller must create
        // the object before unmarshalling into it.
        context.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest").unmarshal(this, context);

    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext context) throws JiBXException {
        context.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest").marshal(this, context);        
    }
}
