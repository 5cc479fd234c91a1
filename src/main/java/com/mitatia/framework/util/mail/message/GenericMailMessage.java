/*
 * Holds the fields of one mail for PostOffice to send. The body and its content type are fixed by
 * the constructor. Sender, recipients and subject are set afterwards through setters.
 */
package com.mitatia.framework.util.mail.message;

/**
 * A mail: sender, recipients (each list comma separated), subject and body with its content type.
 */
public class GenericMailMessage
{
    /**
     * Optional sender; when blank, PostOffice uses mail.from from the settings.
     */
    private String mFrom;
    /**
     * Comma-separated addresses; mCc and mBcc use the same form.
     */
    private String mTo;
    private String mCc;
    private String mBcc;
    private String mSubject;
    private String mBody;
    private String mContentType;

    /**
     * @param body the body
     * @param contentType the body's MIME type; null for plain text, or HTML when the body starts
     *            with a tag
     */
    public GenericMailMessage(String body, String contentType)
    {
        mBody = body;
        // Only the first non-blank character is checked. " <p>Hi</p>" gives text/html, while "Hi
        // <b>" and a null body both give text/plain, each with a UTF-8 charset.
        mContentType = contentType != null ? contentType
            : body != null && body.trim().startsWith("<") ? "text/html; charset=UTF-8" : "text/plain; charset=UTF-8";
    }

    public String getFrom()
    {
        return mFrom;
    }

    public void setFrom(String from)
    {
        mFrom = from;
    }

    public String getTo()
    {
        return mTo;
    }

    public void setTo(String to)
    {
        mTo = to;
    }

    public String getCc()
    {
        return mCc;
    }

    public void setCc(String cc)
    {
        mCc = cc;
    }

    public String getBcc()
    {
        return mBcc;
    }

    public void setBcc(String bcc)
    {
        mBcc = bcc;
    }

    public String getSubject()
    {
        return mSubject;
    }

    public void setSubject(String subject)
    {
        mSubject = subject;
    }

    public String getBody()
    {
        return mBody;
    }

    public String getContentType()
    {
        return mContentType;
    }
}
