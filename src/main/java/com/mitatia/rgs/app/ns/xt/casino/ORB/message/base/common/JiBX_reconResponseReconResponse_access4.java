/*
 * Converts the v1 recon ReconResponse to and from a GameResponse element as a JiBX unmarshaller
 * and marshaller. This class opens and closes the element, and the static
 * JiBX_baseRequestMungeAdapter methods create the object and handle its content. Because content
 * handling starts only after the start tag, changes to the tag steps here must keep the adapter
 * calls between them.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_reconResponseReconResponse_access4 implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ictx)
            throws JiBXException {
        // Reports whether the parser sits at a GameResponse start tag with a null namespace,
        // without consuming it.
        return ictx.isAt(null, "GameResponse");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
            throws JiBXException {
        // With a null obj the adapter supplies a fresh instance; a given object is reused.
        if (obj == null) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_reconResponse_newinstance_1_368(obj, (UnmarshallingContext) ictx);
        }
        ReconResponse value = (ReconResponse) obj;
        ((UnmarshallingContext) ictx).parsePastStartTag(null, "GameResponse");
        // The adapter may return a different object, so value is reassigned from its result.
        value = JiBX_baseRequestMungeAdapter.JiBX_reconResponse_unmarshal_1_371(value, (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastCurrentEndTag(null, "GameResponse");
        return value;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // Pushed before the start tag and popped after the end tag, so the whole element is
        // written under this namespace set.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.JiBX_reconResponseFactory");
        ReconResponse value = (ReconResponse) obj;
        ((MarshallingContext) ictx).startTag(0, "GameResponse");
        JiBX_baseRequestMungeAdapter.JiBX_reconResponse_marshal_1_373(value, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).endTag(0, "GameResponse");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // Only the exact v1 ReconResponse class name returns true; equals throws
        // NullPointerException on a null uri.
        if (!uri.equals("com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse")) {
            return false;
        } else {
            return true;
        }
    }

}
