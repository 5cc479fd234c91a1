/*
 * Each constant's name is its method's text, so String.valueOf on the stored method name gives
 * "close", for example, which the result steps use as the root element name.
 */
package com.talrolin.rgs.gle.request.processor.flow.attribute;

/**
 * The GLE request methods, one for each processor servlet (/tc/...). A servlet puts its method
 * into the request context under "MethodName", where the request processors read it.
 */
public enum ServletMethodEnum
{
    authenticate,
    changedenom,
    clientconfig,
    close,
    content,
    custompassthrough,
    gameconfig,
    gamewindow,
    init,
    notify,
    paytable,
    play,
    playerbalance,
    skb_auth,
    skb_gateway,
    skb_play
}
