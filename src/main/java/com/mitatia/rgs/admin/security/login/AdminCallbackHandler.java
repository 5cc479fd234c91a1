package com.mitatia.rgs.admin.security.login;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * Answers the callbacks of {@link AdminLoginModule}: the name prompts "username" and
 * "clientType", and the password.
 */
public class AdminCallbackHandler implements CallbackHandler
{
    private final String mUsername;
    private final String mPassword;
    private final String mClientType;

    /**
     * @param username the admin user name
     * @param password the password as typed
     * @param clientType the client type
     */
    public AdminCallbackHandler(String username, String password, String clientType)
    {
        mUsername = username;
        mPassword = password;
        mClientType = clientType;
    }

    /**
     * Fills each callback; any callback of another kind is refused.
     */
    public void handle(Callback[] callbacks) throws UnsupportedCallbackException
    {
        for (Callback callback : callbacks)
        {
            if (callback instanceof NameCallback)
            {
                NameCallback nc = (NameCallback) callback;
                nc.setName("clientType".equals(nc.getPrompt()) ? mClientType : mUsername);
            }
            else if (callback instanceof PasswordCallback)
            {
                ((PasswordCallback) callback).setPassword(mPassword == null ? null : mPassword.toCharArray());
            }
            else
            {
                throw new UnsupportedCallbackException(callback, "Unrecognized Callback");
            }
        }
    }
}
