/*
 * Holds an end-session request as a JiBX-bound message, with a v6 Header and a SessionStatus
 * reason added to BaseRequest. Each field has a public getter and setter and also a JiBX_access
 * pair, and both work on the same field. marshal and unmarshal find their handler by this class's
 * full name.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header;
import com.mitatia.rgs.util.manager.seed.SessionStatus;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Represents a MitaTia EndSessionRequest
 *
 */
public class EndSessionRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

    /**
     * <p>Unmarshalling information ...</p>
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.JiBX_endGameSessionRequestFactory|";
    /**
     * Uses the v6 Header, while the responses here carry the v1 Header type.
     */
    private Header header;

    /**
     * <p>Accessor for the field <code>header</code>.</p>
     *
     * @return a {@link com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header} object.
     */
    public Header getHeader() {

        return header;
    }

    /**
     * <p>Setter for the field <code>header</code>.</p>
     *
     * @param header a {@link Header} object.
     */
    public void setHeader(final Header header) {

        this.header = header;
    }

    /**
     * Stored as given with no check, so either setter accepts null.
     */
    private SessionStatus endSessionReason;

    public SessionStatus getEndSessionReason() {

        return endSessionReason;
    }

    public void setEndSessionReason(final SessionStatus endSessionReason) {

        this.endSessionReason = endSessionReason;
    }

    /**
     * The binding reaches fields through these pairs instead of the public getters, but the fields
     * are shared, so a value set one way is read the other.
     */
    public Header JiBX_access_load_header_2_0() {

        return header;
    }

    public void JiBX_access_store_header_2_0(final Header header) {

        this.header = header;
    }

    public void JiBX_access_store_endSessionReason_2_0(final SessionStatus endSessionReason) {

        this.endSessionReason = endSessionReason;
    }

    public SessionStatus JiBX_access_load_endSessionReason_2_0() {

        return endSessionReason;
    }

    /**
     * <p>Constructor for EndSessionRequest.</p>
     */
    public EndSessionRequest() {

    }

    /**
     * <p>unmarshal.</p>
     *
     * @param ctx a {@link org.jibx.runtime.IUnmarshallingContext} object.
     * @throws org.jibx.runtime.JiBXException if any.
     */
    @Override
    public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException {

        // The lookup key is the same string JiBX_getName returns, so renaming or moving the class
        // means changing both strings.
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest").
                unmarshal(this, ctx);
    }

    /**
     * <p>JiBX_getName.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    @Override
    public String JiBX_getName() {

        // Full class name, used as this type's mapping name in the binding.
        return "com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest";
    }

    /**
     * Delegates so that the class name and the mapping name cannot differ.
     */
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

        // Hands this object to the marshaller registered under the same name that unmarshal looks
        // up.
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest").
                marshal(this, ctx);
    }

}
