/*
 * Carries a cancel response as a v2 Header plus a CancelBody, the same body type the cancel
 * request uses, and converts itself to and from XML with JiBX. The getters and setters and the
 * JiBX_access methods read and write the same two fields.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common.CancelBody;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class CancelResponse extends BaseResponse implements IUnmarshallable, IMarshallable {

    // default
    public CancelResponse()
    {
        super();
    }

    /**
     * Null until setHeader or JiBX_access_store_header_2_0 assigns it.
     */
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
     * Looks up the unmarshaller by this class's full name and lets it fill the current object
     * rather than creating a new one.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse")
                .unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    /**
     * Writes this object through the marshaller registered under the same name. A JiBXException is
     * not caught here and reaches the caller.
     */
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse")
                .marshal(this, ctx);
    }

    public static final String JiBX_bindingList =
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelResponseFactory|";
}
