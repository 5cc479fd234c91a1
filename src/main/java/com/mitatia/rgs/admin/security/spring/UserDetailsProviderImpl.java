package com.mitatia.rgs.admin.security.spring;

import com.mitatia.rgs.admin.security.business.dao.SecurityDAO;
import com.mitatia.rgs.admin.security.business.transferobject.UserTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.TransientDataAccessResourceException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

/**
 * This class is used as a custom <code>UserDetailsService</code> implementation.
 * 
 * The <code>loadUserByUsername</code> method looks up the user (the <code>username</code>
 * parameter) through the <code>SecurityDAO</code> and creates a new instance of the
 * <code>UserDetails</code> object containing the user's name, the password-expired state
 * and an empty collection of authorities.
 * 
 * @see org.springframework.security.core.userdetails.UserDetails
 * @see org.springframework.security.core.userdetails.UserDetailsService
 * @see org.springframework.security.core.userdetails.User
 */
public class UserDetailsProviderImpl implements UserDetailsService {

	private SecurityDAO securityDAO;

	@Autowired
	public void setSecurityDAO(SecurityDAO securityDAO) {
		this.securityDAO = securityDAO;
	}

	public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException, DataAccessException {
		try {
			// A null result means the user does not exist.
			UserTO to = securityDAO.getUserInformation(-1, username);

			// Checks if the user exists
			if (to == null) {
				throw new UsernameNotFoundException(username);
			}
			// No authorities are granted here. Callers get an immutable empty list.
			List<GrantedAuthority> auth = Collections.emptyList();

			// By position, the value from isPasswordExpired fills credentialsNonExpired. An
			// expired password therefore marks the credentials as expired while leaving the
			// account enabled.
			return new User(to.getUserName(), // The user's username
					"", // No password is available at this point
					true, // The user is enabled by default
					true, // "AccountNonExpired"
					!to.isPasswordExpired(), true, // "AccountNonLocked" status is enable by default
					auth); // The User's authorities are not set at this processing level
		} catch (DAOException e) {
			// DAO failures become a DataAccessException, so callers can tell a lookup failure from
			// an unknown user.
			throw new TransientDataAccessResourceException("Exception while getting the user's information, Unable to load user info", e);
		}

	}

}
