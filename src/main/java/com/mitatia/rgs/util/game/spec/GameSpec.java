/*
 * Holds the identifying details of one game setup: skin, model, software, family, title, game,
 * denomination, currency, minimum bet, client type and a previous-state indicator. Values come
 * from an IDataNode or from explicit arguments, and getDataNode writes them back out through
 * accessors taken once from a builder parsed from an inline XML schema. The comparison helpers
 * check different subsets of fields, and the currency code alone decides between cash and free
 * play. Presentation and spin type can be changed after construction; the other core fields have
 * no setters here.
 */
package com.mitatia.rgs.util.game.spec;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;

/**
 * Game spec holding the skin, model, game and denomination details of a game.
 */
public class GameSpec implements IGameSpec {

    private static final long serialVersionUID = -8352808745879740057L;

    protected static final IAccessor gSkinCode;
    protected static final IAccessor gModelId;
    protected static final IAccessor gSoftwareId;
    protected static final IAccessor gFamilyId;
    protected static final IAccessor gGameTitle;
    protected static final IAccessor gGameId;
    protected static final IAccessor gGameName;
    protected static final IAccessor gDenomId;
    protected static final IAccessor gCurrencyCode;
    protected static final IAccessor gMinimumBet;
    protected static final IAccessor gDenomAmount;
    protected static final IAccessor gClientType;
    protected static final IAccessor gPrevStateLoadInd;
    protected static final IAccessor gGameType;
    protected static final IAccessor gSpinType;
    
    /**
     * Element names here must match the names passed to getAccessor in the static block;
     * denomamount and minimumbet are separate schema fields even though both constructors give
     * them the same value.
     */
    protected static final String kGameSpecXML =
                "<gamespec node='buffer' autoindex='true'>" +
                    "<skincode source='indexed' type='String'/>" +
                    "<modelid source='indexed' type='int'/>" +
                    "<softwareid source='indexed' type='String'/>" +
                    "<familyid source='indexed' type='String'/>" +
                    "<gametitle source='indexed' type='String'/>" +
                    "<gameid source='indexed' type='int'/>" +
                    "<gamename source='indexed' type='String'/>" +
                    "<denomid source='indexed' type='int'/>" +
                    "<currencycode source='indexed' type='String'/>" +
                    "<denomamount source='indexed' type='double'/>" +
                    "<minimumbet source='indexed' type='double'/>" +
                    "<clienttype source='indexed' type='String'/>" +
                    "<prevstateloadind source='indexed' type='String'/>" +
                    "<gametype source='indexed' type='String'/>" +
                    "<spintype source='indexed' type='String'/>" +
                "</gamespec>";
    protected static final IBuilderNode gGameSpecBuilder;

    static {
        // Runs once at class load; any DataException is rethrown unchecked, wrapped in a
        // GameException with module GE and code 1000, so the class fails to initialise instead of
        // leaving accessors null.
        try {
            gGameSpecBuilder = XMLToDataNode.getStandardInstance().parse(kGameSpecXML);
            
            gSkinCode = gGameSpecBuilder.getAccessor("skincode");
            gModelId = gGameSpecBuilder.getAccessor("modelid");
            gSoftwareId = gGameSpecBuilder.getAccessor("softwareid");
            gFamilyId = gGameSpecBuilder.getAccessor("familyid");
            gGameTitle = gGameSpecBuilder.getAccessor("gametitle");
            gGameId = gGameSpecBuilder.getAccessor("gameid");
            gGameName = gGameSpecBuilder.getAccessor("gamename");
            gDenomId = gGameSpecBuilder.getAccessor("denomid");
            gCurrencyCode = gGameSpecBuilder.getAccessor("currencycode");
            gDenomAmount = gGameSpecBuilder.getAccessor("denomamount");
            gMinimumBet = gGameSpecBuilder.getAccessor("minimumbet");
            gClientType = gGameSpecBuilder.getAccessor("clienttype");
            gPrevStateLoadInd = gGameSpecBuilder.getAccessor("prevstateloadind");
            gGameType = gGameSpecBuilder.getAccessor("gametype");
            gSpinType = gGameSpecBuilder.getAccessor("spintype");
        
        } catch (DataException e) {
            throw new RuntimeException(new GameException(e, ExceptionModuleEnum.GE, 1000));
        }
    }

    
    protected String mSkinCode;
    protected int mModelId;
    protected String mSoftwareId;
    protected String mFamilyId;
    protected String mGameTitle;
    protected int mGameId;
    protected String mGameName;
    protected int mDenomId;
    protected String mCurrencyCode;
    protected double mMinimumBet;
    protected String mClientType;
    protected String mPrevStateLoadInd;
    /**
     * Derived from mPrevStateLoadInd in both public constructors and never written to a data node.
     */
    protected boolean mLoadPrevStateFlag;

    protected double mDenomAmount;
    /**
     * mGameType and mGameOptions start empty and mPresentType starts at STD; neither public
     * constructor changes them, so getDataNode writes an empty gametype unless something else sets
     * the field.
     */
    protected String mGameType = "";
    protected String mGameOptions = "";
    protected PresentationTypeEnum mPresentType = PresentationTypeEnum.STD;
    
    /**
     * Both start null: only setSpinType changes mSpinType, and nothing here assigns mJackpotType,
     * so getJackpotType returns null for specs made by these constructors.
     */
    protected String mSpinType;
    protected String mJackpotType;
    
    /**
     * Constructor - this will NOT load game spec.
     */
    protected GameSpec() {
        
    }
    
    /**
     * Constructor - this will load game spec.
     * @param node
     * @throws GameException 
     */
    public GameSpec(IDataNode node) throws GameException {
        
        // Each field is read through the node's own accessor for that name; prevstateloadind must
        // be non-null since equals is called on it, and only exactly "Y" sets the flag, so "y" or
        // "N" leave it false.
        try {
            mSkinCode = node.getAccessor("skincode").getString(node);
            mModelId = node.getAccessor("modelid").getInt(node);
            mSoftwareId = node.getAccessor("softwareid").getString(node);
            mFamilyId = node.getAccessor("familyid").getString(node);
            mGameTitle = node.getAccessor("gametitle").getString(node);
            mGameId = node.getAccessor("gameid").getInt(node);
            mGameName = node.getAccessor("gamename").getString(node);
            mDenomId = node.getAccessor("denomid").getInt(node);
            mCurrencyCode = node.getAccessor("currencycode").getString(node);
            mMinimumBet = node.getAccessor("minimumbet").getDouble(node);
            // The node's denomamount field is not read; the denomination amount takes the minimum
            // bet, so a node with minimumbet 0.25 gives getDenomAmount 0.25 whatever its
            // denomamount holds.
            mDenomAmount = mMinimumBet;
            mClientType = node.getAccessor("clienttype").getString(node);
            mPrevStateLoadInd = node.getAccessor("prevstateloadind").getString(node);
            mLoadPrevStateFlag = mPrevStateLoadInd.equals("Y");
            
        } catch (DataException e) {
            throw new GameException(e);
        }
    }

    /**
     * Sets the same fields as the node constructor under the same rules: the denomination amount
     * equals minimumBet, prevStateLoadInd must be non-null, and only "Y" turns the flag on.
     */
    public GameSpec(String skinCode, int modelId, String softwareId, String familyId, String gameTitle, int gameId, String gameName, int denomId, String currencyCode,
                double minimumBet, String clientType, String prevStateLoadInd) {
        
        mSkinCode = skinCode;
        mModelId = modelId;
        mSoftwareId = softwareId;
        mFamilyId = familyId;
        mGameTitle = gameTitle;
        mGameId = gameId;
        mGameName = gameName;
        mDenomId = denomId;
        mCurrencyCode = currencyCode;
        mMinimumBet = minimumBet;
        mDenomAmount = mMinimumBet;
        mClientType = clientType;
        mPrevStateLoadInd = prevStateLoadInd;
        mLoadPrevStateFlag = mPrevStateLoadInd.equals("Y");
        
    }


    /**
     * Same model means equal model id, denom id and skin code; a null argument gives false, and
     * this spec's skin code must be non-null because equals is called on it.
     */
    @Override
    public boolean isSameModel(IGameSpec gameSpec) {
        
        boolean retval = false;
        
        if(gameSpec != null && getModelId() == gameSpec.getModelId()
                && getDenomId() == gameSpec.getDenomId()
                && getSkinCode().equals(gameSpec.getSkinCode())){
            retval = true;
        }
        
        return retval; 
        
    }

    
    /**
     * Matches a GameInfo on game id and denom id only; skin code is not compared.
     */
    @Override
    public boolean isSameGame(GameInfo gameInfo) {
        
        boolean retval = false;
        
        if(gameInfo != null
            && getGameId() == gameInfo.getGameId()
            && getDenomId() == gameInfo.getDenomId()){
            retval = true;
        }
        
        return retval; 
    }
    
    /**
     * Matches another spec on game id and skin code, ignoring denomination: two specs for game 7
     * on the same skin with denom ids 1 and 2 are the same game but not the same model.
     */
    @Override
    public boolean isSameGame(IGameSpec gameSpec) {
        
        boolean retval = false;
        
        if(gameSpec != null
                && getGameId() == gameSpec.getGameId()
                && getSkinCode().equals(gameSpec.getSkinCode())){
            retval = true;
        }
        
        return retval; 
    }

    
    @Override
    public String getClientType() {
        return mClientType;
    }
    
    @Override
    public String getCurrencyCode() {
        return mCurrencyCode;
    }
    
    /**
     * Builds a fresh node per call from the shared builder and fills every schema field, with
     * mSpinType possibly null; the load flag, game options, presentation type and jackpot type are
     * not written.
     */
    @Override
    public IDataNode getDataNode() throws GameException {
        try {
            IDataNode node = TreeBuilder.build(gGameSpecBuilder);
            gSkinCode.setString(node, mSkinCode);
            gModelId.setInt(node, mModelId);
            gSoftwareId.setString(node, mSoftwareId);
            gFamilyId.setString(node, mFamilyId);
            gGameTitle.setString(node, mGameTitle);
            gGameId.setInt(node, mGameId);
            gGameName.setString(node, mGameName);
            gDenomId.setInt(node, mDenomId);
            gCurrencyCode.setString(node, mCurrencyCode);
            gDenomAmount.setDouble(node, mDenomAmount);
            gMinimumBet.setDouble(node, mMinimumBet);
            gClientType.setString(node, mClientType);
            gPrevStateLoadInd.setString(node, mPrevStateLoadInd);
            gGameType.setString(node, mGameType);
            gSpinType.setString(node, mSpinType);
            
            return node;
        } catch (DataException e) {
            throw new GameException(e);
        }
    }
    
    
    @Override
    public double getMinimumBet() {
        return mMinimumBet;
    }

    @Override
    public int getDenomId() {
        return mDenomId;
    }

    @Override
    public String getFamilyId() {
        return mFamilyId;
    }

    @Override
    public int getGameId() {
        return mGameId;
    }

    @Override
    public String getGameName() {
        return mGameName;
    }

    @Override
    public int getModelId() {
        return mModelId;
    }

    @Override
    public String getSkinCode() {
        return mSkinCode;
    }

    @Override
    public String getSoftwareId() {
        return mSoftwareId;
    }

    @Override
    public String getGameTitle() {
        return mGameTitle;
    }
    
    /**
     * Any currency code other than FPY, compared ignoring case, counts as cash, so isCashGame and
     * isFreePlayGame always give opposite answers; a null currency code throws
     * NullPointerException in both.
     */
    @Override
    public boolean isCashGame(){
        return !getCurrencyCode().equalsIgnoreCase("FPY");
    }
    
    @Override
    public boolean isFreePlayGame(){
        return getCurrencyCode().equalsIgnoreCase("FPY");
    }
    
    @Override
    public String getPrevStateLoadInd() {
        return mPrevStateLoadInd;
    }
    
    @Override
    public boolean isLoadPrevState() {
        return mLoadPrevStateFlag;
    }

    @Override
    public double getDenomAmount() {
        return mDenomAmount;
    }

    
    @Override
    public String getGameType() {
        return mGameType;
    }
    
    @Override
    public String getGameOptions() {
        return mGameOptions;
    }

    @Override
    public PresentationTypeEnum getGamePresType() {
        
        return mPresentType;
    }
    
    /**
     * The presentation type is not part of getDataNode, so a value set here is lost when the spec
     * is passed on as a data node.
     */
    @Override
    public void setGamePresType(PresentationTypeEnum present) {
        mPresentType = present;
    }
    
    @Override
    public String getSpinType() {
        return mSpinType;
    }
    
    /**
     * Unlike the presentation type, the spin type is written by getDataNode.
     */
    @Override
    public void setSpinType(String spinType) {
        mSpinType = spinType;
    }
    
    @Override
    public String getJackpotType() {
        return mJackpotType;
    }

}
