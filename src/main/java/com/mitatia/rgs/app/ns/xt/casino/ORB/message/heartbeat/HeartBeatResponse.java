/*
 * Holds a heartbeat response made of one heartbeat body and converts it to and from XML through
 * the JiBX runtime. The status sits inside that body as a HeartBeatBody, not on this class. The
 * getters, the setters and the JiBX_access_ methods all share the one field. marshal and unmarshal
 * find their handler by this class's full name.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat;

import com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.common.HeartBeatBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class HeartBeatResponse extends BaseResponse implements IUnmarshallable, IMarshallable {
	
	/**
	 * The only field this class declares, so getHeartBeat returns null until a body is set or
	 * unmarshalled.
	 */
	private HeartBeatBody heartBeat;

	public HeartBeatBody getHeartBeat() {
		return heartBeat;
	}

	public void setHeartBeat(HeartBeatBody heartBeat) {
		this.heartBeat = heartBeat;
	}

	// Field accessors used by the JiBX binding
	public HeartBeatBody JiBX_access_load_heartBeat_2_0() {
		return heartBeat;
	}

	public void JiBX_access_store_heartBeat_2_0(HeartBeatBody heartBeat) {
		this.heartBeat = heartBeat;
	}
	
	public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
		ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse").unmarshal(this, ctx);
	}

	public String JiBX_getName() {
		return "com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse";
	}

	public String JiBX_className() {
		return JiBX_getName();
	}

	public void marshal(IMarshallingContext ctx) throws JiBXException {
		ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse").marshal(this, ctx);
	}
	
	/**
	 * Names the response factory that the JiBX runtime reads to find this class's binding.
	 */
	public static final String JiBX_bindingList =
		"|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatResponseFactory|";


}
