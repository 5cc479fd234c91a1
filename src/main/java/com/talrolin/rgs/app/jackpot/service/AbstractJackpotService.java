package com.talrolin.rgs.app.jackpot.service;

import com.talrolin.rgs.app.jackpot.service.dispatcher.IRestDispatcher;
import com.mitatia.framework.log.LogComponentEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.log.RGSLogThreadLocal;
import com.mitatia.rgs.common.game.GameUtils;

import java.io.StringWriter;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * A Jackpot service is used to send a request to the Jackpot Server tier and marshall the response to the
 * calling code.  Request and response objects to the Jackpot Server tier depend on the type of the dispatcher.
 *
 * @param <T> Request type to the Jackpot Server, type of request depends on implementation of the Jackpot Service
 * @param <V> Response type from the Jackpot Server, type of response depends on implementation of the Jackpot Service
 */
public abstract class AbstractJackpotService<T,V> implements IJackpotService {

    /**
     * Injected through setDispatcher and null until then. Each subclass decides how its execute
     * uses it.
     */
    protected IRestDispatcher<T,V> mDispatcher;

    /**
     * Maps status strings from the Jackpot Server to JackpotServiceStatus. It is filled once in
     * the static block below. A string that is not a key gives null from get. Several keys share
     * one constant, so do not reverse this map.
     */
    protected static Map<String, JackpotServiceStatus> gJckpotServiceStatusMap = new HashMap<String, JackpotServiceStatus>();

    static {
        gJckpotServiceStatusMap.put("ACCESS_DENIED", JackpotServiceStatus.ACCESS_DENIED);
        gJckpotServiceStatusMap.put("SUCCESS", JackpotServiceStatus.SUCCESS);
        gJckpotServiceStatusMap.put("FAILURE", JackpotServiceStatus.FAILURE);
        gJckpotServiceStatusMap.put("OPERATION_DISABLED", JackpotServiceStatus.OPERATION_DISABLED);
        gJckpotServiceStatusMap.put("INVALID_PAYOUT_REQUEST", JackpotServiceStatus.INVALID_PAYOUT_REQUEST);
        gJckpotServiceStatusMap.put("INVALID_BANDID", JackpotServiceStatus.INVALID_BANDID);
        gJckpotServiceStatusMap.put("INVALID_REFID", JackpotServiceStatus.INVALID_REFID);
        gJckpotServiceStatusMap.put("INVALID_PAYOUT_CURRENCY", JackpotServiceStatus.INVALID_PAYOUT_CURRENCY);
        gJckpotServiceStatusMap.put("INVALID_PAYOUT_LEVEL", JackpotServiceStatus.INVALID_PAYOUT_LEVEL);
        gJckpotServiceStatusMap.put("INVALID_FEED_WAGER", JackpotServiceStatus.INVALID_FEED_WAGER);
        gJckpotServiceStatusMap.put("INVALID_FEED_REQUEST", JackpotServiceStatus.INVALID_FEED_REQUEST);
        // INVALID_MHB_REQUEST has no constant of its own and is reported as INVALID_FEED_REQUEST.
        gJckpotServiceStatusMap.put("INVALID_MHB_REQUEST", JackpotServiceStatus.INVALID_FEED_REQUEST);
        gJckpotServiceStatusMap.put("INVALID_CURRENCY", JackpotServiceStatus.INVALID_CURRENCY);
        gJckpotServiceStatusMap.put("INVALID_WAGER", JackpotServiceStatus.INVALID_WAGER);
        gJckpotServiceStatusMap.put("INVALID_WINS", JackpotServiceStatus.INVALID_WINS);
        gJckpotServiceStatusMap.put("INVALID_REFID_ARRAY", JackpotServiceStatus.INVALID_REFID_ARRAY);
        // SUCCESS_RESPONSE is an alias of SUCCESS.
        gJckpotServiceStatusMap.put("SUCCESS_RESPONSE", JackpotServiceStatus.SUCCESS);
        gJckpotServiceStatusMap.put("IN_PROGRESS", JackpotServiceStatus.IN_PROGRESS);
        gJckpotServiceStatusMap.put("COMPLETE", JackpotServiceStatus.COMPLETE);
        gJckpotServiceStatusMap.put("NOT_FOUND", JackpotServiceStatus.NOT_FOUND);
        gJckpotServiceStatusMap.put("PENDING", JackpotServiceStatus.PENDING);
        gJckpotServiceStatusMap.put("INVALID_FEED_WINS", JackpotServiceStatus.INVALID_FEED_WINS);
        gJckpotServiceStatusMap.put("INVALID_BAND_STATE", JackpotServiceStatus.INVALID_BAND_STATE);
        gJckpotServiceStatusMap.put("INVALID_TENANT_ID", JackpotServiceStatus.INVALID_TENANT_ID);
        gJckpotServiceStatusMap.put("INVALID_GS_TIMESTAMP", JackpotServiceStatus.INVALID_GS_TIMESTAMP);
        gJckpotServiceStatusMap.put("INVALID_GROUP_INSTANCE_FAMILY_CODE", JackpotServiceStatus.INVALID_GROUP_INSTANCE_FAMILY_CODE);
        gJckpotServiceStatusMap.put("GROUP_INSTANCE_FAMILY_NOT_FOUND", JackpotServiceStatus.GROUP_INSTANCE_FAMILY_NOT_FOUND);
        gJckpotServiceStatusMap.put("INVALID_GROUP_TEMPLATE_FAMILY_CODE", JackpotServiceStatus.INVALID_GROUP_TEMPLATE_FAMILY_CODE);
        gJckpotServiceStatusMap.put("GROUP_TEMPLATE_FAMILY_NOT_FOUND", JackpotServiceStatus.GROUP_TEMPLATE_FAMILY_NOT_FOUND);
    }

    public void setDispatcher(IRestDispatcher<T,V> dispatcher) {
        this.mDispatcher = dispatcher;
    }

    @Override
    public IJackpotResponse service(IJackpotRequest request) {
        T xmlRequest = processRequest(request);
        log(xmlRequest);
        V xmlResponse = execute(request, xmlRequest);
        log(xmlResponse);
        return processResponce(xmlResponse);
    }

    /**
     * Works only at trace level, because it builds a new JAXBContext on every call. Null is
     * skipped silently. A JAXB failure is logged and swallowed, so tracing never fails the
     * request. Despite the parameter name, responses go through here too.
     */
    private void log(Object xmlRequest) {
        if(LogFacade.isTraceEnabled(getClass())){
            try {
                if(xmlRequest != null) {
                    JAXBContext jc = JAXBContext.newInstance(xmlRequest.getClass());
                    Marshaller m = jc.createMarshaller();
                    m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
                    StringWriter writer = new StringWriter();
                    m.marshal(xmlRequest, writer);
                    LogFacade.logTrace(getClass(), xmlRequest.getClass().getSimpleName()+": " + writer.toString());
                }
            } catch (JAXBException e) {
                LogFacade.logTrace(getClass(), "Error creating log:" + e.getMessage());
            }

        }
    }

    /**
     * Takes an end and start time and logs the operation type with the elapsed time in
     * milliseconds
     *
     * @param type     The operation type for the elapsed time
     * @param start_ns The start time, in nanoseconds
     * @param end_ns   The end time, in nanoseconds
     */
    protected void logPersistentPerfDataTime(LogComponentEnum type,
                                             long start_ns, long end_ns) {

        // Writes the type and the elapsed milliseconds separated by a tab. The conversion
        // truncates: start 1,000,000 ns and end 3,500,000 ns log "2".
        LogFacade.logPersistentPerfData(type.toString()
                + "\t"
                + Long.toString(TimeUnit.MILLISECONDS.convert(end_ns
                - start_ns, TimeUnit.NANOSECONDS)));
    }

    /**
     * Sets up the logging context with a generated unique ID and the operator, skin and player.
     */
    protected void mockForLog(String nsCode, String skinCode, String playerUniqueId) {



        // If reference generation throws, the unique ID and the OPERATOR, SKIN and PLAYER context
        // are all left unset, because the exception skips every later line.
        try {

            String UNIQUE_ID = GameUtils.getReferenceGenerator().createReference();
            RGSLogThreadLocal.setUniqueId(UNIQUE_ID);

            LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(), nsCode);
            LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), skinCode);
            LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), playerUniqueId);

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

    }

    /**
     * Clear the thread local facade for logger
     */
    protected void clearMockForLog() {
        // Call this on the same thread that called mockForLog. Otherwise a reused thread keeps the
        // old ID and context.
        RGSLogThreadLocal.clear();
        LogFacade.clearContext();
    }

    /**
     * Converts the server reply into the caller's response, including its status.
     */
    protected abstract IJackpotResponse processResponce(V xmlResponse);

    /**
     * Sends the converted request and returns the server reply.
     */
    protected abstract V execute(IJackpotRequest request, T xmlRequest);

    /**
     * Converts the generic request into the server request type.
     */
    protected abstract T processRequest(IJackpotRequest request);
}
