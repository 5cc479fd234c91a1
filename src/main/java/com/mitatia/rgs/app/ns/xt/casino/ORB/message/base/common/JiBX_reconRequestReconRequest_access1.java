/*
 * Converts a v2 recon ReconRequest to and from a GameRequest element without a namespace for JiBX.
 * Each direction handles only the outer tags and passes the element body to a
 * JiBX_baseRequestMungeAdapter helper. With no fields, the class carries nothing from one call to
 * the next.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_reconRequestReconRequest_access1
 implements IUnmarshaller, IMarshaller
{
	
	
	public JiBX_reconRequestReconRequest_access1() {
	}
	
	/**
	 * True only for the v2 ReconRequest class name, so the unversioned ReconRequest is refused;
	 * null throws NullPointerException.
	 */
	public final boolean isExtension(String s) {
	return (s.equals("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest"))?true:false;
	}
	
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
	return ((ctx.isAt( null , "GameRequest" )));
	}
	
	/**
	 * Fills a passed object, or one the adapter creates when obj is null. The adapter reads the
	 * content before the end tag is consumed, leaving the cursor after GameRequest.
	 */
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
	UnmarshallingContext ictx = (UnmarshallingContext)ctx;
	com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest inst=(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest)obj;
	if (obj==null)
		inst = JiBX_baseRequestMungeAdapter.JiBX_reconRequest_newinstance_1_134(null, ictx);
	ictx.parsePastStartTag( null , "GameRequest" );
	inst = JiBX_baseRequestMungeAdapter.JiBX_reconRequest_unmarshal_1_135(inst, ictx);
	ictx.parsePastCurrentEndTag( null , "GameRequest" );
	return inst;
}

	
	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
	MarshallingContext ictx = (MarshallingContext)ctx;
	// Namespaces are pushed before the start tag and popped after the end tag, keeping the
	// caller's namespace table intact.
	ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconRequestFactory");
	com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest inst = (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest)obj;
	ictx.startTag(0, "GameRequest");
	JiBX_baseRequestMungeAdapter.JiBX_reconRequest_marshal_1_135(inst, ictx);
	ictx.endTag(0, "GameRequest");
	ictx.popNamespaces();
	}
	}
