/*
 * Extends the v6 PlayRequest but keeps its own header and V9 body fields. The inherited
 * getPlay/setPlay throw UnsupportedOperationException, so the body must go through
 * getPlayV9/setPlayV9. Marshalling and unmarshalling look up the JiBX marshaller and unmarshaller
 * by this class's fully qualified name. That name must match JiBX_getName and the binding listed
 * in JiBX_bindingList.
 */
package com.mitatia.rgs.app.ns.xt.casino.v9.message.play;

import com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.Body;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Play request
 * 
 */
public class PlayRequest extends com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest
        implements IUnmarshallable, IMarshallable {

    /**
     * Common play data
     */
    private Body playV9;

    /**
     * Common header
     */
    private Header header;

    /**
     * Names the single JiBX binding factory for this class, enclosed by '|'.
     */
    public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v9.message.play.JiBX_playRequestFactory|";

    /**
     * Returns the header field declared in this class, which setHeader and the JiBX store method
     * write.
     */
    @Override
    public Header getHeader() {

        return header;
    }

    @Override
    public void setHeader(Header header) {

        this.header = header;
    }

    /*
     * Not supported; the V9 play body is accessed through getPlayV9().
     */
    @Override
    public com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body getPlay() {

        throw new UnsupportedOperationException();
    }

    /*
     * Not supported; the V9 play body is set through setPlayV9(Body).
     */
    @Override
    public void setPlay(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body play) {

        throw new UnsupportedOperationException();
    }

    /**
     * @return the play
     */
    public Body getPlayV9() {

        return playV9;
    }

    /**
     * @param play
     *            the play to set
     */
    public void setPlayV9(Body play) {

        this.playV9 = play;
    }

    /**
     * @return the header
     */
    public Header JiBX_access_load_header_3_0() {

        return header;
    }

    /**
     * The JiBX load/store pairs read and write the same header and playV9 fields as the public
     * accessors.
     */
    public void JiBX_access_store_header_3_0(Header header) {

        this.header = header;
    }

    /**
     * @return the play
     */
    public Body JiBX_access_load_playV9_3_0() {

        return playV9;
    }

    /**
     * @param propertyName
     *            the play to set
     */
    public void JiBX_access_store_playV9_3_0(Body propertyName) {

        this.playV9 = propertyName;
    }

    /**
     * Looks up the unmarshaller registered under this class's fully qualified name and fills this
     * instance in place.
     */
    @Override
    public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {

        ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest").unmarshal(this, ctx);
    }

    @Override
    public String JiBX_getName() {

        return "com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest";
    }

    /**
     * Gives the same name as JiBX_getName.
     */
    public String JiBX_className() {
        return JiBX_getName();
    }

    /**
     * Uses the same class name key as unmarshal, so both directions follow one binding.
     */
    @Override
    public void marshal(IMarshallingContext ctx) throws JiBXException {

        ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest").marshal(this, ctx);
    }
}
