/*
 * Carries the header and cancel body of an inbound cancel request, and converts itself to and from
 * XML through JiBX. The getters and setters and the JiBX_access pairs read and write the same two
 * fields, so a value set one way is seen the other way. marshal and unmarshal look up a marshaller
 * or unmarshaller in the supplied context by this class's full name and hand this instance to it.
 */
package com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.common.CancelBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * JiBX mapped complex type (POJO) that contains the inbound request data for the cancel method.
 */
public class CancelRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

    /**
     * Header
     */
    private Header header;
    
    /**
     * Cancel
     */
    private CancelBody cancel;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public CancelBody getCancel() {
        return cancel;
    }

    public void setCancel(CancelBody cancel) {
        this.cancel = cancel;
    }

    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header header) {
        this.header = header;
    }

    public CancelBody JiBX_access_load_cancel_2_0() {
        return cancel;
    }

    public void JiBX_access_store_cancel_2_0(CancelBody cancel) {
        this.cancel = cancel;
    }
    
    /**
     * Fills this existing instance instead of creating a new one; the lookup key must stay equal
     * to the name JiBX_getName returns.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest").unmarshal(this, ctx);
    }
    
    /**
     * Pipe-delimited list naming the binding factory that maps this class.
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.JiBX_cancelRequestFactory|";
    
    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }
        
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        IMarshaller marshaller = ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest");
        marshaller.marshal(this, ctx);
    }
}
