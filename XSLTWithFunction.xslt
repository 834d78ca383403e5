<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:output method="text"/>
	<xsl:template match="/items">
		<xsl:value-of select="concat('Items: ', count(item), '&#10;')"/>
		<xsl:for-each select="item">
			<xsl:value-of select="concat(@name, ': ', @quantity, ' x ', format-number(@price, '0.00'), ' = ',
				format-number(@quantity * @price, '0.00'), '&#10;')"/>
		</xsl:for-each>
		<xsl:value-of select="concat('Total quantity: ', sum(item/@quantity), '&#10;')"/>
	</xsl:template>
</xsl:stylesheet>
