<%-- The game page of glev2 skins: the same as /gle/game.jsp. --%>
<%@ include file="/gle/game.jsp" %>
