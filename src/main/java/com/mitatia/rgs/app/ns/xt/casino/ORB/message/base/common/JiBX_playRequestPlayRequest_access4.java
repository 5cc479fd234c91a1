/*
 * Maps the v1 PlayRequest to and from a GameRequest element, leaving the element's children to
 * JiBX_baseRequestMungeAdapter helpers. Reading and writing each wrap one helper call between the
 * start-tag and end-tag operations. Writing also brackets that work with a namespace push and pop,
 * which must stay paired.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_playRequestPlayRequest_access4 implements org.jibx.runtime.IUnmarshaller,
			   org.jibx.runtime.IMarshaller
{
	
	public final boolean isExtension(String extns) {
		if (!extns.equals("com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest"))
			return false;
		return true;
	}
	
	public final java.lang.Object unmarshal(java.lang.Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		// Casting null compiles and keeps the argument typed for the helper, which returns the
		// instance to fill.
		if (obj == null) obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_newinstance_1_358((com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest)obj, ctx);
		com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest request = (com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest)obj;
		ctx.parsePastStartTag(null, "GameRequest");
		// The helper's return value replaces obj, so whatever it returns is what the caller
		// receives.
		obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_unmarshal_1_359(request, ctx);
		ctx.parsePastCurrentEndTag(null, "GameRequest");
		return obj;
	}
	
	public final void marshal(java.lang.Object obj, org.jibx.runtime.IMarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		// The namespace table named here is popped after the end tag, which keeps the context's
		// table stack balanced for any enclosing marshalling.
		ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v1.message.play.JiBX_playRequestFactory");
		com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest request = (com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest)obj;
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		ctx.startTag(0, "GameRequest");
		JiBX_baseRequestMungeAdapter.JiBX_playRequest_marshal_1_359(request, ctx);
		ctx.endTag(0, "GameRequest");
		ictx.popNamespaces();
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		return ctx.isAt(null, "GameRequest");
	}
}
