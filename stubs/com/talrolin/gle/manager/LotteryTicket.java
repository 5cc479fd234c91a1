/*
 * Stand-in for the lottery part of the GLE game engine (outside code that no registry serves): the
 * engine's lottery games take their ticket from the lottery ticket service (ODE), whose answer the
 * outcome hands on as <JSONOutcome name="ODEResponse"> (the ticket as the RGS reads it, a WagerDTO in
 * JSON). The RGS itself never calls that service, so the stand-in plays its part here: a lottery game
 * (a game definition with a productId, see gle/games/200-1500-001.xml) sells a ticket on a first play,
 * its scenario (the prize drawn by weight) fixed at once, and reveals it on the next play.
 */
package com.talrolin.gle.manager;

import java.math.BigDecimal;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The tickets of the engine stand-in's lottery games.
 */
final class LotteryTicket
{
    /** The name of the JSONOutcome that holds the ticket. */
    static final String ODE_RESPONSE = "ODEResponse";

    private LotteryTicket()
    {
    }

    /**
     * @return true for a lottery game (its definition names a lottery product)
     */
    static boolean isLottery(Element game)
    {
        return game.hasAttribute("productId");
    }

    /**
     * @return the ticket bought and not yet revealed: the ODEResponse of the previous outcome while
     *         its stake is pending, else null
     */
    static JsonObject openTicket(Element previous)
    {
        if (EngineManager.pendingStake(previous) == null)
        {
            return null;
        }
        NodeList outcomes = previous.getElementsByTagName("JSONOutcome");
        for (int i = 0; i < outcomes.getLength(); i++)
        {
            Element json = (Element) outcomes.item(i);
            if (ODE_RESPONSE.equals(json.getAttribute("name")))
            {
                return JsonParser.parseString(json.getTextContent()).getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * @return the draw that gives the ticket's prize (the first random of its weight band)
     */
    static int draw(Element game, JsonObject ticket)
    {
        String scenario = ticket.get("scenario").getAsString();
        NodeList prizes = game.getElementsByTagName("Prize");
        int draw = 0;
        for (int i = 0; i < prizes.getLength(); i++)
        {
            Element prize = (Element) prizes.item(i);
            if (scenario.equals(prize.getAttribute("name")))
            {
                return draw;
            }
            draw += Integer.parseInt(prize.getAttribute("weight"));
        }
        throw new IllegalArgumentException("The ticket's scenario " + scenario + " is no prize of the game");
    }

    /**
     * A new ticket of the game for the stake, its scenario the prize drawn; the service's transaction id is
     * made of the play's random transaction id, so that a replay of the play gives the same ticket.
     */
    static JsonObject buy(Element game, Element prize, BigDecimal stake, String rngTxnId)
    {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("revealName", game.getAttribute("name"));
        ticket.addProperty("productId", Integer.valueOf(game.getAttribute("productId")));
        ticket.addProperty("lotteryGridNumber", Integer.valueOf(game.getAttribute("gridNumber")));
        ticket.addProperty("wagerType", "BUY");
        ticket.addProperty("amount", cents(stake));
        ticket.addProperty("externalTransactionId", "ODE-" + rngTxnId);
        ticket.addProperty("scenario", prize.getAttribute("name"));
        BigDecimal win = stake.multiply(new BigDecimal(prize.getAttribute("multiplier")));
        ticket.addProperty("playResult", win.signum() > 0 ? "WIN" : "LOSS");
        ticket.addProperty("prizeValue", cents(win));
        ticket.addProperty("prizeDivision", Integer.valueOf(prize.getAttribute("division")));
        return ticket;
    }

    /**
     * The ticket revealed: the reveal status and data of the player's JSONInput.
     */
    static JsonObject reveal(JsonObject ticket, Element playerInput)
    {
        JsonObject revealed = ticket.deepCopy();
        NodeList inputs = playerInput.getElementsByTagName("JSONInput");
        String text = inputs.getLength() == 0 ? "" : inputs.item(0).getTextContent().trim();
        JsonObject reveal = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        JsonElement status = reveal.get("revealStatus");
        JsonElement data = reveal.get("revealData");
        revealed.addProperty("revealStatus", status == null || status.isJsonNull() ? "0" : status.getAsString());
        revealed.addProperty("revealData", data == null || data.isJsonNull() ? null : data.toString());
        return revealed;
    }

    /**
     * @return the ticket as the outcome's JSONOutcome
     */
    static Node jsonOutcome(Document doc, JsonObject ticket)
    {
        Element json = doc.createElement("JSONOutcome");
        json.setAttribute("name", ODE_RESPONSE);
        json.setTextContent(ticket.toString());
        return json;
    }

    private static Long cents(BigDecimal amount)
    {
        return Long.valueOf(amount.movePointRight(2).longValueExact());
    }
}
