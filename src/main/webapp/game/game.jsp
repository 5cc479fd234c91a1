<%@ page contentType="text/html; charset=UTF-8" %>
<%-- The legacy (Flash) game window of /game.do: the client in it plays through
     /GameServlet/<skin>/<softwareid>/<currency><denom>/FLSH. --%>
<!DOCTYPE html>
<html>
<head><title>Game</title></head>
<body>
<h1>Game <%= request.getParameter("softwareid") == null ? "" : org.apache.commons.lang.StringEscapeUtils.escapeHtml(request.getParameter("softwareid")) %></h1>
<p>Skin <%= request.getParameter("skincode") == null ? "" : org.apache.commons.lang.StringEscapeUtils.escapeHtml(request.getParameter("skincode")) %></p>
</body>
</html>
