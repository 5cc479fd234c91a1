package com.mitatia.rgs.app.ws.operation.helper;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Simple wrapper object for web service responses.
 * 
 */
public class WSOperationResult implements Serializable
{
    private static final long serialVersionUID = -5518228873889375086L;

    /**
     * Simple constructor
     * 
     * @param status
     *            the status enumeration value
     * @param values
     *            the return value
     */
    public WSOperationResult(Object status, List<Map<String, String>> values)
    {
        // The status is kept as a plain Object, so callers must cast it. Both references are
        // stored as given. Serialization succeeds only if the status and the list contents are
        // serializable too.
        mStatusEnum = status;
        mValues = values;
    }

    /**
     * Gets the status enum
     * 
     * @return the status enum
     */
    public Object getStatusObject()
    {
        return mStatusEnum;
    }

    /**
     * Gets the values
     * 
     * @return the values
     */
    public List<Map<String, String>> getValues()
    {
        return mValues;
    }

    private Object mStatusEnum;
    private List<Map<String, String>> mValues;
}
