/*
 * Holds a recon request as a header and a body typed as the base Body, with the same marshal and
 * unmarshal shape as the play messages. Both methods ask the supplied JiBX context for the handler
 * registered under this class's full name and delegate to it, passing this object. Any
 * JiBXException from that handler passes straight to the caller.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class ReconRequest extends BaseRequest implements IUnmarshallable, IMarshallable {
	private Body recon;
	private Header header;

	public Header getHeader() {
		return this.header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public Body getRecon() {
		return this.recon;
	}

	public void setRecon(Body recon) {
		this.recon = recon;
	}

	public Header JiBX_access_load_header_2_0() {
		return header;
	}

	public void JiBX_access_store_header_2_0(Header arg1) {
		header = arg1;
	}

	public Body JiBX_access_load_recon_2_0() {
		return recon;
	}

	/**
	 * Writes the field directly, with the same effect as setRecon; either route leaves the body
	 * that getRecon returns.
	 */
	public void JiBX_access_store_recon_2_0(Body arg1) {
		recon = arg1;
	}

	public void unmarshal(IUnmarshallingContext arg1) throws JiBXException {
		arg1.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest").unmarshal(this, arg1);
	}

	public String JiBX_getName() {
		return "com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest";
	}

	public String JiBX_className() {
		return JiBX_getName();
	}

	public void marshal(IMarshallingContext arg1) throws JiBXException {
		arg1.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest").marshal(this, arg1);
	}

	/**
	 * The JiBX runtime reads this static field to find the binding factory for the class; the
	 * value names one factory between pipe delimiters.
	 */
	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.JiBX_reconRequestFactory|";
}
