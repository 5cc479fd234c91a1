package com.mitatia.rgs.util.transform;

/**
 * Maps a transform type to actual string representation (e.g. CIN == client input).        <br>
 * There is not a single place where these can come from in the request because the source transform is before the input transform.
 */
public enum TransformTypeEnum {
	/**
	 * toString returns these codes, not the constant names, and Transform looks up config text by
	 * them. Changing a code stops stored stylesheets from being found.
	 */
	IN("CIN"),                          // client input-
	OUT("COUT"),                        // client output-
	PAYS("CPAY"),                       // client paytable-
	EXCEPTION("EXCP"),                  // client exception-
	FORCEDATA("FMET"),                  // client metadata used with force file
	GAMEHIST("GHST"),                   // client game history-
	CURRENCY_TRANSLATION("CCFR"),       // client currency translation-
	COMMON_GAMEHIST("CHST"),            // client common game history-
	GAMEHIST_TRANSLATION("GHTN"),       // game history translation-
	COMMON_GAMEHIST_TRANSLATION("CHTN"),// common game history translation
	PARTIAL_PAYOUT("PPYT"),             // client partial payout message-
	PERSISTENT_DATA("PSTD");             // persistant data serializer/deserializer

	private String mValue = null;

	TransformTypeEnum(String value) {
		mValue = value;
	}

	/**
	 * Concatenation and logging show the code, for example "CIN" rather than "IN".
	 */
	@Override
	public String toString() {
		return mValue;
	}
}
