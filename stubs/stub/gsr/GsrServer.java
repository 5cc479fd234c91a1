/*
 * Stand-in for the GSR server (the game session router microservice) that GsrClient posts flows to:
 *   POST <path>/<flow>   body: a FlowRequest, Content-Type application/x-avro-binary (Avro) or
 *                        application/json (JSON); the answer is in the same wire format
 * It answers each flow of GsrConstants (authenticate, play, getplayerbalance, close, reconcile,
 * notify, notifygip, voidPasTransaction[...], completePASTransaction/..., open/closePasSession)
 * with a FlowResponse of status SUCCESS, the request's extension headers, and as payload the
 * request's payload (the player and game data) with "flow" set to the flow's name; an authenticate
 * that asks GSR to invoke the native system itself (invokeNss, the XT1 integration) is answered as
 * accepted: error code SUCCESS and the player's unique id as his native system id. An unknown flow
 * gets status SYSTEM_GSR_ERROR, a body that is not a FlowRequest HTTP 400. It does not call the
 * operator. It keeps the requests it took (flow, content type, payload) for its callers.
 * Start: java stub.gsr.GsrServer [port] (0 or none = a free port; the port is printed), then set
 * gsr.http.targetUrl in RGSConfiguration.properties to http://127.0.0.1:<port>/gsr.
 */
package stub.gsr;

import com.fasterxml.jackson.databind.ObjectMapper;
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
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GsrServer {

    /** The flows GSR serves, as the paths after the target URL. */
    private static final Set<String> kFlows = new HashSet<String>(Arrays.asList("authenticate", "play",
            "getplayerbalance", "close", "reconcile", "notify", "notifygip", "voidPasTransaction",
            "voidPasTransactionWithRefund", "voidPasTransaction/adminDB", "completePASTransaction/play",
            "completePASTransaction/reconcile", "openPasSession", "closePasSession"));

    private final HttpServer mServer;
    private final String mPath;
    private final ObjectMapper mMapper = new ObjectMapper();
    private final List<String[]> mRequests = Collections.synchronizedList(new ArrayList<String[]>());

    /** Starts listening on 127.0.0.1:port (0 = a free port) under the path (e.g. "/gsr"). */
    public GsrServer(int port, String path) throws IOException {
        mPath = path;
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
                if ("authenticate".equals(flow) && payload.path("invokeNss").asBoolean()) {
                    payload.put("errorCode", "SUCCESS");
                    payload.put("nsplayerId", payload.path("playerUniqueId").asText());
                }
                response.setPayload(mMapper.writeValueAsString(payload));
                response.setStatus(FlowResponse.Status.SUCCESS);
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

    /** Runs the stand-in: args [port]. */
    public static void main(String[] args) throws IOException {
        GsrServer server = new GsrServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, "/gsr");
        System.out.println("GSR stand-in listening on 127.0.0.1:" + server.getPort() + "/gsr");
    }
}
