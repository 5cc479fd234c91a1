package com.mitatia.rgs.app.tyntec;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.authorization.MobileGeoLocData;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * Wrapper client for tyntec number verification. It loads its settings from a
 * properties file; the verification requests themselves are no longer
 * supported.
 */
public class TyntecClient {

	/** properties and values for the client */
	private Properties tyntecProps;

	private int retryTime;
	private String url;
	private String user;
	private String password;
	private int timeout;

	private static final String RETRY_TIME = "TYNTEC_RETRY";
	private static final String TYNTEC_URL = "TYNTEC_URL";
	private static final String TYNTEC_USER = "TYNTEC_USER";
	private static final String TYNTEC_PASSWORD = "TYNTEC_PASSWORD";
	private static final String TYNTEC_TIMEOUT = "TYNTEC_TIMEOUT";
	
	/**
	 * Constructor
	 * @param configFile the filename of the configuration file
	 */
	public TyntecClient(String configFile) throws TyntecException {

		// Create an empty properties list
		tyntecProps = new Properties();

		// Every failure is logged and rethrown as TyntecException, so a constructed client always
		// has both integer settings parsed.
		try {
			// Load in the properties file
			tyntecProps.load(new FileInputStream(configFile));

			// Integer.parseInt also throws NumberFormatException on a missing key, so an absent
			// TYNTEC_RETRY or TYNTEC_TIMEOUT is reported by the Retry or Timeout branch below.
			this.retryTime = Integer.parseInt(tyntecProps
					.getProperty(RETRY_TIME));

			// Missing string keys are stored as null; nothing here rejects them.
			this.url = tyntecProps.getProperty(TYNTEC_URL);
			this.user = tyntecProps.getProperty(TYNTEC_USER);
			this.password = tyntecProps.getProperty(TYNTEC_PASSWORD);
			this.timeout = Integer.parseInt(tyntecProps
					.getProperty(TYNTEC_TIMEOUT));

		} catch (FileNotFoundException e) {
			LogFacade.logError(this.getClass(), "[TyntecClient] TyntecClient config file not found : "
					+ configFile);
			throw new TyntecException(
					"GeoDirectoryAPI config file not found", e);
		} catch (IOException f) {
			LogFacade.logError(this.getClass(), "[TyntecClient] TyntecClient config file not found : "
					+ configFile);
			throw new TyntecException(
					"GeoDirectoryAPI config file not found", f);
		} catch (NumberFormatException g) {
			LogFacade.logError(this.getClass(), "[TyntecClient] TyntecClient config properties Retry or Timeout error : "
					+ configFile);
			throw new TyntecException(
					"GeoDirectoryAPI properties Retry or Timeout configuration error", g);

		} catch (Exception h) {
			LogFacade.logError(this.getClass(), "[TyntecClient] TyntecClient config properties error : "
					+ configFile);
			throw new TyntecException(
					"GeoDirectoryAPI properties configuration error", h);

		}

	} // end TyntecClient constructor

	/**
	 * Return the timeout setting the TyntecClient is using.
	 * 
	 * @return the timeout value
	 */
	public int getTimeoutSetting() {
		return this.timeout;
	}


	/**
	 * Always throws IllegalAccessError, which is an Error rather than a TyntecException, so
	 * callers catching TyntecException do not catch it.
	 */
	public MobileGeoLocData checkRequest(String deviceNumber) throws TyntecException {
		throw new IllegalAccessError("Tyntect do not support anymore, disable it in Tomcat");
	}


	/**
	 * A method to find the geographical location based on the MSISDN; no longer supported.
	 */
	public MobileGeoLocData doCheckRequest(String deviceNumber) throws TyntecException {
		// Same as checkRequest: every call throws IllegalAccessError.
		throw new IllegalAccessError("Tyntect do not support anymore, disable it in Tomcat");
	}

} // end TyntecClient class
