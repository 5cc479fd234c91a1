/*
 * Loads three kinds of change history (user management, user skin assignments and admin users) for
 * history searches. Each public method passes the inherited doSearch method the caller's criteria,
 * the row limit, a name string equal to its own method name, and an anonymous NodeMapper. That
 * mapper's mapNode turns the IDataNode it is given into one transfer object that holds paired
 * current and old values. The class keeps no state of its own, so the three methods can be called
 * in any order.
 */
package com.mitatia.rgs.admin.history.business.dao;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.admin.history.business.transferobject.AdminUserTO;
import com.mitatia.rgs.admin.history.business.transferobject.HistorySearchCriteriaTO;
import com.mitatia.rgs.admin.history.business.transferobject.UserManagementTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.DataFormatter;

import java.util.List;

/**
 * User management history data access object.
 *
 */
public class HistorySrchUserMgmtDAO extends AbstractSrchDAO {

    /**
     * Both checked exception types from the base constructor are declared, so callers must handle
     * DAOException and DaoException when creating this object.
     */
    public HistorySrchUserMgmtDAO() throws DAOException, DaoException {
        super();
    }

    /**
     * @param criteria the criteria to search on
     * @param maxsize max number to retrieve
     *
     * @return a List of UserManagementTO objects based on the search criteria
     * @throws DAOException if there is an error
     */
    public List loadUserMgmtHistory(HistorySearchCriteriaTO criteria, int maxsize)
            throws DAOException {
        // The name string is a literal, not taken from the method, so renaming the method leaves
        // the value passed to doSearch unchanged.
        return doSearch(criteria, maxsize, "loadUserMgmtHistory", new AbstractSrchDAO.NodeMapper() {
            public Object mapNode(IDataNode results) throws DataException {
                UserManagementTO userMgmtTO = new UserManagementTO();

                // Action is read from the single action column into both the current and old
                // slots, so both hold the same value. The same holds for dateTime and updatedBy
                // below.
                userMgmtTO.setAction(results.getString("action"));
                userMgmtTO.setActionOld(results.getString("action"));

                userMgmtTO.setDateTime(results.getDate("dateTime"));
                userMgmtTO.setDateTimeOld(results.getDate("dateTime"));

                // Fields with a separate history column, such as email, read the new value from
                // the plain column and the old one from the matching column with the Old suffix.
                userMgmtTO.setEmail(results.getString("emailAddress"));
                userMgmtTO.setEmailOld(results.getString("emailAddressOld"));

                userMgmtTO.setFirstName(results.getString("firstName"));
                userMgmtTO.setFirstNameOld(results.getString("firstNameOld"));

                userMgmtTO.setLastName(results.getString("lastName"));
                userMgmtTO.setLastNameOld(results.getString("lastNameOld"));

                userMgmtTO.setReason(results.getString("reason"));
                userMgmtTO.setReasonOld(results.getString("reasonOld"));

                userMgmtTO.setStatus(results.getString("status"));
                userMgmtTO.setStatusOld(results.getString("statusOld"));

                userMgmtTO.setUpdatedBy(results.getString("updatedBy"));
                userMgmtTO.setUpdatedByOld(results.getString("updatedBy"));

                userMgmtTO.setUserName(results.getString("userName"));
                userMgmtTO.setUserNameOld(results.getString("userNameOld"));

                // The flag column is read twice and converted by
                // DataFormatter.convertIndStringToBoolean for each slot. The column name here is
                // exceedLimitFlag, unlike exceedLimitFlg in the admin user search.
                userMgmtTO.setExceedLimit(DataFormatter.convertIndStringToBoolean(
                        results.getString("exceedLimitFlag")));
                userMgmtTO.setExceedLimitOld(DataFormatter.convertIndStringToBoolean(
                        results.getString("exceedLimitFlag")));

                return userMgmtTO;
            }
        });
    }

    /**
     * @param criteria the criteria to search on
     * @param maxsize amount of records that can be returned
     * @return a List of UserManagementTO objects based on the search criteria
     * @throws DAOException if there is an error
     */
    public List loadUserMgmtSkinHistory(HistorySearchCriteriaTO criteria, int maxsize)
            throws DAOException {
        // This follows the same pattern for skin assignments. Only status has separate new and old
        // columns, and every other field fills both slots from one column.
        return doSearch(criteria, maxsize, "loadUserMgmtSkinHistory", new AbstractSrchDAO.NodeMapper() {
            public Object mapNode(IDataNode results) throws DataException {
                UserManagementTO userMgmtTO = new UserManagementTO();

                userMgmtTO.setAction(results.getString("action"));
                userMgmtTO.setActionOld(results.getString("action"));

                userMgmtTO.setDateTime(results.getDate("dateTime"));
                userMgmtTO.setDateTimeOld(results.getDate("dateTime"));

                userMgmtTO.setOperatorCode(results.getString("operatorCode"));
                userMgmtTO.setOperatorCodeOld(results.getString("operatorCode"));

                userMgmtTO.setSkinCode(results.getString("skinCode"));
                userMgmtTO.setSkinCodeOld(results.getString("skinCode"));

                // Status comes from skinStatusNew rather than a plain status column, so nodes for
                // this search must carry the skin-specific names.
                userMgmtTO.setStatus(results.getString("skinStatusNew"));
                userMgmtTO.setStatusOld(results.getString("skinStatusOld"));

                userMgmtTO.setUserName(results.getString("userName"));
                userMgmtTO.setUserNameOld(results.getString("userName"));

                userMgmtTO.setUpdatedBy(results.getString("updatedBy"));
                userMgmtTO.setUpdatedByOld(results.getString("updatedBy"));

                return userMgmtTO;
            }
        });
    }

    /**
     * @param criteria the criteria to search on
     * @param maxsize amount of records that can be returned
     * @return a List of AdminUserTO objects based on the search criteria
     * @throws DAOException if there is an error
     */
    public List loadAdminUserHistory(HistorySearchCriteriaTO criteria, int maxsize)
            throws DAOException {
        // This search fills an AdminUserTO. Permissions, operator, permission group, skin, status,
        // user name and enabled indicator have distinct old columns, while action, dateTime,
        // updatedBy and the exceed-limit flag fill both slots from one column.
        return doSearch(criteria, maxsize, "loadAdminUserHistory", new AbstractSrchDAO.NodeMapper() {
            public Object mapNode(IDataNode results) throws DataException {
                AdminUserTO adminUserTO = new AdminUserTO();

                adminUserTO.setAction(results.getString("action"));
                adminUserTO.setActionOld(results.getString("action"));

                adminUserTO.setDateTime(results.getDate("dateTime"));
                adminUserTO.setDateTimeOld(results.getDate("dateTime"));

                // The column names are singular while the setters are plural, and the strings are
                // copied unchanged.
                adminUserTO.setIndPermissions(results.getString("indPermission"));
                adminUserTO.setIndPermissionsOld(results.getString("indPermissionOld"));

                adminUserTO.setOperatorCode(results.getString("operatorCode"));
                adminUserTO.setOperatorCodeOld(results.getString("operatorCodeOld"));

                adminUserTO.setPermissionGroups(results.getString("permissionGroup"));
                adminUserTO.setPermissionGroupsOld(results.getString("permissionGroupOld"));

                adminUserTO.setSkinCode(results.getString("skinCode"));
                adminUserTO.setSkinCodeOld(results.getString("skinCodeOld"));

                adminUserTO.setStatus(results.getString("status"));
                adminUserTO.setStatusOld(results.getString("statusOld"));

                adminUserTO.setUpdatedBy(results.getString("updatedBy"));
                adminUserTO.setUpdatedByOld(results.getString("updatedBy"));

                adminUserTO.setUserName(results.getString("userName"));
                adminUserTO.setUserNameOld(results.getString("userNameOld"));

                adminUserTO.setExceedLimit(DataFormatter.convertIndStringToBoolean(
                        results.getString("exceedLimitFlg")));
                adminUserTO.setExceedLimitOld(DataFormatter.convertIndStringToBoolean(
                        results.getString("exceedLimitFlg")));

                // The enabled indicator is kept as a raw string and is not converted to a boolean
                // like the exceed-limit flag.
                adminUserTO.setEnabledInd(results.getString("permissionEnabledInd"));
                adminUserTO.setEnabledIndOld(results.getString("permissionEnabledIndOld"));

                return adminUserTO;
            }
        });
    }

}
