/*
 * Maps a v5 cancel CancelRequest to and from a GameRequest XML element through
 * JiBX_baseRequestMungeAdapter, which creates, reads and writes the object's content while this
 * class handles the enclosing tags. Reading consumes the GameRequest start tag, the content and
 * the end tag in that order. Writing pushes the v5 cancel factory's namespaces, writes the element
 * and then pops them.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

//client generated code
public class JiBX_cancelRequestCancelRequest_access4 implements IUnmarshaller, IMarshaller {

    public JiBX_cancelRequestCancelRequest_access4() {
        //constructor
    }

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        CancelRequest inst;
        // A null obj means no instance was supplied, so the adapter creates one; otherwise obj is
        // cast and passed to the adapter to be filled.
        if(obj == null) {
            inst = JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_newinstance_1_390(null, ctx);
        } else {
            inst = (CancelRequest)obj;
        }
        ctx.parsePastStartTag(null, "GameRequest");
        inst = JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_unmarshal_1_391(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GameRequest");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.JiBX_cancelRequestFactory");
        CancelRequest inst = (CancelRequest)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.startTag(0, "GameRequest");
        JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_marshal_1_391(inst, ctx);
        ctx.endTag(0, "GameRequest");
        ictx.popNamespaces();
    }

    /**
     * Accepts only the exact v5 CancelRequest class name, since the negated comparison is a plain
     * equals.
     */
    public final boolean isExtension(String mapped) {
        // check for being correct class here
        return !((mapped.equals("com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest") == false));
    }

}
