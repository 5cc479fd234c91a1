/*
 * Builds the connectivity monitor client from string configuration values, falling back to
 * defaults for anything blank, zero or unparsable. createBean first logs the raw inputs. Only when
 * the enable flag is "true" does it call verifyAndConvertConfigParams, which writes cleaned values
 * into static fields such as safeProducerType; createBean then reads those fields straight away to
 * construct and configure the client. The client is kept in one static field shared by every
 * instance, so start and shutdown on any instance act on the client that the last enabled
 * createBean call built.
 */
package com.talrolin.rgs.util.shmclient;

import com.talrolin.monitor.api.SHMClient;
import com.talrolin.monitor.metrics.IMetrics;
import com.talrolin.monitor.producer.SHMProducerType;
import com.mitatia.framework.log.LogFacade;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * @desc The RGS Connectivity Monitor Client Startup.
 */
public class SHMClientFactory {

	/**
	 * The flag is compared ignoring case after whitespace is stripped, so " TRUE " enables the
	 * producer while "yes" or null do not.
	 */
	private static final String PRODUCER_ENABLED_INDICATOR = "true";
	private static final SHMProducerType DEFAULT_PRODUCER_TYPE = SHMProducerType.OFF;
	private static final int DEFAULT_SCHEDULED_POOL_SIZE = 1;
	private static final String DEFAULT_THREAD_PREFIX = "default-shm-scheduled-thread";
	/**
	 * 1*60*1000L evaluates to 60000, the one minute named in the defaults comment inside
	 * createBean.
	 */
	private static final long DEFAULT_INITIAL_DELAY = 1*60*1000L;
	private static final long DEFAULT_PERIOD = 1*60*1000L;
	private static final String DEFAULT_BOOTSTRAP_SERVERS = "";
	private static final List<IMetrics> DEFAULT_METRICS_LIST = Collections.emptyList();
	
	/**
	 * These fields are written only by verifyAndConvertConfigParams and read by createBean right
	 * after, so they hold the outcome of the latest enabled call.
	 */
	private static SHMProducerType safeProducerType;
	private static int safeScheduledPoolSize;
	private static String safeThreadPrefix;
	private static long safeInitialDelay;
	private static long safePeriod;
	private static String safeBootstrapServers;
	private static List<IMetrics> safeMetricsList;
	
	/**
	 * Stays null until an enabled createBean call; later disabled calls leave it untouched and
	 * return whatever it already holds.
	 */
	private static SHMClient shmClient = null;
	
	
	/**
	 * Returns the client built here, or, when the flag is off, the client stored earlier, which is
	 * null if none was ever built.
	 */
	public static SHMClient createBean(String producerEnable,
									   String producerType,
									   String scheduledPoolSize,
									   String threadPrefix,
									   String initialDelay,
									   String period,
									   String bootstrapServers,
									   List<IMetrics> metricsList) {
		
		LogFacade.logInfo(SHMClientFactory.class, 
						 "SHM client producer startup, the initial config params as follow : \n"
							   		+ new StringBuilder("originalProducerEnable : ").append(producerEnable).append(" | ").toString()
									+ new StringBuilder("originalProducerType : ").append(producerType).append(" | ").toString()
									+ new StringBuilder("originalScheduledPoolSize : ").append(scheduledPoolSize).append(" | ").toString()
									+ new StringBuilder("originalThreadPrefix : ").append(threadPrefix).append(" | ").toString()
									+ new StringBuilder("originalInitialDelay : ").append(initialDelay).append(" | ").toString()
									+ new StringBuilder("originalPeriod : ").append(period).append(" | ").toString()
									+ new StringBuilder("originalBootstrapServers : ").append(bootstrapServers).append(" | ").toString()
									+ new StringBuilder("originalMetricsList : ").append(metricsList).toString());
		
		/** All the fields' default values agreement:
		 * 	if producerEnable is null or not "true", then no client is created, 
		 * 	if the value of producerEnable field is "true", then continue to use the next fields below:
		 * 
		 * 	if producerType is null or empty, then let producerType = SHMProducerType.OFF by program default,.
		 * 	if scheduledPoolSize is null or empty or 0, then let scheduledPoolSize = 1 by program default.
		 * 	if threadPrefix is null or empty, then let threadPrefix = "default-shm-scheduled-thread" by program default.
		 * 	if initialDelay is null or empty or 0, then let initialDelay = 1*60*1000L(1 minute actualy) by program default.
		 * 	if period is null or empty or 0, then let period = 1*60*1000L(1 minute actualy) by program default.
		 * 	if bootstrapServers is empty or null, then let producerType = SHMProducerType.OFF by program default.
		 * 	if metricsList is null, then use an empty list 
		 **/
		if (null != producerEnable
				&& PRODUCER_ENABLED_INDICATOR.equalsIgnoreCase(StringUtils.strip(producerEnable))) {
			// Must run before the constructor below, because it fills the static fields that the
			// constructor and setters read.
			verifyAndConvertConfigParams(producerType, 
										 scheduledPoolSize, 
										 threadPrefix, 
										 initialDelay, 
										 period, 
										 bootstrapServers, 
										 metricsList);
			
			shmClient = new SHMClient(safeProducerType, safeScheduledPoolSize, safeThreadPrefix);
			shmClient.setInitialDelay(safeInitialDelay);
		 	shmClient.setPeriod(safePeriod);
		 	shmClient.setBootstrapServers(safeBootstrapServers);
		 	shmClient.setMetricsList(safeMetricsList);			
		}
		return shmClient;
	}
	
	/**
	 * These instance methods act on the static client and do nothing until an enabled createBean
	 * call has built one.
	 */
	public void start() {
		if (null != shmClient) {
			shmClient.start();
		}
	}
	
	public void shutdown() {
		if (null != shmClient) {
			shmClient.shutdown();
		}
	}
	
	/**
	 * Producer type is resolved first because the bootstrap check further down may override it to
	 * OFF; reordering the steps would let a valid type survive with no servers.
	 */
	private static void verifyAndConvertConfigParams(String producerType, 
													 String scheduledPoolSize, 
													 String threadPrefix, 
													 String initialDelay, 
													 String period, 
													 String bootstrapServers, 
													 List<IMetrics> metricsList) {
		// verify and filter the initialized params
		/** consistency and correctness check of parameter convert, if some data is wrong, use the default value **/
		if (StringUtils.isBlank(producerType)) {
			safeProducerType = DEFAULT_PRODUCER_TYPE;
			LogFacade.logError(SHMClientFactory.class, 
					"The kafka producer type specified is empty[it should be JSON/LOG/OFF/AVRO], please check it.");
		} else {
			SHMProducerType[] allProducerTypes = SHMProducerType.values();
			// The anyMatch pre-check keeps valueOf from throwing IllegalArgumentException on
			// unknown names. The comparison is case-sensitive, so a type name in the wrong case
			// falls back to OFF.
			if (Arrays.stream(allProducerTypes).anyMatch(prodType -> Objects.equals(prodType.name(), StringUtils.strip(producerType)))) {
				safeProducerType = SHMProducerType.valueOf(StringUtils.strip(producerType));
			} else {
				safeProducerType = DEFAULT_PRODUCER_TYPE;
				LogFacade.logError(SHMClientFactory.class, 
						"The kafka producer type specified is wrong[it should be JSON/LOG/OFF/AVRO], please check it.");
			}
		}
		
		if (StringUtils.isBlank(scheduledPoolSize)) {
			safeScheduledPoolSize = DEFAULT_SCHEDULED_POOL_SIZE;
		} else if (NumberUtils.isNumber(scheduledPoolSize)) {
			safeScheduledPoolSize = NumberUtils.toInt(scheduledPoolSize, DEFAULT_SCHEDULED_POOL_SIZE);
			if (safeScheduledPoolSize == 0) {
				safeScheduledPoolSize = DEFAULT_SCHEDULED_POOL_SIZE;
			}
		} else {
			safeScheduledPoolSize = DEFAULT_SCHEDULED_POOL_SIZE;
		}
		
		if (StringUtils.isBlank(initialDelay)) {
			safeInitialDelay = DEFAULT_INITIAL_DELAY;
		} else if (NumberUtils.isNumber(initialDelay)) {
			// Follows the same rule as the pool size: "2.5" yields the default through toLong's
			// fallback, and "0" is replaced by the default.
			safeInitialDelay = NumberUtils.toLong(initialDelay, DEFAULT_INITIAL_DELAY);
			if (0L == safeInitialDelay) {
				safeInitialDelay = DEFAULT_INITIAL_DELAY;
			}
		} else {
			safeInitialDelay = DEFAULT_INITIAL_DELAY;
		}
		
		if (StringUtils.isBlank(period)) {
			safePeriod = DEFAULT_PERIOD;
		} else if (NumberUtils.isNumber(period)) {
			safePeriod = NumberUtils.toLong(period, DEFAULT_PERIOD);
			if (0L == safePeriod) {
				safePeriod = DEFAULT_PERIOD;
			}
		} else {
			safePeriod = DEFAULT_PERIOD;
		}
		
		// A given prefix is kept, with surrounding whitespace stripped.
		safeThreadPrefix = StringUtils.isBlank(threadPrefix)?
									   DEFAULT_THREAD_PREFIX : StringUtils.strip(threadPrefix);
				
		// Every branch that leaves no usable server also forces the producer type to OFF, whatever
		// type was resolved above.
		if (StringUtils.isBlank(bootstrapServers)) {
			safeBootstrapServers = DEFAULT_BOOTSTRAP_SERVERS;
			safeProducerType = DEFAULT_PRODUCER_TYPE;
			LogFacade.logError(SHMClientFactory.class, 
						       "The kafka cluster address was not specified, please check it.");
		} else {
			try {
				bootstrapServers = StringUtils.strip(bootstrapServers);
				// The pattern splits on commas and absorbs whitespace around them, so "a:9092 ,
				// b:9092" gives two entries. A string of only commas, such as ",", splits to an
				// empty list and takes the no-address branch.
				List<String> serverAddrs = Arrays.asList(bootstrapServers.split("\\s*,\\s*"));
				if (Objects.isNull(serverAddrs) || serverAddrs.isEmpty()) {
					safeBootstrapServers = DEFAULT_BOOTSTRAP_SERVERS;
					safeProducerType = DEFAULT_PRODUCER_TYPE;
					LogFacade.logError(SHMClientFactory.class, 
							           "The kafka cluster address was not specified, please check it.");
				} else {
					// Invalid entries are dropped, with only the log in isValidServerAddr to show
					// it, and the remaining entries are rejoined with bare commas. If none remain,
					// the result is blank.
					bootstrapServers = serverAddrs.stream().filter(serverAddr -> isValidServerAddr(serverAddr)).collect(Collectors.joining(","));
					if (StringUtils.isBlank(bootstrapServers)) {
						safeBootstrapServers = DEFAULT_BOOTSTRAP_SERVERS;
						safeProducerType = DEFAULT_PRODUCER_TYPE;
						LogFacade.logError(SHMClientFactory.class, 
								           "The kafka cluster address was not specified, please check it.");
					} else {
						safeBootstrapServers = bootstrapServers;
					}
				}
			} catch (Exception e) {
				safeBootstrapServers = DEFAULT_BOOTSTRAP_SERVERS;
				safeProducerType = DEFAULT_PRODUCER_TYPE;
				LogFacade.logError(SHMClientFactory.class, 
						           "The kafka cluster address was not specified or wrong, please check it.");
			}
		}
		
		// A null metrics list becomes the shared immutable empty list.
		safeMetricsList = Optional.ofNullable(metricsList).orElse(DEFAULT_METRICS_LIST);
	} 
	
	private static boolean isValidServerAddr(String serverAddr) {
		URI uri = null;
		boolean isValid = false;
		try {
			uri = new URI(new StringBuilder("http://").append(serverAddr).toString());
			if (Objects.nonNull(uri) && Objects.nonNull(uri.getHost())) {
				isValid = true;
			} else {
				isValid = false;
				LogFacade.logError(SHMClientFactory.class, 
						           "One of the kafka cluster address confiured is empty!, please check it.");
			}
		} catch (URISyntaxException e) {
			isValid = false;
			LogFacade.logError(SHMClientFactory.class, 
					           "One of the kafka cluster address confiured is empty!, please check it.");
		} finally {
			uri = null;
		}
		
		return isValid;
	}	
	
}
