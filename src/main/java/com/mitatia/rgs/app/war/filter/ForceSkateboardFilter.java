/*
 * Servlet filter that rewrites the X-Forwarded-For header before the request goes further down the
 * chain. doFilter wraps the request in a CustomizedHttpServletRequest, reads the whole body as
 * text, resets that request's input stream and stores the header that createXFFHeader builds.
 * createXFFHeader appends the remote address to any incoming header. When an ipaddress value is
 * found in the request parameters or in the JSON body, it replaces the leftmost entry.
 */
package com.mitatia.rgs.app.war.filter;

import com.talrolin.rgs.gle.request.processor.force.ForceSkbRequestProcessor;
import com.talrolin.rgs.util.jsonTranslation.JsonTranslator;
import com.mitatia.framework.log.LogFacade;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;

public class ForceSkateboardFilter implements Filter {

	@Override
	public void destroy() {	}

	@Override
	public void doFilter(final ServletRequest request,
			final ServletResponse response, final FilterChain chain)
			throws IOException, ServletException {

		CustomizedHttpServletRequest mutableRequest = new CustomizedHttpServletRequest(
				(HttpServletRequest) request);
		// The body is read before the header is built because createXFFHeader may take the
		// ipaddress field from it.
		String requestBody = mutableRequest
				.getContentFromReader(mutableRequest.getReader());
		// Called right after the body has been consumed through getReader, and before the wrapped
		// request is handed down the chain.
		mutableRequest.resetInputStream();

		mutableRequest.putHeader("X-Forwarded-For",
				createXFFHeader(mutableRequest, requestBody));

		chain.doFilter(mutableRequest, response);
	}

	/* (non-Javadoc)
	 * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
	 */
	@Override
	public void init(final FilterConfig config) throws ServletException {
		//nothing to initialize
	}

	private String createXFFHeader(final HttpServletRequest req,
			final String requestBody) {
		String orginalXForwardedForHeaderValue = req
				.getHeader("X-Forwarded-For");
		String remoteAddress = req.getRemoteAddr();

		StringBuffer targetXForwardedForHeaderBuffer = new StringBuffer();

		// Only a non-blank incoming header is kept, with a comma after it, so the remote address
		// always becomes the rightmost entry.
		if (!StringUtils.isBlank(orginalXForwardedForHeaderValue)) {
			targetXForwardedForHeaderBuffer
					.append(orginalXForwardedForHeaderValue);
			targetXForwardedForHeaderBuffer.append(",");
			LogFacade.logTrace(ForceSkbRequestProcessor.class,
					"Append orginal XFF header at left: "
							+ orginalXForwardedForHeaderValue);
		}

		targetXForwardedForHeaderBuffer.append(remoteAddress);
		String targetXForwardedForHeaderValue = targetXForwardedForHeaderBuffer
				.toString();
		LogFacade.logTrace(ForceSkbRequestProcessor.class,
				"Append remote address to the right of XFF header: "
						+ remoteAddress);

		Map<String, String> bodyMap = new HashMap<String, String>();
		try {
			// A body that is empty or not JSON leaves the map empty, so the only effect is that no
			// ipaddress is taken from the body.
			bodyMap = JsonTranslator.jsonToMap(requestBody);
		} catch (Exception ex) {
			// nothing to do
		}

		// A request parameter takes precedence over the body field of the same name.
		String ipaddress = req.getParameter("ipaddress");
		if (StringUtils.isBlank(ipaddress) && bodyMap != null
				&& !bodyMap.isEmpty()) {
			ipaddress = bodyMap.get("ipaddress");
		}

		if (StringUtils.isBlank(ipaddress)) {
			LogFacade.logTrace(ForceSkbRequestProcessor.class,
					"Can not get ipaddress from HTTP request parameter.");
			return targetXForwardedForHeaderValue;
		}

		if (StringUtils.isBlank(targetXForwardedForHeaderValue)) {
			return ipaddress;
		}

		StringBuffer result = new StringBuffer(targetXForwardedForHeaderValue);
		int firstSeperatorIndex = result.indexOf(",");

		// With no comma there was no incoming header, so ipaddress replaces the remote address
		// entirely.
		if (firstSeperatorIndex < 0) {
			return ipaddress;
		}

		result.delete(0, firstSeperatorIndex);
		result.insert(0, ipaddress);

		return result.toString();
	}

}
