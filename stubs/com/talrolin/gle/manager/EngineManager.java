/*
 * Stand-in for the GLE game engine (com.talrolin.gle.manager.EngineManager, outside code that no
 * registry serves). It plays the games defined on the class path as gle/games/<software id>.xml:
 *
 *   <Game softwareId="..." name="...">
 *     <Prize name="..." weight="..." multiplier="..."/> ...
 *   </Game>
 *
 * (src/main/resources/gle/games/200-1001-001.xml is the one game shipped.) A play draws one prize by weight (SecureRandom, or the
 * random a force tool set: the player input's DEBUG_Force node) and pays stake x multiplier. A prize with a jackpotLevel
 * attribute hits that jackpot level: <ResultData><JackpotOutcome><Jackpot level="..."/></JackpotOutcome>. A prize marked loop="true" starts
 * a feature: the game stays in progress (the stake pending) and its outcome asks to be played on without a new stake
 * (<Commands><Command action="LOOP"/></Commands>); the next play settles the stake with its prize. A game whose definition
 * names a lottery product (productId) sells a ticket on its first play and reveals it on the next (see LotteryTicket). Inputs and outputs
 * follow the engine's protocol as the RGS uses it: an input document of <Input type="..."> parts
 * (InputBuilder), signed parts (<SignedData>, see OutcomeSigner) in the response, an <Error> of
 * namespace http://www.talrolin.com/gle/xml/io on failure.
 */
package com.talrolin.gle.manager;

import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.tools.outcome.OutcomeSigner;

import java.io.InputStream;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Loads, plays, replays (load) and merges games.
 */
public class EngineManager
{
    /** Namespace of the Error response. */
    public static final String IO_NAMESPACE = "http://www.talrolin.com/gle/xml/io";

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The parts of an engine input.
     */
    public enum InputType
    {
        PLAYER_INPUT, PREVIOUS_OUTCOME, SIGNED_INPUT, PERSISTENT_OUTCOME, RANDOM, GAME_PARAMS
    }

    /**
     * Builds the input document of the engine: one <Input type="..."> per part given.
     */
    public static class InputBuilder
    {
        private final List<Node> mPlayerInput = new ArrayList<Node>();
        private Element mPreviousOutcome;
        private Element mSignedInput;
        private Element mPersistentOutcome;

        /**
         * The player's input, the nodes of the (filtered) client input.
         */
        public InputBuilder playerInput(NodeList nodes)
        {
            for (int i = 0; nodes != null && i < nodes.getLength(); i++)
            {
                mPlayerInput.add(nodes.item(i));
            }
            return this;
        }

        /**
         * The signed outcome the play starts from.
         */
        public InputBuilder previousOutcome(Element signedOutcome)
        {
            mPreviousOutcome = signedOutcome;
            return this;
        }

        /**
         * A signed reduced input of an earlier play, to replay (load).
         */
        public InputBuilder signedInput(Element signedInput)
        {
            mSignedInput = signedInput;
            return this;
        }

        /**
         * The signed persistent data to merge into the previous outcome.
         */
        public InputBuilder persistentOutcome(Element signedPersistentData)
        {
            mPersistentOutcome = signedPersistentData;
            return this;
        }

        /**
         * @return the GameInput element
         */
        public Node build()
        {
            Document doc = newDocument();
            Element root = doc.createElement("GameInput");
            doc.appendChild(root);
            if (!mPlayerInput.isEmpty())
            {
                Element input = addInput(root, InputType.PLAYER_INPUT);
                for (Node n : mPlayerInput)
                {
                    input.appendChild(doc.importNode(n, true));
                }
            }
            add(root, InputType.PREVIOUS_OUTCOME, mPreviousOutcome);
            add(root, InputType.SIGNED_INPUT, mSignedInput);
            add(root, InputType.PERSISTENT_OUTCOME, mPersistentOutcome);
            return root;
        }

        private static void add(Element root, InputType type, Element part)
        {
            if (part != null)
            {
                addInput(root, type).appendChild(root.getOwnerDocument().importNode(part, true));
            }
        }
    }

    /**
     * The game definitions loaded, by software id.
     */
    private final Map<String, Element> mGames = new ConcurrentHashMap<String, Element>();

    /**
     * Loads the game's definition.
     *
     * @return true when the game is defined; false without params (GLEGameLoader hands none for
     *         a game that the skin does not offer)
     */
    public boolean initialize(IGameParams params)
    {
        return params != null && getGame(params) != null;
    }

    /**
     * Forgets the game's definition; the next use reads it again. Without params, nothing.
     */
    public void uninitialize(IGameParams params)
    {
        if (params != null)
        {
            mGames.remove(params.getGameId());
        }
    }

    /**
     * Plays one game: checks the signed previous outcome, draws a prize (or takes the random that
     * a force tool set, see {@link #forced}) and pays the stake (the player input's Stake) times its
     * multiplier.
     *
     * @return GameResponse with the signed Outcome and the signed reduced input (player input and
     *         the random drawn), or an Error
     */
    public Node play(IGameParams params, Node input)
    {
        try
        {
            Element game = getGame(params);
            if (game == null)
            {
                return error(NumberedExceptionEnum.GAME_INITIALIZATION, "No game " + params.getGameId());
            }
            Element previous = signedPart(input, InputType.PREVIOUS_OUTCOME);
            if (previous == null || !OutcomeSigner.verify(previous))
            {
                return error(NumberedExceptionEnum.OUTCOME_REJECTED, "The previous outcome is not signed");
            }
            Element playerInput = part(input, InputType.PLAYER_INPUT);
            if (playerInput == null)
            {
                return error(NumberedExceptionEnum.GAME_EXECUTION, "No player input");
            }
            int total = totalWeight(game);
            int random = forced(playerInput, total);
            return respond(params, game, playerInput, random < 0 ? RANDOM.nextInt(total) : random, ids(previous), previous);
        }
        catch (Exception e)
        {
            return error(NumberedExceptionEnum.GAME_EXECUTION, String.valueOf(e));
        }
    }

    /**
     * Replays a play from its signed reduced input (the random recorded in it).
     *
     * @return GameResponse with the signed Outcome and the signed reduced input, or an Error
     */
    public Node load(IGameParams params, Node input)
    {
        try
        {
            Element game = getGame(params);
            if (game == null)
            {
                return error(NumberedExceptionEnum.GAME_INITIALIZATION, "No game " + params.getGameId());
            }
            Element signedInput = signedPart(input, InputType.SIGNED_INPUT);
            Element previous = signedPart(input, InputType.PREVIOUS_OUTCOME);
            if (signedInput == null || !OutcomeSigner.verify(signedInput) || (previous != null && !OutcomeSigner.verify(previous)))
            {
                return error(NumberedExceptionEnum.OUTCOME_REJECTED, "The input is not signed");
            }
            Element data = OutcomeSigner.child(signedInput, "Data");
            Element playerInput = null;
            Integer random = null;
            String[] ids = null;
            for (Node n = data.getFirstChild(); n != null; n = n.getNextSibling())
            {
                if (n instanceof Element && "Input".equals(n.getNodeName()))
                {
                    String type = ((Element) n).getAttribute("type");
                    if (InputType.PLAYER_INPUT.name().equals(type))
                    {
                        playerInput = (Element) n;
                    }
                    else if (InputType.RANDOM.name().equals(type))
                    {
                        random = Integer.valueOf(n.getTextContent().trim());
                        ids = new String[] { ((Element) n).getAttribute("transactionId"), ((Element) n).getAttribute("rngTxnId"),
                                ((Element) n).getAttribute("outcomeNumber") };
                    }
                }
            }
            if (playerInput == null || random == null)
            {
                return error(NumberedExceptionEnum.GAME_EXECUTION, "The input holds no play");
            }
            return respond(params, game, playerInput, random.intValue(), ids, previous);
        }
        catch (Exception e)
        {
            return error(NumberedExceptionEnum.GAME_EXECUTION, String.valueOf(e));
        }
    }

    /**
     * Merges the signed persistent data into the signed previous outcome.
     *
     * @return the signed Outcome holding a PersistentData element, or an Error
     */
    public Node merge(IGameParams params, Node input)
    {
        try
        {
            Element previous = signedPart(input, InputType.PREVIOUS_OUTCOME);
            Element persistent = signedPart(input, InputType.PERSISTENT_OUTCOME);
            if (previous == null || !OutcomeSigner.verify(previous) || (persistent != null && !OutcomeSigner.verify(persistent)))
            {
                return error(NumberedExceptionEnum.OUTCOME_REJECTED, "The outcome is not signed");
            }
            Element outcome = OutcomeSigner.child(OutcomeSigner.child(previous, "Data"), "Outcome");
            if (outcome == null)
            {
                return error(NumberedExceptionEnum.GAME_EXECUTION, "No outcome to merge into");
            }
            Document doc = newDocument();
            Element merged = (Element) doc.importNode(outcome, true);
            doc.appendChild(merged);
            if (persistent != null)
            {
                Element pd = doc.createElement("PersistentData");
                merged.appendChild(pd);
                Element data = OutcomeSigner.child(persistent, "Data");
                for (Node n = data.getFirstChild(); n != null; n = n.getNextSibling())
                {
                    pd.appendChild(doc.importNode(n, true));
                }
            }
            return OutcomeSigner.sign(new Node[] { merged });
        }
        catch (Exception e)
        {
            return error(NumberedExceptionEnum.GAME_EXECUTION, String.valueOf(e));
        }
    }

    /**
     * @return the ids of a play from the previous outcome: the transaction id (the previous one
     *         while its game is pending, else a new one), a new random transaction id, and the
     *         outcome number (the next one while the game is pending, else 0: a game's first outcome)
     */
    private static String[] ids(Element previous)
    {
        String transactionId = null;
        int number = 0;
        NodeList details = previous.getElementsByTagName("OutcomeDetail");
        if (details.getLength() > 0)
        {
            Element detail = (Element) details.item(0);
            if (pendingStake(detail) != null)
            {
                transactionId = childText(detail, "TransactionId");
                String outcomeNumber = childText(detail, "OutcomeNumber");
                number = outcomeNumber == null ? 1 : Integer.parseInt(outcomeNumber) + 1;
            }
        }
        return new String[] { transactionId == null ? UUID.randomUUID().toString() : transactionId,
                UUID.randomUUID().toString(), Integer.toString(number) };
    }

    /**
     * @return the stake pending in the outcome (the first Pending under it) while its game is in
     *         progress, else (no outcome, no Pending, nothing pending) null
     */
    static BigDecimal pendingStake(Element outcome)
    {
        String pending = outcome == null ? null : childText(outcome, "Pending");
        BigDecimal stake = pending == null ? null : new BigDecimal(pending);
        return stake != null && stake.signum() > 0 ? stake : null;
    }

    private static String childText(Element parent, String name)
    {
        NodeList list = parent.getElementsByTagName(name);
        return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
    }

    /**
     * Builds the response of a play whose random and ids (transaction, random transaction, outcome
     * number) are known; the reduced input records them for the replay, and its OutcomeDetail names
     * the play (transaction, random transaction, outcome number) and its GameParams the game's bet limits
     * (0 where not set), as the game history reads them back. A play from a game in progress (the
     * previous outcome's stake pending) plays on with that stake.
     */
    private Node respond(IGameParams params, Element game, Element playerInput, int random, String[] ids, Element previous)
        throws Exception
    {
        Element stakeElement = (Element) playerInput.getElementsByTagName("Stake").item(0);
        if (stakeElement == null)
        {
            return error(NumberedExceptionEnum.GAME_INPUT_UNDEFINED_MULTIPLIER, "No Stake in the player input");
        }
        BigDecimal stake = new BigDecimal(stakeElement.getTextContent().trim());
        BigDecimal previousStake = pendingStake(previous);
        if (previousStake != null)
        {
            stake = previousStake;
        }
        // a lottery game (LotteryTicket): the first play buys a ticket, the stake pending; the next reveals its prize
        boolean lottery = LotteryTicket.isLottery(game);
        com.google.gson.JsonObject ticket = lottery ? LotteryTicket.openTicket(previous) : null;
        if (ticket != null)
        {
            random = LotteryTicket.draw(game, ticket);
        }
        Element prize = prize(game, random);
        boolean loop = "true".equals(prize.getAttribute("loop"));
        boolean bought = lottery && ticket == null;
        boolean open = loop || bought;
        BigDecimal payout = open ? BigDecimal.ZERO : stake.multiply(new BigDecimal(prize.getAttribute("multiplier")));

        Document doc = newDocument();
        Element outcome = doc.createElement("Outcome");
        doc.appendChild(outcome);
        Element detail = doc.createElement("OutcomeDetail");
        outcome.appendChild(detail);
        text(detail, "Stage", loop ? "Feature" : bought ? "Ticket" : "Complete");
        text(detail, "Settled", open ? "0" : stake.toPlainString());
        text(detail, "Pending", open ? stake.toPlainString() : "0");
        text(detail, "Payout", payout.toPlainString());
        text(detail, "Vigorish", "0");
        text(detail, "TransactionId", ids[0]);
        text(detail, "RngTxnId", ids[1]);
        text(detail, "OutcomeNumber", ids[2]);
        Element resultData = doc.createElement("ResultData");
        outcome.appendChild(resultData);
        Element prizeOut = doc.createElement("Prize");
        prizeOut.setAttribute("name", prize.getAttribute("name"));
        prizeOut.setAttribute("multiplier", prize.getAttribute("multiplier"));
        resultData.appendChild(prizeOut);
        if (prize.hasAttribute("jackpotLevel"))
        {
            // a jackpot hit: the level won, its value left for the RGS to fill in (the jackpot server pays it)
            Element jackpot = doc.createElement("Jackpot");
            jackpot.setAttribute("level", prize.getAttribute("jackpotLevel"));
            resultData.appendChild(doc.createElement("JackpotOutcome")).appendChild(jackpot);
        }
        if (loop)
        {
            Element command = doc.createElement("Command");
            command.setAttribute("action", "LOOP");
            outcome.appendChild(doc.createElement("Commands")).appendChild(command);
        }
        if (lottery)
        {
            outcome.appendChild(LotteryTicket.jsonOutcome(doc,
                    bought ? LotteryTicket.buy(game, prize, stake, ids[1]) : LotteryTicket.reveal(ticket, playerInput)));
        }

        Element reducedPlayer = (Element) doc.importNode(playerInput, true);
        reducedPlayer.setAttribute("type", InputType.PLAYER_INPUT.name());
        Element reducedRandom = doc.createElement("Input");
        reducedRandom.setAttribute("type", InputType.RANDOM.name());
        reducedRandom.setTextContent(Integer.toString(random));
        reducedRandom.setAttribute("transactionId", ids[0]);
        reducedRandom.setAttribute("rngTxnId", ids[1]);
        reducedRandom.setAttribute("outcomeNumber", ids[2]);
        Element reducedDetail = doc.createElement("OutcomeDetail");
        text(reducedDetail, "TransactionId", ids[0]);
        text(reducedDetail, "RngTxnId", ids[1]);
        text(reducedDetail, "OutcomeNumber", ids[2]);
        Element reducedParams = doc.createElement("Input");
        reducedParams.setAttribute("type", InputType.GAME_PARAMS.name());
        Element gameParams = (Element) reducedParams.appendChild(doc.createElement("GameParams"));
        text(gameParams, "MaximumBetAmount", amount(params.getMaxBet()));
        text(gameParams, "MinimumSideBetAmount", amount(params.getMinSideBet()));
        text(gameParams, "MaximumSideBetAmount", amount(params.getMaxSideBet()));
        if (params.getBetMultipliers() != null)
        {
            for (Integer multiplier : params.getBetMultipliers())
            {
                text(gameParams, "BetMultipliers", multiplier.toString());
            }
        }
        text(gameParams, "DefaultBetMultiplier", Integer.toString(params.getDefaultBetMultiplier()));
        text(gameParams, "AwardCapValue", amount(params.getAwardCapValue()));

        Document response = newDocument();
        Element root = response.createElement("GameResponse");
        response.appendChild(root);
        root.appendChild(response.importNode(OutcomeSigner.sign(new Node[] { outcome }), true));
        root.appendChild(response.importNode(OutcomeSigner.sign(new Node[] { reducedPlayer, reducedRandom, reducedDetail, reducedParams }),
                true));
        return root;
    }

    /**
     * @return the random a force tool set for the draw (the first RandomValue's Value of the player
     *         input's DEBUG_Force node, when it is a number under the bound), else -1
     */
    private static int forced(Element playerInput, int bound)
    {
        NodeList force = playerInput.getElementsByTagName("DEBUG_Force");
        if (force.getLength() == 0)
        {
            return -1;
        }
        Element forceData = (Element) force.item(0);
        playerInput.removeChild(forceData);
        NodeList values = forceData.getElementsByTagNameNS("*", "Value");
        if (values.getLength() == 0)
        {
            values = forceData.getElementsByTagName("Value");
        }
        try
        {
            int value = values.getLength() == 0 ? -1 : Integer.parseInt(values.item(0).getTextContent().trim());
            return value < bound ? value : -1;
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    private static Element prize(Element game, int random)
    {
        NodeList prizes = game.getElementsByTagName("Prize");
        int bound = 0;
        for (int i = 0; i < prizes.getLength(); i++)
        {
            Element prize = (Element) prizes.item(i);
            bound += Integer.parseInt(prize.getAttribute("weight"));
            if (random < bound)
            {
                return prize;
            }
        }
        throw new IllegalArgumentException("Random " + random + " is out of the game's weights");
    }

    private static int totalWeight(Element game)
    {
        NodeList prizes = game.getElementsByTagName("Prize");
        int total = 0;
        for (int i = 0; i < prizes.getLength(); i++)
        {
            total += Integer.parseInt(((Element) prizes.item(i)).getAttribute("weight"));
        }
        return total;
    }

    /**
     * @return the game's definition, read from the class path on first use, null if undefined
     */
    private Element getGame(IGameParams params)
    {
        String id = params.getGameId();
        Element game = mGames.get(id);
        if (game == null)
        {
            InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("gle/games/" + id + ".xml");
            if (in == null)
            {
                return null;
            }
            try
            {
                try
                {
                    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                    factory.setExpandEntityReferences(false);
                    game = factory.newDocumentBuilder().parse(in).getDocumentElement();
                }
                finally
                {
                    in.close();
                }
            }
            catch (Exception e)
            {
                throw new IllegalStateException("Game definition of " + id + " can not be read", e);
            }
            mGames.put(id, game);
        }
        return game;
    }

    private static Element part(Node input, InputType type)
    {
        Element root = input instanceof Document ? ((Document) input).getDocumentElement() : (Element) input;
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n instanceof Element && type.name().equals(((Element) n).getAttribute("type")))
            {
                return (Element) n;
            }
        }
        return null;
    }

    private static Element signedPart(Node input, InputType type)
    {
        Element part = part(input, type);
        return part == null ? null : OutcomeSigner.child(part, "SignedData");
    }

    private static Element addInput(Element root, InputType type)
    {
        Element input = root.getOwnerDocument().createElement("Input");
        input.setAttribute("type", type.name());
        root.appendChild(input);
        return input;
    }

    /**
     * @return the amount as plain text, "0" when not set
     */
    private static String amount(BigDecimal value)
    {
        return value == null ? "0" : value.toPlainString();
    }

    private static void text(Element parent, String name, String value)
    {
        Element e = parent.getOwnerDocument().createElement(name);
        e.setTextContent(value);
        parent.appendChild(e);
    }

    private static Node error(NumberedExceptionEnum number, String message)
    {
        Document doc = newDocument();
        Element error = doc.createElementNS(IO_NAMESPACE, "Error");
        doc.appendChild(error);
        String[][] parts = { { "ExceptionNumber", Integer.toString(number.getNumber()) }, { "Message", message },
                { "ReferenceId", UUID.randomUUID().toString() } };
        for (String[] p : parts)
        {
            Element e = doc.createElementNS(IO_NAMESPACE, p[0]);
            e.setTextContent(p[1]);
            error.appendChild(e);
        }
        return error;
    }

    private static Document newDocument()
    {
        try
        {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        }
        catch (javax.xml.parsers.ParserConfigurationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
