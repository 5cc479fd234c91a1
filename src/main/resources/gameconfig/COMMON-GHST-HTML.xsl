<?xml version="1.0" encoding="UTF-8"?>
<!-- Game history header (TransformTypeEnum.COMMON_GAMEHIST, client HTML) read by PropertyTransform
     from game/gamePath; the database holds the same stylesheet (config_text CHST, transform GHST). -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:ld="xalan://com.mitatia.rgs.util.game.transform.LuckyDrawTranslations" exclude-result-prefixes="ld">
  <xsl:output method="html"/>
  <xsl:template match="/history">
    <h1><xsl:value-of select="@game"/></h1>
    <xsl:for-each select="pay"><p><xsl:value-of select="ld:xlatePaylineOut(string(@name))"/></p></xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
