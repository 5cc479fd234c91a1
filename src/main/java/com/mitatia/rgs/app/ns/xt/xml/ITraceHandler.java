/*
 * Receives the raw XML text a processor writes or reads.
 */
package com.mitatia.rgs.app.ns.xt.xml;

public interface ITraceHandler {
    void handle(String message) ;
}
