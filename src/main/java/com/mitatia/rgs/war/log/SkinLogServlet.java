/*
 * Serves an HTML form that lists every skin code with a checkbox showing whether it is enabled in
 * the shared static LogFacade.skinConfigMap. If the request carries any parameters, the map is
 * rebuilt from them before the form is drawn. GET delegates to POST, so viewing and saving share
 * one path. A submission clears the map and re-adds only the checked codes, so any skin left
 * unchecked becomes disabled.
 */
package com.mitatia.rgs.war.log;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.SkinValue;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SkinLogServlet extends HttpServlet {

	public void init(ServletConfig config) throws ServletException {
		super.init(config);
	}

	@SuppressWarnings({ "static-access", "unchecked" })
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException {

		Map parameters = request.getParameterMap();

		try {
			PrintWriter pw = new PrintWriter(new OutputStreamWriter(response.getOutputStream()));
			response.setContentType("text/html");

			// With no parameters the map is left alone and the form only shows the current state.
			if (parameters != null && !parameters.isEmpty()) {

				// Rebuild the enabled-skin map from the submitted "skin-<code>" checkboxes
				LogFacade.skinConfigMap.clear();

				String skinParam = null;
				String skinCode = null;
				String skinStatus = null;

				for (Object param : parameters.keySet()) {
					skinParam = (String) param;

					if (skinParam.startsWith("skin-")) {
						skinCode = skinParam.substring("skin-".length());
						skinStatus = request.getParameter(skinParam);

						// Browsers send only checked boxes, with the value "on" by default. Only a
						// non-empty value enables a code.
						if (!StringUtils.isNullOrEmpty(skinStatus)) {
							LogFacade.skinConfigMap.put(skinCode, Boolean.TRUE);
						}
					}
				}
			}
			List<SkinValue> skins = (List) DataManager.getInstance().getAllSkins();

			// If no skins come back, nothing is written and the response body stays empty.
			if (skins != null && !skins.isEmpty()) {
				Collections.sort(skins, new Comparator<SkinValue>() {
					public int compare(SkinValue v1, SkinValue v2) {
						return v1.mSkinCd.compareTo(v2.mSkinCd);
					}
				});

				pw.println("<HTML>");
				pw.println("<BODY>");

				pw.println("<form method=\"post\"><script type=\"text/javascript\">");
				// Copies the header checkbox's state to every checkbox on the page, including the
				// header itself.
				pw.println("function changestatus(){var inputs = document.getElementsByTagName('input');for ( var i = 0; i < inputs.length; i++) {if (inputs[i].type == 'checkbox') {inputs[i].checked = document.getElementById('status').checked;}}}");
				pw.println("</script><table>");

				// Starts true, and any disabled skin clears it. The header box is therefore
				// checked only when all skins are enabled.
				boolean selectall = true;
				// Rows are buffered because the header, printed first, depends on every row's
				// status.
				StringBuffer skinlist = new StringBuffer();

				for (SkinValue value : skins) {
					String skin = value.mSkinCd;

					// A code absent from the map counts as disabled.
					boolean skinstatus = LogFacade.skinConfigMap.get(skin) == null ? false : LogFacade.skinConfigMap.get(skin).booleanValue();

					skinlist.append("<tr><td>");
					skinlist.append("<input type='checkbox' name='skin-" + skin + "'");

					if (skinstatus) {
						skinlist.append(" checked='true' ");
					}

					skinlist.append(">");
					skinlist.append("</td><td width=100>");
					skinlist.append(skin);
					skinlist.append("</td><td>");

					if (skinstatus) {
						skinlist.append("Enabled");
					} else {
						skinlist.append("Disabled");
						selectall = false;
					}

					skinlist.append("</td></tr>");
				}

				pw.println("<tr bgcolor='CCCCFF'><th>");
				pw.print("<input type='checkbox' name='status' id='status' onclick='changestatus();'");

				if (selectall) {
					pw.print(" checked='true' ");
				}

				pw.print(">");
				pw.println("</th><th width=100>SkinCode</th><th width=100>Status</th></tr>");

				pw.println(skinlist);

				pw.println("<tr><td colspan=\"3\" align=\"center\"><input type=\"submit\" value=\"Submit\">");
				// Keeps the parameter map non-empty when every box is unchecked. Such a submit
				// then clears the map instead of being treated as a plain view.
				pw.println("<input type=\"hidden\" name=\"submitflag\" value='true'>");
				pw.println("</td></tr></table></form></BODY></HTML>");
				pw.flush();
			}
		} catch (IOException e) {
			// I/O and data-access failures are both rethrown as ServletException.
			throw new ServletException(e);
		} catch (GameException e) {
			throw new ServletException(e);
		}
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException {

		doPost(request, response);

	}
}
