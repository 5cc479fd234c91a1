/*
 * Typed accessors that store and read load-game options, window width and window height as Integer
 * attributes on a servlet request, plus an encoder that URL-encodes a string and escapes it for a
 * JavaScript literal. Getters return null when the attribute was never set and throw
 * ClassCastException if a non-Integer is stored under the same key.
 */
package com.mitatia.rgs.util.request;

import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.ServletRequest;

import org.apache.commons.lang.StringEscapeUtils;

public class RequestUtil {
	
    public static Integer getLoadGameOptions(ServletRequest request) {
    	return (Integer) request.getAttribute(RequestConstants.kLoadGameOptions);
    }

    public static void setLoadGameOptions(ServletRequest request, Integer options) {
    	request.setAttribute(RequestConstants.kLoadGameOptions, options);
    }

    public static Integer getWindowWidth(ServletRequest request) {
    	return (Integer) request.getAttribute(RequestConstants.kWindowWidth);
    }

    public static void setWindowWidth(ServletRequest request, Integer width) {
    	request.setAttribute(RequestConstants.kWindowWidth, width);
    }

    public static Integer getWindowHeight(ServletRequest request) {
    	return (Integer) request.getAttribute(RequestConstants.kWindowHeight);
    }

    public static void setWindowHeight(ServletRequest request, Integer height) {
    	request.setAttribute(RequestConstants.kWindowHeight, height);
    }
    
    /**
     * URL-encodes as UTF-8 form data first, so "a b&c" becomes "a+b%26c", then escapes the result
     * for a JavaScript string literal; every JVM supports UTF-8, so the catch is not expected to
     * run.
     */
    public static String encodeFlexVars(String string) {
    	try {
    		return StringEscapeUtils.escapeJavaScript(URLEncoder.encode(string, "UTF-8"));
    	}
    	catch (UnsupportedEncodingException e) {
    		throw new CriticalGLERtException(e);
    	}
    }

}
