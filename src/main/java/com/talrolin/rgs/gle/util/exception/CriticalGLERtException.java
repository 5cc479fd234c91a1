package com.talrolin.rgs.gle.util.exception;

import com.talrolin.rgs.util.exception.ICriticalException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

/**
 * Critical exception used within the GLERT.
 */
public class CriticalGLERtException extends GLERtException implements ICriticalException {

    /**
     * Default ctor.
     */
    public CriticalGLERtException() {
        // Adds no state. Every constructor hands its arguments straight to GLERtException, so the
        // ICriticalException marker is what sets this type apart from BusinessGLERtException.
        super();
    }

    /**
     * Ctor passing in a reason string.
     *
     * @param pMsg The message explaining the exception.
     */
    public CriticalGLERtException(String pMsg) {
        super(pMsg);
    }

    /**
     * Ctor passing in the Throwable to encapsulate.
     *
     * @param t The Throwable to encapsulate in this exception.
     */
    public CriticalGLERtException(Throwable t) {
        // Only the wrapped cause is passed on; no module or exception number is set here.
        super(t);
    }

    /**
     * Ctor passing in the Throwable to encapsulate and a message.
     *
     * @param t           The Throwable object that we are wrapping.
     * @param pMessage The message explaining the exception.
     */
    public CriticalGLERtException(Throwable t, String pMessage) {
        // The cause comes first, then the message, matching the other wrapping constructors.
        super(t, pMessage);
    }

    /**
     * Constructor passing exception module name and exception number.
     *
     * @param moduleName      The exception module.
     * @param exceptionNumber The exception number.
     */
    public CriticalGLERtException(ExceptionModuleEnum moduleName, int exceptionNumber) {
        // No detail message is passed, only the module and number.
        super(moduleName, exceptionNumber);
    }


    /**
     * Constructor for base gle exception.
     *
     * @param moduleName      Module Name Constant specifying the source Module where the exception occurred.
     * @param exceptionNumber Exception Number from within that Source Module.
     * @param pMessage        A message to use as the exception detail message.
     */
    public CriticalGLERtException(ExceptionModuleEnum moduleName, int exceptionNumber, String pMessage) {
        super(moduleName, exceptionNumber, pMessage);
    }

    /**
     * Standard Constructor for CriticalGLERtException.
     * This constructor accepts custom exception number.
     *
     * @param pThrowable      The Throwable we are wrapping.
     * @param moduleName      Exception Module Name Constant specifying the source Module where the exception occurred.
     * @param exceptionNumber Exception Number for that Source Module.
     * @param message         A message to use as the exception detail message.
     */
    public CriticalGLERtException(Throwable pThrowable, ExceptionModuleEnum moduleName, int exceptionNumber, String message) {
        // Argument order matters: the cause first, then module, number and message.
        super(pThrowable, moduleName, exceptionNumber, message);
    }

    /**
     * Standard Constructor for CriticalGLERtException wrapping a Throwable.
     *
     * @param pThrowable      The Throwable we are wrapping.
     * @param moduleName      Exception Module Name Constant specifying the source Module where the exception occurred.
     * @param exceptionNumber Exception Number for that Source Module.
     */
    public CriticalGLERtException(Throwable pThrowable, ExceptionModuleEnum moduleName, int exceptionNumber) {
        // Same as the four-argument form without a detail message.
        super(pThrowable, moduleName, exceptionNumber);
    }
}
