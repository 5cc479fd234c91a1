/*
 * Answers GET and POST alike with a JSON object giving a gpe_wrapper_path URL and a cache status.
 * The URL base is the scheme, host and port of the request itself. The CDN url from cdn.properties
 * is used instead only when the skin named by skincode and its regulator both have CDN enabled,
 * and that case also sets cache to on.
 */
package com.talrolin.rgs.gle.war.game;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.talrolin.rgs.gle.ICDNConstants;
import com.talrolin.rgs.gle.ICDNConstants.CDNStatus;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.rgs.util.setting.SystemSettingUtil;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.customizable.CustomizableResourceLoader;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.RegulatorValue;
import com.mitatia.rgs.util.value.SkinValue;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SysInfoServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;
	private static final String CONTENT_TYPE = "text/json";
	private static final String JSON_RESULT_GPE_WRAPPER_PATH = "gpe_wrapper_path";
	private static final String JSON_RESULT_CACHE = "cache";
	private static final String JSON_RESULT_GPE_WRAPPER_PATH_FORMAT = "%s/%s?buildnumber=%s&revisionTag=%s&skincode=%s";
	/**
	 * Loaded once when the class is initialised and then shared by every request.
	 */
	private static final Properties CDN_PROPERTIES = CustomizableResourceLoader.getInstance().getResult(
			"cdn.properties", Properties.class);

	/**
	 * Gson writes these fields under the names gpe_wrapper_path and cache.
	 */
	private static final class SysInfoResponse {
		@SerializedName(JSON_RESULT_GPE_WRAPPER_PATH)
		private String gpeWrapperPath;

		@SerializedName(JSON_RESULT_CACHE)
		private CDNStatus cacheStatus;
	}

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		doPost(req, resp);
	}

	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		SysInfoResponse response = new SysInfoResponse();
		String requestUrl =  req.getRequestURL().toString();
		String requestUri =  req.getRequestURI();
		String requestHost = requestUrl.substring(0, requestUrl.indexOf(requestUri));
		// These defaults stay when skincode is blank or CDN is not enabled on both records.
		response.cacheStatus = CDNStatus.off;
		String assetPathBase = requestHost;
		String skinCode = req.getParameter("skincode");
		if (StringUtils.isNotBlank(skinCode)) {
			try {
				SkinValue skinValue = DataManager.getInstance().getSkin(skinCode);
				RegulatorValue regulatorValue = DataManager.getInstance().getRegulator(skinValue.mRegulatorCd);
				// both regulator and skin must has cdn turn on, then set cdn
				// status to on.
				if ("Y".equalsIgnoreCase(regulatorValue.mCdnEnabledInd)
						&& "Y".equalsIgnoreCase(skinValue.mCdnEnabledInd)) {
					response.cacheStatus = CDNStatus.on;
					assetPathBase = CDN_PROPERTIES.getProperty("cdn.url");
				}
			} catch (GameException e) {
				// Skin or regulator lookup failures are rethrown unchecked as GLERtException.
				throw new GLERtException(e);
			}
		}
		response.gpeWrapperPath = String.format(
				JSON_RESULT_GPE_WRAPPER_PATH_FORMAT,
				assetPathBase,
				CDN_PROPERTIES.getProperty("cdn.gpeWrapperShortPath"),
				SystemSettingUtil.getVersion(),
				SystemSettingUtil.getRevisionTag(),
				skinCode);
		Gson result = new Gson();
		resp.setContentType(CONTENT_TYPE);
		PrintWriter out = resp.getWriter();
		out.println(result.toJson(response));
		out.flush();
	}
}
