/*
 * Readies the input of a play. It reads the game and operator parameters from the session and the
 * client input from the context, and fails with 1034 when any of them is missing. It then runs the
 * input through the filter the factory picks for those parameters, failing with a critical 1035
 * when there is none. Any debug force data is attached to the filtered node before it is stored.
 * The previous outcome is read from the session cache last, so the play step that follows finds
 * both context entries together.
 */
package com.talrolin.rgs.gle.request.processor.flow;

import com.talrolin.rgs.gle.filtering.GameFilterFactory;
import com.talrolin.rgs.gle.filtering.IGameFilter;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.request.processor.AbstractProcessor;
import com.talrolin.rgs.gle.request.processor.common.game.InitStateProcessor;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.rgs.gle.common.xml.force.ForceData;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.debug.Debug;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.common.game.XMLGame;
import com.mitatia.rgs.util.game.GameConstants;

import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The step before the play: hands the play the game's previous outcome, the signed outcome the
 * session keeps for the game (the init state or the last play), as "PreviousOutcome", and the
 * client's input filtered by the game's input filters as "FilteredClientInput" (with the forced
 * values of a force tool in debug mode).
 */
public class PlayInputProcessor extends AbstractProcessor {

    @Override
    protected void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, Map<String, Object> context, Object lock) {
        // These are read from the session, not the context, so an earlier request of the same
        // session must have stored them there; if either is missing, the play ends with 1034.
        GameParams gameParams = (GameParams) session.get("GameParams");
        NSParams nsParams = (NSParams) session.get("NSParams");
        if (gameParams == null || nsParams == null) {
            throw new GLERtException(ExceptionModuleEnum.GE, 1034,
                    "The system cannot play the game because game's parameters cannot be retrieved.");
        }
        Node clientInput = (Node) context.get("ClientInput");
        if (clientInput == null) {
            throw new GLERtException(ExceptionModuleEnum.GE, 1034, "The system cannot play the game because client input is null.");
        }
        // The filter is chosen from both parameter sets. A null means no filter matches the game,
        // and that is reported as critical (1035) rather than as a plain game error.
        IGameFilter filter = GameFilterFactory.getInstance().getGameFilter(gameParams, nsParams);
        if (filter == null) {
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1035, "The game is no responding because the specified filter not found."
                    + "[softwareId:" + gameParams.getSoftwareId() + "]");
        }
        Node filteredInput = filter.filterInput(clientInput);
        // The forced values go into the node the filter returned, after filtering has run, so the
        // filter's rules are never applied to them.
        addForceData(session, filteredInput);
        context.put("FilteredClientInput", filteredInput);
        context.put("PreviousOutcome", InitStateProcessor.getCachedOutcome(session, gameParams));
    }

    /**
     * In debug mode, the values a force tool put into the session (ForceServlet's "ForceData") go
     * with the player input as its "DEBUG_Force" node, as the cash game servlet hands them to its
     * games, and serve this one play.
     */
    private static void addForceData(Map<String, Object> session, Node filteredInput) {
        Object force = session.get(GameConstants.kSessionForceData);
        // Both conditions must hold. Outside debug mode, forced values stay in the session
        // untouched, and a session value of any other type is ignored.
        if (!Debug.isDebugEnabled || !(force instanceof ForceData)) {
            return;
        }
        try {
            Element input = XMLUtil.getElement(filteredInput);
            // The node is created by the input's own owner document, so it can be appended without
            // importing it; JAXB marshals the ForceData as a child of this node.
            Element debugForce = input.getOwnerDocument().createElement(XMLGame.kForceNode);
            JAXBContext.newInstance(ForceData.class).createMarshaller().marshal(force, debugForce);
            input.appendChild(debugForce);
            // The force data is removed only after a successful append, so the forced values serve
            // exactly one play. On a JAXB failure they stay in the session and the play fails with
            // a GLERtException.
            session.remove(GameConstants.kSessionForceData);
        } catch (JAXBException e) {
            throw new GLERtException(e);
        }
    }
}
