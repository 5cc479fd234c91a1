/*
 * Holds a recon response: a header and a ReconBody, the concrete body type for this message.
 * marshal and unmarshal look up the handler for this class by its full name in the JiBX context
 * and delegate to it. The JiBX_access methods give that handler direct field access alongside the
 * public getters and setters.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.common.ReconBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class ReconResponse extends BaseResponse implements IUnmarshallable, IMarshallable {
	/**
	 * Typed as ReconBody, unlike the request's base Body field, so callers get the recon-specific
	 * body without a cast.
	 */
	private ReconBody recon;
	private Header header;

	public Header getHeader() {
		return this.header;
	}

	public void setHeader(Header header) {
		this.header = header;
	}

	public ReconBody getRecon() {
		return this.recon;
	}

	public void setRecon(ReconBody recon) {
		this.recon = recon;
	}

	public Header JiBX_access_load_header_2_0() {
		return header;
	}

	public void JiBX_access_store_header_2_0(Header arg1) {
		header = arg1;
	}

	public ReconBody JiBX_access_load_recon_2_0() {
		return recon;
	}

	public void JiBX_access_store_recon_2_0(ReconBody arg1) {
		recon = arg1;
	}

	/**
	 * The key is a literal string equal to what JiBX_getName returns, so renaming or moving the
	 * class means updating both.
	 */
	public void unmarshal(IUnmarshallingContext arg1) throws JiBXException {
		arg1.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse").unmarshal(this, arg1);
	}

	public String JiBX_getName() {
		return "com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse";
	}

	public String JiBX_className() {
		return JiBX_getName();
	}

	public void marshal(IMarshallingContext arg1) throws JiBXException {
		arg1.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse").marshal(this, arg1);
	}

	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.JiBX_reconResponseFactory|";
}
