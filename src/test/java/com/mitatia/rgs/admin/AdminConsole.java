/*
 * Drives the web application's message broker over AMF the way the admin console does, so tests
 * can log in and call remoting services as a logged-in admin. The constructor starts the web
 * application through WebAppServer, then connects with a deserialization validator, so it must run
 * before login, invoke or refused. A login opens the session that later calls reuse, and cookie()
 * turns the cookies the connection has collected into a header for plain HTTP requests.
 */
package com.mitatia.rgs.admin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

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
 * The admin console as the tests play it: BlazeDS's AMF client connected to the message broker of
 * the web application, sending a Flex login and remoting calls as the console does.
 */
final class AdminConsole extends AMFConnection
{
    /** Connects to the broker of the web application (starting it when needed). */
    AdminConsole() throws Exception
    {
        // the web application first: its start sets the serialization context of this thread
        String url = WebAppServer.url("/messagebroker/amf");
        // Once a validator is set, only classes matching an allow pattern are deserialized from
        // replies; the first pattern covers both java and javax types, the other two the
        // application's own transfer objects.
        ClassDeserializationValidator validator = new ClassDeserializationValidator();
        validator.addAllowClassPattern("javax?\\..*");
        validator.addAllowClassPattern("com\\.mitatia\\..*");
        validator.addAllowClassPattern("com\\.talrolin\\..*");
        // Taken only after WebAppServer.url has returned, since that start sets the context of
        // this thread.
        SerializationContext context = SerializationContext.getSerializationContext();
        context.setDeserializationValidator(validator);
        connect(url, context);
    }

    /** Sends a Flex login command with the user's credentials. */
    void login(String user, String password) throws Exception
    {
        CommandMessage login = new CommandMessage(CommandMessage.LOGIN_OPERATION);
        login.setMessageId(UUID.randomUUID().toString());
        login.setDestination("");
        login.setHeader(Message.FLEX_CLIENT_ID_HEADER, "nil");
        // The body is the Base64 of user:password in UTF-8, so for admin and admin123 it encodes
        // the text admin:admin123.
        login.setBody(Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
        // A refused login comes back as a ServerStatusException, which the tests catch to read the
        // fault string.
        call("null", login);
    }

    /** Calls an operation of a remoting destination; returns its result. */
    Object invoke(String destination, String operation, Object... arguments) throws Exception
    {
        RemotingMessage message = new RemotingMessage();
        message.setMessageId(UUID.randomUUID().toString());
        message.setDestination(destination);
        message.setOperation(operation);
        // The arguments array becomes the body as it stands, one element per operation parameter,
        // so an array meant as a single parameter must be wrapped by the caller.
        message.setBody(arguments);
        message.setHeader(Message.FLEX_CLIENT_ID_HEADER, "nil");
        // A refused call throws ServerStatusException before the cast; any reply that reaches it
        // is read as an acknowledgement whose body is the operation's result.
        return ((AcknowledgeMessage) call("null", message)).getBody();
    }

    /** Returns the Cookie header of the console's session (what the browser sends with an upload). */
    String cookie()
    {
        StringBuilder header = new StringBuilder();
        // cookies is the map AMFConnection fills from the broker's replies, so before any call it
        // is empty and the result is an empty string.
        for (java.util.Map.Entry<String, String> cookie : cookies.entrySet())
        {
            // The separator goes only before the second and later entries, giving for example a=1;
            // b=2.
            header.append(header.length() == 0 ? "" : "; ").append(cookie.getKey()).append('=').append(cookie.getValue());
        }
        return header.toString();
    }

    /** Returns the error message of a call that the broker refuses, or null when it is not refused. */
    ErrorMessage refused(String destination, String operation, Object... arguments) throws Exception
    {
        try
        {
            invoke(destination, operation, arguments);
        }
        catch (ServerStatusException e)
        {
            // The broker's refusal travels as the exception's data, an ErrorMessage carrying the
            // fault string.
            return (ErrorMessage) e.getData();
        }
        // Reached only when invoke returned normally; exceptions other than ServerStatusException
        // still propagate.
        return null;
    }
}
