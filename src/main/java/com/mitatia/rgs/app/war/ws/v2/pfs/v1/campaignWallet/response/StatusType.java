package com.mitatia.rgs.app.war.ws.v2.pfs.v1.campaignWallet.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * HIGH LEVEL FUNCTIONALITY:
 * 
 * <pre>
 * models a status for XML response
 * </pre>
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusType", propOrder = {
    "value"
})

public class StatusType implements Serializable
{

  // Maps to an element whose text is value, with optional msg and code attributes. Its type name
  // and namespace match the StatusType in the close-wallet response package, so one JAXB context
  // cannot hold both classes.
  private final static long serialVersionUID = 1L;

  // Only attributes may sit beside this text value. Adding an element field here makes context
  // creation fail.
  @XmlValue
  protected String value;

  @XmlAttribute(name = "msg")
  protected String msg;

  // code is an Integer, so an unset code writes no attribute. Null means absent, not zero.
  @XmlAttribute(name = "code")
  protected Integer code;

    /**
   * Gets the value of the value property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getValue()
  {
      return this.value;
  }

  /**
   * Sets the value of the value property.
   * 
   * @param value
   *            allowed object is {@link String }
   * 
   */
  public void setValue(String value)
  {
      this.value = value;
  }

  /**
   * Gets the value of the msg property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getMsg()
  {
      return this.msg;
  }

  /**
   * Sets the value of the msg property.
   * 
   * @param value
   *            allowed object is {@link String }
   * 
   */
  public void setMsg(String value)
  {
      this.msg = value;
  }

  /**
   * Gets the value of the code property.
   * 
   * @return possible object is {@link Integer }
   * 
   */
  public Integer getCode()
  {
      return this.code;
  }

  /**
   * Sets the value of the code property.
   * 
   * @param value
   *            allowed object is {@link Integer }
   * 
   */
  public void setCode(Integer value)
  {
      this.code = value;
  }

}
