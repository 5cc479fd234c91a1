package com.mitatia.rgs.admin.security.spring;

import com.mitatia.rgs.admin.security.business.util.AppContextUtil;
import com.mitatia.rgs.util.security.RGSAdminIdentity;

import java.security.Principal;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.springframework.security.authentication.jaas.AuthorityGranter;

/**
 * This class is responsible for mapping JAAS roles to Spring security authorities. Supplemental
 * roles are any authorities, beyond the ones specified by the current subject, that are added to every granted set.
 * 
 */
public class SpringSecurityAuthorityGranter implements AuthorityGranter {

	// Supplemental roles granted to every RGS admin principal
	private Set roles = Collections.singleton("rgsAdminMember");

	/**
	 * Return the Spring security authorities matching the JAAS roles specified by the subject. Also adds common supplemental roles
	 * and the application type.
	 * @return 	<code>Set</code> of <code>String</code> objects representing Spring security authority objects matching
	 * 			the JAAS roles available to the current subject, or <code>null</code> if the principal is not an RGS admin identity
	 * @see 	org.springframework.security.authentication.jaas.AuthorityGranter#grant(java.security.Principal)
	 */
	public Set grant(Principal principal) {
		// Other principal types get no authorities.
		if (principal instanceof RGSAdminIdentity) {
			// A set, so a role that appears in the principal's roles and in the supplemental roles
			// is kept once.
			Set userRoles = new HashSet();
			userRoles.addAll(((RGSAdminIdentity) principal).getRoles());
			// Add the common supplemental roles to every authentication object successfully passing through the login configuration
			userRoles.addAll(roles);
			// The application type is granted as an authority as well.
			userRoles.add(AppContextUtil.instance.getAppType());
			return userRoles;
		}
		return null;
	}

}
