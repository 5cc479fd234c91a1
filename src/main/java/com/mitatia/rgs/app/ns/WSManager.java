/*
 * Manages every web-service call from this engine to an operator's network-service endpoint,
 * through one eagerly built singleton. perform times the call with a Jamon monitor, then hands it
 * to performBody. performBody resolves the integration configuration and service data for the
 * request. It either calls doPerform directly or, for XT requests, wraps that call between a first
 * and a second GSR request. doPerform puts the configuration under heartbeat monitoring, gets a
 * service from WSServiceFactory and invokes it, and logs and counts each kind of failure. That
 * monitoring state is a synchronized id list and health map, shared with the heartbeat task and
 * mirrored into a Hazelcast set.
 */
package com.mitatia.rgs.app.ns;

import com.talrolin.framework.customer.adaptors.RGSRESTAdaptor;
import com.talrolin.framework.customer.adaptors.RGSSOAPAdaptor;
import com.talrolin.interactive.util.cipher.CipherUtil;
import com.talrolin.rgs.gle.util.cacheservice.HazelcastCacheClient;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;
import com.mitatia.framework.cache.FqnNotExistException;
import com.mitatia.framework.configuration.Configuration;
import com.mitatia.framework.configuration.ConfigurationEvent;
import com.mitatia.framework.configuration.ConfigurationException;
import com.mitatia.framework.configuration.ConfigurationListener;
import com.mitatia.framework.configuration.IConfigurationManager;
import com.mitatia.framework.exception.RogueExceptionHandler;
import com.mitatia.framework.log.LogComponentEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.services.Broker;
import com.mitatia.framework.services.ServiceException;
import com.mitatia.framework.services.ServiceInitException;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.aspect.JamonAspect;
import com.mitatia.rgs.app.ns.exception.NSDownException;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSFormatException;
import com.mitatia.rgs.app.ns.exception.NSMethodNotSupported;
import com.mitatia.rgs.app.ns.exception.NSNoAccessException;
import com.mitatia.rgs.app.ns.exception.NSTimeOutException;
import com.mitatia.rgs.app.ns.exception.NSXMLException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.gsr.GsrManager;
import com.mitatia.rgs.app.ns.gsr.GsrThreadLocal;
import com.mitatia.rgs.app.ns.ws.heartbeat.HeartbeatTask;
import com.mitatia.rgs.app.ns.ws.heartbeat.NSHealthData;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.app.ns.xt.message.AXTResponse;
import com.mitatia.rgs.app.ns.xt.message.XTRestTraceHandler;
import com.mitatia.rgs.app.ns.xt.ws.XTSoapTraceHandler;
import com.mitatia.rgs.app.util.NsUtil;
import com.mitatia.rgs.util.CustomClassUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedPresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.value.IntegrationConfigurationValue;
import com.mitatia.rgs.util.value.WsChannelValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * WS Manager is used to manage all WS requests between gameLogicEngine and external platform.
 */
public class WSManager implements ConfigurationListener {
    /**
     * Passed once to NsUtil.startHeartbeatTask when the first configuration is registered: a 10
     * 000 ms wait before the first ping, then a ping every 60 000 ms.
     */
    private final int mHBDelayMillis = 10 * 1000;// Heartbeat Delay
    private final int mHBDurationMillis = 60 * 1000;// Heartbeat Interval two Ping.

    /**
     * Each attribute name read from mConfig is paired with the JSSE system property that init
     * writes its decrypted value to.
     */
    private static final String kAttrKeyStorePass = "keyStorePass";
    private static final String kPropKeyStorePass = "javax.net.ssl.keyStorePassword";
    private static final String kAttrTrustStorePass = "trustStorePass";
    private static final String kPropTrustStorePass = "javax.net.ssl.trustStorePassword";

    /**
     * Created in init as a synchronized list, and handed by reference to the heartbeat task, so
     * the task and this class share one instance. An id is added at most once, by
     * addNSToHealthMonitor.
     */
    private List<Integer> mConfigurationIdList = null;
    /**
     * Keyed by operator configuration id. An entry is created once per id, overwritten only by a
     * later removal and re-registration, updated by isNSAlive, and read by getNSHealth.
     */
    private Map<Integer, NSHealthData> mNSAliveMap = null;
    /**
     * Created lazily by addToHeartbeatMonitor while holding the lock on this instance, so
     * concurrent first registrations start at most one task.
     */
    HeartbeatTask mHeartbeatTask = null;

    private Configuration mConfig = null;
    /**
     * Holds the construction failure from the static initializer; getInstance rethrows this same
     * exception object on every call.
     */
    private static NSException mException = null;

    private static WSManager mInstance;

    // Upper bound (ms) for the request time out of a WS call
    private final int maxRequestTimeOut = 20000;

    /**
     * Returns the instance built in the static initializer. If construction failed with
     * NSException, that exception is thrown here. If the initializer hit a ServiceInitException
     * instead, mException stays null and this returns null.
     */
    public static WSManager getInstance() throws NSException {
        if (mException != null) {
            throw mException;
        }

        return mInstance;
    }

    static {
        // Runs before the constructor so that performJoinPoint is set before any call to perform.
        initJoinPoints();
        try {
            // Touches the Broker first, so a broker start-up failure surfaces here as
            // ServiceInitException before init asks the Broker for the configuration manager.
            Broker.getInstance();
            mInstance = new WSManager();
        } catch (NSException e) {
            mException = e;
        } catch (ServiceInitException e) {
            // In this branch neither mInstance nor mException is assigned.
            RogueExceptionHandler.getInstance().catchException(e);
        }
    }

    /**
     * Wraps the XML and no-access failures from init into a plain NSException, which the static
     * initializer then stores in mException.
     */
    private WSManager() throws NSException {
        try {
            init();
        } catch (NSXMLException xml) {
            throw new NSException(xml);
        } catch (NSNoAccessException nae) {
            throw new NSException(nae);
        }
    }

    /**
     * This method is called when configuration is updated. This essentially
     * triggers when keyStore.properties is changed. (Added/modified).
     */
    public void ConfigurationUpdated(ConfigurationEvent event) throws ConfigurationException {
        // Intentionally does nothing.
    }

    /**
     * Initialize the data. Registers the configuration and sets the key store
     * and trust store passwords from it.
     */
    private void init() throws NSXMLException, NSNoAccessException, NSException {

        // The configuration must be registered and found non-empty before the maps are built and
        // the store passwords are set. An empty file stops init before any state or system
        // property is touched.
        try {
            // Register for keyStore.properties
            mConfig = Broker.getInstance().getService(IConfigurationManager.class).registerConfiguration(this);
            if (mConfig.isEmpty()) {
                throw new NSXMLException("keyStore.properties is empty.");
            }

            // AliveMap for UP/DOWN info for every endpoint
            mNSAliveMap = Collections.synchronizedMap(new HashMap<Integer, NSHealthData>());

            // Configuration id list polled by the heartbeat task
            mConfigurationIdList = Collections.synchronizedList(new ArrayList<Integer>());

            // The passwords are decrypted and written as JVM-wide system properties, so every SSL
            // connection in the process that relies on the default key and trust store settings
            // uses them, not only calls made here.
            System.setProperty(kPropKeyStorePass, CipherUtil.decrypt(mConfig.getString(kAttrKeyStorePass)));
            System.setProperty(kPropTrustStorePass, CipherUtil.decrypt(mConfig.getString(kAttrTrustStorePass)));
            LogFacade.logTrace(WSManager.class, "init() is successful.");
        } catch (ConfigurationException ce) {
            // Configuration and broker lookup failures both become NSXMLException, which the
            // constructor wraps again into NSException.
            throw new NSXMLException(ce);
        } catch (ServiceException se) {
            throw new NSXMLException(se);
        }
    }

    /**
     * Performs the given service method for the request, monitored through Jamon.
     *
     * @param commandEnum
     * @param request
     * @return the response of the service
     * @throws NSException
     */
    public INSResponse perform(ServiceMethods commandEnum, INSRequest request) throws NSException {
        // Builds an AspectJ join point by hand from the static part prepared in initJoinPoints,
        // with this as both this and target and the two arguments attached. It is used only to
        // label the Jamon monitor.
        JoinPoint point = Factory.makeJP(performJoinPoint, this, this, commandEnum, request);
        // The command and the request are passed twice. performWithMonitor runs performBody with
        // the second pair and builds its monitor label from them.
        return (INSResponse) performWithMonitor(this, commandEnum, request, point, JamonAspect.aspectOf(), (ProceedingJoinPoint) point, commandEnum, request);
    }

    /**
     * Decides whether GSR alone serves an XT request. The answer is true only when the service has
     * no custom proxy and no custom adaptor class for this operator, skin and channel that is an
     * RGSSOAPAdaptor or an RGSRESTAdaptor. For example, a custom RGSRESTAdaptor subclass makes
     * this false, so the operator's endpoint is still called.
     */
    private boolean needInvokeNss(NSServiceInfo serviceData, String channel) throws NSException {

        boolean existInCustomProxy = CustomProxyFactoryParser.existCustomProxy(serviceData);
        Class adaptorCls = CustomClassUtil.getCustomClass(serviceData.mOperatorCode, serviceData.mSkinCode, ChannelEnum.fromString(channel));

        boolean existInCustomDataAdaptor = false;
        // A null class means no custom class is registered. A custom class of any other type does
        // not count as an adaptor.
        if ((adaptorCls != null) && (RGSSOAPAdaptor.class.isAssignableFrom(adaptorCls) || RGSRESTAdaptor.class.isAssignableFrom(adaptorCls))) {
            existInCustomDataAdaptor = true;
        }

        return !existInCustomProxy && !existInCustomDataAdaptor;
    }

    /**
     * Preform actual call to NS.
     *
     * @param commandEnum
     *            command to execute
     * @param request
     *            Request containing injected data
     * @param isWithHeartbeatMonitor
     *            Whether use the ws service wrapped in the HeartBeatMonitor
     * @return Object response
     * @throws NSException
     */
    public INSResponse doPerform(ServiceMethods commandEnum, INSRequest request, IntegrationConfigurationValue configuration, boolean isWithHeartbeatMonitor) throws NSException {
        // These are declared outside the try so that every catch block can log them. Any value not
        // yet reached when a failure occurs stays null or 0; for example, endPointUrl is still
        // null if getSerivceInfo throws.
        IWSService service = null;
        NSServiceInfo serviceData = null;
        String operatorCode = null;
        String skinCode = null;
        String channel = null;
        String integrationMode = null;
        int operConfigId = 0;
        String endPointName = null;
        String endPointUrl = null;
        String implType = null;
        String functionName = null;
        try {
            // Registration happens before the call, so even a call that then fails leaves its
            // configuration under heartbeat monitoring.
            if (isWithHeartbeatMonitor) {
                addToHeartbeatMonitor(configuration);
            }

            skinCode = request.getSkinCode();
            channel = request.getChannel().toString();
            integrationMode = request.getIntegrationMode().toString();
            operatorCode = configuration.mOperatorCode;
            operConfigId = configuration.mOperatorConfigId;
            endPointName = configuration.mEndpointName;

            // Obtain WebService
            serviceData = getSerivceInfo(commandEnum, configuration, operatorCode, skinCode);
            endPointUrl = serviceData.mWSEndPointUrl;
            implType = serviceData.mWsImplType;
            functionName = serviceData.mFunction.name();

            // old channle framework to new channel framework
            if (request instanceof AXTRequest) {
                // For XT requests the user data is rewritten in place, through toOldResult, into
                // the deprecated channel and presentation form, with technology cleared.
                // performBody reverses this with toNewResult after the call. When the mapper
                // returns null, the request is left unchanged.
                AXTRequest req = (AXTRequest) request;
                LogFacade.logDebug(this.getClass(), "old channel framework:channel=%s pres=%s tech=%s:", req.getUserData().getChannel(), req.getUserData().getPresentationType(), req.getUserData().getTechnology());

                ChanPresTechOldNewMapper.OldResult oldR = ChanPresTechOldNewMapper.getIntance().toOldResult(request.getChannel(), PresentationTypeEnum.fromString(req.getUserData().getPresentationType()),
                        TechnologyEnum.fromString(req.getUserData().getTechnology()));
                if (oldR != null) {
                    req.getUserData().setChannel(ChannelEnum.fromString(oldR.channel.toString()));
                    req.getUserData().setPresentationType(DeprecatedPresentationTypeEnum.getString(oldR.presentation));
                    req.getUserData().setTechnology(null);
                    LogFacade.logDebug(this.getClass(), "translate to new channel framework:channel=%s pres=%s tech=%s:", req.getUserData().getChannel(), req.getUserData().getPresentationType(),
                            req.getUserData().getTechnology());
                }
            }

            // invoke service
            CustomClassUtil.setServiceMethod(serviceData.mFunction.toString());
            // As the parameter doc states, the flag picks the service wrapped in the heartbeat
            // monitor or the bare service for the same service data.
            if (isWithHeartbeatMonitor) {
                service = WSServiceFactory.getInstance().getService(serviceData);
            } else {
                service = WSServiceFactory.getInstance().getUnwrappedService(serviceData);
            }
            return service.service(serviceData, request);

        } catch (NSNoAccessException e) {
            // No-access and method-not-supported failures are logged at debug and add no Jamon
            // counter. Every later branch except the catch-all adds one, keyed "NS:" plus operator
            // code, configuration id and function name.
            LogFacade.logDebug(this.getClass(), "NS Exception - No Access. channel:%s integrationMode:%s configurationId:%d endpointName:%s endPointUrl:%s implType:%s", channel, integrationMode, operConfigId, endPointName, endPointUrl,
                    implType, e);
            throw e;

        } catch (NSMethodNotSupported e) {
            LogFacade.logDebug(this.getClass(), "NS Exception - Method not Supported. channel:%s integrationMode:%s configurationId:%d endpointName:%s endPointUrl:%s implType:%s", channel, integrationMode, operConfigId, endPointName,
                    endPointUrl, implType, e);
            throw e;

        } catch (NSTimeOutException e) {
            LogFacade.logError(this.getClass(), "NS Time out Exception. channel:%s integrationMode:%s configurationId:%d endpointName:%s endPointUrl:%s implType:%s", channel, integrationMode, operConfigId, endPointName, endPointUrl, implType,
                    e);
            // The counter key is built from whatever was resolved. If getSerivceInfo failed,
            // functionName is still null and the key ends in ":null".
            MonitorFactory.add("NS:" + operatorCode + ":" + operConfigId + ":" + functionName, "NS TimeOut Exception", 1);
            throw e;

        } catch (NSFormatException e) {
            LogFacade.logError(this.getClass(), "NS format Exception. channel:%s integrationMode:%s configurationId:%d endpointName:%s endPointUrl:%s implType:%s", channel, integrationMode, operConfigId, endPointName, endPointUrl, implType,
                    e);
            MonitorFactory.add("NS:" + operatorCode + ":" + operConfigId + ":" + functionName, "NS Format Exception", 1);
            // Duplicate the ws request/response in the log file if NSFormatException occurred.
            String wsrequest = (XTRestTraceHandler.getRequest() == null) ? ((XTSoapTraceHandler.getRequest() == null) ? "" : XTSoapTraceHandler.getRequest()) : XTRestTraceHandler.getRequest();
            String wsresponse = (XTRestTraceHandler.getResponse() == null) ? ((XTSoapTraceHandler.getResponse() == null) ? "" : XTSoapTraceHandler.getResponse()) : XTRestTraceHandler.getResponse();
            LogFacade.logError(this.getClass(), "\n NS format Exception. WS Request:\n%s \n NS format Exception. WS response:\n%s", wsrequest, wsresponse);
            throw e;

        } catch (NSDownException e) {
            LogFacade.logDebug(this.getClass(), "NS down Exception. channel:%s integrationMode:%s configurationId:%d endpointName:%s endPointUrl:%s implType:%s", channel, integrationMode, operConfigId, endPointName, endPointUrl, implType, e);
            MonitorFactory.add("NS:" + operatorCode + ":" + operConfigId + ":" + functionName, "NS Down Exception", 1);
            throw e;

        } catch (NSException e) {
            LogFacade.logError(this.getClass(), "NS Exception. channel:%s integrationMode:%s configurationId:%d endpointName:%s endPointUrl:%s implType:%s", channel, integrationMode, operConfigId, endPointName, endPointUrl, implType, e);
            MonitorFactory.add("NS:" + operatorCode + ":" + operConfigId + ":" + functionName, "NS Generic Exception", 1);
            throw e;

        } catch (Throwable e) {
            // Any other failure, including runtime errors, is logged at debug level only and
            // wrapped, so callers of doPerform only ever see NSException.
            LogFacade.logDebug(this.getClass(), "NS Down - Unknown Exception. channel:%s integrationMode:%s configurationId:%d endpointName:%s endPointUrl:%s implType:%s", channel, integrationMode, operConfigId, endPointName, endPointUrl, implType,
                    e);
            MonitorFactory.add("NS:" + operatorCode + ":" + operConfigId + ":" + functionName, "Unknown Exception", 1);
            throw new NSException(e);

        } finally {
            // All four trace holders are cleared after every call, success or failure. This stops
            // a later format-error log from printing the text of an earlier exchange.
            XTRestTraceHandler.setRequest(null);
            XTRestTraceHandler.setResponse(null);
            XTSoapTraceHandler.setRequest(null);
            XTSoapTraceHandler.setResponse(null);
        }
    }

    /**
     * Only the first call for a configuration id does any work. Later calls find the id in
     * mNSAliveMap and return at once, so the stored state indicator is read only at first
     * registration.
     */
    private void addToHeartbeatMonitor(IntegrationConfigurationValue configuration) throws NSException {
        // Add this NS to heart beat monitoring list, if not exists
        boolean configUp = true;

        int configurationId = configuration.mOperatorConfigId;
        if (!mNSAliveMap.containsKey(configurationId)) {
            // The configuration starts as down only when mStateInd equals "D". A null or empty
            // value, or any other value, starts it as up.
            configUp = StringUtils.isNullOrEmpty(configuration.mStateInd) ? true : !configuration.mStateInd.equals("D");
            addNSToHealthMonitor(configurationId, configUp);

            // The same shared list is given to the task, so ids added later are seen without
            // restarting it.
            synchronized (this) {
                if (mHeartbeatTask == null) {
                    mHeartbeatTask = NsUtil.startHeartbeatTask(mConfigurationIdList, mHBDelayMillis, mHBDurationMillis);
                }
            }
        }
    }

    /*
     * Add Config ID to NS Health Monitor.
     */
    @SuppressWarnings("unchecked")
    private void addNSToHealthMonitor(Integer configurationId, boolean configUp) {
        // The list check keeps each id in the list once. A Hazelcast failure is logged, not
        // thrown, so local monitoring still goes ahead without the cluster-wide set.
        if (!mConfigurationIdList.contains(configurationId)) {
            mConfigurationIdList.add(configurationId);
            // Add ID to Hazelcast ActiveOperConfigList
            try {
                // Hazelcast returns the distributed set by name, so every cluster member using
                // ActiveOperConfigList sees this id.
                Set<Integer> set = (Set<Integer>) HazelcastCacheClient.getInstance().getHazelcastInstance().<Integer>getSet("ActiveOperConfigList");
                set.add(configurationId);
            } catch (Exception e) {
                LogFacade.logSystemError(this.getClass(), "DataGrid Exception - ActiveOperConfigList Not found:" + e.getMessage());
            }

        }

        // An existing health entry is kept, so registering again does not reset its recorded up or
        // down state.
        if (!mNSAliveMap.containsKey(configurationId)) {
            NSHealthData nsHealth = new NSHealthData(configurationId, configUp);
            mNSAliveMap.put(configurationId, nsHealth);
        }
    }

    /**
     * Removing an id that was never registered is harmless: the list, set and map removals simply
     * find nothing. Because the parameter is an Integer, List.remove(Object) removes by value, not
     * by position.
     */
    @SuppressWarnings("unchecked")
    public void removeNSFromHealthMonitor(Integer configurationId) {
        mConfigurationIdList.remove(configurationId);
        // Remove ID From Hazelcast ActiveOperConfigList
        try {
            Set<Integer> set = (Set<Integer>) HazelcastCacheClient.getInstance().getHazelcastInstance().<Integer>getSet("ActiveOperConfigList");
            set.remove(configurationId);
        } catch (Exception e) {
            LogFacade.logSystemError(this.getClass(), "DataGrid Exception - ActiveOperConfigList Not found:" + e.getMessage());
        }

        if (mHeartbeatTask != null) {
            // Hands the task the same shared list instance again.
            mHeartbeatTask.setConfigurationIdList(mConfigurationIdList);
        }

        mNSAliveMap.remove(configurationId);
        LogFacade.logTrace(WSManager.class, "Remove Configuration[" + configurationId + "] from HeartBeat poll list");
    }

    /**
     * Method to retrieve WebService data by command name.
     */
    public NSServiceInfo getSerivceInfo(ServiceMethods method, IntegrationConfigurationValue configuration, String nsCode, String skinCode) throws NSException {
        try {
            // Getting the actual authenticate/heartbeat method for the integration mode.
            if (method == ServiceMethods.authenticate) {
                method = ServiceMethods.getAuthenticateMethod(configuration.mIntegrationMode);
            }
            if (method == ServiceMethods.getheartbeat) {
                method = ServiceMethods.getHeartBeatMethod(configuration.mIntegrationMode);
            }
            WsChannelValue wsChannel = DataManager.getInstance().getWsChannel(configuration.mOperatorConfigId, ServiceMethods.getDBMethod(method, configuration.mIntegrationMode));
            // Build the service info
            return new NSServiceInfo(configuration.mOperatorConfigId, configuration.mIntegrationMode, method, NsUtil.constructURL(wsChannel), wsChannel.mVersionName, wsChannel.mWSImplType, wsChannel.mUser,
                    wsChannel.mPassword, effectiveTimeOut(wsChannel.mRequestTimeOut), wsChannel.mRetry, nsCode, skinCode, "N");

        } catch (GameException e) {
            // A missing cache node is reported as NSMethodNotSupported, since no channel row
            // exists for this method and configuration. Any other data failure is wrapped as
            // NSException.
            if (e.getCause() instanceof FqnNotExistException) {
                throw new NSMethodNotSupported("No such method available for Integration Configuration:" + configuration.mOperatorConfigId);
            } else {
                throw new NSException(e);
            }
        }
    }

    /**
     * Method obtaining NS data.
     */
    public NSHealthData getNSHealth(Integer configurationId) throws NSException {
        // Only configurations registered through doPerform with heartbeat monitoring have health
        // data. Any other id gets an NSException, not null.
        NSHealthData nsHealth = mNSAliveMap.get(configurationId);
        if (nsHealth == null) {
            throw new NSException("Configuration[" + configurationId + "] does NOT have UP/DOWN data.");
        }

        return nsHealth;
    }

    /**
     * Checks whether the NS is alive.
     */
    public boolean isNSAlive(String skinCode, ChannelEnum channel, IntegrationModeEnum mode) {
        // Sends one heartbeat right away and reports the result. The configuration counts as alive
        // only on a SUCCESS error code. The result is also written into the stored health entry
        // when one exists. A configuration lookup failure yields false instead of an exception.
        IntegrationConfigurationValue configuration;
        try {
            configuration = DataManager.getInstance().getIntegrationConfiguration(skinCode, channel, mode);

            boolean isAlive = false;
            Exception excp = null;
            INSResponse response = HeartbeatTask.sendHeartBeat(configuration.mOperatorConfigId, skinCode, channel, true);
            if (response != null && response.getErrorCode() == WSErrorEnum.SUCCESS) {
                isAlive = true;
            } else {
                // A non-success response is cast to INSExceptionResponse to recover its exception.
                // A null response records no exception.
                excp = (response != null) ? ((INSExceptionResponse) response).getException() : null;
                isAlive = false;
            }

            NSHealthData nsHealth = mNSAliveMap.get(configuration.mOperatorConfigId);
            if (nsHealth != null) {
                nsHealth.setAlive(isAlive, excp);
            }
            return isAlive;

        } catch (GameException e) {
            return false;
        }
    }

    /**
     * Keeps a timeout only when it is in 1..20000 ms. For example, 5000 stays 5000, while 0, -1
     * and 30000 all become 20000.
     */
    private int effectiveTimeOut(int timeOut) {
        return (timeOut > 0 && timeOut <= maxRequestTimeOut) ? timeOut : maxRequestTimeOut;
    }

    /**
     * Method obtaining NS data.
     */
    public NSHealthData getNSHealth(String skinCode, ChannelEnum channel, IntegrationModeEnum mode) throws NSException {
        // Resolves the configuration id from skin, channel and mode, then delegates, so an
        // unregistered configuration fails the same way.
        IntegrationConfigurationValue configuration;
        try {
            configuration = DataManager.getInstance().getIntegrationConfiguration(skinCode, channel, mode);
            return getNSHealth(configuration.mOperatorConfigId);
        } catch (GameException e) {
            throw new NSException(e);
        }
    }

    /**
     * Perform the actual operation.
     */
    private static final INSResponse performBody(final WSManager manager, ServiceMethods commandEnum, INSRequest request, JoinPoint point) throws NSException {

        // Checking the level first skips the reflective toString of the whole request when debug
        // logging is off.
        if (LogFacade.isDebugEnabled(manager.getClass())) {
            LogFacade.logDebug(manager.getClass(), "ServiceMethod:%s, Request:%s", commandEnum, ReflectionToStringBuilder.toString(request));
        }

        LogFacade.logTrace(WSManager.class, "Starts [" + commandEnum.name() + "]");

        String operatorCode = null;
        String skinCode = null;
        String channel = null;
        String integrationMode = null;
        int operConfigId = 0;
        String endPointName = null;

        // Taken before the try, so the timing logged in finally covers failed calls too.
        long startTime = System.nanoTime();
        try {
            skinCode = request.getSkinCode();
            channel = request.getChannel().toString();
            integrationMode = request.getIntegrationMode().toString();

            IntegrationConfigurationValue configuration = DataManager.getInstance().getIntegrationConfiguration(request.getSkinCode(), request.getChannel(), request.getIntegrationMode());
            operatorCode = configuration.mOperatorCode;
            operConfigId = configuration.mOperatorConfigId;
            endPointName = configuration.mEndpointName;

            // Here the service data is used only to decide needInvokeNss. doPerform resolves its
            // own copy.
            NSServiceInfo serviceData = manager.getSerivceInfo(commandEnum, configuration, operatorCode, skinCode);
            // GSR carries XT requests only (getWSRequest): an operator's custom request (the
            // customer pass-through operations) goes to the operator's end point directly.
            if (!(request instanceof AXTRequest)) {
                // Non-XT requests skip GSR completely and go to the endpoint with heartbeat
                // monitoring.
                return manager.doPerform(commandEnum, request, configuration, true);
            }
            boolean invokeNss = manager.needInvokeNss(serviceData, channel);
            // The decision is stored in GsrThreadLocal and also passed to the first GSR request.
            // When it is true, the GSR response is returned as the final answer and no endpoint
            // call is made.
            GsrThreadLocal.setInvokeNss(invokeNss);
            INSResponse responseGsrFirst = GsrManager.getInstance().sendFirstGsrRequest(request, commandEnum, invokeNss);
            if (invokeNss == true) {
                return responseGsrFirst;
            }

            // The first GSR response can end processing through its stopProcess flag, in which
            // case the endpoint is never called.
            if ((((AXTResponse) responseGsrFirst).stopProcess) == true) {
                return responseGsrFirst;
            }

            // GsrManager receives the first GSR response together with the request before the
            // request is sent to the operator's endpoint.
            GsrManager.getInstance().prepareNSRequest(responseGsrFirst, request);

            AXTRequest req = (AXTRequest) request;
            INSResponse responseNs = manager.doPerform(commandEnum, req, configuration, true);

            LogFacade.logDebug(manager.getClass(), "new channel framework:channel=%s pres=%s tech=%s:", req.getUserData().getChannel(), req.getUserData().getPresentationType(), req.getUserData().getTechnology());

            // Maps the deprecated channel and presentation written by doPerform back into the
            // current form, restoring presentation and technology. This runs before the second GSR
            // request sees the request.
            ChanPresTechOldNewMapper.NewResult newR = ChanPresTechOldNewMapper.getIntance().toNewResult(DeprecatedChannelEnum.fromString(req.getChannel().toString()),
                    DeprecatedPresentationTypeEnum.fromString(req.getUserData().getPresentationType()));
            if (newR != null) {
                req.getUserData().setPresentationType(newR.presentation.toString());
                req.getUserData().setTechnology(newR.technology.toString());
                LogFacade.logDebug(manager.getClass(), "translate to old channel framework:channel=%s pres=%s tech=%s:", req.getUserData()
                .getChannel(), req.getUserData().getPresentationType(), req.getUserData().getTechnology());
            }

            // The second GSR request receives the first GSR response, the endpoint response and
            // the request, and its result is returned to the caller.
            return GsrManager.getInstance().sendSecondGsrRequest(responseGsrFirst, responseNs, req);

        } catch (GameException e) {
            // A GameException here comes from the configuration lookup, and is logged with
            // whatever was resolved before being wrapped.
            LogFacade.logDebug(manager.getClass(), "Cache Exception - Configuration Not found. channel:%s integrationMode:%s configurationId:%d endpointName:%s", channel, integrationMode, operConfigId, endPointName, e);
            throw new NSException(e);

        } catch (NSException | CriticalGLERtException e) {
            // Both are rethrown unchanged. Without this branch, the Throwable catch below would
            // wrap them in a new NSException.
            throw e;

        } catch (Throwable e) {
            LogFacade.logDebug(manager.getClass(), "Unknown Exception. channel:%s integrationMode:%s configurationId:%d endpointName:%s", channel, integrationMode, operConfigId, endPointName, e);
            throw new NSException(e);

        } finally {
            // XT Instrumentation
            if (ServiceMethods.xtPlay.equals(commandEnum)) {
                // Only xtPlay records persistent performance data, as "WS_MGR", a tab, then whole
                // milliseconds. TimeUnit.convert truncates, so 12 345 678 ns is logged as 12.
                long endTime = System.nanoTime();
                LogFacade.logPersistentPerfData(LogComponentEnum.WS_MGR.toString() + "\t" + Long.toString(TimeUnit.MILLISECONDS.convert(endTime - startTime, TimeUnit.NANOSECONDS)));
            }
            LogFacade.logTrace(WSManager.class, "Ends [" + commandEnum.name() + "]");
        }
    }

    /* JamonAPI Aspect */
    private static final Object performWithMonitor(final WSManager manager, ServiceMethods commandEnum, INSRequest request, JoinPoint joinPoint, JamonAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint, ServiceMethods command, INSRequest commandRequest) throws NSException {
        // The monitor label joins the join point signature, the command and the skin code, so
        // Jamon keeps separate statistics per command and skin. Stopping in finally records the
        // timing even when performBody throws.
        Monitor mon = MonitorFactory.start(proceedingJoinPoint.getStaticPart().getSignature().toString() + ":" + command + ":" + commandRequest.getSkinCode());

        try {
            return performBody(manager, command, commandRequest, proceedingJoinPoint);
        } finally {
            mon.stop();
        }
    }

    // END JamonAPI Aspect

    // JoinPoint
    private static JoinPoint.StaticPart performJoinPoint;

    private static void initJoinPoints() {
        // Describes the public perform(ServiceMethods, INSRequest) method as a method-execution
        // static part, including its parameter names, declared NSException and INSResponse return
        // type, for use as the monitor label in perform.
        Factory factory = new Factory("WSManager.java", WSManager.class);
        performJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "perform", "com.mitatia.rgs.app.ns.WSManager",
                "com.mitatia.rgs.app.ns.ServiceMethods:com.mitatia.rgs.app.ns.INSRequest", "commandEnum:request", "com.mitatia.rgs.app.ns.exception.NSException", "com.mitatia.rgs.app.ns.INSResponse"), 152);
    }
}
