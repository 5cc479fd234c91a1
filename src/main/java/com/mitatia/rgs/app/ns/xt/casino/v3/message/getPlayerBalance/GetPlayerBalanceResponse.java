/*
 * Reply message for the player-balance call; on top of BaseResponse it holds the auth Header and a
 * GetPlayerBalanceBody with a status and a message. XTRestMessageProcessorV3 unmarshals the XML
 * into it through the JiBX runtime, then reads its error, header and body in that order.
 */
package com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.common.GetPlayerBalanceBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class GetPlayerBalanceResponse extends BaseResponse implements IUnmarshallable,IMarshallable {

	/**
	 * Holds the status and message that the processor turns into the error code and the text of
	 * the platform response.
	 */
	private GetPlayerBalanceBody playerBalance;

	//Getters and Setters
	
	public GetPlayerBalanceBody getPlayerBalance() {
		return playerBalance;
	}
	
	public void setPlayerBalance(GetPlayerBalanceBody playerBalance) {
		this.playerBalance = playerBalance;
	}
	
	private Header header;

	/**
	 * 
	 * Accessor
	 */
	public Header getHeader() {
		return header;
	}
	/**
	 * 
	 * Accessor
	 */
	public void setHeader(Header header) {
		this.header = header;
	}
	/**
	 * The JiBX binding moves the header and the body in and out of the object through these
	 * accessors during marshalling and unmarshalling.
	 */
	public Header JiBX_access_load_header_2_0() {
		return header;
	}
	public void JiBX_access_store_header_2_0(Header value) {
		header = value;
	}

	public GetPlayerBalanceBody JiBX_access_load_playerBalance_2_0() {
		return playerBalance;
	}
	public void JiBX_access_store_playerBalance_2_0(GetPlayerBalanceBody value) {
		playerBalance = value;
	}

	/**
	 * Unmarshalling and marshalling each find their handler by this class's full name, the same
	 * string JiBX_getName returns, so the two must change together.
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse").unmarshal(this, ctx);
	}
	public String JiBX_getName() {
		return "com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse";
	}

	public String JiBX_className() {
		return JiBX_getName();
	}

	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.JiBX_getPlayerBalanceResponseFactory|";
	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse").marshal(this, ctx);
	}


}
