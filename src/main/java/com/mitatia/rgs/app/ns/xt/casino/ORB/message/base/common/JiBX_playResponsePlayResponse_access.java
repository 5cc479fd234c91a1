/*
 * Reads and writes the base ORB PlayResponse as a GameResponse element for the JiBX runtime. The
 * element's body is handled by JiBX_baseRequestMungeAdapter helpers, and this class adds only the
 * surrounding tags, object creation and namespace handling. Because the class holds no fields, one
 * instance can serve any number of calls through different contexts.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_playResponsePlayResponse_access implements org.jibx.runtime.IUnmarshaller,
			   org.jibx.runtime.IMarshaller
{
	
	public final boolean isExtension(String extns) {
		// Accepts only the base ORB PlayResponse class name, so the v2 response class is handled
		// by a separate class.
		if (!extns.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse"))
			return false;
		return true;
	}
	
	public final java.lang.Object unmarshal(java.lang.Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		// The creation helper is called only when the caller passes no response object to fill.
		if (obj == null) obj = JiBX_baseRequestMungeAdapter.JiBX_playResponse_newinstance_1_73((com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse)obj, ctx);
		com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse response = (com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse)obj;
		ctx.parsePastStartTag(null, "GameResponse");
		// The helper reads the response body from just inside the GameResponse start tag, and its
		// result becomes the returned object.
		obj = JiBX_baseRequestMungeAdapter.JiBX_playResponse_unmarshal_1_79(response, ctx);
		ctx.parsePastCurrentEndTag(null, "GameResponse");
		return obj;
	}
	
	public final void marshal(java.lang.Object obj, org.jibx.runtime.IMarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		// The namespace table comes from the PlayResponse factory and is popped after the closing
		// tag.
		ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.JiBX_playResponseFactory");
		com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse response = (com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse)obj;
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		ctx.startTag(0, "GameResponse");
		JiBX_baseRequestMungeAdapter.JiBX_playResponse_marshal_1_82(response, ctx);
		ctx.endTag(0, "GameResponse");
		ictx.popNamespaces();
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		// Tests for GameResponse rather than GameRequest, matching the tag that unmarshal and
		// marshal use.
		return ctx.isAt(null, "GameResponse");
	}
}
