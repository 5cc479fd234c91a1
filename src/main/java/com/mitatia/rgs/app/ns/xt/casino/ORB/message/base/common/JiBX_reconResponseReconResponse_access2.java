/*
 * Maps the v11 recon ReconResponse to and from a GameResponse element as a JiBX unmarshaller and
 * marshaller. This class consumes or writes only the GameResponse tags, and static methods on
 * JiBX_baseRequestMungeAdapter create, fill and write the object's content between them. Those
 * methods can only work correctly if this class has already moved the parser or writer inside the
 * element.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_reconResponseReconResponse_access2 implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ictx)
            throws JiBXException {
        // Looks for the local name GameResponse with a null namespace and leaves the parser where
        // it is.
        return ictx.isAt(null, "GameResponse");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
            throws JiBXException {
        // A non-null obj is reused and filled; a new one is created only for null.
        if (obj == null) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_reconResponse_newinstance_1_262(obj, (UnmarshallingContext) ictx);
        }
        ReconResponse value = (ReconResponse) obj;
        ((UnmarshallingContext) ictx).parsePastStartTag(null, "GameResponse");
        // Keeps whatever the adapter returns, which may not be the object passed to it.
        value = JiBX_baseRequestMungeAdapter.JiBX_reconResponse_unmarshal_1_265(value, (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastCurrentEndTag(null, "GameResponse");
        return value;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // Must run before startTag and be undone by popNamespaces after endTag, so the element's
        // content is written with this namespace set.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.JiBX_reconResponseFactory");
        ReconResponse value = (ReconResponse) obj;
        ((MarshallingContext) ictx).startTag(0, "GameResponse");
        JiBX_baseRequestMungeAdapter.JiBX_reconResponse_marshal_1_267(value, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).endTag(0, "GameResponse");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // Returns true only for the v11 ReconResponse class name; a null uri throws
        // NullPointerException.
        if (!uri.equals("com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse")) {
            return false;
        } else {
            return true;
        }
    }

}
