/*
 * Wraps CacheUtil.getCache_aroundBody0 as an AspectJ around closure, calling it with the join
 * point kept in the first state slot.
 */
package com.mitatia.rgs.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheUtil$AjcClosure1 extends AroundClosure {
    public CacheUtil$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        return CacheUtil.getCache_aroundBody0((JoinPoint) this.state[0]);
    }
}
