/*
 * With no XmlEnumValue, JAXB reads and writes these constants by their exact names, DIRECT and
 * CONTENT.
 */
package com.talrolin.rgs.gle.common.xml.js.v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * How the game page is opened: directly, or inside the content page.
 */
@XmlType(name = "ModeType")
@XmlEnum
public enum ModeType
{
    DIRECT, CONTENT
}
