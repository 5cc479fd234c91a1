/*
 * Carries an init response as a v2 Header plus an InitBody, and converts itself to and from XML
 * with JiBX. The getters and setters and the JiBX_access methods read and write the same two
 * fields, so a value stored through one path is seen by the other.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.common.InitBody;
import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class InitResponse extends BaseResponse implements IUnmarshallable, IMarshallable {

    // default
    public InitResponse()
    {
        super();
    }

    private Header header;
    /**
     * Typed as InitBody, unlike the plain Body of the init request.
     */
    private InitBody init;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public InitBody getInit()
    {
        return init;
    }
    public void setInit(InitBody init)
    {
        this.init = init;
    }

    public Header JiBX_access_load_header_2_0() {
        return header;
    }

    public void JiBX_access_store_header_2_0(Header value) {
        header = value;
    }

    public InitBody JiBX_access_load_init_2_0() {
        return init;
    }

    public void JiBX_access_store_init_2_0(InitBody value) {
        init = value;
    }

    /**
     * Fills this instance in place through the unmarshaller keyed by the full class name.
     */
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse")
                .unmarshal(this, ctx);
    }

    public String JiBX_getName() {
        return "com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse";
    }

    public String JiBX_className() {
        return JiBX_getName();
    }

    public void marshal(IMarshallingContext ctx) throws JiBXException {
        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse").marshal(this, ctx);
    }

    /**
     * Names the one binding factory, between pipe delimiters, that the JiBX runtime loads for this
     * class.
     */
    public static final String JiBX_bindingList =
            "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.JiBX_initResponseFactory|";
}
