package com.talrolin.rgs.gle.common.xml.exception;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the JAXB beans of this package, so that a JAXBContext can be made from the package
 * name.
 */
@XmlRegistry
public class ObjectFactory {

    public ExceptionMessages createExceptionMessages() {
        return new ExceptionMessages();
    }

    public ExceptionMessages.Exception createExceptionMessagesException() {
        return new ExceptionMessages.Exception();
    }

    public ExceptionMessages.Exception.Buttons createExceptionMessagesExceptionButtons() {
        return new ExceptionMessages.Exception.Buttons();
    }
}
