/*
 * Stand-in for the connectivity monitor (SHM) client library (com.talrolin.monitor), which is not in
 * the repo nor on Maven Central. The real library sends the metrics to a Kafka cluster; this one
 * writes them, as one JSON line per metric set, to the log4j logger "SHM" (LOG, JSON and AVRO alike;
 * OFF sends nothing).
 */
package com.talrolin.monitor.metrics;

import java.util.Map;

/**
 * A source of metrics that the SHM client reads at each period.
 */
public interface IMetrics {

	/**
	 * The name the metrics are sent under.
	 */
	String getName();

	/**
	 * Returns the metrics gathered since the last call and starts a new period.
	 */
	Map<String, Object> collect();
}
