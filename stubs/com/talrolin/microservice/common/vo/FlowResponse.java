/*
 * Stand-in for the GSR microservice value object FlowResponse (com.talrolin.microservice.common.vo),
 * which is not in the repo nor on Maven Central.
 */
package com.talrolin.microservice.common.vo;

import java.util.Map;

/**
 * The response of a GSR flow: its status, extension headers and the payload (a JSON document).
 */
public class FlowResponse {

    /**
     * The outcome of a flow: SUCCESS, or the subsystem that failed.
     */
    public enum Status {
        SUCCESS, SYSTEM_GSR_ERROR, SYSTEM_NSS_ERROR, SYSTEM_PAS_ERROR, SYSTEM_CFGS_ERROR, SYSTEM_CACHE_ERROR,
        SYSTEM_RGS_ERROR, SYSTEM_UID_ERROR, SYSTEM_NSS_NOTIFY_ERROR, PFS_V2_UNFINISHED_ERROR, PFS_V2_EXPIRED_GSR_ERROR,
        PFS_V2_INSUFFICIENT_FUNDS_GSR_ERROR, PFS_V2_WALLET_CLOSED_GSR_ERROR
    }

    private Status status;
    private Map<String, String> extensionHeaders;
    private String payload;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        status = value;
    }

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
