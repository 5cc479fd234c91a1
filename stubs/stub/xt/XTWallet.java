/*
 * Wallet of the operator stand-ins (XTOperatorServer for XT over REST, XTSoapOperatorServer for
 * XT over SOAP): one cash balance per player, and the game transactions booked by player and txnId (and action id).
 */
package stub.xt;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Books play and recon actions once per player, transaction id and action id (a game transaction may be
 * played in several parts; another player's transaction of the same id is another one): STAKE is taken,
 * any other action paid. A
 * stake above the balance is refused (INSUFFICIENT_FUNDS) and nothing is booked; a transaction
 * booked before gets the same answer again. Cancel reverses a booked transaction once (an unknown one: pays its refund).
 */
public class XTWallet
{
    /** One booked game transaction: its status, operator id, balance change and whether it was cancelled. */
    public static final class Booking
    {
        public String status;
        public String id;
        BigDecimal delta = BigDecimal.ZERO;
        boolean cancelled;
    }

    private final BigDecimal mOpeningBalance;
    private final Map<String, BigDecimal> mBalances = new HashMap<String, BigDecimal>();
    private final Map<String, Booking> mBookings = new HashMap<String, Booking>();
    private final AtomicLong mNextId = new AtomicLong(1);

    public XTWallet(BigDecimal openingBalance)
    {
        mOpeningBalance = openingBalance;
    }

    /** @return the current cash balance of a player */
    public synchronized BigDecimal getBalance(String playerId)
    {
        BigDecimal balance = mBalances.get(playerId);
        return balance == null ? mOpeningBalance : balance;
    }

    /**
     * Books a player's transaction. Each action is {action name, amount[, action id]}: actions with ids
     * are booked once per id (a game transaction may come in several plays, XT2's stake then win), the
     * others once per transaction.
     */
    public synchronized Booking book(String txnId, String playerId, List<String[]> actions)
    {
        String key = playerId + "/" + txnId;
        Booking booking = mBookings.get(key);
        for (String[] action : actions)
        {
            if (booking == null && action.length > 2 && action[2] != null)
            {
                booking = mBookings.get(key + "/" + action[2]);
            }
        }
        if (booking != null)
        {
            return booking;
        }
        booking = new Booking();
        booking.id = "XT-" + mNextId.getAndIncrement();
        BigDecimal stake = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        for (String[] action : actions)
        {
            BigDecimal amount = new BigDecimal(action[1].trim());
            if ("STAKE".equalsIgnoreCase(action[0]))
            {
                stake = stake.add(amount);
            }
            else
            {
                paid = paid.add(amount);
            }
        }
        if (stake.compareTo(getBalance(playerId)) > 0)
        {
            booking.status = "INSUFFICIENT_FUNDS";
            return booking;
        }
        booking.status = "SETTLED";
        booking.delta = paid.subtract(stake);
        mBalances.put(playerId, getBalance(playerId).add(booking.delta));
        boolean identified = false;
        for (String[] action : actions)
        {
            if (action.length > 2 && action[2] != null)
            {
                mBookings.put(key + "/" + action[2], booking);
                identified = true;
            }
        }
        if (!identified)
        {
            mBookings.put(key, booking);
        }
        return booking;
    }

    /**
     * Reverses a player's booked transaction once; an unknown one is noted as cancelled and its refund (the
     * amounts of the actions, as book takes them) paid.
     */
    public synchronized Booking cancel(String txnId, String playerId, List<String[]> actions)
    {
        String key = playerId + "/" + txnId;
        Booking booking = mBookings.get(key);
        // the plays of the transaction booked by action id
        for (Map.Entry<String, Booking> play : mBookings.entrySet())
        {
            if (play.getKey().startsWith(key + "/"))
            {
                if (!play.getValue().cancelled)
                {
                    play.getValue().cancelled = true;
                    mBalances.put(playerId, getBalance(playerId).subtract(play.getValue().delta));
                }
                booking = booking == null ? play.getValue() : booking;
            }
        }
        if (booking == null)
        {
            booking = new Booking();
            booking.id = "XT-" + mNextId.getAndIncrement();
            booking.cancelled = true;
            mBookings.put(key, booking);
            for (String[] action : actions)
            {
                mBalances.put(playerId, getBalance(playerId).add(new BigDecimal(action[1].trim())));
            }
        }
        else if (!booking.cancelled)
        {
            booking.cancelled = true;
            mBalances.put(playerId, getBalance(playerId).subtract(booking.delta));
        }
        Booking answer = new Booking();
        answer.id = booking.id;
        answer.status = "SETTLED";
        return answer;
    }
}
