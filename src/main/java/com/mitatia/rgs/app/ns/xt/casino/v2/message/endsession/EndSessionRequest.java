/*
 * Holds the end-session request that XTRestMessageProcessorV2 fills and marshals to XML: a header
 * and the reason the session ends. Beyond the plain getters and setters, it implements the JiBX
 * IMarshallable and IUnmarshallable interfaces. The JiBX_access methods give the binding direct
 * field access, while marshal and unmarshal look up the binding's handlers under one fixed name
 * string.
 */
package com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.util.manager.seed.SessionStatus;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class EndSessionRequest extends BaseRequest implements IUnmarshallable, IMarshallable {
    private Header header;
    /**
     * Set from the platform request's getTerminateSessionStatus in translateEndSessionRequest.
     */
    private SessionStatus endSessionReason;
    
    public Header getHeader() {
        return header;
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
    /**
     * The binding reads and writes fields through these accessors rather than the public setters,
     * so logic added to a setter is not applied while marshalling or unmarshalling.
     */
    public Header JiBX_access_load_header_2_0() {
        return header;
    }
    public void JiBX_access_store_header_2_0(Header value) {
        header = value;
    }
    public void JiBX_access_store_endSessionReason_2_0(SessionStatus value) {
        endSessionReason = value;
    }
    /**
     * Unmarshal this object from the XML. This method is implemented in the
     * generated Unmarshaller class.
     * 
     * @param ctx
     * @exception JiBXException on error
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        // The name is fixed text, so it does not follow a rename or package move of this class. It
        // has to stay equal to the name the binding registers.
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest").unmarshal(this, ctx);
    }

    /**
     * This is the same string used in the marshal and unmarshal lookups, and JiBX_className
     * delegates here.
     */
    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public SessionStatus JiBX_access_load_endSessionReason_2_0() {
        return endSessionReason;
    }
    /**
     * Marshal this object out to XML. This method is implemented in the
     * generated Marshaller class.
     * 
     * @param ctx
     * @exception JiBXException on error
     */
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest").marshal(this, ctx);
    }
    /**
     * Names the binding factory this class belongs to, with vertical bars delimiting the list.
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.JiBX_endGameSessionRequestFactory|";
}
