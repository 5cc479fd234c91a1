/*
 * Transport abstraction offering blocking, Future-based, callback-based and one-way sends of a
 * request.
 */
package com.mitatia.rgs.app.ns.xt.dispatch;

import java.util.concurrent.Future;

public interface IDispatch<T> {

    public T invoke(T request);

    public Future<T> invokeAsync(T request);

    public Future<?> invokeAsync(T request, IAsyncHandler<T> handler);

    public void invokeOneWay(T request);
}
