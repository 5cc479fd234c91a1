/*
 * Binds an ORB v2 init InitResponse to a GameResponse element with no namespace via the JiBX
 * unmarshaller and marshaller interfaces. isPresent checks for that element, unmarshal moves past
 * its start tag, lets JiBX_baseRequestMungeAdapter read the body, then moves past its end tag.
 * marshal writes the tags around the adapter's output, and the class keeps no state.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_initResponseInitResponse_access1 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    

    /**
     * Matches the ORB v2 InitResponse class name only, compared as an exact string.
     */
    public final boolean isExtension(String mapped) {
        return mapped.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse");
    }

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        return ictx.isAt(null, "GameResponse");
    }

    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse newobj = (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse)obj;
        // The adapter builds a new instance only when the caller passed null; an existing object
        // is refilled.
        if (newobj == null) {
            newobj = JiBX_baseRequestMungeAdapter.JiBX_initResponse_newinstance_1_126(newobj, ctx);
        }
        ctx.parsePastStartTag(null, "GameResponse");
        obj = JiBX_baseRequestMungeAdapter.JiBX_initResponse_unmarshal_1_127(newobj, ctx);
        ctx.parsePastCurrentEndTag(null, "GameResponse");
        return obj;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
        // Tags below resolve namespace index 0 against the set pushed here, so push and pop must
        // enclose them.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.JiBX_initResponseFactory");
        com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse mobj = (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse)obj;
        ctx.startTag(0, "GameResponse");
        JiBX_baseRequestMungeAdapter.JiBX_initResponse_marshal_1_127(mobj, ctx);
        ctx.endTag(0, "GameResponse");
        ictx.popNamespaces();
    }
}
