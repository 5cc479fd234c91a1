/*
 * Maps the v7 recon ReconResponse to and from a GameResponse element as a JiBX unmarshaller and
 * marshaller. Each direction opens the element here, calls a static JiBX_baseRequestMungeAdapter
 * method for the content, and then closes the element. When reading, the adapter also creates the
 * object if the caller passes none.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_reconResponseReconResponse_access6 implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ictx)
            throws JiBXException {
        // Peeks for GameResponse in no namespace; nothing is consumed.
        return ictx.isAt(null, "GameResponse");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
            throws JiBXException {
        // A supplied object is filled in place, and a new one is created only for null.
        if (obj == null) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_reconResponse_newinstance_1_464(obj, (UnmarshallingContext) ictx);
        }
        ReconResponse value = (ReconResponse) obj;
        ((UnmarshallingContext) ictx).parsePastStartTag(null, "GameResponse");
        // The adapter's result is kept because it may be a different object.
        value = JiBX_baseRequestMungeAdapter.JiBX_reconResponse_unmarshal_1_466(value, (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastCurrentEndTag(null, "GameResponse");
        return value;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // This push is matched by popNamespaces after endTag, so the element and all of its
        // content are written under this namespace set.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.JiBX_reconResponseFactory");
        ReconResponse value = (ReconResponse) obj;
        ((MarshallingContext) ictx).startTag(0, "GameResponse");
        JiBX_baseRequestMungeAdapter.JiBX_reconResponse_marshal_1_467(value, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).endTag(0, "GameResponse");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // Returns true only for the v7 ReconResponse class name; a null uri throws
        // NullPointerException.
        if (!uri.equals("com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse")) {
            return false;
        } else {
            return true;
        }
    }

}
