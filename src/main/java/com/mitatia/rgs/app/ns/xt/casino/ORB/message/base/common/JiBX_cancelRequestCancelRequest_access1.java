/*
 * Converts a v2 cancel CancelRequest to and from a GameRequest element, acting as both its
 * unmarshaller and its marshaller. Reading steps past the GameRequest start tag, hands the content
 * to JiBX_baseRequestMungeAdapter, then steps past the end tag. Writing pushes the v2 cancel
 * factory's namespaces, opens GameRequest, lets the adapter write the content, closes the element
 * and pops the namespaces. isPresent reports whether the parser is at a GameRequest element.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

//client generated code
public class JiBX_cancelRequestCancelRequest_access1 implements IUnmarshaller, IMarshaller {

    public JiBX_cancelRequestCancelRequest_access1() {
        //constructor
    }

    public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
        return ctx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, IUnmarshallingContext ictx) throws JiBXException {
        UnmarshallingContext ctx = (UnmarshallingContext)ictx;
        CancelRequest inst;
        if(obj == null) {
            inst = JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_newinstance_1_114(null, ctx);
        } else {
            inst = (CancelRequest)obj;
        }
        // Content can only be read once the start tag is consumed. The adapter's return value
        // replaces inst, and that value is what unmarshal returns.
        ctx.parsePastStartTag(null, "GameRequest");
        inst = JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_unmarshal_1_117(inst, ctx);
        ctx.parsePastCurrentEndTag(null, "GameRequest");
        return inst;
    }

    public final void marshal(Object obj, IMarshallingContext ictx) throws JiBXException {
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelRequestFactory");
        CancelRequest inst = (CancelRequest)obj;
        MarshallingContext ctx = (MarshallingContext)ictx;
        ctx.startTag(0, "GameRequest");
        JiBX_baseRequestMungeAdapter.JiBX_cancelRequest_marshal_1_119(inst, ctx);
        ctx.endTag(0, "GameRequest");
        ictx.popNamespaces();
    }

    public final boolean isExtension(String mapped) {
        // check for being correct class here
        return !((mapped.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest") == false));
    }

}
