/*
 * Changes and resets admin passwords in a directory service through an injected ISecurityDAO, then
 * records the result in the database through SecurityDAO. Spring sets both DAOs through the
 * autowired setters, and they must be set before any method runs. Each operation calls the
 * directory first and then updateResetPasswordFlag. processExpection turns a directory
 * DAOException into a SecurityException keyed by an AD error token. The UserInformationTO overload
 * builds a ChangePasswordTO, resets the password, and then mails the user or throws, depending on
 * the status.
 */
package com.mitatia.rgs.admin.security.business.bp;

import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.security.business.dao.SecurityDAO;
import com.mitatia.rgs.admin.security.business.ldap.ISecurityDAO;
import com.mitatia.rgs.admin.security.business.transferobject.ChangePasswordTO;
import com.mitatia.rgs.admin.security.business.util.EmailUtil;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserInformationTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.SecurityException;
import com.mitatia.rgs.common.util.LDAPUtils;

import javax.naming.AuthenticationException;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class DirectoryServiceSecurityBP implements ISecurityBP {
	
	private ISecurityDAO ldapSecurityDAO;
	private SecurityDAO securityDAO;
	
	@Autowired
	public void setLdapSecurityDAO(ISecurityDAO ldapSecurityDAO) {
		this.ldapSecurityDAO = ldapSecurityDAO;
	}
	
	@Autowired
	public void setSecurityDAO(SecurityDAO securityDAO) {
		this.securityDAO = securityDAO;
	}
	
	@Override
	public SecurityResponseStatusEnum updatePassword(
			 ChangePasswordTO changePasswordTO)
			throws SecurityException {

		
	    try {
	    	
	    	// The directory DAO decides the status; the database is only touched afterward.
	    	SecurityResponseStatusEnum status = ldapSecurityDAO.updatePassword(changePasswordTO.getUserName(), 
	    		changePasswordTO.getOldPassword(), changePasswordTO.getNewPassword());
	    	
	    	// Runs only when the directory call returned SUCCESS. This helper throws
	    	// SecurityException, not DAOException, so its failures skip processExpection.
	    	if (status == SecurityResponseStatusEnum.SUCCESS) {
	    		updateResetPasswordFlag(changePasswordTO.getUserId(), "N", "Y");
	    	}
	    	return status;
	    } catch (DAOException e) {
	    	// The built exception is thrown here, so the method never returns after a
	    	// DAOException.
	    	throw processExpection(changePasswordTO, e);
	    }		
	}
	
	/**
	 * Picks an AD token: when the root cause is an AuthenticationException, the token comes from
	 * that cause; otherwise it comes from the whole exception. A non-null token T becomes the
	 * message key ldap.custom.AD.T.
	 */
	private SecurityException processExpection(ChangePasswordTO changePasswordTO, DAOException e) {
		
		String adErrorMessageToken;
		Throwable t = ExceptionUtils.getRootCause(e);
		
    	if (t != null && t instanceof AuthenticationException) {
			adErrorMessageToken = LDAPUtils.getADAuthErrorCode((AuthenticationException) t);
		}  else {
			adErrorMessageToken = LDAPUtils.getADCustomErrorCode(e);
		}
    	
    	if (adErrorMessageToken != null ) {
    		return new SecurityException("ldap.custom.AD."+adErrorMessageToken, e);
    	} else {
    		// This is reached only when no token was found, so it builds a readable message that
    		// names the user instead of a key.
    		return new SecurityException("Exception occurred while updating password for user ("+changePasswordTO.getUserName()+"). Custom AD:"+adErrorMessageToken, e);
    	}
	}

	
	/**
	 * This public overload is not part of ISecurityBP. It is called by
	 * resetPassword(UserInformationTO) and returns the directory status.
	 */
	public SecurityResponseStatusEnum resetPassword(
			ChangePasswordTO changePasswordTO) throws SecurityException{
		
		try {			
			SecurityResponseStatusEnum status = ldapSecurityDAO.resetPassword(changePasswordTO.getUserName(),
			changePasswordTO.getNewPassword(),changePasswordTO.getEmail());
			
			// The flags are written with "Y","Y" whenever the directory call returns without an
			// exception, whatever status it returned.
			updateResetPasswordFlag(changePasswordTO.getUserId(), "Y", "Y");
			return status;
		} catch(DAOException de) {
			throw processExpection(changePasswordTO, de);
		}
	}	
    @Override
    public void resetPassword(UserInformationTO userInfo) throws SecurityException{
    	ChangePasswordTO changePasswordTO = new ChangePasswordTO();
    	
		// The random password is written back into userInfo, so the same object later passed to
		// EmailUtil.sendMail carries the new password.
		if(userInfo.isResetAutomatically()){
			//set new randomly generated password		        	
	        String randomPassword = StringUtils.randomString(8);	        
	        userInfo.setPassword(randomPassword);	        
		}
	        // parseInt throws NumberFormatException for a missing or non-numeric id, and this
	        // happens before any directory call.
	        changePasswordTO.setUserId(Integer.parseInt(userInfo.getAdminUserId()));
	        changePasswordTO.setUserName(userInfo.getAdminUserName());
	        changePasswordTO.setNewPassword(userInfo.getPassword());
	        changePasswordTO.setConfirmPassword(userInfo.getPassword());  
	        changePasswordTO.setEmail(userInfo.getEmail());
		
		//update password
		SecurityResponseStatusEnum status = resetPassword(changePasswordTO);
		
		//send email
		if (status == SecurityResponseStatusEnum.SUCCESS) {
			try {
				EmailUtil.sendMail(userInfo);						
			} catch(Exception e) {
				// Any failure while sending mail is wrapped under the forgot.password.email.error
				// key, after the password has already been changed.
				throw new SecurityException("forgot.password.email.error", e);
			}
		} else if(status == SecurityResponseStatusEnum.INCORRECT_EMAIL_ADDRESS) {
			throw new SecurityException("error.forgot.password.username.email");			
		}
    }
    
	/**
	 * Passes userId both as the user to update and as the fourth DAO argument, and wraps any
	 * DAOException.
	 */
	private void updateResetPasswordFlag(int userId, String resetFlag, String userStatus) 
        	throws SecurityException{
        
        try {        	
        	securityDAO.updateResetPasswordFlag(userId, resetFlag, userStatus, userId);        	
        }
        catch (DAOException e) {
        	throw new SecurityException("Exception while updating reset password flags",e);
        }        
    } 
	
}
