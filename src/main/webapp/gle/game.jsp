<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="java.util.List, org.apache.commons.lang.StringEscapeUtils" %>
<%-- The game window of GameWindowServlet (/tc/game) in DIRECT mode: the skin's custom scripts
     (attribute CustomJSConfig, TOP ones in the head, BOTTOM ones at the end) around the game client,
     which plays through the /tc servlets with the parameters of this request. --%>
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
<div id="game" data-query="<%= request.getQueryString() == null ? "" : StringEscapeUtils.escapeHtml(request.getQueryString()) %>"></div>
<%= scripts(request, "BOTTOM") %>
</body>
</html>
