/*
 * Reads and writes permission groups by running named queries through the inherited mNodeBuilder
 * and mBroker, and maps each child node of a query result to a transfer object. The three read
 * methods each start their own transaction and close it in their finally block. The three write
 * methods reuse the transaction bound to the current thread when
 * AbstractTransaction.getAbstractTransaction returns one, and otherwise start a new one. They pass
 * doCommit "N" to the query, and closeStarted closes the transaction only when it is not the
 * thread-bound one. Each failure inside a method's try block is wrapped in a DAOException, so
 * callers handle a single exception type.
 */
package com.mitatia.rgs.admin.usermanagement.business.dao;

import com.talrolin.rgs.admin.jackpot.util.JackpotSystemConfig;
import com.mitatia.framework.access.AccessException;
import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.GroupInformationTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.IndividualPermissionTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.PermissionGroupMainTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.event.AdminEventUtil;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.RGSSpringApplicationContext;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * The PermissionGroupDAO class consists of methods for getting all permission groups, getting a user's permission group details,
 * getting a permission group's individual permissions, saving the permission group's granted permissions, updating group status
 * and assigning users to groups.
 * 
 */
public class PermissionGroupDAO extends ACommonDAO {

	/**
	 * Constructor method to initialize the node builder with the required input parameters
	 * 
	 * @throws DAOException
	 * @throws DaoException
	 */
	public PermissionGroupDAO() throws DAOException, DaoException {
		super();
	}

	/**
	 * Method which iterates all of the user groups and set it to PermissionGroupMainTO Object
	 * 
	 * @param : none
	 * @return : ArrayList<PermissionGroupMainTO> PermissionGroupMainObjectList
	 * @throws : DAOException
	 */
	public ArrayList<PermissionGroupMainTO> getAllUserGroupsList() throws DAOException {
		AbstractTransaction aTx = null;

		ArrayList<PermissionGroupMainTO> permissionGroupMainTOList = new ArrayList<PermissionGroupMainTO>();

		try {
			// A new transaction is started here rather than joining a thread-bound one, so the
			// finally block below must close it.
			aTx = mNodeBuilder.startTransaction(mBroker);
			// The query takes no parameters; each child of the result node is one group row, in
			// the order getChildren().values() yields them.
			IDataNode node = mNodeBuilder.executeQueryUserTxn("getAllUserGroups", mBroker, null, aTx);

			PermissionGroupMainTO permissionGroupMainTO = null;

			Iterator iterator = node.getChildren().values().iterator();

			while (iterator.hasNext()) {
				IDataNode results = (IDataNode) iterator.next();

				permissionGroupMainTO = new PermissionGroupMainTO();

				// Indicator strings from the row become booleans through DataFormatter; enabledInd
				// and assignUserInd are handled the same way.
				permissionGroupMainTO.setEnabledInd(DataFormatter.convertIndStringToBoolean(results
						.getString("enabledInd")));
				permissionGroupMainTO.setGroupDescription(results.getString("groupDesc"));
				permissionGroupMainTO.setGroupId(results.getInt("groupId"));
				permissionGroupMainTO.setGroupName(results.getString("groupName"));
				permissionGroupMainTO.setDN(results.getString("DN"));
				permissionGroupMainTO.setObjectSid(results.getString("objectSid"));
				permissionGroupMainTO.setUserCount(results.getInt("userCount"));
				permissionGroupMainTO.setPermissionCount(results.getInt("permissionCount"));
				permissionGroupMainTO.setAssignUserInd(DataFormatter.convertIndStringToBoolean(results
						.getString("assignUserInd")));

				permissionGroupMainTOList.add(permissionGroupMainTO);
			}
		} catch (AccessException ae) {

			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			// This catch-all also wraps runtime exceptions, so nothing but DAOException leaves the
			// method.
			throw new DAOException(e);
		} finally {
			// If close fails, the DAOException thrown here replaces any exception already leaving
			// the try block.
			try {
				if (aTx != null) {
					aTx.close();
				}
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(this.getClass(), "Get admin user list - SQLException while closing Abstract transaction");
				throw new DAOException(sqle);
			}
		}
		return permissionGroupMainTOList;
	}

	/**
	 * Method which iterates the given user's permission group details and set it to PermissionGroupMainTO Object
	 * 
	 * @param : int userId
	 * @return : ArrayList<PermissionGroupMainTO> PermissionGroupMainObjectList
	 * @throws : DAOException
	 */
	public ArrayList<PermissionGroupMainTO> getAllUserGroupsDetailsList(int userId) throws DAOException {
		AbstractTransaction aTx = null;
		ArrayList<PermissionGroupMainTO> permissionGroupMainTOList = new ArrayList<PermissionGroupMainTO>();
		try {
			aTx = mNodeBuilder.startTransaction(mBroker);
			TreeDataNode queryParams = new TreeDataNode();
			// The user id is bound as adminUserId; each returned row describes one group as seen
			// from that user.
			queryParams.addAccessor("adminUserId", ConstantAccessorFactory.newAccessor(userId));

			IDataNode node = mNodeBuilder.executeQueryUserTxn("getAdminUserGroupsDetails", mBroker, queryParams,
					aTx);
			PermissionGroupMainTO permissionGroupMainTO = null;

			Iterator iterator = node.getChildren().values().iterator();

			while (iterator.hasNext()) {
				IDataNode results = (IDataNode) iterator.next();

				permissionGroupMainTO = new PermissionGroupMainTO();

				permissionGroupMainTO.setGroupId(results.getInt("groupId"));
				permissionGroupMainTO.setGroupName(results.getString("groupName"));
				permissionGroupMainTO.setGroupDescription(results.getString("groupDesc"));
				// assignedInd, marking the user's membership in the group, is read only by this
				// method; DN, objectSid and enabledInd are not set here and keep their defaults.
				permissionGroupMainTO.setAssignedtouserInd(DataFormatter.convertIndStringToBoolean(results
						.getString("assignedInd")));
				permissionGroupMainTO.setUserCount(results.getInt("userCount"));
				permissionGroupMainTO.setPermissionCount(results.getInt("permissionCount"));
				permissionGroupMainTO.setAssignUserInd(DataFormatter.convertIndStringToBoolean(results
						.getString("assignUserInd")));

				permissionGroupMainTOList.add(permissionGroupMainTO);
			}
		} catch (AccessException ae) {

			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			// Wrapping every exception keeps the caller's handling the same as in
			// getAllUserGroupsList.
			throw new DAOException(e);
		} finally {
			try {
				if (aTx != null) {
					aTx.close();
				}
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(this.getClass(), "Get admin user list - SQLException while closing Abstract transaction");
				throw new DAOException(sqle);
			}
		}
		return permissionGroupMainTOList;
	}

	/**
	 * Method that updates all of the user groups status whether it is enabled or disabled.
	 * 
	 * @param : ArrayList<PermissionGroupMainTO> groupList
	 * @return : boolean true
	 * @throws : DAOException
	 */
	public boolean updateGroupStatus(ArrayList<PermissionGroupMainTO> groupList) throws DAOException {
		AbstractTransaction aTx = null;

		try {
			// The thread-bound transaction is reused when present, so the update joins the
			// caller's unit of work; a new one is started only when none is bound.
			aTx = AbstractTransaction.getAbstractTransaction();
			aTx = aTx != null ? aTx : mNodeBuilder.startTransaction(mBroker);

			TreeDataNode groupIdList = new TreeDataNode();
			TreeDataNode enabledIndList = new TreeDataNode();
			TreeDataNode queryParams = new TreeDataNode();

			// The acting userId comes from the first element only; later elements' user ids are
			// ignored, and an empty list leaves userId unbound and both id lists empty.
			boolean first = true;

			for (PermissionGroupMainTO permissionTO : groupList) {
				// groupIdList and enableIndList are filled in the same loop, one entry per group
				// each time, so their entries line up by position: the nth enabledInd belongs to
				// the nth groupId.
				groupIdList.addAccessor("groupId", ConstantAccessorFactory.newAccessor(permissionTO.getGroupId()));
				enabledIndList.addAccessor("enabledInd", ConstantAccessorFactory.newAccessor(DataFormatter
						.convertBoolean(permissionTO.isEnabledInd())));

				if (first) {
					queryParams.addAccessor("userId", ConstantAccessorFactory.newAccessor(permissionTO.getUserId()));
					first = false;
				}
			}

			// doCommit "N" keeps the query from committing, leaving the commit to whoever owns the
			// transaction.
			queryParams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
			queryParams.addChild("groupIdList", groupIdList);
			queryParams.addChild("enableIndList", enabledIndList);

			mNodeBuilder.executeQueryUserTxn("updateGroupStatus", mBroker, queryParams, aTx);
			// The result is true whenever the query returns without an exception; the affected row
			// count is not checked.
			return true;
		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			closeStarted(aTx);
		}
	}

	/**
	 * Method which iterates the individual permission to set it to Individual permission Object
	 * 
	 * @param : int groupId, String adminUIInd
	 * @return : GroupInformationTO
	 * @throws : DAOException
	 */
	public GroupInformationTO getGroupPermissionsList(int groupId, String adminUIInd) throws DAOException {
		AbstractTransaction aTx = null;
		GroupInformationTO groupTO = new GroupInformationTO();
		// The jackpot config is read from the Spring context before the try block, so a failure
		// here is not wrapped in DAOException.
		JackpotSystemConfig jpsSystemConfig = (JackpotSystemConfig) RGSSpringApplicationContext.getBean("jackpotSystemConfig");
		boolean jpaInDC = jpsSystemConfig.getJpaInDataCenter().equalsIgnoreCase("Y");
		try {
			aTx = mNodeBuilder.startTransaction(mBroker);
			// Any negative groupId, such as -1, is bound as null, while the returned groupTO still
			// carries the original -1 set below.
			Integer gid = groupId;
			if (groupId < 0)
				gid = null;
			TreeDataNode queryParams = new TreeDataNode();
			queryParams.addAccessor("groupId", ConstantAccessorFactory.newAccessor(gid));
			queryParams.addAccessor("adminUIInd", ConstantAccessorFactory.newAccessor(adminUIInd));

			IDataNode node = mNodeBuilder.executeQueryUserTxn("getGroupPermissions", mBroker, queryParams, aTx);

			IndividualPermissionTO individualPermissionTO = null;

			Iterator iterator = node.getChildren().values().iterator();

			ArrayList<IndividualPermissionTO> individualPermissionsList = new ArrayList<IndividualPermissionTO>();

			while (iterator.hasNext()) {
				IDataNode results = (IDataNode) iterator.next();

				individualPermissionTO = new IndividualPermissionTO();

				individualPermissionTO.setDisplayName(results.getString("displayName"));
				individualPermissionTO.setIncludedInd(DataFormatter.convertIndStringToBoolean(results
						.getString("includedInd")));
				individualPermissionTO.setPermissionCategoryCode(results.getString("permCategoryCode"));
				individualPermissionTO.setPermissionCategoryName(results.getString("permCategoryName"));
				individualPermissionTO.setPermissionDesc(results.getString("permissionDesc"));
				individualPermissionTO.setPermissionId(results.getInt("permissionId"));
				individualPermissionTO.setPermissionName(results.getString("permissionName"));

				int parentId = results.getInt("parentPermissionId");
				// A parentPermissionId read as Integer.MIN_VALUE is stored as -1, so permissions
				// without a parent all carry -1.
				individualPermissionTO.setParentPermissionId((parentId == Integer.MIN_VALUE) ? -1 : parentId);

				individualPermissionTO.setPlevel(results.getInt("plevel"));
				individualPermissionTO.setDbPermissionName(results.getString("dbPermissionName"));
				individualPermissionsList.add(individualPermissionTO);
			}
			// jackpot permissions are left out unless JPA is in the data center
			if(jpaInDC)
				groupTO.setPermissionList(individualPermissionsList);
			else
			{
				// When JPA is not in the data center, permissions whose category code equals
				// "JKPT" ignoring case are dropped; for example, 12 rows with 3 JKPT rows give a
				// list of 9.
				ArrayList<IndividualPermissionTO> tempIndividualPermissionsList = new ArrayList<IndividualPermissionTO>();
				for (IndividualPermissionTO element : individualPermissionsList) {
					if ( element.getPermissionCategoryCode().equalsIgnoreCase("JKPT") )
						continue;
					else
						tempIndividualPermissionsList.add(element);
				}
				groupTO.setPermissionList(tempIndividualPermissionsList);
			}
				
			// The id passed in is stored, not gid, so a negative request keeps its negative id
			// here.
			groupTO.setGroupId(groupId);
		} catch (AccessException ae) {

			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			try {
				if (aTx != null) {
					aTx.close();
				}
			} catch (SQLException sqle) {
				AdminEventUtil.submitError(this.getClass(),
											"getGroupPermissionsList - SQLException while closing Abstract transaction");
				throw new DAOException(sqle);
			}
		}
		return groupTO;
	}

	/**
	 * Method which iterates granted permissions and saves them with the permission group
	 * 
	 * @param : GroupInformationTO groupTO, String adminUIInd
	 * @return : int updGroupId
	 * @throws : DAOException
	 */
	public int saveGroupPermissions(GroupInformationTO groupTO, String adminUIInd) throws DAOException {
		AbstractTransaction aTx = null;

		IDataNode node;
		int savedGroupId = -1;
		try {
			aTx = AbstractTransaction.getAbstractTransaction();
			// As in updateGroupStatus, the thread-bound transaction is joined when present, and
			// closeStarted below decides whether to close it.
			aTx = aTx != null ? aTx : mNodeBuilder.startTransaction(mBroker);

			TreeDataNode permissionIdList = new TreeDataNode();
			TreeDataNode queryParams = new TreeDataNode();

			/**
			 * Each permission included in the group is added to the tree node one at a time
			 */
			for (IndividualPermissionTO permissionTO : groupTO.getPermissionList()) {
				// Only permissions flagged included are bound; the others are left out of
				// permissionIdList.
				if (permissionTO.isIncludedInd())
					permissionIdList.addAccessor("permissionId",
							ConstantAccessorFactory.newAccessor(permissionTO.getPermissionId()));
			}

			queryParams.addChild("permissionIdList", permissionIdList);

			// A groupId of 0 is sent as a null groupId, while any other value, including
			// negatives, is sent unchanged.
			if (groupTO.getGroupId() != 0)
				queryParams.addAccessor("groupId", ConstantAccessorFactory.newAccessor(groupTO.getGroupId()));
			else {
				Integer groupId = null;
				queryParams.addAccessor("groupId", ConstantAccessorFactory.newAccessor(groupId));
			}

			queryParams.addAccessor("groupName", ConstantAccessorFactory.newAccessor(groupTO.getGroupName()));
			String grpDesc = groupTO.getGroupDescription();
			// A null, empty or whitespace-only description is stored as null rather than as the
			// blank string.
			if (StringUtils.isBlank(grpDesc))
				grpDesc = null;
			queryParams.addAccessor("groupDesc", ConstantAccessorFactory.newAccessor(grpDesc));
			queryParams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
			queryParams.addAccessor("userId", ConstantAccessorFactory.newAccessor(groupTO.getUserId()));
			queryParams.addAccessor("DN", ConstantAccessorFactory.newAccessor(groupTO.getDN()));
			queryParams.addAccessor("objectSid", ConstantAccessorFactory.newAccessor(groupTO.getObjectSid()));
			queryParams.addAccessor("adminUIInd", ConstantAccessorFactory.newAccessor(adminUIInd));
			// The boolean assignUserInd is converted back to an indicator string by
			// DataFormatter.convertBoolean before binding.
			queryParams.addAccessor("assignUserInd", ConstantAccessorFactory.newAccessor(DataFormatter.convertBoolean(groupTO.isAssignUserInd())));

			node = mNodeBuilder.executeQueryUserTxn("saveGroupPermissions", mBroker, queryParams, aTx);

			// The id comes from the query's updGroupId output, so a call made with groupId 0
			// returns whatever id the query reports for the saved group.
			savedGroupId = node.getInt("updGroupId");

		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			closeStarted(aTx);
		}
		return savedGroupId;
	}

	/**
	 * Adds or removes users in groups according to indicator, sent as enabledInd. The user and
	 * group id lists are passed whole as single accessors. userId is recorded as the acting user.
	 * It joins or starts a transaction, never commits it, closes only one it started, and always
	 * returns true.
	 */
	public boolean updateUserstoGroup(ArrayList<Integer> userIdArray, ArrayList<Integer> groupIdArray,
			int userId, String indicator) throws DAOException {
		TreeDataNode queryparams = new TreeDataNode();
		AbstractTransaction aTx = null;
		try {
			aTx = AbstractTransaction.getAbstractTransaction();
			aTx = aTx != null ? aTx : mNodeBuilder.startTransaction(mBroker);

			queryparams.addAccessor("doCommit", ConstantAccessorFactory.newAccessor("N"));
			// The acting admin is bound as actionUserId, kept apart from the target users listed
			// in userIdList.
			queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(userId));

			queryparams.addAccessor("userIdList", ConstantAccessorFactory.newAccessor(userIdArray));
			queryparams.addAccessor("groupIdList", ConstantAccessorFactory.newAccessor(groupIdArray));
			// The indicator is passed through unchecked; its meaning of adding or removing depends
			// on the query.
			queryparams.addAccessor("enabledInd", ConstantAccessorFactory.newAccessor(indicator));

			mNodeBuilder.executeQueryUserTxn("updateUserstoGroup", mBroker, queryparams, aTx);

			return true;
		} catch (AccessException ae) {
			throw new DAOException(ae);
		} catch (DataException de) {
			throw new DAOException(de);
		} catch (Exception e) {
			throw new DAOException(e);
		} finally {
			// This runs on both success and failure, so a transaction started here is always
			// handed to closeStarted.
			closeStarted(aTx);
		}
	}

	/**
	 * Closes a transaction that a method here started itself; one bound to the thread is left to
	 * its owner.
	 */
	private void closeStarted(AbstractTransaction aTx) throws DAOException {
		try {
			// A null aTx means no transaction was obtained, so there is nothing to close; the
			// comparison is by reference against the thread-bound transaction.
			if (aTx != null && aTx != AbstractTransaction.getAbstractTransaction()) {
				aTx.close();
			}
		} catch (SQLException sqle) {
			// Thrown from a caller's finally block, this DAOException replaces any exception that
			// caller's try block was already throwing.
			throw new DAOException(sqle);
		}
	}
}
