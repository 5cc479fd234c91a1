package com.mitatia.rgs.common.data.random;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IContract;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.caching.CachingLongAccessor;
import com.mitatia.framework.data.caching.CachingNode;
import com.mitatia.rgs.cash.game.params.RNGParams;
import com.mitatia.rgs.common.data.random.rngproxy.INGServiceProxy;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGParams;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.data.random.rngproxy.RNGServiceFactory;
import com.mitatia.rgs.common.randomrequest.RandomRequestDocument;
import com.mitatia.rgs.common.randomrequest.RandomResponseDocument;
import com.mitatia.rgs.common.rng.BigNum;
import com.mitatia.rgs.common.rng.RNGTable;
import com.mitatia.rgs.common.rng.exception.RNGException;
import com.mitatia.rgs.util.game.GameConstants;

import java.util.Iterator;
import java.util.Map;

/**
 * A symbol random aggregate gathers up all of the symbol random requests and aggregates them into a
 * single request to RNG. The returned values are placed into a big number according to their start
 * position and number of bits.
 */
public class SymbolRandomAggregateNode extends CachingNode implements IRandomNodeInfo, GameConstants{
	/** No of bits to get from RNG... */
	protected final int mTotalBits;
	/** Where we will store our big number */
	protected BigNum mBigNum = null;
	/** Should the RNG table be initialized ? */
	protected final boolean mBuildTable;
	/** Stores the RNG table used for the response */
	protected final RNGTable mRngTable = null;
	/** Accessor used to get RNG bits directly from Parameters */
	protected final IAccessor mBitsAccessor;
	
	/**
	 * Transaction id for the bits in use. It comes from the RNG response or from the params, and
	 * is null when the bits come from mBitsAccessor.
	 */
	protected String mTxnId = null;
	
	/**
	 * The random bits used, in hex.
	 */
	protected String mRandomBits = null;	
	
	/**
	 * Construct a standard symbol random aggregate node
	 */
	public SymbolRandomAggregateNode(IContract pContract, IListMultiMap pAccessorMap, int pTotalBits, IAccessor pBitsAccessor, int pCacheSize, boolean pBuildTable)
	{
		super(pContract, pAccessorMap, pCacheSize);
		mTotalBits = pTotalBits;
		mBitsAccessor = pBitsAccessor;
		mBuildTable = pBuildTable;
	}
	
	/** {@inheritDoc} */
	public IListMultiMap getAttributes()
	{
		// The attribute set reported depends only on whether a bits accessor was supplied.
		if (mBitsAccessor != null)
		{
			return RandomBuilderFactory.gHasBitsNodeAttributes;
		}
		else
		{
			return RandomBuilderFactory.gNoBitsNodeAttributes;
		}
	}

	/** {@inheritDoc} */
	public IAccessor getBitsAccessor()
	{
		return mBitsAccessor;
	}

	/** {@inheritDoc} */
	public boolean getBuildTable()
	{
		return mBuildTable;
	}

	/** {@inheritDoc} */
	public RNGTable getRngTable()
	{
		return mRngTable;
	}
	/** 
	 * {@inheritDoc}
	 * 
	 * Uses injected random bits if there are any, otherwise requests the bits from RNG.
	 */
	public void pull(Map pParams) throws DataException
	{
		// Service info is only used when a real RNG request is made below.
		IRNGServiceInfo lRngServiceInfo = (IRNGServiceInfo)pParams.get("RngServiceInfo");
		
		//First, we see if we have to get bits from "test" game parameters, else bare_play params.
		IRNGParams lRngParams = (RNGParams)pParams.get("rngdata");
		// Starts empty so that, if neither injection path sets it, the RNG branch below is taken.
		String lRandomBits = ""; 
		
		// Accessor bits are copied into the params only when the params are not already flagged
		// for reuse. If they are flagged, the params' stored bits replace these just below.
		if (mBitsAccessor != null)
		{
			lRandomBits=mBitsAccessor.getString(this);
			mTxnId = null;  //Bit-data injected, no TxnId.
			mRandomBits = lRandomBits;
			//If we don't have a "testGame" obj, still need to inject from params.
			if (lRngParams.getUseRNGBits()!= 1)lRngParams.setRNGBits(lRandomBits);
		}

		//Reuse the bits and transaction id already stored in the params.
		if (lRngParams.getUseRNGBits()==1){
			// When the params are flagged, their stored bits and transaction id win over any
			// accessor bits.
			lRandomBits = lRngParams.getRNGBits();
			mRandomBits = lRandomBits;
			mTxnId = lRngParams.getRingoTxnId();
			
		}
		
		//If we have random bits (either because we fetched from a parameter or the game param)
		//short-circuit this entire function and do that instead.
		if(lRandomBits != null && "".equals(lRandomBits) == false){
		
			// Injected bits are written through a RandomStringAccessor and the method returns
			// before any RNG request, so mBigNum is not rebuilt on this path.
			RandomStringAccessor lRandomString = new RandomStringAccessor();
			lRandomString.setString(this,lRandomBits);
			
			return;
		}
		else	//Here we're not using an injected value, get real RNG bits...
		{
			try
			{
				// With zero total bits no request is sent, and mRandomBits keeps its previous
				// value, which is still written to the params below.
				if (mTotalBits != 0)
				{	
					RandomRequestDocument lDoc = RandomRequestDocument.Factory.newInstance();
					
					//Set the table Name, total bits, and WoLog
					RandomRequestDocument.RandomRequest lRequest = lDoc.addNewRandomRequest();
					lRequest.setRandomTableName(lRngParams.getTableName());
					lRequest.setTotalBits(mTotalBits);
					lRequest.setWolog(lRngParams.getWologEnabled());
					
					//Build each random number request. Loop over all of our child accessors...
					Iterator lIter = getAccessors().values().iterator();
					// Only RandomLongAccessor children add a number to the request, either
					// directly or as the source of a CachingLongAccessor. Other accessors are
					// skipped.
					while (lIter.hasNext())
					{
						//...grab the random long accessor...
						IAccessor lAccessor = (IAccessor)lIter.next();
						if (lAccessor instanceof RandomLongAccessor)
						{
							//...drop it into a random long accesor in order to build the random number
							RandomLongAccessor lRandomLong = (RandomLongAccessor)lAccessor;
							buildRandomNumber(lRequest, lRandomLong);
						}
						else if (lAccessor instanceof CachingLongAccessor)
						{
							//...or drop it into a random long accesor (assuming the accessor is a RandomLongAccessor)
							IAccessor lSource = ((CachingLongAccessor)lAccessor).getSource();
							if (lSource instanceof RandomLongAccessor)
							{
								RandomLongAccessor lRandomLong = (RandomLongAccessor)lSource;
								buildRandomNumber(lRequest, lRandomLong);
							}
						}
					}

					// Do the RNG Request
					INGServiceProxy lService = RNGServiceFactory.INSTANCE.getRNGServiceProxy(lRngServiceInfo, lRngParams);
					RandomResponseDocument lResponseDoc = lService.executeMethod(lDoc,lRngServiceInfo);
					
					//Create a new big number to maintain the results
					mBigNum = new BigNum(mTotalBits);
					RandomResponseDocument.RandomResponse.RandomNumber[] lRandomNumbers = lResponseDoc.getRandomResponse().getRandomNumberArray();
					mTxnId = lResponseDoc.getRandomResponse().getTransactionId();
					
					//Loop over each random number result...
					for (int i=0; i<lRandomNumbers.length; i++)
					{
						//... and inject it into the big number according to offset and number of bits.
						RandomResponseDocument.RandomResponse.RandomNumber lRandomNumber = lRandomNumbers[i];
						mBigNum.set(lRandomNumber.getStartPosition(), lRandomNumber.getNoOfBits(), lRandomNumber.getValue());
					}
					
					//Extract the resulting bits in Hex, which will be the output of this aggregate.
					mRandomBits = getBits().getHexString();
				}
				
				//The random bits are only known once the rng request has returned.
				lRngParams.setRNGBits(mRandomBits);
				// Bits and transaction id are stored on the params, which is where the reuse
				// branch above reads them back from.
				lRngParams.setRingoTxnId(mTxnId);
				
			}
			catch (RNGException ex)
			{
				// RNGException is wrapped because DataException is the only checked exception pull
				// declares.
				throw new DataException(ex);
			}
		}
	}
	
	/** {@inheritDoc} */
	public int getTotalBits()
	{
		return mTotalBits;
	}

	/** {@inheritDoc} */
	public BigNum getBits()
	{
		return mBigNum;
	}

	/**
	 * Returns the transaction ID given from the RNG call.
	 * @return - RNG txn ID
	 */
	public String getTxnId(){
		return mTxnId;
	}
	
	/** {@inheritDoc} */
	public void setBits(BigNum pBigNum)
	{
		// Replaces the big number only. mRandomBits and mTxnId are left unchanged.
		mBigNum = pBigNum;
	}

	/**
	 * Return the actual random bits used, for logging.
	 *
	 * @return The actual random bits used.
	 */
	public String getRandomBits(){
		
		return mRandomBits;
	}
	/**
	 * Build a single random number request and drop it into the request doc.
	 */
	public void buildRandomNumber(RandomRequestDocument.RandomRequest pRequest, RandomLongAccessor pRandomLong) throws DataException
	{
		//Check to see if this long has uniqueness set
		IDataNode lLongNode = pRandomLong.getAttributeNode();
		// If the long has no "uniqueIn" attribute, the duplicate name sent for it stays null.
		IAccessor lUniqueSetAcc = lLongNode.getAttribute("uniqueIn");
		String lUniqueSet = null;
		if (lUniqueSetAcc != null)
		{
			lUniqueSet = lUniqueSetAcc.getString(lLongNode);
		}
		
		//Add this random number to the request
		RandomRequestDocument.RandomRequest.RandomNumber lRandomNumber = pRequest.addNewRandomNumber();
		// Start position comes from getBitNum. Width and maximum are evaluated against this node.
		lRandomNumber.setStartPosition(pRandomLong.getBitNum());
		lRandomNumber.setNoOfBits(pRandomLong.getNumBits(this));
		lRandomNumber.setMaximum(pRandomLong.getHigh(this));
		lRandomNumber.setDuplicateName(lUniqueSet);
	}
	
}
