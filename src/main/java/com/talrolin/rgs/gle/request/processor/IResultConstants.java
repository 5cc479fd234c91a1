package com.talrolin.rgs.gle.request.processor;

/**
 * Names of the entries of the request context that the processor chain reads and writes.
 */
public interface IResultConstants {

    /**
     * The node (or JSON text) answered to the client.
     */
    String RESULT = "Result";

    /**
     * The servlet method of the request, a ServletMethodEnum.
     */
    String METHOD_NAME = "MethodName";

    /**
     * Boolean.TRUE stops the chain after the current step.
     */
    String STOP_PROCESSOR = "stopProcessor";
}
