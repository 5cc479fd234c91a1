/*
 * Each constant's name is its XML value, so the attribute reads exactly LIB or CUSTOM, in upper
 * case.
 */
package com.talrolin.rgs.gle.common.xml.js;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Kind of a script include: a library script of the client or an operator/skin custom script.
 */
@XmlType(name = "IncludeType")
@XmlEnum
public enum IncludeType
{
    LIB, CUSTOM
}
