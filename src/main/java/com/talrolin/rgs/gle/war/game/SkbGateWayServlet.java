/*
 * Launches a game for an HTTP POST. dispatch merges POST and query parameters, resolves channel,
 * presentation and technology, and looks up the game. Legacy-integrated games are answered there,
 * either by forwarding Flash launches to /tc/game or by relaying the IPL response body and cookie;
 * other games yield a gateway version. doPost then runs the base processing, lets the client
 * config override that version, checks that the version stays under skb/gateway, and forwards to
 * that version's index.jsp with page data set as request attributes. Failures before that forward
 * fill error attributes through processErrorCase and go to the exception JSP.
 */
package com.talrolin.rgs.gle.war.game;

import com.talrolin.rgs.gle.request.processor.common.ExceptionProcessor;
import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;
import com.talrolin.rgs.gle.request.processor.handler.CustomJSConfig;
import com.talrolin.rgs.gle.request.processor.handler.CustomJSHandler;
import com.talrolin.rgs.gle.request.processor.skb.model.ClientConfig;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.ipl.IplClient;
import com.talrolin.rgs.util.jsonTranslation.JsonTranslator;
import com.talrolin.rgs.util.shmclient.SHMConnectivityStatus;
import com.talrolin.rgs.util.shmclient.SHMMonitorType;
import com.talrolin.rgs.util.shmclient.SHMTask;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedPresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyIntegrationType;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.TechnologyTypeValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Scanner;
import java.util.StringTokenizer;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Node;

/**
 * Skb Gateway servlet.
 */
public class SkbGateWayServlet extends AbstractProcessorServlet {

	/**
	 * Error page used by both failure branches of doPost.
	 */
	private static final String EXCEPTION_PATH = "/skb/gateway/exception.jsp";

	@Override
	protected ServletMethodEnum getMethod() {
		return ServletMethodEnum.skb_gateway;
	}

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		String gameName = "";
		ClientConfig clientConfig = null;
		RequestDispatcher disp = null;
		String skbGatewayVersion = null;
		// The error dispatcher is fetched before the try so that the exception-node branch and the
		// catch block can both forward to it.
		RequestDispatcher dispe = req.getRequestDispatcher(EXCEPTION_PATH);
		try {
			skbGatewayVersion = dispatch(req, resp);
			// A null or empty version means dispatch has already produced the response, by a
			// forward or by writing the IPL body, so nothing more may be written here.
			if (StringUtils.isNullOrEmpty(skbGatewayVersion)) {
				return;
			}

			Node node = process(req);

			// An exception node from processing is rendered from that node directly;
			// processErrorCase gets no exception in this case.
			if (ExceptionProcessor.isExceptionNode(node)) {
				processErrorCase(req, node, null);
				dispe.forward(req, resp);
				return;
			}

			clientConfig = (ClientConfig) req.getAttribute("clientConfigObj");
			if (clientConfig != null) {
				gameName = (String) clientConfig.getGameConfigValue("game", String.class);
				// A non-empty platform version in the client config replaces the game's stored
				// version. For example, stored "1.0" and config "2.0" give "2.0"; an empty config
				// value keeps "1.0".
				String skbGatewayVersionFromRequest = clientConfig.getKernelConfig().getPlatformVersion();
				if (!StringUtils.isNullOrEmpty(skbGatewayVersionFromRequest)) {
					skbGatewayVersion = skbGatewayVersionFromRequest;
				}
			}

			// Throwing inside the try sends a version that escapes or equals the gateway folder to
			// the exception page instead of building a dispatcher path from it.
			if (!isInsideGatewayFolder(skbGatewayVersion)) {
				throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009,
						"Invalid skb gateway version: " + skbGatewayVersion);
			}

			// For version "2.0" this gives "/skb/gateway/2.0/index.jsp".
			String gatewayIndexPath = new StringBuilder("/skb/gateway/").append(skbGatewayVersion).append("/index.jsp").toString();
			disp = req.getRequestDispatcher(gatewayIndexPath);

		} catch (Exception e) {
			LogFacade.logError(SkbGateWayServlet.class, e.getMessage());
			processErrorCase(req, null, e);
			dispe.forward(req, resp);
			return;
		}

		// Code from here on is outside the try, so an IOException from reading a stylesheet
		// propagates out of doPost rather than reaching the exception page.
		String content = "";
		Map<String, String> params = getParameters(req);
		// The channel is re-read from the request parameters, not taken from the value dispatch
		// resolved. A value matching none of TAB, INT or MOB leaves the inline CSS empty and
		// INJECTAPPLEWEBAPP unset.
		ChannelEnum channel = ChannelEnum.fromString(params.get("channel"));
		if (ChannelEnum.TAB == channel) {
			content = readWholeFile(Paths.get(getServletContext().getRealPath(""), "skb", "gateway", skbGatewayVersion, "/css/style.tab.css").toString());
			req.setAttribute("INJECTAPPLEWEBAPP", "<meta name=\"apple-mobile-web-app-capable\" content=\"yes\">");
		} else if (ChannelEnum.INT == channel) {
			content = readWholeFile(Paths.get(getServletContext().getRealPath(""), "skb", "gateway", skbGatewayVersion, "/css/style.int.css").toString());
			req.setAttribute("INJECTAPPLEWEBAPP", "");
		} else if (ChannelEnum.MOB == channel) {
			content = readWholeFile(Paths.get(getServletContext().getRealPath(""), "skb", "gateway", skbGatewayVersion, "/css/style.mob.css").toString());
			req.setAttribute("INJECTAPPLEWEBAPP", "<meta name=\"apple-mobile-web-app-capable\" content=\"yes\">");
		}
		// An empty result means the gif is missing or not a regular file, and INJECTLOADERIMAGE is
		// then left unset.
		String loaderImage = toBase64String(Paths.get(getServletContext().getRealPath(""), "skb", "gateway", skbGatewayVersion, "loader.gif").toString());
		if (!loaderImage.isEmpty()) {
			req.setAttribute("INJECTLOADERIMAGE", String.format("data:image/gif;base64,%s", loaderImage));
		}

		
		String s = params.get("skincode");
		// The version is appended directly to the baseUrl attribute with no separator added, so
		// any slash must already end that attribute.
		String baseUrl = req.getAttribute("baseUrl") + skbGatewayVersion;

		// clientConfig is null when no clientConfigObj attribute was set, and in that case the
		// null object is what gets converted to JSON.
		req.setAttribute("INJECTCLIENTCONFIG", JsonTranslator.convertObjectToJsonString(clientConfig));
		req.setAttribute("INJECTBASEURL", baseUrl);
		req.setAttribute("INJECTPAGETITLE", String.format("%s", gameName));
		req.setAttribute("INJECTINLINECSS", content);
		req.setAttribute("INJECTGAMEFOLDER", req.getAttribute("gameFolderUrl"));
		
		disp.forward(req, resp);

	}

	/**
	 * @param req req
	 * @param resp resp
	 * @return skbGatewayVersion, if the game should launch with IXF
	 * @throws Exception  err
	 */
	private String dispatch(HttpServletRequest req, HttpServletResponse resp) throws Exception {

		// Resolves the launch and either completes it or returns a gateway version. Returning null
		// means the response has already been handled; thrown BusinessGLERtExceptions reach
		// doPost's catch block.
		LogFacade.logTrace(getClass(), "Game Launch request:" + req.getRequestURL());

		Map<String, String> params = getParameters(req);
		ChannelEnum channel = ChannelEnum.fromString(params.get("channel"));
		PresentationTypeEnum presentType = PresentationTypeEnum.fromString(params.get("presenttype"));
		String technologyString = params.get("technology");
		TechnologyEnum technology = null;
		LocalDateTime SHMStartTime = null;
		LocalDateTime SHMEndTime = null;
		int connectivityOfRGS2IPLStatus = -1;
		//update for old request
		if (StringUtils.isBlank(technologyString)) {
			String presentTypeString = null;
			if (null != presentType) {
				presentTypeString = presentType.name();
			} else {
				presentTypeString = DeprecatedPresentationTypeEnum.getDefaultIfNull(params.get("presenttype")).name();
			}
			String channelString = null;
			if (null != channel) {
				channelString = channel.name();
			} else {
				channelString = DeprecatedChannelEnum.getDefaultIfNull(params.get("channel")).name();
			}
			ChanPresTechOldNewMapper.NewResult newResult = ChanPresTechOldNewMapper.getIntance().toNewResult(DeprecatedChannelEnum.getDefaultIfNull(channelString),DeprecatedPresentationTypeEnum.getDefaultIfNull(presentTypeString));
			channel=newResult.channel;
			presentType = newResult.presentation;
			technology = newResult.technology;
		} else {
			LogFacade.logTrace(SkbGateWayServlet.class, "channel is " + channel);
		}
		// These attributes are what resetRequestParameter later copies back into the parameter
		// map, so the resolved values replace the ones the client sent.
		req.setAttribute("channel", channel.name());
		req.setAttribute("presenttype", presentType.name());
		String skinCode = params.get("skincode");
		// The game is looked up by skin code, resolved channel, presentation type and the paymodel
		// id derived from softwareid; no match ends the launch with code 1011.
		int paymodelId = DataManager.getInstance().getPaymodelId(params.get("softwareid"));
		GameValue game = DataManager.getInstance().getGamebyPaymodelId(skinCode, channel.name(), presentType.name(),
				paymodelId);

		if (game == null) {
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011, "Game not enabled.");
		}

		TechnologyTypeValue gameSupportTechnology = DataManager.getInstance()
				.getTechnologyBySkinChannelGamePresentationType(skinCode, channel, presentType, game.mGameId);
		if (gameSupportTechnology == null) {
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011,
					"No technology is supported by this game[ game id=" + game.mGameId + ", game name = "
							+ game.mGameName + ", skin code = " + skinCode + ", channel = " + channel
							+ ", presentation type = " + presentType + "]");
		}

		// The technology stored for this skin, channel, game and presentation replaces any value
		// the deprecated-request mapping produced.
		technology = gameSupportTechnology.mCode;
		req.setAttribute("technology", technology.name());
		String skbGatewayVersion = game.mSkbGatewayVersion;

		// Legacy integration never returns a version. The method returns null on the Flash
		// forward, the lottery relay and the mobile relay, and it returns null after the finally
		// block runs.
		if (TechnologyIntegrationType.LEGACY == gameSupportTechnology.getIntegrationType()) {
			if (TechnologyEnum.FLSH == technology) {

				// The query string carries every merged parameter with channel set to the resolved
				// name, then isSkbURL=true, then &skb=false.
				String forwardPath = new StringBuilder("/tc/game?").append(createLegacyGameQueryString(params, channel.name())).append("&skb=false")
						.toString();
				LogFacade.logTrace(getClass(), "Game Launch success to send FLASH request to RGS:" + forwardPath);

				// from_skb is removed and forwardUrl_parameters is set so that the forwarded
				// /tc/game request sees this launch as a non-skb one.
				req.removeAttribute("from_skb");
				req.setAttribute("forwardUrl_parameters",
						new StringBuilder("&channel=").append(channel.name()).append("&skb=false&")
								.append("isSkbURL").append("=true").toString());
				req.getRequestDispatcher(forwardPath).forward(req, resp);
				return null;
			}

			try {
				if (GameTypeUtil.isLotteryGame(game)) {
					String jLotteryQueryString = createLegacyGameQueryString(params, channel.name());
					// The check is a plain substring test on the whole query, so "locale"
					// appearing in any key or value stops the language-derived locale from being
					// appended.
					if (!jLotteryQueryString.contains("locale")) {
						String locale = params.get("language").toLowerCase();
						jLotteryQueryString += "&locale=" + locale;
					}
					SHMStartTime = LocalDateTime.now();
					HttpResponse jLotteryResp = IplClient.INSTANCE.sendJlotteryRequest(jLotteryQueryString, req);
					SHMEndTime = LocalDateTime.now();
					// Connectivity is marked 1 only for an HTTP 200; any other status leaves -1
					// for the monitor record written in the finally block.
					if(Objects.equals(jLotteryResp.getStatusLine().getStatusCode(),HttpStatus.SC_OK)){
						connectivityOfRGS2IPLStatus = 1;
					}
					String jLotteryRespBody = EntityUtils.toString(jLotteryResp.getEntity(), Charset.forName("UTF-8"));

					// Only the first Set-Cookie header is relayed, and for lottery games it is
					// also copied into a Force-Cookie header.
					if (jLotteryResp.getFirstHeader("Set-Cookie") != null) {
						String iLotteryRespCookie = jLotteryResp.getFirstHeader("Set-Cookie").getValue();
						resp.addHeader("Set-Cookie", iLotteryRespCookie);
						resp.addHeader("Force-Cookie", iLotteryRespCookie);
						LogFacade.logTrace(getClass(), "JLottery Game Launch to Set-Cookie");
						LogFacade.logTrace(getClass(), "JLottery Game Launch to Force-Cookie");
					}
					resp.setContentType("text/html;charset=utf-8");
					resp.getWriter().write(jLotteryRespBody);
					LogFacade.logTrace(getClass(), "JLottery Game Launch success to send request to IPL:" + jLotteryQueryString);
					return null;
				}

				// Non-lottery legacy games follow the same relay without the locale handling and
				// without Force-Cookie.
				String mobileQueryString = createLegacyGameQueryString(params, channel.name());
				SHMStartTime = LocalDateTime.now();
				HttpResponse mobileResp = IplClient.INSTANCE.sendRequest(mobileQueryString, req);
				SHMEndTime = LocalDateTime.now();

				if(Objects.equals(mobileResp.getStatusLine().getStatusCode(),HttpStatus.SC_OK)){
					connectivityOfRGS2IPLStatus = 1;
				}
				String mobileRespBody = EntityUtils.toString(mobileResp.getEntity(), Charset.forName("UTF-8"));

				if (mobileResp.getFirstHeader("Set-Cookie") != null) {
					String mobileRespCookie = mobileResp.getFirstHeader("Set-Cookie").getValue();
					resp.addHeader("Set-Cookie", mobileRespCookie);
				}

				resp.setContentType("text/html;charset=utf-8");
				resp.getWriter().write(mobileRespBody);
				LogFacade.logTrace(getClass(), "Mobile Game Launch success to send request to IPL:" + mobileQueryString);
			}finally {
				// This runs on every legacy relay path, including failures. A failure before the
				// request leaves the start time null, a missing end time defaults to now, and the
				// status stays -1 unless a 200 was seen.
				SHMConnectivityStatus shmConnectivityStatus = new SHMConnectivityStatus();
				shmConnectivityStatus.setSHMStartTime(SHMStartTime);
				shmConnectivityStatus.setSHMEndTime(Optional.ofNullable(SHMEndTime).orElse(LocalDateTime.now()));
				shmConnectivityStatus.setConnectivityStatus(connectivityOfRGS2IPLStatus);
				shmConnectivityStatus.setSHMMonitorType(SHMMonitorType.TOIPLMONITOR);
				SHMTask.collectConnectivityStatusMessage(shmConnectivityStatus);
			}
			return null;
		}

		// Past this point the integration is not legacy, and such games must be HTML with a
		// gateway version configured.
		if (TechnologyEnum.FLSH == technology) {
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009,
					"Game is launching with FLSH technology, but the integration type is IXF.");
		}
		if (StringUtils.isNullOrEmpty(skbGatewayVersion)) {
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009,
					"Game is launching with HTML technology and IXF technology integration type but the game do not support IXF.");
		}

		return skbGatewayVersion;

	}

	/**
	 * Returns the whole file as one token, using the end-of-input delimiter. Scanner throws
	 * NoSuchElementException for an empty file, and a missing file raises FileNotFoundException.
	 */
	private static String readWholeFile(String fileName) throws IOException {
		try (Scanner scanner = new Scanner(new File(fileName))) {
			return scanner.useDelimiter("\\Z").next();
		}
	}

	/**
	 * Resolves the version against the relative path skb/gateway and accepts it only if the
	 * normalized result is strictly below that path. "v2" gives skb/gateway/v2 and passes. "../x"
	 * normalizes to skb/x, "." and "" give skb/gateway itself, and an absolute path does not start
	 * with the relative base, so all three fail.
	 */
	private static boolean isInsideGatewayFolder(String version) {
		Path base = Paths.get("skb", "gateway").normalize();
		Path resolved = base.resolve(version).normalize();
		return resolved.startsWith(base) && !resolved.equals(base);
	}

	/**
	 * @param parameters
	 *            parameters
	 * @param channel
	 *            channel
	 * @return queryString queryString
	 */
	private String createLegacyGameQueryString(Map<String, String> parameters, String channel) {
		// This overwrites channel in the caller's map, so the map dispatch holds also changes.
		// Keys are not encoded, values go through URLEncoder, and pairs follow HashMap order. For
		// example, {channel=MOB} yields "channel=MOB&isSkbURL=true".
		parameters.put("channel", channel);
		StringBuilder sbQS = new StringBuilder();
		Iterator<String> itP = parameters.keySet().iterator();
		while (itP.hasNext()) {
			String paramName = itP.next();
			String paramValue = URLEncoder.encode(parameters.get(paramName));
			sbQS.append(paramName).append("=").append(paramValue).append("&");
		}
		sbQS.append("isSkbURL").append("=true");
		return sbQS.toString();
	}

	/**
	 * 
	 * @param fileName
	 *            fileName
	 * @return a String of file detail
	 */
	private String toBase64String(String fileName) {

		File file = new File(fileName);
		// Returns an empty string instead of throwing when the path is absent or is a directory.
		if (!file.exists() || !file.isFile()) {
			return "";
		}
		try (InputStream is = new FileInputStream(file)) {
			long length = file.length();

			// A byte array is indexed by int, so larger files are skipped and yield an empty
			// string.
			if (length > Integer.MAX_VALUE) {
				return "";
			}

			byte[] bytes = new byte[(int) length];

			int offset = 0;
			int numRead = 0;
			// read may return fewer bytes than asked, so the loop continues until the array is
			// full or read returns -1 at end of stream; bytes not filled stay zero.
			while ((offset < bytes.length) && ((numRead = is.read(bytes, offset, bytes.length - offset)) >= 0)) {
				offset += numRead;
			}

			return Base64.encodeBase64String(bytes);

		} catch (IOException e) {
			// A read failure is wrapped rather than turned into an empty string, and because
			// doPost calls this outside its try, it propagates from doPost.
			throw new CriticalGLERtException(e);
		}

	}

	@Override
	protected void resetRequestParameter(HttpServletRequest request, Map<String, String[]> parameters,
			Map<String, Object> attributes, String requestBodyContent) throws GameException {
		// The other arguments are ignored; only these three parameters are replaced, each with a
		// one-element array that holds null if dispatch never set the attribute.
		parameters.put("channel", new String[] { (String) request.getAttribute("channel") });
		parameters.put("presenttype", new String[] { (String) request.getAttribute("presenttype") });
		parameters.put("technology", new String[] { (String) request.getAttribute("technology") });
	}

	/**
	 * Builds a fresh map on each call from the paramPost attribute and the parsed query string.
	 * Query values are put in last, so they win on a shared key. The parsed query map is also
	 * stored as the paramGet attribute.
	 */
	private Map<String, String> getParameters(HttpServletRequest req) throws UnsupportedEncodingException {

		String query = req.getQueryString();

		Map<String, String> paramMap = new HashMap<String, String>();
		Map<String, String> paramGetMap = new HashMap<String, String>();
		Map<String, String> paramPostMap = (Map<String, String>) req.getAttribute("paramPost");

		paramGetMap = convertParamStrToMap(query);
		paramMap.putAll(paramPostMap);
		paramMap.putAll(paramGetMap);
		req.setAttribute("paramGet", paramGetMap);
		return paramMap;
	}

	@Override
	protected Map<String, String[]> getParameterMap(HttpServletRequest req) throws UnsupportedEncodingException {

		Map<String, String[]> paramMap = new HashMap<String, String[]>();

		Map<String, String[]> paramGetMap = new HashMap<String, String[]>();
		Map<String, String[]> paramPostMap = new HashMap<String, String[]>();

		String query = req.getQueryString();

		paramGetMap = convertParamStrToMapArr(query);

		Map<String, String> paramPost = (Map<String, String>) req.getAttribute("paramPost");

		// Each POST value is wrapped as a one-element array to match the servlet-style parameter
		// map.
		for (String pk : paramPost.keySet()) {

			String pv = paramPost.get(pk);
			paramPostMap.put(pk, new String[] { pv });
			LogFacade.logTrace(SkbGateWayServlet.class, "paramPost: key=" + pk + "/" + pv);
		}

		// The same precedence as getParameters applies here: query-string entries overwrite POST
		// entries that have the same key.
		paramMap.putAll(paramPostMap);
		paramMap.putAll(paramGetMap);
		return paramMap;
	}

	/**
	 * A null or blank string yields an empty map. StringTokenizer skips empty tokens, so
	 * "a=1&&b=2" yields two entries, and a repeated key keeps its last value.
	 */
	private Map<String, String> convertParamStrToMap(String paramStr) throws UnsupportedEncodingException {

		Map<String, String> map = new HashMap<String, String>();

		if (!StringUtils.isNotBlank(paramStr)) {
			return map;
		}
		StringTokenizer tokenizer = new StringTokenizer(paramStr, "&");

		while (tokenizer.hasMoreTokens()) {

			String kayValue = tokenizer.nextToken();

			// A token without "=" is a key with an empty value.
			// Only the first "=" splits, so "a=b=c" gives key a and value "b=c". Values are not
			// URL-decoded.
			if (kayValue.indexOf("=") < 0) {
				kayValue = kayValue + "=";
			}
			String key = kayValue.substring(0, kayValue.indexOf("="));
			String value = kayValue.substring(kayValue.indexOf("=") + 1);

			map.put(key, value);
		}
		return map;
	}

	/**
	 * This is the array-valued twin of convertParamStrToMap. Every value becomes a one-element
	 * array, so repeated keys are not collected and the last one wins.
	 */
	private Map<String, String[]> convertParamStrToMapArr(String paramStr) throws UnsupportedEncodingException {

		Map<String, String[]> map = new HashMap<String, String[]>();

		if (!StringUtils.isNotBlank(paramStr)) {
			return map;
		}
		StringTokenizer tokenizer = new StringTokenizer(paramStr, "&");

		while (tokenizer.hasMoreTokens()) {

			String kayValue = tokenizer.nextToken();

			// Same splitting rules as convertParamStrToMap: a token without "=" is a key with an
			// empty value, and values stay URL-encoded.
			if (kayValue.indexOf("=") < 0) {
				kayValue = kayValue + "=";
			}
			String key = kayValue.substring(0, kayValue.indexOf("="));
			String value = kayValue.substring(kayValue.indexOf("=") + 1);
			LogFacade.logTrace(SkbGateWayServlet.class, "paramGet: key=" + key + "/" + value);

			map.put(key, new String[] { value });
		}
		return map;
	}

	@Override
	protected String buildContent(HttpServletRequest req) throws IOException {

		String content = super.buildContent(req);

		// A non-blank result from the base class is cached as the content attribute; a blank one
		// is replaced by whatever an earlier call cached, which may be null.
		if (StringUtils.isNotBlank(content)) {
			req.setAttribute("content", content);
		} else {
			content = (String) req.getAttribute("content");
		}
		return content;
	}
	
	/**
	 * Fills the attributes the exception JSP reads. A null node is built from the exception
	 * through ExceptionProcessor, using the channel defaulted by ChannelEnum. A failure at any
	 * step is logged and swallowed, so the caller still forwards to the error page with whatever
	 * attributes were set before the failure.
	 */
	private void processErrorCase(HttpServletRequest req, Node node, Exception e) {
		try {
			Map<String, String[]> parameters = getParameterMap(req);

			String language = getValue(parameters.get("language"));
			String skinCode = getValue(parameters.get("skincode"));
			String channel = getValue(parameters.get("channel"));
			ChannelEnum chEnum = ChannelEnum.getDefaultIfNull(channel);
			String present = getValue(parameters.get("presenttype"));
			String nsCode = getValue(parameters.get("nscode"));
			// The custom JS path and mode come from the nscode, skin code, channel and
			// presentation type as sent in the request.
			CustomJSConfig jsConfig = new CustomJSHandler().perform(nsCode, skinCode, channel, present, null);
			req.setAttribute("CustomJSConfig", jsConfig.getJsPath());
			req.setAttribute("MODE", jsConfig.getMode());
			
			if(node == null) {
				node = ExceptionProcessor.process(skinCode, ChannelEnum.getString(chEnum), language, e);
			}
				 
			req.setAttribute("Message", ExceptionProcessor.getExceptionMessage(node));
			req.setAttribute("Reference", ExceptionProcessor.getExceptionReference(node));
			req.setAttribute("SupportMessage", ExceptionProcessor.getSupportMessage(node));
			req.setAttribute("SupportEmail", ExceptionProcessor.getSupportEmail(node));
			req.setAttribute("SupportPhoneNumber", ExceptionProcessor.getSupportPhoneNumber(node));
		} catch (Exception e1) {
			ExceptionProcessor.logException(e1);
		}
	}
}
