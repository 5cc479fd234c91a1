/*
 * Provides the JAAS LoginModule lifecycle for concrete login modules. initialize stores the
 * Subject, callback handler, shared state and options. commit adds the collected platform
 * identities to the Subject only when the module has been marked successful. No method here fills
 * mPrincipalsForSubject or sets mModuleSucceeded; both are protected fields. updateSharedState
 * writes into the map shared by the modules in one login and wraps any failure in LoginException,
 * while abort and logout return false and leave the Subject unchanged.
 */
package com.mitatia.rgs.util.security;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

/**
 * Base JAAS login module that collects platform identities and adds them to
 * the Subject on commit.
 */
public abstract class RGSLoginModule implements LoginModule {
	// Shared keys for properties
	public static final String kIpAddressKey = "ipAddress";
	public static final String kNSPlayerUniqueIdKey = "playerId";
	public static final String kSecureTokenKey = "secureToken";
	public static final String kCountryCodeKey = "countryCode";
	public static final String kCurrencyCodeKey = "currencyCode";
	public static final String kSkinCodeKey = "skinCode";
	public static final String kNSCodeKey = "nsCode";
	public static final String kAuthorizedKey = "authorized";
	public static final String kAuthorizedKeyStatus = "authorizedStatus";
	public static final String kAuthorizationIdKey = "authorizationId";
	public static final String kPartitionDateKey = "partitionDate";
	public static final String kSessionId = "sessionId";
	public static final String kSoftwareId = "softwareId";
	public static final String kFreePlayBypass = "freePlayBypass";
	public static final String kTerminalId = "terminalId";
	public static final String kGameName = "gameName";
	public static final String kXtAffiliate = "affiliate";
	public static final String kUserName = "username";
	public static final String kClientType = "clientType";
	public static final String kXtToken = "xtToken";
	public static final String kGameId = "gameId";
	public static final String kAuthorizationResponse = "authorizationResponse";
	public static final String kChannel = "channel";
	public static final String kIntegrationMode = "integrationMode";
	public static final String kMessageRef = "messageRef";
	public static final String kDeviceNumber = "deviceNumber";
    public static final String kGPSCountry = "GPSCountry";
    public static final String kGPSState = "GPSState";
    public static final String kGPSStateCode = "GPSStateCode";
    public static final String kGPSCodeType = "GPSCodeType";
    public static final String klatitude = "latitude";
    public static final String klongitude = "longitude";
	public static final String kUserAgent = "userAgent";
	public static final String kParentAuthId = "parentAuthId";
	public static final String kParentPartitionDate = "parentPartitionDate";
	public static final String kStatus = "status";
	public static final String kPresentationType = "presentationType";
	public static final String kTechnology = "technology";
	public static final String kIsFreespin = "isFreespin";
	public static final String kFreespinBetPerLine = "freespinBetPerLine";
	public static final String kFreespinLines = "freespinLines";
	public static final String kFreespinTokenID = "freespinTokenID";
	public static final String kLanguage = "language";
	public static final String kDenomId = "denomId";
	public static final String kPlayModeChoice = "playModeChoice";

	
	/**
	 * Set only by initialize; addPrincipals adds to this Subject's principal set, so initialize
	 * must run before a successful commit.
	 */
	protected Subject mSubject;

	protected CallbackHandler mCallbackHandler;

	/** State shared with other login modules. */
	protected Map<Object, Object> mSharedState;

	protected Map mOptions;

	// Principals to add to the subject if this LoginModule 'commits'
	protected Set<RGSPlatformIdentity> mPrincipalsForSubject = new HashSet();

	/** True After principals are added to the Subject. */
	protected boolean mPrincipalsPopulated = false;

	// Overall success or failure of this LoginModule
	protected boolean mCommitSucceeded = false;

	/**
	 * Decides both whether commit adds principals and what commit returns; it starts false.
	 */
	protected boolean mModuleSucceeded = false;

	/** Initializes this module. */
	@Override
	public void initialize(Subject subject,
			CallbackHandler callbackHandler, Map sharedState, Map options) {
		this.mSubject = subject; // set this LoginModule's Subject
		this.mCallbackHandler = callbackHandler; // save the CallbackHandler
		this.mSharedState = sharedState; // save the sharedState
		this.mOptions = options;
	}

	/**
	 * Commits the authentication. "Commit" simply means to add Principals to the
	 * Subject.
	 */
	@Override
	public boolean commit() throws LoginException {
		// Principals are added before the flag is set, and mCommitSucceeded becomes true even when
		// the module failed, so callers must go by the return value, which is false when nothing
		// was added.
		addPrincipals();
		this.mCommitSucceeded = true;
		return this.mModuleSucceeded;
	}

	@Override
	public boolean abort() throws LoginException {
		// Returns false without clearing the collected principals or flags.
		return false;
	}

	@Override
	public boolean logout() throws LoginException {
		// Returns false and does not remove principals that commit added to the Subject.
		return false;
	}

	/** Adds principals to the Subject. */
	private void addPrincipals() {
		if (this.mModuleSucceeded) {
			// The Subject's principal set ignores identities it already holds, and
			// RGSPlatformIdentity keeps Object equality, so only the same instance counts as a
			// duplicate.
			this.mSubject.getPrincipals().addAll(this.mPrincipalsForSubject);
			this.mPrincipalsPopulated = true;
		}
	}

	/** Adds information to the shared data. */
	protected void updateSharedState(Object key, Object value)
			throws LoginException {
		try {
			// A read-only map or a null map (initialize not yet called) makes put throw; the
			// exception text is appended to the LoginException message so the cause stays visible.
			this.mSharedState.put(key, value);
		} catch (Exception e) {
			throw new LoginException("Cannot update shared login module state:"
					+ e);
		}
	}
}
