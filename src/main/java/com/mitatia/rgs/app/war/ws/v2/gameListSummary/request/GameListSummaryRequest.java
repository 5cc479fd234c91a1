/*
 * Binds the gameListSummaryRequest root element to a Java object through JAXB field access, adding
 * one required skinCode element to whatever the inherited Request type carries.
 */
package com.mitatia.rgs.app.war.ws.v2.gameListSummary.request;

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
@XmlRootElement(name = "gameListSummaryRequest")
public class GameListSummaryRequest
    extends Request
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Required only in the generated schema: setSkinCode accepts null, and a null value is left
    // out when marshalled.
    @XmlElement(required = true)
    protected String skinCode;

    
    public String getSkinCode() {
        return skinCode;
    }

    
    public void setSkinCode(String value) {
        this.skinCode = value;
    }

}
