/*
 * Represents a heartbeat request whose only own field is a timestamp kept as a string, and binds
 * it to XML with JiBX. The getter, the setter and the two JiBX_access methods share that one
 * field. The marshal and unmarshal methods fetch the bound code from the context under the
 * class-name key.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshaller;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshaller;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class HeartBeatRequest extends BaseRequest implements IUnmarshallable, IMarshallable {
   public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.JiBX_heartBeatRequestFactory|";
   /**
    * No parsing or format check happens in this class, so whatever string is set is exactly what
    * every accessor hands over.
    */
   private String timestamp;

   public String getTimestamp() {
      return this.timestamp;
   }

   public void setTimestamp(String timestamp) {
      this.timestamp = timestamp;
   }

   public void JiBX_access_store_timestamp_2_0(String timestamp) {
      this.timestamp = timestamp;
   }

   /**
    * Populates this instance in place, and any JiBXException from the lookup or the parse goes to
    * the caller.
    */
   public void unmarshal(IUnmarshallingContext ctx) throws JiBXException {
      IUnmarshaller um = ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest");
      um.unmarshal(this, ctx);
   }

   public String JiBX_getName() {
      return "com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest";
   }

   public String JiBX_className() {
      return JiBX_getName();
   }

   public String JiBX_access_load_timestamp_2_0() {
      return this.timestamp;
   }

   public void marshal(IMarshallingContext ctx) throws JiBXException {
      IMarshaller mar = ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest");
      mar.marshal(this, ctx);
   }
}
