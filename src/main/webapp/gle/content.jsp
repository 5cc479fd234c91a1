<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.util.List, org.apache.commons.lang.StringEscapeUtils" %>
<%-- The game content of ContentServlet (/tc/content; GameWindowServlet sends CONTENT mode and custom containers here): the skin's custom scripts
     (attribute CustomJSConfig, TOP ones in the head, BOTTOM ones at the end) around the game client,
     which plays through the /tc servlets with the parameters of this request; for a JPS jackpot game
     the client's jackpot meter and wins pages (attributes JackpotMeterUrl, jackpotWinsUrl). --%>
<%!
    private static String scripts(javax.servlet.http.HttpServletRequest request, String location) {
        StringBuilder html = new StringBuilder();
        Object paths = request.getAttribute("CustomJSConfig");
        if (paths instanceof List) {
            for (Object path : (List<?>) paths) {
                com.talrolin.rgs.gle.request.processor.handler.CustomJsPath js = (com.talrolin.rgs.gle.request.processor.handler.CustomJsPath) path;
                if (js.getLocation() != null && location.equals(js.getLocation().name())) {
                    html.append("<script src=\"").append(StringEscapeUtils.escapeHtml(js.getPath())).append("\"></script>\n");
                }
            }
        }
        return html.toString();
    }
%>
<!DOCTYPE html>
<html>
<head>
<title>Game <%= request.getParameter("softwareid") == null ? "" : StringEscapeUtils.escapeHtml(request.getParameter("softwareid")) %></title>
<%= scripts(request, "TOP") %>
</head>
<body>
<div id="content" data-query="<%= request.getQueryString() == null ? "" : StringEscapeUtils.escapeHtml(request.getQueryString()) %>"<%
    if (request.getAttribute("JackpotMeterUrl") != null) { %> data-jackpot-meter-url="<%= StringEscapeUtils.escapeHtml(String.valueOf(request.getAttribute("JackpotMeterUrl"))) %>" data-jackpot-wins-url="<%= StringEscapeUtils.escapeHtml(String.valueOf(request.getAttribute("jackpotWinsUrl"))) %>"<% } %>></div>
<%= scripts(request, "BOTTOM") %>
</body>
</html>
