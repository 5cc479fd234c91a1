/*
 * Holds a cancel request as a header plus a cancel body and converts it to and from XML through
 * JiBX. Application code uses the getters and setters, while the generated binding classes use the
 * JiBX_access methods; both pairs read and write the same two fields, so a value set through one
 * is seen through the other. The XML work is not done here but handed to the marshaller or
 * unmarshaller that the JiBX context holds for this class's full name.
 */
package com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common.CancelBody;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * CancelRequest
 * 
 * This class describes the structure of a cancel request.
 * 
 * 
 */
public class CancelRequest extends BaseRequest implements IUnmarshallable, IMarshallable
{
    private Header header;
    private CancelBody cancel;
    
    
    public Header getHeader()
    {
        return header;
    }
    
    
    public void setHeader( Header header )
    {
        this.header = header;
    }


    public CancelBody getCancel()
    {
        return cancel;
    }


    public void setCancel( CancelBody cancel )
    {
        this.cancel = cancel;
    }
    
    
    /**
     * Pipe-delimited list of binding factory class names that the JiBX runtime reads to find the
     * binding for this class.
     */
    public final static String JiBX_bindingList = 
        "|com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.JiBX_cancelRequestFactory|";

    // Field accessors called by the generated JiBX binding classes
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

    public void unmarshal(IUnmarshallingContext context) throws JiBXException {
        // Fills this existing instance in place rather than returning a new one; the lookup key is
        // the class name written as a literal, so it must match the name the binding registered.
        context.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest").unmarshal(this, context);

    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext context) throws JiBXException {
        context.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest").marshal(this, context);        
    }
}
