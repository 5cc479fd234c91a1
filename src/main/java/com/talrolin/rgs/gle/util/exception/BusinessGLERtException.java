/*
 * Business exception that carries two string maps alongside the module, number and message data it
 * passes to GLERtException. The parameter map is set only through the constructor taking a Map.
 * The additional-data map is created empty by every constructor. Both are read back through the
 * getters, and the additional-data map is handed out by reference, so entries are added to it
 * after the exception is built.
 */
package com.talrolin.rgs.gle.util.exception;

import com.talrolin.rgs.util.exception.IBusinessException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * Extending GLERtException to add the mParamMap and additional data.
 */
public class BusinessGLERtException extends GLERtException implements IBusinessException {

    /**
     * Stays null unless the constructor taking a Map is used; no other constructor or setter
     * assigns it.
     */
    private Map<String, String> mParamMap;
    private Map<String, String> additionalData;

    public BusinessGLERtException() {
        // Every constructor creates this map, so getAdditionalData never returns null.
        additionalData = new HashMap<String, String>();
    }

    public BusinessGLERtException(ExceptionModuleEnum moduleName, int exceptionNumber, String messages) {
        super(moduleName, exceptionNumber, messages);
        additionalData = new HashMap<String, String>();
    }

    public BusinessGLERtException(ExceptionModuleEnum moduleName, int exceptionNumber) {
        super(moduleName, exceptionNumber);
        additionalData = new HashMap<String, String>();
    }

    public BusinessGLERtException(String pMsg) {
        super(pMsg);
        additionalData = new HashMap<String, String>();
    }

    public BusinessGLERtException(Throwable t, ExceptionModuleEnum moduleName, int exceptionNumber, String messages) {
        super(t, moduleName, exceptionNumber, messages);
        additionalData = new HashMap<String, String>();
    }
    
    public BusinessGLERtException(Throwable t, String messages) {
        super(t, messages);
        additionalData = new HashMap<String, String>();
    }
    
    public BusinessGLERtException(Throwable t) {
        super(t);
        additionalData = new HashMap<String, String>();
    }
    
    public BusinessGLERtException(ExceptionModuleEnum moduleName, int exceptionNumber, Map<String, String> pParamMap) {
        super(moduleName, exceptionNumber);
        // The caller's map is stored as given, so changes the caller makes to it later show up
        // through getParamMap.
        mParamMap = pParamMap;
        additionalData = new HashMap<String, String>();
    }
    
    /**
     * Constructor with parameters for log and messaging pools.
     * @param moduleName
     * @param exceptionNumber
     * @param messageArgs
     * @param logMessage
     */
    public BusinessGLERtException(ExceptionModuleEnum moduleName, int exceptionNumber, String[] messageArgs, String logMessage) {
        super(moduleName, exceptionNumber, messageArgs, logMessage);
        additionalData = new HashMap<String, String>();
    }
    
    /**
     * Constructor with parameters for the messaging pool.
     * @param moduleName
     * @param exceptionNumber
     * @param messageArgs
     */
    public BusinessGLERtException(ExceptionModuleEnum moduleName, int exceptionNumber, String[] messageArgs) {
        super(moduleName, exceptionNumber, messageArgs);
        additionalData = new HashMap<String, String>();
    }

    /**
     * Return the paramMap associated with this exception.
     *
     * @return The paramMap Bean contains the param attributes and values.
     */
    public Map<String, String> getParamMap() {
        // Returns null for exceptions built with any constructor other than the one taking a Map.
        return mParamMap;
    }

    public Map<String, String> getAdditionalData() {
       // Returns the live map rather than a copy, so callers put extra key/value pairs into this
       // exception through it.
       return additionalData;
    }

}
