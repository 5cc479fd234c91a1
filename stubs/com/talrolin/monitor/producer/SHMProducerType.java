/*
 * Stand-in for the connectivity monitor (SHM) client library (com.talrolin.monitor), which is not in
 * the repo nor on Maven Central. The real library sends the metrics to a Kafka cluster; this one
 * writes them, as one JSON line per metric set, to the log4j logger "SHM" (LOG, JSON and AVRO alike;
 * OFF sends nothing).
 */
package com.talrolin.monitor.producer;

/**
 * How the metrics are sent.
 */
public enum SHMProducerType {
	JSON, LOG, OFF, AVRO
}
