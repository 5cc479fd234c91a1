/*
 * Reads and writes a v12 PlayRequest as a GameRequest element, leaving the element's content to
 * static helpers in JiBX_baseRequestMungeAdapter. unmarshal creates the object when none is passed
 * in, steps past the opening tag, lets the helper fill the object, then consumes the closing tag.
 * marshal does the same in reverse, inside a pushed namespace table. isPresent lets the runtime
 * test for the element before calling unmarshal.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_playRequestPlayRequest_access3 implements org.jibx.runtime.IUnmarshaller,
			   org.jibx.runtime.IMarshaller
{
	
	/**
	 * Matches only the exact fully qualified class name, so this handler claims no other
	 * PlayRequest version.
	 */
	public final boolean isExtension(String extns) {
		if (!extns.equals("com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest"))
			return false;
		return true;
	}
	
	public final java.lang.Object unmarshal(java.lang.Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		// A null target means there is no existing object to fill, so the helper supplies a new
		// one.
		if (obj == null) obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_newinstance_1_320((com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest)obj, ctx);
		com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest request = (com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest)obj;
		ctx.parsePastStartTag(null, "GameRequest");
		obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_unmarshal_1_321(request, ctx);
		ctx.parsePastCurrentEndTag(null, "GameRequest");
		return obj;
	}
	
	public final void marshal(java.lang.Object obj, org.jibx.runtime.IMarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playRequestFactory");
		com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest request = (com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest)obj;
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		ctx.startTag(0, "GameRequest");
		JiBX_baseRequestMungeAdapter.JiBX_playRequest_marshal_1_321(request, ctx);
		ctx.endTag(0, "GameRequest");
		ictx.popNamespaces();
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		return ctx.isAt(null, "GameRequest");
	}
}
