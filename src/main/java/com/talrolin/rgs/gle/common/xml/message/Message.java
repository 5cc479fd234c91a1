/*
 * JAXB bean tree for a player message: the message root holds a required text element and an
 * optional buttons element. Buttons lists button elements, each with a text element and a cmd
 * element; a cmd carries a name attribute and param elements with name and value attributes. Field
 * access means JAXB reads and writes the fields directly; the setters serve code that builds
 * messages by hand, and each list getter creates its list on demand. The propOrder values fix the
 * element order on marshalling: the text before the buttons, and a button's text before its cmd.
 */
package com.talrolin.rgs.gle.common.xml.message;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A message shown to the player: its id, type, text and buttons, each button with the client
 * command (and its parameters) that it runs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"message", "buttons"})
@XmlRootElement(name = "message")
public class Message {

    // required shows in a schema generated from the bean; unmarshalling without schema validation
    // does not check it.
    @XmlElement(required = true)
    protected String message;
    // Unannotated, but field access still maps it to a buttons element; when it is null, no
    // buttons element is written.
    protected Message.Buttons buttons;
    // A primitive int: a message read without an id attribute keeps 0, and marshalling always
    // writes the attribute.
    @XmlAttribute(name = "id", required = true)
    protected int id;
    // A null value leaves the attribute out when marshalling, as it does for notification.
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "notification")
    protected String notification;

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public Message.Buttons getButtons() {
        return buttons;
    }

    public void setButtons(Message.Buttons value) {
        this.buttons = value;
    }

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String value) {
        notification = value;
    }

    /**
     * The buttons of the message, in order.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"button"})
    public static class Buttons {

        // Each entry becomes a button element, in list order, inside buttons; an empty list still
        // writes an empty buttons element whenever Message.buttons is set.
        protected List<Message.Buttons.Button> button;

        /**
         * Returns the live list; add to it to add buttons.
         */
        public List<Message.Buttons.Button> getButton() {
            if (button == null) {
                button = new ArrayList<Message.Buttons.Button>();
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
            // When this is null, no cmd element is written, which gives a button with a label
            // only.
            protected Message.Buttons.Button.Cmd cmd;

            public String getText() {
                return text;
            }

            public void setText(String value) {
                this.text = value;
            }

            public Message.Buttons.Button.Cmd getCmd() {
                return cmd;
            }

            public void setCmd(Message.Buttons.Button.Cmd value) {
                this.cmd = value;
            }

            /**
             * A client command with its parameters.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"param"})
            public static class Cmd {

                // Param elements in list order; null until getParam is called or a param is read.
                protected List<Message.Buttons.Button.Cmd.Param> param;
                @XmlAttribute(name = "name")
                protected String name;

                /**
                 * Returns the live list; add to it to add parameters.
                 */
                public List<Message.Buttons.Button.Cmd.Param> getParam() {
                    if (param == null) {
                        param = new ArrayList<Message.Buttons.Button.Cmd.Param>();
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
}
