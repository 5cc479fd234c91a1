/*
 * Reads and writes the v9 PlayRequest as a GameRequest element, delegating the element's body to
 * JiBX_baseRequestMungeAdapter. unmarshal creates or reuses the target and brackets the body with
 * start-tag and end-tag parsing. marshal brackets the body with startTag and endTag inside a
 * namespace push and pop. isExtension and isPresent answer the runtime's class and position
 * checks.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

public class JiBX_playRequestPlayRequest_access9 implements org.jibx.runtime.IUnmarshaller,
			   org.jibx.runtime.IMarshaller
{
	
	public final boolean isExtension(String extns) {
		if (!extns.equals("com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest"))
			return false;
		return true;
	}
	
	public final java.lang.Object unmarshal(java.lang.Object obj, org.jibx.runtime.IUnmarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		org.jibx.runtime.impl.UnmarshallingContext ctx = (org.jibx.runtime.impl.UnmarshallingContext)ictx;
		// Only a null obj triggers creation; a non-null argument is cast and filled as it is.
		if (obj == null) obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_newinstance_1_482((com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest)obj, ctx);
		com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest request = (com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest)obj;
		ctx.parsePastStartTag(null, "GameRequest");
		// The returned object, which may be a different instance from the one passed in, becomes
		// the method's result.
		obj = JiBX_baseRequestMungeAdapter.JiBX_playRequest_unmarshal_1_483(request, ctx);
		ctx.parsePastCurrentEndTag(null, "GameRequest");
		return obj;
	}
	
	public final void marshal(java.lang.Object obj, org.jibx.runtime.IMarshallingContext ictx)
			throws org.jibx.runtime.JiBXException {
		// The factory class name selects the namespace table, and popNamespaces at the end of the
		// method undoes this push.
		ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v9.message.play.JiBX_playRequestFactory");
		com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest request = (com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest)obj;
		org.jibx.runtime.impl.MarshallingContext ctx = (org.jibx.runtime.impl.MarshallingContext)ictx;
		ctx.startTag(0, "GameRequest");
		// All content between the GameRequest tags comes from this helper call.
		JiBX_baseRequestMungeAdapter.JiBX_playRequest_marshal_1_485(request, ctx);
		ctx.endTag(0, "GameRequest");
		ictx.popNamespaces();
	}
	
	public final boolean isPresent(org.jibx.runtime.IUnmarshallingContext ctx)
			throws org.jibx.runtime.JiBXException {
		return ctx.isAt(null, "GameRequest");
	}
}
