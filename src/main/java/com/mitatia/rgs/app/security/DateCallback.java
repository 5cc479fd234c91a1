package com.mitatia.rgs.app.security;

import java.io.Serializable;
import java.util.Date;

import javax.security.auth.callback.Callback;

/**
 * Date counterpart to NameCallback. The handler fills it in through setDate, and the login module
 * reads it back with getDate.
 */
public class DateCallback implements Callback, Serializable {

    /**
     * Keeping this fixed lets serialized instances still load after compatible changes to the
     * fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @serial the prompt used to request the date.
     */
    private String prompt;

    /**
     * @serial the default date to display to the user.
     */
    private Date defaultDate;

    /**
     * @serial the date typed by the user.
     */
    private Date inputDate;

    /**
     * Construct a DateCallback with a prompt.
     *
     * @param prompt the prompt used to request the date.
     *
     * @exception IllegalArgumentException if <code>prompt</code> is null
     *            or if <code>prompt</code> has a length of 0.
     */
    public DateCallback(String prompt) {
        // An empty prompt is rejected as well as a null one. This constructor leaves defaultDate
        // null.
        if (prompt == null || prompt.length() == 0)
            throw new IllegalArgumentException();
        this.prompt = prompt;
    }

    /**
     * Construct a DateCallback with a prompt
     * and default date.
     *
     * @param prompt the prompt used to request the date.
     *
     * @param defaultDate the date to display as the default value.
     *
     * @exception IllegalArgumentException if <code>prompt</code> is null
     *            if <code>prompt</code> has a length of 0,
     *            or if <code>defaultDate</code> is null.
     */

    public DateCallback(String prompt, Date defaultDate) {
        // Unlike the one-argument form, this constructor does not allow a null default.
        if (prompt == null || prompt.length() == 0 || defaultDate == null)
            throw new IllegalArgumentException();
        this.prompt = prompt;
        this.defaultDate = defaultDate;
    }

    /**
     * Get the prompt.
     *
     * @return the prompt.
     */
    public String getPrompt() {
        return prompt;
    }

    /**
     * Get the default date.
     *
     * @return the default date.
     */
    public Date getDefaultDate() {
        return defaultDate;
    }

    /**
     * Set the retrieved date.
     *
     * @param date the retrieved date (which may be null)
     *
     * @see #getDate
     */
    public void setDate(Date date) {
        // A null here means the handler supplied no date.
        this.inputDate = date;
    }

    /**
     * Get the retrieved date.
     *
     * @return the retrieved date (which may be null)
     *
     * @see #setDate
     */
    public Date getDate() {
        return inputDate;
    }
}
