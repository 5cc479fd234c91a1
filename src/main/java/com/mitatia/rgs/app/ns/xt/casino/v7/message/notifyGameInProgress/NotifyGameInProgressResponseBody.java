/*
 * Carries the status and free-text message of a notify-game-in-progress reply. Each is readable
 * and writable through both the public accessors and the JiBX_access methods on the same fields.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress;

public class NotifyGameInProgressResponseBody
{
  /**
   * Null until set; the enum offers SUCCESS, FAILURE and NOT_FOUND.
   */
  protected NotifyGameInProgressStatus status;
  protected String message;
  
  public NotifyGameInProgressStatus getStatus()
  {
    return status;
  }
  
  public void setStatus(NotifyGameInProgressStatus value)
  {
    this.status = value;
  }
  
  public String getMessage()
  {
    return message;
  }
  
  public void setMessage(String value)
  {
    this.message = value;
  }
  
  public void JiBX_access_store_status_1_0(NotifyGameInProgressStatus value)
  {
    this.status = value;
  }
  
  public void JiBX_access_store_message_1_0(String value)
  {
    this.message = value;
  }
  
  public NotifyGameInProgressStatus JiBX_access_load_status_1_0()
  {
    return status;
  }
  
  public String JiBX_access_load_message_1_0()
  {
    return message;
  }
}
