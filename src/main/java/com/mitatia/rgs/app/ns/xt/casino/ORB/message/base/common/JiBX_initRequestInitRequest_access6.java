/*
 * Maps a v7 init InitRequest to and from a GameRequest element with no namespace through the JiBX
 * runtime. Reading consumes the start tag, passes the body to JiBX_baseRequestMungeAdapter, then
 * consumes the matching end tag. Writing mirrors that sequence between a namespace push and pop,
 * and no state is stored in the class.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_initRequestInitRequest_access6 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    

    /**
     * Recognises only the exact v7 InitRequest class name.
     */
    public final boolean isExtension(String mapped) {
        return mapped.equals("com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest");
    }

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        return ictx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest newobj = (com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest)obj;
        // If no target object is given, the adapter makes one here; otherwise parsing fills the
        // object that was passed in.
        if (newobj == null) {
            newobj = JiBX_baseRequestMungeAdapter.JiBX_initRequest_newinstance_1_452(newobj, ctx);
        }
        ctx.parsePastStartTag(null, "GameRequest");
        obj = JiBX_baseRequestMungeAdapter.JiBX_initRequest_unmarshal_1_453(newobj, ctx);
        ctx.parsePastCurrentEndTag(null, "GameRequest");
        return obj;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
        // Index 0 in the tag calls refers to the namespace set pushed here, so the push must come
        // before startTag and the pop after endTag.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v7.message.init.JiBX_initRequestFactory");
        com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest mobj = (com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest)obj;
        ctx.startTag(0, "GameRequest");
        JiBX_baseRequestMungeAdapter.JiBX_initRequest_marshal_1_453(mobj, ctx);
        ctx.endTag(0, "GameRequest");
        ictx.popNamespaces();
    }
}
