/*
 * Represents a reconciliation reply as a header plus a ReconBody that carries status, id, action
 * and message. XML reading and writing go through JiBX. Marshal and unmarshal obtain the handler
 * registered for this class name, and that handler uses the JiBX_access load and store methods to
 * reach the fields. The getters and setters expose the same two fields to application code, so a
 * value set through either path is what the other path sees.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.recon;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.common.ReconBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * <p/> Purpose : The recon body carries one of [FAILURE, SETTLED, NOT_FOUND, INSUFFICIENT_FUNDS] as its status.
 */
public class ReconResponse extends BaseResponse implements IUnmarshallable, IMarshallable {

    private Header header;
    private ReconBody recon;
    /**
     * Identifies the binding factory the JiBX runtime uses for this response type.
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.JiBX_reconResponseFactory|";

    public Header getHeader(){return this.header;}

    public void setHeader(Header header){this.header = header;}

    public ReconBody getRecon() {
        return recon;
    }

    public void setRecon(ReconBody recon) {
        this.recon = recon;
    }

    // JiBX binding accessors
    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header value) {
        header = value;
    }

    public ReconBody JiBX_access_load_recon_2_0() {
        return recon;
    }

    public void JiBX_access_store_recon_2_0(ReconBody value) {
        recon = value;
    }

    public void unmarshal(IUnmarshallingContext context) throws JiBXException {
        context.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse").unmarshal(this, context);
    }

    public String JiBX_getName() {
        // Kept identical to the key in marshal and unmarshal, which JiBX_className also returns.
        return "com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext context) throws JiBXException {
        context.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse").marshal(this, context);
    }
}
