/*
 * Loads a properties file from the class path once, when the class initializes, and answers
 * lookups of an operator code plus a suffix. Callers reach the single instance through
 * getInstance. The table is never written after the constructor.
 */
package com.mitatia.rgs.cash.passthrough;

import com.mitatia.framework.log.LogFacade;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Names the classes of the customer pass-through operations of each operator, from the class
 * path file passthrough.properties: {@code <operator code>.service} is the request/response
 * generator of the operator's native system calls, {@code <operator code>.handler} the handler
 * that turns their results into the client's answer.
 */
public final class PassthroughServiceFactory {

	private static final String FILE = "passthrough.properties";

	private static final PassthroughServiceFactory INSTANCE = new PassthroughServiceFactory();

	private final Properties mClasses = new Properties();

	private PassthroughServiceFactory() {
		InputStream in = PassthroughServiceFactory.class.getClassLoader().getResourceAsStream(FILE);
		// A missing file is not an error: the table stays empty, so every lookup returns null.
		if (in == null) {
			LogFacade.logWarning(PassthroughServiceFactory.class, FILE + " not found: no operator has pass-through operations");
			return;
		}
		try {
			try {
				mClasses.load(in);
			} finally {
				// The inner finally closes the stream even when load fails, and a failed close is
				// caught by the same handler.
				in.close();
			}
		} catch (IOException e) {
			LogFacade.logError(PassthroughServiceFactory.class, "Can not read " + FILE, e);
		}
	}

	public static PassthroughServiceFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the class name of the operator's request/response generator, null if none
	 */
	public String getServiceClass(String operatorCode) {
		// Operator code ABC looks up ABC.service; a null code looks up the key null.service.
		return mClasses.getProperty(operatorCode + ".service");
	}

	/**
	 * @return the class name of the operator's pass-through handler, null if none
	 */
	public String getHandlerClass(String operatorCode) {
		return mClasses.getProperty(operatorCode + ".handler");
	}
}
