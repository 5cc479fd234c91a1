/*
 * Stand-in for the GLE game engine (com.talrolin.gle.manager.EngineManager, outside code that no
 * registry serves). It plays the games defined on the class path as gle/games/<software id>.xml:
 *
 *   <Game softwareId="..." name="...">
 *     <Prize name="..." weight="..." multiplier="..."/> ...
 *   </Game>
 *
 * (src/main/resources/gle/games/200-1001-001.xml is the one game shipped.) A play draws one prize by weight (SecureRandom) and pays stake x multiplier. Inputs and outputs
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
        PLAYER_INPUT, PREVIOUS_OUTCOME, SIGNED_INPUT, PERSISTENT_OUTCOME, RANDOM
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
     * @return true when the game is defined
     */
    public boolean initialize(IGameParams params)
    {
        return getGame(params) != null;
    }

    /**
     * Forgets the game's definition; the next use reads it again.
     */
    public void uninitialize(IGameParams params)
    {
        mGames.remove(params.getGameId());
    }

    /**
     * Plays one game: checks the signed previous outcome, draws a prize and pays the stake (the
     * player input's Stake) times its multiplier.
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
            int random = RANDOM.nextInt(totalWeight(game));
            return respond(game, playerInput, random);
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
                    }
                }
            }
            if (playerInput == null || random == null)
            {
                return error(NumberedExceptionEnum.GAME_EXECUTION, "The input holds no play");
            }
            return respond(game, playerInput, random.intValue());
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
     * Builds the response of a play whose random is known.
     */
    private Node respond(Element game, Element playerInput, int random) throws Exception
    {
        Element stakeElement = (Element) playerInput.getElementsByTagName("Stake").item(0);
        if (stakeElement == null)
        {
            return error(NumberedExceptionEnum.GAME_INPUT_UNDEFINED_MULTIPLIER, "No Stake in the player input");
        }
        BigDecimal stake = new BigDecimal(stakeElement.getTextContent().trim());
        Element prize = prize(game, random);
        BigDecimal payout = stake.multiply(new BigDecimal(prize.getAttribute("multiplier")));

        Document doc = newDocument();
        Element outcome = doc.createElement("Outcome");
        doc.appendChild(outcome);
        Element detail = doc.createElement("OutcomeDetail");
        outcome.appendChild(detail);
        text(detail, "Stage", "Complete");
        text(detail, "Settled", stake.toPlainString());
        text(detail, "Pending", "0");
        text(detail, "Payout", payout.toPlainString());
        Element resultData = doc.createElement("ResultData");
        outcome.appendChild(resultData);
        Element prizeOut = doc.createElement("Prize");
        prizeOut.setAttribute("name", prize.getAttribute("name"));
        prizeOut.setAttribute("multiplier", prize.getAttribute("multiplier"));
        resultData.appendChild(prizeOut);

        Element reducedPlayer = (Element) doc.importNode(playerInput, true);
        reducedPlayer.setAttribute("type", InputType.PLAYER_INPUT.name());
        Element reducedRandom = doc.createElement("Input");
        reducedRandom.setAttribute("type", InputType.RANDOM.name());
        reducedRandom.setTextContent(Integer.toString(random));

        Document response = newDocument();
        Element root = response.createElement("GameResponse");
        response.appendChild(root);
        root.appendChild(response.importNode(OutcomeSigner.sign(new Node[] { outcome }), true));
        root.appendChild(response.importNode(OutcomeSigner.sign(new Node[] { reducedPlayer, reducedRandom }), true));
        return root;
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
