/*
 * Stand-in for the CDS ticket server that RemoteCDSServiceProxy calls when a CDS host is
 * set. It listens on 127.0.0.1 and answers the XML posted to any path by its root element:
 * SeedRequest/PoolId gets a SeedResponse with PoolId, Seed, TicketId and TicketValue of the next
 * ticket of that pool (or an Error), and TicketRedeemed/TicketId* gets a RedeemResponse with one
 * Error[@TicketId] for each id that was not issued or was already redeemed. Pools are read once
 * from <pool>_TS.csv (same format as the mock CDS: optional "AccessType=InOrder" line, then
 * "seed,payout,count" lines): from the directory given, else from classpath "cdsPool/". An
 * in-order pool hands out its tickets in file order, each count times; any other pool draws
 * them at random without putting them back, until the pool is spent and starts over.
 * Start: java stub.cds.CDSServer [port [poolDir]] (port 0 or none = a free port; it is printed).
 */
package stub.cds;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CDSServer
{
    private final HttpServer mServer;
    private final File mPoolDir;
    private final Map<String, Pool> mPools = new HashMap<String, Pool>();
    /** Issued and not yet redeemed tickets: id to pool. */
    private final Map<String, String> mIssued = new HashMap<String, String>();
    private final AtomicLong mNextId = new AtomicLong(System.currentTimeMillis());

    /** Starts listening on 127.0.0.1:port (0 = a free port); poolDir null = classpath cdsPool/. */
    public CDSServer(int port, File poolDir) throws IOException
    {
        mPoolDir = poolDir;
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

    private synchronized void handle(HttpExchange exchange) throws IOException
    {
        String body;
        try
        {
            Document in = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(exchange.getRequestBody());
            Element root = in.getDocumentElement();
            body = "TicketRedeemed".equals(root.getNodeName()) ? redeem(root) : seed(root);
        }
        catch (Exception e)
        {
            throw new IOException(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody())
        {
            os.write(bytes);
        }
    }

    /** Issues the next ticket of the pool named in PoolId. */
    private String seed(Element request) throws Exception
    {
        String poolId = text(request, "PoolId");
        Document out = newDocument("SeedResponse");
        Pool pool = mPools.get(poolId);
        try
        {
            if (pool == null)
            {
                pool = new Pool(open(poolId));
                mPools.put(poolId, pool);
            }
        }
        catch (IOException e)
        {
            Element error = add(out.getDocumentElement(), "Error", null);
            add(error, "ErrorCode", "1");
            add(error, "ErrorMessage", "Unknown ticket pool " + poolId + ": " + e.getMessage());
            return write(out);
        }
        String[] ticket = pool.next();
        String ticketId = "CDS-" + mNextId.incrementAndGet();
        mIssued.put(ticketId, poolId);
        add(out.getDocumentElement(), "PoolId", poolId);
        add(out.getDocumentElement(), "Seed", ticket[0]);
        add(out.getDocumentElement(), "TicketId", ticketId);
        add(out.getDocumentElement(), "TicketValue", ticket[1]);
        return write(out);
    }

    /** Redeems each TicketId once; the others come back as errors. */
    private String redeem(Element request) throws Exception
    {
        Document out = newDocument("RedeemResponse");
        NodeList ids = request.getElementsByTagName("TicketId");
        for (int i = 0; i < ids.getLength(); i++)
        {
            String ticketId = ids.item(i).getTextContent();
            if (mIssued.remove(ticketId) == null)
            {
                Element error = add(out.getDocumentElement(), "Error", null);
                error.setAttribute("TicketId", ticketId);
                add(error, "ErrorCode", "2");
                add(error, "ErrorMessage", "Ticket not issued or already redeemed");
            }
        }
        return write(out);
    }

    private InputStream open(String poolId) throws IOException
    {
        String name = poolId + "_TS.csv";
        if (mPoolDir != null)
        {
            return new FileInputStream(new File(mPoolDir, name));
        }
        InputStream in = CDSServer.class.getClassLoader().getResourceAsStream("cdsPool/" + name);
        if (in == null)
        {
            throw new IOException("no cdsPool/" + name);
        }
        return in;
    }

    private static String text(Element parent, String name)
    {
        NodeList list = parent.getElementsByTagName(name);
        return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
    }

    private static Document newDocument(String root) throws Exception
    {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        doc.appendChild(doc.createElement(root));
        return doc;
    }

    private static Element add(Element parent, String name, String text)
    {
        Element child = parent.getOwnerDocument().createElement(name);
        if (text != null)
        {
            child.setTextContent(text);
        }
        parent.appendChild(child);
        return child;
    }

    private static String write(Document doc) throws Exception
    {
        StringWriter out = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(out));
        return out.toString();
    }

    /** The tickets of one pool, each {seed, payout} listed count times. */
    private static class Pool
    {
        private final List<String[]> mTickets = new ArrayList<String[]>();
        private final boolean mInOrder;
        private final SecureRandom mRandom = new SecureRandom();
        private int mNext = 0;

        Pool(InputStream in) throws IOException
        {
            boolean inOrder = false;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1)))
            {
                for (String line = reader.readLine(); line != null; line = reader.readLine())
                {
                    line = line.trim();
                    if (line.startsWith("AccessType"))
                    {
                        inOrder = "InOrder".equalsIgnoreCase(line.substring(line.indexOf('=') + 1).trim());
                    }
                    else if (!line.isEmpty() && !line.startsWith("#"))
                    {
                        String[] field = line.split(",");
                        String[] ticket = { field[0].trim(), field[1].trim() };
                        for (int n = Integer.parseInt(field[2].trim()); n > 0; n--)
                        {
                            mTickets.add(ticket);
                        }
                    }
                }
            }
            mInOrder = inOrder;
            if (mTickets.isEmpty())
            {
                throw new IOException("empty pool");
            }
        }

        String[] next()
        {
            if (mNext == mTickets.size())
            {
                mNext = 0;
            }
            if (mNext == 0 && !mInOrder)
            {
                Collections.shuffle(mTickets, mRandom);
            }
            return mTickets.get(mNext++);
        }
    }

    public static void main(String[] args) throws Exception
    {
        CDSServer server = new CDSServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? new File(args[1]) : null);
        System.out.println("CDS server listening on 127.0.0.1:" + server.getPort());
    }
}
