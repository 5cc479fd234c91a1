/*
 * Builds a game specification from a shorter four-segment path, with no minimum-bet, channel or
 * presentation segments, filling the fields this class inherits from GameSpec. It resolves the
 * missing software id or pay model id through DataManager.gInstance and finds the game by skin and
 * model only. The minimum bet is always set equal to the denomination amount, whether that amount
 * is parsed from the path or looked up by denomination id. Family id and title come from a
 * SoftwareId, and errors of the two caught exception types are rewrapped as GameException.
 */
package com.mitatia.rgs.util.game.spec;

import com.talrolin.rgs.gle.params.SoftwareId;
import com.talrolin.rgs.gle.util.exception.GLEException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.BadInputGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;

import java.util.StringTokenizer;

public class SrcGameSpec
    extends GameSpec
{
    private static final long serialVersionUID = -4395399702167394601L;

    public SrcGameSpec(String pathInfo)
        throws GameException
    {
        try
        {
            LogFacade.logDebug(this.getClass(),
                               "##### PATHINFO: %s #####",
                               pathInfo);
            // StringTokenizer skips empty segments, so doubled or leading slashes do not change
            // the count.
            StringTokenizer pathTokens = new StringTokenizer(pathInfo,"/");

            // A wrong segment count raises BadInputGameException here, whereas a failed lookup
            // later raises a plain GameException.
            if (pathTokens.countTokens() != 4)
            {
                throw new BadInputGameException("Invalid number of URL parameters ["
                                                    + pathInfo
                                                    + "]. Expected <skin_code>/<software_id or model_id>/<denom>/<client_type>.",
                                                ExceptionModuleEnum.GE,
                                                1009);
            }

            String skinCode = pathTokens.nextToken();
            String id = pathTokens.nextToken();
            String denom = pathTokens.nextToken();
            String clientType = pathTokens.nextToken();

            mSkinCode = skinCode;
            mClientType = clientType;

            // A hyphen marks a software id; otherwise the segment must parse as an integer pay
            // model id.
            if (id.indexOf("-") >= 0)
            {
                mSoftwareId = id;
            }
            else
            {
                mModelId = Integer.parseInt(id);
            }

            // With no minimum-bet segment, the parsed amount serves as both minimum bet and
            // denomination amount, so "EUR1.00" gives currency EUR and 1.0 for both.
            if (Character.isLetter(denom.charAt(0)))
            {
                mCurrencyCode = denom.substring(0, 3);
                mMinimumBet = Double.parseDouble(denom.substring(3));
                mDenomAmount = mMinimumBet;
            }
            else
            {
                mDenomId = Integer.parseInt(denom);
            }

            // Populate the game spec
            GameValue game = null;

            // The game lookup here takes only skin and model, with no channel or presentation
            // type.
            if (mSoftwareId != null)
            {
                int modelId = DataManager.gInstance.getPaymodelId(mSoftwareId);
                game = DataManager.gInstance.getGame(skinCode, modelId);
                mModelId = modelId;
            }
            else
            {
                String softwareId = DataManager.gInstance.getSoftwareId(mModelId);
                game = DataManager.gInstance.getGame(skinCode, mModelId);
                mSoftwareId = softwareId;
            }

            // A null software id or game is rejected with code 1009 before SoftwareId is built
            // from the id.
            if (mSoftwareId == null || game == null)
            {
                throw new GameException("Invalid pay model [" + pathInfo + "]", ExceptionModuleEnum.GE, 1009);
            }

            SoftwareId sId = new SoftwareId(mSoftwareId);

            // The model id is always resolved by now, so the currency branch can look up the
            // denomination id by skin, model, currency and amount.
            if (mCurrencyCode != null)
            {
                DenomValue denomValue = DataManager.gInstance.getDenom(skinCode,
                                                                       mModelId,
                                                                       mCurrencyCode,
                                                                       mDenomAmount);
                mDenomId = denomValue.mDenomId;
            }
            else
            {
                DenomValue denomValue = DataManager.gInstance.getDenom(mDenomId);
                mCurrencyCode = denomValue.mCurrencyCd;
                mDenomAmount = denomValue.mDenomAmount;
                // The looked-up amount also becomes the minimum bet, so the two stay equal in both
                // branches.
                mMinimumBet = denomValue.mDenomAmount;
            }

            // Unlike the other two specs, this one copies no jackpot type from the game record.
            mGameId = game.mGameId;
            mGameName = game.mGameName;
            mGameType = game.mGameType;
            mGameOptions = game.mGameOptions;
            mFamilyId = sId.getFamilyId();
            mGameTitle = sId.getGameTitle();
            mPrevStateLoadInd = game.mPrevStateLoadInd;
            // Previous state is loaded only when the indicator equals "Y" exactly.
            mLoadPrevStateFlag = mPrevStateLoadInd.equals("Y");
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
