/*
 * Gives JAXB a registry of no-argument creators for the bean types of this package. Each method
 * only returns a new, empty instance; nothing is cached or shared between calls. The first three
 * build ExceptionMessages and its nested Exception and Buttons; the rest build the package's own
 * Exception and ExceptionCommands types and their nested types, so one context made for the
 * package binds both roots.
 */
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

    /**
     * Builds the nested ExceptionMessages.Exception, a different class from the Exception that
     * createException returns; the long method name keeps the two apart.
     */
    public ExceptionMessages.Exception createExceptionMessagesException() {
        return new ExceptionMessages.Exception();
    }

    public ExceptionMessages.Exception.Buttons createExceptionMessagesExceptionButtons() {
        return new ExceptionMessages.Exception.Buttons();
    }

    /**
     * Here the simple name Exception resolves to this package's own type, because a class in the
     * same package takes precedence over java.lang.Exception.
     */
    public Exception createException() {
        return new Exception();
    }

    public Exception.Buttons createExceptionButtons() {
        return new Exception.Buttons();
    }

    public Exception.Buttons.Button createExceptionButtonsButton() {
        return new Exception.Buttons.Button();
    }

    public Exception.Buttons.Button.Cmd createExceptionButtonsButtonCmd() {
        return new Exception.Buttons.Button.Cmd();
    }

    public Exception.Buttons.Button.Cmd.Param createExceptionButtonsButtonCmdParam() {
        return new Exception.Buttons.Button.Cmd.Param();
    }

    public Exception.SupportInfo createExceptionSupportInfo() {
        return new Exception.SupportInfo();
    }

    public Exception.CustomErrorData createExceptionCustomErrorData() {
        return new Exception.CustomErrorData();
    }

    public Exception.CustomErrorData.CustomError createExceptionCustomErrorDataCustomError() {
        return new Exception.CustomErrorData.CustomError();
    }

    public ExceptionCommands createExceptionCommands() {
        return new ExceptionCommands();
    }

    public ExceptionCommands.Command createExceptionCommandsCommand() {
        return new ExceptionCommands.Command();
    }

    public ExceptionCommands.Command.Button createExceptionCommandsCommandButton() {
        return new ExceptionCommands.Command.Button();
    }
}
