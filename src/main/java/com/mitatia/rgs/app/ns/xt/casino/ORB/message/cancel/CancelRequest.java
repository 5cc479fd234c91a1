/*
 * Holds a cancel request as a header plus a cancel body and converts it to and from XML through
 * the JiBX runtime. The plain getters and setters and the JiBX_access_ pairs read and write the
 * same two fields, so a value set through either path is seen by both. marshal and unmarshal pass
 * this instance to whichever marshaller or unmarshaller the context has registered under this
 * class's full name.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common.CancelBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class CancelRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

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

	/**
	 * Fills this existing object rather than making a new one, looking it up by the same name
	 * string that JiBX_getName returns.
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest").unmarshal(this, ctx);
	}

	public String JiBX_getName() {
		return "com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest";
	}

	public String JiBX_className() {
		return JiBX_getName();
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest").marshal(this, ctx);
	}
	
	/**
	 * Pipe-delimited list of binding factory class names, read by the JiBX runtime to find the
	 * factory that knows how to bind this class.
	 */
	public static final String JiBX_bindingList =
		"|com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.JiBX_cancelRequestFactory|";

}
