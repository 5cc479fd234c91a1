/*
 * Method annotation kept at runtime so Bean2XML can read it; on a getter that also carries XMLNode
 * it takes precedence, and null results are left out.
 */
package com.mitatia.framework.bean2xml.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the child element whose text is the annotated getter's value, when Bean2XML writes a bean.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface XMLNodeValue
{
    String name();
}
