/*
 * Defines the JAXB-bound body of the gameListV6Request root element, adding one skinCode child
 * element to whatever the Request base type carries.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV6.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"skinCode"})
@XmlRootElement(name = "gameListV6Request")
public class GameListV6Request extends Request implements Serializable {
	private static final long serialVersionUID = 1L;

	// The schema marks this required, but the setter accepts null, so a request can still hold no
	// skinCode.
	@XmlElement(required = true)
    protected String skinCode;

    public String getSkinCode() {
        return skinCode;
    }

    public void setSkinCode(String value) {
        this.skinCode = value;
    }

}
