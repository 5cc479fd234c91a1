/*
 * Carries a version-7 end-session request, made of a header and a SessionStatus reason, and lets
 * JiBX convert it to and from XML. The getters, setters and JiBX_access methods all reach the same
 * two fields, so a reason stored by unmarshal is what getEndSessionReason returns. marshal and
 * unmarshal hand the whole object to the handler that the context registers under this class's
 * full name.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Header;
import com.mitatia.rgs.util.manager.seed.SessionStatus;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class EndSessionRequest
  extends BaseRequest
  implements IUnmarshallable, IMarshallable
{
  private Header header;
  /**
   * Stays null until a setter or unmarshal stores a value; nothing here supplies a default reason.
   */
  private SessionStatus endSessionReason;
  public final static java.lang.String JiBX_bindingList =
    "|com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.JiBX_endGameSessionRequestFactory|";
  
  public Header getHeader()
  {
    return header;
  }
  
  public void setHeader(Header value)
  {
    this.header = value;
  }
  
  public SessionStatus getEndSessionReason()
  {
    return endSessionReason;
  }
  
  public void setEndSessionReason(SessionStatus value)
  {
    this.endSessionReason = value;
  }
  
  public Header JiBX_access_load_header_2_0()
  {
    return header;
  }
  
  public void JiBX_access_store_header_2_0(Header value)
  {
    this.header = value;
  }
  
  public void JiBX_access_store_endSessionReason_2_0(SessionStatus value)
  {
    this.endSessionReason = value;
  }
  
  public void unmarshal(IUnmarshallingContext ctx)
    throws JiBXException
  {
    // The unmarshaller fills the fields of this existing instance rather than building a new
    // object, so values set beforehand can be replaced.
    ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest")
      .unmarshal(this, ctx);
    return;
  }
  
  public java.lang.String JiBX_getName()
  {
    return "com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest";
  }

  public java.lang.String JiBX_className()
  {
    return JiBX_getName();
  }
  
  public SessionStatus JiBX_access_load_endSessionReason_2_0()
  {
    return endSessionReason;
  }
  
  public void marshal(IMarshallingContext ctx)
    throws JiBXException
  {
    ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest")
      .marshal(this, ctx);
    return;
  }
}
