/*
 * Holds a player balance request, which carries only a header, and converts it to and from XML
 * through JiBX. The getter and setter serve application code and the JiBX_access pair serves the
 * generated binding classes, both over the one header field. Marshalling and unmarshalling are
 * handed to the marshaller or unmarshaller registered in the JiBX context under this class's full
 * name.
 */
package com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * GetPlayerBalanceRequest
 * 
 * This class describes the structure of a player balance request.
 * 
 * 
 */
public class GetPlayerBalanceRequest extends BaseRequest implements IUnmarshallable, IMarshallable
{    
    private Header header;
    
    
    public Header getHeader()
    {
        return header;
    }
    
    
    public void setHeader( Header header )
    {
        this.header = header;
    }
    
    
    /**
     * Pipe-delimited list naming the binding factory that the JiBX runtime looks up for this
     * class.
     */
    public final static String JiBX_bindingList = 
        "|com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory|";

    // Field accessors called by the generated JiBX binding classes
    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header header) {
        this.header = header;
    }

    
    public void unmarshal(IUnmarshallingContext context) throws JiBXException {
        // Populates this instance in place; a JiBXException from the unmarshaller passes straight
        // to the caller.
        context.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest").unmarshal(this, context);

    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext context) throws JiBXException {
        context.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest").marshal(this, context);        
    }
}
