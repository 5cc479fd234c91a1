/*
 * Stand-in for an operator's wallet server (NS) speaking the XT protocol over SOAP, version 1 (the
 * RgsXT port of wsdl/rgsxt/rgsxt.wsdl), as the SOAP proxies of 010_app call it. It is published with
 * the JAX-WS RI on 127.0.0.1 at /rgsxt and books on an XTWallet (one cash balance per player,
 * customer userId): init answers SUCCESS; play and recon book the actions once per txnId (STAKE
 * taken, WIN and REFUND paid; INSUFFICIENT_FUNDS when the stake exceeds the balance); Cancel
 * reverses a booking once; heartBeat echoes the timestamp. Answers carry the player's CASH
 * balance in the header.
 * Start: java stub.xt.XTSoapOperatorServer [port [openingBalance]] (port 0 or none = a free port;
 * it is printed). Endpoint: http://127.0.0.1:PORT/rgsxt
 */
package stub.xt;

import com.mitatia.rgsxt.soap.v1.ActionEnum;
import com.mitatia.rgsxt.soap.v1.AuthCustomerResponse;
import com.mitatia.rgsxt.soap.v1.AuthHeaderResponse;
import com.mitatia.rgsxt.soap.v1.CustomerRequest;
import com.mitatia.rgsxt.soap.v1.CustomerResponse;
import com.mitatia.rgsxt.soap.v1.FundType;
import com.mitatia.rgsxt.soap.v1.GameDetailsRequest;
import com.mitatia.rgsxt.soap.v1.GameDetailsResponse;
import com.mitatia.rgsxt.soap.v1.HeaderResponse;
import com.mitatia.rgsxt.soap.v1.HeartBeat;
import com.mitatia.rgsxt.soap.v1.HeartBeatResponse;
import com.mitatia.rgsxt.soap.v1.Init;
import com.mitatia.rgsxt.soap.v1.InitBodyResponse;
import com.mitatia.rgsxt.soap.v1.InitResponse;
import com.mitatia.rgsxt.soap.v1.InitResponseStatusEnum;
import com.mitatia.rgsxt.soap.v1.Play;
import com.mitatia.rgsxt.soap.v1.PlayBodyResponse;
import com.mitatia.rgsxt.soap.v1.PlayResponse;
import com.mitatia.rgsxt.soap.v1.PlayResponseStatusEnum;
import com.mitatia.rgsxt.soap.v1.RGSActionRequest;
import com.mitatia.rgsxt.soap.v1.RGSActionResponse;
import com.mitatia.rgsxt.soap.v1.RGSGameRequest;
import com.mitatia.rgsxt.soap.v1.RGSGameResponse;
import com.mitatia.rgsxt.soap.v1.Recon;
import com.mitatia.rgsxt.soap.v1.ReconBodyResponse;
import com.mitatia.rgsxt.soap.v1.ReconResponse;
import com.mitatia.rgsxt.soap.v1.ReconResponseStatusEnum;
import com.mitatia.rgsxt.soap.v1.VoidBodyResponse;
import com.mitatia.rgsxt.soap.v1.VoidResponse;
import com.mitatia.rgsxt.soap.v1.VoidResponseStatusEnum;
import com.mitatia.webservices.casino.services.RgsXT;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

@WebService(endpointInterface = "com.mitatia.webservices.casino.services.RgsXT", serviceName = "RgsXTService",
    portName = "RgsXT", targetNamespace = "http://www.talrolin.com/webservices/casino/services",
    wsdlLocation = "wsdl/rgsxt/rgsxt.wsdl")
public class XTSoapOperatorServer implements RgsXT
{
    private final XTWallet mWallet;
    private final HttpServer mServer;
    private final Endpoint mEndpoint;

    /** Starts listening on 127.0.0.1:port (0 = a free port). */
    public XTSoapOperatorServer(int port, BigDecimal openingBalance) throws IOException
    {
        mWallet = new XTWallet(openingBalance);
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mEndpoint = Endpoint.create(this);
        mEndpoint.publish(mServer.createContext("/rgsxt"));
        mServer.start();
    }

    /** @return the URL of the RgsXT port */
    public String getAddress()
    {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/rgsxt";
    }

    /** @return the current cash balance of a player */
    public BigDecimal getBalance(String playerId)
    {
        return mWallet.getBalance(playerId);
    }

    public void stop()
    {
        mEndpoint.stop();
        mServer.stop(0);
    }

    @Override
    public InitResponse init(Init request)
    {
        InitResponse response = new InitResponse();
        response.setHeader(authHeader(request.getHeader().getCustomer(), request.getHeader().getGameDetails()));
        InitBodyResponse body = new InitBodyResponse();
        body.setStatus(InitResponseStatusEnum.fromValue("SUCCESS"));
        response.setBody(body);
        return response;
    }

    @Override
    public HeartBeatResponse heartBeat(HeartBeat request)
    {
        HeartBeatResponse response = new HeartBeatResponse();
        response.setTimestamp(request.getTimestamp());
        return response;
    }

    @Override
    public PlayResponse play(Play request)
    {
        String player = request.getHeader().getCustomer().getUserId();
        RGSGameRequest game = request.getBody().getRGSGame();
        XTWallet.Booking booking = mWallet.book(String.valueOf(game.getTxnId()), player, actions(game));
        PlayResponse response = new PlayResponse();
        response.setHeader(authHeader(request.getHeader().getCustomer(), request.getHeader().getGameDetails()));
        PlayBodyResponse body = new PlayBodyResponse();
        body.setId(booking.id);
        body.setStatus(PlayResponseStatusEnum.fromValue(booking.status));
        body.setRGSGame(game(game));
        response.setBody(body);
        return response;
    }

    @Override
    public ReconResponse recon(Recon request)
    {
        String player = request.getHeader().getCustomer().getUserId();
        RGSGameRequest game = request.getBody().getRGSGame();
        XTWallet.Booking booking = mWallet.book(String.valueOf(game.getTxnId()), player, actions(game));
        ReconResponse response = new ReconResponse();
        response.setHeader(header(request.getHeader().getCustomer(), request.getHeader().getGameDetails()));
        ReconBodyResponse body = new ReconBodyResponse();
        body.setId(booking.id);
        body.setStatus(ReconResponseStatusEnum.fromValue(booking.status));
        body.setRGSGame(game(game));
        response.setBody(body);
        return response;
    }

    @Override
    public VoidResponse Cancel(com.mitatia.rgsxt.soap.v1.Void request)
    {
        String player = request.getHeader().getCustomer().getUserId();
        RGSGameRequest game = request.getBody().getRGSGame();
        XTWallet.Booking booking = mWallet.cancel(String.valueOf(game.getTxnId()), player);
        VoidResponse response = new VoidResponse();
        response.setHeader(header(request.getHeader().getCustomer(), request.getHeader().getGameDetails()));
        VoidBodyResponse body = new VoidBodyResponse();
        body.setId(booking.id);
        body.setStatus(VoidResponseStatusEnum.fromValue(booking.status));
        body.setRGSGame(game(game));
        response.setBody(body);
        return response;
    }

    private static List<String[]> actions(RGSGameRequest game)
    {
        List<String[]> actions = new ArrayList<String[]>();
        for (RGSActionRequest action : game.getRGSAction())
        {
            actions.add(new String[] { action.getAction().value(), action.getAmount().toPlainString() });
        }
        return actions;
    }

    /** The game of the request as booked. */
    private static RGSGameResponse game(RGSGameRequest game)
    {
        RGSGameResponse out = new RGSGameResponse();
        out.setTxnId(game.getTxnId());
        out.setFinished(game.isFinished());
        for (RGSActionRequest action : game.getRGSAction())
        {
            RGSActionResponse booked = new RGSActionResponse();
            booked.setAction(ActionEnum.fromValue(action.getAction().value()));
            booked.setAmount(action.getAmount());
            booked.setActionId(action.getActionId());
            out.getRGSAction().add(booked);
        }
        return out;
    }

    private FundType cash(String player)
    {
        FundType cash = new FundType();
        cash.setType("CASH");
        cash.setAmount(mWallet.getBalance(player));
        return cash;
    }

    private static GameDetailsResponse gameDetails(GameDetailsRequest details)
    {
        GameDetailsResponse out = new GameDetailsResponse();
        if (details != null)
        {
            out.setGameId(details.getGameId());
            out.setName(details.getName());
        }
        return out;
    }

    private AuthHeaderResponse authHeader(CustomerRequest customer, GameDetailsRequest details)
    {
        AuthCustomerResponse out = new AuthCustomerResponse();
        out.setUserId(customer.getUserId());
        out.setCcyCode(customer.getCcyCode());
        out.getBalance().add(cash(customer.getUserId()));
        AuthHeaderResponse header = new AuthHeaderResponse();
        header.setCustomer(out);
        header.setGameDetails(gameDetails(details));
        return header;
    }

    private HeaderResponse header(CustomerRequest customer, GameDetailsRequest details)
    {
        CustomerResponse out = new CustomerResponse();
        out.setUserId(customer.getUserId());
        out.setCcyCode(customer.getCcyCode());
        out.getBalance().add(cash(customer.getUserId()));
        HeaderResponse header = new HeaderResponse();
        header.setCustomer(out);
        header.setGameDetails(gameDetails(details));
        return header;
    }

    public static void main(String[] args) throws IOException
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BigDecimal opening = new BigDecimal(args.length > 1 ? args[1] : "1000.00");
        XTSoapOperatorServer server = new XTSoapOperatorServer(port, opening);
        System.out.println("XT SOAP operator stand-in at " + server.getAddress());
    }
}
