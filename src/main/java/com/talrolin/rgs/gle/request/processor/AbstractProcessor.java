/*
 * Adapts the chain's seven-argument call to a six-argument template method. The protocol string is
 * dropped and the lock moves to the last place, so a subclass sees only the maps, the context and
 * the lock.
 */
package com.talrolin.rgs.gle.request.processor;

import java.util.Map;

/**
 * Base of the steps of a GLE request flow. The chain calls the request processor method; a step
 * implements the narrower process, which gets the request context before the session lock.
 */
public abstract class AbstractProcessor implements IRequestProcessor {

    /**
     * Runs the step. The protocol (the request body) is in the context under "ClientInput" once
     * the chain has parsed it, so it is not handed on.
     */
    public void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, String protocol, Object lock, Map<String, Object> context) {
        // The lock is passed along but not taken here; ProcessorChain already holds it while the
        // steps run, so a step needs to synchronise on it itself only for work it does outside the
        // chain.
        process(header, parameters, attributes, session, context, lock);
    }

    /**
     * The work of the step.
     * 
     * @param header
     *            the request headers
     * @param parameters
     *            the request parameters
     * @param attributes
     *            the request attributes, written back to the request afterwards
     * @param session
     *            the HTTP session as a map
     * @param context
     *            the request context: params, client input, "Result" and the other values the steps
     *            hand on
     * @param lock
     *            the object requests of the same session synchronise on
     */
    protected abstract void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, Map<String, Object> context, Object lock);
}
