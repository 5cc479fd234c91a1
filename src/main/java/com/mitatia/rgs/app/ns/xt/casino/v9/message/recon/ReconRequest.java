/*
 * Holds the header and V9 body of a recon request and marshals them with JiBX. Unlike the V9
 * PlayRequest it extends no other request class, so it has no inherited body accessors to block.
 * Its public accessors and JiBX accessors share the same two fields. JiBX finds the marshaller and
 * unmarshaller under this class's fully qualified name, which must match the binding in
 * JiBX_bindingList.
 */
package com.mitatia.rgs.app.ns.xt.casino.v9.message.recon;

import com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.Body;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Recon request
 * 
 */
public class ReconRequest implements IUnmarshallable, IMarshallable {

    /**
     * Recon data
     */
    private Body reconV9;

    /**
     * Common header
     */
    private Header header;

    /**
     * Names the single JiBX binding factory for this class, enclosed by '|'.
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.JiBX_reconRequestFactory|";

    /**
     * @return the header
     */
    public Header getHeader() {

        return header;
    }

    /**
     * @param header
     *            the header to set
     */
    public void setHeader(Header header) {

        this.header = header;
    }

    /**
     * @return the recon
     */
    public Body getReconV9() {

        return reconV9;
    }

    /**
     * @param recon
     *            the recon to set
     */
    public void setReconV9(Body recon) {

        this.reconV9 = recon;
    }

    /**
     * The JiBX load/store pairs read and write the same header and reconV9 fields as the public
     * accessors.
     */
    public Header JiBX_access_load_header_1_0() {

        return header;
    }

    public void JiBX_access_store_header_1_0(Header header) {

        this.header = header;
    }

    public Body JiBX_access_load_reconV9_1_0() {

        return reconV9;
    }

    public void JiBX_access_store_reconV9_1_0(Body recon) {

        this.reconV9 = recon;
    }

    /**
     * @see org.jibx.runtime.IUnmarshallable#unmarshal(org.jibx.runtime.IUnmarshallingContext )
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {

        // Fills this instance in place, using the unmarshaller registered under this class's name.
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest").unmarshal(this, ctx);
    }

    /**
     * @see org.jibx.runtime.IUnmarshallable#JiBX_getName()
     */
    public String JiBX_getName() {

        // This string is the lookup key used by both marshal and unmarshal.
        return "com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    /**
     * @see org.jibx.runtime.IMarshallable#marshal(org.jibx.runtime.IMarshallingContext )
     */
    public void marshal(IMarshallingContext ctx) throws JiBXException {

        // Writes this instance with the marshaller registered under the same class name.
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest").marshal(this, ctx);
    }
}
