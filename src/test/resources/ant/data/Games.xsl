<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="/games">
    <localgames>
      <xsl:for-each select="family/game"><game family="{../@code}" number="{@number}"/></xsl:for-each>
      <xsl:for-each select="Currency"><currency code="{@code}"/></xsl:for-each>
    </localgames>
  </xsl:template>
</xsl:stylesheet>
