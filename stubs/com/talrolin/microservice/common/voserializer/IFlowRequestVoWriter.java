/*
 * Stand-in for the microservice value-object serializer library
 * (com.talrolin.microservice.common.voserializer): the writer of flow requests, as
 * VoSerializerFactory.createFlowRequestVoWriter hands it out.
 */
package com.talrolin.microservice.common.voserializer;

import com.talrolin.microservice.common.vo.FlowRequest;

/**
 * Writes a flow request to a stream in one wire format.
 */
public interface IFlowRequestVoWriter extends VoSerializerFactory.VoWriter<FlowRequest> {
}
