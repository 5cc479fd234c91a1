/*
 * Data access for administrator security: login, password change and reset, user details,
 * permission lists, the system game-play state and the reset-password flag. Each method builds a
 * TreeDataNode of named constant parameters, runs a named query through the inherited mNodeBuilder
 * and mBroker, reads fields from the returned node or its children, and wraps any failure in
 * DAOException. Most methods open their own transaction and release it in a finally block through
 * closeTxn. resetPassword and updateEnableGamePlayInd instead run inside a transaction passed in
 * by the caller, who then owns committing and closing it. The class declares no fields of its own,
 * so calls share only the inherited ones.
 */
package com.mitatia.rgs.admin.security.business.dao;

import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.security.business.transferobject.ChangePasswordTO;
import com.mitatia.rgs.admin.security.business.transferobject.UserTO;
import com.mitatia.rgs.admin.security.business.util.ParseChannelMode;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.StringUtil;
import com.mitatia.rgs.util.RGSUtil;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * mNodeBuilder and mBroker, used by every method, are not declared here and come from ACommonDAO.
 */
public class SecurityDAO extends ACommonDAO {
	/**
	 * Constructor for SecurityDAO.
	 * 
	 * @throws DaoException
	 */
	public SecurityDAO() throws DaoException {
	}

	/**
	 * Validates user credentials and returns the user id.
	 * 
	 * @param username
	 *            - the website username.
	 * @param password
	 *            - the password for the user id.
	 * @return int - the user id on authentication success.
	 */
	public int loginSysUser(String username, String password)
			throws DAOException {
		// Init.
		IDataNode result;
		TreeDataNode nodeParams = new TreeDataNode();
		// Starts as null so closeTxn can tell whether startTransaction got far enough to assign a
		// transaction.
		AbstractTransaction aTx = null;
		int userId;

		try {

			// Create our transaction.
			aTx = mNodeBuilder.startTransaction(mBroker);

			// Username and password go to the loginAdminUser query exactly as passed; unlike
			// changePassword, no digest is applied in this method.
			nodeParams.addAccessor("userName",
					ConstantAccessorFactory.newAccessor(username));
			nodeParams.addAccessor("userPwd",
					ConstantAccessorFactory.newAccessor(password));
			result = mNodeBuilder.executeQueryUserTxn(
					"loginAdminUser", mBroker, nodeParams, aTx);
			// The user id is read from the result node itself, not from its children, so a
			// single-row result is expected.
			userId = result.getInt("userId");

		} catch (AccessException ae) {
			// All three handlers wrap the cause in DAOException the same way, so callers only ever
			// see that one exception type from this method.
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			// Runs on success and on failure, including after the rethrows above, so the
			// transaction is released on every path.
			closeTxn(aTx);
		}

		return userId;
	}

	/**
	 * This method will modify a password for the user credential.
	 * 
	 * @param changePasswordTO
	 * @return boolean if success
	 * @throws DAOException
	 */
	public boolean changePassword(ChangePasswordTO changePasswordTO)
			throws DAOException {
		TreeDataNode nodeParams = new TreeDataNode();
		// Init.
		AbstractTransaction aTx = null;

		try {

			aTx = mNodeBuilder.startTransaction(mBroker);

			// The query receives doCommit as "N" here and in resetPassword.
			nodeParams.addAccessor("doCommit",
					ConstantAccessorFactory.newAccessor("N"));
			nodeParams.addAccessor("userId",
					ConstantAccessorFactory.newAccessor(changePasswordTO
							.getUserId()));

			// The new password is taken from the confirm field, and it is hashed with
			// StringUtil.getDigest before it is passed on. The old password below is hashed the
			// same way, so the query can compare digests.
			String encryptPwd = StringUtil.getDigest(changePasswordTO
					.getConfirmPassword());
			
			nodeParams.addAccessor("userPwd",
					ConstantAccessorFactory.newAccessor(encryptPwd));
			// updUserId is set to the same id as userId, so the change is recorded as made by the
			// user whose password changes.
			nodeParams.addAccessor("updUserId",
					ConstantAccessorFactory.newAccessor(changePasswordTO
							.getUserId()));
			
			String encryptOldPwd = StringUtil.getDigest(changePasswordTO.getOldPassword());
			
			nodeParams.addAccessor("oldPassword",
					ConstantAccessorFactory.newAccessor(encryptOldPwd));
			// Fixed to "N" here, whereas resetPassword takes the unlock flag from the transfer
			// object.
			nodeParams.addAccessor("unlockFlag",
					ConstantAccessorFactory.newAccessor("N"));
			mNodeBuilder.executeQueryUserTxn("changeUserPassword",
					mBroker, nodeParams, aTx);

		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			closeTxn(aTx);
		}

		// Every path that does not throw returns true, so a failure shows up only as DAOException.
		return true;
	}
	
	/**
	 * Runs the same changeUserPassword query as changePassword, but inside the caller's
	 * transaction: nothing here starts or closes it. Also differs in that the old password is sent
	 * as null and the unlock flag comes from the transfer object.
	 */
	public boolean resetPassword(ChangePasswordTO changePasswordTO, AbstractTransaction aTx)
			throws DAOException {
		TreeDataNode nodeParams = new TreeDataNode();
		try {

			nodeParams.addAccessor("doCommit",
					ConstantAccessorFactory.newAccessor("N"));
			nodeParams.addAccessor("userId",
					ConstantAccessorFactory.newAccessor(changePasswordTO
							.getUserId()));

			String encryptPwd = StringUtil.getDigest(changePasswordTO
					.getConfirmPassword());
			nodeParams.addAccessor("userPwd",
					ConstantAccessorFactory.newAccessor(encryptPwd));
			nodeParams.addAccessor("updUserId",
					ConstantAccessorFactory.newAccessor(changePasswordTO
							.getUserId()));
			
			// A null old password is passed in place of a digest.
			String encryptOldPwd = null;
			nodeParams.addAccessor("oldPassword",
					ConstantAccessorFactory.newAccessor(encryptOldPwd));
			nodeParams.addAccessor("unlockFlag",
					ConstantAccessorFactory.newAccessor(changePasswordTO.getUnlockFlg()));
			mNodeBuilder.executeQueryUserTxn("changeUserPassword",
					mBroker, nodeParams, aTx);

		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		}

		return true;
	}
	
	

	/**
	 * This method invokes the get user information query. Returns the user's
	 * information, including names, e-mail, last login date and flags.
	 * 
	 * @param userId
	 *            - the user id, or -1 if not known.
	 * @param userName
	 * @return UserTO user object with the user's information.
	 * @throws DAOException
	 */
	public UserTO getUserInformation(int userId, String userName)
			throws DAOException {
		IDataNode result;
		UserTO userTO;
		// Init.
		TreeDataNode nodeParams = new TreeDataNode();
		AbstractTransaction aTx = null;
		userTO = new UserTO();
		try {

			// Create our transactions.
			aTx = mNodeBuilder.startTransaction(mBroker);

			// -1 means no user id given, so the parameter is passed as null.
			if (userId == -1) {
				nodeParams.addAccessor("userId",
						ConstantAccessorFactory.newAccessor((Integer) null));
			} else {
				nodeParams.addAccessor("userId",
						ConstantAccessorFactory.newAccessor(userId));
			}
			nodeParams.addAccessor("userName",
					ConstantAccessorFactory.newAccessor(userName));

			result = mNodeBuilder
					.executeQueryUserTxn("getUserInformation",
							mBroker, nodeParams, aTx);
			// Each child overwrites every field set below, so with several rows the last one in
			// iteration order wins. With no rows the UserTO keeps whatever its constructor set.
			Iterator it = result.getChildren().values().iterator();
			while (it.hasNext()) {
				IDataNode node = (IDataNode) it.next();
				userTO.setEmail(node.getString("email"));
				// lastLoginDate is read twice: once formatted as a string with the full date
				// format, and once kept as the raw date.
				userTO.setLastLoginDateTime(DataFormatter.getStringFromDate(
						node.getDate("lastLoginDate"),
						DataFormatter.getFullDateFormat()));
				userTO.setLastLoginDateAndTime(node
						.getDate("lastLoginDate"));
				userTO.setLastName(node.getString("lastName"));
				userTO.setFirstName(node.getString("firstName"));
				// Only this flag is trimmed before conversion; the other indicator strings are
				// passed to convertIndStringToBoolean as read.
				userTO.setPasswordExpired(DataFormatter
						.convertIndStringToBoolean(node.getString(
								"pwdExpiredFlg").trim()));
				userTO.setUserName(node
						.getString("adminUsername"));
				userTO.setUserId(node.getInt("adminUserId"));
				userTO.setPasswordReset(DataFormatter
						.convertIndStringToBoolean(node
								.getString("pwdResetFlg")));
				userTO.setHasSkinsAssigned(DataFormatter
						.convertIndStringToBoolean(node
								.getString("assinedSkinsFlg")));
				userTO.setOperatorType(node
								.getString("operatorType"));
			}

			// userTO is created before the try, so the trace runs whenever the loop finishes; it
			// logs the object through its string form.
			if (userTO != null) {
				LogFacade.logTrace(getClass(), "Output |" + userTO,
						new Object[] {});
			}

		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			closeTxn(aTx);
		}

		return userTO;
	}

	/**
	 * This method try get password for input parameter userId.
	 * 
	 * @param userId
	 * @return String password
	 * @throws DAOException
	 */
	public String getUserPassword(int userId) throws DAOException {
		IDataNode result;
		// Init.
		TreeDataNode nodeParams = new TreeDataNode();
		AbstractTransaction aTx = null;
		String userPassword;
		try {

			// Create our transactions.
			aTx = mNodeBuilder.startTransaction(mBroker);

			nodeParams.addAccessor("userId",
					ConstantAccessorFactory.newAccessor(userId));

			result = mNodeBuilder
					.executeQueryUserTxn("getUserPassword",
							mBroker, nodeParams, aTx);

			// The stored value is returned as read; no digest or other conversion is applied here.
			userPassword = result.getString("adminPassword");

		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			closeTxn(aTx);
		}

		return userPassword;
	}

	/**
	 * This method invokes the get user permissions query.
	 * 
	 * @param userId
	 * @param userName
	 * @param clientType
	 * @return ArrayList of user permissions
	 * @throws DAOException
	 */
	public ArrayList getPermissionsForUser(int userId, String userName,
			String clientType) throws DAOException {

		// Raw list of permission name strings; it stays empty when the query returns no children.
		ArrayList permissions = new ArrayList();

		// Init.
		TreeDataNode nodeParams = new TreeDataNode();
		AbstractTransaction aTx = null;

		try {

			// Create our transactions.
			aTx = mNodeBuilder.startTransaction(mBroker);

			nodeParams.addAccessor("userId",
					ConstantAccessorFactory.newAccessor(userId));
			nodeParams.addAccessor("userName",
					ConstantAccessorFactory.newAccessor(userName));
			nodeParams.addAccessor("clientType",
					ConstantAccessorFactory.newAccessor(clientType));

			IDataNode result = mNodeBuilder.executeQueryUserTxn(
					"getUserPermissions", mBroker, nodeParams, aTx);
			Iterator it = result.getChildren().values().iterator();
			while (it.hasNext()) {
				IDataNode node = (IDataNode) it.next();
				// One entry per child in the iteration order of getChildren().values(); duplicate
				// names are kept.
				permissions.add(node.getString("permName"));
			}
			LogFacade.logTrace(getClass(), "Permissions are... |"
					+ permissions, new Object[] {});
		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			closeTxn(aTx);
		}

		return permissions;
	}

	/**
	 * This method invokes the get channel mode permissions query.
	 * 
	 * @param userId
	 * @param userName
	 * @return Set of parsed channel mode permissions
	 * @throws DAOException
	 */
	public Set<String> getChannelModePermissions(int userId, String userName)
			throws DAOException {

		List<String> channelModes = new ArrayList<String>();
		// Init.
		TreeDataNode nodeParams = new TreeDataNode();
		AbstractTransaction aTx = null;

		try {

			// Create our transactions.
			aTx = mNodeBuilder.startTransaction(mBroker);

			nodeParams.addAccessor("userId",
					ConstantAccessorFactory.newAccessor(userId));
			nodeParams.addAccessor("userName",
					ConstantAccessorFactory.newAccessor(userName));
			IDataNode result = mNodeBuilder.executeQueryUserTxn(
					"getChannelModePermissions", mBroker,
					nodeParams, aTx);
			// Names are collected as read. All interpretation is left to ParseChannelMode.parse
			// after the transaction is closed.
			for (Object o : result.getChildren().values()) {
				IDataNode node = (IDataNode) o;
				String channelMode = node
						.getString("permName");
				channelModes.add(channelMode);
			}
			LogFacade.logTrace(getClass(), "ChannelModePermissions are... |"
					+ channelModes, new Object[] {});
		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			closeTxn(aTx);
		}

		// Parsing runs outside the try, so a runtime exception from ParseChannelMode.parse reaches
		// the caller unwrapped rather than as DAOException.
		return ParseChannelMode.parse(channelModes);
	}

	/**
	 * This method invokes the get system game play state query.
	 * 
	 * @return String the system game play state
	 * @throws DAOException
	 */
	public String getEnableGamePlayInd() throws DAOException {
		IDataNode result;
		String systemState;
		// This query takes no parameters, but an empty node is still passed to
		// executeQueryUserTxn.
		TreeDataNode nodeParams = new TreeDataNode();
		AbstractTransaction aTx = null;
		try {
			aTx = mNodeBuilder.startTransaction(mBroker);
			result = mNodeBuilder.executeQueryUserTxn(
					"getSystemGamePlayState", mBroker, nodeParams, aTx);
			systemState = result.getString("systemState");

		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			closeTxn(aTx);
		}

		return systemState;

	}

	/**
	 * This method invokes the update system game play state query within the
	 * given transaction.
	 * 
	 * @param userId
	 * @param flag
	 * @param aTx
	 * @throws DAOException
	 */
	public void updateEnableGamePlayInd(int userId, String flag, AbstractTransaction aTx)
			throws DAOException {

		// Init.
		TreeDataNode nodeParams = new TreeDataNode();

		try {
			// The update timestamp comes from RGSUtil.getTimestampWithNanos, so it carries
			// sub-millisecond precision.
			Timestamp updateTimestamp = RGSUtil.getTimestampWithNanos();

			nodeParams.addAccessor("newSystemState",
					ConstantAccessorFactory.newAccessor(flag));
			nodeParams.addAccessor("updateTimestamp",
					ConstantAccessorFactory.newAccessor(updateTimestamp));
			nodeParams.addAccessor("updateUserId",
					ConstantAccessorFactory.newAccessor(userId));
			// The same flag value is sent both as the new state and as the state condition of the
			// update query.
			nodeParams.addAccessor("stateCondition",
					ConstantAccessorFactory.newAccessor(flag));

			// Runs in the caller's transaction and does not close it, so committing and closing
			// are the caller's job.
			mNodeBuilder.executeQueryUserTxn(
					"updateSystemGamePlayState", mBroker,
					nodeParams, aTx);

		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		}
	}

	/**
	 * The asserts are checked only when the JVM runs with assertions enabled. Without that, ids of
	 * zero or below and blank flags reach the query unchecked. The method opens and closes its own
	 * transaction and returns true unless it throws.
	 */
	public boolean updateResetPasswordFlag(int adminUserId, String resetFlag,
			String unlockFlag, int updateUserId) throws DAOException {

		assert adminUserId > 0;
		assert !StringUtils.isBlank(resetFlag);
		assert !StringUtils.isBlank(unlockFlag);
		assert updateUserId > 0;
		// Init.
		TreeDataNode nodeParams = new TreeDataNode();
		AbstractTransaction aTx = null;

		try {

			// Create our transactions.
			aTx = mNodeBuilder.startTransaction(mBroker);

			nodeParams.addAccessor("userId",
					ConstantAccessorFactory.newAccessor(adminUserId));
			nodeParams.addAccessor("updUserId",
					ConstantAccessorFactory.newAccessor(updateUserId));
			nodeParams.addAccessor("resetFlag",
					ConstantAccessorFactory.newAccessor(resetFlag));
			String userStatus = null;

			// userStatus becomes "ACTV" only when unlockFlag equals "Y" ignoring case: for example
			// "y" gives "ACTV", while "N" leaves it null. The query receives that null as the
			// userStatus parameter.
			if (!StringUtils.isBlank(unlockFlag)
					&& "Y".equalsIgnoreCase(unlockFlag)) {
				userStatus = "ACTV";
			}
			nodeParams.addAccessor("userStatus",
					ConstantAccessorFactory.newAccessor(userStatus));

			mNodeBuilder.executeQueryUserTxn(
					"updateResetPasswordFlag", mBroker,
					nodeParams, aTx);

		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			closeTxn(aTx);
		}

		return true;
	}

	/**
	 * Closes the transaction, logging any error.
	 * 
	 * @param aTx
	 */
	private void closeTxn(AbstractTransaction aTx) {

		// The null check covers a startTransaction that threw before assigning. A close failure is
		// logged and not rethrown, so it cannot replace an exception already leaving the caller's
		// try block.
		try {
			// Always close transaction.
			if (aTx != null)
				aTx.close();
		} catch (SQLException e) {
			LogFacade.logError(getClass(),
					"Error closing AbstractTransaction",
					new Object[] { e });
		}

	}
}
