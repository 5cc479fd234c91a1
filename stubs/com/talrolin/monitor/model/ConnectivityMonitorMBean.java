/*
 * Stand-in for the connectivity monitor (SHM) client library (com.talrolin.monitor), which is not in
 * the repo nor on Maven Central. The real library sends the metrics to a Kafka cluster; this one
 * writes them, as one JSON line per metric set, to the log4j logger "SHM" (LOG, JSON and AVRO alike;
 * OFF sends nothing).
 */
package com.talrolin.monitor.model;

import com.talrolin.monitor.metrics.IMetrics;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Connectivity of this server to another (one bean per target): the checks made in the period,
 * how many failed, and the last check.
 */
public class ConnectivityMonitorMBean implements IMetrics {

	private final String name;
	private int checks;
	private int failures;
	private LocalDateTime lastStart;
	private LocalDateTime lastEnd;
	private int lastStatus;

	public ConnectivityMonitorMBean(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Records one check.
	 *
	 * @param status the connectivity status of the check; 0 when the target answered
	 */
	public synchronized void update(LocalDateTime start, LocalDateTime end, int status) {
		checks++;
		if (status != 0) {
			failures++;
		}
		lastStart = start;
		lastEnd = end;
		lastStatus = status;
	}

	@Override
	public synchronized Map<String, Object> collect() {
		Map<String, Object> metrics = new LinkedHashMap<String, Object>();
		metrics.put("checks", checks);
		metrics.put("failures", failures);
		metrics.put("lastStart", lastStart == null ? null : lastStart.toString());
		metrics.put("lastEnd", lastEnd == null ? null : lastEnd.toString());
		metrics.put("lastStatus", lastStatus);
		checks = 0;
		failures = 0;
		return metrics;
	}
}
