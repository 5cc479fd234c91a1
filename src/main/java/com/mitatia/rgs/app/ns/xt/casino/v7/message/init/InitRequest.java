/*
 * Models a version-7 init request made of a header and an init element typed as the version-1
 * ResponseStatus, and binds it to XML through JiBX. marshal and unmarshal look up the handler for
 * this class's full name in the context and pass this object to it.
 */
package com.mitatia.rgs.app.ns.xt.casino.v7.message.init;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.BaseRequest;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Header;

import org.jibx.runtime.IMarshallable;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallable;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.JiBXException;

public class InitRequest
  extends BaseRequest
  implements IUnmarshallable, IMarshallable
{
  private Header header;
  /**
   * Unlike header, this field has no JiBX_access pair here, only the public getter and setter.
   */
  private ResponseStatus init;
  public final static java.lang.String JiBX_bindingList =
    "|com.mitatia.rgs.app.ns.xt.casino.v7.message.init.JiBX_initRequestFactory|";
  
  public Header getHeader()
  {
    return header;
  }
  
  public void setHeader(Header value)
  {
    this.header = value;
  }
  
  public ResponseStatus getInit()
  {
    return init;
  }
  
  public void setInit(ResponseStatus value)
  {
    this.init = value;
  }
  
  public Header JiBX_access_load_header_2_0()
  {
    return header;
  }
  
  public void JiBX_access_store_header_2_0(Header value)
  {
    this.header = value;
  }
  
  public void unmarshal(IUnmarshallingContext ctx)
    throws JiBXException
  {
    // Delegation fills this instance in place, and any failure to read the XML surfaces as
    // JiBXException.
    ctx.getUnmarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest").unmarshal(this, ctx);
    return;
  }
  
  public java.lang.String JiBX_getName()
  {
    return "com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest";
  }

  public java.lang.String JiBX_className()
  {
    return JiBX_getName();
  }
  
  public void marshal(IMarshallingContext ctx)
    throws JiBXException
  {
    ctx.getMarshaller("com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest").marshal(this, ctx);
    return;
  }
}
