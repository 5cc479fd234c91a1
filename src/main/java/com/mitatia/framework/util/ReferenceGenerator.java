/*
 * Builds, once per process, the shared reference generator whose references begin with a
 * per-server prefix. The prefix comes from the environment settings or, when that setting is
 * blank, from a hash of the host name. All callers then share the single instance.
 */
package com.mitatia.framework.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import com.mitatia.framework.util.customizable.CustomizableResourceLoader;

/**
 * Holds the server's reference generator: its references start with the server's prefix, the
 * "reference.prefix" setting, or else a prefix digested from the host's name, so that the servers
 * of a cluster never make the same reference.
 */
public class ReferenceGenerator
{
    /** Setting of the server's reference prefix. */
    public static final String kPrefixKey = "reference.prefix";

    /**
     * Created lazily under the class lock by getReferenceGenerator and never reset, so a later
     * refresh of the settings does not change the prefix.
     */
    private static DefaultReferenceGenerator gGenerator = null;

    /**
     * @return the server's reference generator, made on the first call
     * @throws GeneralSecurityException when the prefix cannot be digested
     */
    public static synchronized DefaultReferenceGenerator getReferenceGenerator() throws GeneralSecurityException
    {
        if (gGenerator == null)
        {
            String prefix = CustomizableResourceLoader.getCustomizedEnvironmentProperties().getProperty(kPrefixKey);
            // isBlank treats null, empty and whitespace-only settings alike, so only a setting
            // with real characters is used; trim then drops any surrounding spaces.
            if (StringUtils.isBlank(prefix))
            {
                prefix = hostPrefix();
            }
            gGenerator = new DefaultReferenceGenerator(prefix.trim());
        }
        return gGenerator;
    }

    private static String hostPrefix() throws GeneralSecurityException
    {
        String host;
        try
        {
            host = InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException e)
        {
            // When the host name cannot be resolved, a fixed name is hashed instead, so a prefix
            // is still produced.
            host = "localhost";
        }
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(host.getBytes());
        StringBuilder sb = new StringBuilder();
        // The first two digest bytes become four upper-case hex digits; for example, bytes 0x0A
        // and 0xF3 give "0AF3".
        for (int i = 0; i < 2; i++)
        {
            // The mask gives the byte's unsigned value 0 to 255, so each byte prints as exactly
            // two digits.
            sb.append(String.format("%02X", digest[i] & 0xFF));
        }
        return sb.toString();
    }
}
