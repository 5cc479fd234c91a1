/*
 * Converts a v5 PlayRequest to and from a GameRequest element through the JiBX marshaller and
 * unmarshaller interfaces. The class keeps no state. Each call works only through the context it
 * is given and the static JiBX_baseRequestMungeAdapter helpers, which handle everything between
 * the tags.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_playRequestPlayRequest_access6 implements org.jibx.runtime.IUnmarshaller,
			   org.jibx.runtime.IMarshaller
{
	
	/**
	 * The comparison is exact, so a name that differs in version package or case returns false.
	 */
	public final boolean isExtension(String extns) {
		if (!extns.equals("com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest"))
			return false;
		return true;
	}
	
	public final java.lang.Object unmarshal(java.lang.Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		// A new instance is made only when the caller passes no object; otherwise the supplied one
		// is filled in place.
		if (obj == null) obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_newinstance_1_398((com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest)obj, ctx);
		com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest request = (com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest)obj;
		ctx.parsePastStartTag(null, "GameRequest");
		obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_unmarshal_1_399(request, ctx);
		ctx.parsePastCurrentEndTag(null, "GameRequest");
		return obj;
	}
	
	public final void marshal(java.lang.Object obj, org.jibx.runtime.IMarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v5.message.play.JiBX_playRequestFactory");
		com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest request = (com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest)obj;
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		// Namespace index 0 refers to the table pushed just above, and the same index is used for
		// the end tag.
		ctx.startTag(0, "GameRequest");
		JiBX_baseRequestMungeAdapter.JiBX_playRequest_marshal_1_399(request, ctx);
		ctx.endTag(0, "GameRequest");
		// Restores the namespace table that was active before this element was written.
		ictx.popNamespaces();
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		return ctx.isAt(null, "GameRequest");
	}
}
