<%@ page contentType="text/html; charset=UTF-8" %>
<%-- The view of /init.do?action=game (legacy game start, reached from /mx/initstate). --%>
<!DOCTYPE html>
<html>
<head><title>Game start</title></head>
<body>
<h1>Game start</h1>
<p>Action <%= request.getParameter("action") == null ? "" : org.apache.commons.lang.StringEscapeUtils.escapeHtml(request.getParameter("action")) %></p>
</body>
</html>
