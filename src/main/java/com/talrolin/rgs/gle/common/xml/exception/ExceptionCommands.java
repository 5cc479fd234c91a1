/*
 * JAXB model of the exception command file. It maps each numeric message key to an ordered list of
 * buttons, each naming a client command and the parameter names that command needs. The root holds
 * Command entries, each Command holds Button entries, and each Button holds parameter names. All
 * lists are created on first access and returned live, with no setters. Entries sit in a plain
 * list in file order, so finding a key means scanning it.
 */
package com.talrolin.rgs.gle.common.xml.exception;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of the exception command file (messages/exception-cmd.xml): for each message key, the
 * client command behind each of its buttons, in button order, e.g.
 * <pre>
 * &lt;exceptionCommands xmlns="http://www.talrolin.com/rgs/gle/common/xml/exception"&gt;
 *   &lt;command key="1000"&gt;
 *     &lt;button cmdName="closeGame"/&gt;
 *   &lt;/command&gt;
 *   &lt;command key="1015"&gt;
 *     &lt;button cmdName="gameInProgressReload"&gt;&lt;paramName&gt;txnId&lt;/paramName&gt;&lt;/button&gt;
 *   &lt;/command&gt;
 * &lt;/exceptionCommands&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"command"})
@XmlRootElement(name = "exceptionCommands")
public class ExceptionCommands {

    // Kept in document order; two commands with the same key are both kept.
    protected List<ExceptionCommands.Command> command;

    /**
     * Returns the live list of commands; add to it to add commands.
     */
    public List<ExceptionCommands.Command> getCommand() {
        if (command == null) {
            command = new ArrayList<ExceptionCommands.Command>();
        }
        return this.command;
    }

    /**
     * The buttons of one message key.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"button"})
    public static class Command {

        protected List<ExceptionCommands.Command.Button> button;
        // A primitive int, so a missing key attribute leaves it at 0 after unmarshalling.
        @XmlAttribute(name = "key", required = true)
        protected int key;

        /**
         * Returns the live list of buttons, in order.
         */
        public List<ExceptionCommands.Command.Button> getButton() {
            // Button order matters: the list keeps file order, matching the order of the
            // exception's buttons.
            if (button == null) {
                button = new ArrayList<ExceptionCommands.Command.Button>();
            }
            return this.button;
        }

        public int getKey() {
            return key;
        }

        public void setKey(int value) {
            this.key = value;
        }

        /**
         * A client command name and the names of the parameters it takes.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"paramName"})
        public static class Button {

            // Parameter names are child elements, unlike cmdName, which is an attribute; e.g.
            // <paramName>txnId</paramName> adds "txnId".
            protected List<String> paramName;
            // Required only in the schema sense; a missing attribute leaves the field null after
            // unmarshalling.
            @XmlAttribute(name = "cmdName", required = true)
            protected String cmdName;

            /**
             * Returns the live list of parameter names.
             */
            public List<String> getParamName() {
                if (paramName == null) {
                    paramName = new ArrayList<String>();
                }
                return this.paramName;
            }

            public String getCmdName() {
                return cmdName;
            }

            public void setCmdName(String value) {
                this.cmdName = value;
            }
        }
    }
}
