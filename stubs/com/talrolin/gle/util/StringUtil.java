/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): the
 * digest of signed data.
 */
package com.talrolin.gle.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Node;

/**
 * Digests of nodes.
 */
public final class StringUtil
{
    private StringUtil()
    {
    }

    /**
     * @return the Base64 SHA-256 digest of the XML text of the node
     */
    public static String digest(Node node) throws IOException, NoSuchAlgorithmException, TransformerException
    {
        byte[] text = EncryptionUtil.nodeToStringWithoutEncryption(node).getBytes(StandardCharsets.UTF_8);
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(text));
    }
}
