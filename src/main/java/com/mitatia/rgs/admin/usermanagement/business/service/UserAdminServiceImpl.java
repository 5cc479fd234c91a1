/*
 * Serves the admin console's user administration by reading and sorting permission groups and
 * admin users, and by saving group permissions, group membership, user status, user details,
 * properties, skins and permissions through PermissionGroupDAO, UserAdminMainDAO and SecurityDAO.
 * Write methods open a transaction with AbstractTransaction.startTransaction, make their DAO calls
 * and commit, rolling back on any exception. The acting admin's id is read by getUserId from
 * LabelFacade's statement params and stamped on the TOs before saving. Some writes throw
 * UserAdminException, while the console-facing ones return a BaseTO carrying a success flag, an id
 * and an error message. importUser and exportUser copy skins, groups and permissions from one user
 * to others, each target in its own transaction.
 */
package com.mitatia.rgs.admin.usermanagement.business.service;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.oracle.LabelFacade;
import com.mitatia.framework.util.exception.SendMailException;
import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;
import com.mitatia.rgs.admin.security.business.dao.SecurityDAO;
import com.mitatia.rgs.admin.security.business.util.EmailUtil;
import com.mitatia.rgs.admin.usermanagement.business.dao.PermissionGroupDAO;
import com.mitatia.rgs.admin.usermanagement.business.dao.UserAdminMainDAO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.ChangeUserStatusTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.GroupInformationTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.IndividualPermissionTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.PermissionGroupMainTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserAdminMainTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserInformationTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.event.AdminEventUtil;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.admin.exception.UserAdminException;
import com.mitatia.rgs.util.RGSUtil;

import edu.emory.mathcs.backport.java.util.Collections;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Keeps no state beyond the three DAO references that Spring injects through the setters, so each
 * call works only from its arguments, the DAOs and the acting admin id.
 */
public class UserAdminServiceImpl implements UserAdminService {
	/** The permissionGroupDAO */
	private PermissionGroupDAO permissionGroupDAO;
	/** The userAdminMainDAO */
	private UserAdminMainDAO userAdminMainDAO;

	/**
	 * Used only by getPermissionSummary, to read the permission names granted to one user.
	 */
	private SecurityDAO securityDAO;

	/**
	 * @param permissionGroupDAO
	 *            the permissionGroupDAO to set
	 */
	@Autowired
	public void setPermissionGroupDAO(PermissionGroupDAO permissionGroupDAO) {
		this.permissionGroupDAO = permissionGroupDAO;
	}

	/**
	 * @param userAdminMainDAO
	 *            the userAdminMainDAO to set
	 */
	@Autowired
	public void setUserAdminMainDAO(UserAdminMainDAO userAdminMainDAO) {
		this.userAdminMainDAO = userAdminMainDAO;
	}

	@Autowired
	public void setSecurityDAO(SecurityDAO securityDAO) {
		this.securityDAO = securityDAO;
	}

	/**
	 * Method to get the sorted list of all the Groups
	 *
	 * @return List<PermissionGroupMainTO>
	 * @throws UserAdminException
	 *             exception
	 */
	@Override
	public List<PermissionGroupMainTO> getGroups() throws UserAdminException {

		LogFacade.logTrace(this.getClass(), "Inside getGroups method");
		List<PermissionGroupMainTO> groupTOList = null;

		try {
			groupTOList = permissionGroupDAO.getAllUserGroupsList();
			// Sorts the DAO's list in place by the elements' own ordering, so the order returned
			// does not depend on the query.
			Collections.sort(groupTOList);
		} catch (DAOException e) {
			throw new UserAdminException(e);
		}

		return groupTOList;
	}

	@Override
	public ArrayList<PermissionGroupMainTO> getAllUserGroupsDetailsList(String userId) throws UserAdminException {
		LogFacade.logTrace(this.getClass(), "Inside getAllUserGroupsDetailsList method");
		ArrayList<PermissionGroupMainTO> groupTOList = null;
		try {
			// A null userId becomes -1 for the DAO. A non-numeric id makes Integer.parseInt throw
			// NumberFormatException, which is not a DAOException and so leaves the method
			// unwrapped. copyUserGroups reads the assigned flags of both users through this
			// method.
			groupTOList = permissionGroupDAO.getAllUserGroupsDetailsList(userId == null ? -1 : Integer.parseInt(userId));
			Collections.sort(groupTOList);
		} catch (DAOException e) {
			throw new UserAdminException(e);
		}
		return groupTOList;
	}

	/**
	 * Method to get the admin users, with the user list sorted
	 *
	 * @param userAdminMainTO
	 * @return UserAdminMainTO
	 * @throws UserAdminException
	 *             exception
	 */
	@Override
	public UserAdminMainTO getUsers(UserAdminMainTO userAdminMainTO) throws UserAdminException {

		LogFacade.logTrace(this.getClass(), "Inside getUsers method");
		UserAdminMainTO userMainTO = null;

		try {
			userMainTO = userAdminMainDAO.getAdminUserList(userAdminMainTO);

			// The TO passed in serves as the query for the DAO. The sorted list is written back
			// onto the returned TO, so callers see the users in sorted order.
			ArrayList<UserInformationTO> userInformationTOList = userMainTO.getUserInformationTO();
			Collections.sort(userInformationTOList);
			userMainTO.setUserInformationTO(userInformationTOList);
		} catch (DAOException e) {
			throw new UserAdminException(e);
		}

		return userMainTO;
	}

	/**
	 * Method that updates the provided permission groups status
	 *
	 * @param groupList
	 *            list of permissions
	 * @return none
	 * @throws UserAdminException
	 *             exception
	 */
	@Override
	public void updateGroupStatus(ArrayList<PermissionGroupMainTO> groupList) throws UserAdminException {
		LogFacade.logTrace(this.getClass(), "Inside updateGroupStatus method");

		// The acting admin id is read once and stamped on every group before the transaction
		// starts, so a missing id fails before anything is written.
		int userId = getUserId();

		for (PermissionGroupMainTO permissionTO : groupList) {
			permissionTO.setUserId(userId);
		}

		try {
			// All groups are updated in one transaction. Any exception, checked or not, rolls the
			// whole batch back and is rethrown as UserAdminException. A failed rollback is only
			// logged, so the original error still reaches the caller.
			AbstractTransaction.startTransaction();
			permissionGroupDAO.updateGroupStatus(groupList);
			AbstractTransaction.commitTransaction();
		} catch (Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				LogFacade.logError(this.getClass(), e1.getMessage());
			}
			throw new UserAdminException(e);
		}
	}

	/**
	 * Method to get the properties of specific admin
	 *
	 * @param adminUserId
	 * @return UserInformationTO
	 * @throws UserAdminException
	 *             exception
	 */
	@Override
	public UserInformationTO getUserAdminProperties(String adminUserId) throws UserAdminException {
		LogFacade.logTrace(this.getClass(), "Inside getUserAdminProperties method");

		try {
			return userAdminMainDAO.getUserAdminProperties(adminUserId);
		} catch (DAOException e) {
			throw new UserAdminException(e);
		}
	}

	/**
	 * Method to get list of user skins of specific admin
	 *
	 * @param adminUserId
	 * @return UserInformationTO
	 * @throws UserAdminException
	 *             exception
	 */
	@Override
	public UserInformationTO getUserAdminSkins(String adminUserId) throws UserAdminException {
		LogFacade.logTrace(this.getClass(), "Inside getUserAdminSkins method");

		try {
			return userAdminMainDAO.getUserAdminSkins(adminUserId);
		} catch (DAOException e) {
			throw new UserAdminException(e);
		}
	}

	/**
	 * Method to get the permissions of specific admin
	 *
	 * @param adminUserId
	 * @return UserInformationTO
	 * @throws UserAdminException
	 *             exception
	 */
	@Override
	public UserInformationTO getUserAdminPermissions(String adminUserId) throws UserAdminException {
		LogFacade.logTrace(this.getClass(), "Inside getUserAdminPermissions method");

		try {
			// Passes the same "N" flag that copyUserPermissions uses when it reads a source user's
			// permissions.
			return userAdminMainDAO.getUserAdminPermissions(adminUserId, "N");
		} catch (DAOException e) {
			throw new UserAdminException(e);
		}
	}

	/**
	 * Method to get the acting admin's id from the statement params
	 *
	 * @return userId
	 */
	private int getUserId() {
		// Expects the statement params to hold the acting admin's id as an Integer under
		// "adminId". A missing entry makes the unboxing throw NullPointerException, and a value of
		// another type throws ClassCastException. The write methods stamp this id on their TOs or
		// pass it to the DAO as the acting user.
		return (Integer) LabelFacade.getStatementParams().get("adminId");
	}

	/**
	 * Method to save the permissions to a group.
	 *
	 * @param groupTO
	 * @return BaseTO
	 */
	@Override
	public BaseTO saveGroupPermissions(GroupInformationTO groupTO) {
		LogFacade.logTrace(this.getClass(), "Inside saveGroupPermissions method");

		BaseTO responseTO = new BaseTO();
		responseTO.setSuccess(Boolean.FALSE);
		// getUserId runs before the try, so a missing admin id escapes as an unchecked exception
		// instead of being reported in the failure BaseTO.
		groupTO.setUserId(getUserId());
		int groupId = -1;
		try {
			AbstractTransaction.startTransaction();
			groupId = permissionGroupDAO.saveGroupPermissions(groupTO, "N");
			// The id returned by the DAO decides success. Any id of 0 or more marks success and
			// becomes successId, while -1 leaves success false, but the transaction is still
			// committed.
			if (groupId > -1) {
				responseTO.setSuccess(Boolean.TRUE);
				responseTO.setSuccessId(groupId);
			}
			AbstractTransaction.commitTransaction();
		} catch (Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				LogFacade.logError(this.getClass(), e1.getMessage());
			}

			responseTO.setSuccess(Boolean.FALSE);

			// Uses the key RGSUtil derives from the exception when that key is not blank.
			// Otherwise it falls back to msg.update.error with the exception message as its only
			// value, so a failure with message "x" yields key msg.update.error and values ["x"].
			String errorMsg = RGSUtil.getMessageKeyFromRootCause(e);
			if (StringUtils.isBlank(errorMsg)) {
				responseTO.setErrorMessageKey("msg.update.error");
				responseTO.setErrorMessageValues(new String[] { e.getMessage() });
			} else {
				responseTO.setErrorMessageKey(errorMsg);
			}

		}
		return responseTO;
	}

	/**
	 * Method to save the permissions for the provided groups.
	 *
	 * @param groupTOList
	 * @return none
	 * @throws UserAdminException
	 *             exception
	 */
	@Override
	public void saveADGroupPermissions(List<GroupInformationTO> groupTOList) throws UserAdminException {
		LogFacade.logTrace(this.getClass(), "Inside saveADGroupPermissions method");

		try {
			AbstractTransaction.startTransaction();
			// All groups share one transaction, so a single failure rolls back every group saved
			// before it. Each group is saved with the "O" flag, whereas saveGroupPermissions
			// passes "N".
			for (GroupInformationTO groupTO : groupTOList) {
				groupTO.setUserId(getUserId());
				permissionGroupDAO.saveGroupPermissions(groupTO,"O");
			}
			AbstractTransaction.commitTransaction();
		} catch (Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				LogFacade.logError(this.getClass(), e1.getMessage());
			}
			throw new UserAdminException(e);
		}
	}

	/**
	 * Method to get administrative permissions for a particular group id.
	 *
	 * @param groupId
	 * @return GroupInformationTO
	 * @throws UserAdminException
	 *             exception
	 */
	@Override
	public GroupInformationTO getGroupPermissionsList(int groupId) throws UserAdminException {
		LogFacade.logTrace(this.getClass(), "Inside getGroupPermissionsList method");

		GroupInformationTO groupInformationTO = null;
		try {
			// The group id and the "N" flag go straight to the DAO. getPermissionSummary calls the
			// same DAO method with -1 to get the full permission list.
			groupInformationTO = permissionGroupDAO.getGroupPermissionsList(groupId, "N");

		} catch (DAOException e) {
			throw new UserAdminException(e);
		}
		return groupInformationTO;
	}

	/**
	 * Method to get administrative permissions associated for an admin.
	 *
	 * @param adminUserId
	 * @return List<IndividualPermissionTO>
	 * @throws UserAdminException
	 *             exception
	 * @throws SecurityException
	 *             Exception
	 */
	@Override
	public List<IndividualPermissionTO> getPermissionSummary(String adminUserId) throws UserAdminException,
			com.mitatia.rgs.common.admin.exception.SecurityException {
		LogFacade.logTrace(this.getClass(), "Inside getPermissionSummary method");

		GroupInformationTO groupInformationTO = null;
		List<IndividualPermissionTO> permissionsSummary = null;

		try {
			// 1.call getGroupPermissionsList DAO for specific groupId, to get
			// all the permissions
			groupInformationTO = permissionGroupDAO.getGroupPermissionsList(-1, "N");
			// 2.Get the SecurityDAO handle to call getPermissionsForUser for
			// the user listed.
			List<IndividualPermissionTO> defaultPermList = groupInformationTO.getPermissionList();
			// adminUserId must be numeric. A NumberFormatException here is caught below like any
			// other error and reported as SecurityException.
			ArrayList<String> permNamesList = securityDAO.getPermissionsForUser(Integer.parseInt(adminUserId), null, "N");
			// 3.Map all the permissions by their DB name and mark the ones
			// assigned to the user.
			Map<String, IndividualPermissionTO> permissionMap = new HashMap<String, IndividualPermissionTO>();
			// Keys each permission by its DB name, so if two permissions share a name the later
			// one replaces the earlier and only one survives. The returned summary follows HashMap
			// iteration order, not the order the DAO gave.
			for (IndividualPermissionTO individualPerm : defaultPermList) {
				permissionMap.put(individualPerm.getDbPermissionName(), individualPerm);
			}

			// Marks the user's permissions in place on the TOs fetched above, skipping null names
			// and names that have no entry in the map. For example, all permissions A, B and C
			// with user names B and X give three entries, with only B marked as included.
			for (String permName : permNamesList) {
				if (permName != null) {
					IndividualPermissionTO permTO = permissionMap.get(permName);
					if (permTO != null) {
						permTO.setIncludedInd(true);
					}
				}
			}
			// 4.get values of permissionsMap and assign to List, permissions
			// summary
			permissionsSummary = new ArrayList<IndividualPermissionTO>(permissionMap.values());
		} catch (Exception e) {
			// Any failure, including DAO and parse errors, becomes a SecurityException rather than
			// a UserAdminException, although the method declares both.
			throw new com.mitatia.rgs.common.admin.exception.SecurityException("Exception while getting the user's permissions", e);
		}
		return permissionsSummary;
	}

	/**
	 * Method to update the groups assigned to user.
	 *
	 * @param userIdArray,
	 *            groupIdArray, indicator
	 * @return none
	 * @throws UserAdminException
	 *             exception
	 */
	@Override
	public void updateUserstoGroup(ArrayList<Integer> userIdArray, ArrayList<Integer> groupIdArray, String indicator) throws UserAdminException {
		LogFacade.logTrace(this.getClass(), "Inside updateUserstoGroup method");

		try {
			AbstractTransaction.startTransaction();
			// Passes the acting admin id and the indicator through unchanged, and the DAO decides
			// what the indicator selects. copyUserGroups makes the same kind of update through
			// UserAdminMainDAO, using "N" to remove and "Y" to add, inside its caller's
			// transaction.
			permissionGroupDAO.updateUserstoGroup(userIdArray, groupIdArray, getUserId(), indicator);
			AbstractTransaction.commitTransaction();
		} catch (Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				LogFacade.logError(this.getClass(), e1.getMessage());
			}
			throw new UserAdminException(e);
		}
	}

	/**
	 * Method to update Status of users in admin console.
	 *
	 * @param changeUserStatusTOList
	 * @return boolean result
	 * @throws UserAdminException
	 *             exception
	 */
	@Override
	public boolean updateUserStatus(ArrayList<ChangeUserStatusTO> changeUserStatusTOList) throws UserAdminException {
		LogFacade.logTrace(this.getClass(), "Inside updateUserStatus method");

		try {
			AbstractTransaction.startTransaction();
			for (ChangeUserStatusTO statusTO : changeUserStatusTOList) {
				// Stamping happens inside the try, so a missing admin id also takes the rollback
				// path and surfaces as UserAdminException.
				statusTO.setUserId(getUserId());
			}
			boolean result = userAdminMainDAO.updateUserStatus(changeUserStatusTOList);
			AbstractTransaction.commitTransaction();
			// Returns the DAO's boolean only after the commit succeeds.
			return result;
		} catch (Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				LogFacade.logError(this.getClass(), e1.getMessage());
			}
			throw new UserAdminException(e);
		}

	}

	/**
	 * This method will call the DAO method to save user information.
	 *
	 * @param userInformationTO,
	 *            adminUIInd
	 * @return Value returned from DAO call
	 * @throws UserAdminException
	 */
	public int saveUserInformation(UserInformationTO userInformationTO, String adminUIInd) throws UserAdminException {
		// The console overload calls this method with "N". The method does not set the acting
		// admin id itself, so callers must stamp it on the TO first. The same transaction is
		// passed to the DAO explicitly and closed in finally.
		AbstractTransaction txn = null;
		int savedUserId;
		try {
			// When automatic reset is requested, an 8-character random password replaces any
			// password on the TO before it is saved and mailed.
			if (userInformationTO.isResetAutomatically()) {
				String randomPassword = com.mitatia.framework.util.StringUtils.randomString(8);
				userInformationTO.setPassword(randomPassword);
			}

			AbstractTransaction.startTransaction();
			txn = AbstractTransaction.getAbstractTransaction();
			int userId = userAdminMainDAO.saveUserInformation(userInformationTO, txn, adminUIInd);
			// Mail goes out only when the saved id is positive and a password reset was requested.
			// Sending happens before the commit, so a send that throws causes the save to be
			// rolled back.
			if ((userId > 0) && (userInformationTO.isResetPassword())) {
				EmailUtil.sendMail(userInformationTO);
			}

			AbstractTransaction.commitTransaction();
			savedUserId = userId;
		} catch (Exception e) {
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				LogFacade.logError(this.getClass(), e1.getMessage());
			}

			throw new UserAdminException(e);
		} finally {
			// Closes the transaction whether or not the save worked. An SQLException from close is
			// reported and thrown as AdminRuntimeException, which replaces any UserAdminException
			// already being thrown.
			try {
				if (txn != null) {
					txn.close();
				}
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(this.getClass(), "Save User Information - SQLException while closing Abstract transaction");
				throw new AdminRuntimeException(sqle);
			}
		}
		return savedUserId;
	}

	/**
	 * This method will call the DAO method to save user information from admin
	 * console.
	 * 
	 * @param userInformationTO
	 * @return BaseTO
	 */
	@Override
	public BaseTO saveUserInformation(UserInformationTO userInformationTO) {
		LogFacade.logTrace(this.getClass(), "Inside saveUserInformation method");

		BaseTO responseTO = new BaseTO();
		responseTO.setSuccess(Boolean.FALSE);
		String result = "";
		try {
			// Stamps the acting admin before delegating with the "N" indicator. A failure in
			// getUserId lands in the catch below and is returned as an error message.
			userInformationTO.setUserId(getUserId());
			int userId = saveUserInformation(userInformationTO, "N");

			// An id of 0 counts as success here, even though the inner method sends mail only for
			// ids above 0.
			if (userId > -1) {
				responseTO.setSuccessId(userId);
				responseTO.setSuccess(Boolean.TRUE);
			}
		} catch (Exception e) {
			result = RGSUtil.getErrorMessage(e);
			responseTO.setErrorMessage(result);
			// Checks only the direct cause of the caught exception for SendMailException. When it
			// matches, the emailsending key is appended in parentheses, e.g. "msg
			// (userInformationForm.error.emailsending)".
			Throwable cause = e.getCause();
			if (cause instanceof SendMailException) {
				LogFacade.logTrace(this.getClass(), "Password didn't change because we couldn't send the confirmation mail to the user, the detailed error is:" + cause.getMessage());
				responseTO.setErrorMessage(result + " (userInformationForm.error.emailsending)");
			}

		}
		return responseTO;

	}

	/**
	 * This method will call the DAO method to save user properties from admin
	 * console.
	 * 
	 * @param userInformationTO
	 * @return BaseTO
	 */
	@Override
	public BaseTO saveUserProperties(UserInformationTO userInformationTO) {
		LogFacade.logTrace(this.getClass(), "Inside saveUserProperties method");

		BaseTO responseTO = new BaseTO();
		responseTO.setSuccess(Boolean.FALSE);
		String result = "";
		AbstractTransaction txn = null;

		try {
			// Unlike saveUserInformation, this method keeps its own transaction and makes both
			// checks inline. It uses the same random 8-character password and the same
			// mail-before-commit order.
			userInformationTO.setUserId(getUserId());
			if (userInformationTO.isResetAutomatically()) {
				String randomPassword = com.mitatia.framework.util.StringUtils.randomString(8);
				userInformationTO.setPassword(randomPassword);
			}

			AbstractTransaction.startTransaction();
			txn = AbstractTransaction.getAbstractTransaction();
			int userId = userAdminMainDAO.saveUserProperties(userInformationTO, txn);
			if ((userId > 0) && (userInformationTO.isResetPassword())) {
				EmailUtil.sendMail(userInformationTO);
			}

			// Success is recorded before the commit and follows the id returned by the DAO: 0 or
			// above counts, while -1 leaves success false.
			if (userId > -1) {
				responseTO.setSuccessId(userId);
				responseTO.setSuccess(Boolean.TRUE);
			}
			AbstractTransaction.commitTransaction();
		} catch (Exception e) {
			// Checks the caught exception itself, because EmailUtil.sendMail is called directly
			// here rather than through a wrapping method. Other failures report the message key
			// derived from the exception.
			if (e instanceof SendMailException) {
				responseTO.setErrorMessage("email sending error.");
			} else {
				result = RGSUtil.getMessageKeyFromRootCause(e);
				responseTO.setErrorMessage(result);
			}

			// The rollback comes after the error message is built. A failed rollback is only
			// logged, and the BaseTO is still returned.
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				LogFacade.logError(this.getClass(), e1.getMessage());
			}

		} finally {
			// An SQLException on close escapes as AdminRuntimeException instead of being reported
			// in the BaseTO.
			try {
				if (txn != null) {
					txn.close();
				}
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(this.getClass(), "saveUserProperties - SQLException while closing Abstract transaction");
				throw new AdminRuntimeException(sqle);
			}
		}
		return responseTO;
	}

	/**
	 * This method will call the DAO method to save user permission skin list
	 * from admin console.
	 * 
	 * @param userInformationTO
	 * @return BaseTO
	 */
	@Override
	public BaseTO saveUserPermissionSkinList(UserInformationTO userInformationTO) {
		LogFacade.logTrace(this.getClass(), "Inside saveUserPermissionSkinList method");
		BaseTO responseTO = new BaseTO();
		responseTO.setSuccess(Boolean.FALSE);
		AbstractTransaction txn = null;

		try {
			// The acting admin id goes on the same TO that carries the target user's skins.
			// copyUserSkins calls the same DAO method with the acting id supplied by its caller.
			userInformationTO.setUserId(getUserId());

			AbstractTransaction.startTransaction();
			txn = AbstractTransaction.getAbstractTransaction();
			userAdminMainDAO.saveUserPermissionSkinList(userInformationTO, txn);
			// Success is set as soon as the DAO returns without throwing, since this DAO call
			// returns no id to check.
			responseTO.setSuccess(Boolean.TRUE);
			AbstractTransaction.commitTransaction();
		} catch (Exception e) {
			// Unlike saveUserProperties, the message comes from RGSUtil.getErrorMessage rather
			// than from a message key.
			String result = RGSUtil.getErrorMessage(e);
			responseTO.setErrorMessage(result);

			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				LogFacade.logError(this.getClass(), e1.getMessage());
			}

		} finally {
			try {
				if (txn != null) {
					txn.close();
				}
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(this.getClass(), "saveUserPermissionSkinList - SQLException while closing Abstract transaction");
				throw new AdminRuntimeException(sqle);
			}
		}
		return responseTO;
	}

	/**
	 * This method will call the DAO method to save user permission list from
	 * admin console.
	 * 
	 * @param userInformationTO
	 * @return BaseTO
	 */
	@Override
	public BaseTO saveUserPermissionList(UserInformationTO userInformationTO) {
		LogFacade.logTrace(this.getClass(), "Inside saveUserPermissionList method");

		BaseTO responseTO = new BaseTO();
		responseTO.setSuccess(Boolean.FALSE);
		AbstractTransaction txn = null;

		try {
			// Follows saveUserPermissionSkinList step for step but calls saveUserPermissionList on
			// the DAO. copyUserPermissions reuses that DAO call inside importUser's transaction.
			userInformationTO.setUserId(getUserId());

			AbstractTransaction.startTransaction();
			txn = AbstractTransaction.getAbstractTransaction();
			userAdminMainDAO.saveUserPermissionList(userInformationTO, txn);
			responseTO.setSuccess(Boolean.TRUE);
			AbstractTransaction.commitTransaction();
		} catch (Exception e) {
			String result = RGSUtil.getErrorMessage(e);
			responseTO.setErrorMessage(result);

			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				LogFacade.logError(this.getClass(), e1.getMessage());
			}

		} finally {
			try {
				if (txn != null) {
					txn.close();
				}
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(this.getClass(), "saveUserPermissionList - SQLException while closing Abstract transaction");
				throw new AdminRuntimeException(sqle);
			}
		}
		return responseTO;
	}

	/**
	 * This method will call the DAO method to import from user skin, groups and
	 * permissions
	 * 
	 * @param fromUserId
	 * @param toUserId
	 * @param copySkinInd
	 * @param copyGroupInd
	 * @param copyPermissionInd
	 * @return BaseTO
	 */
	@Override
	public BaseTO importUser(String fromUserId, String toUserId, boolean copySkinInd, boolean copyGroupInd, boolean copyPermissionInd) throws UserAdminException {
		LogFacade.logTrace(this.getClass(), "Inside importUser method");
		BaseTO responseTO = new BaseTO();

		// StringUtils.equals is null-safe, so two null ids match here and report cannotbesame
		// before the invalid check below. For example, "5" and "5" give error.userId.cannotbesame,
		// while null and "5", or "0" and "5", give error.userId.invalid.
		if (StringUtils.equals(fromUserId, toUserId)) {
			responseTO.setSuccess(Boolean.FALSE);
			responseTO.setErrorMessageKey("error.userId.cannotbesame");
			return responseTO;
		} else if ((fromUserId == null) || (toUserId == null) || ("0".equals(fromUserId)) || ("0".equals(toUserId))) {
			responseTO.setSuccess(Boolean.FALSE);
			responseTO.setErrorMessageKey("error.userId.invalid");
			return responseTO;
		}
		// Valid ids are copied with the current admin as the acting user. The six-argument
		// overload does the work and reports copy failures in the BaseTO instead of throwing them.
		return importUser(fromUserId, toUserId, copySkinInd, copyGroupInd, copyPermissionInd, getUserId());
	}

	/**
	 * This method will call the DAO method to export from user skin, groups and
	 * permissions
	 * 
	 * @param fromUserId
	 * @param toUserIdList
	 * @param copySkinInd
	 * @param copyGroupInd
	 * @param copyPermissionInd
	 * @return ArrayList<BaseTO>
	 */
	@Override
	public ArrayList<BaseTO> exportUser(String fromUserId, ArrayList<String> toUserIdList, boolean copySkinInd, boolean copyGroupInd, boolean copyPermissionInd) throws UserAdminException {
		LogFacade.logTrace(this.getClass(), "Inside exportUser method");

		ArrayList<BaseTO> responseTOList = new ArrayList<BaseTO>();
		BaseTO responseTO = new BaseTO();
		// Only fromUserId and the list itself are checked. List entries go to the six-argument
		// importUser without the same-id and zero checks made by the public importUser. Invalid
		// input yields a one-element list holding the failure.
		if ((fromUserId == null) || (toUserIdList == null) || ("0".equals(fromUserId))) {
			responseTO.setSuccess(Boolean.FALSE);
			responseTO.setErrorMessageKey("error.userId.invalid");
			responseTOList.add(responseTO);
			return responseTOList;
		}

		// Each target gets its own transaction, so a failure for one user leaves earlier copies
		// committed. The result holds one BaseTO per target in list order, and an empty list
		// returns an empty result.
		for (String toUserId : toUserIdList) {
			responseTOList.add(importUser(fromUserId, toUserId, copySkinInd, copyGroupInd, copyPermissionInd, getUserId()));
		}
		return responseTOList;

	}

	/**
	 * This method will call the DAO method to import from user skin, groups and
	 * permissions
	 * 
	 * @param fromUserId
	 * @param toUserId
	 * @param copySkinInd
	 * @param copyGroupInd
	 * @param copyPermissionInd
	 * @param actionUserId
	 * @return BaseTO
	 */
	public BaseTO importUser(String fromUserId, String toUserId, boolean copySkinInd, boolean copyGroupInd, boolean copyPermissionInd, int actionUserId) {
		// Runs the selected copies in one transaction in the order skins, groups, permissions, so
		// a failure in any step undoes the earlier steps for this target.
		BaseTO responseTO = new BaseTO();
		AbstractTransaction txn = null;
		try {
			AbstractTransaction.startTransaction();
			txn = AbstractTransaction.getAbstractTransaction();

			if (copySkinInd) {
				copyUserSkins(fromUserId, toUserId, txn, actionUserId);
			}
			if (copyGroupInd) {
				copyUserGroups(fromUserId, toUserId, txn, actionUserId);

			}

			if (copyPermissionInd) {
				copyUserPermissions(fromUserId, toUserId, txn, actionUserId);
			}

			responseTO.setSuccess(true);
			AbstractTransaction.commitTransaction();
		} catch (Exception e) {
			// On failure the target id is put in txnID so a caller of exportUser can tell which
			// user failed. No error message or key is set.
			responseTO.setSuccess(Boolean.FALSE);
			responseTO.setTxnID(toUserId);
			try {
				AbstractTransaction.rollbackTransaction();
			} catch (DaoException e1) {
				LogFacade.logError(this.getClass(), e1.getMessage());
			}

		} finally {
			// A failure to close throws AdminRuntimeException, which also ends an exportUser loop
			// early.
			try {
				if (txn != null) {
					txn.close();
				}
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(this.getClass(), "Save User Information - SQLException while closing Abstract transaction");
				throw new AdminRuntimeException(sqle);
			}
		}
		return responseTO;
	}

	/**
	 * Reads the source user's skins and saves that same TO re-addressed to the target user, with
	 * actionUserId as the acting user, inside the caller's transaction.
	 */
	private void copyUserSkins(String fromUserId, String toUserId, AbstractTransaction txn, int actionUserId) throws DAOException {

		UserInformationTO fromUserInfo = userAdminMainDAO.getUserAdminSkins(fromUserId);
		fromUserInfo.setAdminUserId(toUserId);
		fromUserInfo.setUserId(actionUserId);

		userAdminMainDAO.saveUserPermissionSkinList(fromUserInfo, txn);

	}

	/**
	 * Works like copyUserSkins but for individual permissions, which it reads with the same "N"
	 * flag that getUserAdminPermissions uses.
	 */
	private void copyUserPermissions(String fromUserId, String toUserId, AbstractTransaction txn, int actionUserId) throws DAOException {
		UserInformationTO fromUserInfo = userAdminMainDAO.getUserAdminPermissions(fromUserId, "N");
		fromUserInfo.setAdminUserId(toUserId);
		fromUserInfo.setUserId(actionUserId);

		userAdminMainDAO.saveUserPermissionList(fromUserInfo, txn);
	}

	/**
	 * Replaces the target user's groups with the source user's groups. It first removes every
	 * group the target has, using "N", then adds every group the source has, using "Y". For
	 * example, a target in groups 2 and 3 and a source in 3 and 7 lose 2 and 3 and then gain 3 and
	 * 7, ending in 3 and 7. Both user reads go through getAllUserGroupsDetailsList, which uses
	 * permissionGroupDAO without the passed transaction.
	 */
	private void copyUserGroups(String fromUserId, String toUserId, AbstractTransaction txn, int actionUserId) throws UserAdminException {
		try {

			// Remove all groups of to user before adding from user groups
			ArrayList<PermissionGroupMainTO> toGroupTOList = getAllUserGroupsDetailsList(toUserId);
			ArrayList<Integer> toGroupIdList = new ArrayList<Integer>();

			for (PermissionGroupMainTO toGroupTO : toGroupTOList) {
				if (toGroupTO.isAssignedtouserInd()) {
					toGroupIdList.add(toGroupTO.getGroupId());
				}
			}

			// The removal call is skipped when the target has no groups, and the add call below is
			// skipped when the source has none. A source with no groups therefore leaves the
			// target with none.
			if (toGroupIdList.size() > 0) {
				ArrayList<Integer> touserIdList = new ArrayList<Integer>();
				touserIdList.add(Integer.parseInt(toUserId));

				userAdminMainDAO.updateUserstoGroup(touserIdList, toGroupIdList, actionUserId, "N", txn);
			}

			ArrayList<PermissionGroupMainTO> fromGroupTOList = getAllUserGroupsDetailsList(fromUserId);
			ArrayList<Integer> fromGroupIdList = new ArrayList<Integer>();
			for (PermissionGroupMainTO fromGroupTO : fromGroupTOList) {
				if (fromGroupTO.isAssignedtouserInd()) {
					fromGroupIdList.add(fromGroupTO.getGroupId());
				}
			}

			if (fromGroupIdList.size() > 0) {
				ArrayList<Integer> touserIdList = new ArrayList<Integer>();
				touserIdList.add(Integer.parseInt(toUserId));

				// adding from groups
				userAdminMainDAO.updateUserstoGroup(touserIdList, fromGroupIdList, actionUserId, "Y", txn);
			}
		} catch (DAOException e) {
			// Only DAOException is wrapped here. UserAdminException from
			// getAllUserGroupsDetailsList, and unchecked errors such as a NumberFormatException
			// from parseInt, pass up to importUser, which catches them all.
			throw new UserAdminException(e);
		}
	}
}
