/*
 * A Struts Tiles request processor that enforces a mapping's role names before an action runs.
 * processRoles lets a mapping opt out with the "none" role and otherwise requires the session user
 * to hold every listed role. On denial it stores error messages and forwards to the mapping's
 * "noaccess" page, then returns false so Struts stops processing. destroy clears this module's
 * attributes from the servlet context.
 */
package com.mitatia.rgs.util.war.action;

import com.mitatia.framework.log.LogFacade;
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
import org.apache.struts.action.SecureTilesRequestProcessor;
import org.apache.struts.config.ForwardConfig;
import org.apache.struts.config.ModuleConfig;

public final class RGSSecureTilesRequestProcessor extends
		SecureTilesRequestProcessor implements Serializable {
	
	static final long serialVersionUID = 1000L;
	/**
	 * When this role name is listed among a mapping's roles, everyone is granted access, whatever
	 * other roles are listed.
	 */
	public static final String kNoneRole = "none";
	
	/**
	 * Modified from SecureRequestProcessor to return false and set failure page for any error.
	 * 
	 * Specialized version of <code>processRoles</code> that is factored out
	 * from <code>RequestProcessor</code> to support possible implementations based on
	 * <code>javax.security</code>.
	 * 
	 * @param request The current HTTP request
	 * @param response The current HTTP response
	 * @param mapping The mapping we are using
	 * 
	 * @return true if the mapping allows the "none" role or the user possesses all required roles
	 * 
	 * @exception IOException  if an input/output error occurs
	 * @exception ServletException  if a servlet exception occurs
	 */
    protected final boolean processRoles(HttpServletRequest request,
								   HttpServletResponse response,
								   ActionMapping mapping)
		throws IOException, ServletException {

		// The container session is used directly, with no wrapper. getSession() creates one if
		// none exists.
		HttpSession session = request.getSession();
        boolean allowAccess = true;

		String[] rolesArray = mapping.getRoleNames();

        if ( rolesArray != null && rolesArray.length >= 1 ) {
	        
            final Set roles = new HashSet();
            for (String role : rolesArray) {
            	roles.add(role);
            }
            // Every listed role must be held, so roles {admin, ops} deny a user with only ops.
            // Roles {admin, none} allow anyone, because the none check short-circuits before the
            // session is consulted.
            allowAccess = roles.contains(kNoneRole)
            					|| RGSJAASUtil.userHasAllRoles(session, roles);

        	if (!allowAccess) {
				LogFacade.logTrace(RGSSecureTilesRequestProcessor.class, "User doesn not have the required roles.. so don't grant access");
				
				final ActionErrors errors = new ActionErrors();

				// An invalid requested session id is reported as expired instead of not permitted.
				// Only the messages are saved; no exception attribute is set.
				if ( !request.isRequestedSessionIdValid() ) {
					LogFacade.logTrace(RGSSecureTilesRequestProcessor.class, "User has invalid session.. so assume expired");
					errors.add( ActionErrors.GLOBAL_MESSAGE,
								new ActionMessage("errors.security.expired"));
				} else {
					errors.add( ActionErrors.GLOBAL_MESSAGE,
							    new ActionMessage("errors.security.notPermitted"));
				}
				
				// Save the errors in the request
		        request.setAttribute(Globals.ERROR_KEY, errors);
		        
		    	// The denial page is looked up under "noaccess" rather than "failure", so mappings
		    	// handled here define that forward name.
		    	ForwardConfig forward = mapping.findForward("noaccess");
		    	processForwardConfig(request, response, forward);
	        }

        } else {
        	LogFacade.logTrace(RGSSecureTilesRequestProcessor.class, "no roles in the mapping.. so allow access");
        }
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
	 * 
	 */
	@Override
	public void destroy() {
		LogFacade.logTrace(RGSSecureTilesRequestProcessor.class, "removing Request Processor Key from servlet context");
		
		// The Tiles definitions factory is removed first, then the processor key for this module,
		// and only then does the parent's cleanup run.
		servlet.getServletContext().removeAttribute( "org.apache.struts.tiles.DEFINITIONS_FACTORY");
		
		// remove the request processor registered for this module
		if ( moduleConfig != null ) {
			// The key is the processor key followed by the module prefix, which is empty for the
			// default module.
			final String requestProcessorKey = Globals.REQUEST_PROCESSOR_KEY + moduleConfig.getPrefix();
			servlet.getServletContext().removeAttribute( requestProcessorKey );
		}
		
		super.destroy();
	}
}
