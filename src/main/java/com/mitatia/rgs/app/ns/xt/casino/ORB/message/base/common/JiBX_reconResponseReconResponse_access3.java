/*
 * Binds the v12 recon ReconResponse to a GameResponse element as both its unmarshaller and its
 * marshaller, using the JiBX runtime. Tag handling stays in this class, and static methods on
 * JiBX_baseRequestMungeAdapter create the object and read or write its content. Each method places
 * the parser or writer inside the element first, then passes control to the adapter, then closes
 * or skips past the end tag.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_reconResponseReconResponse_access3 implements IUnmarshaller, IMarshaller {

    public final boolean isPresent(IUnmarshallingContext ictx)
            throws JiBXException {
        // Checks for GameResponse in no namespace without moving the parser.
        return ictx.isAt(null, "GameResponse");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx)
            throws JiBXException {
        // Creates a new instance only when the caller supplies none; otherwise the given object is
        // filled.
        if (obj == null) {
            obj = JiBX_baseRequestMungeAdapter.JiBX_reconResponse_newinstance_1_330(obj, (UnmarshallingContext) ictx);
        }
        ReconResponse value = (ReconResponse) obj;
        ((UnmarshallingContext) ictx).parsePastStartTag(null, "GameResponse");
        // The adapter's return value is kept because it may differ from the object passed in.
        value = JiBX_baseRequestMungeAdapter.JiBX_reconResponse_unmarshal_1_333(value, (UnmarshallingContext) ictx);
        ((UnmarshallingContext) ictx).parsePastCurrentEndTag(null, "GameResponse");
        return value;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        // The namespace set stays pushed for the whole element and is popped after endTag; the two
        // calls must stay paired.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconResponseFactory");
        ReconResponse value = (ReconResponse) obj;
        ((MarshallingContext) ictx).startTag(0, "GameResponse");
        JiBX_baseRequestMungeAdapter.JiBX_reconResponse_marshal_1_335(value, (MarshallingContext) ictx);
        ((MarshallingContext) ictx).endTag(0, "GameResponse");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String uri) {
        // A match needs the exact v12 ReconResponse class name; a null uri throws
        // NullPointerException.
        if (!uri.equals("com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse")) {
            return false;
        } else {
            return true;
        }
    }

}
