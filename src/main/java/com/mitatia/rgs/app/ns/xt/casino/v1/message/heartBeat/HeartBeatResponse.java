/*
 * Wraps a heartbeat response around one HeartBeatBody and binds it to XML through JiBX; unlike the
 * cancel and init messages, it has no header field of its own. Application code uses getHeartBeat
 * and setHeartBeat, while the JiBX_access methods give the binding the same field. The marshal and
 * unmarshal methods find that binding by the class-name key and pass it this object.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.common.HeartBeatBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class HeartBeatResponse extends BaseResponse implements IUnmarshallable, IMarshallable {
   public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.JiBX_heartBeatResponseFactory|";
   /**
    * The body carrying the heartbeat status; it stays null until it is set or unmarshalled.
    */
   private HeartBeatBody heartBeat;

   public HeartBeatBody getHeartBeat() {
      return this.heartBeat;
   }

   public void setHeartBeat(HeartBeatBody heartBeat) {
      this.heartBeat = heartBeat;
   }

   public HeartBeatBody JiBX_access_load_heartBeat_2_0() {
      return this.heartBeat;
   }

   public void JiBX_access_store_heartBeat_2_0(HeartBeatBody heartBeat) {
      this.heartBeat = heartBeat;
   }

   public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
      IUnmarshaller um = ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse");
      um.unmarshal(this, ctx);
   }

   public String JiBX_getName() {
      return "com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse";
   }

   public String JiBX_className() {
      return JiBX_getName();
   }

   /**
    * Writes this object to the context's output using the marshaller registered under the class
    * name.
    */
   public void marshal(IMarshallingContext ctx) throws JiBXException {
      IMarshaller mar = ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse");
      mar.marshal(this, ctx);
   }
}
