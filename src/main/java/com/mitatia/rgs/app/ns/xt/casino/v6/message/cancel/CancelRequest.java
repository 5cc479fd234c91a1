package com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common.CancelBody;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Represents a MitaTia CancelRequest
 *
 */
public class CancelRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

    /**
     * <p>Unmarshalling information ...</p>
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.JiBX_cancelRequestFactory|";


    /**
     * This v6 Header is paired with the v1 CancelBody, the reverse of CancelResponse. The
     * JiBX_access methods below carry these exact types, so a field's type cannot change without
     * changing them too.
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
     * The binding's generated code calls these accessors by exact name and signature. Renaming one
     * or changing its type breaks marshalling, even though nothing in this source calls it.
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
     * <p>unmarshal.</p>
     *
     * @param ctx a {@link org.jibx.runtime.IUnmarshallingContext} object.
     * @throws org.jibx.runtime.JiBXException if any.
     */
    @Override
    public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException {

        // The lookup key is this class's fully qualified name and must stay equal to JiBX_getName.
        // If the class is moved or renamed without updating the string, no unmarshaller is found.
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest")
                .unmarshal(this, ctx);
    }

    /**
     * <p>JiBX_getName.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    @Override
    public String JiBX_getName() {

        return "com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    /**
     * <p>Constructor for CancelRequest.</p>
     */
    public CancelRequest() {

    }

    /**
     * <p>marshal.</p>
     *
     * @param ctx a {@link org.jibx.runtime.IMarshallingContext} object.
     * @throws org.jibx.runtime.JiBXException if any.
     */
    @Override
    public void marshal(IMarshallingContext ctx) throws JiBXException {

        // This uses the same class-name key as unmarshal, so change both together.
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest")
                .marshal(this, ctx);
    }

}
