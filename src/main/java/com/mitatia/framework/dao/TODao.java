/*
 * Finds and updates transfer objects through named statements chosen by class annotations, using
 * the mNodeBuilder and mBroker inherited from ACommonDAO. Both find and update take the statement
 * name from findAnnotation, which also looks at superclasses, and turn the object into named
 * parameters with toParams. find then maps the returned rows, each a column-to-value map, onto
 * beans through fill. For a CURSOR_LIST_IN_1_TO statement, fill puts the rows into the object's
 * @FieldInfo list properties; for any other type it builds new objects of the same class.
 */
package com.mitatia.framework.dao;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

import com.mitatia.framework.access.jdbc.JDBCNodeBuilder;
import com.mitatia.framework.dao.annotation.FieldInfo;
import com.mitatia.framework.dao.annotation.LookupByIdQuery;
import com.mitatia.framework.dao.annotation.LookupQuery;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.UpdateQuery;
import com.mitatia.framework.dao.transferobject.TO;

/**
 * A DAO of transfer objects. The class of a transfer object names its statements: @LookupQuery
 * (or @LookupByIdQuery) for find, @UpdateQuery for update. The statements take the object's
 * properties as parameters, and the rows fill the properties named like their columns.
 */
public class TODao<T extends TO> extends ACommonDAO {

    /** The query type of find that runs the @LookupByIdQuery statement. */
    public static final String QUERY_BY_ID = "QUERY_BY_ID";

    /**
     * @throws DaoException when the database service cannot be had
     */
    public TODao() throws DaoException {
        super();
    }

    /**
     * Runs the @LookupQuery statement of a transfer object's class.
     *
     * @param aTO the transfer object whose properties are the parameters
     * @return the found objects (see find(Object, String))
     * @throws DaoException when the statement fails
     */
    public List<T> find(T aTO) throws DaoException {
        // A null query type selects the @LookupQuery statement, not @LookupByIdQuery.
        return find(aTO, null);
    }

    /**
     * Runs the lookup statement of a transfer object's class: @LookupByIdQuery for QUERY_BY_ID,
     * else @LookupQuery.
     *
     * @param aTO the transfer object whose properties are the parameters
     * @param aQueryType QUERY_BY_ID or null
     * @return one new object of the same class per row; for a CURSOR_LIST_IN_1_TO statement, the
     *         given object alone, its @FieldInfo list property set to one element per row
     * @throws DaoException when the statement fails or the objects cannot be filled
     */
    @SuppressWarnings("unchecked")
    public List<T> find(T aTO, String aQueryType) throws DaoException {
        String name;
        Statement.Type type;
        boolean inStringForm;
        // Any query type other than QUERY_BY_ID, null included, falls to @LookupQuery. A class
        // chain without the chosen annotation throws DaoException here, before any statement runs.
        if (QUERY_BY_ID.equals(aQueryType)) {
            LookupByIdQuery query = findAnnotation(aTO.getClass(), LookupByIdQuery.class);
            name = query.name();
            type = query.type();
            inStringForm = query.inStringForm();
        } else {
            LookupQuery query = findAnnotation(aTO.getClass(), LookupQuery.class);
            name = query.name();
            type = query.type();
            inStringForm = query.inStringForm();
        }
        // Each readable property of aTO becomes a parameter under its bean name. Each map in rows
        // is one row keyed by column name, which fill later uses as the property name.
        List<Map<String, Object>> rows = ((JDBCNodeBuilder) mNodeBuilder).execute(name, mBroker, toParams(aTO), null);
        try {
            List<T> result = new ArrayList<T>();
            // Here the rows fill a list property instead of new TO objects. Example: a TO whose
            // setter is annotated @FieldInfo(fqn = "x.Item"), given 3 rows, gets a list of 3
            // Items, and the result is a one-element list holding aTO itself, changed in place.
            // Every @FieldInfo setter gets the same rows, each filled into its own element class.
            if (type == Statement.Type.CURSOR_LIST_IN_1_TO) {
                for (Method setter : aTO.getClass().getMethods()) {
                    FieldInfo info = setter.getAnnotation(FieldInfo.class);
                    if (info != null) {
                        // A class name that cannot be loaded raises ClassNotFoundException, which
                        // is a ReflectiveOperationException and so becomes a DaoException below.
                        setter.invoke(aTO, fill(Class.forName(info.fqn()), rows, inStringForm));
                    }
                }
                result.add(aTO);
            } else {
                // The raw cast is needed because fill returns List<Object>. Its elements are new
                // instances of aTO's runtime class, so a subclass gets subclass objects, and zero
                // rows give an empty list.
                result.addAll((List) fill(aTO.getClass(), rows, inStringForm));
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new DaoException(e);
        }
    }

    /**
     * Runs the @UpdateQuery statement of a transfer object's class with its properties.
     *
     * @param aTO the transfer object
     * @throws DaoException when the statement fails
     */
    public void update(Object aTO) throws DaoException {
        // Uses the same superclass lookup as find; the rows the statement returns are dropped.
        UpdateQuery query = findAnnotation(aTO.getClass(), UpdateQuery.class);
        ((JDBCNodeBuilder) mNodeBuilder).execute(query.name(), mBroker, toParams(aTO), null);
    }

    /**
     * @return one new object of a class per row, its properties set from the columns
     */
    private static List<Object> fill(Class<?> aClass, List<Map<String, Object>> rows, boolean inStringForm)
            throws ReflectiveOperationException {
        List<Object> objects = new ArrayList<Object>();
        for (Map<String, Object> row : rows) {
            // Needs an accessible no-argument constructor on each target class.
            Object object = aClass.newInstance();
            for (Map.Entry<String, Object> column : row.entrySet()) {
                Object value = column.getValue();
                // Each column goes to the property of the same name, and BeanUtils converts the
                // value to the property's type. With inStringForm, a BigDecimal 12.50 is handed
                // over as "12.50", while a null stays null rather than becoming "null".
                BeanUtils.setProperty(object, column.getKey(),
                        (inStringForm && value != null) ? String.valueOf(value) : value);
            }
            objects.add(object);
        }
        return objects;
    }

    /**
     * @return the readable properties of a transfer object, by name
     */
    private static Map<String, Object> toParams(Object aTO) throws DaoException {
        try {
            // describe also reports getClass as "class". The copy into a HashMap gives a map from
            // which that entry can be removed before it is passed as a statement parameter.
            Map<String, Object> params = new HashMap<String, Object>(PropertyUtils.describe(aTO));
            params.remove("class");
            return params;
        } catch (ReflectiveOperationException e) {
            throw new DaoException(e);
        }
    }

    /**
     * @return the annotation of a class or of its nearest superclass that has it
     */
    private static <A extends java.lang.annotation.Annotation> A findAnnotation(Class<?> aClass, Class<A> anAnnotation)
            throws DaoException {
        // Walks from the class up to Object, so a subclass of an annotated transfer object uses
        // the annotation of its nearest annotated ancestor. Example: if B extends A and only A has
        // @LookupQuery, find(b) runs A's statement.
        for (Class<?> type = aClass; type != null; type = type.getSuperclass()) {
            A annotation = type.getAnnotation(anAnnotation);
            if (annotation != null) {
                return annotation;
            }
        }
        throw new DaoException("No @" + anAnnotation.getSimpleName() + " on " + aClass.getName());
    }
}
