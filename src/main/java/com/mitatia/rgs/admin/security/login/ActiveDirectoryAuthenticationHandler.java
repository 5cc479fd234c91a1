/*
 * Authenticates an admin user against Active Directory through the "securityDAO" bean and returns
 * the matching database user id. Login first checks the AD credentials, then keeps only the
 * database permission groups whose object SID appears among the user's AD groups. It then checks
 * the account control flags, loads the stored record by object SID, and saves it when anything
 * differs. Every rejection is a FailedLoginException whose message ends in an
 * "ldap.custom.AD.<token>" key. DAO failures go through processException, which turns the root
 * cause's message into such an exception.
 */
package com.mitatia.rgs.admin.security.login;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.oracle.LabelFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.admin.common.business.dao.LookupDAO;
import com.mitatia.rgs.admin.common.business.dao.ServiceLookup;
import com.mitatia.rgs.admin.security.business.dao.SecurityDAO;
import com.mitatia.rgs.admin.security.business.ldap.ISecurityDAO;
import com.mitatia.rgs.admin.security.business.transferobject.LdapGroupTO;
import com.mitatia.rgs.admin.security.business.transferobject.LdapUserTO;
import com.mitatia.rgs.admin.security.business.transferobject.UserTO;
import com.mitatia.rgs.admin.usermanagement.business.dao.PermissionGroupDAO;
import com.mitatia.rgs.admin.usermanagement.business.dao.UserAdminMainDAO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.PermissionGroupMainTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserInformationTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.LDAPUtils;
import com.mitatia.rgs.common.util.NameValueType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.naming.AuthenticationException;
import javax.security.auth.login.FailedLoginException;

import org.apache.commons.lang.exception.ExceptionUtils;

public class ActiveDirectoryAuthenticationHandler implements IAuthenticationHandler {

	/**
	 * Bit masks tested against the numeric account control value in checkAccountAccess; a flag
	 * counts as set when the masked value equals the mask.
	 */
	public static final long ADS_UF_LOCKOUT = 0x0010;

	public static final long ADS_UF_ACCOUNTDISABLE = 0x0002;

	public static final long ADS_UF_PASSWORD_EXPIRED = 0x800000;

	public static final int ERROR_NO_SUCH_USER = 1317;

	public static final int ERROR_LOGON_FAILURE = 1326;

	public static final int ERROR_PASSWORD_EXPIRED = 1330;

	public static final int ERROR_PASSWORD_MUST_CHANGE = 1907;

	public static final int ERROR_ACCOUNT_DISABLED = 1331;

	public static final int ERROR_ACCOUNT_EXPIRED = 1793;

	public static final int ERROR_ACCOUNT_LOCKED_OUT = 1909;

	public static final int ERROR_INVALID_LOGON_HOURS = 1328;

	public static final int ERROR_INVALID_WORKSTATION = 1329;

	/**
	 * Login to AD
	 */
	public int authenticate(String username, char[] passwordArray)
			throws FailedLoginException {

		LogFacade
				.logInfo(getClass(), "Trying to authenticate AD user:"
						+ username);
		int mUserId;
		// loginUser takes a String, so the char array is turned into one here.
		String password = new String(passwordArray);

		ISecurityDAO secdao = (ISecurityDAO) ServiceLookup
				.getBean("securityDAO");
		LdapUserTO userTO = null;
		try {
			userTO = secdao.loginUser(username, password); // this call can
			// throw
			// DAOException
		} catch (DAOException e) {
			// The root cause decides the token: an AuthenticationException is decoded by
			// getADAuthErrorCode, and anything else by getADCustomErrorCode. Without a cause the
			// token comes from the wrapper exception.
			Throwable t = ExceptionUtils.getRootCause(e);
			String adErrorMessageToken = "Unknown";
			if (t != null && t instanceof AuthenticationException) {
				adErrorMessageToken = LDAPUtils
						.getADAuthErrorCode((AuthenticationException) t);
			} else {
				adErrorMessageToken = LDAPUtils.getADCustomErrorCode(e);
			}

			// A "ChangePassword" token is not thrown here, but userTO then stays null, so the
			// check below rejects it with the NoUser key.
			if (!"ChangePassword".equalsIgnoreCase(adErrorMessageToken)) {
				throw new FailedLoginException("user (" + username
						+ ") doesn't seem to exist in AD. ldap.custom.AD."
						+ adErrorMessageToken);
			}
		}

		if (userTO == null) {
			throw new FailedLoginException("user (" + username
					+ ") doesn't seem to exist in AD. ldap.custom.AD.NoUser");
		}

		// this list contains the intersection of Groups in DB and
		// memberOf from AD
		List<PermissionGroupMainTO> mappedGroups = new ArrayList<PermissionGroupMainTO>();
		try {
			// processException always throws, so after this block mappedGroups is the non-null
			// list built by getMappedGrantedGroups.
			mappedGroups = getMappedGrantedGroups(userTO.getGroups());
		} catch (DAOException e) {
			processException(e);
		} catch (DaoException e) {
			processException(e);
		}

		// The group check runs before the account flags, so a locked user with no mapped groups
		// gets the NoGroup key rather than lockedAccount.
		if (mappedGroups.size() == 0) {
			LogFacade.logInfo(getClass(), "No Groups");
			throw new FailedLoginException(
					"AD User doesn't belong to any mapped groups. ldap.custom.AD.NoGroup");
		}

		// check account access. These cases throw FailedLoginException
		boolean passwordExpired = false;

		// Locked or disabled accounts throw inside checkAccountAccess. An expired or forced
		// password only returns true, which saveUser uses to flag a reset.
		passwordExpired = checkAccountAccess(userTO);

		UserInformationTO user = new UserInformationTO();
		UserAdminMainDAO dao = null;
		try {
			dao = new UserAdminMainDAO();
			// The stored record is found by AD object SID rather than by username. saveUser treats
			// a missing or non-positive id as a new user.
			user = dao.getUserAdminDetailsFromAD(userTO.getObjectSid());

			mUserId = saveUser(user, userTO, username, mappedGroups,
					passwordExpired);
			return mUserId;
		} catch (DAOException e) {
			processException(e);
		} catch (DaoException e) {
			processException(e);
		}

		return 0;
	}

	private boolean checkAccountAccess(LdapUserTO user)
			throws FailedLoginException {
		boolean expired = false;
		// The account control string must be numeric; parseLong throws NumberFormatException
		// otherwise, and that exception is not converted to FailedLoginException.
		long accountControl = Long.parseLong(user.getAccountControl());

		// Lockout is tested before disable. For example, 0x12 has both bits set and yields the
		// lockedAccount message.
		if ((accountControl & ADS_UF_LOCKOUT) == ADS_UF_LOCKOUT) {
			throw new FailedLoginException(
					"AD User account is locked. ldap.custom.AD.lockedAccount");
		} else if ((accountControl & ADS_UF_ACCOUNTDISABLE) == ADS_UF_ACCOUNTDISABLE) {
			throw new FailedLoginException(
					"AD User account is suspended. ldap.custom.AD.suspendedAccount");
		} else if (((accountControl & ADS_UF_PASSWORD_EXPIRED) == ADS_UF_PASSWORD_EXPIRED)
				|| user.getForceChangePassword()) {
			expired = true;
		}
		return expired;
	}

	/**
	 * Writes the AD user into the database only when needed, then returns its database id. A save
	 * happens when the user has no id yet or an id below 1. It also happens when the operator
	 * set differs, when the mapped group SIDs differ, when a name differs, or
	 * when the password is flagged expired.
	 */
	private int saveUser(UserInformationTO user, LdapUserTO userTO,
			String username, List<PermissionGroupMainTO> mappedGroups,
			boolean passwordExpired) throws DaoException, DAOException {

		// determine if user needs to be created or updated in RGS
		String userDN = userTO.getDN();
		String firstName = userTO.getFirstName();
		// Blank names become "N/A" before the comparison below, so an AD user without names does
		// not force a save on every login.
		firstName = StringUtils.isNullOrEmpty(firstName) ? "N/A" : firstName;

		String lastName = userTO.getLastName();
		lastName = StringUtils.isNullOrEmpty(lastName) ? "N/A" : lastName;

		LabelFacade.setLabelData(Collections.singletonMap("skinCode", "WW"));
		List<OperatorSkinListTO> operators = getOperatorPermission(userTO);
		boolean shouldSaveUser = StringUtils.isNullOrEmpty(user
				.getAdminUserId())
				|| Integer.parseInt(user.getAdminUserId()) < 1;

		if (shouldSaveUser) {
			// A new record gets id "0" and fixed placeholder email and password values, because
			// credentials are checked against AD.
			user.setAdminUserId("0");
			user.setEmail("StoredInActiveDirectory");
			user.setPassword("StoredInActiveDirectory");
			user.setEmailResetPassword("N");
			user.setUserStatusCode("ACTV");
		} else {
			// Operator sets are compared on every login.
			if (!shouldSaveUser) {
				// Operator codes are compared as sorted arrays, so order is ignored but counts
				// matter. For example, [B, A] equals [A, B], while [A, A] differs from [A].
				List<OperatorSkinListTO> oldOperators = user.getEnabledSkinList();
				String oldOpsString[] = new String[oldOperators.size()];
				int index = 0;

				for(OperatorSkinListTO op : oldOperators) {
					oldOpsString[index++] = op.getOperatorCode();
				}

				String opsString[] = new String[operators.size()];
				index = 0;

				for(OperatorSkinListTO op : operators) {
					opsString[index++] = op.getOperatorCode();
				}

				Arrays.sort(oldOpsString);
				Arrays.sort(opsString);				
				shouldSaveUser = !Arrays.equals(oldOpsString, opsString);
			}

			if (!shouldSaveUser) {
				// Groups are compared by object SID in the same sorted way. A change in AD group
				// membership that maps to different database groups triggers a save.
				List<PermissionGroupMainTO> existingGroups = user
						.getEnabledGroupList();
				String existingGroupsArray[] = new String[existingGroups.size()];
				int index = 0;

				for (PermissionGroupMainTO group : existingGroups) {
					existingGroupsArray[index++] = group.getObjectSid();
				}

				String mappedGroupsArray[] = new String[mappedGroups.size()];
				index = 0;

				for(PermissionGroupMainTO group : mappedGroups) {
					mappedGroupsArray[index++] = group.getObjectSid();
				}

				Arrays.sort(mappedGroupsArray);
				Arrays.sort(existingGroupsArray);
				shouldSaveUser = !Arrays.equals(mappedGroupsArray, existingGroupsArray);
			}

			if (!shouldSaveUser) {
				shouldSaveUser = !firstName.equals(user.getFirstName())
						|| !lastName.equals(user.getLastName());
			}

			if (!shouldSaveUser) {
				// An expired password alone forces a save so that the reset indicator "A" below is
				// written.
				shouldSaveUser = passwordExpired;
			}
		}

		if (shouldSaveUser) {
			user.setObjectSid(userTO.getObjectSid());
			user.setDN(userDN);
			user.setAdminUserName(username.toUpperCase());
			user.setAdminUserName(username);
			user.setFirstName(firstName);
			user.setLastName(lastName);
			// these are either overwritten lists of existing permissions or new
			// ones listed above
			user.setGroupList(mappedGroups);
			// The mapped groups and the computed operators replace the stored lists wholesale.
			user.setSkinList(operators);

			if (passwordExpired) {
				user.setEmailResetPassword("A");
			}

			UserAdminMainDAO dao = new UserAdminMainDAO();
			dao.saveUserInformation(user, null);
			// The record is reloaded after saving so that the id returned below is the one the
			// database now holds, including for a newly created user.
			user = dao.getUserAdminDetailsFromAD(userTO.getObjectSid());
		}
		
		return Integer.parseInt(user.getAdminUserId());
	}

	private void processException(Exception e) throws FailedLoginException {
		// The root cause's message replaces the wrapper's when present. The method always throws,
		// so callers never continue after it.
		String message = e.getMessage();
		Throwable t = ExceptionUtils.getRootCause(e);
		if (t != null) {
			message = t.getMessage();
		}
		e.printStackTrace();
		throw new FailedLoginException(message);
	}

	/**
	 * Get the Operator Code from the User Transfer Object. If it is 1, get all
	 * the operators from DB, else get the code from the object, convert into a
	 * list and return.
	 */

	private List<OperatorSkinListTO> getOperatorPermission(LdapUserTO user)
			throws DAOException, DaoException {
		List<OperatorSkinListTO> operators = new ArrayList<OperatorSkinListTO>();

		String privateCode = user.getOperatorPrivateCode();
		// Any code other than "1", including null, yields a single enabled operator with that
		// code. "1" expands to every operator returned by getAllOperators.
		if (!"1".equalsIgnoreCase(privateCode)) {
			OperatorSkinListTO operator = new OperatorSkinListTO();
			operator.setOperatorCode(privateCode);
			operator.setOperatorEnabledInd(true);
			operators.add(operator);
		} else {
			LookupDAO dao = new LookupDAO();
			List<NameValueType> operatorCodes = dao.getAllOperators(null);
			for (NameValueType name : operatorCodes) {
				OperatorSkinListTO operator = new OperatorSkinListTO();
				operator.setOperatorCode(name.getValue());
				operator.setOperatorEnabledInd(true);
				operators.add(operator);
			}
		}
		return operators;
	}

	public boolean verifyPasswd(int userId, String password) {

		// The user's stored name is looked up and the password is re-checked against AD. Any DAO
		// failure, including a rejected login, returns false, and the returned user object is
		// ignored.
		boolean verified = true;
		ISecurityDAO secdao = (ISecurityDAO) ServiceLookup
				.getBean("securityDAO");
		try {
			SecurityDAO securityDAO = new SecurityDAO();
			UserTO user = securityDAO.getUserInformation(userId, null);
			secdao.loginUser(user.getUserName(), password);
		} catch (com.mitatia.rgs.common.admin.business.dao.DAOException e) {
			verified = false;
		} catch (DaoException e) {
			verified = false;
		}
		return verified;
	}

	private List<PermissionGroupMainTO> getMappedGrantedGroups(
			LdapGroupTO[] ldapGroups) throws DAOException, DaoException {

		ArrayList<PermissionGroupMainTO> mappedGrantedGroups = new ArrayList<PermissionGroupMainTO>();

		// A null or empty AD group array returns an empty list without querying the database,
		// which authenticate then rejects as NoGroup.
		if (ldapGroups != null && ldapGroups.length > 0) {
			PermissionGroupDAO dao = new PermissionGroupDAO();

			// AD group SIDs are sorted so that each database group can be matched by binary
			// search. For example, AD [S2, S1] and database groups S1, S3 give just S1.
			String grantedSidArray[] = new String[ldapGroups.length];
			int index = 0;

			for(LdapGroupTO group : ldapGroups) {
				grantedSidArray[index++] = group.getObjectSid();
				LogFacade.logInfo(getClass(), "ad group object SID:"
						+ group.getObjectSid());
			}
			Arrays.sort(grantedSidArray);

			ArrayList<PermissionGroupMainTO> mappedGroups = dao
					.getAllUserGroupsList();

			for (PermissionGroupMainTO group : mappedGroups) {
				LogFacade.logInfo(getClass(), "db group object SID:"
						+ group.getObjectSid());
				// Database groups with no object SID never match.
				if (!StringUtils.isNullOrEmpty(group.getObjectSid())
						&& Arrays.binarySearch(grantedSidArray,
								group.getObjectSid()) >= 0) {
					mappedGrantedGroups.add(group);
				}
			}

		}
		return mappedGrantedGroups;
	}

	/**
	 * Rejects an AD user that has no permissions.
	 * 
	 * @see com.mitatia.rgs.admin.security.login.IAuthenticationHandler#authenticateWithNoPermissions(java.util.List)
	 */
	@Override
	public void authenticateWithNoPermissions(List permissionList)
			throws FailedLoginException {

		// AdminLoginModule.commit calls this with the user's permission list; a null or empty list
		// is rejected with the NoGroup key.
		if (permissionList == null || permissionList.size() == 0)
			throw new FailedLoginException(
					"AD User doesn't belong to any mapped groups. ldap.custom.AD.NoGroup");
		else
			return;
	}
	
}
