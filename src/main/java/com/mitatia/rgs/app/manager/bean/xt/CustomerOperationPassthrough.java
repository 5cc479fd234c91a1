/*
 * Passes a named operation through to the skin operator's own service. The operation name and skin
 * come from the context's CustomerParamData, and the operator code picks the request/response
 * generator. The response is written back into that same parameter data, and skin or service
 * failures are logged and rethrown as RGSManagerException.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.message.custom.AbstractCustomNSRequest;
import com.mitatia.rgs.app.ns.xt.message.custom.AbstractCustomNSResponse;
import com.mitatia.rgs.app.ns.xt.message.custom.CustomReqRespGenerator;
import com.mitatia.rgs.app.ns.xt.message.custom.CustomerServiceFactory;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.CustomerParamData;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.value.SkinValue;

import org.apache.commons.lang.StringUtils;

/**
 * This class is defined to pass through certain operations to customer specific implementations
 * through their native system, based on the operator of the skin.
 * 
 */
public class CustomerOperationPassthrough extends ARGSProcess {

    /**
     * Parameters are multi-valued: only the first value counts, and a null or empty array yields
     * null.
     */
    private String getValue(final String[] values) {
        return (values != null && values.length > 0) ? values[0] : null;
    }

    @Override
    public void doProcess(final RGSContext context) throws RGSManagerException {
        final CustomerParamData customData = (CustomerParamData) context.getSeedData();
        final String skinCode = getValue(customData.getInputParam("skincode"));
        // The key is prefixed by the skin code, e.g. skin ABC reads ABC_operationName; a null skin
        // code gives the literal key null_operationName.
        final String oprName = getValue(customData.getInputParam(skinCode
            + "_operationName"));

        // isEmpty rejects both a null and an empty name, so nothing is looked up without an
        // operation.
        if (StringUtils.isEmpty(oprName)) {
            LogFacade.logErrorExplicit(this.getClass(), "Pass through operation not found");
            throw new RGSManagerException("Cannot proceed with empty operationName");
        }

        ServiceMethods service = null;
        AbstractCustomNSRequest req = null;
        AbstractCustomNSResponse resp = null;
        String operatorCode = null;
        try {
            SkinValue skinValue = DataManager.getInstance().getSkin(skinCode);
            operatorCode = skinValue.getOperatorCode();
        } catch (GameException e1) {
            LogFacade.logErrorExplicit(this.getClass(), "Operator not found");
            throw new RGSManagerException(e1);
        }

        try {
            // The generator, service method and request all follow from the operator code plus the
            // operation name.
            CustomReqRespGenerator reqRespGen = CustomerServiceFactory.getRequestResponse(operatorCode);
            service = reqRespGen.getServiceMethod(oprName);
            req = reqRespGen.getRequest(oprName);
            // The request must be built from the input parameters before perform sends it.
            req.build(customData);

            resp = (AbstractCustomNSResponse) WSManager.getInstance().perform(service, req);
        } catch (NSException e) {
            LogFacade.logErrorExplicit(this.getClass(), "Failed to invoke method %s", oprName);
            throw new RGSManagerException(e);
        }

        // Without a response the parameter data stays as it was.
        if (resp != null) {
            resp.convertTo(customData);
        }
    }
}
