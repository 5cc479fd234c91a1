/*
 * Serialises a v6 PlayRequest as a GameRequest element and reads it back. Each direction uses one
 * pair of helpers from JiBX_baseRequestMungeAdapter: newinstance and unmarshal for reading, and
 * marshal for writing. The start and end tag calls around those helpers fix the element's
 * boundaries in the stream.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_playRequestPlayRequest_access7 implements org.jibx.runtime.IUnmarshaller,
			   org.jibx.runtime.IMarshaller
{
	
	public final boolean isExtension(String extns) {
		if (!extns.equals("com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest"))
			return false;
		return true;
	}
	
	public final java.lang.Object unmarshal(java.lang.Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		// The supplied obj is reused when it is non-null, so a caller can unmarshal into an
		// existing request.
		if (obj == null) obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_newinstance_1_426((com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest)obj, ctx);
		com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest request = (com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest)obj;
		ctx.parsePastStartTag(null, "GameRequest");
		// Runs after the start tag has been consumed and before the end tag, so it sees only
		// GameRequest's content.
		obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_unmarshal_1_427(request, ctx);
		ctx.parsePastCurrentEndTag(null, "GameRequest");
		return obj;
	}
	
	public final void marshal(java.lang.Object obj, org.jibx.runtime.IMarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		// Pushed before any tag is written, because startTag resolves its namespace index against
		// the current table.
		ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v6.message.play.JiBX_playRequestFactory");
		com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest request = (com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest)obj;
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		ctx.startTag(0, "GameRequest");
		JiBX_baseRequestMungeAdapter.JiBX_playRequest_marshal_1_427(request, ctx);
		ctx.endTag(0, "GameRequest");
		ictx.popNamespaces();
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		// Lets the runtime skip unmarshal when the reader is not on a GameRequest element.
		return ctx.isAt(null, "GameRequest");
	}
}
