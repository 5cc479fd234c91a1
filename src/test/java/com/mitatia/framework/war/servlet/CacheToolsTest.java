package com.mitatia.framework.war.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.net.URLEncoder;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.util.CacheUtil;
import com.mitatia.rgs.util.value.SkinValue;

/** The cache tools of the running web application: the tree's view, and its flush by page and by XML call. */
public class CacheToolsTest {

    private static String list() throws Exception {
        WebAppServer.Reply reply = WebAppServer.get("/CacheViewServlet/list");
        assertEquals(200, reply.status);
        return reply.body;
    }

    @Test
    public void flushByXmlCallAndByPageEmptiesAndReloads() throws Exception {
        WebAppServer.url("/");
        assertEquals("Demo Skin", CacheUtil.gInstance.getSkin("SKN1").mDisplayName);
        assertTrue(list().contains("SKN1"));

        String fqn = URLEncoder.encode("/" + SkinValue.class.getName() + "/SKN1/", "UTF-8");
        WebAppServer.Reply flushed = WebAppServer.get("/CacheInvalidateServlet?PART=JAVA&Action=flushFqn&fqn=" + fqn);
        assertTrue(flushed.body, flushed.body.contains("<SUCCESS"));
        assertFalse(list().contains("SKN1"));

        // the next read loads the skin from the database again
        assertEquals("Demo Skin", CacheUtil.gInstance.getSkin("SKN1").mDisplayName);
        assertTrue(list().contains("SKN1"));

        // the page flushes for a user of the container's realm only
        WebAppServer.Reply refused = WebAppServer.postForm("/CacheInvalidateServlet",
                "loadPage=no&Action=flushAll&flushRootFqn=on&flushAllValueObjects=on");
        assertTrue(refused.body, refused.body.contains("ERROR"));
        assertTrue(list().contains("SKN1"));

        WebAppServer.Reply page = WebAppServer.postForm("/CacheInvalidateServlet",
                "loadPage=no&Action=flushAll&flushRootFqn=on&flushAllValueObjects=on&user=ws-admin&password=ws-admin");
        assertEquals(200, page.status);
        assertFalse(list().contains("SKN1"));
        assertEquals("Demo Skin", CacheUtil.gInstance.getSkin("SKN1").mDisplayName);
    }

    /** A failed XML call answers one well-formed ERROR document with the message. */
    @Test
    public void failedXmlCallIsWellFormed() throws Exception {
        WebAppServer.Reply failed = WebAppServer.get("/CacheInvalidateServlet?PART=JAVA&Action=flushFqn");
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(failed.body))).getDocumentElement();
        assertEquals("ERROR", root.getTagName());
        assertTrue(failed.body, root.getTextContent().startsWith("No Fqn to flush"));
    }
}
