<%-- The exception page of glev2 skins: the same as /gle/exception.jsp. --%>
<%@ include file="/gle/exception.jsp" %>
