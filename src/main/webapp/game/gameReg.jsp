<%@ page contentType="text/html; charset=UTF-8" %>
<%-- The test player registration form of GameReg: the player as name__operator__skin__country
     (or action=createplayer with the fields apart), language, channel and integration mode; the
     skin's channels and integration modes come from GameRegAjaxServlet. --%>
<!DOCTYPE html>
<html>
<head><title>Game registration</title></head>
<body>
<h1>Game registration</h1>
<form method="post" action="<%= request.getContextPath() %>/GameReg">
  <p>Player (name__operator__skin__country): <input type="text" name="playerinfo" id="playerinfo" value="player1__OPR1__SKN1__US"></p>
  <p>Language: <input type="text" name="language" value="en"></p>
  <p>Channel: <select name="channel" id="channel"></select></p>
  <p>Integration mode: <select name="integrationMode" id="integrationMode"></select></p>
  <p><input type="submit" value="Register"></p>
</form>
<script>
function fill(select, url) {
  var xhr = new XMLHttpRequest();
  xhr.open('GET', url);
  xhr.onload = function () {
    select.innerHTML = '';
    JSON.parse(xhr.responseText || '[]').forEach(function (value) {
      var option = document.createElement('option');
      option.value = option.textContent = value;
      select.appendChild(option);
    });
    if (select.onchange) { select.onchange(); }
  };
  xhr.send();
}
var base = '<%= request.getContextPath() %>/GameRegAjaxServlet?skinCode=';
function skin() { return (document.getElementById('playerinfo').value.split('__')[2] || ''); }
var channel = document.getElementById('channel');
channel.onchange = function () {
  fill(document.getElementById('integrationMode'),
       base + encodeURIComponent(skin()) + '&operation=getIntegrationMode&channelUiParam=' + encodeURIComponent(channel.value));
};
document.getElementById('playerinfo').onchange = function () {
  fill(channel, base + encodeURIComponent(skin()) + '&operation=getChannel');
};
document.getElementById('playerinfo').onchange();
</script>
</body>
</html>
