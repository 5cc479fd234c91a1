/*
 * Turns an annotated bean into an XML string through a StAX writer, recursing into child beans.
 * writeBean sets up the writer over an in-memory buffer and calls write, which emits the start
 * tag, then the attributes, then the child elements, then the end tag. getters lists the candidate
 * methods in a fixed order and invoke calls them. Attributes get their own first pass over the
 * getters because StAX accepts attributes only right after a start tag, before any child content.
 */
package com.mitatia.framework.bean2xml;

import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.mitatia.framework.bean2xml.annotation.XMLAttribute;
import com.mitatia.framework.bean2xml.annotation.XMLNode;
import com.mitatia.framework.bean2xml.annotation.XMLNodeValue;

/**
 * Writes a bean as an XML element, from its annotations: the element is named by the class's
 * {@link XMLNode}; each {@link XMLAttribute} getter gives an attribute, each {@link XMLNodeValue}
 * getter a child element holding its value as text, and each {@link XMLNode} getter a child
 * element: for a collection or an array, an element that holds each item written as a bean; for
 * a bean, the bean written under that name; else the value as text. Null values are left out.
 */
public class Bean2XML
{
    /**
     * @return the bean's element, without an XML declaration
     */
    public String writeBean(Object bean) throws Bean2XMLException
    {
        // The XML is gathered in memory and returned as one string.
        StringWriter out = new StringWriter();
        try
        {
            XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
            // A null name lets the root element take its name from the class annotation or,
            // failing that, from the simple class name.
            write(writer, bean, null);
            // Flushed before the buffer is read, so no buffered output is lost.
            writer.flush();
            writer.close();
        }
        catch (FactoryConfigurationError e)
        {
            // Both kinds of failure are wrapped, so callers handle a single exception type.
            throw new Bean2XMLException(e);
        }
        catch (XMLStreamException e)
        {
            throw new Bean2XMLException(e);
        }
        return out.toString();
    }

    private void write(XMLStreamWriter writer, Object bean, String name) throws XMLStreamException, Bean2XMLException
    {
        XMLNode node = bean.getClass().getAnnotation(XMLNode.class);
        // A name passed from the parent's getter wins over the class annotation, e.g. a bean
        // reached through a getter annotated name="game" is written as <game> whatever its own
        // class names it.
        writer.writeStartElement(name != null ? name : node != null ? node.name() : bean.getClass().getSimpleName());
        // Listed once and walked twice: attributes first, then child elements.
        List<Method> getters = getters(bean.getClass());
        for (Method getter : getters)
        {
            XMLAttribute attribute = getter.getAnnotation(XMLAttribute.class);
            // Only getters annotated as attributes are called in this pass.
            Object value = attribute == null ? null : invoke(bean, getter);
            if (value != null)
            {
                writer.writeAttribute(attribute.name(), String.valueOf(value));
            }
        }
        // A getter carrying both XMLNodeValue and XMLNode is written only as a node value.
        for (Method getter : getters)
        {
            XMLNodeValue nodeValue = getter.getAnnotation(XMLNodeValue.class);
            XMLNode child = getter.getAnnotation(XMLNode.class);
            if (nodeValue != null)
            {
                Object value = invoke(bean, getter);
                if (value != null)
                {
                    writeText(writer, nodeValue.name(), value);
                }
            }
            else if (child != null)
            {
                Object value = invoke(bean, getter);
                // Arrays and collections become a wrapper element named by the getter, with each
                // item written as a bean under its own name; null items are skipped, so an empty
                // list still gives an empty wrapper, while a null value gives nothing.
                if (value instanceof Collection || (value != null && value.getClass().isArray()))
                {
                    writer.writeStartElement(child.name());
                    for (Object item : items(value))
                    {
                        if (item != null)
                        {
                            write(writer, item, null);
                        }
                    }
                    writer.writeEndElement();
                }
                else if (value != null && value.getClass().isAnnotationPresent(XMLNode.class))
                {
                    write(writer, value, child.name());
                }
                else if (value != null)
                {
                    writeText(writer, child.name(), value);
                }
            }
        }
        writer.writeEndElement();
    }

    private static void writeText(XMLStreamWriter writer, String name, Object value) throws XMLStreamException
    {
        writer.writeStartElement(name);
        // writeCharacters escapes markup characters, so a value such as a<b comes out as text, not
        // as markup.
        writer.writeCharacters(String.valueOf(value));
        writer.writeEndElement();
    }

    /**
     * Collections are used as they are; arrays, primitive ones included, are copied item by item
     * through reflection, which boxes primitive values.
     */
    private static Collection<?> items(Object value)
    {
        if (value instanceof Collection)
        {
            return (Collection<?>) value;
        }
        List<Object> items = new ArrayList<Object>();
        for (int i = 0; i < Array.getLength(value); i++)
        {
            items.add(Array.get(value, i));
        }
        return items;
    }

    /**
     * @return the public getters of the class, those of the superclasses first, each class's in
     *         the order of their names
     */
    private static List<Method> getters(Class<?> type)
    {
        List<Method> getters = new ArrayList<Method>();
        // Superclasses are visited first, stopping before Object, so inherited getters come ahead
        // of the class's own.
        if (type.getSuperclass() != null && type.getSuperclass() != Object.class)
        {
            getters.addAll(getters(type.getSuperclass()));
        }
        Method[] methods = type.getDeclaredMethods();
        // getDeclaredMethods returns methods in no fixed order, so sorting by name makes the
        // output repeatable, e.g. getId comes before getName.
        Arrays.sort(methods, new java.util.Comparator<Method>()
        {
            public int compare(Method m1, Method m2)
            {
                return m1.getName().compareTo(m2.getName());
            }
        });
        for (Method method : methods)
        {
            // Any public method without parameters counts, not only get-prefixed ones; bridge
            // methods are left out so that a covariant override is not listed twice.
            if (method.getParameterTypes().length == 0 && java.lang.reflect.Modifier.isPublic(method.getModifiers())
                && !method.isBridge())
            {
                getters.add(method);
            }
        }
        return getters;
    }

    private static Object invoke(Object bean, Method getter) throws Bean2XMLException
    {
        try
        {
            // Lets a public method of a class that is not public be called from here.
            getter.setAccessible(true);
            return getter.invoke(bean);
        }
        catch (IllegalAccessException e)
        {
            throw new Bean2XMLException(e);
        }
        catch (InvocationTargetException e)
        {
            // Unwrapped so the cause carried is the exception the getter itself threw.
            throw new Bean2XMLException(e.getCause());
        }
    }
}
