/*
 * Wraps a version-7 notify-game-in-progress request as a header and a body that holds a list of
 * notifications, and converts it to and from XML with JiBX. The getters, setters and JiBX_access
 * methods share the two fields. The fields are protected, so subclasses and same-package classes
 * can also reach them directly. marshal and unmarshal each pass this object to the handler the
 * context holds under this class's full name, the value JiBX_getName also returns.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class NotifyGameInProgressRequest
  extends BaseRequest
  implements IUnmarshallable, IMarshallable
{
  protected Header header;
  /**
   * The body's notification list is created lazily by its getter, so a body read through a
   * JiBX_access method may still hold a null list.
   */
  protected NotifyGameInProgressRequestBody body;
  public final static java.lang.String JiBX_bindingList =
    "|com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory|";
  
  public Header getHeader()
  {
    return header;
  }
  
  public void setHeader(Header value)
  {
    this.header = value;
  }
  
  public NotifyGameInProgressRequestBody getBody()
  {
    return body;
  }
  
  public void setBody(NotifyGameInProgressRequestBody value)
  {
    this.body = value;
  }
  
  public Header JiBX_access_load_header_2_0()
  {
    return header;
  }
  
  public void JiBX_access_store_header_2_0(Header value)
  {
    this.header = value;
  }
  
  public NotifyGameInProgressRequestBody JiBX_access_load_body_2_0()
  {
    return body;
  }
  
  public void JiBX_access_store_body_2_0(NotifyGameInProgressRequestBody value)
  {
    this.body = value;
  }
  
  public void unmarshal(IUnmarshallingContext ctx)
    throws JiBXException
  {
    ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest")
      .unmarshal(this, ctx);
    return;
  }
  
  public java.lang.String JiBX_getName()
  {
    return "com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest";
  }

  public java.lang.String JiBX_className()
  {
    return JiBX_getName();
  }
  
  public void marshal(IMarshallingContext ctx)
    throws JiBXException
  {
    ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest")
      .marshal(this, ctx);
    return;
  }
}
