package com.mitatia.rgs.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.util.Config;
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
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Entry;

import flex.messaging.io.SerializationContext;
import flex.messaging.io.amf.client.AMFConnection;
import flex.messaging.io.amf.client.exceptions.ServerStatusException;
import flex.messaging.messages.AcknowledgeMessage;
import flex.messaging.messages.CommandMessage;
import flex.messaging.messages.Message;
import flex.messaging.messages.RemotingMessage;
import flex.messaging.validators.ClassDeserializationValidator;

/**
 * The admin's Active Directory access (the web application's beans securityDAO and roleDAO over
 * spring-ldap) against an in-memory directory on 127.0.0.1 shaped like Active Directory: users
 * found by userPrincipalName, bound with their password, their groups from memberOf, binary
 * objectSid, the operator code in the description of the OU two levels up.
 */
public class AdminDirectoryTest
{
    private static InMemoryDirectoryServer gDirectory;

    /** Returns the binary form of the SID S-1-5-21-1-2-3-rid. */
    private static byte[] sid(int rid)
    {
        ByteBuffer sid = ByteBuffer.allocate(28).order(ByteOrder.LITTLE_ENDIAN);
        sid.put((byte) 1).put((byte) 5).put(new byte[] { 0, 0, 0, 0, 0, 5 });
        sid.putInt(21).putInt(1).putInt(2).putInt(3).putInt(rid);
        return sid.array();
    }

    @BeforeClass
    public static void startDirectory() throws Exception
    {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=rgs,dc=example");
        config.addAdditionalBindCredentials("cn=Directory Manager", "rgs-ldap");
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"), 0, null));
        config.setSchema(null);
        gDirectory = new InMemoryDirectoryServer(config);
        gDirectory.add("dn: dc=rgs,dc=example", "objectClass: domain", "dc: rgs");
        gDirectory.add("dn: ou=OPR1,dc=rgs,dc=example", "objectClass: organizationalUnit", "ou: OPR1", "description: OPR1");
        gDirectory.add("dn: ou=Users,ou=OPR1,dc=rgs,dc=example", "objectClass: organizationalUnit", "ou: Users");
        gDirectory.add("dn: ou=Groups,dc=rgs,dc=example", "objectClass: organizationalUnit", "ou: Groups");
        Entry group = new Entry("cn=RGS Support,ou=Groups,dc=rgs,dc=example");
        group.addAttribute("objectClass", "group");
        group.addAttribute("cn", "RGS Support");
        group.addAttribute("groupType", "-2147483646");
        group.addAttribute("distinguishedName", "cn=RGS Support,ou=Groups,dc=rgs,dc=example");
        group.addAttribute("objectSid", sid(1100));
        gDirectory.add(group);
        Entry user = new Entry("cn=John Doe,ou=Users,ou=OPR1,dc=rgs,dc=example");
        user.addAttribute("objectClass", "user");
        user.addAttribute("cn", "John Doe");
        user.addAttribute("userPrincipalName", "jdoe@rgs.example");
        user.addAttribute("userPassword", "secret");
        user.addAttribute("distinguishedName", "cn=John Doe,ou=Users,ou=OPR1,dc=rgs,dc=example");
        user.addAttribute("givenName", "John");
        user.addAttribute("sn", "Doe");
        user.addAttribute("mail", "jdoe@rgs.example");
        user.addAttribute("userAccountControl", "512");
        user.addAttribute("memberOf", "cn=RGS Support,ou=Groups,dc=rgs,dc=example");
        user.addAttribute("objectSid", sid(1001));
        gDirectory.add(user);
        gDirectory.startListening();
        // the web application's directory setting (ldap.properties) points at this one
        System.setProperty("admin.ldap.url", "ldap://127.0.0.1:" + gDirectory.getListenPort());
        WebAppServer.url("/");
    }

    @AfterClass
    public static void stopDirectory()
    {
        gDirectory.shutDown(true);
    }

    @Test
    public void userLogsInWithGroupsAndOperator() throws Exception
    {
        ISecurityDAO directory = (ISecurityDAO) ServiceLookup.getBean("securityDAO");
        LdapUserTO user = directory.loginUser("jdoe", "secret");
        assertEquals("cn=John Doe,ou=Users,ou=OPR1,dc=rgs,dc=example", user.getDN());
        assertEquals("S-1-5-21-1-2-3-1001", user.getObjectSid());
        assertEquals("512", user.getAccountControl());
        assertEquals("OPR1", user.getOperatorPrivateCode());
        assertEquals(1, user.getGroups().length);
        assertEquals("S-1-5-21-1-2-3-1100", user.getGroups()[0].getObjectSid());

        try
        {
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
        List<PermissionGroupMainTO> groups = ((IRoleDAO) ServiceLookup.getBean("roleDAO")).getGroups();
        assertEquals(1, groups.size());
        assertEquals("RGS Support", groups.get(0).getGroupName());
        assertEquals("S-1-5-21-1-2-3-1100", groups.get(0).getObjectSid());
    }

    /** Sends a Flex message through the broker; returns the body of its acknowledgement. */
    private static Object send(AMFConnection console, Message message) throws Exception
    {
        message.setMessageId(UUID.randomUUID().toString());
        message.setHeader(Message.FLEX_CLIENT_ID_HEADER, "nil");
        return ((AcknowledgeMessage) console.call("null", message)).getBody();
    }

    /** Logs in to the console with a Flex login command. */
    private static void login(AMFConnection console, String user, String password) throws Exception
    {
        CommandMessage login = new CommandMessage(CommandMessage.LOGIN_OPERATION);
        login.setDestination("");
        login.setBody(Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
        send(console, login);
    }

    @Test
    public void directoryUserLogsInThroughTheBroker() throws Exception
    {
        // Active Directory mode, chosen once at the first login of the JVM
        Config.getSectionNode("security").setString("authentication", "activeDirectory");
        ClassDeserializationValidator validator = new ClassDeserializationValidator();
        validator.addAllowClassPattern("javax?\\..*");
        validator.addAllowClassPattern("com\\.mitatia\\..*");
        SerializationContext context = SerializationContext.getSerializationContext();
        context.setDeserializationValidator(validator);
        AMFConnection console = new AMFConnection();
        console.connect(WebAppServer.url("/messagebroker/amf"), context);
        try
        {
            try
            {
                login(console, "jdoe", "wrong");
                fail("a wrong directory password logged in");
            }
            catch (ServerStatusException e)
            {
                // refused
            }
            login(console, "jdoe", "secret");

            // the directory user is mirrored in the database: operator of its OU, group of its SID
            RemotingMessage users = new RemotingMessage();
            users.setDestination("userAdminService");
            users.setOperation("getUsers");
            UserAdminMainTO criteria = new UserAdminMainTO();
            criteria.setUserName("jdoe");
            users.setBody(new Object[] {criteria});
            List<UserInformationTO> found = ((UserAdminMainTO) send(console, users)).getUserInformationTO();
            assertEquals(1, found.size());
            assertEquals("JDOE", found.get(0).getAdminUserName());
            assertEquals("John", found.get(0).getFirstName());
            PermissionGroupDAO groups = new PermissionGroupDAO();
            for (PermissionGroupMainTO group : groups.getAllUserGroupsList())
            {
                assertEquals(group.getGroupName(), "Support".equals(group.getGroupName()) ? 2 : 1, group.getUserCount());
            }

            // a second login finds the mirror unchanged
            console.close();
            console.connect(WebAppServer.url("/messagebroker/amf"), context);
            login(console, "jdoe", "secret");
        }
        finally
        {
            console.close();
        }
    }
}
