/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): picks
 * the signed parts out of an engine response.
 */
package com.talrolin.gle.util;

import com.talrolin.gle.tools.outcome.OutcomeSigner;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helpers over engine responses.
 */
public final class OutcomeUtil
{
    /**
     * The kinds of signed data in an engine response, by the element their Data holds.
     */
    public enum SystemOutcomeEnum
    {
        OUTCOME("Outcome"), INPUT("Input");

        private final String mElement;

        private SystemOutcomeEnum(String element)
        {
            mElement = element;
        }
    }

    private OutcomeUtil()
    {
    }

    /**
     * @return the first SignedData element under (or at) the node whose Data holds an element of
     *         the kind, null if none
     */
    public static Node getSignedData(Node response, SystemOutcomeEnum kind)
    {
        Element root = response instanceof org.w3c.dom.Document ? ((org.w3c.dom.Document) response).getDocumentElement()
                : (Element) response;
        if ("SignedData".equals(root.getNodeName()) && holds(root, kind))
        {
            return root;
        }
        NodeList list = root.getElementsByTagName("SignedData");
        for (int i = 0; i < list.getLength(); i++)
        {
            if (holds((Element) list.item(i), kind))
            {
                return list.item(i);
            }
        }
        return null;
    }

    private static boolean holds(Element signedData, SystemOutcomeEnum kind)
    {
        Element data = OutcomeSigner.child(signedData, "Data");
        return data != null && OutcomeSigner.child(data, kind.mElement) != null;
    }
}
