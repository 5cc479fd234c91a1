package com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.common.EndSessionBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Represents a MitaTia EndSessionResponse
 *
 */
public class EndSessionResponse extends BaseResponse implements IUnmarshallable, IMarshallable {

    /**
     * <p>Unmarshalling information ...</p>
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.JiBX_endGameSessionResponseFactory|";

    /**
     * The status and message travel in this body rather than in fields of the response itself. The
     * body stays null until it is set.
     */
    private EndSessionBody body;

    /**
     * <p>getBody.</p>
     *
     * @return a {@link EndSessionBody}
     */
    public EndSessionBody getBody() {

        return body;
    }

    /**
     * <p>setBody.</p>
     * @param body a {@link EndSessionBody}
     */
    public void setBody(final EndSessionBody body) {

        this.body = body;
    }

    /**
     * This is the v1 Header, unlike the v6 one in EndSessionRequest.
     */
    private Header header;

    /**
     * <p>Accessor for the field <code>header</code>.</p>
     *
     * @return a {@link com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header} object.
     */
    public Header getHeader() {

        return header;
    }

    /**
     * <p>Setter for the field <code>header</code>.</p>
     *
     * @param header a {@link com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header} object.
     */
    public void setHeader(final Header header) {

        this.header = header;
    }

    /**
     * The generated marshalling code reaches these binding accessors by name. They bypass the
     * public setters, so logic added to setBody or setHeader will not run during unmarshalling.
     */
    public Header JiBX_access_load_header_2_0() {

        return header;
    }

    public void JiBX_access_store_header_2_0(final Header header) {

        this.header = header;
    }

    public EndSessionBody JiBX_access_load_body_2_0() {

        return body;
    }

    public void JiBX_access_store_body_2_0(final EndSessionBody body) {

        this.body = body;
    }

    /**
     * <p>Constructor for EndSessionResponse.</p>
     */
    public EndSessionResponse() {
        // A no-argument constructor lets the unmarshaller create an empty instance before filling
        // its fields.
        super();
    }

    /**
     * <p>unmarshal.</p>
     *
     * @param ctx a {@link org.jibx.runtime.IUnmarshallingContext} object.
     * @throws org.jibx.runtime.JiBXException if any.
     */
    @Override
    public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException {

        // The key must equal the fully qualified class name returned by JiBX_getName.
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse")
                .unmarshal(this, ctx);
    }

    /**
     * <p>JiBX_getName.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    @Override
    public String JiBX_getName() {

        return "com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    /**
     * <p>marshal.</p>
     *
     * @param ctx a {@link org.jibx.runtime.IMarshallingContext} object.
     * @throws org.jibx.runtime.JiBXException if any.
     */
    @Override
    public void marshal(IMarshallingContext ctx) throws JiBXException {

        // This uses the same key as unmarshal.
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse")
                .marshal(this, ctx);
    }

}
