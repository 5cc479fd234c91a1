package com.mitatia.rgs.app.ns.xt.casino.v4.message.recon;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

/**
 * Recon request class.
 *
 */
public class ReconRequest extends BaseRequest implements IUnmarshallable, IMarshallable {
	
	/**
	 * header
	 */
	private Header header;
	
	/**
	 * Body
	 */
	private Body recon;
	
	/**
	 * @return the header
	 */
	public Header getHeader() {
		return header;
	}
	
	/**
	 * @param header the header to set
	 */
	public void setHeader(Header header) {
		this.header = header;
	}
	
	/**
	 * @return the recon
	 */
	public Body getRecon() {
		return recon;
	}
	
	/**
	 * @param recon the recon to set
	 */
	public void setRecon(Body recon) {
		this.recon = recon;
	}
	
	/* (non-Javadoc)
	 * @see org.jibx.runtime.IUnmarshallable#unmarshal(org.jibx.runtime.IUnmarshallingContext)
	 */
	@Override
	public void unmarshal(IUnmarshallingContext arg0) throws JiBXException {
		// The unmarshaller is looked up by this exact class name, so the string must match the
		// name the binding registers for this class.
		arg0.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest").unmarshal(this, arg0);
	}

	/* (non-Javadoc)
	 * @see org.jibx.runtime.IMarshallable#marshal(org.jibx.runtime.IMarshallingContext)
	 */
	@Override
	public void marshal(IMarshallingContext arg0) throws JiBXException {
		// The marshaller is looked up by the same class name as in unmarshal; both strings and
		// JiBX_getName must stay identical.
		arg0.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest").marshal(this, arg0);
	}
	
	/* (non-Javadoc)
	 * @see org.jibx.runtime.IUnmarshallable#JiBX_getName()
	 */
	@Override
	public String JiBX_getName() {
		// Must equal the name used for the marshaller and unmarshaller lookups above.
		return "com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest";
	}

	public String JiBX_className() {
		return JiBX_getName();
	}
	
	/**
	 * The binding reaches the fields through these access methods by name, so their names and
	 * signatures must stay as they are.
	 */
	public Header JiBX_access_load_header_2_0() {
		return header;
	}
	
	/**
	 * @param paramValue the value
	 */
	public void JiBX_access_store_header_2_0(Header paramValue) {
		header = paramValue;
	}
	
	/**
	 * @return the value
	 */
	public Body JiBX_access_load_recon_2_0() {
		return recon;
	}
	
	/**
	 * @param paramValue the value to store
	 */
	public void JiBX_access_store_recon_2_0(Body paramValue) {
		recon = paramValue;
	}
	
    /**
     * The following string is used internally by Jibx.
     */
    public static final java.lang.String JiBX_bindingList =
        "|com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.JiBX_reconRequestFactory|";

}
