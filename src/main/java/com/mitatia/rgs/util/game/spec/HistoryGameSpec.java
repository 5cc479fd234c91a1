/*
 * Builds a game specification for game-history requests from a seven-segment request path, filling
 * the fields this class inherits from GameSpec. The constructor splits the path on slashes and
 * stores the skin and client type. It then resolves whichever identifier is missing (software id
 * or pay model id) and whichever denomination data is missing (id, or currency and amount), all
 * through GameHistoryDataManager.gInstance. Game attributes come from the looked-up game record,
 * and the family id and title come from a SoftwareId parsed from the resolved software id. Errors
 * of the two caught exception types are rewrapped as GameException, so callers handle a single
 * type.
 */
package com.mitatia.rgs.util.game.spec;

import com.talrolin.rgs.gle.params.SoftwareId;
import com.talrolin.rgs.gle.util.exception.GLEException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.GameHistoryDataManager;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;

import java.util.StringTokenizer;

public class HistoryGameSpec extends GameSpec
{
    private static final long serialVersionUID = 1392789347379977275L;

    public HistoryGameSpec(String pathInfo)
        throws GameException
    {
        try
        {
            LogFacade.logDebug(this.getClass(),
                               "##### PATHINFO: %s #####",
                               pathInfo);
            // StringTokenizer skips empty segments, so a leading slash or doubled slashes add no
            // tokens; "/a//b" yields two tokens, a and b.
            StringTokenizer pathTokens = new StringTokenizer(pathInfo,
                                                             "/");

            // The path needs exactly seven non-empty segments, read in this order: skin, id,
            // denom, minimum bet, client type, channel code, presentation type code.
            if (pathTokens.countTokens() != 7)
            {
                throw new GameException("Invalid number of URL parameters ["
                                            + pathInfo
                                            + "]. Expected <skin_code>/<paymodel_id>/<denom>/<minbet>/<client_type>/channelCode/presentationTypeCode.",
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

            // A hyphen marks the segment as a software id. Otherwise the segment must parse as an
            // integer pay model id, and the other identifier is looked up further down.
            if (id.indexOf("-") >= 0)
            {
                mSoftwareId = id;
            }
            else
            {
                mModelId = Integer.parseInt(id);
            }

            // A denom starting with a letter is a three-letter currency prefix followed by the
            // amount, so "USD0.25" gives currency USD and amount 0.25. A leading digit means a
            // numeric denomination id, whose currency and amount are filled in by the lookup
            // below.
            if (Character.isLetter(denom.charAt(0)))
            {
                mCurrencyCode = denom.substring(0,
                                                3);
                mDenomAmount = Double.parseDouble(denom.substring(3));
            }
            else
            {
                mDenomId = Integer.parseInt(denom);
            }

            // The minimum bet is parsed from its own segment, independent of the denom amount.
            mMinimumBet = Double.parseDouble(minBetAmt);

            // Populate the game spec
            GameValue game = null;

            if (mSoftwareId != null)
            {
                // The model id is resolved first because the game lookup is keyed by pay model id
                // together with skin, channel and presentation type; the resolved id is then
                // stored for the denomination lookup.
                int modelId = GameHistoryDataManager.gInstance.getPaymodelId(mSoftwareId);
                game = GameHistoryDataManager.gInstance.getGamebyPaymodelId(skinCode,
                                                                            channelCode,
                                                                            presentTypeCode,
                                                                            modelId);
                mModelId = modelId;
            }
            else
            {
                String softwareId = GameHistoryDataManager.gInstance.getSoftwareId(mModelId);
                game = GameHistoryDataManager.gInstance.getGamebyPaymodelId(skinCode,
                                                                            channelCode,
                                                                            presentTypeCode,
                                                                            mModelId);
                mSoftwareId = softwareId;
            }

            // A null software id or a null game from the lookups is rejected with the same code,
            // 1009, that is used for a wrong segment count.
            if (mSoftwareId == null || game == null)
            {
                throw new GameException("Invalid pay model ["
                                            + pathInfo
                                            + "]",
                                        ExceptionModuleEnum.GE,
                                        1009);
            }

            // This is built only after the null check, since it needs the resolved software id; it
            // supplies the family id and game title below.
            SoftwareId sId = new SoftwareId(mSoftwareId);

            // mModelId is always resolved by this point, so the currency branch can find the
            // denomination id by skin, model, currency and parsed amount. The numeric branch fills
            // in currency and amount from the id alone.
            if (mCurrencyCode != null)
            {
                DenomValue denomValue = GameHistoryDataManager.gInstance.getDenom(skinCode,
                                                                                  mModelId,
                                                                                  mCurrencyCode,
                                                                                  mDenomAmount);
                mDenomId = denomValue.mDenomId;
            }
            else
            {
                DenomValue denomValue = GameHistoryDataManager.gInstance.getDenom(mDenomId);
                mCurrencyCode = denomValue.mCurrencyCd;
                mDenomAmount = denomValue.mDenomAmount;
            }

            mGameId = game.mGameId;
            mGameName = game.mGameName;
            mGameType = game.mGameType;
            mFamilyId = sId.getFamilyId();
            mGameTitle = sId.getGameTitle();
            mPrevStateLoadInd = game.mPrevStateLoadInd;
            // Previous state is loaded only when the indicator is exactly "Y"; "y" or "N" both
            // give false.
            mLoadPrevStateFlag = mPrevStateLoadInd.equals("Y");
            mGameOptions = game.mGameOptions;
            mJackpotType = game.mJackpotType;
        }
        catch (NumberedException e)
        {
            // NumberedException and GLEException thrown by the calls above are wrapped, so the
            // constructor declares only GameException.
            throw new GameException(e);
        }
        catch (GLEException e)
        {
            throw new GameException(e);
        }
    }
}
