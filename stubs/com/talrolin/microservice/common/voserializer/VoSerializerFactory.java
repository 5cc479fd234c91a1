/*
 * Stand-in for the microservice value-object serializer library
 * (com.talrolin.microservice.common.voserializer), which is not in the repo nor on Maven Central.
 * Only the wire format names are here.
 */
package com.talrolin.microservice.common.voserializer;

/**
 * Serializers of flow value objects, by wire format.
 */
public class VoSerializerFactory {

	/**
	 * The wire formats: Avro binary or JSON text.
	 */
	public enum VoType {
		AVRO, JSON
	}
}
