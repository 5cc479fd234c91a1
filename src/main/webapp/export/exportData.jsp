<%@ page contentType="text/csv; charset=UTF-8" session="true" %><%
    // The CSV text that the admin's ExportDataService.exportCSV left in the session, sent as a file
    // when the uid of the link is the one stored with it.
    String uid = request.getParameter("uid");
    if (uid == null || !uid.equals(session.getAttribute("uid"))) {
        response.sendError(HttpServletResponse.SC_NOT_FOUND);
        return;
    }
    String filename = request.getParameter("filename");
    if (filename == null || filename.length() == 0) {
        filename = "export.csv";
    }
    response.setHeader("Content-Disposition", "attachment; filename=\"" + filename + "\"");
    out.write((String) session.getAttribute("exportData"));
%>