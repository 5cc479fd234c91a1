/*
 * Serves an HTML tool that lets a tester choose the outcomes of a game's next random draws and
 * stores that choice in the player's HTTP session. A GET with no query string streams a per-game
 * form template from the force directory, and any other GET or POST parses the submitted values.
 * Standard games get a ForceData built from a cached '<softwareId>-Force.xml' template plus
 * request parameters. ODE requests (forceodetype present) pick scenario data by division or by
 * index from cached ODE files, or render a paged reveal page instead. Channel, presentation type
 * and software id all come from the path info, init must run first so the force directory is
 * known, and parsed files, division counts and reveal templates live in static maps shared by all
 * requests.
 */
package com.talrolin.rgs.gle.game.tools;

import com.talrolin.rgs.app.jackpot.service.JackpotAdminConfig;
import com.talrolin.rgs.gle.common.xml.force.ForceData;
import com.talrolin.rgs.gle.common.xml.force.ForcedRandomResponse;
import com.talrolin.rgs.gle.common.xml.force.RandomValue;
import com.talrolin.rgs.gle.common.xml.forcelocaleode.ForceLocaleODEData;
import com.talrolin.rgs.gle.common.xml.forcelocaleode.IData;
import com.talrolin.rgs.gle.common.xml.forceode.ForceODEData;
import com.talrolin.rgs.gle.common.xml.forceode.ForcedScenarioData;
import com.talrolin.rgs.gle.common.xml.forceode.ScenarioData;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.random.proxy.storage.ForceDataStorageRepository;
import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;
import com.talrolin.util.xml.binding.JAXBUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.framework.util.exception.ExceptionUtils;
import com.mitatia.rgs.cash.game.CashGameConstants;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.common.util.HttpConstants;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedPresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.JackpotGroupValue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.lang.StringUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.xml.sax.SAXException;

/**
 * One servlet instance serves every request, so all caches below are static and shared; the only
 * per-instance state is the jackpot config, fetched on first use.
 */
public class ForceServlet extends HttpServlet implements 
HttpConstants, CashGameConstants {
	/**
	 * Namespace for the force data.
	 */
	private static final String XML_NAMESPACE = "http://www.talrolin.com/rgs/gle/common/xml/force";
	
	/**
	 * Namespace passed to JAXBUtil when unmarshalling the per-language ODE files named
	 * '<softwareId>_<lang>-Force.xml'.
	 */
	private static final String FORCE_LOCALE_ODE_XML_NAMESPACE = "http://www.talrolin.com/rgs/gle/common/xml/forcelocaleode";

	/**
	 * Group key for forced responses whose groupId is null; it is also the group chosen when the
	 * request carries no groupId parameter.
	 */
	private static final String RGS_DEFAULT_FORCE_DATA_GROUP_NAME = "__RGS_DEFAULT_FORCE_DATA_GROUP__";
	
	/**
	 * Request parameter naming the group to force; when it is present and non-blank, every
	 * per-stage parameter name gains a '<group>.' prefix.
	 */
	private static final String GROUP_ID = "groupId";
	
	/**
	 * Token in a force HTML template that generateHtml replaces, line by line, with the jackpot
	 * force tool URL or the no-session page path.
	 */
	private static final String JPS_MHB_FORCE_TOOL_URL_PLACE_HOLDER = "_JPS_MHB_FORCE_TOOL_URL_";

	
	/**
	 * This constant stores the location where the "premadeforce" xml's are stored.
	 */
	private static String mForceDir;
	
	/**
	 * Lookup for game nodes contains in the game xml.
	 */
	private static Map<String, ForceData> mForceDataLookup =
		new HashMap<String, ForceData>();
	
	/**
	 * Parsed ODE files keyed by cache key (softwareId_pricepoint_language or
	 * softwareId_pricepoint_spot); filled by getForceODEData and never evicted.
	 */
	private static Map<String, ForceODEData> mForceODEDataLookup =
		new HashMap<String, ForceODEData>();
	
	/**
	 * Index-to-text maps from locale ODE files keyed by '<softwareId>_<lang>'; an empty map
	 * records that no file exists, so the directory is not scanned again for that key.
	 */
	private static Map<String, Map<String, String>> mForceLocaleODEData =
		new HashMap<String, Map<String, String>>();
	
	/**
	 * Number of scenario entries per division, keyed by '<cacheKey>_<division>';
	 * generateRevealHtml reads it to page the reveal table.
	 */
	private static Map<String, Integer> mDivisionNumsLookup = 
		new HashMap<String, Integer>();
	
	/**
	 * Per cache key, the division number of the last scenario entry, inserted into the reveal page
	 * as the division total.
	 */
	private static Map<String, String> mDivisionTotalLookup = 
		new HashMap<String, String>();
	
	/**
	 * Reveal page templates keyed by software id; a ConcurrentHashMap because generateRevealHtml
	 * reads it outside the lock in its check-lock-check sequence.
	 */
	private static Map<String ,String> mRevealPageLookup = 
		new ConcurrentHashMap<String, String>();
	
	/*
	 * URL pattern of the path info:
	 * .../[channel]_[presentationtype]_..._[softwareid]
	 */
	private static Pattern urlPattern = Pattern.compile(".*/([^_]*)_([^_]*)_.*?([^_]*+)$");
	
	/**
	 * Constructor
	 */
	public ForceServlet()
	{
	}
	
	/**
	 * Filled from the Spring context on first use by getJackpotAdminConfig.
	 */
	private JackpotAdminConfig jackpotAdminConfig;
	
	/**
	 * This initializes the servlet by getting the directory where the "premadeforce" xml's are stored.
	 * 
	 * @throws ServletException
	 */
	public void init() throws ServletException {		
		// Load the config properties
		mForceDir = ResourceLocatorUtil.getResourcePath("gleForce");
        if (mForceDir != null)
        {
        	// Ensuring a trailing separator lets every later path be built by plain concatenation,
        	// e.g. mForceDir + '<softwareId>-Force.xml'.
        	if (!mForceDir.endsWith(File.separator))
        	{
        		mForceDir += File.separator;
        	}
        }
	}
	
	/**
	 * If there is no query string this will generate a form for selecting the values to be
	 * force on the next random call.
	 * 
	 * @param request Request object from HTTP protocol.
	 * @param response Response object for HTTP protocol.
	 */
	protected void doGet(HttpServletRequest request,
								HttpServletResponse response)
	throws ServletException, IOException {
		try
		{
			// Any query string sends the request through doPost, so a GET link can set force
			// values just as a form post would; a bare GET shows the form for the software id in
			// the path.
			if (request.getQueryString() != null &&
				request.getQueryString().length() > 0)
			{
				doPost(request, response);
			}
			else
			{
				generateHtml(request, response, getSoftwareId(request));
			}
		}
		catch (Exception e)
		{
			// Every failure, including a missing template, becomes an HTML error page instead of
			// propagating to the container.
			sendException(response, e);
		}
	}

	/**
	 * Process HTTP Post requests to trigger a forced value to the next request.
	 * State of the forced values is stored in an HTTP session.
	 * 
	 * @param request Request object from HTTP protocol.
	 * @param response Response object for HTTP protocol.
	 */
	protected void doPost(HttpServletRequest request,
							   HttpServletResponse response)
	throws ServletException, IOException {
		try
		{
			String channel = this.getChannel(request);
			String presentationType = this.getPresentationType(request);
			// Old-style channel and presentation names from the URL are mapped to the new enums;
			// when the mapper gives no result, each raw value goes through getDefaultIfNull. The
			// resulting pair is handed to every HttpSessionWrapper built below, so set and clear
			// use the same channel and presentation.
			ChanPresTechOldNewMapper.NewResult newResult = ChanPresTechOldNewMapper.getIntance().toNewResult(DeprecatedChannelEnum.fromString(channel), DeprecatedPresentationTypeEnum.fromString(presentationType));
			ChannelEnum channelEnum = null;
			PresentationTypeEnum presEnum = null;
			if(newResult == null){
				channelEnum = ChannelEnum.getDefaultIfNull(channel);
				presEnum = PresentationTypeEnum.getDefaultIfNull(presentationType);
			}else{
				channelEnum = newResult.channel;
				presEnum = newResult.presentation;
			}
			// flag=clear, as posted by the button on the confirmation page, removes both kinds of
			// forced data and redisplays the form.
			if(request.getParameter("flag")!=null&&request.getParameter("flag").equals("clear")){
				
				HttpSession session = new HttpSessionWrapper(request.getSession(),channelEnum,presEnum);
				session.setAttribute("ForceData", null);
				session.setAttribute("LOTT_FORCE_DATA", null);
				generateHtml(request, response, getSoftwareId(request));
				return;
			}
			String forceodetype = request.getParameter("forceodetype");
			// Without forceodetype the request forces a standard game's random values; with it,
			// the request forces ODE scenario data.
			boolean isGleGame = forceodetype == null;
			if (isGleGame)
			{
				// Find the given game node.
				HttpSession session = new HttpSessionWrapper(request.getSession(),channelEnum,presEnum);
				
				String softwareId = this.getSoftwareId(request);
				
				// The cached template supplies only stage names, group ids and max values; the
				// forced values themselves come from request parameters.
				ForceData forceData = this.getForceData(softwareId, session);
				
				// redivide according to the groupId which is set in the force response...
				Map<String, ForceData> forceDataMap = new HashMap<String, ForceData>();
				List<ForcedRandomResponse> forceXmlForceRandomResponseList = forceData.getForcedRandomResponse();
				Map<String, List<ForcedRandomResponse>> groupedForcedRandomResponseFromForceXml = new HashMap<String, List<ForcedRandomResponse>>();
				// The default group always exists, even when every response in the XML has a group
				// id, so a request without groupId always finds an entry in forceDataMap.
				groupedForcedRandomResponseFromForceXml.put(RGS_DEFAULT_FORCE_DATA_GROUP_NAME, new ArrayList<ForcedRandomResponse>());
				//Group by group id in force xml.
				for (ForcedRandomResponse forcedRandomResponseFromForceXml : forceXmlForceRandomResponseList)
				{
					// Responses with no group id go to the default group; the rest are collected
					// under their own id, keeping the XML order within each group.
					if (forcedRandomResponseFromForceXml.getGroupId() == null) {
						groupedForcedRandomResponseFromForceXml.get(RGS_DEFAULT_FORCE_DATA_GROUP_NAME).add(forcedRandomResponseFromForceXml);
						continue;
					}
					if (groupedForcedRandomResponseFromForceXml.get(forcedRandomResponseFromForceXml.getGroupId()) == null) {
						groupedForcedRandomResponseFromForceXml.put(forcedRandomResponseFromForceXml.getGroupId(), new ArrayList<ForcedRandomResponse>());
					}
					groupedForcedRandomResponseFromForceXml.get(forcedRandomResponseFromForceXml.getGroupId()).add(forcedRandomResponseFromForceXml);
				}
				//Produce the group force Id to forceData mapping from the request.
				for (Map.Entry<String, List<ForcedRandomResponse>> forcedRandomResponseEntryFromForceXml : groupedForcedRandomResponseFromForceXml.entrySet()) {
					List<ForcedRandomResponse> targetForcedRandomResponseList = new ArrayList<ForcedRandomResponse>();
					for (ForcedRandomResponse forcedRandomResponseFromXml : forcedRandomResponseEntryFromForceXml.getValue()) {
						ForcedRandomResponse targetForcedRandomResponse = new ForcedRandomResponse();
						//Set the groupId...
						targetForcedRandomResponse.setGroupId(forcedRandomResponseEntryFromForceXml.getKey());
						
						//Set the Stage name...
						targetForcedRandomResponse.setStageName(forcedRandomResponseFromXml.getStageName());
						
						String payoutValue = null;
						// Parameter names depend on whether a groupId was sent: without it the
						// name is 'Spin.payoutValue', with it 'G1.Spin.payoutValue' for group G1
						// and stage Spin.
						if (request.getParameter(GROUP_ID) == null || request.getParameter(GROUP_ID).trim().length() == 0) {
							payoutValue = request.getParameter(forcedRandomResponseFromXml.getStageName() + ".payoutValue");
						} else {
							payoutValue = request.getParameter(forcedRandomResponseEntryFromForceXml.getKey() + "." + forcedRandomResponseFromXml.getStageName() + ".payoutValue");
						}
						targetForcedRandomResponse.setPayoutValue(payoutValue);
						
						List<RandomValue> randomValuesFromForceXml = forcedRandomResponseFromXml.getRandomValue();
						for (RandomValue randomValueFromForceXml : randomValuesFromForceXml) {
							// The template's value field acts as a name, not a value: it is the
							// last part of the request parameter, e.g. stage Spin with value reel1
							// reads 'Spin.reel1' or 'G1.Spin.reel1'.
							String randomValueKey = randomValueFromForceXml.getValue();
							String requestParam = null;
							if (request.getParameter(GROUP_ID) == null || request.getParameter(GROUP_ID).trim().length() == 0) {
								requestParam = forcedRandomResponseFromXml.getStageName() + "." + randomValueKey;
							} else {
								requestParam = forcedRandomResponseEntryFromForceXml.getKey() + "." + forcedRandomResponseFromXml.getStageName() + "." + randomValueKey;
							}
							LogFacade.logTrace(ForceServlet.class, "Looking for parame in request:" + requestParam);
							RandomValue randomValueObj = new RandomValue();
							
							String forcedValue = request.getParameter(requestParam);
							// A missing or blank parameter becomes '-1', and one RandomValue is
							// still added per template value, so the count and order always equal
							// the template's.
							if (forcedValue == null || forcedValue.trim().length() == 0) {
								forcedValue = "-1";
							} 
							randomValueObj.setValue(forcedValue);
							// max is copied from the template and never taken from the request.
							randomValueObj.setMax(randomValueFromForceXml.getMax());
							targetForcedRandomResponse.getRandomValue().add(randomValueObj);
						}
						
						targetForcedRandomResponseList.add(targetForcedRandomResponse);
					}
					
					ForceData targetForceData = new ForceData();
					targetForceData.setSoftwareId(forceData.getSoftwareId());
					targetForceData.setDataFileSuffix(forceData.getDataFileSuffix());
					targetForceData.getForcedRandomResponse().addAll(targetForcedRandomResponseList);
					
					// Keys are '<softwareId>.<groupKey>', the same form used for the lookup below.
					forceDataMap.put(forceData.getSoftwareId() + "." + forcedRandomResponseEntryFromForceXml.getKey(), targetForceData);
				}
				
				String groupId = RGS_DEFAULT_FORCE_DATA_GROUP_NAME;
				// A groupId that does not occur in the XML finds no map entry, so null is stored
				// under ForceData.
				if (request.getParameter(GROUP_ID) != null && request.getParameter(GROUP_ID).trim().length() > 0) {
					groupId = request.getParameter(GROUP_ID).trim();
				}
				
				//Set the force data of the requested group into the session...
				session.setAttribute("ForceData", forceDataMap.get(forceData.getSoftwareId() + "." + groupId));
			}
			else
			{
				HttpSession session = new HttpSessionWrapper(request.getSession(),channelEnum,presEnum);
				
				String pricepoint = request.getParameter("pricepoint");
				String spot = request.getParameter("spot");
				String softwareId = this.getSoftwareId(request);
				String defaultLanguageCode = request.getParameter("defaultlanguagecode");
				Map<String, String> forceLocaleODEDataMap = null;
				
				String cacheKey;
				// Commercial games key their files by language, e.g. '123_100_en_GB' as chosen by
				// getLanguageCode; other games key by spot, e.g. '123_100_5'. The key names both
				// the cache entry and the file's base name.
				if (GameUtil.isCommercial(softwareId)) {
					cacheKey = String.format("%s_%s_%s", softwareId, pricepoint, this.getLanguageCode(session, softwareId, pricepoint, defaultLanguageCode));
				} else {
					cacheKey = String.format("%s_%s_%s", softwareId, pricepoint, spot);
				}
				
				ForceODEData forceODEData;
				
				// Commercial games read the standard force XML only for its data file suffix,
				// which selects '<key>-Force-<suffix>.xml'; other games load '<key>-Force.xml'
				// plus a locale map that translates scenario values for display.
				if(GameUtil.isCommercial(softwareId)) {
					ForceData forceData = this.getForceData(softwareId, session);
					forceODEData = this.getForceODEData(softwareId, cacheKey, forceData.getDataFileSuffix());
				} else {
					forceODEData = this.getForceODEData(softwareId, cacheKey, null);
					forceLocaleODEDataMap = this.getForceLocaleODEData(softwareId, getLanguageCdFromSession(session));
				}
				
				
				// A revealpage parameter only renders the browsing page and stores nothing in the
				// session.
				if(request.getParameter("revealpage") != null) {
					this.generateRevealHtml(forceODEData, response, request, cacheKey, forceLocaleODEDataMap);
					return;
				}
				
				ForceODEData targetODEData = new ForceODEData();
				targetODEData.setSoftwareId(softwareId);
				targetODEData.setPricepoint(pricepoint);
				targetODEData.setSpot(spot);
				
				// forceodetype 1 forces by division, picking one scenario per stage at random
				// within that division; any other value forces by exact index.
				if ("1".equals(forceodetype))
				{
					String division = request.getParameter("division");
					
					List<ForcedScenarioData> forcedScenarioDatas = forceODEData.getForcedScenarioData();
					for (ForcedScenarioData forcedScenarioData: forcedScenarioDatas) {
						ForcedScenarioData targetForcedScenarioData = new ForcedScenarioData();
						targetForcedScenarioData.setStageName(forcedScenarioData.getStageName());
						List<ScenarioData> scenarioDatas = forcedScenarioData.getScenarioData();
						// begin and end record the first and last positions whose division equals
						// the parameter; the comparison is on strings, so '03' never matches
						// division 3.
						int begin = -1;
						int end = -1;
						for (int i=0;i<scenarioDatas.size();i++) {
							int divisionInScenarioData = scenarioDatas.get(i).getDivision();
							if (String.valueOf(divisionInScenarioData).equals(division)) {
								if (begin == -1) {
									begin = i;
								}
								end = i;
							}
						}
						
						// Picks a position uniformly from begin to end inclusive: begin 4 and end
						// 7 give 4 + (int)(r*4), one of 4 to 7. With no match both are -1, the
						// result is -1, and that stage is left out of the target.
						int randomIndex = begin + (int)(Math.random()*(end-begin+1));
						if (randomIndex > -1 && randomIndex < scenarioDatas.size()) {
							List<ScenarioData> targetScenarioDatas = targetForcedScenarioData.getScenarioData();
							ScenarioData targetscd = new ScenarioData();
							ScenarioData scd = scenarioDatas.get(randomIndex);
							targetscd.setDivision(scd.getDivision());
							targetscd.setIndex(scd.getIndex());
							targetscd.setValue(scd.getValue());
							targetScenarioDatas.add(targetscd);
							targetODEData.getForcedScenarioData().add(targetForcedScenarioData);
						}
					}
					
				} else {
					String index = request.getParameter("index");
					List<ForcedScenarioData> forcedScenarioDatas = forceODEData.getForcedScenarioData();
					for (ForcedScenarioData forcedScenarioData: forcedScenarioDatas) {
						ForcedScenarioData targetForcedScenarioData = new ForcedScenarioData();
						targetForcedScenarioData.setStageName(forcedScenarioData.getStageName());
						List<ScenarioData> scenarioDatas = forcedScenarioData.getScenarioData();
						ScenarioData targetscd = new ScenarioData();
						for (ScenarioData scenarioData:scenarioDatas) {
							int indexInScenarioData = scenarioData.getIndex();
							// Index mode takes the first entry per stage whose index, as text,
							// equals the parameter.
							if (String.valueOf(indexInScenarioData).equals(index)) {
								targetscd.setValue(scenarioData.getValue());
								targetscd.setIndex(scenarioData.getIndex());
								targetscd.setDivision(scenarioData.getDivision());
								
								break;
							}
						}
						// A null value marks that no entry matched; the IOException aborts the
						// whole request, so nothing is stored for any stage.
						if (targetscd.getValue() == null) {
							throw new IOException("The " + "Index" + " number is not input correctly. ");
						} 
						targetForcedScenarioData.getScenarioData().add(targetscd);
						targetODEData.getForcedScenarioData().add(targetForcedScenarioData);
						
					}
				
					
				}
				
				// Only the ODE attribute is set here; any ForceData already in the session is left
				// unchanged.
				session.setAttribute("LOTT_FORCE_DATA", targetODEData);
				if (LogFacade.isDebugEnabled(ForceServlet.class))
				{
					 // Logs only the first stage's chosen scenario.
					 ScenarioData sd = targetODEData.getForcedScenarioData().get(0).getScenarioData().get(0);
					 LogFacade.logDebug(ForceServlet.class, "The forced scenario data of %s is with pricepoint %s, spot %s.", 
							 							new Object[] {targetODEData.getSoftwareId(), targetODEData.getPricepoint(), targetODEData.getSpot()});
					 LogFacade.logDebug(ForceServlet.class, "The forced scenario data is set into session: %s, with division %s, with index %s.", 
							 											new Object[] {sd.getValue(), sd.getDivision(), sd.getIndex()});
					
				}				
			}
			
			// Generate the response page...
			response.setContentType("text/html");
			// The same confirmation page follows both branches; its clear form posts flag=clear
			// back to this URL.
			java.io.PrintWriter output = response.getWriter();
			output.print("<html><head><title>Force</title></head>\n" );
			output.print("<body>\n");
			output.print("<p>Values set.</p>\n");
			output.print("<p><a href='javascript:history.go(-1)'>Set another</a></p>\n");
			output.print("<p><form method=\"post\">" +
				"<input type=\"hidden\" name=\"flag\" value=\"clear\">" +
				"<input type=\"submit\" value=\"clear force data\">" +
				"</form></p>"	
			);
			output.print("</body></html>\n");
		}
		catch (Exception e)
		{
			sendException(response, e);
		}
	}

	/**
	 * Renders the reveal page: a table of up to 30 scenario rows per stage, either one page of a
	 * division or the matches for a text query, merged into a cached per-game template.
	 */
	private void generateRevealHtml(ForceODEData forceODEData,
			HttpServletResponse response, HttpServletRequest request, String cacheKey, Map<String, String> forceLocaleODEDataMap) throws IOException {
		String revealPage = request.getParameter("revealpage");
		String revealDivision = request.getParameter("revealdivision");
		
		// The defaults of 1 stay only when parsing fails; if revealpage parses but revealdivision
		// does not, the parsed page number is kept.
		int pageNum = 1;
		int divisionNum = 1;
		try{
			pageNum = Integer.parseInt(revealPage);
			divisionNum = Integer.parseInt(revealDivision);
		}catch(NumberFormatException ne) {
			LogFacade.logError(ForceServlet.class, "Incorrect parameters. ", new Object[]{});
		}
		String pricepoint = forceODEData.getPricepoint();
		String spot = forceODEData.getSpot();
		String softwareId = forceODEData.getSoftwareId();
		
		
		String divKey = String.format("%s_%s", cacheKey, divisionNum);
		// A division with no recorded count falls back to division 1.
		if(mDivisionNumsLookup.get(divKey) == null) {
			divisionNum = 1;
			divKey = String.format("%s_%s", cacheKey, divisionNum);
		}
		int totalDataNumUnderDiv = mDivisionNumsLookup.get(divKey);
		
		// generate the dataset by the page information
		int PAGE_SIZE = 30;
		// With 65 entries, pageTotalNum = 64/30 + 1 = 3, and page 3 gives rows 61 to min(90, 65) =
		// 65. Page numbers outside 0 to pageTotalNum fall back to 1.
		int pageTotalNum = (totalDataNumUnderDiv -1)/PAGE_SIZE + 1;
		pageNum = (pageNum >= 0 && pageNum <= pageTotalNum ) ? pageNum : 1;
		int beginIndex = PAGE_SIZE*(pageNum-1) + 1;
		int endIndex = PAGE_SIZE*(pageNum) > totalDataNumUnderDiv ? totalDataNumUnderDiv : PAGE_SIZE*(pageNum);
		
		StringBuilder tableRows = new StringBuilder();
		String rowFormat = "<tr><td>%s:</td><td>%s</td><td>%s</td></tr>";
		
		
		List<ForcedScenarioData> forcedScenarioDatas = forceODEData.getForcedScenarioData();
		String queryString = request.getParameter("query");
		
		// A non-blank query ignores page and division: a value (translated when a locale map
		// exists) matches if it contains the trimmed query or the query contains it, and each
		// stage stops after 30 matches, then adds a 'Too Many Results' row, or a 'No Result' row
		// when none matched.
		if(queryString != null && queryString.trim().length() != 0) {
			for(ForcedScenarioData forcedScenarioData : forcedScenarioDatas) {
				List<ScenarioData> scenarioDatas = forcedScenarioData.getScenarioData();
				int countSearch = 0;
				for(ScenarioData scenarioData : scenarioDatas) {
					String value = scenarioData.getValue();
					if (forceLocaleODEDataMap != null) {
						value = forceLocaleODEDataMap.get(value);
					}
					if(value.contains(queryString.trim()) || queryString.trim().contains(value)) {
						int division = scenarioData.getDivision();
						int index = scenarioData.getIndex();
						tableRows.append(String.format(rowFormat, index, division, value));
						countSearch++;
					}
					if(countSearch >= PAGE_SIZE) {
						break;
					}
				}
				if(countSearch == 0) {
					tableRows.append(String.format(rowFormat, '-', '-', "No Result. Try again."));
				} else if(countSearch >= PAGE_SIZE){
					tableRows.append(String.format(rowFormat, "...", "...", "Too Many Results. Try again."));
				}
			}
		} else {
			// Without a query, count numbers the entries of the chosen division in list order;
			// rows from beginIndex to endIndex are emitted and the scan stops at endIndex.
			for(ForcedScenarioData forcedScenarioData : forcedScenarioDatas) {
				List<ScenarioData> scenarioDatas = forcedScenarioData.getScenarioData();
				int count = 0;
				for(ScenarioData scenarioData : scenarioDatas) {
					int division = scenarioData.getDivision();
					if(division == divisionNum) {
						count++;
						if(count >=beginIndex && count<=endIndex) {
							int index = scenarioData.getIndex();
							String value = scenarioData.getValue();
							// When a locale map is present, the table shows its text for the value
							// instead of the raw value.
							if (forceLocaleODEDataMap != null) {
								value = forceLocaleODEDataMap.get(value);
							}
							tableRows.append(String.format(rowFormat, index, division, value));
						}
						
						if(count == endIndex) {
							break;
						}
					}
				}
			}
		}
		

		// Check, lock, check again: the template '<softwareId>-Reveal-Force.html' is read as UTF-8
		// once per software id, and concurrent first requests do not both read it.
		if (!mRevealPageLookup.containsKey(softwareId)) {
			synchronized (mRevealPageLookup) {
				if (!mRevealPageLookup.containsKey(softwareId)) {
					// getForceDirFile throws if the name resolves outside the force directory.
					File revealFile = getForceDirFile(softwareId + "-Reveal-Force.html");
					
					StringBuilder revealHtmlPage = new StringBuilder();
					try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(revealFile), "UTF-8"))){
						String line;
						while((line = br.readLine()) != null) {
							revealHtmlPage.append(line + '\n');
						}
					}
					
					mRevealPageLookup.put(softwareId, revealHtmlPage.toString());
				}
			}
		}
		
		// The total is the last division number that getForceODEData recorded for this cache key.
		String divisionsTotal = mDivisionTotalLookup.get(cacheKey);
		
		// Each token in the template is replaced by plain string substitution, with the rows built
		// above filling @ScenarioDatasToken@.
		String htmlPage = mRevealPageLookup.get(softwareId)
				.replace("@SoftwareIdToken@", softwareId)
				.replace("@PricePointToken@", pricepoint)
				.replace("@SpotToken@", spot)
				.replace("@ScenarioDatasToken@", tableRows.toString())
				.replace("@DivisionsTotalToken@", divisionsTotal)
				.replace("@PagesTotalToken@", String.valueOf(pageTotalNum));
		
		// Generate the response page...
		response.setContentType("text/html");
		java.io.PrintWriter output = response.getWriter();
		
		output.println(htmlPage);
	}

	/**
	 * This will output an error to the girl/guy using the system.
	 * 
	 * @param response Response object to the user.
	 * @param message Message to be displayed to the user.
	 * @throws IOException Thrown if there is a problem sending the error.
	 */
	protected void sendError(HttpServletResponse response, String message) 
	throws IOException {
		// Generate the response page...
		response.setContentType("text/html");
		// The message is written into the page as given.
		java.io.PrintWriter output = response.getWriter();
		output.print("<html><head><title>Force Error</title></head>\n" );
		output.print("<body>\n");
		output.print("<h1>An error occurred.</h1>\n");
		output.print("<p>");
		output.print(message);
		output.print("</p>\n");
		output.print("</body></html>\n");
	}

	/**
	 * This sends an HTML representation of the exception with stack trace to the user.
	 * 
	 * @param response Response object from HTTP protocol.
	 * @param e The exception to be displayed.
	 * @throws IOException
	 */
    protected void sendException(HttpServletResponse response, Throwable e)
    throws IOException
    {
    	// Logs first, then writes the nested exception chain inside pre so the stack trace keeps
    	// its line breaks.
    	LogFacade.logError(ForceServlet.class, "Force Error", new Object[] {e});

    	// Generate the response page...
		response.setContentType("text/html");
		java.io.PrintWriter output = response.getWriter();
		output.print("<html><head><title>Force Error</title></head>\n" );
		output.print("<body>\n");
		output.print("<h1>An error occurred.</h1>\n");
		output.print("<pre>");
		ExceptionUtils.printNestedExceptions(e, output);
		output.print("</pre>\n");
		output.print("</body></html>\n");
    }

    /**
     * This returns the forcedata for a particular game.
     * 
     * @param softwareId The software id of the game to be forced.
     * @param session The current HTTP session.
     * @return ForceData object that will be set to the GDM.
     * @throws IOException
     * @throws JAXBException
     * @throws ParserConfigurationException
     * @throws SAXException
     * @throws TransformerFactoryConfigurationError
     * @throws TransformerException
     * @throws Exception
     */
    protected ForceData getForceData(String softwareId,
    									  HttpSession session)
    throws IOException, JAXBException,
    		ParserConfigurationException,
    		SAXException,
    		TransformerFactoryConfigurationError,
    		TransformerException,
    		Exception
    {
    	// A cache hit returns the shared instance; doPost only reads it and builds new objects for
    	// the session.
    	ForceData forceData = mForceDataLookup.get(softwareId);
    	if (forceData != null)
    	{
			LogFacade.logTrace(ForceServlet.class, "Found game " + softwareId + " in cache.");
    		return forceData;
    	}

    	String forceFileName = softwareId + "-Force.xml";
    	
    	// Scans the directory listing for an exact file name rather than opening the path
    	// directly; if nothing matches, forceData stays null and nothing is cached, so the next
    	// call scans again.
    	File forceDir = new File(mForceDir);
		String[] forceFiles = forceDir.list();
		for (int i=0;i<forceFiles.length;i++)
		{
			String name = forceFiles[i];
			LogFacade.logTrace(ForceServlet.class, "Found file [" + name + "]");

			if (forceFileName.equals(name))
			{
				forceData = (ForceData)JAXBUtil.unmarshall(XML_NAMESPACE, new File(mForceDir + name));
				// The software id is set from the argument, replacing whatever the file holds.
				forceData.setSoftwareId(softwareId);

				LogFacade.logTrace(ForceServlet.class, "Matched gameNode " + name);
				
				break;
			}
		}

		if (forceData != null)
		{
			mForceDataLookup.put(softwareId, forceData);
			return forceData;
		}

		return null;
	}
    
    private ForceODEData getForceODEData(String softwareId, 
    									 String fileKey, 
    									 String suffix)
    throws Exception
    {
    	// Cached by the full file key, so each price point, spot or language gets its own entry.
    	ForceODEData forceData = mForceODEDataLookup.get(fileKey);
    	
    	if(forceData != null)
    	{
    		LogFacade.logTrace(ForceServlet.class, "Found game " + fileKey + " in cache.");
    		return forceData;
    	}
    	
    	String key = null;
    	// With key '123_100_en_GB' and suffix 'A' the file is '123_100_en_GB-Force-A.xml'; without
    	// a suffix it is '123_100_5-Force.xml' style.
    	if(suffix == null) key = String.format("%s-Force.xml",fileKey);
    	else key =String.format("%s-Force-%s.xml", fileKey, suffix);
    	File forceDir = new File(mForceDir);
    	String[] forceFiles = forceDir.list();
    	
    	LogFacade.logInfo(ForceServlet.class, "Using key [" + key + "]");
    	
    	for(int i = 0; i < forceFiles.length; i++)
    	{
    		String name = forceFiles[i];
    		LogFacade.logInfo(ForceServlet.class, "Found file [" + name + "]");
    		if (key.equals(name))
			{
				// Loaded through the storage implementation registered under
				// 'force.storageType.odeScenarioData' instead of through JAXBUtil.
				forceData = (ForceODEData)ForceDataStorageRepository.INSTANCE.loadStorageImpl("force.storageType.odeScenarioData")
															.getAllData(mForceDir + name, ForceODEData.class);
				forceData.setSoftwareId(softwareId);

				LogFacade.logInfo(ForceServlet.class, "Matched gameNode " + name);
				break;
			}
    	}
    	
    	if (forceData != null)
    	{
    		mForceODEDataLookup.put(fileKey, forceData);
    	}
    	
    	// Get the numbers of data under each division
    	String divisionKey = String.format("%s_%s", fileKey, 1);
    	// Counts are computed once per key, with '<key>_1' as the marker. Each stage's list is
    	// read as runs of equal divisions: [1,1,2,2,2,3] stores key_1=2, key_2=3, key_3=1 and
    	// total '3'. Stages run in turn, so a later stage's counts and total replace an earlier
    	// one's for the same division.
    	if(!mDivisionNumsLookup.containsKey(divisionKey)) {
    		List<ForcedScenarioData> forcedScenarioDatas = forceData.getForcedScenarioData();
    		for (ForcedScenarioData forcedScenarioData : forcedScenarioDatas) {
    			List<ScenarioData> scenarioDatas = forcedScenarioData.getScenarioData();
    			int divisionCount = 0;
    			// Seeds the run with the first entry's division so the first comparison counts it.
    			int divLast = scenarioDatas.get(0).getDivision();
    			for(ScenarioData scenarioData : scenarioDatas) {
    				int division = scenarioData.getDivision();
    				if(division == divLast) {
    					divisionCount++;
    				} else {
    					divisionKey = String.format("%s_%s", fileKey, divLast);
    					mDivisionNumsLookup.put(divisionKey, divisionCount);
    					
    					divisionCount = 1;
    					divLast = division;
    				}
    			}
    			// The final run is stored after the loop, since no division change follows it.
    			divisionKey = String.format("%s_%s", fileKey, divLast);
    			mDivisionNumsLookup.put(divisionKey, divisionCount);
    			
    			mDivisionTotalLookup.put(fileKey, String.valueOf(divLast));
    		}
    	}
    	
    	return forceData;
    }
    
    private Map<String, String> getForceLocaleODEData(String softwareId, String languageCdFromSession) throws ParserConfigurationException, TransformerException, IOException, SAXException, JAXBException {
		// Key example: software id 123 and language en_GB give '123_en_GB' and the file
		// '123_en_GB-Force.xml'.
		String fileKey = String.format("%s_%s", softwareId, languageCdFromSession);
    	Map<String, String> forcelocaleODEDataMap = mForceLocaleODEData.get(fileKey);
    	// An empty map is the stored miss marker; returning null tells callers to show raw
    	// scenario values.
    	if(Collections.emptyMap().equals(forcelocaleODEDataMap)) return null;
    	if(forcelocaleODEDataMap != null) {
    		LogFacade.logTrace(ForceServlet.class, "Found game " + fileKey + " in cache.");
    		return forcelocaleODEDataMap;
    	}
    	
    	String forceFileName = fileKey + "-Force.xml";
    	
    	File forceDir = new File(mForceDir);
		String[] forceFiles = forceDir.list();
		ForceLocaleODEData forceLocaleODEData = null;
		for (int i=0;i<forceFiles.length;i++)
		{
			String name = forceFiles[i];

			LogFacade.logTrace(ForceServlet.class, "Found file [" + name + "]");

			if (forceFileName.equals(name))
			{
				forceLocaleODEData = (ForceLocaleODEData)JAXBUtil.unmarshall(FORCE_LOCALE_ODE_XML_NAMESPACE, new File(mForceDir + name));
				LogFacade.logTrace(ForceServlet.class, "Matched gameNode " + name);
				
				break;
			}
		}
		
		// A missing file is cached as an empty map so later requests skip the directory scan.
		if(forceLocaleODEData == null) {
			mForceLocaleODEData.put(fileKey, Collections.emptyMap());
			return null;
		}
		
		List<IData> iDatas = forceLocaleODEData.getIndexedScenarioData().getIData();
		Map<String, String> dataMap = new HashMap<String, String>();
		for (IData iData : iDatas) {
			// Maps idx to val; a repeated idx keeps its last val.
			dataMap.put(iData.getIdx(), iData.getVal());
		}
		
		mForceLocaleODEData.put(fileKey, dataMap);
		
		return dataMap;
	}

	/**
     * This will return the language code of the player in the session. 
     * @param session Current HTTP session.
     * @return The language code of the player, with '_' as separator.
     */
	private String getLanguageCdFromSession(HttpSession session) {
        // Requires PlayerParams in the session. Five-character codes with another separator at
        // position 2 are normalized, e.g. 'en-GB' becomes 'en_GB'; codes of other lengths pass
        // unchanged.
        PlayerParams playerParams = (PlayerParams)session.getAttribute("PlayerParams");
        String lang = playerParams.getLanguageCode();
        if(lang.length() == 5 && lang.charAt(2) != '_') {
        	lang = lang.substring(0, 2) + '_' + lang.substring(3);
        }
        return lang;
	}
	
	/**
	 * Chooses the language part of a commercial cache key, in order: the player's normalized code
	 * if any file starts with '<softwareId>_<pricepoint>_<lang>', else defaultlanguagecode from
	 * the request, else the code in the first listed file for that software id and price point,
	 * else 'en'.
	 */
	private String getLanguageCode(HttpSession session, String softwareId, String pricepoint, String defaultLanguageCode) {
        PlayerParams playerParams = (PlayerParams)session.getAttribute("PlayerParams");
        String lang = playerParams.getLanguageCode();
        if(lang.length() == 5 && lang.charAt(2) != '_') {
        	lang = lang.substring(0, 2) + '_' + lang.substring(3);
        }
        
    	File forceDir = new File(mForceDir);
		String[] forceFiles = forceDir.list();
		
		String targetForceFileNamePrefix = String.format("%s_%s_%s", softwareId, pricepoint, lang);
		for (String forceFileName : forceFiles) {
            if(forceFileName.startsWith(targetForceFileNamePrefix)) {
            	return lang;
            }
        }
        
		if(defaultLanguageCode != null) {
			return defaultLanguageCode;
		}
		
		String targetForceFileNamePrefixWithoutLanguageCode = String.format("%s_%s_", softwareId, pricepoint);
		for (String forceFileName : forceFiles) {
            if(forceFileName.startsWith(targetForceFileNamePrefixWithoutLanguageCode)) {
            	// The fallback takes the text between the prefix and '-Force': prefix '123_100_'
            	// and file '123_100_de_DE-Force.xml' yield 'de_DE'. Directory listing order
            	// decides which file wins.
            	String withoutLanguageCodePart = forceFileName.substring(targetForceFileNamePrefixWithoutLanguageCode.length());
            	String fallbackLanguageCode =  withoutLanguageCodePart.substring(0, withoutLanguageCodePart.indexOf("-Force"));
            	LogFacade.logInfo(ForceServlet.class, "Fallback language code to: " + fallbackLanguageCode);
            	return fallbackLanguageCode;
            }
        }
		
		return "en";
	}
	
	private String getSoftwareId(HttpServletRequest request) {
		// Extract the software id from the path info.
		String softwareId = null;
		String pathInfo = request.getPathInfo();
		if (pathInfo != null && pathInfo.length() > 1)
		{
			// For path info '/web_flash_x_12345' the pattern yields group 1 'web', group 2 'flash'
			// and group 3 '12345', the part after the last underscore. The result is null when
			// path info is absent, only '/', or does not match.
			Matcher m = urlPattern.matcher(pathInfo);
			if (m.matches())
			{
		    	softwareId = m.group(3);
			}
		}
		return softwareId;
	}
	private String getChannel(HttpServletRequest request) {
		// Extract the channel from the path info.
		String channel = null;
		String pathInfo = request.getPathInfo();
		if (pathInfo != null && pathInfo.length() > 1)
		{
			Matcher m = urlPattern.matcher(pathInfo);
			if (m.matches())
			{
		    	// Group 1 of the same pattern, e.g. 'web' for '/web_flash_x_12345'.
		    	channel = m.group(1);
			}
		}
		return channel;
	}
	private String getPresentationType(HttpServletRequest request) {
		// Extract the presentation type from the path info.
		String presentationType = null;
		String pathInfo = request.getPathInfo();
		if (pathInfo != null && pathInfo.length() > 1)
		{
			Matcher m = urlPattern.matcher(pathInfo);
			if (m.matches())
			{
		    	// Group 2 of the same pattern, e.g. 'flash' for '/web_flash_x_12345'.
		    	presentationType = m.group(2);
			}
		}
		return presentationType;
	}
	
    
	/**
     * This generates the HTML to trigger the forcing of the next random call
     * @throws Exception
     */
	private void generateHtml(HttpServletRequest request, HttpServletResponse response, String softwareId) throws Exception
	{
		response.setContentType("text/html");
		java.io.PrintWriter output = response.getWriter();

		// The template name goes through getForceDirFile; a name resolving outside the force
		// directory throws IOException, which doGet turns into an error page. FileReader reads
		// with the platform default charset, unlike the UTF-8 reveal template.
		File templateFile = getForceDirFile(softwareId + "-Force.html");
		BufferedReader template = null;
		template = new BufferedReader(new FileReader(templateFile));
		
		String line = null;
		try {
			while ( (line = template.readLine()) != null) {
			    // Only lines holding the placeholder go through the replacement, which looks up
			    // session and jackpot data.
			    if(StringUtils.contains(line, JPS_MHB_FORCE_TOOL_URL_PLACE_HOLDER)) {
					line = replaceMHBForceToolUrl(request, line);
				}
	  			output.println(line);
			}
		} finally {
			template.close();
		}
	}
	
	private File getForceDirFile(String fileName) throws IOException {
		// Both paths are canonicalized so '..' segments and links are resolved before the
		// comparison; a name like '../x.html' resolves to the parent and fails the startsWith
		// check. An empty or null directory is compared against the working directory.
		File file = new File(mForceDir + fileName).getCanonicalFile();
		File baseDir = new File(mForceDir != null && mForceDir.length() > 0 ? mForceDir : ".").getCanonicalFile();
		if (!file.toPath().startsWith(baseDir.toPath())) {
			throw new IOException("The requested force file is outside the force directory.");
		}
		return file;
	}
	
	private String replaceMHBForceToolUrl(HttpServletRequest request, String forceHtml) throws GameException {
		// Any missing piece (session params, jackpot group or configured URL) makes the link point
		// to this no-session page instead of failing.
		String noSessionPageUrl = "/force/MHB-no-session.html";
		Map<String, Object> map = getChannelAndPresentation(request);
	    ChannelEnum channelEnum = (ChannelEnum) map.get("channel");
	    PresentationTypeEnum presEnum = (PresentationTypeEnum) map.get("presenttype");
	    					
		// Built with the same channel and presentation mapping as doPost, so it reads the session
		// values set under that pair.
		HttpSessionWrapper session = getSessionWrapper(request, channelEnum, presEnum);
		GameParams gameParams = (GameParams)session.getAttribute("GameParams");
        NSParams nsParams = (NSParams)session.getAttribute("NSParams");
        PlayerParams playerParams = (PlayerParams)session.getAttribute("PlayerParams");
        
        String groupCode = getJackpotGroupFamilyCode(nsParams, playerParams, gameParams);
        if (StringUtils.isEmpty(groupCode)) {
        	return forceHtml.replace(JPS_MHB_FORCE_TOOL_URL_PLACE_HOLDER, noSessionPageUrl);
        }
        
        String forceUrl = getJackpotAdminConfig().getMhbForceUrl();
        if (StringUtils.isEmpty(forceUrl)) {
        	LogFacade.logWarning(getClass(), "The MHB force tool is not configured.");
        	return forceHtml.replace(JPS_MHB_FORCE_TOOL_URL_PLACE_HOLDER, noSessionPageUrl);
        }
        forceUrl = buildMhbForceToolUrl(forceUrl, groupCode, nsParams, playerParams, gameParams);
        return forceHtml.replace(JPS_MHB_FORCE_TOOL_URL_PLACE_HOLDER, forceUrl);
	}

	/**
	 * Returns null unless all three params exist, the game's jackpot type equals MustHitBy's DB
	 * string, and a jackpot group is configured for the skin, channel, presentation, model,
	 * currency and denomination.
	 */
	private String getJackpotGroupFamilyCode(NSParams nsParams, PlayerParams playerParams, GameParams gameParams) throws GameException {
		if (gameParams == null || nsParams == null || playerParams == null) {
			LogFacade.logWarning(getClass(), "Parameters not match, NSParams:%s, PlayerParams:%s, GameParams:%s", nsParams, playerParams, gameParams);
			return null;
		}
		GameValue gameValue = DataManager.getInstance().getGame(gameParams.getGameId());
		if (gameValue == null || !JackpotTypeEnum.MustHitBy.getDBString().equals(gameValue.mJackpotType)) {
			String type = gameValue != null ? gameValue.mJackpotType : null;
			LogFacade.logWarning(getClass(), "Parameters not match, GameValue:%s, JackpotType:'%s'", gameValue, type);
			return null;
		}
		JackpotGroupValue jackpotGroupValue = DataManager.getInstance().getJackpotGroupValue(nsParams.getSkinCode(), 
				ChannelEnum.getString(playerParams.getChannel()), PresentationTypeEnum.getString(gameParams.getPresentationType()),
				gameParams.getModelId(), gameParams.getCurrencyCode(), gameParams.getDenomId());
		if (jackpotGroupValue == null) {
			LogFacade.logWarning(getClass(), "Can't find configured jackpot group for the game.");
			return null;
		}
		return jackpotGroupValue.mGroupFamilyCode;
	}

	/**
	 * Construct the URL parameters of MHB force tool.
	 */
	private String buildMhbForceToolUrl(String urlBase, String groupCode, NSParams nsParams, PlayerParams playerParams, GameParams gameParams) {
		  // Parameter order follows HashMap iteration and is not fixed; the map always holds eight
		  // entries, so reduce always yields a value for get().
		  Map<String, String> queryParams  = new HashMap<>();
		  queryParams.put("groupCode", groupCode);
		  queryParams.put("nscode", nsParams.getNSCode());
		  queryParams.put("skincode", nsParams.getSkinCode());
		  queryParams.put("uniqueid", playerParams.getUniqueId());
		  queryParams.put("softwareid", gameParams.getSoftwareId().toString());
		  queryParams.put("channel", ChannelEnum.getString(playerParams.getChannel()));
		  queryParams.put("presenttype", PresentationTypeEnum.getString(gameParams.getPresentationType()));
		  queryParams.put("currencycode", gameParams.getCurrencyCode());
		  
			String queryString = queryParams.entrySet().stream() //
					.map(entry -> entry.getKey() + "=" + entry.getValue()) //
					.reduce((a, b) -> a + "&" + b).get();
			return urlBase + "?" + queryString;
	  }
	

  /**
   * @return the JackpotAdminConfig instances
   */
  public JackpotAdminConfig getJackpotAdminConfig() {
    if (jackpotAdminConfig == null) {
      // getRequiredWebApplicationContext throws IllegalStateException when no root web application
      // context is registered, so the first call fails instead of returning null.
      ApplicationContext context = WebApplicationContextUtils.getRequiredWebApplicationContext(getServletContext());
      jackpotAdminConfig = context.getBean(JackpotAdminConfig.class);
    }
    return jackpotAdminConfig;
  }
  private HttpSessionWrapper getSessionWrapper(HttpServletRequest request, ChannelEnum channelEnum,
																PresentationTypeEnum presEnum) {
		// A new wrapper per call over the container session, scoped to the given channel and
		// presentation.
		return new HttpSessionWrapper(request.getSession(),channelEnum,presEnum);

	}
	/**
	 * Repeats doPost's channel and presentation mapping and returns both enums under 'channel' and
	 * 'presenttype', the keys replaceMHBForceToolUrl reads.
	 */
	private Map<String, Object> getChannelAndPresentation(HttpServletRequest request) {
		String channel = this.getChannel(request);
		String presentationType = this.getPresentationType(request);
		ChannelEnum channelEnum = null;
		PresentationTypeEnum presEnum = null;
		ChanPresTechOldNewMapper.NewResult newResult = ChanPresTechOldNewMapper.getIntance().toNewResult(DeprecatedChannelEnum.fromString(channel), DeprecatedPresentationTypeEnum.fromString(presentationType));
		if(newResult == null){
			channelEnum = ChannelEnum.getDefaultIfNull(channel);
			presEnum = PresentationTypeEnum.getDefaultIfNull(presentationType);
		}else{
			channelEnum = newResult.channel;
			presEnum = newResult.presentation;
		}
		
		Map<String, Object> map = new HashMap<>();
		map.put("channel", channelEnum);
		map.put("presenttype", presEnum);
		LogFacade.logTrace(getClass(), "Channel in URL:%s, PresentationType in URL:%s, final:%s", channel, presentationType, map);
		return map;
	}
}
