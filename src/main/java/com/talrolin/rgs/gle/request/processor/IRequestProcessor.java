/*
 * Declares one entry point that handles a request from its header, parameters, attributes,
 * session, protocol, lock and context.
 */
package com.talrolin.rgs.gle.request.processor;

import java.util.Map;

public interface IRequestProcessor extends IResultConstants {

    void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, String protocol, Object lock, Map<String, Object> context);

}
