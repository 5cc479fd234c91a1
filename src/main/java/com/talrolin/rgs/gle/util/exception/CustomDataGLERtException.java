package com.talrolin.rgs.gle.util.exception;

import com.talrolin.rgs.util.exception.IBusinessException;
import com.mitatia.framework.data.customnode.CustomCommNode;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

/**
 * This business exception allows the specification of custom data to be bundled with the exception. 
 */
@SuppressWarnings("serial")
public class CustomDataGLERtException extends BusinessGLERtException implements IBusinessException {

    /**
     * The data that is sent along with the exception.
     */
    private CustomCommNode data;
    
    /**
     * Constructor for full exception information.
     * This constructor accepts custom exception number.
     *
     * @param capabilityModule    capability module where the exception occurred.
     * @param exceptionNumber     exception Number for that Source Module.
     * @param pMessage            A message to use as the exception detail message.
     * @param pData               the custom data to communicate in the exception
     */
    public CustomDataGLERtException(ExceptionModuleEnum capabilityModule, int exceptionNumber, String pMessage, CustomCommNode pData) {
        // Goes through the message constructor, so the param map stays null and additionalData
        // starts empty.
        super(capabilityModule, exceptionNumber, pMessage);
        data = pData;
    }

    /**
     * @return the data
     */
    public CustomCommNode getData() {
        return data;
    }

    /**
     * @param nData the data to set
     */
    public void setData(CustomCommNode nData) {
        // The data can be replaced or set to null after construction; getData then returns
        // whatever was set last.
        data = nData;
    }
}
