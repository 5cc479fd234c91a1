package com.mitatia.rgs.app.ws.annotation;

import com.mitatia.rgs.app.ws.Authorization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation in order to describe WSOperations. When implementing an {@link IWSOperation} this tag must be used
 * otherwise it will not be registered. For example:
 * 
 * <pre>
 * &#064;WSOperation(operationName = SearchWSConstants.WS_SEARCH_OPERATION, operationRequiredParams = { SearchWSConstants.SEARCH_FILTERS_PARAM, SearchWSConstants.SEARCH_SORTING_PARAM, SearchWSConstants.SEARCH_PAGING_PARAM }, security = Authorization.ADMIN)
 * public class SearchWSOperation implements IWSOperation {
 * 	
 * }
 * </pre>
 * 
 * <b>operationName</b> is unique name for each {@link IWSOperation}
 * and <b>operationRequiredParams</b> is <code>String</code> array of parameter names that is to be
 * passed to the {@link IWSOperation#invoke(WSOperationParams)}.
 * <b>security</b> is an enum reference to Authorization which is entitled to use this operation.
 *
 */
@Target(value = ElementType.TYPE)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface WSOperation {

	/**
	 * Defaults to false, so the classpath scan skips an operation unless it sets enabled = true.
	 */
	boolean enabled() default false;

	/**
	 * Registry key for the operation. The scan skips a class whose name is empty.
	 */
	String operationName(); 

	/**
	 * Has no default, so every use must list the params, even as an empty array.
	 */
	String[] operationRequiredParams(); 

	/**
	 * ALL when not given.
	 */
	Authorization security() default Authorization.ALL;
}
