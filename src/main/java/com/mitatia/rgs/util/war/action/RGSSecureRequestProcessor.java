/*
 * A Struts request processor that checks a mapping's role names against the caller's session
 * before an action runs. On denial it stores error messages and an exception in the request and
 * forwards to the mapping's "failure" page. processRoles then returns false, so Struts stops
 * processing a request whose response has already been forwarded. destroy removes the attributes
 * this module left in the servlet context.
 */
package com.mitatia.rgs.util.war.action;

import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.exception.BusinessGameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.security.RGSJAASUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.SecureRequestProcessor;
import org.apache.struts.config.ForwardConfig;
import org.apache.struts.config.ModuleConfig;

public final class RGSSecureRequestProcessor extends
		SecureRequestProcessor implements Serializable {
	
	static final long serialVersionUID = 1000L;
	
	/**
	 * Modified from SecureRequestProcessor to return false and set failure page for any error.
	 * 
	 * Specialized version of <code>processRoles</code> that is factored out
	 * from <code>RequestProcessor</code> to support possible implementations
	 * based on <code>javax.security</code>.
	 *
	 * @param request The current HTTP request
	 * @param response The current HTTP response
	 * @param mapping The mapping we are using
	 *
	 * @return true if the user possesses a required role
	 *
	 * @exception IOException  if an input/output error occurs
	 * @exception ServletException  if a servlet exception occurs
	 */
	protected final boolean processRoles(HttpServletRequest request,
			HttpServletResponse response, ActionMapping mapping)
			throws IOException, ServletException {

		boolean allowAccess = true;
		// The session is wrapped with the INT channel and STD presentation type before the role
		// lookup. request.getSession() creates a session if none exists.
		HttpSession session = new HttpSessionWrapper(request.getSession(), ChannelEnum.INT, PresentationTypeEnum.STD);
		String[] rolesArray = mapping.getRoleNames();

		// A mapping with no roles, or an empty role list, allows access without any role check.
		if ( rolesArray != null && rolesArray.length >= 1 ) {
			// Copying into a set drops duplicate role names. The user needs any one of them, so
			// roles {admin, ops} let through a user who holds only ops.
			final Set roles = new HashSet();
			for (String role : rolesArray) {
				roles.add(role);
			}

			allowAccess = RGSJAASUtil.userHasAnyRole(session, roles);

			if (!allowAccess) {

				LogFacade.logTrace(RGSSecureRequestProcessor.class, "User doesn not have the required roles.. so don't grant access");
				
				final ActionErrors errors = new ActionErrors();
				NumberedException exception = null;
				
				// A denied request whose session id is no longer valid is treated as an expired
				// session rather than a permission problem. The user then sees the expired message
				// instead of the not-permitted one.
				if ( !request.isRequestedSessionIdValid() ) {
					LogFacade.logTrace(RGSSecureRequestProcessor.class, "User has invalid session.. so assume expired");
					errors.add(ActionErrors.GLOBAL_MESSAGE,
							new ActionMessage("errors.security.expired"));
					
					// Log a business error for an invalid sessionId
					LogFacade.logBusinessError(this.getClass(), "Invalid Session Id: %s", session.getId());
					
			        exception = new BusinessGameException(ExceptionModuleEnum.GE, 1007);
			        LogFacade.logDebug(this.getClass(), "Invalid Session:", exception);
				} else {
					errors.add(ActionErrors.GLOBAL_MESSAGE,
							new ActionMessage("errors.security.notPermitted"));

			        exception = new NumberedException(ExceptionModuleEnum.GE, 1019);
			        LogFacade.logDebug(this.getClass(), "Access Failure:", exception);
				}

				// Save the errors and the exception in the request
				request.setAttribute(Globals.ERROR_KEY, errors);
				// This is stored under "exception" so the failure page can read the error. A
				// BusinessGameException is used for the expired case and a plain NumberedException
				// otherwise.
				request.setAttribute("exception", exception);

				ForwardConfig forward = mapping.findForward("failure");
				processForwardConfig(request, response, forward);
			}
		} else {
			LogFacade.logTrace(RGSSecureRequestProcessor.class, "no roles in the mapping.. so allow access");
		}

		// This stays true when no roles are configured or when the role check passed.
		return allowAccess;
	}

	/**
	 * Initializes the RequestProcessor
	 */
	@Override
	public void init(ActionServlet servlet, ModuleConfig moduleConfig) throws ServletException {
		super.init(servlet, moduleConfig);
	}

	/**
	 * Clear out the data struts stored in the servlet context associated with the RequestProcessor
	 */
	@Override
	public void destroy() {
		LogFacade.logTrace(RGSSecureRequestProcessor.class, "removing Request Processor Key from servlet context");

		// The Tiles definitions factory is removed from the context along with the processor key.
		servlet.getServletContext().removeAttribute("org.apache.struts.tiles.DEFINITIONS_FACTORY");

		// remove the request processor registered for this module
		if (moduleConfig != null) {
			// The key is specific to the module: the processor key followed by the module prefix,
			// which is empty for the default module.
			final String requestProcessorKey = Globals.REQUEST_PROCESSOR_KEY + moduleConfig.getPrefix();
			servlet.getServletContext().removeAttribute(requestProcessorKey);
		}

		// The parent's cleanup runs only after this module's context attributes have been removed.
		super.destroy();
	}
	
}
