/*
 * Binds the gameListV7Request XML root element to an object with one mandatory skinCode child
 * element, alongside whatever the Request base class maps. JAXB reads and writes the field
 * directly rather than through the accessors below.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListV7.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "skinCode" })
@XmlRootElement(name = "gameListV7Request")
public class GameListV7Request extends Request implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@XmlElement(required = true)
	protected String skinCode;

	public String getSkinCode(){
		return this.skinCode;
	}
	
	public void setSkinCode(String value){
		this.skinCode = value;
	}
	
}
