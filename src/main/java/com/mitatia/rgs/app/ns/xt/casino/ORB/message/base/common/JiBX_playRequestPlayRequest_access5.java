/*
 * Binds the v4 PlayRequest to a GameRequest element. isExtension names the class it serves, and
 * isPresent tests where the reader is. unmarshal and marshal each frame one
 * JiBX_baseRequestMungeAdapter helper call with the element's start and end tags. The helper and
 * these tag calls share the context's position, so their order fixes where each step reads or
 * writes.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_playRequestPlayRequest_access5 implements org.jibx.runtime.IUnmarshaller,
			   org.jibx.runtime.IMarshaller
{
	
	public final boolean isExtension(String extns) {
		if (!extns.equals("com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest"))
			return false;
		return true;
	}
	
	public final java.lang.Object unmarshal(java.lang.Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		if (obj == null) obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_newinstance_1_384((com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest)obj, ctx);
		com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest request = (com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest)obj;
		// Consumes the GameRequest start tag with no namespace, so the helper reads from just
		// inside the element.
		ctx.parsePastStartTag(null, "GameRequest");
		obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_unmarshal_1_385(request, ctx);
		// Must follow the helper, which has to leave the reader on the GameRequest end tag for
		// this call to consume it.
		ctx.parsePastCurrentEndTag(null, "GameRequest");
		return obj;
	}
	
	public final void marshal(java.lang.Object obj, org.jibx.runtime.IMarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v4.message.play.JiBX_playRequestFactory");
		com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest request = (com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest)obj;
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		ctx.startTag(0, "GameRequest");
		JiBX_baseRequestMungeAdapter.JiBX_playRequest_marshal_1_385(request, ctx);
		ctx.endTag(0, "GameRequest");
		ictx.popNamespaces();
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		// Checks only the current element's name, with no namespace, and consumes nothing.
		return ctx.isAt(null, "GameRequest");
	}
}
