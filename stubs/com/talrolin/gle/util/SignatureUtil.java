/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): signs
 * and verifies texts (outcomes, digests) with an HMAC-SHA256 key, the system property
 * "gle.signature.key" (a built-in default otherwise).
 */
package com.talrolin.gle.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signatures of texts.
 */
public final class SignatureUtil
{
    private static final String ALGORITHM = "HmacSHA256";

    private SignatureUtil()
    {
    }

    /**
     * @return the Base64 signature of the text
     */
    public static String sign(String text)
    {
        try
        {
            String key = System.getProperty("gle.signature.key", "gle-stand-in-signature-key");
            Mac mac = Mac.getInstance(ALGORITHM);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), ALGORITHM));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return true when the signature is the signature of the text
     */
    public static boolean verify(String signature, String text)
    {
        if (signature == null || text == null)
        {
            return false;
        }
        return MessageDigest.isEqual(sign(text).getBytes(StandardCharsets.UTF_8), signature.getBytes(StandardCharsets.UTF_8));
    }
}
