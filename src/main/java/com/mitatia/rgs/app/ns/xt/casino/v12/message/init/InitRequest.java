/*
 * Holds the header and an init status value for an inbound init request, and converts itself to
 * and from XML through JiBX. The header has both plain accessors and a JiBX_access pair over one
 * field, while init has only getInit and setInit. marshal and unmarshal look up their converter in
 * the supplied context by this class's full name and pass this instance to it.
 */
package com.mitatia.rgs.app.ns.xt.casino.v12.message.init;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * JiBX mapped complex type (POJO) that contains the inbound request data for the init method.
 */
public class InitRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

    /**
     * Header
     */
    private Header header;
    
    /**
     * Set and read in this class only through getInit and setInit.
     */
    private ResponseStatus init;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public ResponseStatus getInit() {
        return init;
    }

    public void setInit(ResponseStatus init) {
        this.init = init;
    }

    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header header) {
        this.header = header;
    }
    
    /**
     * Reuses this instance; the lookup key matches JiBX_getName, so both must change together if
     * the class moves.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest").unmarshal(this, ctx);
    }
    
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v12.message.init.JiBX_initRequestFactory|";
    
    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }
        
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        IMarshaller marshaller = ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest");
        marshaller.marshal(this, ctx);
    }
}
