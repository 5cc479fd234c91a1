/*
 * Turns an error element from a SOAP response into a thrown runtime exception. The node is
 * unmarshalled by JAXB into an `Error`, and its exception number is mapped to a
 * `NumberedExceptionEnum`. A switch on that enum picks the exception class, module and code. Every
 * branch of the switch throws, so `handleError` never returns normally. For OUTCOME_REJECTED, a
 * non-null transaction id first triggers an attempt to void that transaction. The three-argument
 * overload passes a null id, so it never voids anything.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.gle.exception.NumberedExceptionEnum;
import com.talrolin.gle.xml.io.Error;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.talrolin.util.xml.binding.JAXBUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTReconcileHandler;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.XTTxnInfo;

import java.io.IOException;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class GLEErrorHandler {
    public static void handleError(Node soapResponseNode, PlayerParams pParams,
            NSParams nsParams) throws JAXBException,
            ParserConfigurationException, SAXException, IOException,
            TransformerFactoryConfigurationError, TransformerException,
            GameException, Exception {
        Long txnId = null;
        handleError(soapResponseNode, pParams, nsParams, txnId);
    }

    public static void handleError(Node soapResponseNode, PlayerParams pParams,
            NSParams nsParams, Long txnId) throws JAXBException,
            ParserConfigurationException, SAXException, IOException,
            TransformerFactoryConfigurationError, TransformerException,
            GameException, Exception {
        // The cast requires the node to unmarshal to an `Error`; any other type throws
        // ClassCastException.
        Error borError = (Error) JAXBUtil.unmarshall("http://www.talrolin.com/gle/xml/io",
                soapResponseNode);
        NumberedExceptionEnum exEnum = NumberedExceptionEnum
                .getNumberedExceptionEnum(borError.getExceptionNumber());
        // If no enum constant matches the number and null comes back, switching on it throws
        // NullPointerException.
        switch (exEnum) {
        case GAME_INPUT_UNDEFINED_MULTIPLIER:
            // An undefined multiplier is the only business rather than critical error. It carries
            // customer-support arguments for the skin and channel, and the GLE message is
            // formatted with the unique id and skin code.
            String[] custSupportArgs = GLEExceptionUtil.getCustSupportArgs(
                    nsParams.getSkinCode(),
                    ChannelEnum.getString(pParams.getChannel()));
            String msg = StringUtils
                    .format(false, borError.getMessage(),
                            new Object[] { pParams.getUniqueId(), nsParams.getSkinCode() });
            throw new BusinessGLERtException(ExceptionModuleEnum.GE,
                    1011, custSupportArgs,
                    msg);
        // Both RNG failures share code 1105 under the RN module.
        case RNG_INITIALIZATION:
        case RNG_EXECUTION:
            throw new CriticalGLERtException(ExceptionModuleEnum.RN,
                    1105, borError.getMessage());
        // ODE initialization and execution share code 2004, while ODE_EOD gets its own code 2006.
        case ODE_INITIALIZATION:
        case ODE_EXECUTION:
            throw new CriticalGLERtException(ExceptionModuleEnum.OD,
                    2004, borError.getMessage());
        case ODE_EOD:
            throw new CriticalGLERtException(ExceptionModuleEnum.OD,
                    2006, borError.getMessage());
        case IMPT_PROXY:
            throw new CriticalGLERtException(ExceptionModuleEnum.IM,
                    1106, borError.getMessage());
        case OUTCOME_REJECTED:
            // The void runs before the throw, and its failures are caught and logged inside the
            // helper. The CriticalGLERtException with code 1035 is therefore still thrown whatever
            // the void's outcome.
            if (txnId != null) {
                voidLottGameFirstPlayTransaction(txnId);
            }
            throw new CriticalGLERtException(ExceptionModuleEnum.OD,
                    1035, borError.getMessage());
        default:
            // Unmapped errors keep only the GLE reference id rather than the GLE's own message.
            String errMsg = "An error has occured in the GLE while playing a game. GLE RefId="
                    + borError.getReferenceId();
            // `pParams` may be null on this path; the unique and player ids are appended only when
            // it is present.
            if (pParams != null)
                errMsg += " [uniqueId = " + pParams.getUniqueId()
                        + "] [playerId = " + pParams.getPlayerId() + "]";
            throw new CriticalGLERtException(ExceptionModuleEnum.GE,
                    1035, errMsg);
        }
    }

    /**
     * Voids the first-play transaction through `XTReconcileHandler` with fixed arguments: not free
     * play, suspend flag 1 and source "RGS". Every Throwable is caught and logged, so nothing from
     * the void reaches the caller.
     */
    private static void voidLottGameFirstPlayTransaction(Long txnId) {
        XTReconcileHandler reconcileHandle = new XTReconcileHandler();
        XTTxnInfo res;
        try {
            boolean freePlay = false;
            String note = "Void for ODE REJECTED Error";
            int suspend = 1;
            String txnOriSource = "RGS";
            res = reconcileHandle.voidEinstantGameFirstPlayTransaction(txnId,
                    freePlay, note, suspend, txnOriSource);
            // A non-success status is only logged, without the transaction id.
            if (res.getStatus() == RGSResponseStatus.SUCCESS) {
                LogFacade.logDebug(GLEErrorHandler.class, "Voided [%d]", txnId);
            } else {
                LogFacade
                        .logError(GLEErrorHandler.class,
                                "Error Void eInstant Game First Play Transaction. ");
            }
        } catch (Throwable e) {
            LogFacade.logError(GLEErrorHandler.class,
                    "Error Void eInstant Game First Play Transaction: ", e);
        }
    }
}
