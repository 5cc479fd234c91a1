package com.talrolin.rgs.util;

import java.io.File;

/**
 * String constants here are compile-time constants, so classes using them get the value copied in
 * when they are compiled, and changing a value means recompiling those classes. GAME_DATA_PATH and
 * GLE_LIBS_DIR_NAME are the exception, as they depend on File.separator.
 */
public interface IRGSConfigurationConstant {

    enum CustomPluginCategory {
        ADAPTERS, MESSAGES, CONFIG, CURRENCY
    }

    interface FileName {
        /**
         * File name only; it carries no directory.
         */
        String RGS_CONFIGURAION_FILE_NAME = "RGSConfiguration.properties";
    }

    /**
     * Keys into the customized environment properties. RGSConfiguration.getProperty trims the
     * value it returns, while its static getters return it untrimmed.
     */
    interface PropertyName {
        /**
         * Parsed with Boolean.parseBoolean, so only "true" in any case enables refresh and a
         * missing key leaves it disabled. The flag is read on every call, so setting it false
         * stops later refreshes.
         */
        String ENABLE_RGS_CONFIGURATION_REFRESH = "rgsConfiguration.refresh.enable";

        String CUSTOMPLUGINS_DIR_PROPERITY_NAME = "customplugins.dir";

        String CUSTOMPLUGINS_SEPERATE_CLASSLOADER_FOR_EACH_OPERATOR_PROPERITY_NAME = "customplugins.seperateClassLoaderForEachOperator";

        String TRANSACTION_LOG_ENABLED = "system.transactionLogEnabled";

        String TABLET_DETECTION_ENABLE_PROPERITY = "tablet.detection.enable";

        String DEVICE_INFO_ENABLE = "deviceInfo.enable";
        
        String ODEPROXY_IMPLEMENTATION_CLASS_NAME_KEY = "odeProxy.impl.className";

        String RNGPROXY_IMPLEMENTATION_CLASS_NAME_KEY = "rngProxy.impl.className";

        String NATIVEODE_CONNECTOR_SERVICE_URL = "nativeODE.connector.service.url";
        String NATIVEODE_CONNECTOR_IMPL_HTTPCLIENT_MAX_CONNECTION = "nativeODE.connector.httpclient.maxConnection";
        String NATIVEODE_CONNECTOR_IMPL_HTTPCLIENT_RETRY_COUNT = "nativeODE.connector.httpclient.retryCount";
        String NATIVEODE_CONNECTOR_IMPL_HTTPCLIENT_CONNECTION_TIMEOUT = "nativeODE.connector.httpclient.connectionTimeout";
        String NATIVEODE_CONNECTOR_IMPL_HTTPCLIENT_SOCKET_TIMEOUT = "nativeODE.connector.httpclient.socketTimeout";
        
        String NATIVEODE_TICKET_POOL_ID_PATTERN = "nativeODE.ticketPoolId.pattern";
        String NATIVEODE_GAME_ID_PATTERN = "nativeODE.gameId.pattern";

        /**
         * The value already ends with the dot, unlike MAX_GIP_COUNT, to which RGSConfiguration
         * adds the "." itself before the skin code.
         */
        String SHARED_POOL_NAME_PREFIX_CONFIGURATION_KEY = "nativeODE.sharedPoolNamePrefix.";
        
        String WFS_CONNECTIONPERHOST = "wfs.connectionperhost";

        String WFS_RETRYCOUNT = "wfs.retrycount";

        String WFS_TOTALCONNECTION = "wfs.totalconnection";

        String WFS_HOST = "wfs.host";

        String WFS_PORT = "wfs.port";

        String WFS_USERNAME = "wfs.userName";

        String WFS_PASSWORD = "wfs.password";

        String WFS_CAPNOTIFICATION_API = "wfs.capnotificationapi";

        String WFS_SSLINDICATOR = "wfs.sslIndicator";

        String WFS_CONNECTION_TIMEOUT = "wfs.connectiontimeout";

        String WFS_SOCKET_TIMEOUT = "wfs.sockettimeout";

        String HEARTBEAT_CLIENT_INTERVAL_SECONDS = "heartbeat.client.interval.seconds";

        String HEARTBEAT_TIMER_INTERVAL_SECONDS = "heartbeat.timer.interval.seconds";

        String HEARTBEAT_SESSION_TERMINATE_TRY_COUNT = "heartbeat.session.terminate.trycount";

        String HEARTBEAT_SESSION_TERMINATE_SECONDS = "heartbeat.session.terminate.seconds";

        String RGS_LOADBALANCER_URL = "rgs.loadbalancer.url";
        String SKB_FORCE_GET_URL_PARAM_NAMES = "skb.forceGetParamNames";

        // instrumentation related
        String INSTRUMENTATION_ENABLE = "instrumentation.enable";
        String INSTRUMENTATION_URL = "instrumentation.url";

        // WS client related
        String CLIENT_WSDL_LOCATION = "client.wsdl.location";
        
        // Max Global Instance Policy
        String MAX_GIP_COUNT = "gip.max.count";
        // Max Global Instance Policy redirect for lottery
        String LOTTERY_NO_GIP_REDIRECT_ACTION = "lottery.noGipRedirect.action";
        
        /** Lottery Games **/
        // SKB configuration dir
        String SKB_CONFIGURATION_DIR = "skb.configration.dir";
        
        // SKB lottery game config file name
        String SKB_LOTTERY_GAME_CONFIG_FILE_NAME = "skb.lottery.gameConfig.fileName";
        
        // SKB currency data file name in skb.configration.dir directory
        String SKB_CURRENCYDATA_FILE_NAME = "skb.currencyData.fileName";
        
        // SKB try currency data file name in skb.configration.dir directory
        String SKB_CURRENCYDATA_TRY_FILE_NAME = "skb.currencyData.try.fileName";
        
        // Interval (millisecond) to send game info to SKB
        String SKB_SEND_GAMEINFO_INTERVAL = "skb.send.gameinfo.interval.ms";

        // site identifier
        String LOTTERY_SITE_ID = "lottery.siteId";
        
        // Lottery ODE call enabled
        String ODE_EOD = "ode.eod";
       
        // Lottery ODE call enabled
        String ODE_EOD_ACTIVE = "ode.eod.active";

        // Lottery ODE call WFS timeZone
        String ODE_EOD_TIMEZONE = "ode.eod.timezone";

        // Lottery ODE call WFS connection per host
        String ODE_CONNECTION_PER_HOST = "ode.connectionperhost";

        // Lottery ODE call WFS total connection
        String ODE_TOTAL_CONNECTION = "ode.totalconnection";

        // Lottery ODE call WFS retry count
        String ODE_RETRY_COUNT = "ode.retrycount";

       // Lottery ODE call WFS connection timeout
        String ODE_CONNECTION_TIMEOUT = "ode.connectiontimeout";

        // Lottery ODE call WFS socket timeout
        String ODE_SOCKET_TIMEOUT = "ode.sockettimeout";

        // Lottery ODE call WFS use proxy
        String ODE_USE_PROXY = "ode.useproxy";

        // Lottery ODE call WFS proxy host
        String ODE_PROXY_HOST = "ode.proxy.host";

        // Lottery ODE call WFS proxy port
        String ODE_PROXY_PORT = "ode.proxy.port";

        // Lottery ODE call WFS proxy schema
       String ODE_PROXY_SCHEMA= "ode.proxy.schema";

        // Lottery ODE call WFS host
        String ODE_HOST = "ode.host";

        // Lottery ODE call WFS port
        String ODE_PORT = "ode.port";

        // Lottery ODE call WFS path
        String ODE_PATH = "ode.path";

        // Lottery ODE call load SSL
        String ODE_SSL_INDICATOR = "ode.sslindicator";
        
        // Lottery software id pattern
        String SOFTWARE_ID_PATTERN_IWGAME_COMMERCIAL = "softwareId.pattern.iwgame.commercial";

        // Lottery game default commercial grid ID
        String LOTTERY_GAME_DEFAULT_GRIDID_FOR_COMMERCIAL = "lottery.game.defaultGridId.commercial";
        
        // Force storage type for Ode Scenario Data: cache or db
        String FORCE_STORAGE_TYPE_ODE_SCENARIO_DATA = "force.storageType.odeScenarioData";
        
        //Max chain call number for rgs gamelist semaphore
        String RGS_GAMELIST_SEMAPHORE_NUM = "rgs.gamelist.semaphore.num";
        
      //gsr server url
        String GSR_SERVER_URL = "gsr.http.targetUrl";
        
        //gsr  maxConnection
        String GSR_HTTP_MAX_CONN = "gsr.http.maxConnection";
        
        //gsr request timeout
        String GSR_HTTP_TIMEOUT = "gsr.http.timeout";
        
        //retry times when connection failed
        String GSR_RETRY_TIMES = "gsr.http.retryCount";
        
        //http protocol
        String GSR_HTTP_PROTOCOL = "gsr.http.protocol";
        

        // Cache Server related
        String CACHE_SERVER_HOST = "hazelcast.client.networkConfig.addresses";

        String CACHE_SERVER_NAME = "hazelcast.client.groupConfig.name";

        String CACHE_SERVER_PWD = "hazelcast.client.groupConfig.password";

        /**
         * Each cache key is written out in full and the prefixes differ
         * (hazelcast.client.networkConfig versus hazelcast.client.config.networkConfig), so copy
         * the exact string when adding or reading one.
         */
        String CACHE_SERVER_CONN_ATTERMPT = "hazelcast.client.networkConfig.connectionAttemptLimit";

        String CACHE_SERVER_CONN_ATTERMPT_PERIOD = "hazelcast.client.config.networkConfig.connectionAttemptPeriod";

        String CACHE_SERVER_RECONN_MODE = "hazelcast.client.config.connectionStrategyConfig.reconnectMode";
        

    }

    /*
     * Define default constant values which being used in RGS Configuration provider
     */
    interface DefaultConstant {
        /**
         * A bare directory name, not a path.
         */
        String DEFAULT_CUSTOMPLUGINS_DIR_NAME = "plugins";

        /**
         * Meant to sit around a name with one of the suffixes below, e.g. "custom_adapter-" +
         * "abc" + ".xml" gives "custom_adapter-abc.xml".
         */
        String CUSTOMPLUGINS_CUSTOMPROXY_CONF_FILE_NAME_PREFIX = "custom_proxy-";

        String CUSTOMPLUGINS_CUSTOMADAPTER_CONF_FILE_NAME_PREFIX = "custom_adapter-";

        String CUSTOMPLUGINS_XML_CONF_FILE_SUFFIX = ".xml";

        String CUSTOMPLUGINS_XSL_CONF_FILE_SUFFIX = ".xsl";

        String CUSTOMPLUGINS_JAR_CONF_FILE_SUFFIX = ".jar";

        String CUSTOMPLUGINS_LIB_DIR_NAME = "lib";

        String CUSTOMPLUGINS_CLASSES_DIR_NAME = "classes";

        /**
         * Comma separating entries in the value of PropertyName.SKB_FORCE_GET_URL_PARAM_NAMES.
         */
        String SKB_FORCE_GET_URL_PARAM_NAMES_SEPERATOR = ",";

        /** Lottery Game **/
        // Site Id per skin
        String LOTTERY_SITE_ID_PER_SKIN_FORMAT="lottery.siteId.%s";
        
        String DOT=".";
        
        String ON = "on";
        
        long LOTTERY_DEFAULT_SPOT = 0L;
        
        // Game data path
        String GAME_DATA_PATH = "gle" + File.separator + "games";
        
        // Common Game config path
        String COMMON_GAME_DATA_PATH = "gameconfig/";
        
        // stage model version XPATH
        String STAGE_MODEL_VERSION_XPATH = "/SignedPaytable/DigestedData/StageModel/@version";
        
        String DEFAULT_COMPONENT_VERSION = "2.0.0";
        
        /**
         * Takes one %s; String.format(GLE_COMPONENT_FILE_FORMAT, DEFAULT_COMPONENT_VERSION) gives
         * "gle-games-2.0.0.jar".
         */
        String GLE_COMPONENT_FILE_FORMAT = "gle-games-%s.jar";
        
        /**
         * Built from File.separator, so it reads "gle/libs" on Unix and "gle\libs" on Windows,
         * fixed when the interface is initialised; COMMON_GAME_DATA_PATH uses a literal "/"
         * instead.
         */
        String GLE_LIBS_DIR_NAME = "gle"+ File.separator+"libs";
        
        String HYPHEN = "-";
        
        String ENV_GLE_GAMES_HOME = "GLE_GAMES_HOME";
    }
}
