/*
 * Runtime-visible annotation that marks a web service class with an enabled flag and an
 * authorization type; they default to disabled and ALL.
 */
package com.mitatia.rgs.app.war.ws.security;

import com.mitatia.rgs.app.ws.Authorization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RgsWSAttributes {
	public boolean enabled() default false;
	
	//used to indicate Authorization type
	public Authorization authorization() default Authorization.ALL;
	
}
