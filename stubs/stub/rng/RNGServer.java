/*
 * Stand-in for the remote RNG (RinGO) and SNG number generator servers that the game servlets
 * reach through the "rng", "sng", "rngv2", "sngv2" and "freeplay_*" settings. It listens on
 * 127.0.0.1, takes each RandomRequest posted to any path and answers with a RandomResponse:
 * a request with seed 0 is filled from the auto-seeded RNG through one RNGTable per table name, a
 * seeded request from an SNGTable of that seed, while an RNGEater throws pulls of the tables
 * away in the background. A failure is answered with an Error.
 * Start: java stub.rng.RNGServer [port] (0 or none = a free port; the port is printed).
 */
package stub.rng;

import com.mitatia.rgs.common.randomrequest.RandomRequestDocument;
import com.mitatia.rgs.common.randomrequest.RandomResponseDocument;
import com.mitatia.rgs.common.rng.AutoSeed;
import com.mitatia.rgs.common.rng.DefaultReferenceGenerator;
import com.mitatia.rgs.common.rng.RNG;
import com.mitatia.rgs.common.rng.RNGEater;
import com.mitatia.rgs.common.rng.RNGTable;
import com.mitatia.rgs.common.rng.SNGTable;
import com.mitatia.rgs.common.rng.exception.ErrorProcessor;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class RNGServer
{
    private final HttpServer mServer;
    private final DefaultReferenceGenerator mTxnIds = new DefaultReferenceGenerator("RINGO");
    private final RNGEater mEater = new RNGEater();

    /** Seeds the RNG, starts listening on 127.0.0.1:port (0 = a free port) and starts the eater. */
    public RNGServer(int port) throws Exception
    {
        RNG.getInstance().seed(new AutoSeed());
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
        mEater.setDaemon(true);
        mEater.start();
    }

    /** @return the port listened on */
    public int getPort()
    {
        return mServer.getAddress().getPort();
    }

    public void stop()
    {
        mServer.stop(0);
        mEater.stopEater();
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        StringWriter out = new StringWriter();
        try
        {
            RandomRequestDocument doc = RandomRequestDocument.Factory.parse(exchange.getRequestBody());
            out.write(draw(doc).xmlText());
        }
        catch (Exception e)
        {
            ErrorProcessor.processError(e, out);
        }
        byte[] body = out.toString().getBytes(StandardCharsets.ISO_8859_1);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=ISO-8859-1");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream os = exchange.getResponseBody())
        {
            os.write(body);
        }
    }

    private RandomResponseDocument draw(RandomRequestDocument doc) throws Exception
    {
        RandomRequestDocument.RandomRequest request = doc.getRandomRequest();
        long seed = request.getSeed();
        if (seed == 0)
        {
            RNGTable table;
            synchronized (RNGTable.class)
            {
                table = (RNGTable) RNGTable.getTableRef().get(request.getRandomTableName());
                if (table == null)
                {
                    table = new RNGTable((short) request.getTotalBits(), request.getRandomTableName(), doc);
                }
            }
            table.pullValues(true, doc);
        }
        else
        {
            new SNGTable((short) request.getTotalBits(), (int) seed).pullValues(doc);
        }
        RandomResponseDocument responseDoc = RandomResponseDocument.Factory.newInstance();
        RandomResponseDocument.RandomResponse response = responseDoc.addNewRandomResponse();
        response.setTransactionId(mTxnIds.createReference());
        response.setSeed(seed);
        response.setCycledSeed((int) seed);
        response.setInstanceId(request.getRandomTableName());
        response.setTicketValue("0");
        for (RandomRequestDocument.RandomRequest.RandomNumber number : request.getRandomNumberArray())
        {
            RandomResponseDocument.RandomResponse.RandomNumber out = response.addNewRandomNumber();
            out.setStartPosition(number.getStartPosition());
            out.setNoOfBits(number.getNoOfBits());
            out.setValue(number.getValue());
        }
        return responseDoc;
    }

    public static void main(String[] args) throws Exception
    {
        RNGServer server = new RNGServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("RNG server listening on 127.0.0.1:" + server.getPort());
    }
}
