/*
 * Holds a reconciliation request as a v7 header and a generic Body stored in the recon field, with
 * the same JiBX wiring as the play request. The runtime locates the binding factory named in
 * JiBX_bindingList. marshal and unmarshal then fetch the handler registered under this class's
 * fully qualified name. That handler moves data through the JiBX_access methods, which share the
 * fields with the public getters and setters.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.recon;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class ReconRequest extends BaseRequest implements IUnmarshallable, IMarshallable {
    private Header header;
    /**
     * The field is typed as the base Body, so the request carries no recon-specific fields of its
     * own.
     */
    private Body recon;

    public static final String JiBX_bindingList =
        "|com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.JiBX_reconRequestFactory" +
        "|";

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Body getRecon() {
        return recon;
    }

    public void setRecon(Body recon) {
        this.recon = recon;
    }



    public Header JiBX_access_load_header_2_0() {
        return this.header;
    }

    public void JiBX_access_store_header_2_0(Header value) {
        this.header = value;
    }

    /**
     * Returns the same field as getRecon, so a value written through either path is visible
     * through the other.
     */
    public Body JiBX_access_load_recon_2_0() {
        return this.recon;
    }

    public void JiBX_access_store_recon_2_0(Body value) {
        this.recon = value;
    }

    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest").unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest").marshal(this, ctx);
    }
}
