/*
 * Stand-in for an operator's wallet server (NS) speaking the XT protocol over REST: XML posted
 * over plain HTTP, as the REST proxies of 010_app send it (root GameRequest, NotifyRequest or
 * NotifyGameInProgressRequest, one header and one body element, child elements named after the
 * bean properties). It listens on 127.0.0.1 and keeps one cash balance per player (customer
 * userId), starting at the opening balance:
 * - init and getPlayerBalance (a request with a header only) answer SUCCESS with the balance;
 * - play and recon book the actions of rgsGame/rgsAction once per txnId: STAKE is taken, WIN,
 *   FORCEDWIN and REFUND are paid; a stake above the balance is refused (INSUFFICIENT_FUNDS) and
 *   nothing is booked; a txnId booked before gets the same answer again;
 * - cancel reverses a booked transaction once (SETTLED), an unknown one is noted as cancelled;
 * - heartbeat (timestamp), endSession, notify and notifyGameInProgress answer SUCCESS.
 * Every answer carries the header back with the customer's CASH balance. Any path is accepted.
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XTOperatorServer
{
    private final HttpServer mServer;
    private final XTWallet mWallet;

    /** Starts listening on 127.0.0.1:port (0 = a free port). */
    public XTOperatorServer(int port, BigDecimal openingBalance) throws IOException
    {
        mWallet = new XTWallet(openingBalance);
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** @return the port listened on */
    public int getPort()
    {
        return mServer.getAddress().getPort();
    }

    public void stop()
    {
        mServer.stop(0);
    }

    /** @return the current cash balance of a player */
    public BigDecimal getBalance(String playerId)
    {
        return mWallet.getBalance(playerId);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException
    {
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
        exchange.sendResponseHeaders(code, answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }

    private Document answer(Element request) throws Exception
    {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement(request.getTagName().replace("Request", "Response"));
        doc.appendChild(root);
        Element header = child(request, "header");
        Element body = null;
        for (Element e : children(request))
        {
            if (e != header)
            {
                body = e;
                break;
            }
        }
        String player = header == null ? null : text(child(child(header, "customer"), "userId"));
        String op = body == null ? "getPlayerBalance" : body.getTagName();
        Element out;
        if ("play".equals(op) || "recon".equals(op))
        {
            out = book(doc, op, body, player);
        }
        else if ("cancel".equals(op))
        {
            out = cancel(doc, body, player);
        }
        else if ("timestamp".equals(op))
        {
            out = status(doc, "heartBeat", "SUCCESS");
        }
        else if ("init".equals(op))
        {
            out = status(doc, "init", "SUCCESS");
        }
        else if ("getPlayerBalance".equals(op))
        {
            out = status(doc, "playerBalance", "SUCCESS");
        }
        else
        {
            // endSessionReason, notify and notify-game-in-progress bodies
            out = status(doc, "body", "SUCCESS");
        }
        if (header != null)
        {
            root.appendChild(header(doc, header, player));
        }
        root.appendChild(out);
        return doc;
    }

    /** Books the actions of a play or recon once per txnId. */
    private Element book(Document doc, String op, Element body, String player)
    {
        Element game = child(body, "rgsGame");
        List<String[]> actions = new ArrayList<String[]>();
        for (Element action : children(game, "rgsAction"))
        {
            actions.add(new String[] { text(child(action, "action")), text(child(action, "amount")) });
        }
        XTWallet.Booking booking = mWallet.book(text(child(game, "txnId")), player, actions);
        Element out = status(doc, op, booking.status);
        add(doc, out, "id", booking.id);
        out.appendChild(echoGame(doc, game, booking.status));
        return out;
    }

    /** Reverses a booked transaction once. */
    private Element cancel(Document doc, Element body, String player)
    {
        Element game = child(body, "rgsGame");
        XTWallet.Booking booking = mWallet.cancel(text(child(game, "txnId")), player);
        Element out = status(doc, "cancel", booking.status);
        add(doc, out, "id", booking.id);
        out.appendChild(echoGame(doc, game, booking.status));
        return out;
    }

    /** The game of the request with each action marked with the booking status. */
    private static Element echoGame(Document doc, Element game, String status)
    {
        Element copy = (Element) doc.importNode(game, true);
        for (Element action : children(copy, "rgsAction"))
        {
            Element old = child(action, "status");
            if (old != null)
            {
                action.removeChild(old);
            }
            add(doc, action, "status", status);
        }
        return copy;
    }

    /** The request header with the customer's cash balance. */
    private Element header(Document doc, Element header, String player)
    {
        Element copy = (Element) doc.importNode(header, true);
        Element customer = child(copy, "customer");
        if (customer == null)
        {
            customer = add(doc, copy, "customer", null);
        }
        for (Element old : children(customer, "balance"))
        {
            customer.removeChild(old);
        }
        Element balance = add(doc, customer, "balance", null);
        add(doc, balance, "type", "CASH");
        add(doc, balance, "amount", getBalance(player).toPlainString());
        return copy;
    }

    private static Element status(Document doc, String name, String status)
    {
        Element e = doc.createElement(name);
        add(doc, e, "status", status);
        return e;
    }

    private static Element add(Document doc, Element parent, String name, String text)
    {
        Element e = doc.createElement(name);
        if (text != null)
        {
            e.setTextContent(text);
        }
        parent.appendChild(e);
        return e;
    }

    private static List<Element> children(Element parent)
    {
        List<Element> list = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element)
            {
                list.add((Element) n);
            }
        }
        return list;
    }

    private static List<Element> children(Element parent, String name)
    {
        List<Element> list = new ArrayList<Element>();
        if (parent != null)
        {
            for (Element e : children(parent))
            {
                if (name.equals(e.getTagName()))
                {
                    list.add(e);
                }
            }
        }
        return list;
    }

    private static Element child(Element parent, String name)
    {
        List<Element> list = children(parent, name);
        return list.isEmpty() ? null : list.get(0);
    }

    private static String text(Element e)
    {
        return e == null ? null : e.getTextContent();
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
