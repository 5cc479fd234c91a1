/*
 * Holds a request's notification list and creates it on first use through getNotification.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress;

import java.util.ArrayList;

public class NotifyGameInProgressRequestBody
{
  protected java.util.ArrayList<Notification> notification;
  
  public java.util.ArrayList<Notification> getNotification()
  {
    if (notification == null) {
      notification = new java.util.ArrayList<Notification>();
    }
    return notification;
  }
  
  public void setNotification(java.util.ArrayList<Notification> value)
  {
    this.notification = value;
  }
  
  /**
   * Returns the raw field without the lazy creation that getNotification does, so it yields null
   * until a list has been set, stored or requested.
   */
  public ArrayList JiBX_access_load_notification_1_0()
  {
    return notification;
  }
  
  public void JiBX_access_store_notification_1_0(ArrayList value)
  {
    this.notification = value;
  }
}
