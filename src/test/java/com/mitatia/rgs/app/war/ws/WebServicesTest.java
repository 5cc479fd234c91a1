package com.mitatia.rgs.app.war.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.rgs.app.authorization.MobileLocStatus;
import com.mitatia.rgs.app.authorization.MobileResponseStatusEnum;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;
import com.talrolin.framework.datagrid.DataGridProxy;
import com.talrolin.microservice.common.vo.FlowRequest;
import com.talrolin.microservice.common.vo.FlowResponse;
import com.talrolin.microservice.common.voserializer.VoSerializerFactory;
import com.talrolin.microservice.common.voserializer.VoSerializerFactory.VoType;

/**
 * The web services as the web application publishes them (JAX-WS RI endpoints of
 * WEB-INF/sun-jaxws.xml, the eInstant catalogue servlet), called over HTTP with SOAP, XML or a query
 * by users of the container's realm (WEB-INF/realm.properties), against the seeded data (skin SKN1
 * of operator OPR1, player1 with an active session and a game in progress).
 */
public class WebServicesTest {

    private static final String T = "http://www.talrolin.com/rgs/ws/v2/";
    private static final String TT = "http://talrolin.com/rgs/ws/v2/";

    @BeforeClass
    public static void start() throws Exception {
        WebAppServer.url("/");
        // the skins come from the local XML game data (gamedatasource 0): the database source's
        // skin lookup (001 DbData.getSkin) is still empty
        String game = new String(Files.readAllBytes(Paths.get(WebServicesTest.class.getResource("/gameconfig.xml").toURI())),
                StandardCharsets.UTF_8).replace("<gamedatasource>2</gamedatasource>", "<gamedatasource>0</gamedatasource>");
        File config = File.createTempFile("gameconfig", ".xml");
        config.deleteOnExit();
        Files.write(config.toPath(), game.getBytes(StandardCharsets.UTF_8));
        XMLConfigLoader.loadXMLFile(config.getPath());
    }

    private static String[] login(String user) {
        return new String[] {"Authorization",
            "Basic " + Base64.getEncoder().encodeToString((user + ":" + user).getBytes(StandardCharsets.UTF_8)),
            "SOAPAction", "\"\""};
    }

    /** Posts a SOAP 1.1 request with the body element to the path, as the user. */
    private static Reply soap(String user, String path, String body) throws Exception {
        return WebAppServer.request("POST", path, "text/xml; charset=utf-8",
                "<e:Envelope xmlns:e=\"http://schemas.xmlsoap.org/soap/envelope/\"><e:Body>" + body + "</e:Body></e:Envelope>",
                login(user));
    }

    /** A document/literal request element in the namespace, with the child elements (name, value pairs). */
    private static String element(String ns, String name, String... children) {
        StringBuilder xml = new StringBuilder("<r:").append(name).append(" xmlns:r=\"").append(ns).append("\">");
        for (int i = 0; i + 1 < children.length; i += 2) {
            xml.append('<').append(children[i]).append('>').append(children[i + 1]).append("</").append(children[i]).append('>');
        }
        return xml.append("</r:").append(name).append('>').toString();
    }

    /** The text of the first element of that (local) name in the reply, or null. */
    private static String value(Reply reply, String name) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + ">([^<]*)</").matcher(reply.body);
        return m.find() ? m.group(1) : null;
    }

    /** InvokeOperation of the RPC service (v1) with the parameters (name, value pairs). */
    private static Reply invoke(String user, String operation, String... params) throws Exception {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            list.append("<WSParam><Name>").append(params[i]).append("</Name><Value>").append(params[i + 1]).append("</Value></WSParam>");
        }
        return soap(user, "/RGSWebService", "<w:InvokeOperation xmlns:w=\"http://com.mitatia.rgs.services/WSOperation\"><operationName>"
                + operation + "</operationName><paramList>" + list + "</paramList></w:InvokeOperation>");
    }

    /** Heartbeat answers a known skin with its time, refuses an unknown skin, and needs a login in ws-role. */
    @Test
    public void heartbeat() throws Exception {
        Reply beat = soap("opr1", "/Heartbeat", element(T + "heartbeat", "Heartbeat", "skinCode", "SKN1"));
        assertEquals(beat.body, 200, beat.status);
        assertEquals("SUCCESS", value(beat, "status"));
        assertTrue(beat.body, value(beat, "timestamp") != null);

        assertEquals("INVALID_SKIN", value(soap("opr1", "/Heartbeat", element(T + "heartbeat", "Heartbeat", "skinCode", "NOSKIN")), "status"));
        assertEquals(401, WebAppServer.request("POST", "/Heartbeat", "text/xml", "<x/>").status);
    }

    /** The game lists answer for the skin (V1, TCS, V2); the detail list wants a channel, presentation or software id. */
    @Test
    public void gameLists() throws Exception {
        assertEquals("SUCCESS", value(soap("opr1", "/GameList", element(TT + "gamelist", "GameList", "skinCode", "SKN1")), "status"));
        assertEquals("SUCCESS", value(soap("opr1", "/TCSGameList", element(TT + "tcsgamelist", "GameList", "skinCode", "SKN1")), "status"));
        assertEquals("SUCCESS", value(soap("opr1", "/GameListV2", element(TT + "GameListV2", "GameListV2", "skinCode", "SKN1")), "status"));
        assertEquals("FAILURE", value(soap("opr1", "/GameListDetail", element(TT + "GameListDetail", "GameListDetail", "skinCode", "SKN1")), "status"));
    }

    /** GameInProgress (V1, V5) reports the player's pending game. */
    @Test
    public void gameInProgress() throws Exception {
        Reply gip = soap("opr1", "/GameInProgress", element(TT + "gameinprogress", "GameInProgress", "skinCode", "SKN1", "uniqueId", "player1"));
        assertEquals("SUCCESS", value(gip, "status"));
        assertEquals("true", value(gip, "currentlyPlaying"));
        assertEquals("Lucky Sevens", value(gip, "gameTitle"));
        assertEquals("1.00", value(gip, "pendingWager"));
        assertEquals("SUCCESS", value(soap("opr1", "/GameInProgressV5",
                element(TT + "GameInProgressV5", "GameInProgressV5", "skinCode", "SKN1", "uniqueId", "player1")), "status"));
    }

    /** ActiveSessionList (V1, V3) lists the operator's sessions; a skin of another operator is refused. */
    @Test
    public void activeSessionLists() throws Exception {
        Reply v1 = soap("opr1", "/ActiveSessionList", element(T + "activesessions", "ActiveSessionList", "skinCode", "SKN1", "nsCode", "OPR1"));
        assertEquals("SUCCESS", value(v1, "status"));
        assertEquals("player1", value(v1, "uniqueId"));
        assertEquals("500.0", value(v1, "balance"));
        Reply v3 = soap("opr1", "/ActiveSessionListV3", element(T + "ActiveSessionListV3", "ActiveSessionListV3", "skinCode", "SKN1", "nsCode", "OPR1"));
        assertEquals("INT", value(v3, "channel"));
        assertEquals("INVALID_OPERATOR", value(soap("opr1", "/ActiveSessionList",
                element(T + "activesessions", "ActiveSessionList", "skinCode", "SKN1", "nsCode", "OPR9")), "status"));
    }

    /** ActiveOperConfigList lists the operator configurations of the data grid's set. */
    @Test
    public void activeOperConfigList() throws Exception {
        Set<Integer> active = WebAppServer.dataGrid().getSet("ActiveOperConfigList");
        active.add(7);
        Reply list = soap("ws-admin", "/ActiveOperConfigList", element(T + "ActiveOperConfigList", "ActiveOperConfigList"));
        assertEquals("SUCCESS", value(list, "status"));
        assertEquals("7", value(list, "operConfigId"));
    }

    /** TerminateSession refuses a player the skin does not know (the termination itself needs the
     * RGSManager processor chain). */
    @Test
    public void sessionTermination() throws Exception {
        assertEquals("UNKNOWN_PLAYER", value(soap("opr1", "/TerminateSession",
                element(T + "terminatesession", "TerminateSession", "skinCode", "SKN1", "uniqueId", "nobody")), "status"));
    }

    /** InvokeOperation (v1, RPC and the alternate document service) runs 009's operations by name,
     * ADMIN ones for ws-admin only, the others for ws-admin or a caller in the skin's or operator's role. */
    @Test
    public void invokeOperation() throws Exception {
        Reply beat = invoke("opr1", "heartbeat", "skinCode", "skn1");
        assertEquals("Success", value(beat, "WSOperationStatus"));
        assertEquals("timeInMillis", value(beat, "Key"));
        Reply alternate = soap("opr1", "/RGSAlternateWebService", "<w:InvokeOperation xmlns:w=\"http://com.mitatia.rgs.services/AlternateWSOperation\">"
                + "<arg0>heartbeat</arg0><arg1><WSParam><Name>skinCode</Name><Value>SKN1</Value></WSParam></arg1></w:InvokeOperation>");
        assertEquals("Success", value(alternate, "WSOperationStatus"));

        Reply sessions = invoke("opr1", "activeSessionList", "nsCode", "OPR1");
        assertEquals("Success", value(sessions, "WSOperationStatus"));
        assertTrue(sessions.body, sessions.body.contains("<Value>player1</Value>"));
        assertEquals("Success", value(invoke("opr1", "rgsBalance", "skinCode", "SKN1", "uniqueId", "player1"), "WSOperationStatus"));
        assertEquals("Success", value(invoke("opr1", "gameInProgress", "skinCode", "SKN1", "uniqueId", "player1"), "WSOperationStatus"));
        assertEquals("2007", value(invoke("opr1", "getSessionInfo", "skinCode", "SKN1", "uniqueId", "player1"), "ErrorCode"));

        assertEquals("Success", value(invoke("ws-admin", "cacheInvalidation"), "WSOperationStatus"));
        Reply refused = invoke("opr1", "cacheInvalidation");
        assertEquals(500, refused.status);
        assertTrue(refused.body, refused.body.contains("not available"));
        // an unknown skin is an answer with code 2001, not a fault
        assertEquals("2001", value(invoke("opr1", "rgsBalance", "skinCode", "SKN9", "uniqueId", "player1"), "ErrorCode"));
    }

    /** The RESTful provider runs the service of platform-services.xml named by the path; an unknown
     * service is an exception document with number 1200. */
    @Test
    public void restProvider() throws Exception {
        Reply beat = WebAppServer.request("POST", "/rest/heartbeat/heartbeat/v1", "application/xml",
                "<heartbeatRequest><skinCode>SKN1</skinCode></heartbeatRequest>", login("opr1"));
        assertEquals(beat.body, 200, beat.status);
        assertEquals("SUCCESS", value(beat, "status"));
        Reply gip = WebAppServer.request("POST", "/rest/gameInProgress/gameInProgress/v5", "application/xml",
                "<gameInProgressV5Request><skinCode>SKN1</skinCode><uniqueId>player1</uniqueId></gameInProgressV5Request>", login("opr1"));
        assertTrue(gip.body, gip.body.contains("gameInProgressV5Response"));
        assertEquals("SUCCESS", value(gip, "status"));

        Reply unknown = WebAppServer.request("POST", "/rest/nosuch/heartbeat/v1", "application/xml",
                "<heartbeatRequest><skinCode>SKN1</skinCode></heartbeatRequest>", login("opr1"));
        assertEquals("1200", value(unknown, "number"));
    }

    /** EndpointStatus refuses an operator configuration that the data does not hold. */
    @Test
    public void endpointStatus() throws Exception {
        assertEquals("INVALID_OPERATOR_CONFIG_ID", value(soap("ws-admin", "/EndpointStatus",
                element(T + "EndpointStatus", "EndpointStatus", "operConfigId", "99")), "status"));
    }

    /** NsJackpotMeter answers the meters of a known skin's games (none without a jackpot server) and refuses an unknown skin. */
    @Test
    public void jackpotMeter() throws Exception {
        String ns = "http://talrolin.com/rgs/ws/v2/NsJackpotMeter";
        assertEquals("SUCCESS", value(soap("opr1", "/NsJackpotMeter", element(ns, "jackpotMeterRequest", "skinCode", "SKN1", "channel", "INT")), "status"));
        assertEquals("INVALID_SKIN", value(soap("opr1", "/NsJackpotMeter", element(ns, "jackpotMeterRequest", "skinCode", "NOSKIN", "channel", "INT")), "status"));
    }

    /** A flow request of the gateway (JSON): the caller and the request class in its extension headers. */
    private static Reply flow(String path, String requestType, String payload) throws Exception {
        return WebAppServer.request("POST", path, "application/json", "{\"extensionHeaders\":{\"request-type\":\"" + requestType
                + "\",\"authorized-user\":\"opr1\",\"authorized-role\":\"ws-role,SKN1,OPR1\"},\"payload\":\""
                + payload.replace("\"", "\\\"") + "\"}");
    }

    /** The gateways run a JSON flow request: v2 by the service's @WsMethod name, v1 by the operation
     * name; an unknown name is a bad request with an RGS error. */
    @Test
    public void jsonGateways() throws Exception {
        Reply v2 = flow("/wsgsr/v2/gameInProgress", "com.mitatia.rgs.app.war.ws.v2.gameInProgress.request.GameInProgressRequest",
                "{\"skinCode\":\"SKN1\",\"uniqueId\":\"player1\"}");
        assertEquals(v2.body, 200, v2.status);
        assertTrue(v2.body, v2.body.contains("GameInProgressResponse"));
        assertTrue(v2.body, v2.body.contains("\\\"gameTitle\\\":\\\"Lucky Sevens\\\""));

        Reply v1 = flow("/wsgsr/v1/activeSessionList", "com.mitatia.rgs.app.war.ws.bean.V1Request",
                "{\"parameters\":[{\"name\":\"nsCode\",\"value\":\"OPR1\"}]}");
        assertEquals(v1.body, 200, v1.status);
        assertTrue(v1.body, v1.body.contains("\\\"value\\\":\\\"player1\\\""));

        Reply unknown = flow("/wsgsr/v2/nosuch", "com.mitatia.rgs.app.war.ws.v2.heartbeat.request.HeartbeatRequest", "{}");
        assertEquals(400, unknown.status);
        assertTrue(unknown.body, unknown.body.contains("SYSTEM_RGS_ERROR"));
    }

    /** The v2 gateway runs an Avro flow request and answers in Avro. */
    @Test
    public void avroGateway() throws Exception {
        FlowRequest request = new FlowRequest();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("request-type", "com.mitatia.rgs.app.war.ws.v2.heartbeat.request.HeartbeatRequest");
        headers.put("authorized-user", "opr1");
        request.setExtensionHeaders(headers);
        request.setPayload("{\"skinCode\":\"SKN1\"}");
        HttpURLConnection connection = (HttpURLConnection) new URL(WebAppServer.url("/wsgsr/v2/heartbeat")).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-avro-binary");
        OutputStream out = connection.getOutputStream();
        VoSerializerFactory.INSTANCE.createFlowRequestVoWriter(VoType.AVRO).write(request, out);
        out.close();
        assertEquals(200, connection.getResponseCode());
        assertEquals("application/x-avro-binary", connection.getContentType());
        FlowResponse response = VoSerializerFactory.INSTANCE.createFlowResponseVoReader(VoType.AVRO).read(connection.getInputStream());
        assertEquals("com.mitatia.rgs.app.war.ws.v2.heartbeat.response.HeartbeatResponse", response.getExtensionHeaders().get("response-type"));
        assertTrue(response.getPayload(), response.getPayload().contains("\"status\":\"SUCCESS\""));
    }

    /** The Tyntec delivery callback stores the translated result in the data grid by message reference. */
    @Test
    public void tyntecCallback() throws Exception {
        Reply r = WebAppServer.request("POST", "/SuperQueryService", "text/xml; charset=utf-8",
                "<e:Envelope xmlns:e=\"http://schemas.xmlsoap.org/soap/envelope/\"><e:Body><t:CheckDeliverRequest xmlns:t=\"http://www.tyntec.biz/\">"
                + "<t:MessageRef>ref-1</t:MessageRef><t:CheckState>Failure</t:CheckState><t:NetworkErrorCode networkType=\"GSM\" value=\"1\"/>"
                + "</t:CheckDeliverRequest></e:Body></e:Envelope>", "SOAPAction", "\"urn:SuperQueryService\"");
        assertEquals(r.body, 200, r.status);
        MobileLocStatus status = (MobileLocStatus) DataGridProxy.getInstance().getMap("AUTHENTICATION_MAP").get("ref-1");
        assertEquals(MobileResponseStatusEnum.SETTLE, status.getRespStatus());
        assertEquals(MobileResponseStatusEnum.NORESP, status.getMobileGeoLocData().getStatus());
    }

    /** The eInstant catalogue answers a page of the skin's lottery games as JSON, and an exception for an unknown group. */
    @Test
    public void gameCatalogue() throws Exception {
        String query = "/GameCatalogServlet?skincode=SKN1&channel=INT&presenttype=STD&currencycode=USD&language=en&size=10&offset=0&game-group=";
        Reply page = WebAppServer.get(query + "eGames");
        assertEquals(page.body, 200, page.status);
        assertTrue(page.body, page.body.contains("\"revealSummaries\":[]"));
        Reply refused = WebAppServer.get(query + "Poker");
        assertEquals(400, refused.status);
        assertTrue(refused.body, refused.body.contains("\"number\":1009"));
    }
}
