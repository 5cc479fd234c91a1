/*
 * The answering logic of the operator wallet stand-ins (XTOperatorServer for XT over REST,
 * XTSoapOperatorServer for XT over SOAP), shared by both: it reads an XT request as a DOM tree by
 * element local names (any case, any namespace: REST "rgsGame" and SOAP "RGSGame" alike) and
 * answers it by the same names, booking on an XTWallet:
 * - init, getPlayerBalance and getAvailableGameBalance answer SUCCESS with the player's balance;
 * - play and recon book the actions of rgsGame/rgsAction once per player, txnId and action id (STAKE taken, other
 *   actions paid; INSUFFICIENT_FUNDS when the stake exceeds the balance); a recon answers the action
 *   taken (COMPLETE, CANCEL when cancelled before, else NONE);
 * - cancel (SOAP "Void"/"Cancel") reverses a booked transaction once, and pays the refund of one it did not book
 *   (staked before it started, as the seed's pending games);
 * - fundOut takes its amount from the player's balance to the game (responseCode 0, gameCcyBalance the
 *   amount), or refuses it (1), and
 *   getAvailableGameBalance answers responseCode 0: the codes the PG pass-through handler reads
 *   (0 success); the other PG answers (end of session) give 1 for success, as their mapping reads;
 * - heartbeat echoes the timestamp; endSession, notify and notifyGameInProgress answer SUCCESS.
 */
package stub.xt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XTOperator
{
    private final XTWallet mWallet;

    public XTOperator(BigDecimal openingBalance)
    {
        mWallet = new XTWallet(openingBalance);
    }

    /** @return the current cash balance of a player */
    public BigDecimal getBalance(String playerId)
    {
        return mWallet.getBalance(playerId);
    }

    /**
     * Answers one request. The operation is named by op (REST: the body element's name; SOAP: the
     * request element's name); the player is the header's customer userId, else the body's playerId.
     * @return the answer's children in doc: the header (when the request has one) with the
     *         player's CASH balance, and the body element, named after the operation
     */
    public synchronized List<Element> answer(Document doc, String op, Element header, Element body)
    {
        String player = header != null ? text(child(child(header, "customer"), "userId")) : text(child(body, "playerId"));
        String name = op.toLowerCase();
        Element out;
        if ("play".equals(name) || "recon".equals(name))
        {
            out = book(doc, op, body, player);
        }
        else if ("cancel".equals(name) || "void".equals(name))
        {
            Element game = child(body, "rgsGame");
            out = booked(doc, "cancel", game, mWallet.cancel(text(child(game, "txnId")), player, actions(game)));
        }
        else if ("timestamp".equals(name) || "heartbeat".equals(name))
        {
            out = status(doc, "heartBeat", "SUCCESS");
            add(doc, out, "timestamp", "timestamp".equals(name) ? text(body) : text(child(body, "timestamp")));
        }
        else if ("fundout".equals(name))
        {
            BigDecimal amount = new BigDecimal(text(child(body, "amount")));
            String txnId = text(child(body, "txnId"));
            // a fund out without a txnId is booked as a transaction of its own
            boolean paid = "SETTLED".equals(mWallet.book(txnId != null ? txnId : "fundOut-" + System.nanoTime(), player,
                Collections.singletonList(new String[] { "STAKE", amount.toPlainString() })).status);
            out = status(doc, "fundOut", paid ? "SUCCESS" : "FAILURE");
            add(doc, out, "txnId", txnId);
            add(doc, out, "responseCode", paid ? "0" : "1");
            // the game's (table's) balance in game currency: what was funded out to it
            add(doc, out, "gameCcyBalance", paid ? amount.toPlainString() : "0");
        }
        else
        {
            // init, getPlayerBalance, getAvailableGameBalance, endSession, notify, notifyGameInProgress
            out = status(doc, "init".equals(name) ? "init" : "getplayerbalance".equals(name) ? "playerBalance" : "body",
                "SUCCESS");
            add(doc, out, "responseCode", "getavailablegamebalance".equals(name) ? "0" : "1");
            add(doc, out, "balanceAmt", getBalance(player).toPlainString());
        }
        add(doc, out, "playerId", player);
        List<Element> answer = new ArrayList<Element>();
        if (header != null)
        {
            answer.add(header(doc, header, player));
        }
        answer.add(out);
        return answer;
    }

    /** Books the actions of a play or recon once per player and txnId. */
    private Element book(Document doc, String op, Element body, String player)
    {
        Element game = child(body, "rgsGame");
        XTWallet.Booking booking = mWallet.book(text(child(game, "txnId")), player, actions(game));
        Element out = booked(doc, op, game, booking);
        if ("recon".equalsIgnoreCase(op))
        {
            // what the operator did with the transaction: completed it, or cancelled it before
            add(doc, out, "action", booking.cancelled ? "CANCEL" : "SETTLED".equals(booking.status) ? "COMPLETE" : "NONE");
        }
        return out;
    }

    /** The actions of a game as the wallet takes them: {action name, amount, action id}. */
    private static List<String[]> actions(Element game)
    {
        List<String[]> actions = new ArrayList<String[]>();
        for (Element action : children(game, "rgsAction"))
        {
            actions.add(new String[] { text(child(action, "action")), text(child(action, "amount")), text(child(action, "id")) });
        }
        return actions;
    }

    /** The answer to a booking: its status, operator id and the game with each action marked. */
    private static Element booked(Document doc, String op, Element game, XTWallet.Booking booking)
    {
        Element out = status(doc, op, booking.status);
        add(doc, out, "id", booking.id);
        Element copy = (Element) doc.importNode(game, true);
        for (Element action : children(copy, "rgsAction"))
        {
            Element old = child(action, "status");
            if (old != null)
            {
                action.removeChild(old);
            }
            add(doc, action, "status", booking.status);
        }
        out.appendChild(copy);
        return out;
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

    /** Adds an element (with its text, if any) to a parent; @return the element */
    public static Element add(Document doc, Element parent, String name, String text)
    {
        Element e = doc.createElement(name);
        if (text != null)
        {
            e.setTextContent(text);
        }
        parent.appendChild(e);
        return e;
    }

    /** @return the element children of a node */
    static List<Element> children(Node parent)
    {
        List<Element> list = new ArrayList<Element>();
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element)
            {
                list.add((Element) n);
            }
        }
        return list;
    }

    /** @return the local name of an element (its tag name where it has none) */
    static String name(Element e)
    {
        return e.getLocalName() != null ? e.getLocalName() : e.getTagName();
    }

    /** @return the element children of a parent (or none for null) of a local name, in any case */
    public static List<Element> children(Element parent, String name)
    {
        List<Element> list = new ArrayList<Element>();
        for (Element e : children(parent))
        {
            if (name.equalsIgnoreCase(name(e)))
            {
                list.add(e);
            }
        }
        return list;
    }

    /** @return the first element child of a local name (null when none) */
    public static Element child(Element parent, String name)
    {
        List<Element> list = children(parent, name);
        return list.isEmpty() ? null : list.get(0);
    }

    /** @return the trimmed text of an element (null for null) */
    public static String text(Element e)
    {
        return e == null ? null : e.getTextContent().trim();
    }
}
