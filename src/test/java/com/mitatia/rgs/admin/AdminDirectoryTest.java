/*
 * Checks the admin's directory login from end to end. An LDAP server is loaded from an LDIF file,
 * and the web application is started once with its authentication setting switched to
 * activeDirectory. The class setup starts the directory and points the admin.ldap.url property at
 * it. It then starts the web application while a substitute context class loader serves an edited
 * gameconfig.xml. The tests call the securityDAO and roleDAO beans directly, then log in through
 * AdminConsole to see the directory user and group mirrored in the database.
 */
package com.mitatia.rgs.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.rgs.admin.common.business.dao.ServiceLookup;
import com.mitatia.rgs.admin.rolemanagement.business.ldap.IRoleDAO;
import com.mitatia.rgs.admin.security.business.ldap.ISecurityDAO;
import com.mitatia.rgs.admin.security.business.transferobject.LdapUserTO;
import com.mitatia.rgs.admin.usermanagement.business.dao.PermissionGroupDAO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.PermissionGroupMainTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserAdminMainTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserInformationTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.test.WebAppServer;

import flex.messaging.io.amf.client.exceptions.ServerStatusException;
import flex.messaging.messages.ErrorMessage;
import stub.ad.DirectoryServer;

/**
 * The admin's Active Directory mode from the web application's start (ADGroupSynchStartup, the
 * beans securityDAO and roleDAO over spring-ldap) against the directory stand-in on 127.0.0.1 with
 * the shipped stubs/stub/ad/directory.ldif: users found by userPrincipalName, bound with their
 * password, their groups from memberOf, binary objectSid, the operator code in the description of
 * the OU two levels up.
 */
public class AdminDirectoryTest
{
    /**
     * Shared by the whole class: started before the tests and stopped after them.
     */
    private static DirectoryServer gDirectory;

    @BeforeClass
    public static void startDirectory() throws Exception
    {
        // Port 0 leaves the choice of port to the server; getPort reports the one it took, which
        // goes into the LDAP URL below.
        gDirectory = new DirectoryServer(0, "stubs/stub/ad/directory.ldif", "cn=Directory Manager", "rgs-ldap");
        // the web application's directory setting (ldap.properties) points at this one
        System.setProperty("admin.ldap.url", "ldap://127.0.0.1:" + gDirectory.getPort());
        // Active Directory mode from the start: the web application's class loader, whose parent is
        // this thread's, finds gameconfig.xml with security/authentication set as README.md says
        Path config = Files.createTempDirectory("ad").resolve("gameconfig.xml");
        // The shipped configuration is copied with only its authentication value changed; the
        // replace needs the exact text of an authentication element holding database, and without
        // that match the copy stays as shipped.
        String shipped = new String(Files.readAllBytes(Paths.get("src/main/resources/gameconfig.xml")), StandardCharsets.UTF_8);
        Files.write(config, shipped.replace("<authentication>database<", "<authentication>activeDirectory<").getBytes(StandardCharsets.UTF_8));
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // The substitute loader delegates every lookup to the current loader except the single
        // name gameconfig.xml, for which it returns the temporary copy.
        Thread.currentThread().setContextClassLoader(new ClassLoader(loader)
        {
            @Override
            public URL getResource(String name)
            {
                try
                {
                    // toURL throws a checked exception that getResource cannot declare, hence the
                    // wrapping in an unchecked one.
                    return "gameconfig.xml".equals(name) ? config.toUri().toURL() : super.getResource(name);
                }
                catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            }
        });
        try
        {
            // The web application starts here, while the substitute loader is in place, so its
            // start reads the edited configuration.
            WebAppServer.url("/");
        }
        finally
        {
            // Restored in finally even when the start fails, so later code on this thread sees the
            // normal loader again.
            Thread.currentThread().setContextClassLoader(loader);
        }
    }

    @AfterClass
    public static void stopDirectory()
    {
        gDirectory.stop();
    }

    @Test
    public void userLogsInWithGroupsAndOperator() throws Exception
    {
        ISecurityDAO directory = (ISecurityDAO) ServiceLookup.getBean("securityDAO");
        // loginUser looks the user up and binds with the password; the assertions below read the
        // fields it fills from the entry.
        LdapUserTO user = directory.loginUser("jdoe", "secret");
        assertEquals("cn=John Doe,ou=Users,ou=OPR1,dc=rgs,dc=example", user.getDN());
        // The binary objectSid comes back in its S-1-... string form.
        assertEquals("S-1-5-21-1-2-3-1001", user.getObjectSid());
        assertEquals("512", user.getAccountControl());
        // OPR1 is the OU two levels above the user entry in its DN.
        assertEquals("OPR1", user.getOperatorPrivateCode());
        assertEquals(1, user.getGroups().length);
        assertEquals("S-1-5-21-1-2-3-1100", user.getGroups()[0].getObjectSid());

        try
        {
            // A refused bind surfaces as DAOException, like an unknown user, but only the unknown
            // user's message is checked.
            directory.loginUser("jdoe", "wrong");
            fail("a wrong password was accepted");
        }
        catch (DAOException e)
        {
            // the bind is refused
        }
        try
        {
            directory.loginUser("nobody", "secret");
            fail("an unknown user was accepted");
        }
        catch (DAOException e)
        {
            assertEquals(true, e.getMessage().contains("ldap.custom.AD.NoUser"));
        }
    }

    @Test
    public void permissionGroupsComeFromTheGroupsOU() throws Exception
    {
        // The one directory group listed carries the same SID as jdoe's single group above.
        List<PermissionGroupMainTO> groups = ((IRoleDAO) ServiceLookup.getBean("roleDAO")).getGroups();
        assertEquals(1, groups.size());
        assertEquals("RGS Support", groups.get(0).getGroupName());
        assertEquals("S-1-5-21-1-2-3-1100", groups.get(0).getObjectSid());
    }

    @Test
    public void directoryUserLogsInThroughTheBroker() throws Exception
    {
        // the start synchronised the database group of the directory group's SID: its name now
        PermissionGroupDAO groups = new PermissionGroupDAO();
        for (PermissionGroupMainTO group : groups.getAllUserGroupsList())
        {
            // For every database group the name and SID must agree: a group has the directory
            // group's SID exactly when it is named RGS Support, and the group name serves as the
            // failure message.
            assertEquals(group.getGroupName(), "S-1-5-21-1-2-3-1100".equals(group.getObjectSid()), "RGS Support".equals(group.getGroupName()));
        }
        AdminConsole console = new AdminConsole();
        try
        {
            try
            {
                // Through the broker a refused login shows only the ErrorMessage's fault string:
                // error.invalid.password here, error.account.locked for jlocked below.
                console.login("jdoe", "wrong");
                fail("a wrong directory password logged in");
            }
            catch (ServerStatusException e)
            {
                assertEquals("error.invalid.password", ((ErrorMessage) e.getData()).faultString);
            }
            try
            {
                console.login("jlocked", "secret");
                fail("a locked directory account logged in");
            }
            catch (ServerStatusException e)
            {
                assertEquals("error.account.locked", ((ErrorMessage) e.getData()).faultString);
            }
            // The successful login mirrors jdoe into the database, which the user search below
            // reads back.
            console.login("jdoe", "secret");

            // the directory user is mirrored in the database: operator of its OU, group of its SID
            UserAdminMainTO criteria = new UserAdminMainTO();
            criteria.setUserName("jdoe");
            // The remoting call returns a UserAdminMainTO whose user list holds the matches for
            // the criteria.
            List<UserInformationTO> found = ((UserAdminMainTO) console.invoke("userAdminService", "getUsers", criteria)).getUserInformationTO();
            assertEquals(1, found.size());
            // The stored admin user name is the upper-case form of the login name.
            assertEquals("JDOE", found.get(0).getAdminUserName());
            assertEquals("John", found.get(0).getFirstName());
            for (PermissionGroupMainTO group : groups.getAllUserGroupsList())
            {
                // After the mirror, RGS Support counts two users and every other group exactly
                // one.
                assertEquals(group.getGroupName(), "RGS Support".equals(group.getGroupName()) ? 2 : 1, group.getUserCount());
            }

            // a second login finds the mirror unchanged
            console.close();
            console = new AdminConsole();
            console.login("jdoe", "secret");
        }
        finally
        {
            // Closes whichever console is current, the second one once the first has been
            // replaced.
            console.close();
        }
    }
}
