<%-- The content page of glev3 skins: the same as /gle/content.jsp. --%>
<%@ include file="/gle/content.jsp" %>
