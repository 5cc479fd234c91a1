/*
 * Binds the partial payout request root element to a Java object through JAXB field access, on top
 * of the shared Request base class. Child elements are read and written in propOrder sequence, and
 * each field maps to one element of the same name.
 */
package com.mitatia.rgs.app.war.ws.v2.partialPayout.request;

import com.talrolin.rgs.app.restful.xml.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "skinCode",
        "txnId",
        "adminUserId",
        "adminUsername",
        "reason"
})
@XmlRootElement(name = "partialPayoutRequest")
public class PartialPayoutRequest
        extends Request
        implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected String skinCode;
    @XmlElement(type = Long.class)
    protected List<Long> txnId;
    // This is a primitive, so an absent element leaves it at 0.
    protected int adminUserId;
    @XmlElement(required = true)
    protected String adminUsername;
    protected String reason;

    public String getSkinCode() {
        return skinCode;
    }

    public void setSkinCode(String value) {
        this.skinCode = value;
    }

    public List<Long> getTxnId() {
        // Creates the list on first call, so callers always get a live, non-null list to add ids
        // to.
        if (txnId == null) {
            txnId = new ArrayList<Long>();
        }
        return this.txnId;
    }

    public int getAdminUserId() {
        return adminUserId;
    }

    public void setAdminUserId(int value) {
        this.adminUserId = value;
    }

    public String getAdminUsername() {
        return adminUsername;
    }

    public void setAdminUsername(String value) {
        this.adminUsername = value;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String value) {
        this.reason = value;
    }

}
