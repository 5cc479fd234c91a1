package com.mitatia.rgs.cash.game.store;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.common.game.store.DecoratorGameStore;
import com.mitatia.rgs.common.game.store.IGameStore;
import com.mitatia.rgs.common.game.wager.IWagerInfo;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

/**
 * Base class for stores that build save and cache state requests.
 */
public abstract class SaveGameStore extends DecoratorGameStore
{
	//-----------------------------------------------------------------------------------------------------------------
	// Public Constants
	//-----------------------------------------------------------------------------------------------------------------
	/** XML Tag for the transaction ID. */
	public static final String kTransactionId = "txnid";
	
	/** XML Tag for the balance. */
	public static final String kBalance = "balance";
	
	/** XML Tag for the settled funds. */
	public static final String kSettled = "settled";
	
	/** XML Tag for the withdrawable funds. */
	public static final String kWithdrawn = "withdrawn";
	
	/** XML Tag for the vig. */
	public static final String kVig = "vig";
	
	/** XML Tag for the pending amount. */
	public static final String kPending = "pending";
	
	/** XML Tag for the payout amount. */
	public static final String kPayout = "payout";
	
	/** XML Tag for the wager amount. */
	public static final String kWager = "wager";
	
	//-----------------------------------------------------------------------------------------------------------------
	// Member Variables
	//-----------------------------------------------------------------------------------------------------------------

	    /** The multi-user, cached data accessors. */
	    protected static final IAccessor gTransactionIdAccessor;  
	    /**
	     * These accessors are shared by all instances and threads. They are assigned once in the
	     * static block from the element names of kSaveXML, so the tag constants must match those
	     * names.
	     */
	    protected static final IAccessor gBalanceAccessor;
	    protected static final IAccessor gSettledAccessor;
	    protected static final IAccessor gWithdrawnAccessor;
	    protected static final IAccessor gVigAccessor;
	    protected static final IAccessor gPendingAccessor;
	    protected static final IAccessor gPayoutAccessor;

	    
	//-----------------------------------------------------------------------------------------------------------------
	// Private Constants
	//-----------------------------------------------------------------------------------------------------------------

	/** The save wager state builder xml root node. */
	protected static final String kSaveXML =
	    "<transaction node='buffer' autoindex='true'>" +
	
	    "<txnid source='indexed' type='long' />" +          // Input
	
	    "<balance source='indexed' type='double' />" +      // Output
	    "<settled source='indexed' type='double' />" +
	    "<withdrawn source='indexed' type='double' />" +
	    "<vig source='indexed' type='double' />" +
	    "<pending source='indexed' type='double' />" +
	    "<payout source='indexed' type='double' />" +
	    "</transaction>";
	    
	  /**
	   * This is the template that every save and cache request is built from. It is parsed once
	   * during class initialisation.
	   */
	  protected static IBuilderNode gSaveBuilder = null;
	  
	//-----------------------------------------------------------------------------------------------------------------
	// Static Construction
	//-----------------------------------------------------------------------------------------------------------------
	
	static
	{
	    try
	    {
	        // A parse failure is logged and rethrown as InternalError. The class then fails to
	        // initialise, and every later use throws NoClassDefFoundError.
	        gSaveBuilder = XMLToDataNode.getStandardInstance().parse(kSaveXML);
	        
	        gTransactionIdAccessor = gSaveBuilder.getAccessor(kTransactionId);
	        
	        gBalanceAccessor = gSaveBuilder.getAccessor(kBalance);
	        gSettledAccessor = gSaveBuilder.getAccessor(kSettled);
	        gWithdrawnAccessor = gSaveBuilder.getAccessor(kWithdrawn);
	        gVigAccessor = gSaveBuilder.getAccessor(kVig);
	        gPendingAccessor = gSaveBuilder.getAccessor(kPending);
	        gPayoutAccessor = gSaveBuilder.getAccessor(kPayout);
	    }
	    catch (DataException e)
	    {
	        LogFacade.logError(CashGameStore.class, "Error parsing save XML", new Object[] {e});
	        throw new InternalError(e.toString());
	    }
	}
	
	
	//-----------------------------------------------------------------------------------------------------------------
	// Construction
	//-----------------------------------------------------------------------------------------------------------------

	/**
	 * Protected constructor.
	 * 
	 * @param source
	 *             - The decorated object.
	 */
	protected SaveGameStore(IGameStore source)
	{
	    super(source);
	}
	
	//-----------------------------------------------------------------------------------------------------------------
	// Processing Methods
	//-----------------------------------------------------------------------------------------------------------------
	    
	    /**
	     * Creates a game store save state request.
	     * 
	     * @param wager - The wager information.
	     * @param outcome - The outcome node.
	     * @param transactionId - The transaction ID.
	     * @return A data node containing the save game state request.
	     * @throws GameException Thrown if an error occurs.
	     */
	    protected IDataNode createSaveStateRequest(IWagerInfo wager, IDataNode outcome, long transactionId) throws GameException
	    {
	        // Builds the same fields as createCacheStateRequest. The only difference is that the
	        // outcome's "dbstate" child is attached rather than its "event" child.
	        try
	        {
	            // Create a save state request.
	            IDataNode request = TreeBuilder.build(gSaveBuilder);

	            // Set transaction ID.
	            gTransactionIdAccessor.setLong(request, transactionId);
				
	            // Set the balance after the game play is written.
	            gSettledAccessor.setDouble(request, wager.getSettled());
	            // Each wager amount is copied as a double with no rounding.
	            gWithdrawnAccessor.setDouble(request, wager.getWithdrawn());
	            gVigAccessor.setDouble(request, wager.getVig());
	            // Set the pending and payout amounts
	            gPendingAccessor.setDouble(request, wager.getPending());
	            gPayoutAccessor.setDouble(request, wager.getPayout());
	            
	            // Set the outcome.
	            request.addChild("outcome", outcome.getChild("dbstate"));
	            
	            return request;
	        }
	        
	        // Transform the data exception, if necessary.
	        catch (DataException e)
	        {
	            // Any data error while building or filling the request is reported as corrupt
	            // data, not as a plain DataException.
	            throw new CorruptDataGameException(e);
	        }
	    }
	    
	    /**
	     * Creates a game store cache state request.
	     * 
	     * @param wager - The wager information.
	     * @param outcome - The outcome node.
	     * @param transactionId - The transaction ID.
	     * @return A data node containing the cache game state request.
	     * @throws GameException Thrown if an error occurs.
	     */
	    protected IDataNode createCacheStateRequest(IWagerInfo wager, IDataNode outcome, long transactionId) throws GameException
	    {
	        // Uses the same template and fields as the save request, but attaches the outcome's
	        // "event" child under "outcome".
	        try
	        {
	            // Create a cache state request.
	            IDataNode request = TreeBuilder.build(gSaveBuilder);

	            // Set transaction ID.
	            gTransactionIdAccessor.setLong(request, transactionId);
				
	            // Set the balance after the game play is written.
	            gSettledAccessor.setDouble(request, wager.getSettled());
	            gWithdrawnAccessor.setDouble(request, wager.getWithdrawn());
	            gVigAccessor.setDouble(request, wager.getVig());
	            
	            // Set the pending and payout amounts
	            gPendingAccessor.setDouble(request, wager.getPending());
	            gPayoutAccessor.setDouble(request, wager.getPayout());
	            
	            // Set the outcome.
				request.addChild("outcome", outcome.getChild("event"));

	            return request;
	        }
	        
	        // Transform the data exception, if necessary.
	        catch (DataException e)
	        {
	            throw new CorruptDataGameException(e);
	        }
	    }

	    /**
	     * Retrieves the game event number from the outcome.
	     * 
	     * @param outcome - The game outcome.
	     * @return The game event number.
	     * @throws GameException Thrown if the event number cannot be found. 
	     */
	    protected int getEventNumber(IDataNode outcome) throws GameException
	    {
	        try
	        {
	            // The caller must pass the node that directly holds "signed", not the outcome
	            // root. A DataException during the lookup, such as a non-integer event, becomes
	            // CorruptDataGameException.
	            return outcome.getChild("signed").getChild("digested").getInt("event");
	        }
	        catch (DataException e)
	        {
	            throw new CorruptDataGameException(e);
	        }
	    }
	    
	    /**
	     * Returns the game status based on the pending amount.
	     * 
	     * @param pending - The pending amount.
	     * @return The game status.
	     */
	    protected GameTxStatus getGameStatus(double pending)
	    {
	        // Determine the game status.
	        if (pending == 0.0)
	        {
	            // Completed game.
		        return GameTxStatus.COMPLETED;
	        }
	        else
	        {
	            // In-progress game.
		        return GameTxStatus.IN_PROGRESS;    
	        }
	    }

	    /**
	     * Reads "ringotxn" from the same signed/digested path as getEventNumber, so it expects the
	     * same kind of node.
	     */
	    protected String getRingoTxnId(IDataNode outcome) throws GameException {
	      try {
	      	return outcome.getChild("signed").getChild("digested").getString("ringotxn");
	      } catch ( DataException ex ) { throw new CorruptDataGameException( ex ); }
	    }
	    
	    /**
	     * Reads "rngbits" from the signed/digested path and returns it as a string, unparsed.
	     */
	    protected String getRngBits(IDataNode outcome) throws GameException {
	      try {
	      	return outcome.getChild("signed").getChild("digested").getString("rngbits");
	      } catch ( DataException ex ) { throw new CorruptDataGameException( ex ); }
	    }
	    
	    /** Returns the save mode: insert for a new transaction, update otherwise. */
	    protected GameTxMode getSaveMode(long txnId)
	    {
	        // Only a transaction id of exactly 0 means insert. Any other value, negative ones
	        // included, is treated as an existing row to update.
	        return (txnId == 0) ? GameTxMode.INSERT : GameTxMode.UPDATE;
	    }
	    
	    /** Returns the queue flag. */
	    protected boolean getQueueFlag(IWagerInfo wager)
	    {
	        // Queues when delta + vig + payout is positive, or when nothing is pending. Example:
	        // delta -1, vig 0, payout 0, pending 2 gives false. Changing pending to 0 gives true,
	        // and so does vig 0.5 with pending 3.
	        return (wager.getDelta() + wager.getVig() + wager.getPayout() > 0.0d || wager.getPending() == 0) ? true : false;
	    }
}
