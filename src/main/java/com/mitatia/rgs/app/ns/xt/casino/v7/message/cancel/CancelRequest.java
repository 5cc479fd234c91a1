/*
 * Holds a version-7 cancel request as a header plus a cancel body, and converts it to and from XML
 * through JiBX. The public getters and setters and the JiBX_access pairs read and write the same
 * two fields, so a value set either way is what marshal writes and what unmarshal replaces. Both
 * marshal and unmarshal delegate to the handler the context holds under this class's full name,
 * the same string JiBX_getName returns.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.common.CancelBody;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class CancelRequest
  extends BaseRequest
  implements IUnmarshallable, IMarshallable
{
  private Header header;
  private CancelBody cancel;
  /**
   * JiBX finds the binding factory through this pipe-delimited list, so the named factory class
   * must exist for the binding to load.
   */
  public final static java.lang.String JiBX_bindingList =
    "|com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.JiBX_cancelRequestFactory|";
  
  public Header getHeader()
  {
    return header;
  }
  
  public void setHeader(Header value)
  {
    this.header = value;
  }
  
  public CancelBody getCancel()
  {
    return cancel;
  }
  
  public void setCancel(CancelBody value)
  {
    this.cancel = value;
  }
  
  public Header JiBX_access_load_header_2_0()
  {
    return header;
  }
  
  public void JiBX_access_store_header_2_0(Header value)
  {
    this.header = value;
  }
  
  public CancelBody JiBX_access_load_cancel_2_0()
  {
    return cancel;
  }
  
  public void JiBX_access_store_cancel_2_0(CancelBody value)
  {
    this.cancel = value;
  }
  
  public void unmarshal(IUnmarshallingContext ctx)
    throws JiBXException
  {
    // The lookup key must match the fully qualified class name; moving or renaming the class
    // without updating these strings breaks the lookup.
    ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest").unmarshal(this, ctx);
    return;
  }
  
  public java.lang.String JiBX_getName()
  {
    return "com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest";
  }

  public java.lang.String JiBX_className()
  {
    return JiBX_getName();
  }
  
  public void marshal(IMarshallingContext ctx)
    throws JiBXException
  {
    ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest").marshal(this, ctx);
    return;
  }
}
