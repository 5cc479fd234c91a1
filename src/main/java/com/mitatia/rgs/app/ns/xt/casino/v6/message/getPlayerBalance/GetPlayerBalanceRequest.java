package com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Represents a MitaTia GetPlayerBalanceRequest
 *
 */
public class GetPlayerBalanceRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

    /**
     * <p>Unmarshalling information ...</p>
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v6.message."
            + "getPlayerBalance.JiBX_getPlayerBalanceRequestFactory|";
    /**
     * The header is the only field, so a balance request carries no body. It is the v6 Header,
     * while the response uses the v1 one.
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
     * @param header a {@link com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header} object.
     */
    public void setHeader(final Header header) {

        this.header = header;
    }

    /**
     * The generated code reaches these binding accessors by exact name and signature. They bypass
     * getHeader and setHeader, so keep them in step with the field.
     */
    public Header JiBX_access_load_header_2_0() {

        return header;
    }

    public void JiBX_access_store_header_2_0(final Header header) {

        this.header = header;
    }

    /**
     * <p>Constructor for GetPlayerBalanceRequest.</p>
     */
    public GetPlayerBalanceRequest() {

    }

    /**
     * <p>unmarshal.</p>
     *
     * @param ctx a {@link org.jibx.runtime.IUnmarshallingContext} object.
     * @throws org.jibx.runtime.JiBXException if any.
     */
    @Override
    public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException {

        // The key must stay the fully qualified class name, matching JiBX_getName, or no
        // unmarshaller is found.
        ctx
                .getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest")
                .unmarshal(this, ctx);
    }

    /**
     * <p>JiBX_getName.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    @Override
    public String JiBX_getName() {

        return "com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest";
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
        ctx
                .getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest")
                .marshal(this, ctx);
    }

}
