/*
 * Authenticates admin users against the database by hashing the supplied password with
 * StringUtil.getDigest and passing the hash to SecurityDAO. verifyPasswd hashes the same way and
 * compares the result with the stored hash. This handler imposes no rule on an empty permission
 * list.
 */
package com.mitatia.rgs.admin.security.login;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.security.business.dao.SecurityDAO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.StringUtil;

import java.util.List;

import javax.security.auth.login.FailedLoginException;

import org.apache.commons.lang.exception.ExceptionUtils;

public class DatabaseAuthenticationHandler implements IAuthenticationHandler {

	/**
	 * Authenticates against database.
	 * 
	 * @see com.mitatia.rgs.admin.security.login.IAuthenticationHandler#authenticate(java.lang.String,
	 * char[])
	 */
	public int authenticate(String username, char[] password) 
			throws FailedLoginException {
		
		LogFacade.logInfo(DatabaseAuthenticationHandler.class.getClass(),"Trying to authenticate database user:" + username);
		int mUserId = -1;
		try
		{   
			SecurityDAO dao = new SecurityDAO();
			// Only the digest reaches the DAO. Any DAO failure becomes a FailedLoginException
			// carrying the root cause's message when there is one.
			mUserId = dao.loginSysUser(username,this.cryptPassword(password));
		}
		catch (DAOException e) {
			String message = e.getMessage();
			Throwable t = ExceptionUtils.getRootCause(e);
			if(t != null)
				message = t.getMessage();
			
			throw new FailedLoginException(message);
		} catch (DaoException e) {
			
			String message = e.getMessage();
			Throwable t = ExceptionUtils.getRootCause(e);
			if(t != null)
				message = t.getMessage();
							
			throw new FailedLoginException(message);
		}
		return mUserId;

	}	
	
	private String cryptPassword(char[] password){	
		// The same conversion and digest are used for login and verification, so stored hashes
		// must match this form.
		return StringUtil.getDigest(StringUtil.toBytes(password));
	}

	public boolean verifyPasswd(int userId, String pwd) {
		char[] charPwd;
		// A null password is hashed as an empty array rather than rejected.
		if(pwd == null)
			charPwd = new char[0];
		else
			charPwd = pwd.toCharArray();
		
		try{
			String givenPwd = cryptPassword(charPwd);
			SecurityDAO dao = new SecurityDAO();
			String origPwd = dao.getUserPassword(userId);
		
			// Any exception, including a null stored password, returns false; a mismatch also
			// returns false.
			if(origPwd.equals(givenPwd))
				return true;
			
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
		
		return false;
	}

	/**
	 * Does nothing for database users.
	 * @see com.mitatia.rgs.admin.security.login.IAuthenticationHandler#authenticateWithNoPermissions(java.util.List)
	 */
	@Override
	public void authenticateWithNoPermissions(List permissionList)
			throws FailedLoginException {
		// no op
		
	}
	
}
