/*
 * Handles a v1 init InitResponse as a GameResponse element in no namespace for JiBX reading and
 * writing. Only the element's start and end tags are processed here, and
 * JiBX_baseRequestMungeAdapter handles the content in between. The value returned from unmarshal
 * is the adapter's result, and the class stores nothing between calls.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_initResponseInitResponse_access2 implements org.jibx.runtime.IUnmarshaller,
        org.jibx.runtime.IMarshaller
{
    

    /**
     * Returns true only when the mapped name is exactly the v1 InitResponse class name.
     */
    public final boolean isExtension(String mapped) {
        return mapped.equals("com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse");
    }

    public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        return ictx.isAt(null, "GameResponse");
    }

    public final Object unmarshal(Object obj, org.jibx.runtime.IUnmarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
        com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse newobj = (com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse)obj;
        // A null argument makes the adapter create the response object; a non-null one is filled
        // instead.
        if (newobj == null) {
            newobj = JiBX_baseRequestMungeAdapter.JiBX_initResponse_newinstance_1_356(newobj, ctx);
        }
        ctx.parsePastStartTag(null, "GameResponse");
        obj = JiBX_baseRequestMungeAdapter.JiBX_initResponse_unmarshal_1_357(newobj, ctx);
        ctx.parsePastCurrentEndTag(null, "GameResponse");
        return obj;
    }

    public final void marshal(Object obj, org.jibx.runtime.IMarshallingContext ictx) throws org.jibx.runtime.JiBXException {
        org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
        // Pushing this namespace set makes index 0 in the following tag calls valid, and
        // popNamespaces undoes the push after the element ends.
        ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v1.message.init.JiBX_initResponseFactory");
        com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse mobj = (com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse)obj;
        ctx.startTag(0, "GameResponse");
        JiBX_baseRequestMungeAdapter.JiBX_initResponse_marshal_1_357(mobj, ctx);
        ctx.endTag(0, "GameResponse");
        ictx.popNamespaces();
    }
}
