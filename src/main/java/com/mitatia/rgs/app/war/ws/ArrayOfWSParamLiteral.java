/*
 * JAXB maps this type to repeated WSParam elements, reading the field directly since access is
 * FIELD.
 */
package com.mitatia.rgs.app.war.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfWSParam_literal", propOrder = {"wsParam"})
public class ArrayOfWSParamLiteral {

   @XmlElement(name = "WSParam", nillable = true)
   protected List<WSParam> wsParam;

   // Creates the list on first call, so callers always get a non-null live list to add to.
   public List<WSParam> getWSParam() {
      if (wsParam == null) {
         wsParam = new ArrayList<WSParam>();
      }
      return wsParam;
   }

}
