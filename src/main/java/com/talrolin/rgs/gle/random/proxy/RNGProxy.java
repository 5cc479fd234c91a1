package com.talrolin.rgs.gle.random.proxy;

import com.talrolin.gle.random.proxy.IRandomNumbersProxy;

/**
 * The platform's default random number source for the game engine: the RinGO RNG and SNG servers
 * of the "rng", "sng" and "httpconnection" configuration sections, which the cash game servlet
 * reads into its RNG service info when this proxy is chosen.
 */
public class RNGProxy implements IRandomNumbersProxy {
}
