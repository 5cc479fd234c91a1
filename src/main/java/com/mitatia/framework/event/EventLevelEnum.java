/*
 * Listed lowest first; LogFacade maps them to log4j DEBUG, INFO, WARN and ERROR.
 */
package com.mitatia.framework.event;

/**
 * The levels at which an event is logged.
 */
public enum EventLevelEnum
{
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
