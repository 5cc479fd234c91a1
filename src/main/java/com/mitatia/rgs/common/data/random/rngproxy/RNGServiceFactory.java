/*
 * A single enum constant holds one local RNG proxy and one local SNG proxy for the whole server. A
 * remote choice builds a new RemoteNGServiceProxy on each call from the current settings, so
 * changed hosts take effect on the next draw.
 */
package com.mitatia.rgs.common.data.random.rngproxy;

import com.mitatia.rgs.common.data.cds.proxy.LocalNGServiceProxy;
import com.mitatia.rgs.common.rng.NumberGeneratorBase;

/**
 * Picks the number generator service of a draw. A seeded (SNG, CDS) draw goes to the remote SNG
 * service when its host and port are set, else to the local SNG, which takes its seeds from CDS
 * tickets. Any other draw goes to the remote RNG service when its host and port are set, else to
 * the local RNG.
 */
public enum RNGServiceFactory
{
    INSTANCE;

    private final INGServiceProxy mLocalRNG = new LocalRNGServiceProxy();

    private final INGServiceProxy mLocalSNG = new LocalNGServiceProxy(NumberGeneratorBase.SNG);

    /**
     * Returns the service for the given settings and draw.
     */
    public INGServiceProxy getRNGServiceProxy(IRNGServiceInfo rngServiceInfo, IRNGParams rngParams)
    {
        // The SNG flag is checked first, so a seeded draw never goes to the RNG host, even when
        // that is the only host set.
        if (rngParams.getSNGEnabled() == 1)
        {
            if (isSet(rngServiceInfo.getSNGHost(), rngServiceInfo.getSNGPort()))
            {
                return new RemoteNGServiceProxy(rngServiceInfo.getSNGHost(), rngServiceInfo.getSNGPort(), rngServiceInfo.getSNGPath());
            }
            return mLocalSNG;
        }
        if (isSet(rngServiceInfo.getRNGHost(), rngServiceInfo.getRNGPort()))
        {
            return new RemoteNGServiceProxy(rngServiceInfo.getRNGHost(), rngServiceInfo.getRNGPort(), rngServiceInfo.getRNGPath());
        }
        return mLocalRNG;
    }

    private static boolean isSet(String host, int port)
    {
        // A null or empty host, or port 0 (what an int field holds when never set), counts as
        // unset.
        return host != null && !"".equals(host) && port != 0;
    }
}
