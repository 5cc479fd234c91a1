/*
 * Reads and writes the ORB v2 ReconResponse as a GameResponse element through the JiBX runtime,
 * acting as both its unmarshaller and its marshaller. In each direction this class handles only
 * the opening and closing tags and hands the element's content to static routines on
 * JiBX_baseRequestMungeAdapter. The parser or writer therefore has to be positioned inside the
 * element when those routines run.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_reconResponseReconResponse_access1 implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ictx)
            throws JiBXException {
        // Only tests the current position and consumes no input, so a caller can check for the
        // element before committing to unmarshal.
        return ictx.isAt(null, "GameResponse");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
            throws JiBXException {
        // An object passed in is filled in place; the adapter builds a new instance only when none
        // is given.
        if (obj == null) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_reconResponse_newinstance_1_136(obj, (UnmarshallingContext) ictx);
        }
        ReconResponse value = (ReconResponse) obj;
        ((UnmarshallingContext) ictx).parsePastStartTag(null, "GameResponse");
        // The adapter may hand back a different object, so its result replaces value and is what
        // gets returned.
        value = JiBX_baseRequestMungeAdapter.JiBX_reconResponse_unmarshal_1_138(value, (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastCurrentEndTag(null, "GameResponse");
        return value;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // The push here and the pop at the end bracket the whole element, so any step added
        // between them must keep the pair intact.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconResponseFactory");
        ReconResponse value = (ReconResponse) obj;
        ((MarshallingContext) ictx).startTag(0, "GameResponse");
        JiBX_baseRequestMungeAdapter.JiBX_reconResponse_marshal_1_139(value, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).endTag(0, "GameResponse");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // Only this exact class-name string matches; a null uri throws NullPointerException from
        // equals.
        if (!uri.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse")) {
            return false;
        } else {
            return true;
        }
    }

}
