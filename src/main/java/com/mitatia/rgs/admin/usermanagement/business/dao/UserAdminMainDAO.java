/*
 * Data access for admin users: it reads user lists, one user's properties, skins, operators,
 * groups and permissions, and it saves those same details through named queries run by the
 * inherited mNodeBuilder against mBroker. Each read builds a TreeDataNode of parameters and runs
 * one named query, or two for skins. It then maps the result node into transfer objects, either
 * row by row from its children or from parallel column arrays that are matched up by position.
 * Writes share the userPropertiesParams and userPropertiesParamsPartial builders and attach list
 * children made of repeated accessors under a single key. Each write passes doCommit as N. Reads
 * open and close their own transaction. Writes run in the transaction the caller passes, or for
 * updateUserStatus in the one already bound to the thread.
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
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.ChangeUserStatusTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.IndividualPermissionTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.PermissionGroupMainTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserAdminMainTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserInformationTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.event.AdminEventUtil;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.RGSSpringApplicationContext;
import com.mitatia.rgs.common.util.UserID;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UserAdminMainDAO extends ACommonDAO
{

    /**
     * Set from the Spring context on every populatePermissionDetails call and read only there. It
     * is instance state, so concurrent calls on one DAO instance write the same field.
     */
    JackpotSystemConfig jpsSystemConfig;

    /**
     * Declares both exception types because the inherited constructor, which sets up mNodeBuilder
     * and mBroker, can raise them.
     */
    public UserAdminMainDAO() throws DAOException, DaoException
    {
        super();
    }

    /**
     * The getAdminUserList method will retrieve a list of all admin users filtered by status
     * @param userAdminMainTO
     * @return
     * @throws DAOException 
     */
    public UserAdminMainTO getAdminUserList(UserAdminMainTO userAdminMainTO) throws DAOException
    {
        AbstractTransaction aTx = null;
        UserAdminMainTO adminTO = new UserAdminMainTO();

        try
        {
            
            // This method owns the transaction it opens here, and the finally block closes it
            // whether the query succeeds or fails.
            aTx = mNodeBuilder.startTransaction(mBroker);
            
            TreeDataNode queryParams = new TreeDataNode();
            // Name, operator, skin and status filters go to the query exactly as given, nulls
            // included; how the query treats a null filter is up to the query.
            queryParams.addAccessor("userName", ConstantAccessorFactory.newAccessor(userAdminMainTO.getUserName()));
            queryParams.addAccessor("operatorCode", ConstantAccessorFactory.newAccessor(userAdminMainTO.getOperatorCode()));
            queryParams.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(userAdminMainTO.getSkinCode()));
            queryParams.addAccessor("userStatus", ConstantAccessorFactory.newAccessor(userAdminMainTO.getStatus()));
            // Zero and negative ids are normalised to -1, so 0 becomes -1 and 7 stays 7. The query
            // therefore sees one value meaning no group filter.
            int groupId = userAdminMainTO.getGroupId() <= 0 ? -1 : userAdminMainTO.getGroupId();
            queryParams.addAccessor("groupId", ConstantAccessorFactory.newAccessor(groupId));
            // Same normalisation for the group whose members are to be left out: a value of 0 or
            // less becomes -1.
            int excludeGroupId = userAdminMainTO.getExcludeUserInGroup() <= 0 ? -1 : userAdminMainTO.getExcludeUserInGroup();
            queryParams.addAccessor("excludeGroupId", ConstantAccessorFactory.newAccessor(excludeGroupId));
            // Only presence is passed on. Null or empty gives N, and any non-empty string,
            // including N itself, gives Y.
            String excludeSkinInd = StringUtils.isNullOrEmpty(userAdminMainTO.getExcludeSkinInd()) ? "N" : "Y";
            queryParams.addAccessor("excludeSkinInd", ConstantAccessorFactory.newAccessor(excludeSkinInd));
            // The acting user's id comes from UserID.id() rather than from the transfer object, so
            // the query can scope results to whoever is calling.
            queryParams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
            
            // The returned node holds one child per result row. Iteration order is whatever order
            // getChildren() keeps for its values.
            IDataNode node = mNodeBuilder.executeQueryUserTxn("getAdminUserList",mBroker, queryParams, aTx);

            /* Loop through the results and pull out the individual user values */
            Iterator iterator = node.getChildren().values().iterator();
            
            ArrayList<UserInformationTO> userInformationTOList = new ArrayList<UserInformationTO>();
            
            /* Loop through the rows in the result set */
            while (iterator.hasNext())
            {
                IDataNode results = (IDataNode) iterator.next();

                UserInformationTO userInformationTO = new UserInformationTO();
                // The id column is read as an int and stored as a string. A row id of 42 becomes
                // "42", matching the string ids that other methods here take.
                userInformationTO.setAdminUserId(Integer.toString(results.getInt("adminUserId")));
                userInformationTO.setAdminUserName(results.getString("adminUserName"));
                userInformationTO.setEmail(results.getString("email"));
                userInformationTO.setFirstName(results.getString("firstName"));
                userInformationTO.setLastName(results.getString("lastName"));
                userInformationTO.setUserStatusCode(results.getString("statusCode"));
                userInformationTO.setUserStatusDesc(results.getString("statusDesc"));
                // The Y/N style column is turned into a boolean by DataFormatter before it is
                // stored on the row object.
                userInformationTO.setAutoSuspendInd(DataFormatter.convertIndStringToBoolean(results.getString("autoSuspendInd")));
                
                userInformationTOList.add(userInformationTO);
            }

            // When no rows match, the list is empty rather than null, so callers can iterate it
            // without a null check.
            adminTO.setUserInformationTO(userInformationTOList);

        }
        catch (AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (DataException de)
        {
            throw new DAOException(de);
        }
        catch (Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            try
            {
                if (aTx != null)
                {
                    aTx.close();
                }
            }
            catch (SQLException sqle)
            {
                // A failure to close is reported as an admin error event and then rethrown
                // wrapped. An exception thrown from finally replaces any exception already leaving
                // the try block.
                AdminEventUtil.submitError(this.getClass(), "Get admin user list - SQLException while closing Abstract transaction");
                throw new DAOException(sqle);
            } 
        }
        // A fresh transfer object is returned that carries only the user list. The filters on the
        // input object are read but never changed.
        return adminTO;
    }

    /**
     * Sets every listed user to one new status within a single call. The transaction already bound
     * to the thread is reused; a new one is started only when there is none, and closed at the end.
     */
    public boolean updateUserStatus(ArrayList<ChangeUserStatusTO> statusTOList) throws DAOException
    {
        AbstractTransaction aTx = null;
        try
        {
            // The transaction bound to the current thread is tried first, so this update joins the
            // caller's unit of work when there is one.
            aTx = AbstractTransaction.getAbstractTransaction();
            aTx = aTx != null ? aTx : mNodeBuilder.startTransaction(mBroker);

            TreeDataNode queryParams        = new TreeDataNode();
            TreeDataNode userIdList         = new TreeDataNode();
            TreeDataNode reasonList         = new TreeDataNode();
            
            // The flag makes the status and acting-user accessors be added once, from the first
            // list entry only.
            boolean first = true;
            for(ChangeUserStatusTO statusTO: statusTOList)
            {
                // Each entry appends one adminUserId and one reason under the same key, so the two
                // child lists line up by position. The third user gets the third reason.
                userIdList.addAccessor("adminUserId",   ConstantAccessorFactory.newAccessor(statusTO.getAdminUserId()));
                reasonList.addAccessor("reason",        ConstantAccessorFactory.newAccessor(statusTO.getReason()));
                if(first)
                {
                    // The status code and acting user come only from the first entry. For entries
                    // with statuses A and B, every listed user is set to A. An empty list adds
                    // neither accessor.
                    queryParams.addAccessor("newStatus",ConstantAccessorFactory.newAccessor(statusTO.getStatusCode()));
                    queryParams.addAccessor("userId",   ConstantAccessorFactory.newAccessor(statusTO.getUserId()));
                    first = false;
                }
            }

            // Commit is not requested here, so the change stays in the transaction that was reused
            // or opened above.
            queryParams.addAccessor("doCommit",      ConstantAccessorFactory.newAccessor("N"));
            queryParams.addChild("userIdList", userIdList);
            queryParams.addChild("reasonList", reasonList);

            // The result node is ignored. True is returned whenever the query runs without
            // throwing, and every failure surfaces as a DAOException instead.
            mNodeBuilder.executeQueryUserTxn("updateUserStatus", mBroker, queryParams, aTx);

            return true;
        }
        catch (AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (DataException de)
        {
            throw new DAOException(de);
        }
        catch (Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            try
            {
                // Only the transaction started here is closed; a bound one is left to its owner.
                if (aTx != null && aTx != AbstractTransaction.getAbstractTransaction())
                {
                    aTx.close();
                }
            }
            catch (SQLException sqle)
            {
                throw new DAOException(sqle);
            }
        }
    }

    /**
     * The saveUserInformation method will save a user information.
     * @param userInformationTO
     * @throws DAOException 
     */
    public int saveUserInformation(UserInformationTO userInformationTO, AbstractTransaction aTx) throws DAOException
    {
    	// Same save with no admin UI indicator, so adminUIInd is sent as a null value.
    	return saveUserInformation(userInformationTO, aTx, null);
    }
    
    /**
     * The saveUserInformation method will save a user information.
     * @param userInformationTO
     * @throws DAOException 
     */
    public int saveUserInformation(UserInformationTO userInformationTO, AbstractTransaction aTx, String adminUIInd) throws DAOException
    {
    	try
        {
            // The user's own fields come first, and four lists are then hung beneath them as
            // children: operators, skins, enabled groups and included permissions.
            TreeDataNode queryParams = userPropertiesParams(userInformationTO);
            // The child key matches the accessor key each helper repeats inside its node, for
            // example permOperatorCode here and in operatorPermissionListParams.
            queryParams.addChild("permOperatorCode", operatorPermissionListParams(userInformationTO));
            queryParams.addChild("skinCode", skinPermissionListParams(userInformationTO));
            queryParams.addChild("groupId", assignedGroupListParams(userInformationTO));
            queryParams.addChild("permissionId", individualPermissionListParams(userInformationTO));
            queryParams.addAccessor("adminUIInd", ConstantAccessorFactory.newAccessor(adminUIInd));

            
            IDataNode node;
            // With a caller transaction the save joins it. With none, executeQuery runs it without
            // a user transaction, and any commit is left to that path.
            if (aTx != null)
            {
            	node = mNodeBuilder.executeQueryUserTxn("saveAdminUser",mBroker, queryParams, aTx);
            }
            else
            {
            	node = mNodeBuilder.executeQuery("saveAdminUser",mBroker, queryParams);
            }
            // The query's userId output is returned, which is the id of the user that was saved.
            return node.getInt("userId");
        }
        catch (AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (DataException de)
        {
            throw new DAOException(de);
        }
        catch (Exception e)
        {
            throw new DAOException(e);
        }
    }
    
    private IDataNode assignedGroupListParams(UserInformationTO userInformationTO) throws DataException
    {
        // Only groups flagged enabled are written. A null group list gives an empty node, so the
        // save receives an empty group list rather than failing.
        TreeDataNode groupIdList = new TreeDataNode();
        
        if(userInformationTO.getGroupList() != null)
        {
            for(PermissionGroupMainTO group: userInformationTO.getGroupList())
            {
                if(group.isEnabledInd())
                {
                    groupIdList.addAccessor("groupId", ConstantAccessorFactory.newAccessor(group.getGroupId()));
                }
            }
        }

        return groupIdList;
    }

    public UserInformationTO getUserAdminDetailsFromAD(String objectSid) throws DAOException
    {
        AbstractTransaction aTx = null;
        try
        {
            // No transaction is opened here; the lookup by object SID runs through executeQuery
            // and the local aTx is never assigned.
            TreeDataNode queryParams = new TreeDataNode();
            queryParams.addAccessor("objectSid", ConstantAccessorFactory.newAccessor(objectSid));
            queryParams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
            
            IDataNode results = mNodeBuilder.executeQuery("getAdminUserADDetails",mBroker, queryParams);
                
            UserInformationTO userInformationTO = new UserInformationTO();

            // The id is read as a string here, whereas the list query reads it as an int.
            userInformationTO.setAdminUserId(results.getString("adminUserId"));
            userInformationTO.setAdminUserName(results.getString("userName"));
            userInformationTO.setEmail(results.getString("email"));
            userInformationTO.setFirstName(results.getString("firstName"));
            userInformationTO.setLastName(results.getString("lastName"));
            userInformationTO.setUserStatusCode(results.getString("userStatus"));
            // The DN value is carried over from the result so a later save can pass it back
            // through userPropertiesParams.
            userInformationTO.setDN(results.getString("DN"));
        
            // Skins with operator flags, then groups with their object SIDs, then permissions
            // without level or parent columns. All three are read from the same result node.
            populateOperatorSkinDetails(results, userInformationTO);
            populateGroupDetailsForAD(results, userInformationTO);
            populatePermissionDetails(results, userInformationTO, false);
                
            return userInformationTO;
        }
        catch (AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (DataException de)
        {
            throw new DAOException(de);
        }
        catch (Exception e)
        {
            throw new DAOException(e);
        }
    }
    
    public UserInformationTO getUserAdminProperties(String userId) throws DAOException
    {
        AbstractTransaction aTx = null;
        try
        {
            TreeDataNode queryParams = new TreeDataNode();
            
            Integer adminUserId = null;
            
            // The literal "0" is sent as a null id, and any other value must parse as an int. For
            // "abc", parseInt throws NumberFormatException, which the generic catch wraps as
            // DAOException.
            if (userId.equals("0"))
            {
                queryParams.addAccessor("adminUserId", ConstantAccessorFactory.newAccessor(adminUserId));
            }
            else
            {
                queryParams.addAccessor("adminUserId", ConstantAccessorFactory.newAccessor(Integer.parseInt(userId)));
            }
            

            // The transaction is opened only after the parameters are built, so a parse failure
            // above leaves aTx null and the finally block has nothing to close.
            aTx = mNodeBuilder.startTransaction(mBroker);
            IDataNode results = mNodeBuilder.executeQueryUserTxn("getAdminUserProperties",mBroker, queryParams, aTx);
            UserInformationTO userInformationTO = new UserInformationTO();

            // The id is copied from the argument, not from the result, so "0" stays "0" on the
            // returned object.
            userInformationTO.setAdminUserId(userId);
            userInformationTO.setAdminUserName(results.getString("userName"));
            userInformationTO.setEmail(results.getString("email"));
            userInformationTO.setFirstName(results.getString("firstName"));
            userInformationTO.setLastName(results.getString("lastName"));
            userInformationTO.setUserStatusCode(results.getString("userStatus"));
            // The indicator is trimmed before conversion, which removes any padding the column
            // value carries.
            userInformationTO.setAutoSuspendInd(DataFormatter.convertIndStringToBoolean(results.getString("autoSuspendInd").trim()));

            return userInformationTO;
        }
        catch (AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (DataException de)
        {
            throw new DAOException(de);
        }
        catch (Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            try
            {
                if (aTx != null)
                {
                    aTx.close();
                }
            }
            catch (SQLException sqle)
            {
                AdminEventUtil.submitError(this.getClass(), "getUserAdminProperties - SQLException while closing Abstract transaction");
                throw new DAOException(sqle);
            } 
        }
    }
    
    public UserInformationTO getUserAdminSkins(String userId) throws DAOException
    {
        AbstractTransaction aTx = null;
        
        try
        {
            TreeDataNode queryParams = new TreeDataNode();
            
            Integer adminUserId = null;
            
            if (userId.equals("0"))
            {
                queryParams.addAccessor("adminUserId", ConstantAccessorFactory.newAccessor(adminUserId));
            }
            else
            {
                queryParams.addAccessor("adminUserId", ConstantAccessorFactory.newAccessor(Integer.parseInt(userId)));
            }
            // The acting user is passed so the query can limit the skins it returns for the
            // caller.
            queryParams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));

            aTx = mNodeBuilder.startTransaction(mBroker);
            // This is the first of two queries; each runs in its own transaction.
            IDataNode results = mNodeBuilder.executeQueryUserTxn("getAdminUserSkins",mBroker, queryParams, aTx);
            UserInformationTO userInformationTO = new UserInformationTO();
            
            // This must run before populateOperatorDetails, which walks the skin list built here
            // and would find no list otherwise.
            populateSkinDetails(results, userInformationTO);
            
            // The parameters are rebuilt with the same id and acting user for the operator
            // permission query.
            queryParams = new TreeDataNode();
            
            if (userId.equals("0"))
            {
                queryParams.addAccessor("adminUserId", ConstantAccessorFactory.newAccessor(adminUserId));
            }
            else
            {
                queryParams.addAccessor("adminUserId", ConstantAccessorFactory.newAccessor(Integer.parseInt(userId)));
            }
            queryParams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));

            // The first transaction is closed before the second opens. Because aTx is then
            // reassigned, the finally block closes only the second one.
            aTx.close();
            aTx = mNodeBuilder.startTransaction(mBroker);
            results = mNodeBuilder.executeQueryUserTxn("getAdminUserOperatorPermissions",mBroker, queryParams, aTx);

            // Operator flags are set on the skin rows already built, and the all-operators
            // indicator is set on the user.
            populateOperatorDetails(results, userInformationTO);
            
            return userInformationTO;
        }
        catch (AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (DataException de)
        {
            throw new DAOException(de);
        }
        catch (Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            try
            {
                if (aTx != null)
                {
                    aTx.close();
                }
            }
            catch (SQLException sqle)
            {
                AdminEventUtil.submitError(this.getClass(), "getUserAdminSkins - SQLException while closing Abstract transaction");
                throw new DAOException(sqle);
            } 
        }
    }

    public UserInformationTO getUserAdminPermissions(String userId, String adminUIInd) throws DAOException
    {
    	AbstractTransaction aTx = null;
        try
        {
            TreeDataNode queryParams = new TreeDataNode();
            
            Integer adminUserId = null;
            
            if (userId.equals("0"))
            {
                queryParams.addAccessor("adminUserId", ConstantAccessorFactory.newAccessor(adminUserId));
            }
            else
            {
                queryParams.addAccessor("adminUserId", ConstantAccessorFactory.newAccessor(Integer.parseInt(userId)));
            }
            // The admin UI indicator is passed through unchanged so the query can choose which
            // permissions to return.
            queryParams.addAccessor("adminUIInd", ConstantAccessorFactory.newAccessor(adminUIInd));

            aTx = mNodeBuilder.startTransaction(mBroker);
            IDataNode results = mNodeBuilder.executeQueryUserTxn("getAdminUserPermissions",mBroker, queryParams, aTx);
            UserInformationTO userInformationTO = new UserInformationTO();

            // True also reads the permission level and parent id columns, which the tree-style
            // permission view needs.
            populatePermissionDetails(results, userInformationTO, true);
            return userInformationTO;
        }
        catch (AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (DataException de)
        {
            throw new DAOException(de);
        }
        catch (Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            try
            {
                if (aTx != null)
                {
                    aTx.close();
                }
            }
            catch (SQLException sqle)
            {
                AdminEventUtil.submitError(this.getClass(), "getUserAdminPermissions - SQLException while closing Abstract transaction");
                throw new DAOException(sqle);
            } 
        }
    }
    
    public UserInformationTO getUserAdminDetails(String userId, String adminUIInd) throws DAOException
    {
    	AbstractTransaction aTx = null;
        try
        {
            TreeDataNode queryParams = new TreeDataNode();
            
            Integer adminUserId = null;
            
            if (userId.equals("0"))
            {
                queryParams.addAccessor("adminUserId", ConstantAccessorFactory.newAccessor(adminUserId));
            }
            else
            {
                queryParams.addAccessor("adminUserId", ConstantAccessorFactory.newAccessor(Integer.parseInt(userId)));
            }
            // This is the same pair of id and indicator as the permissions query, plus the acting
            // user.
            queryParams.addAccessor("adminUIInd", ConstantAccessorFactory.newAccessor(adminUIInd));
            queryParams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(UserID.id()));
            
            aTx = mNodeBuilder.startTransaction(mBroker);
            IDataNode results = mNodeBuilder.executeQueryUserTxn("getAdminUserDetails",mBroker, queryParams, aTx);
                
            UserInformationTO userInformationTO = new UserInformationTO();

            userInformationTO.setAdminUserId(userId);
            userInformationTO.setAdminUserName(results.getString("userName"));
            userInformationTO.setEmail(results.getString("email"));
            userInformationTO.setFirstName(results.getString("firstName"));
            userInformationTO.setLastName(results.getString("lastName"));
            userInformationTO.setUserStatusCode(results.getString("userStatus"));
            // The all-operators flag is read here directly, without the trim that
            // populateOperatorDetails applies.
            userInformationTO.setAllOperatorsAssignedInd(DataFormatter.convertIndStringToBoolean(results.getString("allOperatorsAssignedInd")));
        
            // All three populate steps read parallel arrays from the same result node and each
            // sets its own list on the transfer object.
            populateOperatorSkinDetails(results, userInformationTO);
            populateGroupDetails(results, userInformationTO);
            populatePermissionDetails(results, userInformationTO, false);
                
            return userInformationTO;
        }
        catch (AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (DataException de)
        {
            throw new DAOException(de);
        }
        catch (Exception e)
        {
            throw new DAOException(e);
        }
        finally
        {
            try
            {
                if (aTx != null)
                {
                    aTx.close();
                }
            }
            catch (SQLException sqle)
            {
                AdminEventUtil.submitError(this.getClass(), "getUserAdminDetails - SQLException while closing Abstract transaction");
                throw new DAOException(sqle);
            } 
        }
    }

    /**
     * The populateOperatorSkinDetails method will populate the skins assigned to the user.
     * @param results
     * @param userInformationTO
     * @throws DataException 
     */
    private void populateOperatorSkinDetails(IDataNode results, UserInformationTO userInformationTO) throws DataException 
    {
        // Builds one row per operator code, then fills each later column into the row at the same
        // index. The arrays must therefore be parallel, with the operator code array as the
        // longest.
        ArrayList<OperatorSkinListTO> skinList = new ArrayList<OperatorSkinListTO>();
        List list;

        // Operator Codes
        list = results.getArray("operatorCode");
        // getArray returns a list whose first element is the whole column as an array, which is
        // why each column is read through get(0) and a cast.
        String operatorCodeArray[] = (String[]) list.get(0);
        
        int index = 0;
        for(String operatorCode : operatorCodeArray)
        {
            OperatorSkinListTO skin = new OperatorSkinListTO();
            skin.setOperatorCode(operatorCode);
            // Adding at index is the same as appending here, because index always equals the
            // current list size.
            skinList.add(index, skin);
            index++;
        }
        
        // Operator Names
        list = results.getArray("operatorName");
        String operatorNameArray[] = (String[]) list.get(0);
        
        index = 0;
        for(String operatorName : operatorNameArray)
        {
            // Rows are matched by position: the n-th operator name goes to the n-th row. A column
            // longer than the operator code column would make get throw IndexOutOfBoundsException.
            OperatorSkinListTO skin = skinList.get(index);
            skin.setOperatorName(operatorName);
            index++;
        }
        
        // Skin Codes
        list = results.getArray("skinCode");
        String skinCodeArray[] = (String[]) list.get(0);

        index = 0;
        for(String skinCode : skinCodeArray)
        {
            OperatorSkinListTO skin = skinList.get(index);
            skin.setCasinoSkinCode(skinCode);
            index++;
        }
        
        // Skin Names
        list = results.getArray("skinName");
        String skinNameArray[] = (String[]) list.get(0);
        
        index = 0;
        for(String skinName : skinNameArray)
        {
            OperatorSkinListTO skin = skinList.get(index);
            skin.setCasinoSkinName(skinName);
            index++;
        }

        // Skin Assigned Indicators
        list = results.getArray("skinAssignedInd");
        String skinAssigndIndArray[] = (String[]) list.get(0);
        
        index = 0;
        for(String ind : skinAssigndIndArray)
        {
            OperatorSkinListTO skin = skinList.get(index);
            skin.setEnabledInd(DataFormatter.convertIndStringToBoolean(ind));
            index++;
        }
        
        list = results.getArray("permOperatorCode");
        String permOperatorCode[] = (String[]) list.get(0);
        // Sorting is required for the binarySearch below, which is only defined on a sorted array.
        Arrays.sort(permOperatorCode);

        for(OperatorSkinListTO operator : skinList)
        {
            // binarySearch returns the match index, or a negative insertion point when absent.
            // With sorted ["A","C"], "C" gives 1 and is enabled, while "B" gives -2 and is not.
            if (Arrays.binarySearch(permOperatorCode, operator.getOperatorCode()) > -1)
            {
                operator.setOperatorEnabledInd(true);
            }
            else
            {
                operator.setOperatorEnabledInd(false);
            }
        }
        
        userInformationTO.setSkinList(skinList);
    }

    /**
     * The populateGroupDetails method will populate the groups assigned to the user.
     * @param results
     * @param userInformationTO
     * @throws DataException 
     */
    private void populateGroupDetails(IDataNode results, UserInformationTO userInformationTO) throws DataException 
    {
        // Populate Groups
        ArrayList<PermissionGroupMainTO> groupList = new ArrayList<PermissionGroupMainTO>();
        List list;

        // Group IDs
        list = results.getArray("groupId");
        // Numeric columns come back as BigDecimal and are narrowed with intValue, which keeps only
        // the low-order int bits of a value too large for an int.
        BigDecimal groupIdArray[] = (BigDecimal[]) list.get(0);
        
        int index = 0;
        for(BigDecimal groupId : groupIdArray)
        {
            PermissionGroupMainTO group = new PermissionGroupMainTO();
            group.setGroupId(groupId.intValue());
            // One group row is created per group id; names and assignment flags are then matched
            // to it by position.
            groupList.add(index, group);
            index++;
        }
        
        // Group Names
        list = results.getArray("groupName");
        String groupNameArray[] = (String[]) list.get(0);
        
        index = 0;
        for(String groupName : groupNameArray)
        {
            PermissionGroupMainTO group = groupList.get(index);
            group.setGroupName(groupName);
            index++;
        }
        
        // Group Assignment Indicators
        list = results.getArray("groupAssignedInd");
        // Assignment indicators are converted to booleans. These flags later decide which groups
        // assignedGroupListParams writes back.
        String groupIndArray[] = (String[]) list.get(0);
        
        index = 0;
        for(String groupInd : groupIndArray)
        {
            PermissionGroupMainTO group = groupList.get(index);
            group.setEnabledInd(DataFormatter.convertIndStringToBoolean(groupInd));
            index++;
        }
        
        userInformationTO.setGroupList(groupList);
    }
    
    /**
     * The populateSkinDetails method will populate the skins assigned to the user.
     * @param results
     * @param userInformationTO
     * @throws DataException 
     */
    private void populateSkinDetails(IDataNode results, UserInformationTO userInformationTO) throws DataException
    {
        // Same parallel-array build as populateOperatorSkinDetails, but operator permission flags
        // are not set here. populateOperatorDetails does that from a separate query result.
        ArrayList<OperatorSkinListTO> skinList = new ArrayList<OperatorSkinListTO>();
        List list;

        // Operator Codes
        list = results.getArray("operatorCode");
        String operatorCodeArray[] = (String[]) list.get(0);
        
        int index = 0;
        for(String operatorCode : operatorCodeArray)
        {
            OperatorSkinListTO skin = new OperatorSkinListTO();
            skin.setOperatorCode(operatorCode);
            skinList.add(index, skin);
            index++;
        }
        
        // Operator Names
        list = results.getArray("operatorName");
        String operatorNameArray[] = (String[]) list.get(0);
        
        index = 0;
        for(String operatorName : operatorNameArray)
        {
            OperatorSkinListTO skin = skinList.get(index);
            skin.setOperatorName(operatorName);
            index++;
        }
        
        // Skin Codes
        list = results.getArray("skinCode");
        String skinCodeArray[] = (String[]) list.get(0);

        index = 0;
        for(String skinCode : skinCodeArray)
        {
            OperatorSkinListTO skin = skinList.get(index);
            skin.setCasinoSkinCode(skinCode);
            index++;
        }
        
        // Skin Names
        list = results.getArray("skinName");
        String skinNameArray[] = (String[]) list.get(0);
        
        index = 0;
        for(String skinName : skinNameArray)
        {
            OperatorSkinListTO skin = skinList.get(index);
            skin.setCasinoSkinName(skinName);
            index++;
        }

        // Skin Assigned Indicators
        list = results.getArray("skinAssignedInd");
        String skinAssigndIndArray[] = (String[]) list.get(0);
        
        index = 0;
        for(String ind : skinAssigndIndArray)
        {
            OperatorSkinListTO skin = skinList.get(index);
            skin.setEnabledInd(DataFormatter.convertIndStringToBoolean(ind));
            index++;
        }
        
        // Skin Enabled Indicators
        list = results.getArray("skinEnabledInd");
        String skinEnabledIndArray[] = (String[]) list.get(0);
        
        index = 0;
        for(String ind : skinEnabledIndArray)
        {
            OperatorSkinListTO skin = skinList.get(index);
            skin.setSkinEnabledInd(DataFormatter.convertIndStringToBoolean(ind));
            index++;
        }
        
        userInformationTO.setSkinList(skinList);
    }

    private void populateOperatorDetails(IDataNode results, UserInformationTO userInformationTO) throws DataException 
    {
        List list;

        // The permitted operator codes are sorted so that binarySearch can check each skin row's
        // operator.
        list = results.getArray("permOperatorCode");
        String permOperatorCode[] = (String[]) list.get(0);
        Arrays.sort(permOperatorCode);

        // Every row is set to true or false explicitly, so no row keeps a flag from an earlier
        // state.
        for(OperatorSkinListTO operator : userInformationTO.getSkinList())
        {
            if (Arrays.binarySearch(permOperatorCode, operator.getOperatorCode()) > -1)
            {
                operator.setOperatorEnabledInd(true);
            }
            else
            {
                operator.setOperatorEnabledInd(false);
            }
        }
        // The all-operators indicator is trimmed before conversion, unlike in getUserAdminDetails.
        userInformationTO.setAllOperatorsAssignedInd(DataFormatter.convertIndStringToBoolean(results.getString("allOperatorsAssignedInd").trim()));
    }

    private void populateGroupDetailsForAD(IDataNode results, UserInformationTO userInformationTO) throws DataException 
    {
        // First populate standard group details
        populateGroupDetails(results, userInformationTO);
        // The list built by populateGroupDetails is reused, so object SIDs land on the same group
        // rows by position.
        List<PermissionGroupMainTO> groupList = userInformationTO.getGroupList();
        
        // Next, add on group object SIDs
        List list = results.getArray("groupObjectSid");
        String objectSidArray[] = (String[]) list.get(0);
        
        int index = 0;
        for(String groupSid : objectSidArray)
        {
            // The n-th SID goes to the n-th group, so the SID column may not be longer than the
            // group id column.
            PermissionGroupMainTO group = groupList.get(index);
            group.setObjectSid(groupSid);
            index++;
        }
    }
    
    private void populatePermissionDetails(IDataNode results, UserInformationTO userInformationTO, boolean moreResults) throws DataException 
    {
        // The jackpot configuration is fetched from the Spring context on every call and decides
        // whether jackpot permissions survive the filter below.
        jpsSystemConfig = (JackpotSystemConfig) RGSSpringApplicationContext.getBean("jackpotSystemConfig");
        // The comparison ignores case, so both y and Y enable jackpot permissions.
        boolean jpaInDC = jpsSystemConfig.getJpaInDataCenter().equalsIgnoreCase("Y");

        // Populate Permission Details
        ArrayList<IndividualPermissionTO> permissionsList = new ArrayList<IndividualPermissionTO>();
        List list;

        // Permission Ids
        list = results.getArray("permissionId");
        // One permission row is created per id; every other column is then matched to these rows
        // by index.
        BigDecimal permIdArray[] = (BigDecimal[]) list.get(0);
        
        int index = 0;
        for(BigDecimal permId : permIdArray)
        {
            IndividualPermissionTO perm = new IndividualPermissionTO();
            perm.setPermissionId(permId.intValue());
            permissionsList.add(index, perm);
            index++;
        }
        
        // Permission Category Codes
        list = results.getArray("permissionCategory");
        String permCategoryArray[] = (String[]) list.get(0);
       
        index = 0;
        for(String permCategoryCode : permCategoryArray)
        {
            IndividualPermissionTO perm = permissionsList.get(index);
            perm.setPermissionCategoryCode(permCategoryCode);
            index++;
        }
        
        // Permission Category Names
        list = results.getArray("permCategoryName");
        String permCategoryNameArray[] = (String[]) list.get(0);
        
        index = 0;
        for(String permCategoryName : permCategoryNameArray)
        {
            IndividualPermissionTO perm = permissionsList.get(index);
            perm.setPermissionCategoryName(permCategoryName);
            index++;
        }

        // Permission Names
        list = results.getArray("permissionName");
        String permNameArray[] = (String[]) list.get(0);
        
        index = 0;
        for(String permName : permNameArray)
        {
            IndividualPermissionTO perm = permissionsList.get(index);
            perm.setPermissionName(permName);
            index++;
        }
        
        // Permission Inclusion Indicators
        list = results.getArray("permissionAssignedInd");
        String permIndArray[] = (String[]) list.get(0);
        
        index = 0;
        for(String permInd : permIndArray)
        {
            IndividualPermissionTO perm = permissionsList.get(index);
            perm.setIncludedInd(DataFormatter.convertIndStringToBoolean(permInd));
            index++;
        }
        // Level and parent columns are read only when the caller asks for them; the details and
        // directory lookups pass false and skip both.
        if (moreResults)
        {
            // Permission Levels
            list = results.getArray("plevel");
            BigDecimal plevelIdArray[] = (BigDecimal[]) list.get(0);

            index = 0;
            for(BigDecimal permId : plevelIdArray)
            {
                IndividualPermissionTO perm = permissionsList.get(index);
                perm.setPlevel(permId.intValue());
                index++;
            }

            // Permission Parent IDs
            list = results.getArray("parentPermissionId");
            BigDecimal parentPermissionIdArray[] = (BigDecimal[]) list.get(0);

            index = 0;
            for(BigDecimal parentId : parentPermissionIdArray)
            {
                IndividualPermissionTO perm = permissionsList.get(index);
                // A null parent becomes -1, and so does an int of Integer.MIN_VALUE. A parent of
                // 12 stays 12, so -1 is the single marker for no parent.
                int permParentId = (parentId != null) ? parentId.intValue() : -1;
                perm.setParentPermissionId((permParentId == Integer.MIN_VALUE) ? -1 : permParentId);
                index++;
            }
        }

        //Remove JKPT permissions if JPA is not in DC (User Facing).
        if (!jpaInDC)
        {
            // When the flag is off, every permission whose category code equals JKPT, ignoring
            // case, is dropped and the rest keep their order. When it is on, the full list is
            // kept.
            ArrayList<IndividualPermissionTO> filteredList = new ArrayList<IndividualPermissionTO>();

            for(IndividualPermissionTO permissionTO : permissionsList)
            {
                if (permissionTO.getPermissionCategoryCode().equalsIgnoreCase("JKPT"))
                {
                    continue;
                }
                else
                {
                    filteredList.add(permissionTO);
                }
            }
            userInformationTO.setPermissionsList(filteredList);
        }
        else 
        {
            userInformationTO.setPermissionsList(permissionsList);
        }
    }

    public int saveUserProperties(UserInformationTO userInformationTO, AbstractTransaction aTx) throws DAOException
    {
        try
        {
            // Only the user's own fields are sent; no operator, skin, group or permission child
            // lists are attached, unlike saveUserInformation.
            TreeDataNode queryParams = userPropertiesParams(userInformationTO);

            IDataNode node;
            if (aTx != null)
            {
                node = mNodeBuilder.executeQueryUserTxn("saveUserProperties", mBroker, queryParams, aTx);
            }
            else
            {
                node = mNodeBuilder.executeQuery("saveUserProperties", mBroker, queryParams);
            }

            return node.getInt("userId");
        }
        catch (AccessException ae)
        {
            throw new DAOException(ae);
        }
        catch (DataException de)
        {
            throw new DAOException(de);
        }
        catch (Exception e)
        {
            throw new DAOException(e);
        }
    }

    public int saveUserPermissionSkinList(UserInformationTO userInformationTO, AbstractTransaction aTx) throws DAOException
    {
        try
        {
            // The partial builder supplies only userId, doCommit and adminUserId, so this query
            // changes nothing but the operator list and the all-operators flag.
            TreeDataNode queryParams = userPropertiesParamsPartial(userInformationTO); 
            queryParams.addChild("permOperatorCode", operatorPermissionListParams(userInformationTO));
            // The boolean flag is sent as Y or N.
            queryParams.addAccessor("allOperatorsAssignedInd",ConstantAccessorFactory.newAccessor(userInformationTO.getAllOperatorsAssignedInd()?"Y":"N"));
            mNodeBuilder.executeQueryUserTxn("saveUserPermOperatorList",mBroker, queryParams, aTx);

            queryParams = userPropertiesParamsPartial(userInformationTO); 
            // enabledInd Y is sent with the skin codes, and only skins flagged enabled are
            // included in that list.
            queryParams.addAccessor("enabledInd", ConstantAccessorFactory.newAccessor("Y"));
            queryParams.addChild("skinCode",skinPermissionListParams(userInformationTO));
            // Both statements run in the caller's transaction in order: operators first, then
            // skins. A failure in the second throws before return.
            mNodeBuilder.executeQueryUserTxn("saveUserPermSkinList",mBroker, queryParams, aTx);

            // The return value is always 0 on success. Only DataException and AccessException are
            // wrapped here; any other runtime exception passes through unwrapped.
            return 0;
        }
        catch (DataException e) 
        {
            throw new DAOException(e);
        }
        catch (AccessException e) 
        {
            throw new DAOException(e);
        }
    }

    public int saveUserPermissionList(UserInformationTO userInformationTO, AbstractTransaction aTx) throws DAOException
    {
        try
        {
            TreeDataNode queryParams = userPropertiesParamsPartial(userInformationTO); 
            queryParams.addChild("permissionId",individualPermissionListParams(userInformationTO));
            // The admin type indicator is fixed at N for this save.
            queryParams.addAccessor("adminTypeInd", ConstantAccessorFactory.newAccessor("N"));
            mNodeBuilder.executeQueryUserTxn("saveUserPermissionList",mBroker, queryParams, aTx);

            return 0;
        }
        catch (DataException e) 
        {
            throw new DAOException(e);
        }
        catch (AccessException e) 
        {
            throw new DAOException(e);
        }
    }

    private TreeDataNode userPropertiesParamsPartial(UserInformationTO userInformationTO) throws DataException
    {
        TreeDataNode queryParams = new TreeDataNode();
        
        // userId comes from getUserId and is separate from adminUserId, which identifies the user
        // being changed.
        queryParams.addAccessor("userId"    , ConstantAccessorFactory.newAccessor(userInformationTO.getUserId()));
        queryParams.addAccessor("doCommit"   , ConstantAccessorFactory.newAccessor("N"));
        
        // An admin user ID of "0" is passed on as null
        if ("0".equals(userInformationTO.getAdminUserId()))
        {
            Integer adminUserId = null;
            queryParams.addAccessor("adminUserId", ConstantAccessorFactory.newAccessor(adminUserId));
        }
        else
        {
            queryParams.addAccessor("adminUserId", ConstantAccessorFactory.newAccessor(userInformationTO.getAdminUserId()));
        }
        
        return queryParams;
    }

    private TreeDataNode userPropertiesParams(UserInformationTO userInformationTO) throws DataException
    {
        TreeDataNode queryParams = new TreeDataNode();
        
        queryParams.addAccessor("userId", ConstantAccessorFactory.newAccessor(userInformationTO.getUserId()));
        // An admin user ID of "0" is passed on as null
        if ("0".equals(userInformationTO.getAdminUserId()))
        {
            Integer adminUserId = null;
            queryParams.addAccessor("adminUserId", ConstantAccessorFactory.newAccessor(adminUserId));
        }
        else
        {
            queryParams.addAccessor("adminUserId", ConstantAccessorFactory.newAccessor(userInformationTO.getAdminUserId()));
        }
        queryParams.addAccessor("userStatus", ConstantAccessorFactory.newAccessor(userInformationTO.getUserStatusCode()));
        queryParams.addAccessor("firstName", ConstantAccessorFactory.newAccessor(userInformationTO.getFirstName()));
        queryParams.addAccessor("lastName" , ConstantAccessorFactory.newAccessor(userInformationTO.getLastName()));
        String adminUserName = userInformationTO.getAdminUserName();
        // The user name is upper-cased before saving, so jdoe is stored as JDOE. A null name stays
        // null.
        queryParams.addAccessor("userName" , ConstantAccessorFactory.newAccessor(adminUserName != null ? adminUserName.toUpperCase() : adminUserName));
        queryParams.addAccessor("email"    , ConstantAccessorFactory.newAccessor(userInformationTO.getEmail()));
        // The transfer object's encrypted password value is passed as is; nothing is hashed or
        // changed here.
        queryParams.addAccessor("password" , ConstantAccessorFactory.newAccessor(userInformationTO.getEncryptedPassword()));
        // Both boolean flags are sent as Y or N.
        queryParams.addAccessor("resetPasswdFlg" , ConstantAccessorFactory.newAccessor(userInformationTO.isResetPassword()?"Y":"N"));
        queryParams.addAccessor("autoSuspendInd" , ConstantAccessorFactory.newAccessor(userInformationTO.getAutoSuspendInd()? "Y":"N"));
        queryParams.addAccessor("reason"   , ConstantAccessorFactory.newAccessor(userInformationTO.getReason()));
        queryParams.addAccessor("doCommit"   , ConstantAccessorFactory.newAccessor("N"));
        queryParams.addAccessor("DN", ConstantAccessorFactory.newAccessor(userInformationTO.getDN()));
        queryParams.addAccessor("objectSid", ConstantAccessorFactory.newAccessor(userInformationTO.getObjectSid()));
        
        

        return queryParams;
    }

    private TreeDataNode operatorPermissionListParams(UserInformationTO userInformationTO) throws DataException 
    {
        TreeDataNode operatorCodeList = new TreeDataNode();
        // New admin with no permissions, will have a null skin list, so grab permissions from operator code list
        Set<String> enabledOperatorSet = new HashSet<String>();

        // A non-empty operator code list takes priority. The skin list is read only when that list
        // is null or empty, and in that case the skin list must not be null.
        boolean isNewAdmin = userInformationTO.getOperatorCodeList() != null && userInformationTO.getOperatorCodeList().size() > 0;

        // if we're dealing with new admin
        if(isNewAdmin)
        {
            for(String operator: userInformationTO.getOperatorCodeList())
            {
                enabledOperatorSet.add(operator);
            }   
        }
        else // if we're dealing with existing user
        {
            // For an existing user each skin row carries its operator, so only operators flagged
            // enabled are collected.
            for(OperatorSkinListTO operator : userInformationTO.getSkinList())
            {
                if(operator.getOperatorEnabledInd())
                {
                    enabledOperatorSet.add(operator.getOperatorCode());
                }
            }   
        }

        // The set removes duplicates, so two skins of operator OP1 give one OP1 entry. HashSet
        // iteration order is not defined, so the written order can vary.
        for(String operatorCode: enabledOperatorSet)
        {
            operatorCodeList.addAccessor("permOperatorCode", ConstantAccessorFactory.newAccessor(operatorCode));
        }
        
        return operatorCodeList;
    }

    private TreeDataNode skinPermissionListParams(UserInformationTO userInformationTO) throws DataException
    {
        TreeDataNode skinCodeList = new TreeDataNode();
        // A null skin list gives an empty node; otherwise only skins flagged enabled are written,
        // by casino skin code.
        if(userInformationTO.getSkinList() != null)
        {
            for(OperatorSkinListTO skin: userInformationTO.getSkinList())
            {
                if(skin.getEnabledInd())
                {
                    skinCodeList.addAccessor("skinCode", ConstantAccessorFactory.newAccessor(skin.getCasinoSkinCode()));
                }
            }
        }
        return skinCodeList;
    }

    private TreeDataNode individualPermissionListParams(UserInformationTO userInformationTO) throws DataException
    {
        TreeDataNode permissionList = new TreeDataNode();
        // A null permission list gives an empty node; otherwise only permissions flagged included
        // are written, by id.
        if(userInformationTO.getPermissionsList() != null)
        {
            for(IndividualPermissionTO permission: userInformationTO.getPermissionsList())
            {
                if(permission.isIncludedInd())
                {
                    permissionList.addAccessor("permissionId", ConstantAccessorFactory.newAccessor(permission.getPermissionId()));
                }
            }
        }
        return permissionList;
    }

    public boolean updateUserstoGroup(ArrayList<Integer> userIdArray, ArrayList<Integer> groupIdArray, int userId, String indicator,  AbstractTransaction aTx) throws DAOException {
        // Unlike the list helpers above, the user and group id lists are each passed as a single
        // accessor holding the whole ArrayList.
        TreeDataNode queryparams = new TreeDataNode();
        
        try {
            
            queryparams.addAccessor("doCommit"  , ConstantAccessorFactory.newAccessor("N"));
            // Here the int argument is the acting user, not a target user; the target users are in
            // userIdArray.
            queryparams.addAccessor("actionUserId", ConstantAccessorFactory.newAccessor(userId));
            queryparams.addAccessor("userIdList", ConstantAccessorFactory.newAccessor(userIdArray));
            queryparams.addAccessor("groupIdList", ConstantAccessorFactory.newAccessor(groupIdArray));
            // The indicator is passed through unchanged as enabledInd for every listed user and
            // group pair.
            queryparams.addAccessor("enabledInd", ConstantAccessorFactory.newAccessor(indicator));
            
            // This runs only in the caller's transaction with doCommit N, and returns true
            // whenever the query does not throw.
            mNodeBuilder.executeQueryUserTxn("updateUserstoGroup",mBroker, queryparams, aTx);

            return true;
            
        } catch (AccessException ae) {
            throw new DAOException(ae);
        } catch (DataException de) {
            throw new DAOException(de);
        } catch (Exception e) {
            throw new DAOException(e);
        }    
    }

}
