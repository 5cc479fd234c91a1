/*
 * Holds the header and body of a V2 recon request and converts it to and from XML through the JiBX
 * runtime. Application code uses the public getters and setters. The JiBX_access pairs let the
 * binding read and write the same two fields directly. Both marshal and unmarshal look up the
 * handler registered under this class's fully qualified name and pass it this object.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * V2 recon request between app and NS
 */
public class ReconRequest extends BaseRequest implements IUnmarshallable, IMarshallable {
    
    /**
     * Request body in the shared common Body type; it stays null until setRecon or unmarshalling
     * fills it.
     */
    private Body recon;
    private Header header;
    
    public ReconRequest() {
    }

    /**
     * Get a header of this request
     */
    public Header getHeader() {
        return header;
    }

    /**
     * Set a header of this request
     */
    public void setHeader(Header header) {
        this.header = header;
    }

    /**
     * Get an recon body of this request
     */
    public Body getRecon() {
        return recon;
    }

    /**
     * Set an recon body of this request
     */
    public void setRecon(Body recon) {
        this.recon = recon;
    }

    /**
     * Binding hooks that read and write the fields directly, so they skip any logic later added to
     * the public getters and setters.
     */
    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header param) {
        header = param;
    }

    public Body JiBX_access_load_recon_2_0() {
        return recon;
    }

    public void JiBX_access_store_recon_2_0(Body param) {
        recon = param;
    }

    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        // Passing this makes the unmarshaller fill the existing instance instead of creating a new
        // one; the literal name must match JiBX_getName.
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest").unmarshal(
                this, ctx);
    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest").marshal(
                this, ctx);
    }

    /**
     * Names the binding factory that JiBX reads for this class, with each entry bounded by pipe
     * characters.
     */
    public static final String JiBX_bindingList = "|"
            + "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconRequestFactory|";
}
