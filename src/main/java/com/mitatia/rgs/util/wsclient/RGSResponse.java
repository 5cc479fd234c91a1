/*
 * Holds the result of an RGS call: an error code, message, operation status and a list of
 * parameter maps. Success depends only on the error code equalling "1001", and any other code,
 * including null, counts as an error.
 */
package com.mitatia.rgs.util.wsclient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RGSResponse {
    public static final String SUCCESS = "1001";

    /**
     * Package-private fields are filled by code in this package; the list starts out empty.
     */
    List<Map<String, String>> parameterSets = new ArrayList<Map<String, String>>();
    String errorCode;
    String errorMessage;
    String operationStatus;

    public List<Map<String, String>> getParameterSets() {
        return parameterSets;
    }

    /**
     * Returns the first parameter set; on an empty list, ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public Map<String, String> getParamters() {
        return parameterSets.get(0);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getOperationStatus() {
    	return this.operationStatus;
    }
    
    public boolean isSuccess() {
        return SUCCESS.equals(errorCode);
    }

    public boolean isErrror() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "RGSResponse{" +
                "parameters=" + parameterSets +
                ", errorCode=" + errorCode +
                ", errorMessage='" + errorMessage + '\'' +
                ", operationStatus='" + operationStatus + '\'' + 
                '}';
    }
}
