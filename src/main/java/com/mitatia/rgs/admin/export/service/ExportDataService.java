/*
 * Puts CSV text and a millisecond-timestamp id into the caller's HTTP session, then returns a
 * context-relative link to the export page that carries that id and the file name.
 */
package com.mitatia.rgs.admin.export.service;

import flex.messaging.FlexContext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ExportDataService {

	public String exportCSV(String csvdata, String filename) {

        HttpServletRequest request = FlexContext.getHttpRequest();
        HttpSession session = request.getSession();
        session.setAttribute("exportData", csvdata);
        long uid = System.currentTimeMillis();

        session.setAttribute("uid", Long.valueOf(uid).toString());
        
        // Keeps a null name from showing up as the text null in the link.
        if (filename == null) {
            filename = "";
        }

        return request.getContextPath() + "/export/exportData.jsp?uid=" + uid + "&filename=" + filename;
	}
}
