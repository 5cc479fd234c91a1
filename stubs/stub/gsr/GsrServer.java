/*
 * Stand-in for the GSR server (the game session router microservice) that GsrClient posts flows to:
 *   POST <path>/<flow>   body: a FlowRequest, Content-Type application/x-avro-binary (Avro) or
 *                        application/json (JSON); the answer is in the same wire format
 * It answers each flow of GsrConstants (authenticate, play, getplayerbalance, close, reconcile,
 * notify, notifygip, voidPasTransaction[...], completePASTransaction/..., open/closePasSession)
 * with a FlowResponse of status SUCCESS, the request's extension headers, and as payload the
 * request's payload (the player and game data) with "flow" set to the flow's name. A flow that asks
 * GSR to invoke the native system itself (invokeNss, the XT1 integration: authenticate, play,
 * getplayerbalance, close, reconcile, voidPasTransactionWithRefund, notify, notifygip) is sent on to
 * the operator given at the start, as an XT REST GameRequest (the request's player, secure token,
 * currency and game transaction with its actions) posted to <operator URL>/<XT operation>; the
 * operator's answer is laid over the payload as the XT response's fields (errorCode SUCCESS or XT_
 * and the operator's status, xtBalances, nsplayerId, currencyCode, secureToken, id, rgsActions,
 * action). Without an operator, or when it does not answer, such a flow gets SYSTEM_NSS_ERROR. An
 * unknown flow gets status SYSTEM_GSR_ERROR, a body that is not a FlowRequest HTTP 400. It keeps
 * the requests it took (flow, content type, payload) for its callers.
 * Start: java stub.gsr.GsrServer [port [operatorUrl]] (0 or none = a free port; the port is printed;
 * the operator URL e.g. http://127.0.0.1:18081/xt, the XT operator stand-in), then set
 * gsr.http.targetUrl in RGSConfiguration.properties to http://127.0.0.1:<port>/gsr.
 */
package stub.gsr;

import static stub.xt.XTOperator.add;
import static stub.xt.XTOperator.child;
import static stub.xt.XTOperator.children;
import static stub.xt.XTOperator.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talrolin.microservice.common.vo.FlowRequest;
import com.talrolin.microservice.common.vo.FlowResponse;
import com.talrolin.microservice.common.voserializer.VoSerializerFactory;
import com.talrolin.microservice.common.voserializer.VoSerializerFactory.VoType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GsrServer {

    /** The flows GSR serves, as the paths after the target URL. */
    private static final Set<String> kFlows = new HashSet<String>(Arrays.asList("authenticate", "play",
            "getplayerbalance", "close", "reconcile", "notify", "notifygip", "voidPasTransaction",
            "voidPasTransactionWithRefund", "voidPasTransaction/adminDB", "completePASTransaction/play",
            "completePASTransaction/reconcile", "openPasSession", "closePasSession"));

    /** The flows in which GSR invokes the native system when asked to (invokeNss), with the XT operation each calls. */
    private static final Map<String, String> kOperations = new HashMap<String, String>();

    static {
        kOperations.put("authenticate", "init");
        kOperations.put("play", "play");
        kOperations.put("getplayerbalance", "getPlayerBalance");
        kOperations.put("close", "endSession");
        kOperations.put("reconcile", "recon");
        kOperations.put("voidPasTransactionWithRefund", "cancel");
        kOperations.put("notify", "notify");
        kOperations.put("notifygip", "notifyGameInProgress");
    }

    private final HttpServer mServer;
    private final String mPath;
    private final String mOperatorUrl;
    private final ObjectMapper mMapper = new ObjectMapper();
    private final List<String[]> mRequests = Collections.synchronizedList(new ArrayList<String[]>());

    /** Starts listening on 127.0.0.1:port (0 = a free port) under the path (e.g. "/gsr"), with no operator. */
    public GsrServer(int port, String path) throws IOException {
        this(port, path, null);
    }

    /**
     * Starts listening on 127.0.0.1:port (0 = a free port) under the path (e.g. "/gsr"); the flows that ask GSR to
     * invoke the native system go to the operator at operatorUrl (e.g. "http://127.0.0.1:18081/xt"; null = none).
     */
    public GsrServer(int port, String path, String operatorUrl) throws IOException {
        mPath = path;
        mOperatorUrl = operatorUrl;
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext(path + "/", this::handle);
        mServer.start();
    }

    /** The port listened on. */
    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /** The requests taken so far: flow, Content-Type, cookie header and payload of each. */
    public List<String[]> getRequests() {
        return mRequests;
    }

    /** Stops listening. */
    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String flow = exchange.getRequestURI().getPath().substring(mPath.length() + 1);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        VoType format = "application/x-avro-binary".equals(contentType) ? VoType.AVRO : VoType.JSON;
        FlowRequest request;
        FlowResponse response = new FlowResponse();
        try {
            request = VoSerializerFactory.INSTANCE.createFlowRequestVoReader(format)
                    .read(exchange.getRequestBody());
            response.setExtensionHeaders(request.getExtensionHeaders());
            if (kFlows.contains(flow)) {
                ObjectNode payload = request.getPayload() == null ? mMapper.createObjectNode()
                        : (ObjectNode) mMapper.readTree(request.getPayload());
                payload.put("flow", flow);
                boolean invoked = !payload.path("invokeNss").asBoolean() || !kOperations.containsKey(flow)
                        || invokeOperator(kOperations.get(flow), payload);
                response.setPayload(mMapper.writeValueAsString(payload));
                response.setStatus(invoked ? FlowResponse.Status.SUCCESS : FlowResponse.Status.SYSTEM_NSS_ERROR);
            } else {
                response.setStatus(FlowResponse.Status.SYSTEM_GSR_ERROR);
            }
        } catch (IOException | RuntimeException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        mRequests.add(new String[] { flow, contentType,
                exchange.getRequestHeaders().getFirst("Cookie"), request.getPayload() });
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        VoSerializerFactory.INSTANCE.createFlowResponseVoWriter(format).write(response, body);
        exchange.getResponseHeaders().set("Content-Type",
                format == VoType.AVRO ? "application/x-avro-binary" : "application/json");
        exchange.sendResponseHeaders(200, body.size());
        try (OutputStream out = exchange.getResponseBody()) {
            body.writeTo(out);
        }
    }

    /**
     * Calls the operator's XT operation for the flow's player (REST: a GameRequest of the player's id, secure token
     * and currency, and of the game transaction with its actions where the flow carries one) and lays its answer
     * over the payload.
     * @return false when there is no operator or it gives no answer
     */
    private boolean invokeOperator(String operation, ObjectNode payload) {
        if (mOperatorUrl == null) {
            return false;
        }
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = (Element) doc.appendChild(doc.createElement("GameRequest"));
            Element customer = add(doc, add(doc, root, "header", null), "customer", null);
            add(doc, customer, "userId", value(payload, "playerUniqueId", "uniqueId"));
            add(doc, customer, "userAuth", value(payload, "secureToken", "secureToken"));
            add(doc, customer, "curCode", value(payload, "currencyCode", "currencyCode"));
            Element body = add(doc, root, operation, null);
            if (payload.hasNonNull("gameTxnId")) {
                Element game = add(doc, body, "rgsGame", null);
                add(doc, game, "txnId", payload.get("gameTxnId").asText());
                add(doc, game, "finished", payload.path("finished").asBoolean() ? "Y" : "N");
                for (JsonNode action : payload.path("rgsActions")) {
                    Element rgsAction = add(doc, game, "rgsAction", null);
                    add(doc, rgsAction, "id", action.path("id").asText());
                    add(doc, rgsAction, "action", action.path("action").asText());
                    add(doc, rgsAction, "amount", action.path("amount").asText());
                }
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(mOperatorUrl + "/" + operation).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/xml");
            StringWriter xml = new StringWriter();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(xml));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(xml.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                return false;
            }
            Element answer = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(connection.getInputStream()).getDocumentElement();
            Element header = child(answer, "header");
            Element result = null;
            for (Node n = answer.getFirstChild(); n != null && result == null; n = n.getNextSibling()) {
                result = n instanceof Element && n != header ? (Element) n : null;
            }
            String status = text(child(result, "status"));
            if (status == null) {
                return false;
            }
            payload.put("errorCode", "SUCCESS".equals(status) ? status : "XT_" + status);
            Element answered = child(header, "customer");
            ObjectNode balances = payload.putObject("xtBalances");
            for (Element balance : children(answered, "balance")) {
                balances.put(text(child(balance, "type")), new BigDecimal(text(child(balance, "amount"))));
            }
            put(payload, "nsplayerId", text(child(answered, "userId")));
            put(payload, "currencyCode", text(child(answered, "curCode")));
            put(payload, "secureToken", text(child(answered, "userAuth")));
            put(payload, "id", text(child(result, "id")));
            put(payload, "action", text(child(result, "action")));
            Element game = child(result, "rgsGame");
            if (game != null) {
                ArrayNode actions = payload.putArray("rgsActions");
                for (Element action : children(game, "rgsAction")) {
                    actions.addObject().put("id", text(child(action, "id"))).put("action", text(child(action, "action")))
                            .put("amount", new BigDecimal(text(child(action, "amount"))));
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The payload's field, else the same of its user data (null when neither has it). */
    private static String value(JsonNode payload, String name, String userDataName) {
        JsonNode value = payload.hasNonNull(name) ? payload.get(name) : payload.path("userData").get(userDataName);
        return value == null || value.isNull() ? null : value.asText();
    }

    private static void put(ObjectNode payload, String name, String value) {
        if (value != null) {
            payload.put(name, value);
        }
    }

    /** Runs the stand-in: args [port [operatorUrl]]. */
    public static void main(String[] args) throws IOException {
        GsrServer server = new GsrServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, "/gsr",
                args.length > 1 ? args[1] : null);
        System.out.println("GSR stand-in listening on 127.0.0.1:" + server.getPort() + "/gsr");
    }
}
