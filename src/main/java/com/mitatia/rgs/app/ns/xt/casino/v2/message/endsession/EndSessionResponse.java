/*
 * Holds the parsed reply to an end-session call: a header whose customer user id becomes the
 * player id, and an EndSessionBody carrying status and message. XTRestMessageProcessorV2
 * unmarshals XML into this class and checks the inherited getError first. It reads the header and
 * body only when no error is present. Marshalling follows the same JiBX pattern as
 * EndSessionRequest.
 */
package com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.common.EndSessionBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class EndSessionResponse extends BaseResponse implements IUnmarshallable, IMarshallable {
    /**
     * Its status selects the platform error code, and its message text is copied into the platform
     * response.
     */
    private EndSessionBody body;
    private Header header;
    
    public EndSessionBody getBody() {
        return body;
    }
    public void setBody(EndSessionBody body) {
        this.body = body;
    }
    public Header getHeader() {
        return header;
    }
    public void setHeader(Header header) {
        this.header = header;
    }
    /**
     * Direct field accessors for the JiBX binding, bypassing the public setters.
     */
    public Header JiBX_access_load_header_2_0() {
        return header;
    }
    public void JiBX_access_store_header_2_0(Header value) {
        header = value;
    }
    public EndSessionBody JiBX_access_load_body_2_0() {
        return body;
    }
    public void JiBX_access_store_body_2_0(EndSessionBody value) {
        body = value;
    }
    /**
     * Unmarshal this object from the XML. This method is implemented in the
     * generated Unmarshaller class.
     * 
     * @param ctx
     * @exception JiBXException on error
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        // Uses the same fixed class-name string as JiBX_getName and marshal, so all three must
        // stay identical.
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse").unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }
    /**
     * Marshal this object out to XML. This method is implemented in the
     * generated Marshaller class.
     * 
     * @param ctx
     * @exception JiBXException on error
     */
    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse").marshal(this, ctx);
    }
    /**
     * Refers to the response binding factory, which is separate from the request's.
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.JiBX_endGameSessionResponseFactory|";
}
