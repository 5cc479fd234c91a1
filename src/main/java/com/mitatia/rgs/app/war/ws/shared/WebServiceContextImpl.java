/*
 * Implements WebServiceContext for calls that carry no SOAP message. The caller sets the principal
 * with setUserPrincipal, and the service reads it back through getUserPrincipal and isUserInRole.
 * Role checks work only when that principal is a PrincipalImpl, whose roles are fixed when it is
 * built; any other Principal answers false for every role. The principal is a plain unsynchronized
 * field.
 */
package com.mitatia.rgs.app.war.ws.shared;

import java.security.Principal;
import java.util.Collections;
import java.util.List;

import javax.xml.ws.EndpointReference;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.w3c.dom.Element;

/**
 * The web service context of a request that reaches a service through a flow servlet rather than
 * the JAX-WS runtime: it carries only the caller (the principal named by the flow request's
 * authorized-user and authorized-role extension headers). There is no SOAP message, so it has no
 * message context and no endpoint reference.
 */
public class WebServiceContextImpl implements WebServiceContext {

	/**
	 * Null until setUserPrincipal runs; until then getUserPrincipal returns null and isUserInRole
	 * returns false.
	 */
	private Principal userPrincipal;

	/**
	 * A caller with a name and the roles given to it.
	 */
	public static class PrincipalImpl implements Principal {

		private final String name;
		private final List<String> roles;

		public PrincipalImpl(String name, List<String> roles) {
			this.name = name;
			// A null role list becomes an empty one, so isUserInRole and toString never meet null.
			// A list that is given is kept as passed, not copied.
			this.roles = roles == null ? Collections.<String>emptyList() : roles;
		}

		@Override
		public String getName() {
			return name;
		}

		/**
		 * Returns whether the caller was given the role.
		 */
		public boolean isUserInRole(String role) {
			return roles.contains(role);
		}

		@Override
		public String toString() {
			// With an ArrayList of roles a and b, name u1 gives u1[a, b]; with no roles it gives
			// u1[].
			return name + roles;
		}
	}

	/**
	 * Sets the caller of the request.
	 */
	public void setUserPrincipal(Principal userPrincipal) {
		this.userPrincipal = userPrincipal;
	}

	@Override
	public Principal getUserPrincipal() {
		return userPrincipal;
	}

	/**
	 * Returns whether the caller is a {@link PrincipalImpl} given the role.
	 */
	@Override
	public boolean isUserInRole(String role) {
		// instanceof is false for null, so a missing principal answers false without a separate
		// null check.
		return userPrincipal instanceof PrincipalImpl && ((PrincipalImpl) userPrincipal).isUserInRole(role);
	}

	/**
	 * Returns null: a flow request has no SOAP message context.
	 */
	@Override
	public MessageContext getMessageContext() {
		return null;
	}

	/**
	 * Returns null: a flow request has no endpoint reference.
	 */
	@Override
	public EndpointReference getEndpointReference(Element... referenceParameters) {
		return null;
	}

	/**
	 * Returns null: a flow request has no endpoint reference.
	 */
	@Override
	public <T extends EndpointReference> T getEndpointReference(Class<T> clazz, Element... referenceParameters) {
		return null;
	}
}
