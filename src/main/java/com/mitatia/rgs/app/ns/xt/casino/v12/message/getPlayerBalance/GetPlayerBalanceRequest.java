/*
 * Holds only the header of an inbound getPlayerBalance request, and converts itself to and from
 * XML through JiBX. getHeader/setHeader and the JiBX_access pair read and write one shared field.
 * marshal and unmarshal fetch their converter from the supplied context by this class's full name
 * and hand this instance over.
 */
package com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * JiBX mapped complex type (POJO) that contains the inbound request data for the getPlayerBalance method.
 */
public class GetPlayerBalanceRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

    /**
     * Header
     */
    private Header header;
    
    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header header) {
        this.header = header;
    }
    
    /**
     * Populates this instance in place rather than returning a new one; the lookup string must
     * match the one JiBX_getName returns.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest").unmarshal(this, ctx);
    }
    
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory|";
    
    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest";
    }

    /**
     * Returns the mapping name, which is the fully qualified class name.
     */
    public String JiBX_className() {
        return JiBX_getName();
    }
        
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        IMarshaller marshaller = ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest");
        marshaller.marshal(this, ctx);
    }
}
