/*
 * Holds a reconciliation response as a header and a ReconBody and converts it to and from XML with
 * JiBX. Its header type comes from the v1 package, unlike the v7 header on the request. marshal
 * and unmarshal fetch the handler registered under this class's fully qualified name. That handler
 * reads and writes both fields through the JiBX_access methods, which share storage with the
 * getters and setters.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.recon;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.common.ReconBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class ReconResponse extends BaseResponse implements IUnmarshallable, IMarshallable {
    private Header header;
    /**
     * ReconBody carries the action, id, status and message of the reconciliation result.
     */
    private ReconBody recon;

    public static final String JiBX_bindingList =
        "|com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.JiBX_reconResponseFactory" +
        "|";

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public ReconBody getRecon() {
        return recon;
    }

    public void setRecon(ReconBody recon) {
        this.recon = recon;
    }



    public Header JiBX_access_load_header_2_0() {
        return this.header;
    }

    public void JiBX_access_store_header_2_0(Header value) {
        this.header = value;
    }

    public ReconBody JiBX_access_load_recon_2_0() {
        return this.recon;
    }

    public void JiBX_access_store_recon_2_0(ReconBody value) {
        this.recon = value;
    }

    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        // Fills this existing instance in place by passing itself to the unmarshaller found under
        // its class name.
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse").unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse").marshal(this, ctx);
    }
}
