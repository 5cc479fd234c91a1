/*
 * Reads the step list of a servlet method once and caches it by method name, parses an XML body
 * into the context, and then runs each step in order while holding the session lock. Afterwards it
 * turns the result into a form the writers can handle. Steps share only the context map: each
 * reads what earlier steps put there, and any step can end the run by setting the stop flag.
 * Spring must call setApplicationContext before the first request so that the flow contexts can
 * see the root beans.
 */
package com.talrolin.rgs.gle.request.processor;

import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.QuickRender;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.w3c.dom.Node;

/**
 * The request processor of the GLE servlets (Spring bean "ProcessorChain"): runs the flow of the
 * request's servlet method, the list of steps the flow configuration names for it, in order, under
 * the session's lock. The flow of a method is the bean "flow" of its own bean file (the flow
 * location with the method's name, e.g. classpath:gle/flow/play.xml), a child of the root context
 * read on the method's first request, so that a flow whose steps are not all there fails alone. An
 * XML request body is handed to the steps as the context's "ClientInput"; a step that sets
 * "stopProcessor" to true ends the flow. A result that is neither a node nor JSON text is rendered
 * to a node.
 */
public class ProcessorChain implements IRequestProcessor, ApplicationContextAware {

    /**
     * Keyed by String.valueOf of the method entry, so a missing method name is looked up as a flow
     * named null.
     */
    private final Map<String, List<IRequestProcessor>> mFlows = new ConcurrentHashMap<String, List<IRequestProcessor>>();

    private ApplicationContext mParent;

    private String mFlowLocation = "classpath:gle/flow/%s.xml";

    public void setApplicationContext(ApplicationContext context) throws BeansException {
        mParent = context;
    }

    /**
     * @param flowLocation
     *            where the bean file of a method's flow is, %s standing for the method's name
     */
    public void setFlowLocation(String flowLocation) {
        mFlowLocation = flowLocation;
    }

    /**
     * @return the steps of the method's flow, read on first use
     */
    @SuppressWarnings("unchecked")
    private List<IRequestProcessor> getFlow(String method) {
        List<IRequestProcessor> flow = mFlows.get(method);
        if (flow == null) {
            // With the default location, the method play gives classpath:gle/flow/play.xml.
            String location = String.format(mFlowLocation, method);
            try {
                ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(new String[] { location }, mParent);
                flow = (List<IRequestProcessor>) context.getBean("flow");
            } catch (BeansException e) {
                throw new CriticalGLERtException(e, ExceptionModuleEnum.GE, 1034, "The flow of the method " + method + " ("
                        + location + ") can not be read.");
            }
            mFlows.put(method, flow);
        }
        return flow;
    }

    public void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, String protocol, Object lock, Map<String, Object> context) {
        Object method = context.get(METHOD_NAME);
        List<IRequestProcessor> flow = getFlow(String.valueOf(method));
        // Only a body whose first non-blank character is '<' is parsed. A JSON or empty body
        // leaves ClientInput unset, and a malformed XML body fails the request before any step
        // runs.
        if (StringUtils.isNotBlank(protocol) && protocol.trim().startsWith("<")) {
            try {
                context.put("ClientInput", XMLUtil.parse(protocol.trim()).getDocumentElement());
            } catch (Exception e) {
                throw new CriticalGLERtException(e);
            }
        }
        // When there is no lock, the chain instance itself is used, so all lock-less requests run
        // one at a time across sessions.
        synchronized (lock == null ? this : lock) {
            for (IRequestProcessor step : flow) {
                LogFacade.logDebug(ProcessorChain.class, "%s: %s", method, step.getClass().getName());
                step.process(header, parameters, attributes, session, protocol, lock, context);
                // The flag is checked after each step, so the stopping step always completes. The
                // flag is never cleared here, so a context reused with the flag still set would
                // run only the first step.
                if (Boolean.TRUE.equals(context.get(STOP_PROCESSOR))) {
                    break;
                }
            }
        }
        Object result = context.get(RESULT);
        // Nodes and strings pass through unchanged. Any other result object is rendered with
        // QuickRender, also when a step ended the flow early.
        if (result != null && !(result instanceof Node) && !(result instanceof String)) {
            context.put(RESULT, QuickRender.render(result));
        }
    }
}
