/*
 * Stand-in for the GSR microservice value object FlowRequest (com.talrolin.microservice.common.vo),
 * which is not in the repo nor on Maven Central.
 */
package com.talrolin.microservice.common.vo;

import java.util.Map;

/**
 * A request of a GSR flow: extension headers and the payload (a JSON document).
 */
public class FlowRequest {

    private Map<String, String> extensionHeaders;
    private String payload;

    public Map<String, String> getExtensionHeaders() {
        return extensionHeaders;
    }

    public void setExtensionHeaders(Map<String, String> value) {
        extensionHeaders = value;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String value) {
        payload = value;
    }
}
