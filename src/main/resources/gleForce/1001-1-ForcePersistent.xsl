<?xml version="1.0" encoding="UTF-8"?>
<!-- The persistent data tool's view of game family 1001 number 1 (PersistentDataServlet): the player's
     data (Data) in a form that posts the edited data back to the servlet. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
<xsl:output method="html" encoding="UTF-8"/>
<xsl:template match="/">
<html>
<head><title>Persistent data</title></head>
<body>
<h1>Persistent data</h1>
<p>Ladder: <xsl:value-of select="//Ladder"/></p>
<form method="post" action="PersistentDataServlet">
<textarea name="persistentData" rows="20" cols="100"><xsl:copy-of select="/*"/></textarea>
<input type="submit" value="Save"/>
</form>
</body>
</html>
</xsl:template>
</xsl:stylesheet>
