<%@ page contentType="text/html; charset=UTF-8" %>
<%-- The persistent data tool (PersistentDataServlet): first ask for the player's data by skin,
     player and game (GET with skinCode, uniqueId, softwareId, answered with the data), then post the
     edited data (persistentData) to replace it. --%>
<!DOCTYPE html>
<html>
<head><title>Persistent data</title></head>
<body>
<h1>Persistent data</h1>
<form method="get" action="<%= request.getContextPath() %>/PersistentDataServlet">
  <p>Skin: <input type="text" name="skinCode"> Player: <input type="text" name="uniqueId">
     Software id: <input type="text" name="softwareId"> <input type="submit" value="Show"></p>
</form>
<form method="post" action="<%= request.getContextPath() %>/PersistentDataServlet">
  <p>Persistent data (XML) of the player shown last:</p>
  <p><textarea name="persistentData" rows="20" cols="100"></textarea></p>
  <p><input type="submit" value="Save"></p>
</form>
</body>
</html>
