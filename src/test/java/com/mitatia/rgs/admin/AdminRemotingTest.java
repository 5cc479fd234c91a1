package com.mitatia.rgs.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencyOperatorStatusTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencySkinStatusTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencySkinTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.ChangeUserStatusTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.PermissionGroupMainTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserAdminMainTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserInformationTO;
import com.mitatia.rgs.test.WebAppServer;

import flex.messaging.io.SerializationContext;
import flex.messaging.io.amf.client.AMFConnection;
import flex.messaging.io.amf.client.exceptions.ServerStatusException;
import flex.messaging.messages.AcknowledgeMessage;
import flex.messaging.messages.CommandMessage;
import flex.messaging.messages.ErrorMessage;
import flex.messaging.messages.Message;
import flex.messaging.messages.RemotingMessage;
import flex.messaging.validators.ClassDeserializationValidator;

/**
 * The admin console's calls through the message broker of the web application (spring-flex over
 * BlazeDS, WEB-INF/flex/services-config.xml), made with BlazeDS's own AMF client as the Flex console
 * makes them: a login (JAAS entry RGSAdminLogin, database back end), then remoting calls to the
 * admin services with the session of that login.
 */
public class AdminRemotingTest
{
    private AMFConnection mConnection;

    @Before
    public void connect() throws Exception
    {
        String url = WebAppServer.url("/messagebroker/amf");
        // the replies hold the admin's transfer objects and the exceptions of refused calls
        ClassDeserializationValidator validator = new ClassDeserializationValidator();
        validator.addAllowClassPattern("javax?\\..*");
        validator.addAllowClassPattern("com\\.mitatia\\..*");
        SerializationContext context = SerializationContext.getSerializationContext();
        context.setDeserializationValidator(validator);
        mConnection = new AMFConnection();
        mConnection.connect(url, context);
    }

    @After
    public void close()
    {
        mConnection.close();
    }

    /** Sends a Flex login command with the user's credentials; returns the broker's reply. */
    private Object login(String user, String password) throws Exception
    {
        CommandMessage login = new CommandMessage(CommandMessage.LOGIN_OPERATION);
        login.setMessageId(UUID.randomUUID().toString());
        login.setDestination("");
        login.setHeader(Message.FLEX_CLIENT_ID_HEADER, "nil");
        login.setBody(Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
        return mConnection.call("null", login);
    }

    /** Calls an operation of a remoting destination; returns its result. */
    private Object call(String destination, String operation, Object... arguments) throws Exception
    {
        RemotingMessage message = new RemotingMessage();
        message.setMessageId(UUID.randomUUID().toString());
        message.setDestination(destination);
        message.setOperation(operation);
        message.setBody(arguments);
        message.setHeader(Message.FLEX_CLIENT_ID_HEADER, "nil");
        Object reply = mConnection.call("null", message);
        return ((AcknowledgeMessage) reply).getBody();
    }

    /** Returns the error message of a call that the broker refuses. */
    private ErrorMessage refused(String destination, String operation, Object... arguments) throws Exception
    {
        try
        {
            call(destination, operation, arguments);
        }
        catch (ServerStatusException e)
        {
            return (ErrorMessage) e.getData();
        }
        fail(destination + "." + operation + " was not refused");
        return null;
    }

    @Test
    public void callWithoutSessionIsRefused() throws Exception
    {
        ErrorMessage error = refused("userAdminService", "getGroups");
        assertEquals("AUTH_ERROR", error.faultCode);
        assertEquals("error.login.your.session.has.expired", error.faultString);
    }

    @Test
    public void loginRefusesWrongPassword() throws Exception
    {
        try
        {
            login("admin", "wrong");
            fail("login with a wrong password succeeded");
        }
        catch (ServerStatusException e)
        {
            assertEquals("AUTH_ERROR", refused("userAdminService", "getGroups").faultCode);
        }
    }

    @Test
    public void casinoAdmin() throws Exception
    {
        login("admin", "admin123");

        // operators with their skins and end points (the RGS web service is not reachable, so the
        // end points' heart beat is unknown)
        List<?> skins = (List<?>) call("operatorServiceWrapper", "getOperators");
        assertEquals(1, skins.size());
        OperatorSkinListTO skin = (OperatorSkinListTO) skins.get(0);
        assertEquals("OPR1", skin.getOperatorCode());
        assertEquals("SKN1", skin.getCasinoSkinCode());
        assertEquals(2, skin.getEndPointList().size());
        assertEquals("- -", skin.getEndPointList().get(0).getHeartBeatStatus());

        // a currency blocked for the skin shows in the summary and in the skin status
        CurrencySkinStatusTO status = new CurrencySkinStatusTO();
        status.setCurrCodeList(new ArrayList<String>(Arrays.asList("EUR")));
        status.setSkinCodeList(new ArrayList<String>(Arrays.asList("SKN1")));
        status.setAllowInd(Boolean.FALSE);
        call("currencyService", "updateCurrencySkinStatus", status);
        try
        {
            List<?> summary = (List<?>) call("currencyService", "getCurrencySummary");
            assertEquals("USD", ((CurrencySkinTO) summary.get(0)).getCurrencyCode());
            assertEquals(0, ((CurrencySkinTO) summary.get(0)).getNumBlockedSkins());
            assertEquals("EUR", ((CurrencySkinTO) summary.get(1)).getCurrencyCode());
            assertEquals(1, ((CurrencySkinTO) summary.get(1)).getNumBlockedSkins());
            List<?> operators = (List<?>) call("currencyService", "getCurrencySkinStatus",
                    new ArrayList<String>(Arrays.asList("EUR")));
            CurrencyOperatorStatusTO operator = (CurrencyOperatorStatusTO) operators.get(0);
            assertEquals("OPR1", operator.getOperatorCode());
            assertEquals("Y", operator.getIsOperatorBlocked());
            assertEquals("Y", operator.getChildren().get(0).getSkinBlockedInd());
        }
        finally
        {
            status.setAllowInd(Boolean.TRUE);
            call("currencyService", "updateCurrencySkinStatus", status);
        }
        assertEquals(0, ((CurrencySkinTO) ((List<?>) call("currencyService", "getCurrencySummary")).get(1))
                .getNumBlockedSkins());
    }

    @Test
    public void userAndRoleManagement() throws Exception
    {
        login("admin", "admin123");

        List<?> groups = (List<?>) call("userAdminService", "getGroups");
        PermissionGroupMainTO administrators = (PermissionGroupMainTO) groups.get(0);
        assertEquals("Administrators", administrators.getGroupName());
        assertEquals(1, administrators.getUserCount());
        assertEquals(2, administrators.getPermissionCount());

        // a suspended user is listed so and can no longer log in
        ChangeUserStatusTO suspend = new ChangeUserStatusTO();
        suspend.setAdminUserId("2");
        suspend.setStatusCode("SUSP");
        suspend.setReason("left the company");
        assertEquals(Boolean.TRUE, call("userAdminService", "updateUserStatus",
                new ArrayList<ChangeUserStatusTO>(Arrays.asList(suspend))));
        try
        {
            UserAdminMainTO users = (UserAdminMainTO) call("userAdminService", "getUsers", new UserAdminMainTO());
            List<String> names = new ArrayList<String>();
            for (UserInformationTO user : users.getUserInformationTO())
            {
                names.add(user.getAdminUserName() + ":" + user.getUserStatusCode());
            }
            assertEquals(Arrays.asList("admin:ACTV", "ops:SUSP"), names);

            AMFConnection admin = mConnection;
            connect();
            try
            {
                login("ops", "ops123");
                fail("a suspended user logged in");
            }
            catch (ServerStatusException e)
            {
                // refused
            }
            finally
            {
                close();
                mConnection = admin;
            }
        }
        finally
        {
            suspend.setStatusCode("ACTV");
            call("userAdminService", "updateUserStatus", new ArrayList<ChangeUserStatusTO>(Arrays.asList(suspend)));
        }
        close();
        connect();
        login("ops", "ops123");
    }

    @Test
    public void passwordChange() throws Exception
    {
        login("ops", "ops123");
        // as the console, read the refusal's code only: its FlexException cause stays a plain object
        mConnection.setInstantiateTypes(false);
        try
        {
            call("passwordService", "updatePassword", 2, "ops", "wrong", "ops456", "ops456");
            fail("a wrong current password was accepted");
        }
        catch (ServerStatusException e)
        {
            assertEquals("incorrectPassword", ((ErrorMessage) e.getData()).faultCode);
        }
        call("passwordService", "updatePassword", 2, "ops", "ops123", "ops456", "ops456");
        try
        {
            close();
            connect();
            login("ops", "ops456");
        }
        finally
        {
            call("passwordService", "updatePassword", 2, "ops", "ops456", "ops123", "ops123");
        }
    }
}
