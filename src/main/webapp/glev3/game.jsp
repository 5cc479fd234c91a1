<%-- The game page of glev3 skins: the same as /gle/game.jsp. --%>
<%@ include file="/gle/game.jsp" %>
