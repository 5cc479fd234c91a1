/*
 * JAXB model of the error document sent to the client. The root has a required message, optional
 * buttons, a support contact and custom error data as child elements, plus id and reference
 * attributes. Nested static classes follow the XML nesting: Buttons holds Button entries, each
 * with a label and a Cmd of named Param attributes, while CustomErrorData holds key and value
 * pairs. Repeated children are exposed only as lazily created live lists, so a document is built
 * by getting a list and adding to it. The class name hides java.lang.Exception in this package.
 */
package com.talrolin.rgs.gle.common.xml.exception;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The exception shown to the player, as rendered for the client, e.g.
 * <pre>
 * &lt;exception xmlns="http://www.talrolin.com/rgs/gle/common/xml/exception" id="1000" reference="R12-..."&gt;
 *   &lt;message&gt;Text&lt;/message&gt;
 *   &lt;buttons&gt;
 *     &lt;button&gt;&lt;text&gt;OK&lt;/text&gt;&lt;cmd name="closeGame"&gt;&lt;param name="p" value="v"/&gt;&lt;/cmd&gt;&lt;/button&gt;
 *   &lt;/buttons&gt;
 *   &lt;supportInfo&gt;&lt;phoneNumber/&gt;&lt;email/&gt;&lt;message/&gt;&lt;/supportInfo&gt;
 *   &lt;customErrorData&gt;&lt;customError key="k" value="v"/&gt;&lt;/customErrorData&gt;
 * &lt;/exception&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"message", "buttons", "supportInfo", "customErrorData"})
@XmlRootElement(name = "exception")
public class Exception {

    // required = true marks the element as mandatory in the generated schema. This class itself
    // never checks that a message is set.
    @XmlElement(required = true)
    protected String message;
    // These sections are optional; a null value writes no element for that section.
    protected Exception.Buttons buttons;
    protected Exception.SupportInfo supportInfo;
    protected Exception.CustomErrorData customErrorData;
    // A primitive int, so an unset id is still written, as id="0"; required affects only the
    // schema.
    @XmlAttribute(name = "id", required = true)
    protected int id;
    // Optional attribute; a null reference leaves it out of the output.
    @XmlAttribute(name = "reference")
    protected String reference;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public Exception.Buttons getButtons() {
        return buttons;
    }

    public void setButtons(Exception.Buttons value) {
        this.buttons = value;
    }

    public Exception.SupportInfo getSupportInfo() {
        return supportInfo;
    }

    public void setSupportInfo(Exception.SupportInfo value) {
        this.supportInfo = value;
    }

    public Exception.CustomErrorData getCustomErrorData() {
        return customErrorData;
    }

    public void setCustomErrorData(Exception.CustomErrorData value) {
        this.customErrorData = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String value) {
        this.reference = value;
    }

    /**
     * The buttons of the exception, in order.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"button"})
    public static class Buttons {

        // Unmarshalling fills this field directly. The getter creates an empty list only when none
        // exists, so an untouched Buttons marshals as an empty buttons element.
        protected List<Exception.Buttons.Button> button;

        /**
         * Returns the live list; add to it to add buttons.
         */
        public List<Exception.Buttons.Button> getButton() {
            if (button == null) {
                button = new ArrayList<Exception.Buttons.Button>();
            }
            return this.button;
        }

        /**
         * A button: its label and the command it runs.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"text", "cmd"})
        public static class Button {

            protected String text;
            // A null cmd writes a button with only its text element.
            protected Exception.Buttons.Button.Cmd cmd;

            public String getText() {
                return text;
            }

            public void setText(String value) {
                this.text = value;
            }

            public Exception.Buttons.Button.Cmd getCmd() {
                return cmd;
            }

            public void setCmd(Exception.Buttons.Button.Cmd value) {
                this.cmd = value;
            }

            /**
             * A client command with its parameters.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"param"})
            public static class Cmd {

                // Entries are written as repeated param elements inside cmd, in list order.
                protected List<Exception.Buttons.Button.Cmd.Param> param;
                // The command name is an attribute of cmd, not a child element, e.g.
                // name="closeGame".
                @XmlAttribute(name = "name")
                protected String name;

                /**
                 * Returns the live list; add to it to add parameters.
                 */
                public List<Exception.Buttons.Button.Cmd.Param> getParam() {
                    // No setter exists for the list, so this getter is the only way to change its
                    // contents.
                    if (param == null) {
                        param = new ArrayList<Exception.Buttons.Button.Cmd.Param>();
                    }
                    return this.param;
                }

                public String getName() {
                    return name;
                }

                public void setName(String value) {
                    this.name = value;
                }

                /**
                 * A named command parameter.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Param {

                    /**
                     * Both values are attributes; a null one is left out of the param element.
                     */
                    @XmlAttribute(name = "name")
                    protected String name;
                    @XmlAttribute(name = "value")
                    protected String value;

                    public String getName() {
                        return name;
                    }

                    public void setName(String value) {
                        this.name = value;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }
        }
    }

    /**
     * The customer support contact shown with the exception.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"phoneNumber", "email", "message"})
    public static class SupportInfo {

        // Written in the order phoneNumber, email, message. Null fields are omitted, and when all
        // are null the element is empty.
        protected String phoneNumber;
        protected String email;
        // This is the support note, separate from the exception's own message element at the root.
        protected String message;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String value) {
            this.phoneNumber = value;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String value) {
            this.email = value;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String value) {
            this.message = value;
        }
    }

    /**
     * Operator error codes passed on with the exception.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"customError"})
    public static class CustomErrorData {

        // Each entry becomes a customError element with key and value attributes. A list, not a
        // map, holds them, so duplicate keys are kept as separate entries in insertion order.
        protected List<Exception.CustomErrorData.CustomError> customError;

        /**
         * Returns the live list; add to it to add entries.
         */
        public List<Exception.CustomErrorData.CustomError> getCustomError() {
            // Created on first call, like the button list, so an untouched instance writes an
            // empty customErrorData element.
            if (customError == null) {
                customError = new ArrayList<Exception.CustomErrorData.CustomError>();
            }
            return this.customError;
        }

        /**
         * One key and value.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class CustomError {

            /**
             * Free strings: no pairing, format or uniqueness rule is enforced here.
             */
            @XmlAttribute(name = "key")
            protected String key;
            @XmlAttribute(name = "value")
            protected String value;

            public String getKey() {
                return key;
            }

            public void setKey(String value) {
                this.key = value;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
