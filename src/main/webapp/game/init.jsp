<%@ page contentType="text/html; charset=UTF-8" %>
<%-- The view of /init.do?action=game (legacy game start, reached from /mx/initstate): the game's
     initial state of GameStartAction. --%>
<!DOCTYPE html>
<html>
<head><title>Game start</title></head>
<body>
<h1>Game start</h1>
<p>Action <%= request.getParameter("action") == null ? "" : org.apache.commons.lang.StringEscapeUtils.escapeHtml(request.getParameter("action")) %></p>
<pre id="initstate"><%= request.getAttribute("initstate") == null ? "" : org.apache.commons.lang.StringEscapeUtils.escapeHtml(request.getAttribute("initstate").toString()) %></pre>
</body>
</html>
