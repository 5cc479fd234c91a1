/*
 * Callback contract that receives the Future of an asynchronous dispatch.
 */
package com.mitatia.rgs.app.ns.xt.dispatch;

import java.util.concurrent.Future;

public interface IAsyncHandler<T> {
    public void handleResponse(Future<T> res);
}
