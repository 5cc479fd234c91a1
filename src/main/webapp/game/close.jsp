<%@ page contentType="text/html; charset=UTF-8" %>
<%-- The view of /load.do?action=close (legacy game close, reached from /mx/close). --%>
<!DOCTYPE html>
<html>
<head><title>Game closed</title></head>
<body>
<h1>Game closed</h1>
</body>
</html>
