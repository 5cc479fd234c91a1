/*
 * Holds a cancel response as a header plus a cancel body and converts it to and from XML through
 * the JiBX runtime. It has the same shape as the request but a distinct registered name, so each
 * direction resolves its own marshaller. The getters, the setters and the JiBX_access_ methods all
 * act on the same two fields. Both fields start as null until they are set or unmarshalled.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common.CancelBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class CancelResponse extends BaseResponse implements IUnmarshallable, IMarshallable {

	private Header header;
	private CancelBody cancel;

	public Header getHeader() {
		return this.header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public CancelBody getCancel() {
		return this.cancel;
	}

	public void setCancel(CancelBody cancel) {
		this.cancel = cancel;
	}

	// Field accessors used by the JiBX binding
	public Header JiBX_access_load_header_2_0() {
		return this.header;
	}

	public void JiBX_access_store_header_2_0(Header header) {
		this.header = header;
	}

	public CancelBody JiBX_access_load_cancel_2_0() {
		return this.cancel;
	}

	public void JiBX_access_store_cancel_2_0(CancelBody cancel) {
		this.cancel = cancel;
	}

	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		// The lookup key is this class's full name, the same string JiBX_getName returns, so the
		// two must be changed together.
		ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse").unmarshal(this, ctx);
	}

	public String JiBX_getName() {
		return "com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse";
	}

	public String JiBX_className() {
		return JiBX_getName();
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse").marshal(this, ctx);
	}
	
	/**
	 * Names the response factory class that the JiBX runtime loads to find the binding for this
	 * type.
	 */
	public static final String JiBX_bindingList =
		"|com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.JiBX_cancelResponseFactory|";

}
