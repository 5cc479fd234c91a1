/*
 * Stand-in for an operator's wallet server (NS) speaking the XT protocol over REST: XML posted
 * over plain HTTP, as the XT REST proxies send it (root GameRequest, NotifyRequest or
 * NotifyGameInProgressRequest, one header and one body element, child elements named after the
 * bean properties). It listens on 127.0.0.1, accepts any path and answers as XTOperator does
 * (one cash balance per player, customer userId, starting at the opening balance): the root
 * ...Request becomes ...Response, with the header (the player's CASH balance) and the body named
 * after the operation. Customer data (HTTP header custParams, or a CustomerData element after the
 * body) is sent back as received. A HEAD request (endpoint check) gets 200 with basic credentials, else 401.
 * The same port also takes the SOAP messages of XTSoapOperatorServer at /rgsxt/<port name> (an operator's end
 * point may carry methods of both kinds, e.g. XT1 over REST and the PG cashier methods over SOAP), answered
 * from the same wallet.
 * Start: java stub.xt.XTOperatorServer [port [openingBalance]] (port 0 or none = a free port; it
 * is printed).
 */
package stub.xt;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XTOperatorServer
{
    private final HttpServer mServer;
    private final XTOperator mOperator;
    private final XTSoapOperatorServer mSoap;

    /** Starts listening on 127.0.0.1:port (0 = a free port). */
    public XTOperatorServer(int port, BigDecimal openingBalance) throws IOException
    {
        mOperator = new XTOperator(openingBalance);
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::handle);
        try
        {
            mSoap = new XTSoapOperatorServer(mServer, mOperator);
        }
        catch (Exception e)
        {
            throw new IOException(e);
        }
        mServer.start();
    }

    /** @return the port listened on */
    public int getPort()
    {
        return mServer.getAddress().getPort();
    }

    public void stop()
    {
        mSoap.stop();
    }

    /** @return the current cash balance of a player */
    public BigDecimal getBalance(String playerId)
    {
        return mOperator.getBalance(playerId);
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        if ("HEAD".equals(exchange.getRequestMethod()))
        {
            // endpoint check: known to callers that send basic credentials
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            exchange.sendResponseHeaders(auth != null && auth.startsWith("Basic ") ? 200 : 401, -1);
            exchange.close();
            return;
        }
        byte[] answer;
        int code = 200;
        try
        {
            Document in = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(exchange.getRequestBody());
            answer = toBytes(answer(in.getDocumentElement()));
        }
        catch (Exception e)
        {
            code = 400;
            answer = ("<error>" + e + "</error>").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        // the customer data sent with the request (HTTP header custParams) comes back with the answer
        String custParams = exchange.getRequestHeaders().getFirst("custParams");
        if (custParams != null)
        {
            exchange.getResponseHeaders().set("custParams", custParams);
        }
        exchange.sendResponseHeaders(code, answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }

    /** Answers a request: the root renamed to ...Response, the operator's answer as children. */
    private Document answer(Element request) throws Exception
    {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement(request.getTagName().replace("Request", "Response"));
        doc.appendChild(root);
        Element header = XTOperator.child(request, "header");
        Element body = null;
        for (Element e : XTOperator.children(request))
        {
            if (e != header)
            {
                body = e;
                break;
            }
        }
        for (Element e : mOperator.answer(doc, body == null ? "getPlayerBalance" : body.getTagName(), header, body))
        {
            root.appendChild(e);
        }
        // customer data sent in the message (CustomerData, after the body) comes back the same way
        Element customerData = XTOperator.child(request, "CustomerData");
        if (customerData != null && customerData != body)
        {
            root.appendChild(doc.importNode(customerData, true));
        }
        return doc;
    }

    private static byte[] toBytes(Document doc) throws Exception
    {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(w));
        return w.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BigDecimal opening = new BigDecimal(args.length > 1 ? args[1] : "1000.00");
        XTOperatorServer server = new XTOperatorServer(port, opening);
        System.out.println("XT operator stand-in listening on 127.0.0.1:" + server.getPort());
    }
}
