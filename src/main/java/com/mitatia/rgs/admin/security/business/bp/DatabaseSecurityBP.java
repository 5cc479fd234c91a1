/*
 * Changes an admin user's password through the database SecurityDAO and turns the outcome into a
 * SecurityResponseStatusEnum. When the DAO returns true the result is SUCCESS, and when it returns
 * false the result stays UNKNOWN. A DAOException is mapped by searching its root cause's message
 * for listed Oracle error codes, and any other error is rethrown. Password reset is not supported
 * here.
 */
package com.mitatia.rgs.admin.security.business.bp;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.admin.security.business.dao.SecurityDAO;
import com.mitatia.rgs.admin.security.business.transferobject.ChangePasswordTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserInformationTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.SecurityException;

import org.apache.commons.lang.exception.ExceptionUtils;

public class DatabaseSecurityBP implements ISecurityBP {
	/**
	 * Each instance creates its own DAO when it is constructed, instead of having one injected.
	 */
	private SecurityDAO securityDAO = new SecurityDAO();

    /**
     * @throws DaoException
     */
    public DatabaseSecurityBP() throws DaoException {
    }
    
	@Override
	public SecurityResponseStatusEnum updatePassword(ChangePasswordTO changePasswordTO) throws SecurityException {

        // Stays UNKNOWN when changePassword returns false without throwing.
        SecurityResponseStatusEnum status = SecurityResponseStatusEnum.UNKNOWN;

		try {
	    	// Change password
	    	boolean result = securityDAO.changePassword(changePasswordTO);
	    	
	    	if(result==true) {
	    		status = SecurityResponseStatusEnum.SUCCESS;
	    	}
	    } catch (DAOException e) {
	    	
	    	// The database error text is read from the innermost cause in the exception chain, not
	    	// from the DAOException's own message.
	    	String orgStackTrace = ExceptionUtils.getRootCause(e).getMessage();
	    	
	    	// The codes are tested in order and the first one found in the message picks the
	    	// status; a matched code is returned as a status, not thrown.
	    	if (orgStackTrace.contains("ORA-20511")) {
	            status = SecurityResponseStatusEnum.USER_ACCOUNT_LOCKED;
	        } else if (orgStackTrace.contains("ORA-20507")) {
	            status = SecurityResponseStatusEnum.USER_ACCOUNT_SUSPENDED;
	        } else if (orgStackTrace.contains("ORA-20516")) {
	            status = SecurityResponseStatusEnum.USER_ACCOUNT_CLOSED;
	        } else if (orgStackTrace.contains("ORA-20509")) {
	            status = SecurityResponseStatusEnum.MAX_ALLOWED_ATTEMPTS_EXCEEDED;
	        } else if (orgStackTrace.contains("ORA-20510")) {
	            status = SecurityResponseStatusEnum.INCORRECT_PASSWORD;
	        } else if (orgStackTrace.contains("ORA-20514")) {
	            status = SecurityResponseStatusEnum.MAX_ALLOWED_ATTEMPTS_BY_RGSADMIN_USER_EXCEEDED;
	        } else {
	    		// Any error text without a listed code reaches the caller as a SecurityException
	    		// that wraps the DAOException.
	    		throw (new SecurityException(e));
	    	}
	    	
	    }
	    return status;
	}
	
    @Override
	public void resetPassword(UserInformationTO userInfo) throws SecurityException {
        // Always throws an unchecked RuntimeException, so a caller that catches only
        // SecurityException will not catch it.
        throw new RuntimeException("method resetPassword not implemented");
	}
}
