/*
 * Handles the skb_play method as a PlayServlet variant that can answer lottery games with the raw
 * ODE response. For a lottery game whose lotteryBuyType is not STANDARD, resetRequestParameter
 * sets a request flag. It also copies the fields of a JSON string, taken from a JSONInput element
 * in the XML body, into the request parameters. buildJSONResponse checks that flag and, if an ODE
 * response node is present, writes JSON directly instead of using the superclass response.
 * buildContent converts the superclass body content from JSON to XML.
 */
package com.talrolin.rgs.gle.war.game;

import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;
import com.talrolin.rgs.util.jsonTranslation.JsonTranslator;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;
import com.mitatia.rgs.app.util.LotteryTransactionUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.attributes.LotteryBuyType;
import com.mitatia.rgs.util.gson.JsonUtil;
import com.mitatia.rgs.util.value.GameValue;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class SkbPlayServlet extends PlayServlet {

	private static final long serialVersionUID = 1L;

	private static final String JSON_INPUT_KEY = "JSONInput";

	@Override
	protected ServletMethodEnum getMethod() {
		return ServletMethodEnum.skb_play;
	}

	@Override
	protected void resetRequestParameter(final HttpServletRequest request, final Map<String, String[]> parameters, final Map<String, Object> attributes,
			final String requestBodyContent) throws GameException {
		// The softwareid, skincode, channel and presenttype parameters are expected to be present,
		// because a missing key makes get return null before the [0] index.
		int paymodelId = DataManager.getInstance().getPaymodelId(parameters.get("softwareid")[0]);
		String skinCode = parameters.get("skincode")[0];
		String channel = parameters.get("channel")[0];
		String presentationType = parameters.get("presenttype")[0];
		GameValue gameValue = DataManager.getInstance().getGamebyPaymodelId(skinCode, channel, presentationType, paymodelId);
		// Non-lottery games leave both parameters and attributes untouched, so their response
		// follows the superclass path.
		if (!GameTypeUtil.isLotteryGame(gameValue)) {
			return;
		}

		// Only the first lotteryBuyType value is checked, ignoring case: "standard" returns here,
		// while a missing or any other value goes on to set the flag.
		String[] lotteryBuyTypes = parameters.get("lotteryBuyType");
		if (lotteryBuyTypes != null && lotteryBuyTypes.length > 0) {
			if (LotteryBuyType.STANDARD.name().equalsIgnoreCase(lotteryBuyTypes[0])) {
				return;
			}
		}

		// The flag goes into both the request and the attributes map, and buildJSONResponse reads
		// the request copy.
		request.setAttribute("kLotteryNeexExtractODEResponse", Boolean.TRUE);
		attributes.put("kLotteryNeexExtractODEResponse", Boolean.TRUE);

		try {

			Document doc = XMLUtil.parse(requestBodyContent);
			// The "//JSONInput" path finds the element at any depth. If it is absent or its text
			// is blank, the parameters stay as they are, but the flag set above remains.
			Node jsonInputNode = JXPathUtil.getNode(doc, "//" + JSON_INPUT_KEY);

			if (jsonInputNode == null) {
				return;
			}

			String jsonInputString = jsonInputNode.getTextContent();

			if (StringUtils.isBlank(jsonInputString)) {
				return;
			}

			// Each JSON field is stored as a one-element array holding its value's toString form.
			Map<String, Object> convertedJsonBodyParameters = JsonUtil.jsonObj2Map(JsonUtil.string2JsonObj(jsonInputString));

			for (Map.Entry<String, Object> jsonBodyParameterEntry : convertedJsonBodyParameters.entrySet()) {
				// Parameters already on the request win: if the query has skincode=A and the JSON
				// has skincode B, A is kept.
				if (parameters.containsKey(jsonBodyParameterEntry.getKey())) {
					continue;
				}
				parameters.put(jsonBodyParameterEntry.getKey(), new String[] { jsonBodyParameterEntry.getValue().toString() });
			}

		}

		catch (ParserConfigurationException | SAXException | IOException | XPathExpressionException e) {
			throw new CorruptDataGameException("Extract JSONInput error", e);
		}
	}

	@Override
	protected void buildJSONResponse(final HttpServletRequest req, final HttpServletResponse resp, final Node node,
			final String jsonResult) throws IOException, TransformerFactoryConfigurationError, TransformerException {
		Monitor mon = MonitorFactory.start(this.getClass().getName() + "(Build Response)");
		// Without the flag, the response is built exactly as the superclass builds it.
		boolean extractODEResponse = Boolean.TRUE.equals(req.getAttribute("kLotteryNeexExtractODEResponse"));

		if (!extractODEResponse) {
			super.buildJSONResponse(req, resp, node, jsonResult);
			return;
		}

		Node odeResponse = null;

		try {
			// An XPath failure or a missing ODE node falls back to the superclass response instead
			// of failing the request.
			odeResponse = LotteryTransactionUtil.getODEResponseNode(node);
		} catch (XPathExpressionException e) {
			super.buildJSONResponse(req, resp, node, jsonResult);
			return;
		}

		if (odeResponse == null) {
			super.buildJSONResponse(req, resp, node, jsonResult);
			return;
		}

		try {
			String content = jsonResult;

			// A non-empty jsonResult takes precedence, and the ODE node's text is written only
			// when jsonResult is null or empty.
			if (StringUtils.isEmpty(content)) {
				content = odeResponse.getTextContent();
			}

			resp.setContentType("application/json");
			resp.setCharacterEncoding("UTF-8");
			Writer out = resp.getWriter();
			out.write(content);
			out.flush();
		} finally {
			mon.stop();
		}
	}

	@Override
	protected String buildContent(final HttpServletRequest req) throws IOException {
		// The body from the superclass is turned from JSON into XML before the caller receives it.
		String content = super.buildContent(req);
		content = JsonTranslator.jsonToXml(content);
		return content;
	}
}
