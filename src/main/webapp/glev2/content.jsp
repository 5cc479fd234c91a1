<%-- The content page of glev2 skins: the same as /gle/content.jsp. --%>
<%@ include file="/gle/content.jsp" %>
