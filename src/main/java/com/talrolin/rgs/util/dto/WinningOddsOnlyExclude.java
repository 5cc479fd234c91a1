package com.talrolin.rgs.util.dto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * When this annotation is placed on field of Reveal DTO, that field will not be included when exported to the winningOddsOnly API.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface WinningOddsOnlyExclude {

}
