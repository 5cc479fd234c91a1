/*
 * Rejects Flex remoting calls that arrive without a logged-in RGS admin, except the two exempt
 * operations. Before processing, a RemotingMessage for any other operation must have an
 * authentication whose JAAS authorities include an RGSAdminIdentity. Otherwise the label data is
 * cleared and a RuntimeException carrying a message key is thrown. Other message types pass
 * unchecked, and postProcess returns the reply as is.
 */
package com.mitatia.rgs.admin.security.spring;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.oracle.LabelFacade;
import com.mitatia.rgs.util.security.RGSAdminIdentity;

import flex.messaging.FlexContext;
import flex.messaging.messages.Message;
import flex.messaging.messages.RemotingMessage;

import java.security.Principal;

import org.apache.commons.lang.StringUtils;
import org.springframework.flex.core.MessageInterceptor;
import org.springframework.flex.core.MessageProcessingContext;
import org.springframework.security.authentication.jaas.JaasGrantedAuthority;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContextHolder;

public class ValidateSessionMessageInterceptor implements MessageInterceptor {

  /**
   * Operation names exempt from the session check below.
   */
  private static String FORGOT_PASSWORD_OPERATION = "forgotPassword";
  private static String LOAD_RESOURCE_BUNDLE_OPERATION = "loadResourceBundle";

	@Override
	public Message postProcess(MessageProcessingContext messageProcessingContext, Message in, Message out) {
		return out;
	}

	@Override
	public Message preProcess(MessageProcessingContext messageProcessingContext, Message message) {
	  
		// Only remoting calls are checked; any other message type is returned unchanged.
		if (message instanceof RemotingMessage) {
            // The forgotPassword and loadResourceBundle remote operations don't
            // need a session context.
		    String operation = ((RemotingMessage) message).getOperation();
            // The null-safe equals lets a null operation name fall through to the session check.
            if (StringUtils.equals(operation, FORGOT_PASSWORD_OPERATION)||
                StringUtils.equals(operation, LOAD_RESOURCE_BUNDLE_OPERATION))
                return message;
            
            
            Authentication auth = SecurityContextHolder.getContext().getAuthentication();
            if (auth == null) {
                LogFacade.logWarning(ValidateSessionMessageInterceptor.class, "No identity for message " + message, new Object[0]);
                LogFacade.logWarning(ValidateSessionMessageInterceptor.class, "Flex session = " + FlexContext.getFlexSession(), new Object[0]);
                LabelFacade.unsetLabelData();
                // The exception text is a message key; a missing identity and a missing RGS
                // principal both raise the same key.
                throw new RuntimeException("error.login.your.session.has.expired");
            }
            
            RGSAdminIdentity principal = findPrincipal(auth);
            if (principal == null) {
                LogFacade.logWarning(ValidateSessionMessageInterceptor.class, "No valid principal found for message " + message, new Object[0]);
                LogFacade.logWarning(ValidateSessionMessageInterceptor.class, "Flex session = " + FlexContext.getFlexSession(), new Object[0]);
                LabelFacade.unsetLabelData();
                throw new RuntimeException("error.login.your.session.has.expired");
            }
        }
		
		return message;
	}

	/**
	 * Same lookup as in LabelSecurityMessageInterceptor: the first JAAS authority whose principal
	 * is an RGSAdminIdentity, or null.
	 */
	private RGSAdminIdentity findPrincipal(Authentication auth) {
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
