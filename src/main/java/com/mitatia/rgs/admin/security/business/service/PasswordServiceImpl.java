/*
 * Handles the forgot-password and change-password requests, choosing a directory-backed or
 * database-backed path through LDAPUtils.isDbDeployment. Both forgot-password paths start with
 * getUserTO, which reads the account through the injected SecurityDAO. They then call
 * moreUserDetails, which builds a fresh UserInformationTO for the reset. The directory path passes
 * that object to the securityBP bean, while the other path may generate a temporary password,
 * resets it inside an AbstractTransaction and mails it before committing. Every failure reaches
 * the caller as a FlexException carrying a message key.
 */
package com.mitatia.rgs.admin.security.business.service;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.common.business.dao.ServiceLookup;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.admin.security.business.bp.DatabaseSecurityBP;
import com.mitatia.rgs.admin.security.business.bp.ISecurityBP;
import com.mitatia.rgs.admin.security.business.bp.SecurityResponseStatusEnum;
import com.mitatia.rgs.admin.security.business.dao.SecurityDAO;
import com.mitatia.rgs.admin.security.business.transferobject.ChangePasswordTO;
import com.mitatia.rgs.admin.security.business.transferobject.UserTO;
import com.mitatia.rgs.admin.security.business.util.EmailUtil;
import com.mitatia.rgs.admin.usermanagement.business.dao.UserAdminMainDAO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserInformationTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.event.AdminEventUtil;
import com.mitatia.rgs.common.admin.exception.FlexException;
import com.mitatia.rgs.common.admin.exception.UserAdminException;
import com.mitatia.rgs.common.util.LDAPUtils;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.RGSUtil;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class PasswordServiceImpl implements PasswordService {
	private UserAdminMainDAO userAdminMainDAO;

	/**
	 * This is the business.dao SecurityDAO, not the LDAP class of the same name.
	 */
	private SecurityDAO securityDAO;

	@Autowired
	public void setUserAdminMainDAO(UserAdminMainDAO userAdminMainDAO) {
		this.userAdminMainDAO = userAdminMainDAO;
	}

	@Autowired
	public void setSecurityDAO(SecurityDAO securityDAO) {
		this.securityDAO = securityDAO;
	}

	@Override
	public ResponseTO forgotPassword(String username, String emailAddress) throws FlexException {
		ResponseTO response = new ResponseTO();
		// Non-database deployments reset through the directory; the database path also compares
		// the email itself.
		if (!LDAPUtils.isDbDeployment())
			resetPasswordInLDAP(username, emailAddress);
		else
			resetPassword(username, emailAddress);

		// no error returned, show success message
		response.setSuccess(true);
		// Success is set only when neither reset path threw; the email address is passed as the
		// message argument.
		response.setSuccessMessageKey("forgot.password.email.success");
		response.setSuccessMessageValues(new String[] { emailAddress });

		return response;
	}

	@Transactional(propagation = Propagation.REQUIRED)
	private void resetPasswordInLDAP(String username, String emailAddress) throws FlexException {
		ISecurityBP sbp = (ISecurityBP) ServiceLookup.getBean("securityBP");
		UserTO user = getUserTO(username);
		UserInformationTO userDetails;
		try {
			userDetails = moreUserDetails(user);
		} catch (UserAdminException e) {
			throw new FlexException("PWD_SRV", "error.forgot.password.get.user.details", e);
		}
		// The caller-supplied address replaces the stored one before the reset is handed to
		// securityBP; this path does no email comparison of its own.
		userDetails.setEmail(emailAddress);
		try {
			sbp.resetPassword(userDetails);
		} catch (com.mitatia.rgs.common.admin.exception.SecurityException e) {
			throw new FlexException("LDAP_RST_PWD", e.getMessage());
		}
	}

	@Override
	public UserTO getMoreUserInfo(String username) throws FlexException {
		return getUserTO(username);
	}

	@Override
	public void updatePassword(int userId, String username, String currentPasswd, String newPasswd,
			String confirmPasswd) throws FlexException {
		ChangePasswordTO pwd = new ChangePasswordTO();
		pwd.setUserId(userId);
		pwd.setUserName(username);
		pwd.setOldPassword(currentPasswd);
		pwd.setNewPassword(newPasswd);
		pwd.setConfirmPassword(confirmPasswd);
		try {
			// Database deployments use a new DatabaseSecurityBP; all others fetch the securityBP
			// bean, as the directory path of forgotPassword does.
			ISecurityBP securityBP = (LDAPUtils.isDbDeployment()) ? new DatabaseSecurityBP()
					: (ISecurityBP) ServiceLookup.getBean("securityBP");
			SecurityResponseStatusEnum status = securityBP.updatePassword(pwd);
			// Any status other than SUCCESS, such as INCORRECT_PASSWORD, becomes a FlexException
			// carrying that status's code and message.
			if (status != SecurityResponseStatusEnum.SUCCESS) {
				throw new FlexException(status.getCode(), status.getMessage());
			}
		} catch (com.mitatia.rgs.common.admin.exception.SecurityException e) {
			// Both exception types collapse into the same SecurityException code.
			throw new FlexException("SecurityException", e.getMessage());
		} catch (DaoException e) {
			throw new FlexException("SecurityException", e.getMessage());
		}

	}

	private UserTO getUserTO(String username) throws FlexException {
		UserTO user;
		try {
			user = securityDAO.getUserInformation(-1, username);
		} catch (Exception e) {
			throw new FlexException("PWD_SRV", "error.fetch.account", e);
		}
		// A missing user gets the same key as an email mismatch in resetPassword, so the caller
		// cannot tell the two apart.
		if (user == null) {
			throw new FlexException("PWD_SRV", "error.forgot.password.username.email");
		}
		return user;
	}

	/*
	 * Generated Default Password and Email Password Reset information Flag : All
	 */
	private UserInformationTO moreUserDetails(UserTO user) throws UserAdminException {
		LogFacade.logTrace(this.getClass(), "Inside moreUserDetails method");

		UserInformationTO userAdminDetails = new UserInformationTO();
		UserInformationTO adminDetails;
		try {
			adminDetails = userAdminMainDAO.getUserAdminDetails(String.valueOf(user.getUserId()), "N");

			userAdminDetails.setUserId(UserID.id()); // invalid user id b/c it is not saved, just used for generating
														// and sending email
			userAdminDetails.setAdminUserId(adminDetails.getAdminUserId());
			userAdminDetails.setAdminUserName(adminDetails.getAdminUserName());
			userAdminDetails.setFirstName(adminDetails.getFirstName());
			userAdminDetails.setLastName(adminDetails.getLastName());
			userAdminDetails.setUserStatusCode(adminDetails.getUserStatusCode());
			userAdminDetails.setEmail(adminDetails.getEmail());
			userAdminDetails.setEmailResetPassword("A");
			userAdminDetails.setEmailTemplateName("RGS: RESET PASSWORD - TEMPORARY PASSWORD");

		} catch (DAOException de) {
			throw new UserAdminException(de.getMessage(), de);
		}
		return userAdminDetails;
	}

	private void resetPassword(String username, String emailAddress) throws FlexException {
		UserTO user = getUserTO(username);
		// The comparison ignores case, so JDoe@x matches jdoe@x.
		if (!StringUtils.equalsIgnoreCase(emailAddress, user.getEmail())) {
			throw new FlexException("PWD_SRV", "error.forgot.password.username.email");
		}
		UserInformationTO userAdminDetails;
		try {
			userAdminDetails = moreUserDetails(user);
		} catch (UserAdminException e) {
			throw new FlexException("PWD_SRV", "error.forgot.password.get.user.details", e);
		}
		AbstractTransaction txn = null;
		try {

			// Generate a temporary password
			if (userAdminDetails.isResetAutomatically()) {
				// Only accounts flagged for automatic reset get an 8-character random password,
				// and it is set before the transaction starts.
				String randomPassword = com.mitatia.framework.util.StringUtils.randomString(8);
				userAdminDetails.setPassword(randomPassword);
			}

			AbstractTransaction.startTransaction();
			txn = AbstractTransaction.getAbstractTransaction();

			SecurityDAO securityDAO = new SecurityDAO();

			ChangePasswordTO cp = new ChangePasswordTO();
			cp.setUserId(Integer.parseInt(userAdminDetails.getAdminUserId()));
			cp.setConfirmPassword(userAdminDetails.getPassword());
			// Accounts with status LCKD or SUSP are sent with unlock flag Y; all others get N.
			if ("LCKD".equalsIgnoreCase(userAdminDetails.getUserStatusCode())
					|| "SUSP".equalsIgnoreCase(userAdminDetails.getUserStatusCode())) {
				cp.setUnlockFlg("Y");
			} else {
				cp.setUnlockFlg("N");
			}
			boolean success = securityDAO.resetPassword(cp, txn);

			// Mail is sent only when the DAO reports success and the details ask for it. The
			// commit comes afterwards, so an exception from sending mail rolls the reset back.
			if (success && userAdminDetails.isResetPassword()) {
				EmailUtil.sendMail(userAdminDetails);
			}
			AbstractTransaction.commitTransaction();

		} catch (Exception e) {
			// The message key is taken from the root cause before rollback, and
			// error.forgot.password.failed is used when none is found.
			String errorCode = RGSUtil.getMessageKeyFromRootCause(e);
			if (txn != null) {
				try {
					// A rollback failure is thrown instead of the original error.
					AbstractTransaction.rollbackTransaction();
				} catch (DaoException se) {
					AdminEventUtil.submitError(this.getClass(),
							"Save User Information - SQLException while closing Abstract transaction");
					throw new FlexException("PWD_SRV", "error.sql.unknown", se);
				}
			}

			if (StringUtils.isBlank(errorCode)) {
				throw new FlexException("PWD_SRV", "error.forgot.password.failed", e);
			}
			throw new FlexException("PWD_SRV", errorCode, e);
		}

	}

}
