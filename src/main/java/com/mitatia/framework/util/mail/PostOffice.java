/*
 * Builds MIME messages from GenericMailMessage objects and sends them over SMTP with JavaMail.
 * send either delivers in the caller's thread or queues the mail on one background thread. deliver
 * reads the settings through CustomizableResourceLoader on every call, fills sender, recipients,
 * subject and body, and calls Transport.send. Every JavaMail failure is turned into a
 * SendMailException. In the queued path, that exception is logged instead of reaching the caller.
 */
package com.mitatia.framework.util.mail;

import java.util.Date;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.customizable.CustomizableResourceLoader;
import com.mitatia.framework.util.exception.SendMailException;
import com.mitatia.framework.util.mail.message.GenericMailMessage;

/**
 * Sends the mails over SMTP, with the JavaMail settings of the {@value #kMailSettings} file (the
 * SMTP host and port, mail.smtp.host and mail.smtp.port, and the default sender, mail.from).
 */
public class PostOffice
{
    /** The mail settings file. */
    public static final String kMailSettings = "mail.properties";

    /**
     * A single worker thread sends queued mails one at a time, in the order they were queued. It
     * is a daemon thread, so it does not keep the JVM running.
     */
    private static final ExecutorService gSender = Executors.newSingleThreadExecutor(new ThreadFactory()
    {
        public Thread newThread(Runnable runnable)
        {
            Thread thread = new Thread(runnable, "PostOffice");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Sends the mail.
     *
     * @param message the mail
     * @param now true to send it in the caller's thread, failing with the exception; false to
     *            queue it for the post office's thread, which logs a failure
     * @throws SendMailException when the mail cannot be sent now
     */
    public static void send(final GenericMailMessage message, boolean now) throws SendMailException
    {
        // The immediate path lets a SendMailException reach the caller, who can react to the
        // failure.
        if (now)
        {
            deliver(message);
            return;
        }
        // The queued path returns at once. The message object is used later on the worker thread,
        // so the caller should not change it after queuing.
        gSender.execute(new Runnable()
        {
            public void run()
            {
                try
                {
                    deliver(message);
                }
                catch (SendMailException e)
                {
                    // The exception is passed last, after the format arguments, so LogFacade can
                    // log it with the subject and To list.
                    LogFacade.logError(PostOffice.class, "Mail \"%s\" to %s not sent", message.getSubject(), message.getTo(), e);
                }
            }
        });
    }

    private static void deliver(GenericMailMessage message) throws SendMailException
    {
        // The settings are fetched again on each delivery, so a changed mail.properties takes
        // effect for the next mail.
        Properties settings = CustomizableResourceLoader.getInstance().getResult(kMailSettings, Properties.class);
        try
        {
            MimeMessage mime = new MimeMessage(Session.getInstance(settings));
            // A blank or whitespace-only sender counts as none. For example, with getFrom() equal
            // to " " and mail.from set to a@b, the mail is sent from a@b.
            String from = message.getFrom() != null && message.getFrom().trim().length() > 0 ? message.getFrom() : settings.getProperty("mail.from");
            // With neither value present, no From is set, and JavaMail's own default sender rules
            // apply.
            if (from != null)
            {
                mime.setFrom(new InternetAddress(from));
            }
            // Each list is comma separated and parsed by InternetAddress.parse. A malformed
            // address raises AddressException, a MessagingException, so the mail is not sent.
            addRecipients(mime, Message.RecipientType.TO, message.getTo());
            addRecipients(mime, Message.RecipientType.CC, message.getCc());
            addRecipients(mime, Message.RecipientType.BCC, message.getBcc());
            // The subject is encoded as UTF-8, so non-ASCII text survives the mail headers.
            mime.setSubject(message.getSubject(), "UTF-8");
            mime.setContent(message.getBody(), message.getContentType());
            mime.setSentDate(new Date());
            // Transport.send connects with the host and port taken from the settings that were
            // passed to the Session.
            Transport.send(mime);
            LogFacade.logDebug(PostOffice.class, "Mail \"%s\" sent to %s", message.getSubject(), message.getTo());
        }
        catch (MessagingException e)
        {
            // The JavaMail message is copied into the text, and the cause is kept.
            throw new SendMailException("Mail \"" + message.getSubject() + "\" to " + message.getTo() + " not sent: " + e.getMessage(), e);
        }
    }

    private static void addRecipients(MimeMessage mime, Message.RecipientType type, String addresses) throws MessagingException
    {
        // A null or blank list adds no recipients, so To, Cc and Bcc are each optional here.
        if (addresses != null && addresses.trim().length() > 0)
        {
            mime.addRecipients(type, InternetAddress.parse(addresses));
        }
    }
}
