/*
 * Runtime, class-level annotation whose value is the key FlowHandler uses to register and find a
 * service.
 */
package com.mitatia.rgs.app.war.ws.v2.servlet;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value={java.lang.annotation.ElementType.TYPE})
public @interface WsMethod {
    String value();
}
