/*
 * Servlet filter that turns an incoming game-entry request into thread-scoped setup before the
 * rest of the chain runs. doFilter builds a parameter map of one-element arrays. It takes these
 * from the query string or the skateboard attribute map, and both sources fall back to the player
 * info in the session. It then maps channel and presentation to the current enums, records the
 * cache id and, when a skin code is present, records the adaptor class. Both thread-scoped stores
 * are cleared in the finally block even when the chain throws, and any exception, including one
 * from further down the chain, becomes an error model forwarded to the exception page.
 */
package com.mitatia.rgs.game.war.filter;

import com.talrolin.framework.customer.adaptors.CustomAdaptorException;
import com.talrolin.rgs.gle.request.processor.common.ExceptionProcessor;
import com.talrolin.rgs.gle.request.processor.handler.CustomJSHandler;
import com.talrolin.rgs.gle.request.processor.handler.CustomJsPath;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;
import com.talrolin.rgs.util.threadlocal.CustomNsThreadLocal;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.common.util.GameSessionUtil;
import com.mitatia.rgs.util.CustomClassUtil;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedPresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.w3c.dom.Node;

/**
 * Resolves the game entry parameters (from the query string, the skateboard parameter map
 * or the player session), sets up the cache id and the custom adaptor class for the thread
 * and passes a wrapped request down the chain. On failure the request is forwarded to the
 * exception page.
 */
public class EntryFilter  implements Filter{
	
	private static final String EXCEPTION_PATH = "/gle/exception.jsp";

	@Override
	public void destroy() {		
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
	}

	@SuppressWarnings("unchecked")
	@Override
	public void doFilter(ServletRequest servletRequest,
			ServletResponse servletResponse, FilterChain filterChain)
			throws IOException, ServletException {
		// Declared outside the try so the catch block can still use the request, skin code,
		// channel code and language when building the error page; any of these may still be null
		// if the failure came early.
		HttpServletRequest httpServletRequest = null;
		HttpServletResponse httpServletResponse = null;
		
		String channelCode = null;
		String presType = null;
		String skinCode = null;
		String nsCode = null;
		String language = null;
		
		ChannelEnum channel = null;
		
		try{
			httpServletRequest = (HttpServletRequest) servletRequest;
			httpServletResponse = (HttpServletResponse) servletResponse;
			
			// pick up header map
			getHeaderMap(httpServletRequest);
			
			// pick up parameters from request			
			Map<String, String[]> reconstructedParameterMap = new HashMap<String, String[]>();
			// The skateboard flag is a Boolean request attribute; when it is absent the request is
			// treated as a plain query-string entry.
			boolean fromSkateboard = (httpServletRequest.getAttribute("from_skb") == null) ? false : ((Boolean) httpServletRequest.getAttribute("from_skb")).booleanValue();
			if (fromSkateboard) {
				reconstructedParameterMap = getSKBParameterMap(httpServletRequest);
			} else {
				reconstructedParameterMap = getParameterMap(httpServletRequest);
			}
			
			// Only the first array element is read; every builder below produces one-element
			// arrays, and a repeated query key keeps only its last occurrence.
			if (reconstructedParameterMap.get("channel") != null) {
				channelCode = reconstructedParameterMap.get("channel")[0];
			}
			if (reconstructedParameterMap.get("presenttype") != null) {
				presType = reconstructedParameterMap.get("presenttype")[0];
			}
			
			// technology parameter from skateboard
			String technology = null;
			if (reconstructedParameterMap.get("technology") != null){
				technology =  reconstructedParameterMap.get("technology")[0];
			}
			
			LogFacade.logDebug(EntryFilter.class, " fromSkateboard : " + fromSkateboard + ", channel code in paramMap - " + channelCode +", presType in paramMap - " + presType + " , technology in paramMap - " + technology,new Object[0]);
			ChanPresTechOldNewMapper.NewResult newR = null;
			// With no technology parameter the channel and presentation are treated as old-style
			// codes and translated together by the mapper; with one present, newR stays null and
			// both codes are read straight into the current enums, with getDefaultIfNull handling
			// null codes either way.
			if (technology == null) {
				newR = ChanPresTechOldNewMapper.getIntance().toNewResult(DeprecatedChannelEnum.getDefaultIfNull(channelCode),
						DeprecatedPresentationTypeEnum.getDefaultIfNull(presType));
			}
			channel = (newR == null) ? ChannelEnum.getDefaultIfNull(channelCode) : newR.channel;
			PresentationTypeEnum presentation = (newR == null) ? PresentationTypeEnum.getDefaultIfNull(presType) : newR.presentation;
			
			if (reconstructedParameterMap.get("skincode") != null) {
				skinCode = reconstructedParameterMap.get("skincode")[0];
			}			
			
			if (reconstructedParameterMap.get("nscode") != null) {
				nsCode = reconstructedParameterMap.get("nscode")[0];
			}
			
			if (reconstructedParameterMap.get("language") != null) {
				language = reconstructedParameterMap.get("language")[0];
			}
			
			// find cache id
			String cacheId = httpServletRequest.getHeader("shared-data-cache-id");
			// store cache id in the thread local
			
			if(StringUtils.isNotEmpty(cacheId)){
				// The id stays in CustomNsThreadLocal for the current thread until
				// CustomNsThreadLocal.clear() runs in the finally block.
				CustomNsThreadLocal.setCacheId(cacheId);
			}else{
				// A blank or absent shared-data-cache-id header still sets a cache id through the
				// no-argument overload, and the missing header is logged as an error.
				CustomNsThreadLocal.setCacheId();
				LogFacade.logError(EntryFilter.class, "hazelcast cacheId not found" , new Object[]{});
			}
			LogFacade.logTrace(EntryFilter.class, "hazelcast cache id:%s", new Object[]{cacheId});
			
			Class adaptorClass = null;
			
			// The adaptor lookup runs only with a skin code; nsCode may be null and channel may be
			// a default here, and a CustomAdaptorException raised anywhere in the try gets module
			// GE and code 1049 in the catch.
			if (skinCode != null) {
				adaptorClass = FrontEndAdaptorFactory.getCustomClass(nsCode, skinCode, channel);
			}
								
			// check if it's targeted at an adaptor
			if (adaptorClass!=null){
				LogFacade.logDebug(EntryFilter.class, "request URI is : "+ httpServletRequest.getRequestURI()
						+ ", adaptorClass is : "+adaptorClass.getName()
						+ "reconstructedParameterMap hash code is : "+reconstructedParameterMap.hashCode()
						+ " ,reconstructedParameterMap = "+reconstructedParameterMap,new Object[0]);
				
				// Stores skin code, channel and adaptor class through CustomClassUtil for code
				// further down the chain; CustomClassUtil.clear() in the finally block removes
				// them.
				CustomClassUtil.setRGSParams(skinCode, channel, adaptorClass);
				LogFacade.logDebug(EntryFilter.class, "adaptor class exists for skincode - "+skinCode+", channel - "+channel ,new Object[0]);
			}
			
			
			// compose a wrapper request
			RGSHttpServletRequestWrapper requestWrapper = new RGSHttpServletRequestWrapper(httpServletRequest, null, null);
			// The wrapper is built with no extra parameters or headers, so its merged maps hold
			// just the original query parameters and request headers.
			filterChain.doFilter(requestWrapper, servletResponse);
						
		}catch (Exception e) {
			try {
				GLERtException ne;
				// forward to exception page
				Writer writer = new StringWriter();
				PrintWriter printWriter = new PrintWriter(writer);
				// The full stack trace is captured as text and embedded in the GLERtException
				// message after the "STACK TRACE: " prefix.
				e.printStackTrace(printWriter);
				
				// Adaptor mapping failures get module GE with code 1049 and an explicit error log;
				// every other exception becomes module UN with code 1000.
				if(e instanceof CustomAdaptorException){
					LogFacade.logErrorExplicit(this.getClass(), "Adapter Mapping error: "+e.getMessage(), new Object[0]);
					ne= new GLERtException(ExceptionModuleEnum.GE, 1049, "STACK TRACE: "+writer.toString());
				}
				else
				{
					ne = new GLERtException(ExceptionModuleEnum.UN, 1000, "STACK TRACE: "+writer.toString());
				}
				
				// Custom JS paths for the skin are set on the request for the exception page;
				// skinCode may be null here when the failure came before it was read.
				List<CustomJsPath> customJSList = new CustomJSHandler().perform(skinCode);
				httpServletRequest.setAttribute("CustomJSConfig", customJSList);

				// ExceptionProcessor builds one node from skin, channel code, language and the
				// exception, and each page attribute below is read from that node.
				Node node = ExceptionProcessor.process(skinCode, channelCode, language, ne); 
				httpServletRequest.setAttribute("Message", ExceptionProcessor.getExceptionMessage(node)); 
				httpServletRequest.setAttribute("Reference", ExceptionProcessor.getExceptionReference(node));
				httpServletRequest.setAttribute("SupportMessage", ExceptionProcessor.getSupportMessage(node));
				httpServletRequest.setAttribute("SupportEmail", ExceptionProcessor.getSupportEmail(node));
				httpServletRequest.setAttribute("SupportPhoneNumber", ExceptionProcessor.getSupportPhoneNumber(node));
				
				RequestDispatcher disp = httpServletRequest
						.getRequestDispatcher(EXCEPTION_PATH);
				// Forwards the original request and response, not the wrapper.
				disp.forward(httpServletRequest, httpServletResponse);
			} catch (Exception e1) {
				// If building or forwarding the error page fails, the original exception e, not
				// e1, is rethrown unchecked.
				throw new RuntimeException(e);
			}
			
		}finally {			
			// Runs after success, after the error forward and after a rethrow, so the cache id and
			// adaptor settings are removed before this thread handles another request.
			CustomNsThreadLocal.clear();
			CustomClassUtil.clear();
		}
		
	}

	/**
	 * Builds one-element arrays from the raw query string, or from the session player info when
	 * the query is blank; an absent player yields an empty map, leaving every code null so the
	 * enum defaults apply.
	 */
	@SuppressWarnings("unchecked")
	private Map<String, String[]> getParameterMap(HttpServletRequest req) throws UnsupportedEncodingException {
		Map<String, String[]> map = new HashMap<String, String[]>();

		String query = req.getQueryString();

		if (StringUtils.isBlank(query)) {
			// The session wrapper is created with INT and STD as its channel and presentation.
			HttpSessionWrapper session = new HttpSessionWrapper(req.getSession(), ChannelEnum.INT, PresentationTypeEnum.STD);
			IPlayerInfo playerInfo = GameSessionUtil.getPlayerInfo(session);
			if(playerInfo == null){
				return map;
			}
			map.put("channel", new String[] { playerInfo.getChannel().toString()});
			map.put("skincode", new String[] { playerInfo.getSkinCode() });
			map.put("nscode", new String[] { playerInfo.getNSCode() });
			map.put("language", new String[] { playerInfo.getLanguage() });
		} else {
			// Splits on '&' and decodes only the value as UTF-8; keys stay raw. Example:
			// "skincode=ab&lang" gives skincode -> [ab], and "lang" gains a trailing '=' so it
			// maps to [""].
			StringTokenizer tokenizer = new StringTokenizer(query, "&");
			while (tokenizer.hasMoreTokens()) {
				String kayValue = tokenizer.nextToken();
				if (kayValue.indexOf("=") < 0) {
					kayValue = kayValue + "=";
				}
				String key = kayValue.substring(0, kayValue.indexOf("="));
				String value = kayValue.substring(kayValue.indexOf("=") + 1);
				// URLDecoder turns '+' into a space and %XX escapes into characters; a malformed
				// escape throws and the request ends up on the exception page.
				value = URLDecoder.decode(value, "UTF-8");
				map.put(key, new String[] { value });
			}
		}

		return map;

	}
	
		/**
		 * Used for skateboard requests: the single-valued "paramMap" attribute is preferred, and a
		 * null or empty one falls back to the same session player info as the query path.
		 */
		@SuppressWarnings("unchecked")
		private Map<String, String[]> getSKBParameterMap(HttpServletRequest req) {
			
			Map<String, String> skbparamMap =  (Map<String, String>)req.getAttribute("paramMap");
			
			if(skbparamMap!=null && !skbparamMap.isEmpty()){
				return convertToParamsMap(skbparamMap);
			}else{
				Map<String, String[]> map = new HashMap<String, String[]>();

				// fall back to the player info held in the session
				HttpSessionWrapper session = new HttpSessionWrapper(req.getSession(), ChannelEnum.INT, PresentationTypeEnum.STD );
				IPlayerInfo playerInfo =  GameSessionUtil.getPlayerInfo(session);					 	 	
				
				if(playerInfo==null){
					return map;
				}

				map.put("channel", new String[] { playerInfo.getChannel().toString()});
				map.put("skincode", new String[] { playerInfo.getSkinCode() });
				map.put("nscode", new String[] { playerInfo.getNSCode() });
				map.put("language", new String[] { playerInfo.getLanguage() });
				
				return map;
			}
		}
		
		/**
		 * Wraps each value in a one-element array so both sources share the String[] shape that
		 * doFilter reads with [0].
		 */
		private Map<String, String[]> convertToParamsMap(Map<String, String> paramMap) {
			Map<String, String[]> map = new HashMap<String, String[]>();
			Iterator<String> iter = paramMap.keySet().iterator();
			while (iter.hasNext()) {
				String key = iter.next();
				map.put(key, new String[] { paramMap.get(key) });
			}
			return map;
		}
		
		/**
		 * Maps each header name to the value getHeader returns for it.
		 */
		private Map<String, String> getHeaderMap(HttpServletRequest req) {
			Map<String, String> map = new HashMap<String, String>();
			
			Enumeration<String> names = req.getHeaderNames();
			while (names.hasMoreElements()) {
				String name = names.nextElement();
				map.put(name, req.getHeader(name));
			} 

			return map;

		}

}
