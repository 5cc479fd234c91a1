/*
 * Works out partial payout amounts from game outcome XML and voids or cancels XT transactions
 * through XTReconcileHandler. getPartialPayoutValue takes the game, namespace and player
 * parameters from the RGSContext and builds a game spec from them. It then runs the outcome
 * through the shared transform chain as a PARTIAL_PAYOUT transform and parses the text that chain
 * writes as a BigDecimal. The chain is built once when the class loads, from the "game" config
 * section. The void and cancel methods return only when the reconcile status is SUCCESS and throw
 * RGSManagerException otherwise.
 */
package com.talrolin.rgs.gle.request.processor.handler.partialpayout;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.app.manager.bean.xt.XTReconcileHandler;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.game.spec.GameSpecFactory;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.XTTxnInfo;
import com.mitatia.rgs.util.transform.ITransform;
import com.mitatia.rgs.util.transform.TransformTypeEnum;
import com.mitatia.rgs.util.transform.TransformUtil;

import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;

import org.w3c.dom.Node;

public class XTPartialPayoutTransferHandler {

	/**
	 * Built once in the static initializer and shared by all instances and threads.
	 */
	protected final static ITransform  gTransform;
	protected final static String kGameSection = "game";
	
	static {
		try {
            IDataNode config = Config.getSectionNode(kGameSection);
			gTransform = TransformUtil.createTransformSrcChain(config, DataManager.getInstance());
		} catch (Exception e) {		
			// Wrapping the failure in an Error makes class initialisation fail, so later uses of
			// the class throw NoClassDefFoundError.
			throw new InternalError(e.toString());
		}
	}
	
	
	public BigDecimal getPartialPayoutValue(Node outcome, RGSContext context) throws Exception {
		// The context must already hold these three parameter objects under exactly these keys.
		GameParams gameParams = (GameParams) context.getObject("GameParams");
		NSParams nsParams = (NSParams) context.getObject("NSParams");
		PlayerParams playerParams = (PlayerParams) context.getObject("PlayerParams");

		IGameSpec gameSpec = null;
		// The spec can be null, and it is passed to the transform as it is.
		gameSpec = getGameSpec(gameParams, nsParams, playerParams);

		StringWriter writer = new StringWriter();
		// The outcome node is serialised to XML text because the transform reads from a Reader and
		// writes its result to the writer.
		Reader outcomeReader = new StringReader(XMLUtil.toString(outcome));		
		TransformUtil.transform(gTransform, TransformTypeEnum.PARTIAL_PAYOUT, gameSpec, outcomeReader, writer);
		
		// The transform output must be a plain decimal string, e.g. "12.50" becomes 12.50.
		// Surrounding whitespace or non-numeric text makes BigDecimal throw NumberFormatException.
		return getPayoutValue(writer);

	}


	
	/**
	 * Builds a key such as "SK/200-1001-001/1/0.5/HTML/<channel>/<presentation>": the denomination by its id (the
	 * spec reads a currency code there as a denomination whose amount is the minimum bet). The minimum bet is
	 * written as a double, so a bet of 1 appears as "1.0". Returns null when the factory throws
	 * GameException.
	 */
	public IGameSpec getGameSpec(GameParams gameParams, NSParams nsParams, PlayerParams playerParams) throws NumberedException {
        StringBuffer gameStr = new StringBuffer();
        gameStr.append(nsParams.getSkinCode());
        gameStr.append("/");
        gameStr.append(gameParams.getSoftwareId());
        gameStr.append("/");
        gameStr.append(gameParams.getDenomId());
        gameStr.append("/");
        gameStr.append(gameParams.getMinimumBet().doubleValue());
        gameStr.append("/HTML");
        gameStr.append("/");
        gameStr.append(ChannelEnum.getString(playerParams.getChannel()));
        gameStr.append("/");
        gameStr.append(PresentationTypeEnum.getString(gameParams.getPresentationType()));
        IGameSpec gameSpec;
		try {
			gameSpec = GameSpecFactory.getInstance().getPPGameSpec(gameStr.toString());
		} catch (GameException e) {
			gameSpec = null;
		}
		return gameSpec;
	}
	
	
	
	
	private BigDecimal getPayoutValue(Writer out) {
		
		// Parsing happens before logging, so output that does not parse throws before the trace
		// line is written.
		BigDecimal bd = new BigDecimal(out.toString());
		LogFacade.logTrace(getClass(), "Payout value is ."+out.toString(), new Object[0]);
		return bd;
	}
	

	
   public void cancelXTTransaction(GameInfo gameInfo,String reason, int adminId,
			String adminName) throws RGSManagerException {
	   
	Long transactionId = gameInfo.getTxnId();
	XTReconcileHandler xtReconcileHandler = new XTReconcileHandler();
	XTTxnInfo cancelInfo = xtReconcileHandler.cancelXTGIPTxn(transactionId, false, reason, adminId, adminName);
    // Returns only when the status is non-null and equals SUCCESS; a null or any other status
    // throws.
    if(cancelInfo.getStatus() != null && 
   		 (cancelInfo.getStatus() == null || 
	   		cancelInfo.getStatus().equals(RGSResponseStatus.SUCCESS)  ) ){		   
		   return;
    	}
    else {
    	throw new RGSManagerException("Automatic void and refund failure.");
    }
}


	
   public void voidXTTransaction(GameInfo gameInfo,String reason, int adminId,
			String adminName) throws RGSManagerException {
	   
		Long transactionId = gameInfo.getTxnId();
		XTReconcileHandler xtReconcileHandler = new XTReconcileHandler();
		XTTxnInfo voidInfo = xtReconcileHandler.opVoidXTGIPTxn(transactionId, reason, adminId, adminName);
		
        // As in cancelXTTransaction, only a SUCCESS status returns; a null or any other status
        // ends in the exception below.
        if(voidInfo.getStatus() != null && 
        		(voidInfo.getStatus() == null || voidInfo.getStatus().equals(RGSResponseStatus.SUCCESS)  ) ){		   
   		   return;
       	}
        else {
        	throw new RGSManagerException("Automatic void  failure.");
        }
	
}
	
}
