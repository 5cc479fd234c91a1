package com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.common.CancelBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Represents a MitaTia Response
 *
 */
public class CancelResponse extends BaseResponse implements IUnmarshallable, IMarshallable {

    /**
     * <p>Unmarshalling information ...</p>
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.JiBX_cancelResponseFactory|";
    /**
     * This Header is the v1 type and the body is the v6 CancelBody, the reverse of CancelRequest.
     * The binding accessors below must keep these types.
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

    private CancelBody cancel;

    /**
     * <p>Getter for the field <code>cancel</code>.</p>
     */
    public CancelBody getCancel() {

        return cancel;
    }

    /**
     * <p>Setter for the field <code>cancel</code>.</p>
     * @param cancel cancel
     */
    public void setCancel(final CancelBody cancel) {

        this.cancel = cancel;
    }

    /**
     * The binding's generated code uses these accessors instead of the getters and setters. Keep
     * their names and signatures unchanged, and keep each load and store pair in step with its
     * field.
     */
    public Header JiBX_access_load_header_2_0() {

        return header;
    }

    public void JiBX_access_store_header_2_0(final Header header) {

        this.header = header;
    }

    public CancelBody JiBX_access_load_cancel_2_0() {

        return cancel;
    }

    public void JiBX_access_store_cancel_2_0(final CancelBody cancel) {

        this.cancel = cancel;
    }

    /**
     * <p>Constructor for CancelResponse.</p>
     */
    public CancelResponse() {

    }

    /**
     * <p>unmarshal.</p>
     *
     * @param ctx a {@link org.jibx.runtime.IUnmarshallingContext} object.
     * @throws org.jibx.runtime.JiBXException if any.
     */
    @Override
    public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException {

        // The string must match the class's fully qualified name, as returned by JiBX_getName, or
        // no unmarshaller is found for this message.
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse")
                .unmarshal(this, ctx);
    }

    /**
     * <p>JiBX_getName.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    @Override
    public String JiBX_getName() {

        return "com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse";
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

        // This uses the same key as unmarshal, so change it together with unmarshal and
        // JiBX_getName.
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse")
                .marshal(this, ctx);
    }

}
