<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="org.apache.commons.lang.StringEscapeUtils" %>
<%-- The game menu of a player registered by GameReg: starts a game in the chosen integration
     mode through ForceModeGameWindowServlet, with the player's token. --%>
<%!
    private static String value(javax.servlet.http.HttpServletRequest request, String name) {
        Object value = request.getAttribute(name);
        return value == null ? "" : StringEscapeUtils.escapeHtml(value.toString());
    }
%>
<!DOCTYPE html>
<html>
<head><title>Game menu</title></head>
<body>
<h1>Games of <%= value(request, "playername") %></h1>
<form method="get" action="<%= request.getContextPath() %>/ForceModeGameWindowServlet">
  <input type="hidden" name="uniqueid" value="<%= value(request, "playername") %>">
  <input type="hidden" name="nscode" value="<%= value(request, "nscode") %>">
  <input type="hidden" name="skincode" value="<%= value(request, "skincode") %>">
  <input type="hidden" name="countrycode" value="<%= value(request, "countrycode") %>">
  <input type="hidden" name="currencycode" value="<%= value(request, "currencyCode") %>">
  <input type="hidden" name="language" value="<%= value(request, "languageCode") %>">
  <input type="hidden" name="securetoken" value="<%= value(request, "securestring") %>">
  <input type="hidden" name="intmode" value="<%= value(request, "intmode") %>">
  <input type="hidden" name="channel" value="<%= value(request, "channel") %>">
  <p>Software id: <input type="text" name="softwareid" value="200-0001-001"></p>
  <p><input type="submit" value="Play"></p>
</form>
</body>
</html>
