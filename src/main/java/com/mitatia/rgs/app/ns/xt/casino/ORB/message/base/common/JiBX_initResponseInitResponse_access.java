/*
 * Reads and writes an ORB init InitResponse as a GameResponse element with no namespace, for the
 * JiBX runtime. The class consumes or emits only the enclosing tags and leaves the content to
 * JiBX_baseRequestMungeAdapter, which here uses separate helper methods for creating, reading and
 * writing the object. The class holds no fields.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_initResponseInitResponse_access implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    

    /**
     * True only for the exact ORB InitResponse class name; other names give false.
     */
    public final boolean isExtension(String mapped) {
        return mapped.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse");
    }

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        return ictx.isAt(null, "GameResponse");
    }

    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse newobj = (com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse)obj;
        // Without a supplied object, the adapter creates one; with one, the element content is
        // read into it.
        if (newobj == null) {
            newobj = JiBX_baseRequestMungeAdapter.JiBX_initResponse_newinstance_1_60(newobj, ctx);
        }
        ctx.parsePastStartTag(null, "GameResponse");
        obj = JiBX_baseRequestMungeAdapter.JiBX_initResponse_unmarshal_1_65(newobj, ctx);
        ctx.parsePastCurrentEndTag(null, "GameResponse");
        return obj;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
        // The namespace set pushed here backs index 0 in startTag and endTag and is removed again
        // by popNamespaces.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.JiBX_initResponseFactory");
        com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse mobj = (com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse)obj;
        ctx.startTag(0, "GameResponse");
        JiBX_baseRequestMungeAdapter.JiBX_initResponse_marshal_1_68(mobj, ctx);
        ctx.endTag(0, "GameResponse");
        ictx.popNamespaces();
    }
}
