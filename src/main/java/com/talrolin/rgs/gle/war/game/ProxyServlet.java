/*
 * Forwards requests under /proxy to the resource in the same application named by the rest of the
 * path. Paths that climb above the root or target WEB-INF or META-INF are rejected first. Before
 * forwarding, it resolves channel and presentation type from the query string, mapping legacy
 * values when no technology parameter is given. It then marks the session with a proxy flag
 * through a wrapper built from those values. GET is handled exactly like POST.
 */
package com.talrolin.rgs.gle.war.game;

import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.common.rng.log.LogFacade;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedPresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ProxyServlet extends HttpServlet {

	private static final long serialVersionUID = -6013628137151260119L;

	/**
	 * The length of the "/proxy" prefix, which is 6, stripped from the path after the context path
	 * has been removed.
	 */
	final int pathPrefixIndex = "/proxy".length();

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

    @Override
	protected void doPost(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException {
    	// Example: context /gle and URI /gle/proxy/game/play give forwardPath /game/play, while a
    	// bare /gle/proxy gives an empty path and nothing is forwarded.
    	final String forwardPath = request.getRequestURI().replaceFirst(request.getContextPath(), "").substring(pathPrefixIndex);
		if (forwardPath.length() > 0) {
			if (!isForwardable(forwardPath)) {
				// A rejected path is answered with a 404 and is never forwarded.
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return;
			}
			LogFacade.logTrace(getClass(), new StringBuilder("Proxy request:").append(request.getRequestURL()).toString());
			final Map<String, String[]> parameters = getParameterMap(request);
			final String channel = (parameters.get("channel") == null) ? null : parameters.get("channel")[0];
			final String presentType = (parameters.get("presenttype") == null) ? null : parameters.get("presenttype")[0];
			final String technology = (parameters.get("technology") == null) ? null : parameters.get("technology")[0];
			ChanPresTechOldNewMapper.NewResult newR = null;
			// Without a technology parameter, channel and presentation are read as legacy values
			// and converted to the current enums. With one, they are parsed directly and default
			// when absent.
			if (technology == null) {
				DeprecatedChannelEnum chnlEnum = DeprecatedChannelEnum.getDefaultIfNull(channel);
				DeprecatedPresentationTypeEnum presEnum= DeprecatedPresentationTypeEnum.getDefaultIfNull(presentType);
				newR = ChanPresTechOldNewMapper.getIntance().toNewResult(chnlEnum, presEnum);
			}
			ChannelEnum channelEnum = (newR == null) ? ChannelEnum.getDefaultIfNull(channel) : newR.channel;
			PresentationTypeEnum presEnum = (newR == null) ? PresentationTypeEnum.getDefaultIfNull(presentType) : newR.presentation;
			HttpSessionWrapper sessionWrapper = new HttpSessionWrapper(request.getSession(), channelEnum, presEnum);
			// The flag is stored through the wrapper built for the resolved channel and
			// presentation type.
			sessionWrapper.setAttribute("proxy_flg", true);
			request.getRequestDispatcher(forwardPath).forward(request, response);
		}
	}
    
    private static boolean isForwardable(final String path) throws UnsupportedEncodingException {
		final String decoded;
		try {
			// A literal plus is escaped first so that decoding keeps it as '+' rather than turning
			// it into a space. Malformed percent escapes throw IllegalArgumentException, which
			// rejects the path.
			decoded = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
		} catch (IllegalArgumentException e) {
			return false;
		}
		final Deque<String> segments = new ArrayDeque<String>();
		// Backslashes count as separators, and everything from ';' onward in a segment is dropped,
		// so '..;x' is treated as '..'.
		for (String segment : decoded.replace('\\', '/').split("/")) {
			final int paramIndex = segment.indexOf(';');
			if (paramIndex >= 0) {
				segment = segment.substring(0, paramIndex);
			}
			if (segment.length() == 0 || ".".equals(segment)) {
				continue;
			}
			// '..' removes the previous segment, and one that would climb above the root rejects
			// the path. Example: '/a/../WEB-INF/web.xml' leaves [WEB-INF, web.xml], which the
			// check below rejects.
			if ("..".equals(segment)) {
				if (segments.isEmpty()) {
					return false;
				}
				segments.removeLast();
				continue;
			}
			segments.addLast(segment);
		}
		// A path that normalises to nothing, such as '/./', is allowed.
		if (segments.isEmpty()) {
			return true;
		}
		final String first = segments.getFirst().trim();
		// Only the first remaining segment is checked, after trimming and ignoring case.
		return !"WEB-INF".equalsIgnoreCase(first) && !"META-INF".equalsIgnoreCase(first);
	}

    /**
     * Parses the raw query string itself, but only when it contains both 'channel' and
     * 'presenttype' as substrings; otherwise the map is empty. Example:
     * 'channel=MOB&presenttype=X&debug' yields channel and presenttype and skips debug. Keys are
     * not decoded, and a repeated key keeps its last value.
     */
    private Map<String, String[]> getParameterMap(HttpServletRequest req)
			throws UnsupportedEncodingException {

		Map<String, String[]> map = new HashMap<String, String[]>();

		String query = req.getQueryString();
		if (StringUtils.isBlank(query)) {
			return map;
		}

		// for proxy requests
		if (query.contains("channel") && query.contains("presenttype")) {
			StringTokenizer tokenizer = new StringTokenizer(query, "&");
			while (tokenizer.hasMoreTokens()) {
				String kayValue = tokenizer.nextToken();
				// skip parameters without a value
				if (kayValue.indexOf("=") < 0) {
					continue;
				}
				String key = kayValue.substring(0, kayValue.indexOf("="));
				String value = kayValue.substring(kayValue.indexOf("=") + 1);
				value = URLDecoder.decode(value, "UTF-8");
				map.put(key, new String[] { value });
			}

			return map;
		}

		return map;
	}
}
