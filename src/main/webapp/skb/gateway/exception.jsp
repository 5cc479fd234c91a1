<%-- The exception page of the skateboard game launch (SkbGateWayServlet): the same as /gle/exception.jsp. --%>
<%@ include file="/gle/exception.jsp" %>
