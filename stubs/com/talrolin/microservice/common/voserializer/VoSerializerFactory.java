/*
 * Stand-in for the microservice value-object serializer library
 * (com.talrolin.microservice.common.voserializer), which is not in the repo nor on Maven Central.
 * It reads and writes the flow requests and responses as JSON (Jackson). The Avro binary format
 * needs the library's Avro schemas, which are not available: asking for AVRO throws an IOException,
 * so the settings of this build use JSON (RGSConfiguration gsr protocol).
 */
package com.talrolin.microservice.common.voserializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.talrolin.microservice.common.vo.FlowRequest;
import com.talrolin.microservice.common.vo.FlowResponse;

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

	/**
	 * Writes a value object to a stream.
	 */
	public interface VoWriter<T> {
		void write(T value, OutputStream out) throws IOException;
	}

	/**
	 * Reads a value object from a stream.
	 */
	public interface VoReader<T> {
		T read(InputStream in) throws IOException;
	}

	public static final VoSerializerFactory INSTANCE = new VoSerializerFactory();

	private final ObjectMapper mMapper = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

	public IFlowRequestVoWriter createFlowRequestVoWriter(VoType type) {
		final VoWriter<FlowRequest> writer = writer(type);
		return writer::write;
	}

	public VoReader<FlowRequest> createFlowRequestVoReader(VoType type) {
		return reader(type, FlowRequest.class);
	}

	public VoWriter<FlowResponse> createFlowResponseVoWriter(VoType type) {
		return writer(type);
	}

	public VoReader<FlowResponse> createFlowResponseVoReader(VoType type) {
		return reader(type, FlowResponse.class);
	}

	private <T> VoWriter<T> writer(final VoType type) {
		return new VoWriter<T>() {
			public void write(T value, OutputStream out) throws IOException {
				check(type);
				out.write(mMapper.writeValueAsBytes(value));
				out.flush();
			}
		};
	}

	private <T> VoReader<T> reader(final VoType type, final Class<T> clazz) {
		return new VoReader<T>() {
			public T read(InputStream in) throws IOException {
				check(type);
				return mMapper.readValue(in, clazz);
			}
		};
	}

	private static void check(VoType type) throws IOException {
		if (type != VoType.JSON) {
			throw new IOException("Wire format " + type + " is not available in this build; use JSON.");
		}
	}
}
