<%@ page contentType="text/html; charset=UTF-8" %><html><body>
<form method="post" action="upload" enctype="multipart/form-data">
  <input type="file" name="file"/> Skin <input type="text" name="skinCode"/>
  File name <input type="text" name="customViewFileName"/>
  Default console name <input type="text" name="defaultConsoleFileName"/>
  <input type="submit" value="Upload"/>
</form>
</body></html>
