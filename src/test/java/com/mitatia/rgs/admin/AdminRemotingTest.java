package com.mitatia.rgs.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
            // refused by the JAAS login; no session follows
        }
        assertEquals("AUTH_ERROR", refused("userAdminService", "getGroups").faultCode);
    }

    @Test
    public void casinoAdmin() throws Exception
    {
        login("admin", "admin123");
        List<?> operators = (List<?>) call("operatorServiceWrapper", "getOperators");
        System.out.println(operators);
        List<?> currencies = (List<?>) call("currencyService", "getCurrencySummary");
        System.out.println(currencies);
    }

    @Test
    public void userAndRoleManagement() throws Exception
    {
        login("admin", "admin123");
        List<?> groups = (List<?>) call("userAdminService", "getGroups");
        System.out.println(groups);
    }
}
