/*
 * Holds one pay model's settings and three XML documents, and is cached under the pay model id.
 * The constructor stores the XML passed in, then asks PayModelXmlLoader for each document by
 * software id. It replaces any document for which the loader returns text. A loader exception is
 * logged and leaves the passed values. The three XML fields are not final so they can be
 * reassigned this way.
 */
package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.game.data.src.fs.PayModelXmlLoader;

public class PayModelValue implements IValueObject {

    public final int mPaymodelId;
    public final String mPaymodelName;
    public final int mGameId;
    public final String mSoftwareId;
    public final double mHibetHoldPct;
    public final double mLobetHoldPct;
    public final double mHibetSdPct;
    public final double mLobetSdPct;

    public String mPaymodelXml;

    public String mInitXml;

    public String mPayHelpXml;

    public final int mThreshCoinsNbr;
    public final double mConfLevelPct;
    public final String mFixedMinmaxInd;
    public final int mMinCoinsNbr;
    public final int mMaxCoinsNbr;
    public final double mMaxMainBetWin;
    public final double mMaxSideBetWin;
    public final String mPaylines;
    public final int mRevealId;
    public final int mRevealVersionId;

    public Key<PayModelValue> getKey() {
        return new Key<PayModelValue>(PayModelValue.class, Integer.toString(mPaymodelId));
    }

    public PayModelValue(
        int paymodelId,
        String paymodelName,
        int gameId,
        String softwareIdStr,
        double hibetHoldPct,
        double lobetHoldPct,
        double hibetSdPct,
        double lobetSdPct,
        String paymodelXml,
        String initXml,
        String payHelpXml,
        int threshCoinsNbr,
        double confLevelPct,
        String fixedMinmaxInd,
        int minCoinsNbr,
        int maxCoinsNbr,
        double maxMainBetWin,
        double maxSideBetWin,
        String paylines,
        int revealId, int revealVersionId) {
        mPaymodelId = paymodelId;
        mPaymodelName = paymodelName;
        mGameId = gameId;
        mSoftwareId = softwareIdStr;
        mHibetHoldPct = hibetHoldPct;
        mLobetHoldPct = lobetHoldPct;
        mHibetSdPct = hibetSdPct;
        mLobetSdPct = lobetSdPct;
        mThreshCoinsNbr = threshCoinsNbr;
        mConfLevelPct = confLevelPct;
        mFixedMinmaxInd = fixedMinmaxInd;
        mMinCoinsNbr = minCoinsNbr;
        mMaxCoinsNbr = maxCoinsNbr;
        mMaxMainBetWin = maxMainBetWin;
        mMaxSideBetWin = maxSideBetWin;
        mPaylines = paylines;
        mRevealId = revealId;
        mRevealVersionId = revealVersionId;

        // These assignments must come before the loader lookup, so the passed XML stays in place
        // when the loader has nothing or throws.
        mPaymodelXml = paymodelXml;
        mInitXml = initXml;
        mPayHelpXml = payHelpXml;

        // Loader-provided XML, when present, overrides the values passed in
        try {
        	// All three lookups run before any field is replaced, so if any one throws, none of
        	// the three XML fields changes; each lookup uses a different code with the same
        	// software id.
        	String paymodelXml_s = PayModelXmlLoader.getInstance().getXml("PTLE", mSoftwareId);
            String initXml_s = PayModelXmlLoader.getInstance().getXml("IXML", mSoftwareId);
            String payHelpXml_s = PayModelXmlLoader.getInstance().getXml("PHLP", mSoftwareId);

            // A lookup result that StringUtils.isNullOrEmpty rejects keeps the constructor
            // argument, so each document is overridden independently of the other two.
            if (!StringUtils.isNullOrEmpty(paymodelXml_s)) {
            	mPaymodelXml = paymodelXml_s;
            }

            if (!StringUtils.isNullOrEmpty(initXml_s)) {
            	mInitXml = initXml_s;
            }

            if (!StringUtils.isNullOrEmpty(payHelpXml_s)) {
            	mPayHelpXml = payHelpXml_s;
            }
        } catch (Exception e) {
            // An Exception from the loader is caught, not rethrown, so it does not stop
            // construction; it is logged only at debug level.
            LogFacade.logDebug( PayModelValue.class, "Fail to parse paymode xml files.", e);
        }
    }
}
