/*
 * Converts the ORB v2 PlayResponse to and from a GameResponse element. unmarshal obtains a target,
 * either the one passed in or a new one from JiBX_baseRequestMungeAdapter, and consumes the
 * element around the helper's read. marshal pushes the v2 factory's namespace table, writes the
 * tags around the helper's output and then pops the table. isExtension and isPresent answer the
 * runtime's checks on class name and position.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_playResponsePlayResponse_access1 implements org.jibx.runtime.IUnmarshaller,
			   org.jibx.runtime.IMarshaller
{
	
	public final boolean isExtension(String extns) {
		if (!extns.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse"))
			return false;
		return true;
	}
	
	public final java.lang.Object unmarshal(java.lang.Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		// When obj is null, the cast only types the argument for the creation helper, which
		// returns the new response.
		if (obj == null) obj = JiBX_baseRequestMungeAdapter.JiBX_playResponse_newinstance_1_130((com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse)obj, ctx);
		com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse response = (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse)obj;
		ctx.parsePastStartTag(null, "GameResponse");
		obj = JiBX_baseRequestMungeAdapter.JiBX_playResponse_unmarshal_1_132(response, ctx);
		// Expects the reader to be on the GameResponse end tag once the helper returns, and moves
		// past it.
		ctx.parsePastCurrentEndTag(null, "GameResponse");
		return obj;
	}
	
	public final void marshal(java.lang.Object obj, org.jibx.runtime.IMarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		// Must come before startTag, because index 0 there is looked up in the table pushed here.
		ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playResponseFactory");
		com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse response = (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse)obj;
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		// Writes the response body between the tags from the v2 PlayResponse fields.
		ctx.startTag(0, "GameResponse");
		JiBX_baseRequestMungeAdapter.JiBX_playResponse_marshal_1_133(response, ctx);
		ctx.endTag(0, "GameResponse");
		ictx.popNamespaces();
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		// Matches GameResponse by local name with no namespace, the same as the start tag that
		// unmarshal expects.
		return ctx.isAt(null, "GameResponse");
	}
}
