/*
 * Holds an init request as a header plus a body and converts it to and from XML through the JiBX
 * runtime. The getters, the setters and the JiBX_access_ methods act on the same two fields, so
 * data filled in by unmarshal can be read through the ordinary getters. marshal and unmarshal ask
 * the context for the handler registered under this class's full name.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.init;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class InitRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

	private Header header;
	/**
	 * Typed as the base Body, while InitResponse uses InitBody for the same slot, so only members
	 * declared on Body can be reached here without a cast.
	 */
	private Body init;
	
	public Header getHeader() {
		return header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public Body getInit() {
		return init;
	}

	public void setInit(Body init) {
		this.init = init;
	}

	// Field accessors used by the JiBX binding
	public Header JiBX_access_load_header_2_0() {
		return header;
	}

	public void JiBX_access_store_header_2_0(Header header) {
		this.header = header;
	}

	public Body JiBX_access_load_init_2_0() {
		return init;
	}

	public void JiBX_access_store_init_2_0(Body init) {
		this.init = init;
	}

	/**
	 * Fills this instance in place; the key string matches JiBX_getName.
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest").unmarshal(this, ctx);
	}

	public String JiBX_getName() {
		return "com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest";
	}

	public String JiBX_className() {
		return JiBX_getName();
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest").marshal(this, ctx);
	}
	
	public static final String JiBX_bindingList =
		"|com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.JiBX_initRequestFactory|";

}
