/*
 * JAXB-bound request body for the V4 game list call, marshalled as a gameListV4Request root
 * element with one skinCode child; field access means JAXB reads and writes the field directly
 * rather than through the accessors.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV4.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "skinCode"
})
@XmlRootElement(name = "gameListV4Request")
public class GameListV4Request extends Request implements Serializable {
	private static final long serialVersionUID = 1L;
	// required=true marks the element as mandatory in the JAXB-generated schema; nothing in this
	// class checks that it is set.
	@XmlElement(required = true)
	protected String skinCode;

	public String getSkinCode() {
		return skinCode;
	}
	public void setSkinCode(String value) {
		this.skinCode = value;
	}

}
