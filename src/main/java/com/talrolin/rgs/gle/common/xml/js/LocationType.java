/*
 * The constant names are the XML values, so location reads TOP or BOTTOM exactly.
 */
package com.talrolin.rgs.gle.common.xml.js;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Where a script include goes in the game page.
 */
@XmlType(name = "LocationType")
@XmlEnum
public enum LocationType
{
    TOP, BOTTOM
}
