/*
 * Maps a v12 init InitRequest object to and from a GameRequest element with no namespace, for the
 * JiBX runtime. The class handles only the enclosing tags and passes the element body to
 * JiBX_baseRequestMungeAdapter in both directions. It keeps no state of its own; everything lives
 * in the context passed to each call.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_initRequestInitRequest_access2 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    

    /**
     * Matches only the exact v12 InitRequest class name; any other string, including a subclass
     * name, gives false.
     */
    public final boolean isExtension(String mapped) {
        return mapped.equals("com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest");
    }

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        return ictx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest newobj = (com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest)obj;
        // When no object is supplied, the adapter creates one; otherwise the given object is
        // filled in place.
        if (newobj == null) {
            newobj = JiBX_baseRequestMungeAdapter.JiBX_initRequest_newinstance_1_301(newobj, ctx);
        }
        ctx.parsePastStartTag(null, "GameRequest");
        obj = JiBX_baseRequestMungeAdapter.JiBX_initRequest_unmarshal_1_302(newobj, ctx);
        ctx.parsePastCurrentEndTag(null, "GameRequest");
        return obj;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
        // Tag calls below use namespace index 0, which resolves within the set pushed here;
        // popNamespaces then removes that set.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v12.message.init.JiBX_initRequestFactory");
        com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest mobj = (com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest)obj;
        ctx.startTag(0, "GameRequest");
        JiBX_baseRequestMungeAdapter.JiBX_initRequest_marshal_1_302(mobj, ctx);
        ctx.endTag(0, "GameRequest");
        ictx.popNamespaces();
    }
}
