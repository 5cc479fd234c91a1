<%@ page contentType="text/html; charset=UTF-8" %>
<%-- Shown by PersistentDataServlet when the player's persistent data was saved. --%>
<!DOCTYPE html>
<html>
<head><title>Persistent data saved</title></head>
<body>
<p>The persistent data was saved.</p>
<p><a href="<%= request.getContextPath() %>/PersistentDataServlet">Back</a></p>
</body>
</html>
