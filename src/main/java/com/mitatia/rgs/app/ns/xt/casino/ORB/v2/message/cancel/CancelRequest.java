/*
 * Carries a cancel request as a v2 Header plus a CancelBody, and converts itself to and from XML
 * with JiBX. Callers use the getters and setters. The binding code reaches the same two fields
 * through the JiBX_access methods, so both paths share one state.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common.CancelBody;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class CancelRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

    // default
    public CancelRequest()
    {
        super();
    }

    private Header header;
    private CancelBody cancel;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public CancelBody getCancel()
    {
        return cancel;
    }
    public void setCancel(CancelBody cancel)
    {
        this.cancel = cancel;
    }

    /**
     * Used by JiBX binding code in place of the getter, under the name the binding looks for.
     */
    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header value) {
        header = value;
    }

    public CancelBody JiBX_access_load_cancel_2_0() {
        return cancel;
    }

    public void JiBX_access_store_cancel_2_0(CancelBody value) {
        cancel = value;
    }

    /**
     * Fills this existing instance in place. It uses the unmarshaller registered under the
     * class-name string, which must match what JiBX_getName returns.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest")
                .unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest")
                .marshal(this, ctx);
    }

    /**
     * Pipe-delimited list, here holding one binding factory class name, that the JiBX runtime
     * reads to find the binding for this class.
     */
    public static final String JiBX_bindingList =
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelRequestFactory|";
}
