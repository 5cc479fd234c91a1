/*
 * Reads and writes the v6 recon ReconResponse as a GameResponse element, acting as its JiBX
 * unmarshaller and marshaller. This class moves the parser or writer across the GameResponse tags,
 * and static JiBX_baseRequestMungeAdapter methods build the object and transfer its content. The
 * adapter expects to run only after the start tag has been handled.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_reconResponseReconResponse_access5 implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ictx)
            throws JiBXException {
        // Tests for GameResponse with a null namespace and leaves the input position unchanged.
        return ictx.isAt(null, "GameResponse");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
            throws JiBXException {
        // Only a null obj triggers creation of a new instance; otherwise the caller's object is
        // filled.
        if (obj == null) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_reconResponse_newinstance_1_434(obj, (UnmarshallingContext) ictx);
        }
        ReconResponse value = (ReconResponse) obj;
        ((UnmarshallingContext) ictx).parsePastStartTag(null, "GameResponse");
        // The object returned by the adapter becomes the result, since it may not be the one
        // passed in.
        value = JiBX_baseRequestMungeAdapter.JiBX_reconResponse_unmarshal_1_436(value, (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastCurrentEndTag(null, "GameResponse");
        return value;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // The namespaces pushed here cover everything up to popNamespaces after endTag, so the
        // push and the pop must stay paired.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.JiBX_reconResponseFactory");
        ReconResponse value = (ReconResponse) obj;
        ((MarshallingContext) ictx).startTag(0, "GameResponse");
        JiBX_baseRequestMungeAdapter.JiBX_reconResponse_marshal_1_437(value, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).endTag(0, "GameResponse");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // Matches only the v6 ReconResponse class name; a null uri throws NullPointerException.
        if (!uri.equals("com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse")) {
            return false;
        } else {
            return true;
        }
    }

}
