/*
 * Contract for turning lists of column-name-to-value rows into typed objects.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao.mapper;

import java.util.List;
import java.util.Map;

public interface IParameterizedMapper<T> {

	List<T> map(List<Map<String, Object>> rslist);

}
