/*
 * Contract for REST calls relative to a dispatcher's base address: POST a K body or GET,
 * optionally with query parameters, each decoding the reply into the given V type.
 */
package com.talrolin.rgs.app.jackpot.service.dispatcher;

import java.util.Map;

public interface IRestDispatcher<K, V> {

    V post(final String servicePath, K request, Class<V> responsePath);

    V get(final String servicePath, Class<V> responsePath);
    V get(final String servicePath, Class<V> responsePath, Map<String, Object> parameters);
}
