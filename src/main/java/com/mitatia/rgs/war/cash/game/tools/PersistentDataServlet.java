/*
 * Serves a tool page for viewing and editing a player's stored persistent game data, in two
 * requests. A request without persistentData either renders the current data for the game resolved
 * from skinCode and softwareId, or forwards to an entry page when no lookup keys are given. The
 * render path stores the three lookup keys in the HTTP session. A later request carrying
 * persistentData reads those keys back, swaps the stored Ladder element for the submitted one,
 * recomputes the Input digest and signature, flattens the XML and saves it through the DAO, then
 * forwards to a success page. Failures become an HTML error page.
 */
package com.mitatia.rgs.war.cash.game.tools;

import com.talrolin.gle.util.SignatureUtil;
import com.talrolin.gle.util.StringUtil;
import com.talrolin.rgs.gle.data.GameDataManagerHelper;
import com.talrolin.rgs.gle.impt.proxy.IMPTProxyGameSessionIdHolder;
import com.talrolin.rgs.gle.request.processor.IResultConstants;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionUtils;
import com.mitatia.rgs.common.util.HttpConstants;
import com.mitatia.rgs.common.util.processor.ClientProcessor;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameDAO;
import com.mitatia.rgs.util.manager.bean.dao.UserInfoDAO;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.PresentationTypeValue;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.xpath.XPathExpressionException;

import org.apache.cxf.common.util.StringUtils;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * HTTP servlet that shows and updates a player's persistent data.
 */
public class PersistentDataServlet extends HttpServlet implements HttpConstants, IResultConstants {

	protected static final String kSkinCode = "skinCode";
	
	protected static final String kUniqueId = "uniqueId";
	
	protected static final String kSoftwareId = "softwareId";
	
	protected static final String kPersistentData = "persistentData";
	
	/**
	 * XPath of the element replaced on update; both the stored document and the submitted XML must
	 * contain it, since the node found here is dereferenced without a null check.
	 */
	protected static final String LADDER_PATH = "//Data/Input/PersistentData/LadderOutcome/Ladder";

	/**
	 * Handle HTTP GET requests.
	 */
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		
		String skinCode = request.getParameter(kSkinCode);
		String uniqueId = request.getParameter(kUniqueId);
		String softwareId = request.getParameter(kSoftwareId);
        String persistentData = request.getParameter(kPersistentData);
        // Absence of persistentData selects the read path; its presence selects the write path,
        // which relies on the session attributes left by an earlier read.
        if(StringUtils.isEmpty(persistentData)){
        	// With a lookup key present the stored data is rendered; with none, the request is
        	// forwarded to the entry form.
        	if(!StringUtils.isEmpty(skinCode) || !StringUtils.isEmpty(uniqueId) || !StringUtils.isEmpty(uniqueId)){
        		try {
					GameValue game = getGame(skinCode, softwareId);
					Node persistData = GameDataManagerHelper.getPersistentData(skinCode, uniqueId, game.mGameId);
					if (persistData == null) {
						throw new GameException("The persistent data is null.");
					}
					// The renderer receives only the Data subtree of the stored document.
					Node data = JXPathUtil.getNode(persistData, "//Data");
					// The keys are kept in the session because the follow-up update request
					// carries only persistentData and must address the same player and game.
					request.getSession().setAttribute(kSkinCode, skinCode);
					request.getSession().setAttribute(kUniqueId, uniqueId);
					request.getSession().setAttribute(kSoftwareId, softwareId);
					PrintWriter output = response.getWriter();
					ClientProcessor.processPersistentData(data, game.mGameId, output);
					output.flush();
					output.close();
				} catch (GameException e) {
					sendException(response, e);
				} catch (XPathExpressionException e) {
					sendException(response, e);
				}
        	}else{
        		request.getRequestDispatcher("/game/persistentData.jsp").forward(request, response);
        	}
        }else{
        	try{
        		// On the write path the keys come only from the session, not from request
        		// parameters.
        		skinCode = (String) request.getSession().getAttribute(kSkinCode);
        		uniqueId = (String) request.getSession().getAttribute(kUniqueId);
        		softwareId = (String) request.getSession().getAttribute(kSoftwareId);

        		// A random id from 0 to 9999999 is held in the thread-local session-id holder
        		// while the data is loaded and saved.
        		IMPTProxyGameSessionIdHolder.GAME_SESSION_ID_THREAD_LOCAL.set(Integer.toString((int) (Math.random() * 10000000)));
        		GameValue game = getGame(skinCode, softwareId);
        		Node persistentDataNode = GameDataManagerHelper.getPersistentData(skinCode, uniqueId, game.mGameId);
        		// Order matters: the Ladder is replaced before the digest is computed, so the
        		// digest and signature cover the new Input content.
        		generateNewPersistentDataNode(persistentData, persistentDataNode);
        		digestPersistentDataInputNode(persistentDataNode);
    			// The document is saved as a single-line string.
    			updatePersistentDataForTool(formatXMLString(persistentDataNode), skinCode, uniqueId, game.mGameId);
    			IMPTProxyGameSessionIdHolder.GAME_SESSION_ID_THREAD_LOCAL.remove();
    			request.removeAttribute(kPersistentData);
    			// Clearing the session keys ends the edit; another update then needs a fresh read
    			// to set them again.
    			request.getSession().removeAttribute(kSkinCode);
    			request.getSession().removeAttribute(kUniqueId);
    			request.getSession().removeAttribute(kSoftwareId);
    			redirect(request, response);
    			request.removeAttribute(kPersistentData);
        	}catch(GameException e){
        		sendException(response, e);
        	}
        }
	}

	/**
	 * Handle HTTP POST requests. We simply fall through to doGet.
	 */
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		doGet(request, response);
	}
	
	/**
	 * Logs the error, then writes a minimal HTML page with the nested exception chain inside a pre
	 * block; the writer is closed, so nothing more can be written to this response.
	 */
	private void sendException(HttpServletResponse response, Throwable e) throws IOException {
		LogFacade.logError(PersistentDataServlet.class, "Game error while getting persistent data", e);
		
		response.setContentType("text/html");
		PrintWriter output = response.getWriter();
		
		output.print("<html><head><title>Getting Persistent Data Error</title></head>\n" +
				"<body>\n<h1>An error occurred.</h1>\n<pre>");
		ExceptionUtils.printNestedExceptions(e, output);
		output.print("<pre>\n</body></html>\n");

		output.flush();
		output.close();
	}
	
	/**
	 * Finds the stored Ladder and its parent, parses the submitted XML, appends its Ladder to that
	 * parent and only then removes the old one. The new Ladder therefore ends up as the parent's
	 * last child rather than at the old position. Parser, XPath and I/O exceptions are wrapped in
	 * GameException.
	 */
	private void generateNewPersistentDataNode(String data, Node node) throws GameException {
		try{
			Node oldLadderNode = JXPathUtil.getNode(node, LADDER_PATH);
			Node parentNode = oldLadderNode.getParentNode();
			Node newDataNode = XMLUtil.parse(data);
			Node newLadderNode = JXPathUtil.getNode(newDataNode, LADDER_PATH);
			XMLUtil.append(XMLUtil.getElement(parentNode), XMLUtil.getElement(newLadderNode));
			parentNode.removeChild(oldLadderNode);
		}catch (XPathExpressionException e) {
			throw new GameException(e);
		} catch (ParserConfigurationException e) {
			throw new GameException(e);
		} catch (SAXException e) {
			throw new GameException(e);
		} catch (IOException e) {
			throw new GameException(e);
		}
	}

	/**
	 * Digests the Data/Input subtree, writes the digest into the first Digest element, signs the
	 * digest string and writes the signature into the first Signature element. Both elements must
	 * already exist in the document.
	 */
	private void digestPersistentDataInputNode(Node persistentDataNode) throws GameException {
		try {
			Node input = JXPathUtil.getNode(persistentDataNode, "//Data/Input");
			String digest = StringUtil.digest(input);
			Node digestNode = JXPathUtil.getNode(persistentDataNode, "//Digest");
			digestNode.setTextContent(digest);
			String signature = SignatureUtil.sign(digest);
			Node signatureNode = JXPathUtil.getNode(persistentDataNode, "//Signature");
			signatureNode.setTextContent(signature);
		} catch (XPathExpressionException e) {
			throw new GameException(e);
		} catch (IOException e) {
			throw new GameException(e);
		} catch (NoSuchAlgorithmException e) {
			throw new GameException(e);
		} catch (TransformerException e) {
			throw new GameException(e);
		}
	}
	/**
	 * Gets the pay model id from softwareId and looks the game up by skin and pay model. If that
	 * finds nothing, it falls back to the skin's first channel and the first presentation type for
	 * that channel and pay model, using empty strings when either list is empty.
	 */
	private GameValue getGame(String skinCode, String softwareId) throws GameException{
		GameValue game = null;
		try {
			int paymodelId = DataManager.getInstance().getPaymodelId(
					softwareId);
			game = DataManager.getInstance().getGame(skinCode, paymodelId);
			if (game == null || game.mGameId <= 0) {
				List<ChannelEnum> channels = DataManager.getInstance()
						.getChannelCodes(skinCode);
				String channelCode = "";
				if (channels != null && channels.size() != 0) {
					channelCode = channels.get(0).toString();
				}
				Collection<PresentationTypeValue> presentations = DataManager
						.getInstance().getPresentationTypes(skinCode,
								channelCode, String.valueOf(paymodelId));
				String presCode = "";
				if (presentations != null && presentations.size() != 0) {
					presCode = presentations.iterator().next().mCode
							.toString();
				}
				game = DataManager.getInstance().getGamebyPaymodelId(
						skinCode, channelCode, presCode, paymodelId);
			}
			// Covers the fallback result too: a missing game or an id of zero or less is reported
			// as a configuration error.
			if (game == null || game.mGameId <= 0) {
				throw new GameException("Cann't get the specified game, please check the game configuration.");
			}
		} catch (GameException e) {
			throw e;
		}
		return game;
	}

	/**
	 * Pretty-prints the node, then removes every run of newline, tab and carriage-return
	 * characters. For example, "<Data>\n\t<Input/>\n</Data>" becomes "<Data><Input/></Data>". Such
	 * characters inside text values are removed as well.
	 */
	private String formatXMLString(Node node) throws IOException{
		StringWriter writer = new StringWriter();
		XMLUtil.format(node, writer);
		String xmlString = writer.toString();
		return xmlString.replaceAll("[\\n\\t\\r]+", "");
	}

	/**
	 * Maps uniqueId and skinCode to a player id, then stores the string for that player and game;
	 * DAO failures are wrapped in GameException.
	 */
	private void updatePersistentDataForTool(String persistentData, String skinCode, String uniqueId, int gameId) 
			throws GameException {
		try {
			UserInfoDAO dao = new UserInfoDAO();
			Long playerId = dao.getPlayerId(uniqueId, skinCode);
			GameDAO gameDao = new GameDAO();
			gameDao.updatePersistentDataForTool(persistentData, playerId, gameId);
		} catch (DaoException e) {
			throw new GameException(e);
		}
	}
	
	/**
	 * Forward failures are wrapped in GameException so doGet reports them through sendException.
	 */
	private void redirect(HttpServletRequest request, HttpServletResponse response) throws GameException {
		try {
			request.getRequestDispatcher("/game/success.jsp").forward(request, response);
		} catch (ServletException e) {
			throw new GameException(e);
		} catch (IOException e) {
			throw new GameException(e);
		}	
	}
}
