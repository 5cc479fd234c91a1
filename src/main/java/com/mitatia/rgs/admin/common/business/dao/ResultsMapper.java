/*
 * Declares a row-mapper type that extends Spring's ParameterizedRowMapper without adding members.
 */
package com.mitatia.rgs.admin.common.business.dao;

import org.springframework.jdbc.core.simple.ParameterizedRowMapper;

public interface ResultsMapper extends ParameterizedRowMapper {

}
