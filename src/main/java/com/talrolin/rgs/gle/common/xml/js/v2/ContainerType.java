/*
 * Maps the XML values DEFAULT and CUSTOM to these constants by name, case included.
 */
package com.talrolin.rgs.gle.common.xml.js.v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The page that holds the game: the platform page or the operator's custom one.
 */
@XmlType(name = "ContainerType")
@XmlEnum
public enum ContainerType
{
    DEFAULT, CUSTOM
}
