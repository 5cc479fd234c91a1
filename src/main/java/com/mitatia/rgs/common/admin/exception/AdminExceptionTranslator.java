/*
 * Turns any Throwable that reaches the Flex messaging layer into a MessageException carrying a
 * code, a message key or text, and a root cause. handles accepts every class, so translate sees
 * all exceptions. It chooses code and message by testing FlexException, NumberedException,
 * AuthenticationServiceException and then a fixed session-expired message, in that order. Anything
 * else falls back to SYSTEM_ERROR with a generic message key, and newMessageException builds the
 * result.
 */
package com.mitatia.rgs.common.admin.exception;

import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.RGSUtil;

import flex.messaging.MessageException;

import org.springframework.flex.core.ExceptionTranslator;
import org.springframework.security.authentication.AuthenticationServiceException;

/**
 * Translate all exceptions in a consistent way so we can ensure the properly translated message
 * gets transported back to the client. Unrecognized exceptions get a general error message key.
 */
public class AdminExceptionTranslator implements ExceptionTranslator
{
    public boolean handles(Class<?> clazz)
    {
        return true;
    }

    public MessageException translate(Throwable t)
    {
        MessageException me = new MessageException();
        // A null input returns a bare MessageException with no code, message or root cause set.
        if (t != null)
        {
            String code = "SYSTEM_ERROR";
            Throwable tb = t;
            String message = "error.unrecognizable.systemexception";
            // If an exception matched more than one check, the first branch listed wins.
            if (t instanceof FlexException)
            {
                code = ((FlexException) t).getCode();
                tb = ((FlexException) t).getThrowable();
                message = t.getMessage();
            }
            else if (t instanceof NumberedException)
            {
                code = ((NumberedException) t).getExceptionModule().toString();
                message = t.getMessage();
            }
            else if (t instanceof AuthenticationServiceException)
            {
                code = "AUTH_ERROR";
                // When no key is found the generic key stays, and the root cause becomes the
                // exception's cause, which may itself be null.
                String msgKey = RGSUtil.getMessageKey(t.getMessage());
                if (msgKey != null)
                {
                    message = msgKey;
                }
                tb = t.getCause();
            }
            else if ("error.login.your.session.has.expired".equals(t.getMessage()))
            {
                code = "AUTH_ERROR";
                message = "error.login.your.session.has.expired";
            }
            me = newMessageException(code, message, tb);
        }
        return me;
    }

    private MessageException newMessageException(String code, String message, Throwable t)
    {
        MessageException me = new MessageException();
        me.setCode(code);
        me.setMessage(message);
        me.setRootCause(t);
        return me;
    }
}
