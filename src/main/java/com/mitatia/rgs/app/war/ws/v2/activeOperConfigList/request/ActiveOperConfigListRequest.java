/*
 * Binds the activeOperConfigListRequest XML root element to an object that adds no fields of its
 * own, so anything the request carries comes from the Request base class.
 */
package com.mitatia.rgs.app.war.ws.v2.activeOperConfigList.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "activeOperConfigListRequest")
public class ActiveOperConfigListRequest extends Request implements Serializable {
	private static final long serialVersionUID = 1L;
}
