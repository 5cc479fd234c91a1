package com.mitatia.rgs.app.war.ws;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Base64;
import java.util.Properties;

import org.junit.Test;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;
import com.talrolin.rgs.util.RGSConfiguration;

/** scratch probe of helper ws2 (deleted before the report) */
public class Ws2ProbeScratchTest {
    static void soap(String user, String path, String body) throws Exception {
        Reply r = WebAppServer.request("POST", path, "text/xml; charset=utf-8",
                "<e:Envelope xmlns:e=\"http://schemas.xmlsoap.org/soap/envelope/\"><e:Body>" + body + "</e:Body></e:Envelope>",
                "Authorization", "Basic " + Base64.getEncoder().encodeToString((user + ":" + user).getBytes(StandardCharsets.UTF_8)), "SOAPAction", "\"\"");
        System.out.println("PROBE " + path + " -> " + r.status + " " + r.body);
    }

    @Test
    public void probe() throws Exception {
        stub.gsr.GsrServer gsr = new stub.gsr.GsrServer(0, "/gsr");
        stub.xt.XTOperatorServer op = new stub.xt.XTOperatorServer(0, new BigDecimal("10.00"));
        WebAppServer.url("/");
        RGSConfiguration.getInstance().getAllProperties().setProperty("gsr.http.targetUrl", "http://127.0.0.1:" + gsr.getPort() + "/gsr");
        Properties database = new Properties();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("database.properties")) { database.load(in); }
        try (Connection c = DriverManager.getConnection(database.getProperty("url"), database.getProperty("user"), database.getProperty("password"))) {
            c.createStatement().executeUpdate("UPDATE operator_end_point SET port = " + op.getPort());
        }
        String game = new String(Files.readAllBytes(Paths.get(getClass().getResource("/gameconfig.xml").toURI())), StandardCharsets.UTF_8);
        File config = File.createTempFile("gameconfig", ".xml");
        Files.write(config.toPath(), game.getBytes(StandardCharsets.UTF_8));
        XMLConfigLoader.loadXMLFile(config.getPath());
        for (String line : Files.readAllLines(Paths.get("/tmp/ws2-probes.txt"))) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            soap(f[0], f[1], f[2]);
        }
    }
}
