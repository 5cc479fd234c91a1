/*
 * Each test opens a fresh BlazeDS AMFConnection (the Console subclass) in connect and closes it in
 * close, with a deserialization validator that admits only java, javax and the application's own
 * packages. login sends a Flex LOGIN command with Base64 "user:password". call wraps a
 * RemotingMessage and returns the body of the acknowledgement, and refused expects a
 * ServerStatusException and returns its ErrorMessage. A session belongs to the connection's
 * cookies, so tests that switch users call close, then connect, then login. Tests that change
 * shared data (currency blocks, user status, passwords, mail templates, game play) set it back in
 * finally blocks.
 */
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.util.Config;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoEndPointTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencyOperatorStatusTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencySkinStatusTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencySkinTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.OperatorSkinListTO;
import com.mitatia.rgs.admin.common.business.transferobject.BaseTO;
import com.mitatia.rgs.admin.common.business.transferobject.NameValueTO;
import com.mitatia.rgs.admin.common.business.transferobject.ResponseTO;
import com.mitatia.rgs.admin.contentmanagement.business.transferobject.EmailTemplateTO;
import com.mitatia.rgs.admin.gameconfig.business.model.DenomAmount;
import com.mitatia.rgs.admin.gameconfig.business.model.PayModel;
import com.mitatia.rgs.admin.history.business.transferobject.ChangePwdResultsTO;
import com.mitatia.rgs.admin.history.business.transferobject.HistorySearchCriteriaTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotWinTO;
import com.mitatia.rgs.admin.jackpot.business.transferobject.PBJackpotWinsTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameActivityTO;
import com.mitatia.rgs.admin.search.business.transferobject.SessionDetailsTO;
import com.mitatia.rgs.admin.search.business.transferobject.SessionResultTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameResultsTO;
import com.mitatia.rgs.admin.search.business.transferobject.SearchGameTxnsTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.ChangeUserStatusTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.PermissionGroupMainTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserAdminMainTO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserInformationTO;
import com.mitatia.rgs.common.util.NameValueType;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.util.wsclient.RGSFacade;
import com.mitatia.rgs.test.TestSetup;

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
    /**
     * The connection in use. Tests replace it through close and connect, and userAndRoleManagement
     * saves it and puts it back so that it can hold two sessions in turn.
     */
    private Console mConnection;

    /** BlazeDS's AMF client, telling the session cookie that it keeps. */
    private static class Console extends AMFConnection
    {
        /**
         * Joins the cookies that AMFConnection kept from replies into one Cookie header value,
         * with name=value pairs separated by "; ". For example, cookies A=1 and B=2 give "A=1;
         * B=2". With no cookies it returns an empty string, so a request using it carries no
         * session.
         */
        String cookie()
        {
            StringBuilder cookie = new StringBuilder();
            for (java.util.Map.Entry<String, String> entry : cookies.entrySet())
            {
                cookie.append(cookie.length() == 0 ? "" : "; ").append(entry.getKey()).append('=').append(entry.getValue());
            }
            return cookie.toString();
        }
    }

    @Before
    public void connect() throws Exception
    {
        // A new connection for every test, so no test starts with a session left over from
        // another.
        String url = WebAppServer.url("/messagebroker/amf");
        // the replies hold the admin's transfer objects and the exceptions of refused calls
        ClassDeserializationValidator validator = new ClassDeserializationValidator();
        // The patterns are regular expressions over class names: javax?\..* admits both java.* and
        // javax.*. A reply that names a class outside the patterns fails to deserialize.
        validator.addAllowClassPattern("javax?\\..*");
        validator.addAllowClassPattern("com\\.mitatia\\..*");
        SerializationContext context = SerializationContext.getSerializationContext();
        // The context is passed to connect, so this validator applies to every reply on this
        // connection.
        context.setDeserializationValidator(validator);
        mConnection = new Console();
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
        // The body is the Base64 of "user:password" in UTF-8, for example "admin:admin123". The
        // destination is empty and the client id is "nil" because the connection has no Flex
        // client id yet.
        CommandMessage login = new CommandMessage(CommandMessage.LOGIN_OPERATION);
        login.setMessageId(UUID.randomUUID().toString());
        login.setDestination("");
        login.setHeader(Message.FLEX_CLIENT_ID_HEADER, "nil");
        login.setBody(Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
        // When the login is refused, this call throws ServerStatusException, and
        // loginRefusesWrongPassword catches it.
        return mConnection.call("null", login);
    }

    /** Calls an operation of a remoting destination; returns its result. */
    private Object call(String destination, String operation, Object... arguments) throws Exception
    {
        RemotingMessage message = new RemotingMessage();
        message.setMessageId(UUID.randomUUID().toString());
        message.setDestination(destination);
        message.setOperation(operation);
        // The varargs array becomes the body, one element per parameter of the operation, in
        // order.
        message.setBody(arguments);
        message.setHeader(Message.FLEX_CLIENT_ID_HEADER, "nil");
        Object reply = mConnection.call("null", message);
        // A fault reply throws from call before this cast, so only acknowledgements get here;
        // refused depends on that.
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
            // The ErrorMessage carries faultCode and faultString, which the tests compare with the
            // server's message keys.
            return (ErrorMessage) e.getData();
        }
        // Reached only when the call returned normally. fail throws, so the null return is never
        // used.
        fail(destination + "." + operation + " was not refused");
        return null;
    }

    @Test
    public void callWithoutSessionIsRefused() throws Exception
    {
        // Nobody has logged in on this connection, so the broker answers AUTH_ERROR with the
        // session-expired key instead of running the operation.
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
            // refused with the key that the login maps for the case
            assertEquals("error.invalid.password", ((ErrorMessage) e.getData()).faultString);
            // After the failed login the connection still has no session, so a later call is
            // refused too.
            assertEquals("AUTH_ERROR", refused("userAdminService", "getGroups").faultCode);
        }
        try
        {
            login("nobody", "wrong");
            fail("login of an unknown user succeeded");
        }
        catch (ServerStatusException e)
        {
            // An unknown user gets a different key from a known user with a wrong password.
            assertEquals("error.invalid.username", ((ErrorMessage) e.getData()).faultString);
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
        assertEquals(3, skin.getEndPointList().size());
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
            // The summary lists USD and then EUR, each with its number of blocked skins, and only
            // EUR counts one.
            assertEquals("USD", ((CurrencySkinTO) summary.get(0)).getCurrencyCode());
            assertEquals(0, ((CurrencySkinTO) summary.get(0)).getNumBlockedSkins());
            assertEquals("EUR", ((CurrencySkinTO) summary.get(1)).getCurrencyCode());
            assertEquals(1, ((CurrencySkinTO) summary.get(1)).getNumBlockedSkins());
            List<?> operators = (List<?>) call("currencyService", "getCurrencySkinStatus",
                    new ArrayList<String>(Arrays.asList("EUR")));
            CurrencyOperatorStatusTO operator = (CurrencyOperatorStatusTO) operators.get(0);
            assertEquals("OPR1", operator.getOperatorCode());
            // OPR1 has only the skin SKN1, so blocking that skin also shows the operator as
            // blocked.
            assertEquals("Y", operator.getIsOperatorBlocked());
            assertEquals("Y", operator.getChildren().get(0).getSkinBlockedInd());
        }
        finally
        {
            status.setAllowInd(Boolean.TRUE);
            call("currencyService", "updateCurrencySkinStatus", status);
        }
        // After the finally block allows EUR again, it counts no blocked skins.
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
        // User id 2 is ops: after this change the list below shows ops:SUSP, and passwordService
        // is also called with 2 for ops.
        suspend.setAdminUserId("2");
        suspend.setStatusCode("SUSP");
        suspend.setReason("left the company");
        // The operation takes a list so that several users can change at once, and answers TRUE
        // when the change is saved.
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

            // Keeps the admin session while connect puts a new connection in mConnection for the
            // ops attempt. The inner finally closes that connection and puts the admin's back, so
            // the reactivation below runs as admin.
            Console admin = mConnection;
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
            // Reactivates ops with the same transfer object even when an assertion failed, so
            // later logins as ops still work.
            suspend.setStatusCode("ACTV");
            call("userAdminService", "updateUserStatus", new ArrayList<ChangeUserStatusTO>(Arrays.asList(suspend)));
        }
        // A fresh session shows that ops can log in again. A refusal would throw and fail the
        // test.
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
            // The arguments are the user id 2, the name, the current password, then the new
            // password twice. The wrong current password gives faultCode incorrectPassword and
            // changes nothing, as the next call still uses ops123.
            call("passwordService", "updatePassword", 2, "ops", "wrong", "ops456", "ops456");
            fail("a wrong current password was accepted");
        }
        catch (ServerStatusException e)
        {
            assertEquals("incorrectPassword", ((ErrorMessage) e.getData()).faultCode);
        }
        // Changes ops to ops456. The finally block sets ops123 again on whichever connection is
        // current, which after a successful login is the new ops session.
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

    @Test
    public void forgotPasswordAndBundleWithoutSession() throws Exception
    {
        // the console's texts, with the footer and the admin settings, before any login
        java.util.Map<String, String> texts = new java.util.HashMap<String, String>();
        // loadResourceBundle answers NameValueTO pairs, which are folded into a map by key so that
        // single entries can be checked.
        for (Object entry : (List<?>) call("resourcesService", "loadResourceBundle", "adminConsole"))
        {
            texts.put(((NameValueTO) entry).getName(), ((NameValueTO) entry).getValue());
        }
        assertEquals("RGS", texts.get("footer.copyright.owner"));
        assertEquals("1800", texts.get("rgs.admin.session.timeout.seconds"));
        assertTrue(texts.containsKey("error.login.your.session.has.expired"));

        // TestSetup.smtp provides the GreenMail server that receives the reset mail. It is stopped
        // in the finally block.
        GreenMail smtp = TestSetup.smtp();
        try
        {
            ResponseTO reply = (ResponseTO) call("passwordService", "forgotPassword", "ops", "ops@rgs.example");
            assertTrue(reply.isSuccess());
            // Waits up to 10 seconds for one mail.
            assertTrue(smtp.waitForIncomingEmail(10000, 1));
            MimeMessage mail = smtp.getReceivedMessages()[0];
            assertEquals("ops@rgs.example", mail.getAllRecipients()[0].toString());
            assertEquals("RGS console password reset: LOCAL", mail.getSubject());
            // Takes the first run of non-space characters after "temporary password is " in the
            // mail body as the temporary password.
            Matcher password = Pattern.compile("temporary password is (\\S+)").matcher(GreenMailUtil.getBody(mail));
            assertTrue(password.find());

            // the temporary password logs in; the user sets the old one again
            login("ops", password.group(1));
            call("passwordService", "updatePassword", 2, "ops", password.group(1), "ops123", "ops123");
        }
        finally
        {
            smtp.stop();
        }
        // a user name with another user's address is refused
        close();
        connect();
        mConnection.setInstantiateTypes(false);
        assertEquals("error.forgot.password.username.email",
                refused("passwordService", "forgotPassword", "ops", "admin@rgs.example").faultString);
    }

    @Test
    public void exportCsv() throws Exception
    {
        login("admin", "admin123");
        // exportCSV returns a link to the file kept on the server, not the CSV content itself.
        String link = (String) call("exportDataService", "exportCSV", "skin,currency\nSKN1,USD\n", "skins.csv");
        // The download sends this session's cookie. The same link without a cookie answers 404
        // below, so the file belongs to the session.
        WebAppServer.Reply file = WebAppServer.request("GET", link, null, null, "Cookie", mConnection.cookie());
        assertEquals(200, file.status);
        assertEquals("skin,currency\nSKN1,USD\n", file.body);
        assertEquals("attachment; filename=\"skins.csv\"", file.header("Content-Disposition"));
        // another session does not get it
        assertEquals(404, WebAppServer.request("GET", link, null, null).status);
    }

    @Test
    public void playerActivityAndJackpotWins() throws Exception
    {
        login("admin", "admin123");

        // the console's quick searches: the sessions and game transactions of a player (in the skin), of a
        // session, of a game transaction and of one of its outcomes
        List<?> sessions = (List<?>) call("searchWrapper", "quickSearchSessions", "UNIQUE_ID", "SKN1", "player1");
        assertEquals(1, sessions.size());
        SearchGameResultsTO session = (SearchGameResultsTO) sessions.get(0);
        assertEquals("Lucky Sevens", session.getGameTitle());
        assertEquals(3, session.getGameTxnNum());
        assertEquals(4.0, session.getHandle(), 0.001);
        assertEquals(5.5, session.getWinAmount(), 0.001);
        // Session 10 has transactions 20, 21 and 22, as the rows below show, and transaction 22 is
        // listed first.
        List<?> txns = (List<?>) call("searchWrapper", "quickSearchGameTxns", "SESSION_ID", "10", null);
        assertEquals(3, txns.size());
        assertEquals(Long.valueOf(22), ((SearchGameTxnsTO) txns.get(0)).getTxnID());
        assertEquals(3, ((List<?>) call("searchWrapper", "quickSearchGameTxns", "UNIQUE_ID", "SKN1", "player1")).size());
        // Session 10, transaction 21 and outcome OUT-21-1 each lead back to session 10. The
        // transaction search by transaction or outcome narrows to transaction 21 alone.
        for (String[] search : new String[][] { { "SESSION_ID", "10" }, { "GAMETXN_ID", "21" }, { "GAMEOUTCOME_ID", "OUT-21-1" } })
        {
            sessions = (List<?>) call("searchWrapper", "quickSearchSessions", search[0], search[1], null);
            // The search type is used as the assertion message, so a failure names the case.
            assertEquals(search[0], 1, sessions.size());
            assertEquals(search[0], 10, ((SearchGameResultsTO) sessions.get(0)).getSessionID());
            if (!"SESSION_ID".equals(search[0]))
            {
                txns = (List<?>) call("searchWrapper", "quickSearchGameTxns", search[0], search[1], null);
                assertEquals(search[0], 1, txns.size());
                assertEquals(search[0], Long.valueOf(21), ((SearchGameTxnsTO) txns.get(0)).getTxnID());
            }
        }
        SearchGameActivityTO criteria = new SearchGameActivityTO();
        criteria.setCasinoSkinCode("SKN1");
        criteria.setUniqueID("player1");
        List<?> activity = (List<?>) call("searchActivityService", "searchGameActivity", criteria);
        assertEquals(1, activity.size());
        assertEquals(3, ((SearchGameResultsTO) activity.get(0)).getGameTxnNum());
        assertEquals("Y", ((SearchGameResultsTO) activity.get(0)).getJackpotWinStatus());
        // the session's page: its transactions, each from the statement's index-aligned arrays
        SessionDetailsTO details = (SessionDetailsTO) call("searchActivityService", "loadSessionDetails", 10,
                ((SearchGameResultsTO) activity.get(0)).getPartitionDT());
        // Each row becomes "txn:status:handle:jackpot status", so a single list comparison checks
        // all three transactions and their order.
        List<String> rows = new ArrayList<String>();
        for (Object each : details.getSessionDetailsList())
        {
            SessionResultTO row = (SessionResultTO) each;
            rows.add(row.getTxnID().intValue() + ":" + row.getStatus() + ":" + row.getHandle().intValue() + ":"
                    + row.getJackpotWinStatus());
        }
        assertEquals(Arrays.asList("20:COMP:2:L", "21:PPP:1:N", "22:PROG:1:P"), rows);

        // the PowerBucks win that waits for approval
        PBJackpotWinsTO wins = (PBJackpotWinsTO) ((BaseTO) call("jackpotService", "loadPBJackpotWins")).getResultObj();
        assertEquals(1, wins.getResentWinsList().size());
        PBJackpotWinTO win = wins.getResentWinsList().get(0);
        assertEquals(50, win.getJackpotTxnId());
        assertEquals("player1", win.getUniqueIdentifier());
        assertEquals(250, win.getActualAwardAmount(), 0.001);
        assertEquals(0, wins.getPastWinsList().size());
    }

    /** Returns the template of the id in the console's list. */
    private static EmailTemplateTO template(List<?> templates, int templateId)
    {
        // Searches the list by id. fail throws AssertionError, so the null return is never used.
        for (Object each : templates)
        {
            if (((EmailTemplateTO) each).getTemplateId() == templateId)
            {
                return (EmailTemplateTO) each;
            }
        }
        fail("no template " + templateId);
        return null;
    }

    @Test
    public void gameConfigAndMailTemplates() throws Exception
    {
        login("admin", "admin123");

        // Operators come back as NameValueType, with the display name as the name and the operator
        // code as the value.
        List<?> operators = (List<?>) call("lookupService", "getAllOperators");
        assertEquals("Demo Operator=OPR1", ((NameValueType) operators.get(0)).getName() + "="
                + ((NameValueType) operators.get(0)).getValue());
        List<?> payModels = (List<?>) call("gameConfigService", "getPayModels", 100);
        // The description joins the pay model's software id with its percentage.
        assertEquals("200-0001-001 - 95.5%", ((PayModel) payModels.get(0)).getDescription());
        assertEquals(20, ((PayModel) payModels.get(0)).getMaxPayline());
        // Game 100 has two minimum denominations in USD, and the lowest, 0.01, comes first.
        List<?> denoms = (List<?>) call("gameConfigService", "getMinDenomList", "USD", 100);
        assertEquals(2, denoms.size());
        assertEquals(0.01, ((DenomAmount) denoms.get(0)).getDenomAmt(), 0.0001);

        // the mail templates as the console's editor shows them (the cc/bcc of a skin included)
        List<?> templates = (List<?>) call("contentManagementService", "templateListForCategory", "SYSTEM");
        assertEquals("RGS: RESET PASSWORD - TEMPORARY PASSWORD", template(templates, 3).getEmailTemplateName());
        assertEquals(false, template(templates, 2).getEnabledInd());
        // The skin's copy of template 1 keeps the __SKINCODE__ placeholder in its subject and
        // carries the skin's bcc address.
        EmailTemplateTO template = (EmailTemplateTO) call("contentManagementService", "loadSkinEmailTemplate", 1, "SKN1");
        assertEquals("URGENT - __SKINCODE__ POWERBUCKS WIN", template.getSubject());
        assertEquals("audit@rgs.example", template.getBccAddress());

        // a template edited and enabled through the console, then set back
        template = (EmailTemplateTO) call("contentManagementService", "loadEmailTemplate", 2);
        // The loaded transfer object gets its id and editing user before the save.
        // saveEmailTemplate stores the edited fields, and saveEmailTemplatesStatus then takes a
        // list and stores each template's enabled flag.
        template.setTemplateId(2);
        template.setDescription("all casinos");
        template.setUserId(1);
        template.setEnabledInd(true);
        assertEquals(Boolean.TRUE, call("contentManagementService", "saveEmailTemplate", template));
        call("contentManagementService", "saveEmailTemplatesStatus", new ArrayList<EmailTemplateTO>(Arrays.asList(template)));
        try
        {
            EmailTemplateTO saved = template((List<?>) call("contentManagementService",
                    "templateListForCategory", "SYSTEM"), 2);
            assertEquals("all casinos", saved.getDescription());
            assertTrue(saved.getEnabledInd());
        }
        finally
        {
            // The finally block sets back only the enabled flag; the description "all casinos"
            // stays saved.
            template.setEnabledInd(false);
            call("contentManagementService", "saveEmailTemplatesStatus", new ArrayList<EmailTemplateTO>(Arrays.asList(template)));
        }
    }

    @Test
    public void passwordHistory() throws Exception
    {
        login("ops", "ops123");
        // Changes the password away and back, so ops ends with ops123 and the history holds two
        // changes.
        call("passwordService", "updatePassword", 2, "ops", "ops123", "ops789", "ops789");
        call("passwordService", "updatePassword", 2, "ops", "ops789", "ops123", "ops123");
        close();
        connect();
        login("admin", "admin123");
        // The search window runs from one hour before now to one hour after (3600000 ms each way),
        // which covers the changes just made.
        HistorySearchCriteriaTO criteria = new HistorySearchCriteriaTO();
        criteria.setUserName("ops");
        criteria.setStartDate(new java.util.Date(System.currentTimeMillis() - 3600000L));
        criteria.setEndDate(new java.util.Date(System.currentTimeMillis() + 3600000L));
        // The second argument limits the result to 1 record: two changes match, so one is returned
        // and getExceedRecordLimit is true.
        List<?> history = (List<?>) call("historySearchService", "getChangePasswordHistoryResults", criteria, 1);
        assertEquals(1, history.size());
        ChangePwdResultsTO change = (ChangePwdResultsTO) history.get(0);
        assertEquals("ops", change.getUserName());
        assertEquals("Change", change.getAction());
        assertEquals("OPR1", change.getOperatorCode());
        assertTrue(change.getExceedRecordLimit());
    }

    @Test
    public void rgsWebServiceCalls() throws Exception
    {
        // the RGS web service of this web application, as the console's server reaches it
        String service = "<wsdlURLList>" + WebAppServer.url("/RGSWebService") + "</wsdlURLList><wsdlURL>"
                + WebAppServer.url("/RGSWebService") + "</wsdlURL><wsuser>ws-admin</wsuser><wspassword>ws-admin</wspassword>";
        // Both configuration sections get the same fragment with this web application's
        // RGSWebService URL and credentials, so the console's server reaches this web application.
        Config.addSectionNode(RGSFacade.kCacheServerDetails, TreeBuilder.build(XMLToDataNode.getStandardInstance()
                .parse("<cacheServerDetails>" + service + "</cacheServerDetails>")));
        Config.addSectionNode(RGSFacade.kRgswsDetails, TreeBuilder.build(XMLToDataNode.getStandardInstance()
                .parse("<rgsWebServiceDetails>" + service + "</rgsWebServiceDetails>")));
        login("admin", "admin123");
        call("cacheInvalidationService", "invalidateCache");

        // game play disabled for all: the RGS web service ends every session and the state goes to
        // disabled (0) through in progress (1); enabled (2) again afterwards
        assertEquals(2, call("globalSettingsService", "getGamePlayStatus"));
        assertEquals(Boolean.TRUE, call("globalSettingsService", "disableGamePlay", 1));
        try
        {
            Object status = call("globalSettingsService", "getGamePlayStatus");
            // Polls up to 100 times, 100 ms apart, which is about ten seconds. Every status seen
            // before 0 must be 1, so any other value fails at once.
            for (int i = 0; i < 100 && !Integer.valueOf(0).equals(status); i++)
            {
                assertEquals(1, status);
                Thread.sleep(100);
                status = call("globalSettingsService", "getGamePlayStatus");
            }
            assertEquals(0, status);
        }
        finally
        {
            // Game play is enabled again even when the polling failed.
            assertEquals(Boolean.TRUE, call("globalSettingsService", "enableGamePlay", 1));
        }
        assertEquals(2, call("globalSettingsService", "getGamePlayStatus"));

        // the operator's end point validates while its wallet server answers, and not once it is down
        stub.xt.XTOperatorServer operator = new stub.xt.XTOperatorServer(0, new java.math.BigDecimal("10.00"));
        CasinoEndPointTO endPoint = new CasinoEndPointTO();
        endPoint.setOperatorCode("OPR1");
        endPoint.setHostName("127.0.0.1");
        endPoint.setPort(operator.getPort());
        endPoint.setSSLInd(Boolean.FALSE);
        endPoint.setIntegrationMode("XT1");
        endPoint.setSelectedVersionName("V1");
        endPoint.setImplTypeCode("XT1_V1_REST");
        endPoint.setUsername("rgs");
        endPoint.setPassword("secret");
        try
        {
            // The call must return without throwing while the server answers.
            call("endPointService", "validateEndpoint", endPoint, "xt/heartbeat", "xt1HeartBeat");
        }
        finally
        {
            operator.stop();
        }
        // Once the server has stopped, the same end point is refused. Type instantiation is turned
        // off so that the fault's faultString can be read as a plain value.
        mConnection.setInstantiateTypes(false);
        ErrorMessage error = refused("endPointService", "validateEndpoint", endPoint, "xt/heartbeat", "xt1HeartBeat");
        assertEquals("message.validation.failure", error.faultString);
    }
}
