package com.mitatia.rgs.admin.security.spring;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.springframework.security.authentication.jaas.JaasNameCallbackHandler;
import org.springframework.security.core.Authentication;

/** 
 * The <code>ClientTypeJaasNameCallbackHandler</code> is a simple JaasNameCallbackHandler 
 * extension that answers the 'clientType' prompt with the value "N".
 */
public class ClientTypeJaasNameCallbackHandler extends JaasNameCallbackHandler {
    /**
     * Handle the specified <code>Callback</code>.
     *
     * @param callback the <code>Callback</code> to handle
     * @param authentication unused
     *
     * @throws IOException if the callback handling fails
     * @throws UnsupportedCallbackException if the callback is not and instance
     *         that is supported by this <code>CallbackHandler</code>
     */
    public void handle(Callback callback, Authentication authentication)
            throws IOException, UnsupportedCallbackException {
        // This replaces the inherited handling. Only a NameCallback with the exact prompt
        // "clientType" is answered, and every other callback, including the username prompt, is
        // left unset here.
        if (callback instanceof NameCallback) {
            NameCallback nc = (NameCallback) callback;
            if (nc.getPrompt().equals("clientType"))
                nc.setName("N");
        }
    }
}
