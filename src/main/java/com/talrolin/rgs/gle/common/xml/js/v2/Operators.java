/*
 * Holds the contents of the operators element: one optional default element and the operator
 * elements in document order.
 */
package com.talrolin.rgs.gle.common.xml.js.v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The defaults and the entries of each operator.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Operators")
public class Operators
{
    /**
     * Named defaultEntry because default is a Java keyword; the element name still binds it to the
     * default element.
     */
    @XmlElement(name = "default")
    protected Default defaultEntry;

    /**
     * @return the default entry, null when absent
     */
    public Default getDefault()
    {
        return defaultEntry;
    }

    @XmlElement(name = "operator")
    protected List<Operator> operator;

    /**
     * @return the operator entries (a live list, never null)
     */
    public List<Operator> getOperator()
    {
        // Created on demand, so an operators element with no operator children still yields an
        // empty list.
        if (operator == null)
        {
            operator = new ArrayList<Operator>();
        }
        return operator;
    }
}
