
/*
 * Carries the notification entries of a game-in-progress request as a list that may be empty. JAXB
 * fills the field directly on unmarshal. Java callers reach it only through getNotification, which
 * creates the list on first use and hands back the same live list every time after that.
 */
package com.mitatia.rgsxt.soap.v12;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Java class for NotifyGameInProgressRequestBody complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NotifyGameInProgressRequestBody"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="notification" type="{http://www.talrolin.com/rgsxt/soap/v12}Notification" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotifyGameInProgressRequestBody", propOrder = {
    "notification"
})
public class NotifyGameInProgressRequestBody {

    // Stays null until JAXB adds an entry or getNotification is first called. Either state, null
    // or empty, marshals to no notification elements.
    protected List<Notification> notification;

    /**
     * Gets the value of the notification property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the notification property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNotification().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Notification }
     * 
     * 
     */
    public List<Notification> getNotification() {
        // Lazy creation means callers never see null and can add at once. For example,
        // getNotification().add(n) on a fresh object gives a list of size one, and that change
        // shows up in the object itself.
        if (notification == null) {
            notification = new ArrayList<Notification>();
        }
        return this.notification;
    }

}
