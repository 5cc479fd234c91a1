/*
 * Reads and writes a v1 init InitRequest as a GameRequest element in no namespace, working through
 * the JiBX runtime interfaces. Unmarshal steps past the start tag, lets
 * JiBX_baseRequestMungeAdapter read the body, then steps past the end tag. Marshal emits the same
 * tags around the adapter's output, so both directions share one element name.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_initRequestInitRequest_access3 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    

    /**
     * True only for the exact v1 InitRequest class name string.
     */
    public final boolean isExtension(String mapped) {
        return mapped.equals("com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest");
    }

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        return ictx.isAt(null, "GameRequest");
    }

    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest newobj = (com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest)obj;
        // A null target makes the adapter build a fresh instance before any parsing starts, so the
        // body always has an object to fill.
        if (newobj == null) {
            newobj = JiBX_baseRequestMungeAdapter.JiBX_initRequest_newinstance_1_354(newobj, ctx);
        }
        ctx.parsePastStartTag(null, "GameRequest");
        obj = JiBX_baseRequestMungeAdapter.JiBX_initRequest_unmarshal_1_355(newobj, ctx);
        ctx.parsePastCurrentEndTag(null, "GameRequest");
        return obj;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
        // The pushed namespace set must stay active until popNamespaces, because the tag calls
        // resolve index 0 against it.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v1.message.init.JiBX_initRequestFactory");
        com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest mobj = (com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest)obj;
        ctx.startTag(0, "GameRequest");
        JiBX_baseRequestMungeAdapter.JiBX_initRequest_marshal_1_355(mobj, ctx);
        ctx.endTag(0, "GameRequest");
        ictx.popNamespaces();
    }
}
