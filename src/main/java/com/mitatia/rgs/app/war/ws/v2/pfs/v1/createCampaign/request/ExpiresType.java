/*
 * Request-side Expires bean with no fields, so JAXB binds no content for it. Serializable lets it
 * sit within other serialized request beans.
 */
package com.mitatia.rgs.app.war.ws.v2.pfs.v1.createCampaign.request;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExpiresType complex type, the type of the Expires element of a campaign.
 * 
 * <p>No code reads or writes the content of Expires, so none of it is bound here: JAXB
 * skips its children on unmarshalling and writes an empty Expires element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExpiresType")
public class ExpiresType
    implements Serializable
{

    /**
     * Explicit id: without one, Java serialization computes an id from the class structure.
     */
    private static final long serialVersionUID = 1L;

}
