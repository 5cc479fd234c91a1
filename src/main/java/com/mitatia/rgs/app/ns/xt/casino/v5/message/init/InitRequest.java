/*
 * Holds an init request, made of a header and an init value of type ResponseStatus, and converts
 * it to and from XML through JiBX. Application code reads and writes both fields through the
 * getters and setters. The JiBX_access pair given here covers the header field alone.
 * Serialization itself is delegated to the marshaller or unmarshaller the JiBX context holds under
 * this class's full name.
 */
package com.mitatia.rgs.app.ns.xt.casino.v5.message.init;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * InitRequest
 * 
 * This class describes the structure of an init request.
 * 
 * 
 */
public class InitRequest extends BaseRequest implements IUnmarshallable, IMarshallable
{
    
    private Header header;
    private ResponseStatus init;
    
    
    public Header getHeader()
    {
        return header;
    }
    
    
    public void setHeader( Header header )
    {
        this.header = header;
    }    

    
    public ResponseStatus getInit()
    {
        return init;
    }

    
    public void setInit( ResponseStatus init )
    {
        this.init = init;
    }
    
    
    /**
     * Tells the JiBX runtime which binding factory to use for this class; entries are enclosed in
     * pipes.
     */
    public final static String JiBX_bindingList = 
        "|com.mitatia.rgs.app.ns.xt.casino.v5.message.init.JiBX_initRequestFactory|";

    // Field accessors called by the generated JiBX binding classes
    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header header) {
        this.header = header;
    }

    public void unmarshal(IUnmarshallingContext context) throws JiBXException {
        context.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest").unmarshal(this, context);

    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext context) throws JiBXException {
        // Writes this object out through the marshaller the context holds for this class name; the
        // literal must match the name the binding registered, or the lookup fails.
        context.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest").marshal(this, context);        
    }
}
