/*
 * Abstract JAXB schema type Request with no instance fields; subclasses add the mapped content and
 * inherit Serializable.
 */
package com.talrolin.rgs.app.restful.xml;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Request")
public abstract class Request
implements Serializable
{

    private final static long serialVersionUID = 1L;
    
}
