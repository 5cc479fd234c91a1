/*
 * Servlet entry point that runs the parent initialization and then installs a FlowHandler, which
 * scans for @WsMethod services. Its main method is a manual harness: it prints getMethod results
 * for paths with a query, a trailing slash and a fragment, then writes a sample heartbeat
 * FlowRequest as Avro to a file.
 */
package com.mitatia.rgs.app.war.ws.v2.servlet;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.talrolin.microservice.common.vo.FlowRequest;
import com.talrolin.microservice.common.voserializer.IFlowRequestVoWriter;
import com.talrolin.microservice.common.voserializer.VoSerializerFactory;
import com.mitatia.rgs.app.war.ws.shared.AbstractWsGsrSerlvet;
import com.mitatia.rgs.app.war.ws.v2.heartbeat.request.HeartbeatRequest;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;

public class WsGsrSerlvet extends AbstractWsGsrSerlvet {

    @Override
    public void init() throws ServletException {
        super.init();
        // The handler is created only after super.init, and its constructor performs the classpath
        // scan once for this servlet.
        flowHandler = new FlowHandler();
    }
    
    public static void main(String[] args) throws Exception {
        WsGsrSerlvet servlet = new WsGsrSerlvet();
        System.out.println(servlet.getMethod("/aaa/bbba?aaa=123#jsessionid", "aaa"));
        System.out.println(servlet.getMethod("/aaa/bbba", "aaa"));
        System.out.println(servlet.getMethod("/aaa/bbba/", "aaa"));
        System.out.println(servlet.getMethod("/aaa/bbba?aaa=123", "aaa"));
        System.out.println(servlet.getMethod("/aaa/bbba#jsessionid", "aaa"));

        
        HeartbeatRequest req = new HeartbeatRequest();
        req.setSkinCode("MLP1");
        
        Map<String, String> headers = new HashMap<String, String>();
        // The header records the payload's fully qualified class name next to its JSON text.
        headers.put("request-type", req.getClass().getName());
        
        FlowRequest fReq = new FlowRequest();
        fReq.setExtensionHeaders(headers);
        fReq.setPayload(new ObjectMapper().writeValueAsString(req));
        
        // The Avro writer sends the request to a new output stream opened on the given path.
        IFlowRequestVoWriter writer = VoSerializerFactory.INSTANCE.createFlowRequestVoWriter(VoSerializerFactory.VoType.AVRO);
        
        writer.write(fReq, Files.newOutputStream(Paths.get("C:\\heartbeat.avro")));
    }
}
