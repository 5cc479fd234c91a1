package com.mitatia.rgs.app.war.ws.v2.eInstantVoid.request;

import com.talrolin.rgs.app.restful.xml.Request;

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
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}gameTxId" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "gameTxId" })
@XmlRootElement(name = "EinstantVoidRequest")
public class EinstantVoidRequest extends Request implements Serializable {

    private static final long serialVersionUID = 1L;
    // type=Long.class binds each gameTxId element to a boxed Long. Entries keep document order,
    // duplicates are kept, and a request with none gives an empty list.
    @XmlElement(type = Long.class)
    protected List<Long> gameTxId;

    /**
     * Gets the value of the gameTxId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * gameTxId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getGameTxId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Long }
     * 
     * 
     */
    public List<Long> getGameTxId() {
        // Lazy creation means callers always get a live, non-null list, even when the request
        // carried no ids, and additions go straight into the marshalled content.
        if (gameTxId == null) {
            gameTxId = new ArrayList<Long>();
        }
        return this.gameTxId;
    }

}
