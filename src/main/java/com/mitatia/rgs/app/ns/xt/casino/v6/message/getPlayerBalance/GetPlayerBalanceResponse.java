/*
 * Carries a player balance reply as a JiBX-bound message, with a v1 Header and a
 * GetPlayerBalanceBody added to BaseResponse. Application code uses the getters and setters, and
 * the binding uses the JiBX_access pairs. Both work on the same two fields. marshal and unmarshal
 * find their handler by the class's full name, which must stay equal to the string JiBX_getName
 * returns.
 */
package com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.common.GetPlayerBalanceBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Represents a MitaTia GetPlayerBalanceResponse
 *
 */
public class GetPlayerBalanceResponse extends BaseResponse implements IUnmarshallable, IMarshallable {


    /**
     * Names the binding factory for this message, as a single entry between pipes; the string is
     * split only for line length.
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance."
            + "JiBX_getPlayerBalanceResponseFactory|";
    /**
     * The balance body stays null until a caller or the binding sets it.
     */
    private GetPlayerBalanceBody playerBalance;

    public GetPlayerBalanceBody getPlayerBalance() {
        return playerBalance;
    }

    public void setPlayerBalance(final GetPlayerBalanceBody playerBalance) {
        this.playerBalance = playerBalance;
    }

    /**
     * Uses the v1 Header, unlike the v6 Header carried on the requests.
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
     * Accessors for the binding that bypass the public getters but share the fields, so a value
     * set either way is seen by both.
     */
    public Header JiBX_access_load_header_2_0() {

        return header;
    }

    public void JiBX_access_store_header_2_0(final Header header) {

        this.header = header;
    }

    public GetPlayerBalanceBody JiBX_access_load_playerBalance_2_0() {

        return playerBalance;
    }

    public void JiBX_access_store_playerBalance_2_0(final GetPlayerBalanceBody playerBalance) {

        this.playerBalance = playerBalance;
    }

    /**
     * <p>Constructor for GetPlayerBalanceResponse.</p>
     */
    public GetPlayerBalanceResponse() {

    }

    /**
     * <p>unmarshal.</p>
     *
     * @param ctx a {@link org.jibx.runtime.IUnmarshallingContext} object.
     * @throws org.jibx.runtime.JiBXException if any.
     */
    @Override
    public void unmarshal(final IUnmarshallingContext ctx) throws JiBXException {

        // Looks up the unmarshaller by the full name that JiBX_getName returns and passes this
        // instance, so the binding fills it in place instead of building a new one.
        ctx
                .getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse")
                .unmarshal(this, ctx);
    }

    /**
     * <p>JiBX_getName.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    @Override
    public String JiBX_getName() {

        return "com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse";
    }

    /**
     * Returns the mapping name, so the two name methods stay in step.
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

        // Passes this object to the marshaller registered under the same full name that unmarshal
        // uses.
        ctx
                .getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse")
                .marshal(this, ctx);
    }

}
