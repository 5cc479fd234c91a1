/*
 * Carries an init request as a v2 Header plus a generic Body, while the init response pairs the
 * header with InitBody instead. JiBX marshals and unmarshals it by class name. The binding code
 * sets and reads the two fields through the JiBX_access methods, which share state with the
 * ordinary setters and getters.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class InitRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

    // default
    public InitRequest()
    {
        super();
    }

    private Header header;
    private Body init;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Body getInit()
    {
        return init;
    }
    public void setInit(Body init)
    {
        this.init = init;
    }

    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header value) {
        header = value;
    }

    /**
     * Returns the same field as getInit; the binding code reads the init part through this
     * accessor.
     */
    public Body JiBX_access_load_init_2_0() {
        return init;
    }

    public void JiBX_access_store_init_2_0(Body value) {
        init = value;
    }

    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest")
                .unmarshal(this, ctx);
    }

    /**
     * Returns the fully qualified class name, which is also the lookup key in marshal and
     * unmarshal, so these string literals must stay identical.
     */
    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest").marshal(this, ctx);
    }

    public static final String JiBX_bindingList =
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.JiBX_initRequestFactory|";
}
