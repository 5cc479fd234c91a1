/*
 * Handles a v6 init InitRequest as a GameRequest element with no namespace, for JiBX unmarshalling
 * and marshalling. The element's tags are handled here, while JiBX_baseRequestMungeAdapter reads
 * and writes its content. The unmarshal result is whatever object the adapter returns, and the
 * class itself keeps no state between calls.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_initRequestInitRequest_access5 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    

    /**
     * Gives true only when the mapped name equals the v6 InitRequest class name exactly.
     */
    public final boolean isExtension(String mapped) {
        return mapped.equals("com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest");
    }

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        return ictx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest newobj = (com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest)obj;
        // The adapter creates the instance only when none was supplied; a supplied object is
        // reused as is.
        if (newobj == null) {
            newobj = JiBX_baseRequestMungeAdapter.JiBX_initRequest_newinstance_1_422(newobj, ctx);
        }
        ctx.parsePastStartTag(null, "GameRequest");
        obj = JiBX_baseRequestMungeAdapter.JiBX_initRequest_unmarshal_1_423(newobj, ctx);
        ctx.parsePastCurrentEndTag(null, "GameRequest");
        return obj;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
        // The namespace set pushed here governs index 0 in the tags written below and is popped
        // once the element is closed.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v6.message.init.JiBX_initRequestFactory");
        com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest mobj = (com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest)obj;
        ctx.startTag(0, "GameRequest");
        JiBX_baseRequestMungeAdapter.JiBX_initRequest_marshal_1_423(mobj, ctx);
        ctx.endTag(0, "GameRequest");
        ictx.popNamespaces();
    }
}
