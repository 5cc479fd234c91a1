/*
 * Handles the v7 PlayRequest for JiBX by wrapping JiBX_baseRequestMungeAdapter helpers in a
 * GameRequest element. Reading fetches or creates the target, consumes the opening tag, fills the
 * target and consumes the closing tag. Writing opens the element within its own namespace table,
 * writes the content and closes it.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_playRequestPlayRequest_access8 implements org.jibx.runtime.IUnmarshaller,
			   org.jibx.runtime.IMarshaller
{
	
	public final boolean isExtension(String extns) {
		// Returns true only for the v7 PlayRequest class name given here.
		if (!extns.equals("com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest"))
			return false;
		return true;
	}
	
	public final java.lang.Object unmarshal(java.lang.Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		if (obj == null) obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_newinstance_1_456((com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest)obj, ctx);
		com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest request = (com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest)obj;
		// The null namespace argument means the tag is matched by local name with no namespace
		// URI.
		ctx.parsePastStartTag(null, "GameRequest");
		obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_unmarshal_1_457(request, ctx);
		// Runs after the helper has finished reading content, which leaves the reader positioned
		// past the whole element.
		ctx.parsePastCurrentEndTag(null, "GameRequest");
		return obj;
	}
	
	public final void marshal(java.lang.Object obj, org.jibx.runtime.IMarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v7.message.play.JiBX_playRequestFactory");
		com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest request = (com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest)obj;
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		// Writes the opening tag in namespace index 0 of the table pushed above, before the helper
		// adds any content.
		ctx.startTag(0, "GameRequest");
		JiBX_baseRequestMungeAdapter.JiBX_playRequest_marshal_1_457(request, ctx);
		ctx.endTag(0, "GameRequest");
		ictx.popNamespaces();
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		return ctx.isAt(null, "GameRequest");
	}
}
