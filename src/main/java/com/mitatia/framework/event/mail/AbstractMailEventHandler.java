/*
 * Leaves only the content of the mail to subclasses: handleEvent calls createMail, then hands any
 * result to the PostOffice. A createMail failure propagates as it is, while any failure to send is
 * wrapped in an InternalEventException.
 */
package com.mitatia.framework.event.mail;

import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.event.IEventHandler;
import com.mitatia.framework.event.InternalEventException;
import com.mitatia.framework.util.mail.PostOffice;
import com.mitatia.framework.util.mail.message.GenericMailMessage;

/**
 * An event handler that mails the event: the subclass makes the mail, which the post office then
 * queues for sending; no mail is sent when the subclass makes none.
 */
public abstract class AbstractMailEventHandler implements IEventHandler
{
    /**
     * Makes the mail of the event and queues it.
     */
    public void handleEvent(AEvent event) throws InternalEventException
    {
        GenericMailMessage mail = createMail(event);
        if (mail != null)
        {
            try
            {
                PostOffice.send(mail, false);
            }
            catch (Exception e)
            {
                // Wrapped so that callers of handleEvent see only the one checked exception type
                // whatever the PostOffice throws.
                throw new InternalEventException(e);
            }
        }
    }

    /**
     * @return the mail of the event, or null for none
     */
    public abstract GenericMailMessage createMail(AEvent event) throws InternalEventException;
}
