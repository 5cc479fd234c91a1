package com.mitatia.rgs.app.manager.bean.xt.common;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.manager.EngineManager;
import com.talrolin.rgs.gle.data.GameDataManagerHelper;
import com.talrolin.rgs.gle.manager.EngineManagerHelper;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsWrapper;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.common.game.GameUtils;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.game.GameUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Static helpers for the XT process steps. They share one engine manager instance.
 */
public class ProcessUtil {

	private final static EngineManager MNGR = EngineManagerHelper.getInstance();

	/**
	 * Get the outcome
	 * @param sourceGame
	 *            the game parameters
	 * @param outcome
	 *            the outcome of the game in progress
	 * @return a copy of the Outcome node
	 */
	public static Node getOutcome(GameParams sourceGame, Node outcome)
            throws XPathExpressionException, ParserConfigurationException {

		// The first Outcome element anywhere under the given node is used. If there is none, error
		// 1034 is raised.
		Node outcomeNode = JXPathUtil.getNode(outcome, "//Outcome");

		if (outcomeNode == null) {
			throw new GLERtException(ExceptionModuleEnum.GE,
					1034,
					"The outcome is null when loading outcome from."
							+ "[softwareId:" + sourceGame.getSoftwareId() + "]");
		}

		return XMLUtil.copy((Element) outcomeNode);
	}

	/**
	 * Get the signed data containing the given type, if cannot locate it then return null
	 * @param results
	 *            the gle result
	 * @param type
	 *            the name of the data node to look for, e.g. PersistentData
	 * @return the signedData Node
	 */
    public static Node getSignedDataNode(Node results, String type)
            throws XPathExpressionException, ParserConfigurationException {
        List<Node> list = JXPathUtil
                .getNodeList(results, "//SignedData");

        // A missing or empty SignedData list means there is nothing to search.
        if (list == null || list.size() == 0) {
            return null;
        }
        
        for (int i = 0; i < list.size(); i++) {
            Element signedData = (Element) list.get(i);
            // Find the Data child of SignedData
            Node child = signedData.getFirstChild();
            while (child != null) {
                if (child.getNodeType() == Node.ELEMENT_NODE
                        && StringUtils.equals(child.getNodeName(), "Data")) {
                    // Child is the Data node.  Break here.
                    break;
                } else {
                    child = child.getNextSibling();
                }
            }
            // A SignedData element without a Data child ends the whole search with null. Any later
            // SignedData elements are not examined.
            if (child == null) {
                return null;
            }

            // Move to the child of Data to find PersistentData
            child = child.getFirstChild();
            // PersistentData is looked for one level deeper, as a child of an Input element under
            // Data. Any other type must be a direct element child of Data.
            if ("PersistentData".equals(type)) {
                // Loop thru children of Data
                while (child != null) {
                    if (child.getNodeType() != Node.ELEMENT_NODE) {
                        child = child.getNextSibling();
                        continue;
                        }
                    if (!StringUtils.equals(child.getNodeName(), "Input")) {
                        child = child.getNextSibling();
                        continue;
                        }
                    // PersistentData goes here!
                   Node next = child.getFirstChild();
                   while (next != null) {
                       if (next.getNodeType() != Node.ELEMENT_NODE) {
                           next = next.getNextSibling();
                           continue;
                           }
                       // The whole enclosing SignedData element is returned, not the matched
                       // child.
                       if (StringUtils.equals(next.getNodeName(), type)) {
                           // Found it
                           return XMLUtil.copy(signedData);
                           }
                       next = next.getNextSibling();
                   }
                   child = child.getNextSibling();
                }
            }  else {
                while (child != null) {
                    if (child.getNodeType() == Node.ELEMENT_NODE) {
                        if (StringUtils.equals(child.getNodeName(), type)) {
                            // We found it!
                            return XMLUtil.copy(signedData);
                        }
                    }
                    child = child.getNextSibling();
                }
            }
            // If we got here then we did not find it in the current SignedData.
        }
        // If we got here then we did not find it in any SignedData
        return null;
    }

	/**
	 * Check the persistent data
	 * @param game
	 *            the source game
	 * @return true if the game is a cash game, the softwareId is GLE supported and loadPreviousState is true
	 */
	public static boolean isPersistentDataGame (GameParams game) {

		// All three conditions must hold: a cash currency, a GLE software id, and previous-state
		// loading enabled.
		if (GameUtil.isCashGame(game.getCurrencyCode()) &&
				game.getSoftwareId().isGleGame() &&
				game.isLoadPreviousState()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Merge the persistent data with the previous outcome
	 * @param game
	 *            the source game
	 * @param player
	 *            the player parameter
	 * @param nsParams
	 *            the ns parameter
	 * @param previousOutcome
	 *            the previous outcome of game in progress
	 * @return merged Node object
	 * @throws IOException 
	 */
	public static Node addPersistentData(GameParams game,
			PlayerParams player, NSParams nsParams, Node previousOutcome)
                throws XPathExpressionException, ParserConfigurationException,
                JAXBException, TransformerFactoryConfigurationError,
                TransformerException, SAXException, IOException {

		Node signedPersistDataNode = GameDataManagerHelper.getPersistentData(game, player, nsParams);

		// With no stored persistent data, the previous outcome is returned as the same object,
		// without a merge.
		if (signedPersistDataNode == null) {
			return previousOutcome;
		}

		EngineManager.InputBuilder builder = new EngineManager.InputBuilder()
				.previousOutcome(XMLUtil.getElement(previousOutcome))
				.persistentOutcome(XMLUtil.getElement(signedPersistDataNode));
		Node inputParamsNode = builder.build();

		// The engine merges the previous outcome with the signed persistent data into one outcome.
		return MNGR.merge(new GameParamsWrapper(game, nsParams), inputParamsNode);
	}

	/**
	 * Merge the JKPT payout XML to outcome xml
	 * 
	 * @param gle_outcome
	 *            the gle outcome
	 * @param map
	 *            the data stored inside jackpot need to be merged
	 * @return the xml node after jackpot data merged
	 */
	public static Node addJkptPayoutNodeToOutcomeXML(Node gle_outcome,
            Map<String, Object> map, BigDecimal denomAmount, JackpotTypeEnum jpType, IGameParams gameParams) throws ParserConfigurationException, SAXException, IOException, XPathExpressionException {

		// The map must hold the jackpot payout XML as a String under "jackpotPayoutXml".
		String jackpotPayoutXMLFromDB = (String) map
				.get("jackpotPayoutXml");

		Node jackpotPayoutXMLNode = XMLUtil.parse(jackpotPayoutXMLFromDB);
		// The denomination is passed as a double.
		return GameUtils.mergeJPSOutcome(gle_outcome,
				jackpotPayoutXMLNode, denomAmount.doubleValue(), jpType, gameParams);
	}

    public static void logGLEResponse(Class clazz, Node outcome) {

        // Formatting runs only when info logging is enabled. A null outcome logs nothing, and a
        // formatting IOException is logged instead of thrown.
        if (LogFacade.isInfoEnabled(clazz)) {
            if(outcome!=null){
                try {
                    StringWriter sw = new StringWriter();
                    XMLUtil.format(outcome, sw);
                    LogFacade.logInfo(clazz, "\n" + sw.toString());
                } catch (IOException ie) {
                    LogFacade.logInfo(clazz, "Error creating log:"
                            + ie.getMessage());
                }
            }

        }
    }

}
