/*
 * Contract for a login step that reports success and exposes the resulting JAAS Subject.
 */
package com.mitatia.rgs.util.security;

import javax.security.auth.Subject;
import javax.security.auth.login.FailedLoginException;

public interface Authentication {

    boolean authenticate() throws FailedLoginException;

    Subject getSubject();
}
