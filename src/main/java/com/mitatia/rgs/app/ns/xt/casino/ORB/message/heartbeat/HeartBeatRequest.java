/*
 * Holds a heartbeat request, which has only a timestamp and no header or body, and converts it to
 * and from XML through the JiBX runtime. The setter and the JiBX store accessor write the same
 * field, so values set either way are what marshal sends. Lookups in the context use this class's
 * full name.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseRequest;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class HeartBeatRequest extends BaseRequest implements IUnmarshallable, IMarshallable {

	/**
	 * Kept as raw text; nothing here parses or checks its format, so any string is passed through
	 * as given.
	 */
	private String timestamp;

	public String getTimestamp() {
		return this.timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	// Field accessors used by the JiBX binding
	public void JiBX_access_store_timestamp_2_0(String timestamp) {
		this.timestamp = timestamp;
	}

	public String JiBX_access_load_timestamp_2_0() {
		return this.timestamp;
	}

	/**
	 * Populates this instance in place from the current XML position held by ctx.
	 */
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest").unmarshal(this, ctx);
	}

	public String JiBX_getName() {
		return "com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest";
	}

	public String JiBX_className() {
		return JiBX_getName();
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest").marshal(this, ctx);
	}
	
	public static final String JiBX_bindingList =
		"|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatRequestFactory|";

}
