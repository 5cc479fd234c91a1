/*
 * Static helpers for game handling: deciding whether a stored game node is finished, building
 * stacks of game loaders, handing out one shared reference generator, and merging jackpot payouts
 * into a signed outcome. The reference generator is created once when the class loads. If that
 * fails, the error is kept and rethrown by getReferenceGenerator, and therefore also by the loader
 * factories that call it. mergeJPSOutcome edits a copy of the Outcome element and signs that copy
 * only after every jackpot edit is done.
 */
package com.mitatia.rgs.common.game;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.tools.outcome.OutcomeSigner;
import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.proxyloader.ClassLoaderFactory;
import com.talrolin.rgs.gle.util.exception.SystemGLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.security.KeyStoreUtil;
import com.mitatia.framework.util.IReferenceGenerator;
import com.mitatia.framework.util.ReferenceGenerator;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.common.game.loader.CachingGameLoader;
import com.mitatia.rgs.common.game.loader.EventGameLoader;
import com.mitatia.rgs.common.game.loader.IGameLoader;
import com.mitatia.rgs.common.game.loader.PersistentDataLoader;
import com.mitatia.rgs.common.game.loader.SignedModelGameLoader;
import com.mitatia.rgs.common.game.loader.UnverifiedSignedModelGameLoader;
import com.mitatia.rgs.common.game.loader.XMLGameLoader;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameConstants;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class GameUtils implements GameConstants
{
    /**
     * Set only if creation succeeded; when creation fails this stays null and the error below is
     * kept instead.
     */
    private static IReferenceGenerator gIReferenceGenerator = null;
    private static GeneralSecurityException gIReferenceGeneratorError = null;
    /**
     * Catching here keeps class loading from failing, so helpers that never need the generator
     * stay usable even when it could not be made.
     */
    static
    {
        try
        {
            gIReferenceGenerator = ReferenceGenerator.getReferenceGenerator();
        }
        catch (GeneralSecurityException e)
        {
            gIReferenceGeneratorError = e;
        }
    }

    private GameUtils()
    {

    }
    
    /**
     * A node with a wagers child is complete only when every wager has a zero pending value, so an
     * empty wagers child counts as complete. Without wagers the end flag decides. Data read errors
     * become CorruptDataGameException.
     */
    public static boolean isComplete(IDataNode gameNode) throws GameException 
    { 
        boolean isComplete = true;
        try
        {
            IDataNode wagerNode;
            IDataNode wagersNode = gameNode.getChild("wagers");
            if (wagersNode != null)
            {
                Iterator wagerIter = wagersNode.getChildren().values().iterator();
                while (wagerIter.hasNext())
                {
                    wagerNode = (IDataNode)wagerIter.next();
                    // Any non-zero pending amount, e.g. 0.5, marks the game unfinished and stops
                    // the scan.
                    if (wagerNode.getDouble("pending") != 0)
                    {
                        isComplete = false;
                        break;
                    }
                }
            }
            else
            {
                // A missing end value defaults to 1 and counts as complete; only an explicit 0
                // marks it unfinished.
                isComplete = (gameNode.getInt("end", 1) != 0);
            }
        }
        catch (DataException e)
        {
            throw new CorruptDataGameException(e);
        }
        return isComplete;
    }
    
    /**
     * Wraps loaders from the inside out: base XML loader, signature check, events, persistent
     * data, then caching as the outer layer that callers hit first. gameSource and
     * outcomeEncryption are used only when no base loader is given.
     */
    public static IGameLoader newLoaderChain(IGameLoader xmlGameLoader, IGameSource gameSource, IReferenceGenerator gen, KeyStoreUtil modelEncryption, KeyStoreUtil outcomeEncryption) throws GeneralSecurityException
    {
        IGameLoader loader;
        if (xmlGameLoader == null)
        {
        	loader = new XMLGameLoader(gameSource, outcomeEncryption);
        }
        else
        {
        	loader = xmlGameLoader;
        }
        
        // With model keys, models are checked by SignedModelGameLoader; without them,
        // UnverifiedSignedModelGameLoader is used instead.
        if (modelEncryption != null)
        {
        	loader = new SignedModelGameLoader(loader, modelEncryption);
        }
        else
        {
        	loader = new UnverifiedSignedModelGameLoader(loader);
        }
        
        loader = new EventGameLoader(loader, gen);
        loader = new PersistentDataLoader(loader);
        return new CachingGameLoader(loader);
    }
    
    public static IGameLoader newLoaderChain(IGameSource gameSource, IReferenceGenerator gen, KeyStoreUtil modelEncryption, KeyStoreUtil outcomeEncryption) throws GeneralSecurityException
    {
    	return newLoaderChain(null, gameSource, gen, modelEncryption, outcomeEncryption);
    }
    
    /**
     * Uses the shared generator, so a failed startup creation surfaces here as the stored
     * GeneralSecurityException.
     */
    public static IGameLoader newLoaderChain(IGameSource gameSource, KeyStoreUtil modelEncryption, KeyStoreUtil outcomeEncryption) throws GeneralSecurityException
    {
    	return newLoaderChain(gameSource, getReferenceGenerator(), modelEncryption, outcomeEncryption);
    }
    
    /**
     * Only caching over XML loading; no signature, event or persistent-data layers are added.
     */
    public static IGameLoader newCachedXMLLoader(IGameSource gameSource, KeyStoreUtil outcomeEncryption)
    {
    	IGameLoader loader = new XMLGameLoader(gameSource, outcomeEncryption);
    	return new CachingGameLoader(loader);
    }
    
    public static IGameLoader newFileLoader(String fileName, KeyStoreUtil modelEncryption, KeyStoreUtil outcomeEncryption) throws GeneralSecurityException
    {
        return newLoaderChain(new SingleFileGameSource(fileName),getReferenceGenerator(),  modelEncryption, outcomeEncryption);
    }

    
    /**
     * Rethrows the same exception object captured at class load on every call.
     */
    public static IReferenceGenerator getReferenceGenerator() throws GeneralSecurityException
    {
        if (gIReferenceGeneratorError != null)
        {
            throw gIReferenceGeneratorError;
        }
        return gIReferenceGenerator;
    }
    
    /**
     * Returns the caller's outcome untouched, neither copied nor re-signed, when there is no
     * jackpot response or it holds no payouts. Otherwise returns a new signed copy with jackpot
     * data filled in.
     */
    public static Node mergeJPSOutcome(Node outcome, Node jpsOutcome, final double denomAmout, JackpotTypeEnum jackpotType, IGameParams gameParams) throws XPathExpressionException
	{
		if (jpsOutcome == null)
		{
			return outcome;
		}

		// MustHitBy responses keep payouts under mhbResponse; any other type, including null,
		// reads payoutResponse.
		List<Node> payouts = JXPathUtil.getNodeList(jpsOutcome,
				jackpotType != JackpotTypeEnum.MustHitBy ? "//payoutResponse/payout" : "//mhbResponse/payout");

		if (payouts == null || payouts.size() == 0)
		{
			return outcome; //No Payout
		}
		
		Node result;
		try
		{
			// Working on a copy leaves the caller's outcome node unchanged if merging or signing
			// throws.
			result = XMLUtil.copy((Element) JXPathUtil.getNode(outcome, "//Outcome"));
		}
		catch (ParserConfigurationException e)
		{
			throw new SystemGLERtException(e);
		}
	
		final BigDecimal denom = BigDecimal.valueOf(denomAmout);
		final BigDecimal payout = new BigDecimal(JXPathUtil.getString(result, "//OutcomeDetail/Payout/text()")).setScale(2, RoundingMode.HALF_UP);
		
		Node n;
		String jackpotId;
		String level;
		BigDecimal amount;
		
		for (int i = 0; i < payouts.size(); i++)
		{
			n = payouts.get(i);
	
			// For MustHitBy, each payout node is handed to JackpotUtil to add under the copy's
			// JackpotOutcome.
			if (JackpotTypeEnum.MustHitBy == jackpotType)
			{
				JackpotUtil.createJackpotInJackpotOutcome(
						JXPathUtil.getNode(result, "//ResultData/JackpotOutcome"), n);
			}
			else
			{
				jackpotId = JXPathUtil.getString(n, "jackpotId/text()");
				// Rounded half up to a whole number, e.g. 1234.50 becomes 1235 and 1234.49 becomes
				// 1234, and written as plain digits.
				amount = new BigDecimal(JXPathUtil.getString(n, "amount/text()")).setScale(0, RoundingMode.HALF_UP);
				level = JXPathUtil.getString(n, "level/text()");
			
				// Only a Jackpot element that already has a matching level is updated; a payout
				// whose level has no match is skipped.
				Node jackpotNode = JXPathUtil.getNode(result, "//ResultData/JackpotOutcome/Jackpot[@level='"+ level + "']");
				
				if (jackpotNode != null)
				{
					Element jackpotElement = XMLUtil.getElement(jackpotNode);
					jackpotElement.setAttribute("id", jackpotId);
					jackpotElement.setAttribute("value", amount.toPlainString());
				}
			}		
		}
		
		try {
			// Signing comes last so that every id and value change above is covered by the
			// signature. Any failure, including the configuration Error, is wrapped in
			// SystemGLERtException.
			result = OutcomeSigner.sign(result, ClassLoaderFactory.INSTANCE.getClassLoader(gameParams));
		} catch (JAXBException e) {
			throw new SystemGLERtException(e);
		} catch (ParserConfigurationException e) {
			throw new SystemGLERtException(e);
		} catch (TransformerFactoryConfigurationError e) {
			throw new SystemGLERtException(e);
		} catch (TransformerException e) {
			throw new SystemGLERtException(e);
		} catch (SAXException e) {
			throw new SystemGLERtException(e);
		} catch (IOException e) {
			throw new SystemGLERtException(e);
		} catch (Exception e) {
			throw new SystemGLERtException(e);
		}

		return result;
	}
}
