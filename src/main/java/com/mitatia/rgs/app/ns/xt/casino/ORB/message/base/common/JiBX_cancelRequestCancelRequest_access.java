/*
 * Maps a CancelRequest from the cancel message package to and from a GameRequest XML element,
 * serving as both its unmarshaller and its marshaller. isPresent checks whether the parser sits on
 * a GameRequest element. unmarshal steps past the start tag, lets JiBX_baseRequestMungeAdapter
 * fill the object, then steps past the end tag. marshal writes the same element around that
 * adapter's output under the cancel factory's namespaces.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

//client generated code
public class JiBX_cancelRequestCancelRequest_access implements IUnmarshaller, IMarshaller {

    public JiBX_cancelRequestCancelRequest_access() {
        //constructor
    }

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        CancelRequest inst;
        // With no target object, the adapter builds a new CancelRequest; a supplied object is
        // reused and must be a CancelRequest, or the cast throws ClassCastException.
        if(obj == null) {
            inst = JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_newinstance_1_43(null, ctx);
        } else {
            inst = (CancelRequest)obj;
        }
        ctx.parsePastStartTag(null, "GameRequest");
        inst = JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_unmarshal_1_46(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GameRequest");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.JiBX_cancelRequestFactory");
        CancelRequest inst = (CancelRequest)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.startTag(0, "GameRequest");
        JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_marshal_1_48(inst, ctx);
        ctx.endTag(0, "GameRequest");
        ictx.popNamespaces();
    }

    /**
     * True only for the exact CancelRequest class name, since the double negation reduces to a
     * plain equals; a null mapped throws NullPointerException.
     */
    public final boolean isExtension(String mapped) {
        // check for being correct class here
        return !((mapped.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest") == false));
    }

}
