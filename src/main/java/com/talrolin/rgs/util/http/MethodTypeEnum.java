/*
 * The three HTTP verbs that HttpClientMethodFactory can build requests for.
 */
package com.talrolin.rgs.util.http;

public enum MethodTypeEnum {
    PUT,
    GET,
    POST
}
