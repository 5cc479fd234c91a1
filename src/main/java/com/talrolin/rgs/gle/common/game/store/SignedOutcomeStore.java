/*
 * Decorates another game store so that outcomes are signed before they are saved and checked when
 * they are read back. On save, the outcome is signed with a class loader picked for the game and
 * skin parameters, and the request is rebuilt around the signed node and forwarded. On read, the
 * wrapped store's result is walked and each non-empty map's "Outcome" is replaced by the output of
 * getUnSignedOutcome. That method takes the first element under SignedData, serialises it, checks
 * it against the Signature text, and returns the DbState node.
 */
package com.talrolin.rgs.gle.common.game.store;

import com.talrolin.gle.tools.outcome.OutcomeSigner;
import com.talrolin.gle.util.SignatureUtil;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsWrapper;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.proxyloader.ClassLoaderFactory;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.XPathUtil;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.exception.GameException;

import java.io.IOException;
import java.io.StringWriter;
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
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SignedOutcomeStore extends DecoratorGameStore {

    public SignedOutcomeStore(IGameStore source) {
        super(source);
    }

    @Override
    public SaveGameResponse saveGameState(SaveGameRequest request) {

        try {           
            // The class loader comes from a GameParamsWrapper built from the request's game and NS
            // params, so the signing code is resolved per game and skin.
            Node signedOutcome = OutcomeSigner.sign(request.getOutcome(), ClassLoaderFactory.INSTANCE.getClassLoader(new GameParamsWrapper(request.getGameParams(), request.getNSParams())));

            // The new request passes every value of the original through unchanged, except that
            // the signed node goes where the plain outcome went; the full outcome is forwarded
            // unsigned.
            SaveGameRequest req = new SaveGameRequest(request.getTxnId(), request.getGameTxnId(), request.getGameParams(),
                    request.getPlayerParams(), request.getNSParams(), request.getFullOutcome(), signedOutcome, request.getPersistData(),
                    request.getGambleInd(), request.getJackpots(), request.getJackpotBandInstanceId(), request.isLargeWin(), request.getWagerInfo());
            // The call to the wrapped store is inside the try block, so its failures also reach
            // the catch clauses below.
            return mSource.saveGameState(req);

        } catch (JAXBException e) {
            throw new CriticalGLERtException(e);
        } catch (ParserConfigurationException e) {
            throw new CriticalGLERtException(e);
        } catch (TransformerFactoryConfigurationError e) {
            throw new CriticalGLERtException(e);
        } catch (TransformerException e) {
            throw new CriticalGLERtException(e);
        } catch (SAXException e) {
            throw new CriticalGLERtException(e);
        } catch (IOException e) {
            throw new CriticalGLERtException(e);
        } catch (Exception e) {
            throw new CriticalGLERtException(e);
        }
    }

    @Override
    public List<Map<String, Object>> getLastGameTxnOutcomes(GameParams pGameParams, PlayerParams pPlayerParams, NSParams pNsParams) throws GameException {
        List<Map<String, Object>> result = mSource.getLastGameTxnOutcomes(pGameParams, pPlayerParams, pNsParams);
        // A null list from the wrapped store is returned as null without any checking.
        if (result != null) {
            for (Map<String, Object> map : result) {
                // Empty maps are left alone. Any other map must hold a Node under "Outcome",
                // which is replaced in place by the verified, unwrapped outcome.
                if (!map.isEmpty()) {
                    // The value must be a DOM Node; the cast fails on any other type.
                    Node outcomeNode = (Node) map.get("Outcome");
                    map.put("Outcome", getUnSignedOutcome(outcomeNode));
                }
            }
            return result;
        }

        return result;
    }

    /**
     * The signature is checked against the text XMLUtil.format writes for the stripped outcome, so
     * it only matches if signing serialised the same content in the same way. A bad match raises
     * BusinessGLERtException code 1016 for module DB; XPath, parser and IO errors become
     * CriticalGLERtException.
     */
    public static Node getUnSignedOutcome(Node signedOutcome) {
        try {
            // When the root is not SignedOutcome, this returns the node unchanged and getSignature
            // returns null, so the check runs with a null signature.
            Node outcome = stripSignedOutcome(signedOutcome);
            String sz = getSignature(signedOutcome);

            StringWriter sw = new StringWriter();
            XMLUtil.format(outcome, sw);
            if (!SignatureUtil.verify(sz, sw.toString())) {
                throw new BusinessGLERtException(ExceptionModuleEnum.DB, 1016, "Invalid signature found for outcome. Outcome may have been tampered.");
            }
            // The DbState node is looked up in the original signed node, not in the stripped copy;
            // "//DbState" returns the first match in document order.
            return XPathUtil.getNode(signedOutcome, "//DbState");
        } catch (XPathExpressionException e) {
            throw new CriticalGLERtException(e);
        } catch (ParserConfigurationException e) {
            throw new CriticalGLERtException(e);
        } catch (IOException e) {
            throw new CriticalGLERtException(e);
        }
    }

    /**
     * Returns null for any root other than SignedOutcome; otherwise returns the text of its
     * Signature child.
     */
    private static String getSignature(Node node) throws XPathExpressionException {
        Element root = XMLUtil.getElement(node);
        if (!StringUtils.equals(root.getNodeName(), "SignedOutcome")) {
            return null;
        }
        return XPathUtil.getString(root, "/SignedOutcome/Signature/text()");
    }

    /**
     * Copies the first element child of SignedData into a new document; text and comment children
     * are skipped, and null is returned if no element child exists.
     */
    private static Node stripSignedOutcome(Node outcome) throws XPathExpressionException, ParserConfigurationException {
        Element elem = XMLUtil.getElement(outcome);
        if (!StringUtils.equals(elem.getNodeName(), "SignedOutcome")) {
            return outcome;
        }

        // The path matches SignedData under every SignedOutcome in the document, and the loop
        // keeps only the first element found.
        NodeList list = XPathUtil.getNodeList(elem, "//SignedOutcome/SignedData/child::node()");
        int size = list.getLength();
        for (int i = 0; i < size; i++) {
            Node node = list.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                Element rtn = (Element) node;
                return XMLUtil.createDocument(rtn);
            }
        }
        return null;
    }

}
