/*
 * Extends the shared Body type with a single heartbeat status. The plain accessors and the
 * JiBX_access pair read and write the same field, so the binding and application code always see
 * one value.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.common;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponseStatusEnum;

public class HeartBeatBody extends Body {
   private HeartBeatResponseStatusEnum status;

   public HeartBeatResponseStatusEnum getStatus() {
      return this.status;
   }

   public void setStatus(HeartBeatResponseStatusEnum status) {
      this.status = status;
   }

   public void JiBX_access_store_status_2_0(HeartBeatResponseStatusEnum status) {
      this.status = status;
   }

   public HeartBeatResponseStatusEnum JiBX_access_load_status_2_0() {
      return this.status;
   }
}
