/*
 * Binds an exception message file through JAXB: the root keeps a list of entries, and each entry
 * has a message text, an optional Buttons group of labels, an int key attribute and an optional
 * supportinfo flag. Access is by field, so JAXB reads and writes the fields directly, and the
 * getters and setters serve only Java callers. The two lists have no setters; callers fetch them
 * through the getter, which creates them when needed, and change them in place.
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
 * Root of an exception message file: one exception entry per message key, e.g.
 * <pre>
 * &lt;exceptionMessages xmlns="http://www.talrolin.com/rgs/gle/common/xml/exception"&gt;
 *   &lt;exception key="1001" supportinfo="true"&gt;
 *     &lt;message&gt;Text&lt;/message&gt;
 *     &lt;buttons&gt;&lt;button&gt;OK&lt;/button&gt;&lt;/buttons&gt;
 *   &lt;/exception&gt;
 * &lt;/exceptionMessages&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"exception"})
@XmlRootElement(name = "exceptionMessages")
public class ExceptionMessages {

    // Entries keep the order of the exception elements in the file; the field stays null for a
    // file with none until getException is called.
    protected List<ExceptionMessages.Exception> exception;

    /**
     * Returns the live list of entries; add to it to add entries.
     */
    public List<ExceptionMessages.Exception> getException() {
        if (exception == null) {
            exception = new ArrayList<ExceptionMessages.Exception>();
        }
        return this.exception;
    }

    /**
     * One message: its key, text, button labels and whether support information is shown.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"message", "buttons"})
    public static class Exception {

        // Nothing in this class checks that a message is present; an entry without one keeps
        // message null.
        @XmlElement(required = true)
        protected String message;
        // Written in full because inside this class the simple name Exception means this nested
        // type, not java.lang.Exception. Null when the entry has no buttons element.
        protected ExceptionMessages.Exception.Buttons buttons;
        // An int, so an entry without a key attribute reads as 0, the same as key="0"; nothing
        // here checks that keys are unique, so duplicates all stay in the list.
        @XmlAttribute(name = "key", required = true)
        protected int key;
        @XmlAttribute(name = "supportinfo")
        protected Boolean supportinfo;

        public String getMessage() {
            return message;
        }

        public void setMessage(String value) {
            this.message = value;
        }

        public ExceptionMessages.Exception.Buttons getButtons() {
            return buttons;
        }

        public void setButtons(ExceptionMessages.Exception.Buttons value) {
            this.buttons = value;
        }

        public int getKey() {
            return key;
        }

        public void setKey(int value) {
            this.key = value;
        }

        /**
         * Null when the attribute is absent.
         */
        public Boolean isSupportinfo() {
            return supportinfo;
        }

        public void setSupportinfo(Boolean value) {
            this.supportinfo = value;
        }

        /**
         * The button labels of a message, in order.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"button"})
        public static class Buttons {

            // Each button element adds one label in file order, e.g. OK then Cancel gives [OK,
            // Cancel].
            protected List<String> button;

            /**
             * Returns the live list of labels; add to it to add buttons.
             */
            public List<String> getButton() {
                if (button == null) {
                    button = new ArrayList<String>();
                }
                return this.button;
            }
        }
    }
}
