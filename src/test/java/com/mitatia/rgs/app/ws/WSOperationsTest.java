package com.mitatia.rgs.app.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.Principal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.ws.EndpointReference;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;

import com.mitatia.rgs.app.war.ws.ArrayOfWSParamLiteral;
import com.mitatia.rgs.app.war.ws.RGSWebService;
import com.mitatia.rgs.app.war.ws.WSException;
import com.mitatia.rgs.app.war.ws.WSParam;
import com.mitatia.rgs.app.war.ws.WSResponse;
import com.mitatia.rgs.app.war.ws.WSResponseParam;
import com.mitatia.rgs.app.war.ws.WSResponseParams;
import com.mitatia.rgs.test.DataGridMember;
import com.mitatia.rgs.test.TestSetup;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.talrolin.framework.datagrid.DataGridProxy;

/**
 * The WS operations, each through RGSWebService.InvokeOperation as the JAX-WS endpoint
 * runs it, against the seeded database (skin SKN1 of operator OPR1, player1 with session 10).
 */
public class WSOperationsTest {

    @BeforeClass
    public static void start() throws Exception {
        // the settings (game data from the database) and the data grid the operations use
        RgsCommonEnv.initialize();
        // the game data of the cache (gamedatasource 1: CacheData over the seeded database)
        TestSetup.cachedGameData();
        DataGridMember.start();
    }

    /** The message context of a call: the container sets no user name in it. */
    @SuppressWarnings("serial")
    private static final class Context extends HashMap<String, Object> implements MessageContext {
        public void setScope(String name, Scope scope) {
        }

        public Scope getScope(String name) {
            return Scope.APPLICATION;
        }
    }

    /** The web service as the container runs it, with the caller's name in its context. */
    private static RGSWebService service(final String user) {
        return new RGSWebService() {
            @Override
            protected WebServiceContext getContext() {
                return new WebServiceContext() {
                    public MessageContext getMessageContext() {
                        return new Context();
                    }

                    public Principal getUserPrincipal() {
                        return () -> user;
                    }

                    public boolean isUserInRole(String role) {
                        return "SKN1".equals(role) || "OPR1".equals(role);
                    }

                    public EndpointReference getEndpointReference(Element... params) {
                        return null;
                    }

                    public <T extends EndpointReference> T getEndpointReference(Class<T> clazz, Element... params) {
                        return null;
                    }
                };
            }
        };
    }

    private static WSResponse invoke(String user, String operation, String... nameValues) throws WSException {
        ArrayOfWSParamLiteral params = new ArrayOfWSParamLiteral();
        for (int i = 0; i < nameValues.length; i += 2) {
            WSParam p = new WSParam();
            p.setName(nameValues[i]);
            p.setValue(nameValues[i + 1]);
            params.getWSParam().add(p);
        }
        return service(user).InvokeOperation(operation, params);
    }

    private static Map<String, String> first(WSResponse response) {
        Map<String, String> values = new LinkedHashMap<String, String>();
        if (!response.getWSResponseParams().isEmpty()) {
            WSResponseParams row = response.getWSResponseParams().get(0);
            for (WSResponseParam p : row.getWSResponseParam()) {
                values.put(p.getKey(), p.getValue());
            }
        }
        return values;
    }

    private static void assertSuccess(WSResponse r) {
        assertEquals(r.getErrorCode() + " " + r.getErrorMessage(), "Success", r.getWSOperationStatus());
    }

    /** heartbeat and rgsBalance answer for a known skin and player; an unknown skin gets the skin error. */
    @Test
    public void playerOperations() throws Exception {
        WSResponse beat = invoke("rvb", "heartbeat", "skinCode", "skn1");
        assertSuccess(beat);
        assertTrue(first(beat).toString(), !first(beat).isEmpty());

        WSResponse balance = invoke("rvb", "rgsBalance", "skinCode", "SKN1", "uniqueId", "player1");
        assertSuccess(balance);
        assertEquals("0.0", first(balance).get("balance"));

        WSResponse unknownSkin = invoke("rvb", "heartbeat", "skinCode", "NOSKIN");
        assertEquals("Fail", unknownSkin.getWSOperationStatus());
    }

    /** activeSessionList, getSessionInfo and gameInProgress read the seeded session of player1;
     * getSessionInfo needs a session id or a period. */
    @Test
    public void sessionOperations() throws Exception {
        WSResponse sessions = invoke("rvb", "activeSessionList", "nsCode", "opr1");
        assertSuccess(sessions);
        // the seeded sessions in the order of their ids: player1's session 10 first
        assertEquals("player1", first(sessions).get("uniqueId"));

        WSResponse info = invoke("rvb", "getSessionInfo", "skinCode", "SKN1", "uniqueId", "player1", "sessionId", "10");
        assertSuccess(info);
        // neither a session nor a period: refused with 2007
        assertEquals("2007", invoke("rvb", "getSessionInfo", "skinCode", "SKN1", "uniqueId", "player1").getErrorCode());

        WSResponse gip = invoke("rvb", "gameInProgress", "skinCode", "SKN1", "uniqueId", "player1");
        assertSuccess(gip);
    }

    /** gameList renders the skin's games; gameListL10n, when a game has no Flash texts, fails and keeps no list. */
    @Test
    public void gameList() throws Exception {
        WSResponse games = invoke("rvb", "gameList", "skinCode", "SKN1");
        assertSuccess(games);
        assertTrue(games.getWSResponseParams().size() > 0);

        TestSetup.update("DELETE FROM config_text WHERE config_text_id = 901");
        assertEquals("Fail", invoke("rvb", "gameListL10n", "skinCode", "SKN1").getWSOperationStatus());
        assertNull(DataGridProxy.getInstance().getMap("GAMELIST_MAP").get("SKN1GAMELISTV2WSV1"));
    }

    /** cacheInvalidation is an ADMIN operation: ws-admin may run it, a player-side caller may not. */
    @Test
    public void adminOperations() throws Exception {
        assertSuccess(invoke("ws-admin", "cacheInvalidation"));
        try {
            invoke("rvb", "cacheInvalidation");
            fail("an ADMIN operation ran for a non-admin caller");
        } catch (WSException expected) {
        }
    }

    /** endpointValidation sends a heartbeat through the XT REST proxy to the operator's endpoint
     * (the operator stand-in): a live endpoint passes, one where nothing answers fails. */
    @Test
    public void endpointValidation() throws Exception {
        stub.xt.XTOperatorServer operator = new stub.xt.XTOperatorServer(0, new java.math.BigDecimal("10.00"));
        try {
            String url = "http://127.0.0.1:" + operator.getPort() + "/xt/heartbeat";
            assertSuccess(invoke("ws-admin", "endpointValidation", "endpointUrl", url, "methodName", "xt1HeartBeat",
                    "integrationMode", "XT1", "versionName", "V1", "implType", "XT1_V1_REST", "username", "rgs",
                    "password", "secret", "opCode", "OPR1"));
        } finally {
            operator.stop();
        }
        WSResponse down = invoke("ws-admin", "endpointValidation", "endpointUrl", "http://127.0.0.1:" + operator.getPort()
                + "/xt/heartbeat", "methodName", "xt1HeartBeat", "integrationMode", "XT1", "versionName", "V1", "implType",
                "XT1_V1_REST", "username", "rgs", "password", "secret", "opCode", "OPR1");
        assertEquals("Fail", down.getWSOperationStatus());
    }

    /** An unknown operation and a missing required parameter are faults. */
    @Test
    public void refusedCalls() throws Exception {
        try {
            invoke("rvb", "noSuchOperation", "skinCode", "SKN1");
            fail("unknown operation ran");
        } catch (WSException expected) {
        }
        try {
            invoke("rvb", "rgsBalance", "skinCode", "SKN1");
            fail("rgsBalance ran without uniqueId");
        } catch (WSException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("uniqueId"));
        }
    }
}
