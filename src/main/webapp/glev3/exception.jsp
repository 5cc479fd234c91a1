<%-- The exception page of glev3 skins: the same as /gle/exception.jsp. --%>
<%@ include file="/gle/exception.jsp" %>
