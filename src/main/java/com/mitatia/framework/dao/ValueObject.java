package com.mitatia.framework.dao;

/**
 * A value object that ACommonDAO.doExecuteValueObject builds from each row of a statement: the
 * class named by the statement's valueObject, with a public constructor taking the row map.
 */
public interface ValueObject {
}
