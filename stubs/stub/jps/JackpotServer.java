/*
 * Stand-in for the jackpot server (JPS) that JackpotServiceFacade reaches through CXF
 * WebClients (JackpotSystemConfig section "jpk": host, port, path; meter section "jpkmeter"). It
 * listens on 127.0.0.1, checks the basic-auth user and password it was given, keeps the jackpot
 * levels of its bands and answers, in the XML of the JAXB beans (com.talrolin.jackpot, com.talrolin.jps):
 *   POST <path>/feed                       BatchFeedRequest -> FeedResponse (each wager feeds the levels)
 *   POST <path>/mhbfeed/<band>[/<ref>]     MhbRequest -> MhbResponse (feeds; a must-hit-by level
 *                                          that reaches its cap is paid to the reference)
 *   POST <path>/payout/<band>              PayoutRequest -> PayoutResponse (its feed first, then the
 *                                          asked levels are paid and reset to their seed)
 *   GET  <path>/txnstatus/<ref,ref,...>    TxnStatusesResponse (COMPLETE with the payouts, or NOT_FOUND)
 *   GET  <path>/grouptemplate/<template>   groups.response.JackpotGroups (the template's groups)
 *   GET  <path>/groupdetail/<family>       group.details.response.JackpotGroup (instances and bands)
 *   GET  <path>/group/template/<template>  the same as grouptemplate (the paths of the admin's JPSRestFacadeImpl)
 *   GET  <path>/group/<family>             the same as groupdetail
 *   GET  <path>/heartbeat                  HeartBeatResponse
 *   GET  <meter path>/<group instance>[?currencycode=C]  JackpotMeter (the current level values)
 * Amounts on the wire are in cents; the meter gives currency units. Its bands come from a
 * properties table:
 *   group.<family>=<name>,<template>
 *   band.<band instance>=<family>,<currency>,<group instance>,<band template>
 *   level.<band instance>.<level>=<seed cents>,<contribution per mille>,<must-hit-by cents or 0>,<jackpot id>,<type>
 * Start: java stub.jps.JackpotServer [port [table.properties [user password]]] (0 or none = a free
 * port; the port is printed). Service path "/jps", meter path "/meter".
 */
package stub.jps;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talrolin.jackpot.meter.model.Jackpot;
import com.talrolin.jackpot.meter.model.JackpotMeter;
import com.talrolin.jackpot.meter.model.Jackpots;
import com.talrolin.jackpot.xml.feed.mhb.request.MhbRequest;
import com.talrolin.jackpot.xml.feed.mhb.response.MhbResponse;
import com.talrolin.jackpot.xml.feed.request.BatchFeedRequest;
import com.talrolin.jackpot.xml.feed.response.FeedResponse;
import com.talrolin.jackpot.xml.group.details.response.Band;
import com.talrolin.jackpot.xml.group.details.response.BaseCurrency;
import com.talrolin.jackpot.xml.group.details.response.JackpotCurrency;
import com.talrolin.jackpot.xml.groups.response.JackpotGroups;
import com.talrolin.jackpot.xml.heartbeat.HeartBeatResponse;
import com.talrolin.jackpot.xml.payout.request.PayoutRequest;
import com.talrolin.jackpot.xml.payout.response.PayoutResponse;
import com.talrolin.jackpot.xml.txn.response.PayoutType;
import com.talrolin.jackpot.xml.txn.response.TxnPayoutResponse;
import com.talrolin.jackpot.xml.txn.response.TxnStatusResponse;
import com.talrolin.jackpot.xml.txn.response.TxnStatusesResponse;
import com.talrolin.jps.BatchFeed;
import com.talrolin.jps.Payout;
import com.talrolin.jps.Status;

/**
 * Loads the properties table into TreeMaps when constructed, reading the band entries first so
 * that each level entry finds its band. It then handles every request to either context under one
 * lock on the instance. The service context compares the Authorization header exactly, dispatches
 * on the first path segment and marshals the JAXB answer, while the meter context reads the same
 * levels with no credentials. A feed grows each level and carries amounts below a cent as
 * thousandths, and paying a level resets it to its seed and starts a new cycle. Payouts are kept
 * by reference id, so a repeated payout or paying must-hit-by feed returns the stored list and
 * txnstatus can report it. Requests that fail to parse answer 400, and unknown first segments
 * answer 404.
 */
public class JackpotServer {

    /** A level of a band: its value in cents and how it grows. */
    private static final class Level {
        final int number;
        final long seed;
        final long perMille;
        final long mustHitBy;
        final String jackpotId;
        final String type;
        long value;
        long cycle = 1;
        /** Contribution below one cent, in thousandths of a cent. */
        long remainder;

        Level(int number, String[] v) {
            this.number = number;
            seed = Long.parseLong(v[0].trim());
            perMille = Long.parseLong(v[1].trim());
            mustHitBy = Long.parseLong(v[2].trim());
            jackpotId = v[3].trim();
            type = v[4].trim();
            value = seed;
        }

        /** Adds the share of the wager (cents). */
        void feed(long wager) {
            long thousandths = wager * perMille + remainder;
            value += thousandths / 1000;
            remainder = thousandths % 1000;
        }

        /** Pays the level: returns its value and starts the next cycle at the seed. */
        Payout pay() {
            Payout payout = new Payout();
            payout.setAmount(value);
            payout.setCycleId(cycle);
            payout.setJackpotId(jackpotId);
            payout.setLevel(number);
            value = seed;
            remainder = 0;
            cycle++;
            return payout;
        }
    }

    /** A band instance of a group instance, in one currency. */
    private static final class BandState {
        final String id;
        final String family;
        final String currency;
        final String groupInstance;
        final String template;
        final Map<Integer, Level> levels = new TreeMap<Integer, Level>();

        BandState(String id, String[] v) {
            this.id = id;
            family = v[0].trim();
            currency = v[1].trim();
            groupInstance = v[2].trim();
            template = v[3].trim();
        }
    }

    private final HttpServer mServer;
    private final String mAuthorization;
    private final Properties mTable;
    private final Map<String, BandState> mBands = new TreeMap<String, BandState>();
    /** Payouts by reference id, in the currency of their band. */
    private final Map<String, List<Payout>> mPaid = new HashMap<String, List<Payout>>();
    private final Map<String, String> mPaidCurrency = new HashMap<String, String>();
    private final JAXBContext mContext;

    /**
     * Starts listening on 127.0.0.1:port (0 = a free port) with the bands of the table; calls to
     * the service path must carry the user and password (basic auth), the meter needs none.
     */
    public JackpotServer(int port, Properties table, String user, String password) throws IOException, JAXBException {
        mTable = table;
        mAuthorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        for (String key : table.stringPropertyNames()) {
            if (key.startsWith("band.")) {
                String id = key.substring(5);
                mBands.put(id, new BandState(id, table.getProperty(key).split(",")));
            }
        }
        for (String key : table.stringPropertyNames()) {
            if (key.startsWith("level.")) {
                int dot = key.lastIndexOf('.');
                BandState band = mBands.get(key.substring(6, dot));
                int number = Integer.parseInt(key.substring(dot + 1));
                band.levels.put(number, new Level(number, table.getProperty(key).split(",")));
            }
        }
        mContext = JAXBContext.newInstance(BatchFeedRequest.class, FeedResponse.class, MhbRequest.class, MhbResponse.class,
                PayoutRequest.class, PayoutResponse.class, TxnStatusesResponse.class, JackpotGroups.class,
                com.talrolin.jackpot.xml.group.details.response.JackpotGroup.class, HeartBeatResponse.class, JackpotMeter.class);
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/jps/", this::service);
        mServer.createContext("/meter/", this::meter);
        mServer.start();
    }

    /** The port listened on. */
    public int getPort() {
        return mServer.getAddress().getPort();
    }

    /** Stops listening. */
    public void stop() {
        mServer.stop(0);
    }

    /** The current value (cents) of a level of a band. */
    public synchronized long getLevelValue(String band, int level) {
        return mBands.get(band).levels.get(level).value;
    }

    private void service(HttpExchange exchange) throws IOException {
        try {
            if (!mAuthorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                // the challenge: the admin's client (commons-httpclient) sends its credentials only then
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"JPS\"");
                send(exchange, 401, null);
                return;
            }
            String[] path = exchange.getRequestURI().getPath().substring("/jps/".length()).split("/");
            Object answer;
            synchronized (this) {
                switch (path[0]) {
                case "feed":
                    answer = feed((BatchFeedRequest) read(exchange));
                    break;
                case "mhbfeed":
                    answer = mhbFeed(path[1], (MhbRequest) read(exchange));
                    break;
                case "payout":
                    answer = payout(path[1], (PayoutRequest) read(exchange));
                    break;
                case "txnstatus":
                    answer = txnStatus(path[1]);
                    break;
                case "grouptemplate":
                    answer = groupTemplate(path[1]);
                    break;
                case "groupdetail":
                    answer = groupDetail(path[1]);
                    break;
                case "group":
                    answer = "template".equals(path[1]) ? groupTemplate(path[2]) : groupDetail(path[1]);
                    break;
                case "heartbeat":
                    HeartBeatResponse beat = new HeartBeatResponse();
                    beat.setStatus(Status.SUCCESS);
                    answer = beat;
                    break;
                default:
                    send(exchange, 404, null);
                    return;
                }
            }
            send(exchange, 200, answer);
        } catch (RuntimeException | JAXBException e) {
            send(exchange, 400, null);
        }
    }

    private FeedResponse feed(BatchFeedRequest request) {
        FeedResponse response = new FeedResponse();
        for (BatchFeed feed : request.getBatch()) {
            BandState band = mBands.get(feed.getBandId());
            if (band == null) {
                response.setStatus(Status.INVALID_BANDID);
                return response;
            }
            if (!band.currency.equals(feed.getCurrency())) {
                response.setStatus(Status.INVALID_CURRENCY);
                return response;
            }
            if (feed.getWager() < 0 || feed.getWins() < 0) {
                response.setStatus(Status.INVALID_FEED_WAGER);
                return response;
            }
        }
        for (BatchFeed feed : request.getBatch()) {
            for (Level level : mBands.get(feed.getBandId()).levels.values()) {
                level.feed(feed.getWager());
            }
        }
        response.setStatus(Status.SUCCESS);
        return response;
    }

    private MhbResponse mhbFeed(String bandId, MhbRequest request) {
        MhbResponse response = new MhbResponse();
        BandState band = mBands.get(bandId);
        response.setCurrency(request.getCurrency());
        if (band == null) {
            response.setStatus(Status.INVALID_BANDID);
            return response;
        }
        if (!band.currency.equals(request.getCurrency()) || request.getWager() < 0) {
            response.setStatus(Status.INVALID_MHB_REQUEST);
            return response;
        }
        List<Payout> paid = mPaid.get(request.getReferenceId());
        if (paid == null) {
            paid = new ArrayList<Payout>();
            for (Level level : band.levels.values()) {
                level.feed(request.getWager());
                if (level.mustHitBy > 0 && level.value >= level.mustHitBy) {
                    paid.add(level.pay());
                }
            }
            if (!paid.isEmpty()) {
                mPaid.put(request.getReferenceId(), paid);
                mPaidCurrency.put(request.getReferenceId(), band.currency);
            }
        }
        response.getPayout().addAll(paid);
        response.setStatus(Status.SUCCESS);
        return response;
    }

    private PayoutResponse payout(String bandId, PayoutRequest request) {
        PayoutResponse response = new PayoutResponse();
        BandState band = mBands.get(bandId);
        response.setCurrency(request.getCurrency());
        if (band == null) {
            response.setStatus(Status.INVALID_BANDID);
            return response;
        }
        if (!band.currency.equals(request.getCurrency())) {
            response.setStatus(Status.INVALID_PAYOUT_CURRENCY);
            return response;
        }
        List<Integer> asked = request.getLevels() == null ? new ArrayList<Integer>() : request.getLevels().getLevel();
        for (Integer number : asked) {
            if (!band.levels.containsKey(number)) {
                response.setStatus(Status.INVALID_PAYOUT_LEVEL);
                return response;
            }
        }
        List<Payout> paid = mPaid.get(request.getReferenceId());
        if (paid == null) {
            // a payout of a reference is made once; asking again answers the same payout
            if (request.getFeedRequest() != null) {
                for (Level level : band.levels.values()) {
                    level.feed(request.getFeedRequest().getWager());
                }
            }
            paid = new ArrayList<Payout>();
            for (Integer number : asked) {
                paid.add(band.levels.get(number).pay());
            }
            mPaid.put(request.getReferenceId(), paid);
            mPaidCurrency.put(request.getReferenceId(), band.currency);
        }
        response.getPayout().addAll(paid);
        response.setStatus(Status.SUCCESS);
        return response;
    }

    private TxnStatusesResponse txnStatus(String refIds) {
        TxnStatusesResponse response = new TxnStatusesResponse();
        for (String refId : refIds.split(",")) {
            TxnStatusResponse status = new TxnStatusResponse();
            status.setRefid(refId);
            List<Payout> paid = mPaid.get(refId);
            if (paid == null) {
                status.setStatus(Status.NOT_FOUND);
            } else {
                status.setStatus(Status.COMPLETE);
                TxnPayoutResponse payout = new TxnPayoutResponse();
                payout.setCurrency(mPaidCurrency.get(refId));
                for (Payout p : paid) {
                    PayoutType type = new PayoutType();
                    type.setAmount(p.getAmount());
                    type.setCycleId(p.getCycleId());
                    type.setJackpotId(p.getJackpotId());
                    payout.getPayout().add(type);
                }
                status.setPayoutResponse(payout);
            }
            response.getTxnStatusResponse().add(status);
        }
        response.setStatus(Status.SUCCESS);
        return response;
    }

    private JackpotGroups groupTemplate(String template) {
        JackpotGroups groups = new JackpotGroups();
        for (String key : mTable.stringPropertyNames()) {
            if (key.startsWith("group.")) {
                String[] v = mTable.getProperty(key).split(",");
                if (v[1].trim().equals(template)) {
                    com.talrolin.jackpot.xml.groups.response.JackpotGroup group = new com.talrolin.jackpot.xml.groups.response.JackpotGroup();
                    group.setGroupInstFamilyCode(key.substring(6));
                    group.setGroupInstFamilyName(v[0].trim());
                    groups.getJackpotGroup().add(group);
                }
            }
        }
        groups.setStatus(groups.getJackpotGroup().isEmpty() ? com.talrolin.jackpot.xml.groups.response.Status.NOT_FOUND
                : com.talrolin.jackpot.xml.groups.response.Status.SUCCESS);
        return groups;
    }

    private com.talrolin.jackpot.xml.group.details.response.JackpotGroup groupDetail(String family) {
        com.talrolin.jackpot.xml.group.details.response.JackpotGroup group = new com.talrolin.jackpot.xml.group.details.response.JackpotGroup();
        String value = mTable.getProperty("group." + family);
        if (value == null) {
            group.setStatus(com.talrolin.jackpot.xml.group.details.response.Status.NOT_FOUND);
            return group;
        }
        group.setGroupName(value.split(",")[0].trim());
        Map<String, JackpotCurrency> instances = new TreeMap<String, JackpotCurrency>();
        for (BandState band : mBands.values()) {
            if (!band.family.equals(family)) {
                continue;
            }
            JackpotCurrency instance = instances.get(band.groupInstance);
            if (instance == null) {
                instance = new JackpotCurrency();
                instance.setGroupInstId(band.groupInstance);
                instance.setCurrencyCode(band.currency);
                instance.setStatus("ACTV");
                instances.put(band.groupInstance, instance);
                if (group.getBaseCurrency() == null) {
                    BaseCurrency base = new BaseCurrency();
                    base.setCurrencyCode(band.currency);
                    group.setBaseCurrency(base);
                }
            }
            Band b = new Band();
            b.setBandInstId(band.id);
            b.setBandTemplateId(band.template);
            instance.getBand().add(b);
        }
        group.getJackpotCurrency().addAll(instances.values());
        group.setStatus(com.talrolin.jackpot.xml.group.details.response.Status.SUCCESS);
        return group;
    }

    private void meter(HttpExchange exchange) throws IOException {
        String instance = exchange.getRequestURI().getPath().substring("/meter/".length());
        String query = exchange.getRequestURI().getQuery();
        String currency = null;
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("currencycode=")) {
                    currency = pair.substring("currencycode=".length());
                }
            }
        }
        JackpotMeter meter = new JackpotMeter();
        Jackpots jackpots = new Jackpots();
        synchronized (this) {
            for (BandState band : mBands.values()) {
                if (band.groupInstance.equals(instance) && (currency == null || band.currency.equals(currency))) {
                    for (Level level : band.levels.values()) {
                        Jackpot jackpot = new Jackpot();
                        jackpot.setId(level.jackpotId);
                        jackpot.setType(level.type);
                        jackpot.setValue(BigDecimal.valueOf(level.value, 2));
                        jackpots.getJackpot().add(jackpot);
                    }
                }
            }
        }
        if (jackpots.getJackpot().isEmpty()) {
            meter.setStatus(Status.NOT_FOUND.value());
            meter.setException("No jackpot of group instance " + instance);
        } else {
            meter.setStatus(Status.SUCCESS.value());
            meter.setJackpots(jackpots);
        }
        send(exchange, 200, meter);
    }

    private Object read(HttpExchange exchange) throws JAXBException, IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return mContext.createUnmarshaller().unmarshal(in);
        }
    }

    private void send(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] body = new byte[0];
        if (answer != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                mContext.createMarshaller().marshal(answer, out);
            } catch (JAXBException e) {
                throw new IOException(e);
            }
            body = out.toByteArray();
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Properties table = new Properties();
        if (args.length > 1) {
            try (InputStream in = new FileInputStream(args[1])) {
                table.load(in);
            }
        }
        String user = args.length > 3 ? args[2] : "rgs";
        String password = args.length > 3 ? args[3] : "rgs";
        JackpotServer server = new JackpotServer(port, table, user, password);
        System.out.println("JackpotServer listening on 127.0.0.1:" + server.getPort());
    }
}
