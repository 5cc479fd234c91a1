/*
 * Builds a game specification from a seven-segment request path using the shared
 * DataManager.gInstance, filling the fields this class inherits from GameSpec. It parses the path
 * the same way as the history spec, then resolves the missing identifier and the game record by
 * skin, channel, presentation type and pay model id. It differs in how a currency-prefixed denom
 * is handled: only the currency is kept, and the denomination id and amount are both looked up
 * using the minimum bet. Family id and title come from a SoftwareId, and errors of the two caught
 * exception types are rewrapped as GameException.
 */
package com.mitatia.rgs.util.game.spec;

import com.talrolin.rgs.gle.params.SoftwareId;
import com.talrolin.rgs.gle.util.exception.GLEException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;

import java.util.StringTokenizer;

public class PPGameSpec extends GameSpec{
    private static final long serialVersionUID = 7239611469467675594L;

    public PPGameSpec(String pathInfo)
        throws GameException
    {
        try
        {
            LogFacade.logDebug(this.getClass(),
                               "##### PATHINFO: %s #####",
                               pathInfo);
            // Empty segments from leading or doubled slashes are skipped by StringTokenizer and do
            // not count toward the seven.
            StringTokenizer pathTokens = new StringTokenizer(pathInfo,
                                                             "/");

            // The segment order is skin, id, denom, minimum bet, client type, channel code,
            // presentation type code.
            if (pathTokens.countTokens() != 7)
            {
                throw new GameException("Invalid number of URL parameters ["
                                            + pathInfo
                                            + "]. Expected <skin_code>/<software_id>/<denom>/<minbet>/<client_type>/channelCode/presentationTypeCode.",
                                        ExceptionModuleEnum.GE,
                                        1009);
            }

            String skinCode = pathTokens.nextToken();
            String id = pathTokens.nextToken();
            String denom = pathTokens.nextToken();
            String minBetAmt = pathTokens.nextToken();
            String clientType = pathTokens.nextToken();
            String channelCode = pathTokens.nextToken();
            String presentTypeCode = pathTokens.nextToken();

            mSkinCode = skinCode;
            mClientType = clientType;

            // An id containing a hyphen is taken as a software id; otherwise it must parse as an
            // integer pay model id.
            if (id.indexOf("-") >= 0)
            {
                mSoftwareId = id;
            }
            else
            {
                mModelId = Integer.parseInt(id);
            }

            // Only the first three characters are kept as the currency, and anything after them is
            // ignored. So "USD0.25" and "USD5" both give USD, and the amount comes from the lookup
            // below.
            if (Character.isLetter(denom.charAt(0)))
            {
                mCurrencyCode = denom.substring(0,
                                                3);
            }
            else
            {
                mDenomId = Integer.parseInt(denom);
            }

            // The minimum bet is parsed here so that it is available to select the denomination in
            // the currency branch below.
            mMinimumBet = Double.parseDouble(minBetAmt);

            // Populate the game spec
            GameValue game = null;

            if (mSoftwareId != null)
            {
                // The model id must be known before the game lookup, which is keyed by skin,
                // channel, presentation type and model.
                int modelId = DataManager.gInstance.getPaymodelId(mSoftwareId);
                game = DataManager.gInstance.getGamebyPaymodelId(skinCode,
                                                                 channelCode,
                                                                 presentTypeCode,
                                                                 modelId);
                mModelId = modelId;
            }
            else
            {
                String softwareId = DataManager.gInstance.getSoftwareId(mModelId);
                game = DataManager.gInstance.getGamebyPaymodelId(skinCode,
                                                                 channelCode,
                                                                 presentTypeCode,
                                                                 mModelId);
                mSoftwareId = softwareId;
            }

            // A null software id or a null game is reported with code 1009, the same code used for
            // a wrong segment count.
            if (mSoftwareId == null || game == null)
            {
                throw new GameException("Invalid pay model ["
                                            + pathInfo
                                            + "]",
                                        ExceptionModuleEnum.GE,
                                        1009);
            }

            // This needs a non-null software id, which is why it follows the check above.
            SoftwareId sId = new SoftwareId(mSoftwareId);

            // In the currency branch, the minimum bet selects the denomination, together with
            // skin, channel, presentation type, model and currency, and both the id and the amount
            // come from the result. A numeric denom instead resolves currency and amount from the
            // id alone.
            if (mCurrencyCode != null)
            {
                DenomValue denomValue = DataManager.gInstance.getDenom(skinCode,
                                                                       channelCode,
                                                                       presentTypeCode,
                                                                       mModelId,
                                                                       mCurrencyCode,
                                                                       mMinimumBet);
                mDenomId = denomValue.mDenomId;
                mDenomAmount = denomValue.mDenomAmount;
            }
            else
            {
                DenomValue denomValue = DataManager.gInstance.getDenom(mDenomId);
                mCurrencyCode = denomValue.mCurrencyCd;
                mDenomAmount = denomValue.mDenomAmount;
            }

            mGameId = game.mGameId;
            mGameName = game.mGameName;
            mGameType = game.mGameType;
            mFamilyId = sId.getFamilyId();
            mGameTitle = sId.getGameTitle();
            mPrevStateLoadInd = game.mPrevStateLoadInd;
            // Previous state is loaded only when the indicator is exactly "Y".
            mLoadPrevStateFlag = mPrevStateLoadInd.equals("Y");
            mGameOptions = game.mGameOptions;
            mJackpotType = game.mJackpotType;
        }
        catch (NumberedException e)
        {
            // Both caught exception types are wrapped, so the constructor declares only
            // GameException.
            throw new GameException(e);
        }
        catch (GLEException e)
        {
            throw new GameException(e);
        }
    }
}
