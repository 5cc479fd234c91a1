/*
 * Wraps CacheUtil.getInstance_aroundBody2 as an AspectJ around closure, calling it with the join
 * point kept in the first state slot.
 */
package com.mitatia.rgs.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheUtil$AjcClosure3 extends AroundClosure {
    public CacheUtil$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return CacheUtil.getInstance_aroundBody2((JoinPoint) this.state[0]);
    }
}
