/*
 * Checks GsrClient against a GsrServer on a free port. send() writes a FlowRequest with the
 * client's own wire protocol, posts it with a SESSION cookie, and reads the reply as a
 * FlowResponse in the same protocol. The target URL is set in the shared RGSConfiguration
 * properties before the first send. The recorded request then shows its content type and cookies.
 * After the server is stopped, the same send must fail with a critical error.
 */
package com.talrolin.rgs.gle.util.gsr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;

import org.junit.Test;

import com.talrolin.rgs.util.RGSConfiguration;
import com.talrolin.microservice.common.util.httpclient.HttpConnectorResponse;
import com.talrolin.microservice.common.vo.FlowRequest;
import com.talrolin.microservice.common.vo.FlowResponse;
import com.talrolin.microservice.common.voserializer.VoSerializerFactory;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;

import stub.gsr.GsrServer;

/**
 * A flow posted to the GSR stand-in the way DefaultGsrHandler posts it (FlowRequest in the
 * configured wire format, with cookies) comes back as its FlowResponse; an unknown flow is a GSR
 * error; an unreachable GSR is a critical error 1000.
 */
public class GsrClientTest {

    /**
     * Serialization and deserialization both use GsrClient.INSTANCE.getProtocol(), so the test
     * works with whichever wire format is configured.
     */
    private static FlowResponse send(String flow) throws Exception {
        FlowRequest request = new FlowRequest();
        request.setExtensionHeaders(Collections.singletonMap("x-skin", "SKN1"));
        request.setPayload("{\"customDataCacheId\":\"c-1\"}");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        VoSerializerFactory.INSTANCE.createFlowRequestVoWriter(GsrClient.INSTANCE.getProtocol()).write(request, body);
        HttpConnectorResponse response = GsrClient.INSTANCE.sendRequest(flow, body.toByteArray(),
                Collections.singletonMap("SESSION", "s-1"));
        return VoSerializerFactory.INSTANCE.createFlowResponseVoReader(GsrClient.INSTANCE.getProtocol())
                .read(new ByteArrayInputStream(response.getResponseContent()));
    }

    @Test
    public void flowsReachGsr() throws Exception {
        GsrServer server = new GsrServer(0, "/gsr");
        // This changes the shared configuration in place, so the URL stays in effect for later
        // code in the same JVM.
        RGSConfiguration.getInstance().getAllProperties().setProperty("gsr.http.targetUrl",
                "http://127.0.0.1:" + server.getPort() + "/gsr");
        try {
            FlowResponse played = send(GsrConstants.URL_PLAY);
            assertEquals(FlowResponse.Status.SUCCESS, played.getStatus());
            // The server echoes the request payload with a "flow" field added, and the x-skin
            // extension header comes back unchanged.
            assertEquals("{\"customDataCacheId\":\"c-1\",\"flow\":\"play\"}", played.getPayload());
            assertEquals("SKN1", played.getExtensionHeaders().get("x-skin"));
            // Each recorded request is an array in which index 1 holds the content type and index
            // 2 the cookie header.
            String[] taken = server.getRequests().get(0);
            // The content type follows the protocol: application/x-avro-binary for AVRO and
            // application/json otherwise.
            assertEquals(GsrClient.INSTANCE.getProtocol() == VoSerializerFactory.VoType.AVRO
                    ? "application/x-avro-binary" : "application/json", taken[1]);
            assertTrue(taken[2], taken[2].contains("SESSION=s-1"));

            // An unknown flow comes back as a response with SYSTEM_GSR_ERROR status, not as an
            // exception.
            assertEquals(FlowResponse.Status.SYSTEM_GSR_ERROR, send("unknownFlow").getStatus());
        } finally {
            server.stop();
        }
        // The URL still names the stopped server, so the connection fails, and the client must
        // turn that into CriticalGLERtException 1000.
        try {
            send(GsrConstants.URL_PLAY);
            fail("GSR is down");
        } catch (CriticalGLERtException e) {
            assertEquals(1000, e.getNumber());
        }
    }
}
