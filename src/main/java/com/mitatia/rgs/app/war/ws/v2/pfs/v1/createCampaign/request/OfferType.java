/*
 * Request-side Offer bean with no fields, so JAXB has no content to map. Serializable lets it be
 * embedded in serialized request beans.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OfferType complex type, the type of the Offer element of a campaign.
 * 
 * <p>No code reads or writes the content of Offer, so none of it is bound here: JAXB
 * skips its children on unmarshalling and writes an empty Offer element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OfferType")
public class OfferType
    implements Serializable
{

    /**
     * The fixed id keeps deserialization working if members are later added to this class.
     */
    private static final long serialVersionUID = 1L;

}
