/*
 * Holds the header and body of a V2 recon response and converts it to and from XML through the
 * JiBX runtime. Its body is the recon-specific ReconBody type, not the common Body that the
 * request uses. Application code uses the public accessors, and the JiBX_access pairs give the
 * binding direct field access. Both marshal and unmarshal resolve their handler by this class's
 * fully qualified name.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.common.ReconBody;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * V2 recon response between app and NS
 */
public class ReconResponse extends BaseResponse implements IUnmarshallable, IMarshallable {

    /**
     * Recon-specific body; it stays null until setRecon or unmarshalling fills it.
     */
    private ReconBody recon;
    private Header header;

    public ReconResponse() {
    }

    /**
     * Get a header of this response
     */
    public Header getHeader() {
        return header;
    }

    /**
     * Set a header of this response
     */
    public void setHeader(Header header) {
        this.header = header;
    }

    /**
     * Get an recon body of this response
     */
    public ReconBody getRecon() {
        return recon;
    }

    /**
     * Set an recon body of this response
     */
    public void setRecon(ReconBody recon) {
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

    public ReconBody JiBX_access_load_recon_2_0() {
        return recon;
    }

    public void JiBX_access_store_recon_2_0(ReconBody param) {
        recon = param;
    }

    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        // Passing this makes the unmarshaller fill the existing instance; the literal name here
        // must stay equal to the one JiBX_getName returns.
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse").unmarshal(
                this, ctx);
    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse").marshal(
                this, ctx);
    }

    /**
     * Names the binding factory that JiBX reads for this response class, with each entry bounded
     * by pipe characters.
     */
    public static final String JiBX_bindingList = "|"
            + "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconResponseFactory|";
}
