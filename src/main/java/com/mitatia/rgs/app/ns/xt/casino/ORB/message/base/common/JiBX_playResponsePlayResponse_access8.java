/*
 * Handles JiBX reading and writing of a v8 play PlayResponse as a GameResponse element in no
 * namespace. Only the start and end tags are dealt with here, and the element's content goes
 * through a JiBX_baseRequestMungeAdapter helper each way. The class keeps no state.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

public class JiBX_playResponsePlayResponse_access8
 implements IUnmarshaller, IMarshaller
{
	
	
	public JiBX_playResponsePlayResponse_access8() {
	}
	
	/**
	 * True only for the v8 PlayResponse class name; a null argument throws NullPointerException.
	 */
	public final boolean isExtension(String s) {
	return (s.equals("com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse"))?true:false;
	}
	
	public final boolean isPresent(IUnmarshallingContext ctx) throws JiBXException {
	return ((ctx.isAt( null , "GameResponse" )));
	}
	
	/**
	 * Populates obj when given, else an instance from the adapter. JiBXException results if the
	 * cursor is not at a GameResponse start tag.
	 */
	public final Object unmarshal(Object obj, IUnmarshallingContext ctx) throws JiBXException {
	UnmarshallingContext ictx = (UnmarshallingContext)ctx;
	com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse inst=(com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse)obj;
	if (obj==null)
		inst = JiBX_baseRequestMungeAdapter.JiBX_playResponse_newinstance_1_478(null, ictx);
	ictx.parsePastStartTag( null , "GameResponse" );
	inst = JiBX_baseRequestMungeAdapter.JiBX_playResponse_unmarshal_1_479(inst, ictx);
	ictx.parsePastCurrentEndTag( null , "GameResponse" );
	return inst;
}

	
	public final void marshal(Object obj, IMarshallingContext ctx) throws JiBXException {
	MarshallingContext ictx = (MarshallingContext)ctx;
	// Pushing namespaces before startTag and popping after endTag leaves the outer document's
	// namespace table as it was.
	ictx.pushNamespaces("com.mitatia.rgs.app.ns.xt.casino.v8.message.play.JiBX_playResponseFactory");
	com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse inst = (com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse)obj;
	ictx.startTag(0, "GameResponse");
	JiBX_baseRequestMungeAdapter.JiBX_playResponse_marshal_1_479(inst, ictx);
	ictx.endTag(0, "GameResponse");
	ictx.popNamespaces();
	}
	}
