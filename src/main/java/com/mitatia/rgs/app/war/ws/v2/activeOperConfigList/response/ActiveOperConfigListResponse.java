/*
 * Maps the activeOperConfigListResponse XML root element to zero or more activeOperConfig entries,
 * each holding only an integer id, followed by one status value. JAXB reads and writes the fields
 * directly, so the getters and setters serve Java callers. Entries are added through the list
 * returned by getActiveOperConfig.
 */
package com.mitatia.rgs.app.war.ws.v2.activeOperConfigList.response;

import com.talrolin.rgs.app.restful.xml.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}activeOperConfig" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}status"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "activeOperConfig", "status" })
@XmlRootElement(name = "activeOperConfigListResponse")
public class ActiveOperConfigListResponse extends Response implements Serializable {
	private static final long serialVersionUID = 1L;

	// Stays null until getActiveOperConfig is first called; when it is null or empty, no
	// activeOperConfig elements are written.
	protected List<ActiveOperConfig> activeOperConfig;

	@XmlElement(required = true)
	protected ActiveOperConfigListStatus status;

	// Creates the list on the first call and returns the stored list itself, and there is no
	// setter, so callers fill the response by adding to this list.
	public List<ActiveOperConfig> getActiveOperConfig() {
		if (activeOperConfig == null) {
			activeOperConfig = new ArrayList<ActiveOperConfig>();
		}
		return this.activeOperConfig;
	}

	public ActiveOperConfigListStatus getStatus() {
		return status;
	}

	public void setStatus(ActiveOperConfigListStatus value) {
		this.status = value;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "operConfigId" })
	public static class ActiveOperConfig implements Serializable {
		private static final long serialVersionUID = 1L;

		// Primitive int, so a missing element leaves 0 rather than null.
		protected int operConfigId;

		public int getOperConfigId() {
			return operConfigId;
		}

		public void setOperConfigId(int value) {
			this.operConfigId = value;
		}

	}
}
