/*
 * Carries the header and the reason a session is ending for an inbound end-session request, and
 * converts itself to and from XML through JiBX. The plain getters and setters and the JiBX_access
 * pairs share the same two fields. Both marshal and unmarshal fetch their converter from the
 * supplied context with this class's full name as the key and pass this instance to it, so the key
 * and the class name must stay the same.
 */
package com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header;
import com.mitatia.rgs.util.manager.seed.SessionStatus;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * JiBX mapped complex type (POJO) that contains the inbound request data for the end session
 * method.
 */
public class EndSessionRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

    /**
     * Header
     */
    private Header header;
    
    /**
     * The reason the session is ending.
     */
    private SessionStatus endSessionReason;

    public Header getHeader() {
        return this.header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public SessionStatus getEndSessionReason() {
        return endSessionReason;
    }

    public void setEndSessionReason(SessionStatus endSessionReason) {
        this.endSessionReason = endSessionReason;
    }

    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header header) {
        this.header = header;
    }

    public SessionStatus JiBX_access_load_endSessionReason_2_0() {
        return endSessionReason;
    }

    public void JiBX_access_store_endSessionReason_2_0(SessionStatus endSessionReason) {
        this.endSessionReason = endSessionReason;
    }

    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest").unmarshal(this, ctx);
    }
    
    /**
     * Pipe-delimited list naming the binding factory for this class; the factory name does not
     * repeat the class name, so search for it as written.
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.JiBX_endGameSessionRequestFactory|";
   
    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest";
    }

    /**
     * Delegates so that the class name and the mapping name cannot differ.
     */
    public String JiBX_className() {
        return JiBX_getName();
    }
        
    /**
     * Writes this request through the marshaller registered under its full class name; a
     * JiBXException from the lookup or the write passes to the caller.
     */
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        IMarshaller marshaller = ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest");
        marshaller.marshal(this, ctx);
    }
}
