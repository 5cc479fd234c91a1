<%@ page contentType="text/html; charset=UTF-8" %>
<%@ page import="org.apache.struts.Globals, org.apache.struts.action.ActionMessage, org.apache.struts.action.ActionMessages, org.apache.struts.util.MessageResources, com.mitatia.framework.util.exception.NumberedException, java.util.Iterator" %>
<%-- The exception page of the GLE servlets and filters (attributes Message, Reference,
     SupportMessage, SupportEmail, SupportPhoneNumber) and of the Struts controller (the errors and
     the numbered exception it stores). --%>
<!DOCTYPE html>
<html>
<head><title>Game error</title></head>
<body>
<h1>Game error</h1>
<%
    String message = (String) request.getAttribute("Message");
    String reference = (String) request.getAttribute("Reference");
    Object exception = request.getAttribute("exception");
    if (exception instanceof NumberedException) {
        NumberedException ne = (NumberedException) exception;
        if (message == null) {
            message = ne.getExceptionModule() + " " + ne.getExceptionNumber();
        }
        if (reference == null) {
            reference = ne.getExceptionReference();
        }
    }
    ActionMessages errors = (ActionMessages) request.getAttribute(Globals.ERROR_KEY);
    MessageResources resources = (MessageResources) request.getAttribute(Globals.MESSAGES_KEY);
    if (errors != null) {
        for (Iterator it = errors.get(); it.hasNext();) {
            ActionMessage error = (ActionMessage) it.next();
            String text = resources == null ? error.getKey() : resources.getMessage(request.getLocale(), error.getKey());
%><p class="error"><%= text %></p><%
        }
    }
%>
<p id="message"><%= message == null ? "" : message %></p>
<p id="reference">Reference: <%= reference == null ? "" : reference %></p>
<% if (request.getAttribute("SupportMessage") != null) { %>
<p id="support"><%= request.getAttribute("SupportMessage") %>
  <%= request.getAttribute("SupportEmail") == null ? "" : request.getAttribute("SupportEmail") %>
  <%= request.getAttribute("SupportPhoneNumber") == null ? "" : request.getAttribute("SupportPhoneNumber") %></p>
<% } %>
</body>
</html>
