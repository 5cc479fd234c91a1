package com.mitatia.rgs.app.war.ws.v2.gameListV2.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only fields are bound, so the element name comes from the field name. Renaming skinCode changes
 * the XML the service reads.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "skinCode" })
@XmlRootElement(name = "gameListV2Request")
public class GameListV2Request extends Request implements Serializable {

  private final static long serialVersionUID = 1L;

  // required only shapes the schema. Without schema validation, a request with no skinCode element
  // unmarshals with this field null.
  @XmlElement(required = true)
  protected String skinCode;

  /**
   * Gets the value of the skinCode property.
   * 
   * @return
   *         possible object is
   *         {@link String }
   */
  public String getSkinCode() {
    return skinCode;
  }

  /**
   * Sets the value of the skinCode property.
   * 
   * @param value
   *          allowed object is
   *          {@link String }
   */
  public void setSkinCode(String value) {
    this.skinCode = value;
  }

}
