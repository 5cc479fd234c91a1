/*
 * Binds a v5 init InitRequest to a GameRequest element with no namespace for the JiBX runtime.
 * isPresent tests for the element, unmarshal consumes its start tag, body and end tag in that
 * order, and marshal writes them back. The body work is delegated to JiBX_baseRequestMungeAdapter,
 * and the class holds no fields.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_initRequestInitRequest_access4 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    

    /**
     * Accepts only the v5 InitRequest class name as written here; every other name is rejected.
     */
    public final boolean isExtension(String mapped) {
        return mapped.equals("com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest");
    }

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        return ictx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest newobj = (com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest)obj;
        // A caller may pass an existing object to be refilled; only when it passes null does the
        // adapter create one.
        if (newobj == null) {
            newobj = JiBX_baseRequestMungeAdapter.JiBX_initRequest_newinstance_1_396(newobj, ctx);
        }
        ctx.parsePastStartTag(null, "GameRequest");
        obj = JiBX_baseRequestMungeAdapter.JiBX_initRequest_unmarshal_1_397(newobj, ctx);
        ctx.parsePastCurrentEndTag(null, "GameRequest");
        return obj;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
        // startTag and endTag use namespace index 0 of the set pushed here, and popNamespaces
        // restores the previous set afterwards.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v5.message.init.JiBX_initRequestFactory");
        com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest mobj = (com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest)obj;
        ctx.startTag(0, "GameRequest");
        JiBX_baseRequestMungeAdapter.JiBX_initRequest_marshal_1_397(mobj, ctx);
        ctx.endTag(0, "GameRequest");
        ictx.popNamespaces();
    }
}
