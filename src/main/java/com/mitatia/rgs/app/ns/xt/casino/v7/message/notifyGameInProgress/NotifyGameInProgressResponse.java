/*
 * Represents the version-7 notify-game-in-progress response as a header and a body with a status
 * and a message, converted to and from XML through JiBX. Its header type is the version-6 common
 * Header, not the version-7 one the request class in this package uses. The getters, setters and
 * JiBX_access pairs write the same two fields, and marshal and unmarshal hand this object to the
 * handler the context stores under the class's full name.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseResponse;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class NotifyGameInProgressResponse
  extends BaseResponse
  implements IUnmarshallable, IMarshallable
{
  protected Header header;
  protected NotifyGameInProgressResponseBody body;
  /**
   * Names the response factory, which is separate from the request factory named in
   * NotifyGameInProgressRequest, so each message type is bound through its own factory.
   */
  public final static java.lang.String JiBX_bindingList =
    "|com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.JiBX_notifyGameInProgressResponseFactory|";
  
  public Header getHeader()
  {
    return header;
  }
  
  public void setHeader(Header value)
  {
    this.header = value;
  }
  
  public NotifyGameInProgressResponseBody getBody()
  {
    return body;
  }
  
  public void setBody(NotifyGameInProgressResponseBody value)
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
  
  public NotifyGameInProgressResponseBody JiBX_access_load_body_2_0()
  {
    return body;
  }
  
  public void JiBX_access_store_body_2_0(NotifyGameInProgressResponseBody value)
  {
    this.body = value;
  }
  
  public void unmarshal(IUnmarshallingContext ctx)
    throws JiBXException
  {
    ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse")
      .unmarshal(this, ctx);
    return;
  }
  
  public java.lang.String JiBX_getName()
  {
    return "com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse";
  }

  public java.lang.String JiBX_className()
  {
    return JiBX_getName();
  }
  
  public void marshal(IMarshallingContext ctx)
    throws JiBXException
  {
    ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse")
      .marshal(this, ctx);
    return;
  }
}
