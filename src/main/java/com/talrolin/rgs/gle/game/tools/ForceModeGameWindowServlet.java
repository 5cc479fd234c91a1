/*
 * Records an optional forced integration mode in the session, then redirects to one of two game
 * endpoints chosen by the shape of the software id. Channel and presentation type come from
 * request parameters and are handed to a session wrapper. When no technology parameter is sent,
 * they are first translated from the older enums. Any failure becomes a formatted error document
 * instead of propagating.
 */
package com.talrolin.rgs.gle.game.tools;

import com.talrolin.rgs.gle.params.ForceModeData;
import com.talrolin.rgs.gle.request.processor.common.ExceptionProcessor;
import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;
import com.talrolin.rgs.mx.war.game.MxForwardingServlet;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedPresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;

import java.io.IOException;
import java.math.BigDecimal;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Node;

public class ForceModeGameWindowServlet extends MxForwardingServlet {
	private static final long serialVersionUID = 1L;

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// GET requests run exactly the same logic as POST.
		doPost(request, response);
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {

		// Declared outside the try so the error handler can still pass it; it stays null when the
		// parameter is absent.
		String skinCode = null;
		try {
			skinCode = request.getParameter("skincode");
			String softwareId = getSoftwareId(request);
			String modeString = request.getParameter("intmode");

			String channel = request.getParameter("channel");
			String presentType = request.getParameter("presenttype");
			String technology = request.getParameter("technology");

			ChanPresTechOldNewMapper.NewResult newR = null;
			// Without a technology parameter, channel and presenttype are read as legacy values,
			// defaulted when null, and mapped to the new enums. With it, newR stays null and both
			// are read as new enums directly.
			if (technology == null) {
				newR = ChanPresTechOldNewMapper.getIntance().toNewResult(
						DeprecatedChannelEnum.getDefaultIfNull(channel),
						DeprecatedPresentationTypeEnum.getDefaultIfNull(presentType));
			}

			ChannelEnum channelEnum = (newR == null) ? ChannelEnum.getDefaultIfNull(channel) : newR.channel;
			PresentationTypeEnum presentationTypeEnum = (newR == null) ? PresentationTypeEnum.getDefaultIfNull(presentType)
					: newR.presentation;

			HttpSession session = new HttpSessionWrapper(request.getSession(), channelEnum, presentationTypeEnum);

			// Only a non-empty intmode stores ForceModeData, and MX mode also starts with a
			// balance of 1000; otherwise the session is left as it is.
			if (!StringUtils.isNullOrEmpty(modeString)) {
				ForceModeData forceModeData = new ForceModeData();
				IntegrationModeEnum mode = IntegrationModeEnum.getIntegrationModeFromUIParam(modeString);
				forceModeData.setIntegrationMode(mode);
				if (mode.equals(IntegrationModeEnum.MX)) {
					forceModeData.setBalance(BigDecimal.valueOf(1000.0));
				}

				session.setAttribute("ForceModeData", forceModeData);
			}

			String queryString = request.getQueryString();
			// Passes the original parameters on to the target, so skincode=X becomes ?skincode=X,
			// and no query gives a bare path.
			queryString = (queryString == null ? "" : "?" + queryString);

			// For example, 123-4567-890 goes to /tc/game and 123-0567-890 goes to /game.do.
			if (matchPattern(softwareId, "[0-9]{3}-[^0][0-9]{3}-[0-9]{3}")) {
				// First digit of the second segment is not 0
				response.sendRedirect("/tc/game" + queryString);
			} else if (matchPattern(softwareId, "[0-9]{3}-[0][0-9]{3}-[0-9]{3}")) {
				// First digit of the second segment is 0
				response.sendRedirect("/game.do" + queryString);
			} else {
				// An id of any other shape ends the request with neither a redirect nor a body.
				return;
			}
		} catch (Throwable e) {
			// return formatted exception
			Node node = ExceptionProcessor.handleException(skinCode, e);
			// Failures while rendering the error document are wrapped so the container reports
			// them.
			try {
				buildResponse(response, node);
			} catch (TransformerFactoryConfigurationError e1) {
				throw new ServletException(e1);
			} catch (TransformerException e1) {
				throw new ServletException(e1);
			}
		}
	}
}
