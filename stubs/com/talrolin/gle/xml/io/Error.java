/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): the
 * JAXB bean of the engine's Error response (namespace http://www.talrolin.com/gle/xml/io).
 */
package com.talrolin.gle.xml.io;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Error response of the engine: the failure's number, its message and a reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "exceptionNumber", "message", "referenceId" })
@XmlRootElement(name = "Error")
public class Error
{
    @XmlElement(name = "ExceptionNumber")
    protected int exceptionNumber;

    @XmlElement(name = "Message")
    protected String message;

    @XmlElement(name = "ReferenceId")
    protected String referenceId;

    public int getExceptionNumber()
    {
        return exceptionNumber;
    }

    public void setExceptionNumber(int value)
    {
        exceptionNumber = value;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String value)
    {
        message = value;
    }

    public String getReferenceId()
    {
        return referenceId;
    }

    public void setReferenceId(String value)
    {
        referenceId = value;
    }
}
