package com.mitatia.framework.util.exception;

/**
 * The modules that number their exceptions: each {@link NumberedException} is identified by its
 * module and its number within it.
 */
public enum ExceptionModuleEnum
{
    /** Database */
    DB,
    /** Game */
    GE,
    /** Instant messaging (mail) */
    IM,
    /** Jackpot server */
    JS,
    /** Operator data */
    OD,
    /** Random number generation */
    RN,
    /** Unknown */
    UN,
    /** Web service */
    WS
}
