/*
 * Drives the user administration service through an AdminConsole that logs in as admin and calls
 * userAdminService operations by name, casting each untyped result to its transfer object. The
 * first test builds state step by step. The group id from saveGroupPermissions goes into the
 * user's membership, and the user id goes into the membership updates. The group object listed
 * early on is reused at the end to disable the group. The second test calls the DAOs directly and
 * repeats the same writes.
 */
package com.mitatia.rgs.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;
import com.mitatia.rgs.admin.usermanagement.business.dao.PermissionGroupDAO;
import com.mitatia.rgs.admin.usermanagement.business.dao.UserAdminMainDAO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.ChangeUserStatusTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.GroupInformationTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.IndividualPermissionTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.PermissionGroupMainTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserAdminMainTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserInformationTO;
import com.mitatia.rgs.test.WebAppServer;

/**
 * User and role management through the console (the message broker, after a login): a permission
 * group created with its permissions, a user created in it who then logs in, users moved into
 * and out of the group, and the group disabled.
 */
public class AdminUserManagementTest
{
    /**
     * Finds a group by exact name with a linear search and returns the first match or null. A
     * missing group therefore fails later as a NullPointerException at the caller's getter, and
     * any element that is not a PermissionGroupMainTO throws ClassCastException.
     */
    private static PermissionGroupMainTO group(List<?> groups, String name)
    {
        for (Object each : groups)
        {
            if (name.equals(((PermissionGroupMainTO) each).getGroupName()))
            {
                return (PermissionGroupMainTO) each;
            }
        }
        return null;
    }

    @Test
    public void groupsAndUsers() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");

        // a new group with the player search permission
        GroupInformationTO auditors = new GroupInformationTO();
        auditors.setGroupName("Auditors");
        auditors.setGroupDescription("Read only");
        IndividualPermissionTO search = new IndividualPermissionTO();
        search.setPermissionId(3);
        search.setIncludedInd(true);
        auditors.setPermissionList(new ArrayList<IndividualPermissionTO>(Arrays.asList(search)));
        // The BaseTO's successId carries the new group's id, which every later step depends on.
        BaseTO saved = (BaseTO) console.invoke("userAdminService", "saveGroupPermissions", auditors);
        assertTrue(saved.isSuccess());
        int groupId = saved.getSuccessId();
        PermissionGroupMainTO listed = group((List<?>) console.invoke("userAdminService", "getGroups"), "Auditors");
        assertEquals(groupId, listed.getGroupId());
        // One permission is counted for the single included entry that was sent, and no users are
        // counted yet.
        assertEquals(1, listed.getPermissionCount());
        assertEquals(0, listed.getUserCount());
        GroupInformationTO permissions = (GroupInformationTO) console.invoke("userAdminService", "getGroupPermissionsList", groupId);
        List<String> included = new ArrayList<String>();
        for (IndividualPermissionTO permission : permissions.getPermissionList())
        {
            included.add(permission.getPermissionName() + ":" + permission.isIncludedInd());
        }
        // The list returned holds every permission in the service's order, each with its own flag,
        // so only PLAYER_SEARCH, the one sent as id 3, is included.
        assertEquals(Arrays.asList("CASINO_ADMIN:false", "USER_ADMIN:false", "PLAYER_SEARCH:true"), included);

        // a new user of the group and its skin, who logs in with the password given
        UserInformationTO user = new UserInformationTO();
        user.setAdminUserName("audit1");
        user.setPassword("audit123");
        user.setEmail("audit1@rgs.example");
        user.setFirstName("Ann");
        user.setLastName("Auditor");
        OperatorSkinListTO skin = new OperatorSkinListTO();
        skin.setOperatorCode("OPR1");
        skin.setCasinoSkinCode("SKN1");
        skin.setEnabledInd(true);
        user.setSkinList(new ArrayList<OperatorSkinListTO>(Arrays.asList(skin)));
        PermissionGroupMainTO member = new PermissionGroupMainTO();
        member.setGroupId(groupId);
        member.setEnabledInd(true);
        user.setGroupList(new ArrayList<PermissionGroupMainTO>(Arrays.asList(member)));
        user.setPermissionsList(new ArrayList<IndividualPermissionTO>());
        BaseTO created = (BaseTO) console.invoke("userAdminService", "saveUserInformation", user);
        // The service's error message serves as the assertion message, so a failed save shows its
        // reason.
        assertTrue(created.getErrorMessage(), created.isSuccess());
        int userId = created.getSuccessId();
        List<String> names = new ArrayList<String>();
        for (UserInformationTO each : ((UserAdminMainTO) console.invoke("userAdminService", "getUsers", new UserAdminMainTO()))
                .getUserInformationTO())
        {
            names.add(each.getAdminUserName());
        }
        // The user saved as "audit1" is expected back upper-cased and between the seeded users, so
        // this assertion depends on both the case and the order of the listing.
        assertEquals(Arrays.asList("admin", "AUDIT1", "ops"), names);
        // A second console logs in with the new credentials, which checks the password saved
        // above, and is closed at once.
        AdminConsole auditor = new AdminConsole();
        auditor.login("audit1", "audit123");
        auditor.close();

        // ops joins the group and leaves it again
        ArrayList<Integer> groups = new ArrayList<Integer>(Arrays.asList(groupId));
        // Flag "Y" adds both user 2 and the new user to the group, so the group's user count
        // becomes 2.
        console.invoke("userAdminService", "updateUserstoGroup", new ArrayList<Integer>(Arrays.asList(2, userId)), groups, "Y");
        assertEquals(2, group((List<?>) console.invoke("userAdminService", "getGroups"), "Auditors").getUserCount());
        // Flag "N" removes only user 2, so the new user stays and the count drops to 1.
        console.invoke("userAdminService", "updateUserstoGroup", new ArrayList<Integer>(Arrays.asList(2)), groups, "N");
        assertEquals(1, group((List<?>) console.invoke("userAdminService", "getGroups"), "Auditors").getUserCount());
        // the user's groups: in Auditors, not in Support
        List<?> ofUser = (List<?>) console.invoke("userAdminService", "getAllUserGroupsDetailsList", String.valueOf(userId));
        assertTrue(group(ofUser, "Auditors").isAssignedtouserInd());
        assertFalse(group(ofUser, "Support").isAssignedtouserInd());

        // the group disabled
        listed.setEnabledInd(false);
        // The object fetched from getGroups is reused with only its enabled flag changed, so its
        // other fields keep the values the service returned.
        console.invoke("userAdminService", "updateGroupStatus", new ArrayList<PermissionGroupMainTO>(Arrays.asList(listed)));
        assertFalse(group((List<?>) console.invoke("userAdminService", "getGroups"), "Auditors").isEnabledInd());
        console.close();
    }

    @Test
    public void writesWithoutTransactionGiveTheirConnectionBack() throws Exception
    {
        // This call runs before the DAOs are used, and the URL it returns is ignored.
        WebAppServer.url("/");
        ChangeUserStatusTO active = new ChangeUserStatusTO();
        active.setAdminUserId("2");
        active.setStatusCode("ACTV");
        active.setUserId(1);
        // more calls, on no transaction, than the pool has connections
        for (int i = 0; i < 12; i++)
        {
            // New DAO instances are created in every round, and each write must return true in all
            // 12 rounds.
            assertTrue(new UserAdminMainDAO().updateUserStatus(new ArrayList<ChangeUserStatusTO>(Arrays.asList(active))));
            // ops stays in its group Support
            assertTrue(new PermissionGroupDAO().updateUserstoGroup(new ArrayList<Integer>(Arrays.asList(2)), new ArrayList<Integer>(Arrays.asList(2)), 1, "Y"));
        }
    }
}
