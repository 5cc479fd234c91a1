/*
 * Runs the inherited startup checks only when a login configuration is set, letting the provider
 * start without one.
 */
package com.mitatia.rgs.admin.security.spring;

import org.springframework.security.authentication.jaas.JaasAuthenticationProvider;

public class JassAuthenticationProvider extends JaasAuthenticationProvider {
    @Override
    public void afterPropertiesSet() throws Exception {
        if (getLoginConfig() != null)
            super.afterPropertiesSet();
    }
}
