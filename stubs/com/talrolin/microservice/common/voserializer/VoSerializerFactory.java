/*
 * Stand-in for the microservice value-object serializer library
 * (com.talrolin.microservice.common.voserializer), which is not in the repo nor on Maven Central.
 * It reads and writes the flow requests and responses as JSON (Jackson) or as Avro binary (Apache
 * Avro, with the schema that Avro's reflection derives from the value class: fields may be null).
 * The library's own Avro schemas are not available, so the Avro form is this build's.
 */
package com.talrolin.microservice.common.voserializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.avro.Schema;
import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.io.EncoderFactory;
import org.apache.avro.reflect.ReflectData;
import org.apache.avro.reflect.ReflectDatumReader;
import org.apache.avro.reflect.ReflectDatumWriter;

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

	/** The Avro schemas of the value classes: their fields, each of which may be null. */
	private static final ReflectData AVRO = ReflectData.AllowNull.get();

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
				if (type == VoType.AVRO) {
					writeAvro(value, out);
				} else {
					out.write(mMapper.writeValueAsBytes(value));
				}
				out.flush();
			}
		};
	}

	private <T> VoReader<T> reader(final VoType type, final Class<T> clazz) {
		return new VoReader<T>() {
			public T read(InputStream in) throws IOException {
				if (type == VoType.AVRO) {
					return readAvro(in, clazz);
				}
				return mMapper.readValue(in, clazz);
			}
		};
	}

	/**
	 * Writes the value as Avro binary data of its class's schema.
	 */
	private static <T> void writeAvro(T value, OutputStream out) throws IOException {
		Schema schema = AVRO.getSchema(value.getClass());
		BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(out, null);
		new ReflectDatumWriter<T>(schema, AVRO).write(value, encoder);
		encoder.flush();
	}

	/**
	 * Reads a value of the class from Avro binary data of the class's schema.
	 */
	private static <T> T readAvro(InputStream in, Class<T> clazz) throws IOException {
		Schema schema = AVRO.getSchema(clazz);
		return new ReflectDatumReader<T>(schema, schema, AVRO).read(null, DecoderFactory.get().binaryDecoder(in, null));
	}
}
