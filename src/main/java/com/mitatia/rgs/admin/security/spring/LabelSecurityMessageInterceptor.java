/*
 * Sets per-message label data from the logged-in RGS admin for Flex messages. Before processing,
 * it puts the admin's id and username into LabelFacade, and after processing it clears that data.
 * With no authentication or no RGS admin principal, the label data is cleared and the message
 * still passes through unchanged.
 */
package com.mitatia.rgs.admin.security.spring;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.oracle.LabelFacade;
import com.mitatia.rgs.util.security.RGSAdminIdentity;

import flex.messaging.FlexContext;
import flex.messaging.messages.Message;

import java.security.Principal;
import java.util.HashMap;
import java.util.Map;

import org.springframework.flex.core.MessageInterceptor;
import org.springframework.flex.core.MessageProcessingContext;
import org.springframework.security.authentication.jaas.JaasGrantedAuthority;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;

public class LabelSecurityMessageInterceptor implements MessageInterceptor {
    @Override
    public Message postProcess(MessageProcessingContext messageProcessingContext, Message in, Message out) {
        // Clears what preProcess set, once the reply has been produced.
        LabelFacade.unsetLabelData();
        return out;
    }

    @Override
    public Message preProcess(MessageProcessingContext messageProcessingContext, Message message) {
        // retrieve principal
        Authentication auth = SecurityContextHolder.getContext().getAuthentication();
        // A missing identity is only logged here; the message is not rejected.
        if (auth == null) {
            LogFacade.logWarning(LabelSecurityMessageInterceptor.class, "No identity for message " + message, new Object[0]);
            LogFacade.logWarning(LabelSecurityMessageInterceptor.class, "Flex session = " + FlexContext.getFlexSession(), new Object[0]);
            LabelFacade.unsetLabelData();
            return message;
        }
        RGSAdminIdentity principal = findPrincipal(auth);
        if (principal == null) {
            LogFacade.logWarning(LabelSecurityMessageInterceptor.class, "No valid principal found for message " + message, new Object[0]);
            LogFacade.logWarning(LabelSecurityMessageInterceptor.class, "Flex session = " + FlexContext.getFlexSession(), new Object[0]);
            LabelFacade.unsetLabelData();
            return message;
        }
        // initialize label values for client
        Map params = new HashMap();
        params.put("adminId", principal.getUserId());
        params.put("adminUsername", principal.getUserName());
        LabelFacade.setLabelData(params);
        // return message unchanged
        return message;
    }

    private RGSAdminIdentity findPrincipal(Authentication auth) {
        // Returns the principal of the first JAAS authority that is an RGSAdminIdentity, or null
        // when there is none.
        for (GrantedAuthority authority : auth.getAuthorities()) {
            if (authority instanceof JaasGrantedAuthority) {
                Principal p = ((JaasGrantedAuthority) authority).getPrincipal();
                if (p instanceof RGSAdminIdentity) {
                    return (RGSAdminIdentity) p;
                }
            }
        }

        return null;
    }
}
