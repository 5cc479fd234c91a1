/*
 * Stand-in for the connectivity monitor (SHM) client library (com.talrolin.monitor), which is not in
 * the repo nor on Maven Central. The real library sends the metrics to a Kafka cluster; this one
 * writes them, as one JSON line per metric set, to the log4j logger "SHM" (LOG, JSON and AVRO alike;
 * OFF sends nothing).
 */
package com.talrolin.monitor.api;

import com.google.gson.Gson;
import com.talrolin.monitor.metrics.IMetrics;
import com.talrolin.monitor.producer.SHMProducerType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

/**
 * Reads its metrics sources at a fixed period and sends what they gathered.
 */
public class SHMClient {

	private static final Logger LOG = Logger.getLogger("SHM");

	private final SHMProducerType producerType;
	private final int poolSize;
	private final String threadPrefix;
	private long initialDelay;
	private long period;
	private String bootstrapServers;
	private List<IMetrics> metricsList = new ArrayList<IMetrics>();
	private ScheduledExecutorService executor;

	public SHMClient(SHMProducerType producerType, int poolSize, String threadPrefix) {
		this.producerType = producerType;
		this.poolSize = poolSize;
		this.threadPrefix = threadPrefix;
	}

	/**
	 * Milliseconds before the first send.
	 */
	public void setInitialDelay(long initialDelay) {
		this.initialDelay = initialDelay;
	}

	/**
	 * Milliseconds between sends.
	 */
	public void setPeriod(long period) {
		this.period = period;
	}

	/**
	 * The cluster the metrics go to (host:port list); named in each message.
	 */
	public void setBootstrapServers(String bootstrapServers) {
		this.bootstrapServers = bootstrapServers;
	}

	public void setMetricsList(List<IMetrics> metricsList) {
		this.metricsList = new ArrayList<IMetrics>(metricsList);
	}

	/**
	 * Starts sending; does nothing for OFF or when already started.
	 */
	public synchronized void start() {
		if (executor != null || producerType == SHMProducerType.OFF) {
			return;
		}
		final AtomicInteger count = new AtomicInteger();
		executor = Executors.newScheduledThreadPool(Math.max(1, poolSize), new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, threadPrefix + "-" + count.incrementAndGet());
				t.setDaemon(true);
				return t;
			}
		});
		executor.scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				send();
			}
		}, initialDelay, period, TimeUnit.MILLISECONDS);
	}

	/**
	 * Stops sending.
	 */
	public synchronized void shutdown() {
		if (executor != null) {
			executor.shutdownNow();
			executor = null;
		}
	}

	void send() {
		Gson gson = new Gson();
		for (IMetrics metrics : metricsList) {
			try {
				Map<String, Object> message = new LinkedHashMap<String, Object>();
				message.put("name", metrics.getName());
				message.put("cluster", bootstrapServers);
				message.put("type", producerType.name());
				message.put("metrics", metrics.collect());
				LOG.info(gson.toJson(message));
			} catch (RuntimeException e) {
				LOG.error("Cannot send the metrics of " + metrics.getName(), e);
			}
		}
	}
}
