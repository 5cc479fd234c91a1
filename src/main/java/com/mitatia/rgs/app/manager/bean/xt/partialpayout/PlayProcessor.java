/*
 * Checks during partial payout that the context's outcome exists and has a signed root. It also
 * offers a static lookup that picks a SignedData node out of an engine response by what its Data
 * element holds. doProcess requires a SignedData root, turns any failure into a
 * CriticalGLERtException and times each call with a JAMon monitor. getSignedDataNode walks the
 * SignedData nodes in document order and returns a copy of the first match.
 */
package com.mitatia.rgs.app.manager.bean.xt.partialpayout;

import com.talrolin.gle.manager.EngineManager;
import com.talrolin.rgs.gle.manager.EngineManagerHelper;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.handler.GLEErrorHandler;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;

import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Validates the signed outcome held in the context during partial payout.
 */
public class PlayProcessor extends XTAbstractProcess {
    /**
     * Engine manager instance.
     */
    protected EngineManager manager;

    /**
     * Each instance fetches the engine manager once, when it is constructed.
     */
    public PlayProcessor() {
        manager = EngineManagerHelper.getInstance();
    }

    /**
     * Returns a copy of the first SignedData node whose data contains a node of the given type.
     *
     * @param results the engine response
     * @param type the node name to look for
     * @return the copied SignedData node, or null if none is found
     * @throws XPathExpressionException
     * @throws ParserConfigurationException
     */
    public static Node getSignedDataNode(Node results, String type)
            throws XPathExpressionException, ParserConfigurationException {

        // Every SignedData element anywhere under results, in document order.
        List<Node> list = JXPathUtil.getNodeList(results, "//SignedData");

        // A null or empty search result yields null at once.
        if ((list == null) || (list.size() == 0)) {
            return null;
        }
        Node pNode = null;

        for (int i = 0; i < list.size(); i++) {
            // find the node under SignedData
            Element signedData = (Element) list.get(i);
            Node child = signedData.getFirstChild();

            // Skips text and other non-element children until the first element named Data.
            while ((child != null) && (!((child.getNodeType() == Node.ELEMENT_NODE)
                    && (StringUtils.equals(child.getNodeName(), "Data"))))) {
                child = child.getNextSibling();
            }

            // A SignedData without a Data child ends the whole search with null; later SignedData
            // nodes are not examined.
            if (child == null) {
                return null;
            }
            child = child.getFirstChild();

            // PersistentData is matched one level deeper than other types, as
            // SignedData/Data/Input/PersistentData, whereas a type such as Outcome matches
            // SignedData/Data/Outcome.
            if ("PersistentData".equals(type)) {
                // find PersistentData node
                while (child != null) {
                    if ((child.getNodeType() == Node.ELEMENT_NODE)
                            && (StringUtils.equals(child.getNodeName(), "Input"))) {
                        Node subchild = child.getFirstChild();
                        while (subchild != null) {
                            if ((subchild.getNodeType() == Node.ELEMENT_NODE)
                                    && (StringUtils.equals(subchild.getNodeName(), type))) {
                                pNode = (Node) signedData;
                                // This break leaves only the scan of the Input's children; the
                                // check below then leaves the scan of Data's children.
                                break;
                            }
                            subchild = subchild.getNextSibling();
                        }
                    }
                    if (pNode != null) {
                        break;
                    }
                    child = child.getNextSibling();
                }
            } else {
                // find the outcome node
                while (child != null) {
                    if ((child.getNodeType() == Node.ELEMENT_NODE)
                            && (StringUtils.equals(child.getNodeName(), type))) {
                        pNode = (Node) signedData;
                        break;
                    }
                    child = child.getNextSibling();
                }
            }
            if (pNode != null) {
                // The first match is copied and the outer loop stops, so later matches are
                // ignored.
                pNode = XMLUtil.copy(pNode);
                break;
            }
        }
        return pNode;

    }

    @Override
    public void doProcess(RGSContext context) throws RGSManagerException {
        // performance monitoring
        final Monitor mon = MonitorFactory.start(this.getClass().getName() + "(process)");
        // The monitor, keyed by class name plus "(process)", is stopped in finally so failing
        // calls are timed too.
        try {
            // The Outcome node in the context is reduced to its element before its name is
            // checked.
            final Element outcome = XMLUtil.getElement((Node) context.getObject("Outcome"));

            final NSParams nsParams = (NSParams) context.getObject("NSParams");

            // A missing outcome and a root other than SignedData both fail with error 1034.
            if (outcome == null) {
                throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034,
                        "The system cannot initialize the game because previousOutcome not found.");
            }
            if (!StringUtils.equals(outcome.getNodeName(), "SignedData")) {
                throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034,
                        "The system cannot initialize the game because previous outcome was not signed [previousOutcome:"
                                + outcome.getNodeName() + "].");

            }
            if (outcome == null || StringUtils.equals(XMLUtil.getElement(outcome).getNodeName(), "Error")) {
                final PlayerParams player = (PlayerParams) context.getObject("PlayerParams");

                GLEErrorHandler.handleError(outcome, player, nsParams);

            }
        } catch (final Exception e) {

            // Every exception, including the CriticalGLERtException thrown above, is wrapped in a
            // new CriticalGLERtException.
            throw new CriticalGLERtException(e);
        } finally {
            // performance monitoring
            mon.stop();
        }
    }
}
