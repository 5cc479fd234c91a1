/*
 * Maps a v6 init InitResponse to and from a GameResponse element with no namespace through the
 * JiBX runtime. Unmarshalling consumes the start tag, the adapter-read body and the end tag in
 * that fixed order, and marshalling writes the same sequence. JiBX_baseRequestMungeAdapter does
 * the body work, and the class has no fields of its own.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_initResponseInitResponse_access3 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    

    /**
     * Only the exact v6 InitResponse class name yields true.
     */
    public final boolean isExtension(String mapped) {
        return mapped.equals("com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse");
    }

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        return ictx.isAt(null, "GameResponse");
    }

    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse newobj = (com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse)obj;
        // The adapter creates a response object only when none is passed in; otherwise the passed
        // object receives the content.
        if (newobj == null) {
            newobj = JiBX_baseRequestMungeAdapter.JiBX_initResponse_newinstance_1_424(newobj, ctx);
        }
        ctx.parsePastStartTag(null, "GameResponse");
        obj = JiBX_baseRequestMungeAdapter.JiBX_initResponse_unmarshal_1_425(newobj, ctx);
        ctx.parsePastCurrentEndTag(null, "GameResponse");
        return obj;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
        // startTag and endTag use index 0 of the namespace set pushed here, and that set stays
        // active until popNamespaces.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v6.message.init.JiBX_initResponseFactory");
        com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse mobj = (com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse)obj;
        ctx.startTag(0, "GameResponse");
        JiBX_baseRequestMungeAdapter.JiBX_initResponse_marshal_1_425(mobj, ctx);
        ctx.endTag(0, "GameResponse");
        ictx.popNamespaces();
    }
}
