/*
 * Holds a game session end request, made of a header and a SessionStatus giving the reason the
 * session ended, and converts it to and from XML through JiBX. Application code uses the getters
 * and setters, while the generated binding classes use the JiBX_access methods; both pairs read
 * and write the same two fields. Serialization is delegated to the marshaller or unmarshaller that
 * the JiBX context holds under this class's full name.
 */
package com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.Header;
import com.mitatia.rgs.util.manager.seed.SessionStatus;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * EndSessionRequest
 * 
 * This class describes the structure of a game session end request.
 * 
 * 
 */
public class EndSessionRequest extends BaseRequest implements IUnmarshallable, IMarshallable
{   
    private Header header;
    /**
     * The reason the session ended; it stays null until a setter, a store accessor or
     * unmarshalling assigns it.
     */
    private SessionStatus endSessionReason;
    
    
    public Header getHeader()
    {
        return header;
    }
    
    
    public void setHeader( Header header )
    {
        this.header = header;
    }

    
    public SessionStatus getEndSessionReason()
    {
        return endSessionReason;
    }

    
    public void setEndSessionReason( SessionStatus endSessionReason )
    {
        this.endSessionReason = endSessionReason;
    }
    
    
    /**
     * Names the binding factory the JiBX runtime uses for this class, with each entry enclosed in
     * pipes.
     */
    public final static String JiBX_bindingList = 
        "|com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.JiBX_endGameSessionRequestFactory|";

    // Field accessors called by the generated JiBX binding classes
    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header header) {
        this.header = header;
    }

    public void JiBX_access_store_endSessionReason_2_0(SessionStatus endSessionReason) {
        this.endSessionReason = endSessionReason;
    }

    
    public void unmarshal(IUnmarshallingContext context) throws JiBXException {
        context.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest").unmarshal(this, context);

    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest";
    }

    public String JiBX_className() {
        // Returns the same string as JiBX_getName, so both identify this class by its fully
        // qualified name.
        return JiBX_getName();
    }

    public SessionStatus JiBX_access_load_endSessionReason_2_0() {
        return endSessionReason;
    }

    public void marshal(IMarshallingContext context) throws JiBXException {
        context.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest").marshal(this, context);        
    }
}
