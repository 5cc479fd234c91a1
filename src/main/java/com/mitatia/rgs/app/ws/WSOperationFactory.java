/*
 * Builds a registry of web-service operations once, when the class loads: first one operation
 * registered by hand, then the implementations found by scanning the operation package. For each
 * operation it keeps one shared instance, plus the Authorization level and the required parameter
 * names from its WSOperation annotation. Callers get the singleton and look up an operation and
 * its authorization by name, and its required parameters by the instance's class. Unknown names
 * raise WSOperationFactoryException instead of returning null.
 */
package com.mitatia.rgs.app.ws;

import com.opensymphony.xwork2.util.ResolverUtil;
import com.mitatia.framework.event.AEvent;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.CacheInvalidationWSOperation;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WSOperationFactory {

	/**
	 * The singleton is created eagerly, so registration runs once and every caller shares the same
	 * operation instances.
	 */
	private static WSOperationFactory gWSFactory = new WSOperationFactory();

	/**
	 * The authorization and operation maps are keyed by operation name; the parameter map is keyed
	 * by implementation class.
	 */
	private Map<String, Authorization> mAuthorizationMap = new HashMap<String, Authorization>();
	private Map<String, IWSOperation> operationMap = new HashMap<String, IWSOperation>();
	private Map<Class<? extends IWSOperation>, Set<String>> mParamsMap = new HashMap<Class<? extends IWSOperation>, Set<String>>();

	/**
	 * Registers CacheInvalidationWSOperation, then every enabled WSOperation class of the operation
	 * package (init). Its WSOperation annotation must be present, or op is null and class
	 * initialisation fails.
	 */
	private WSOperationFactory() {

		Class<? extends IWSOperation> clz = CacheInvalidationWSOperation.class;
		WSOperation op = clz.getAnnotation(WSOperation.class);
		// This operation is registered whatever its enabled flag says; if the scan in init also
		// finds it enabled, a second instance replaces these entries.
		operationMap.put(op.operationName(), new CacheInvalidationWSOperation());

		mAuthorizationMap.put(op.operationName(), op.security());
		mParamsMap.put(clz, new HashSet<String>(Arrays.asList(op.operationRequiredParams())));
		init();
	}

	public static WSOperationFactory getInstance() throws WSOperationFactoryException {

		return gWSFactory;

	}

	public IWSOperation getWSOperation(String operationName) throws WSOperationFactoryException {

		IWSOperation operation = operationMap.get(operationName);

		if (operation == null)
			throw new WSOperationFactoryException("operation : " + operationName + " does not exists");

		return operation;
	}

	/**
	 * The lookup is by class, so any instance of a registered class works; an unregistered class
	 * gives null.
	 */
	public Set<String> getWSOperationParam(IWSOperation operation) {

		return mParamsMap.get(operation.getClass());
	}

	public Authorization getWSOperationAuthorization(String operationName) throws WSOperationFactoryException {
		Authorization auth = mAuthorizationMap.get(operationName);

		if (auth == null)
			throw new WSOperationFactoryException("operation : " + operationName + " does not exists");

		return auth;
	}

	@SuppressWarnings("unused")
	@Deprecated
	private void init() {
		// XWork's ResolverUtil finds, at runtime, the classes under the operation package that
		// implement IWSOperation.
		ResolverUtil<IWSOperation> util = new ResolverUtil<IWSOperation>();
		util.findImplementations(IWSOperation.class, "com.mitatia.rgs.app.ws.operation");

		Set<Class<? extends IWSOperation>> operations = util.getClasses();

		for (Class<? extends IWSOperation> operation : operations) {
			try {

				if (operation.getModifiers() == Modifier.ABSTRACT || operation.isInterface())
					continue;

				// Classes without the annotation, or with an empty operation name, are logged,
				// submitted as events and skipped.
				if (!operation.isAnnotationPresent(WSOperation.class)) {
					AEvent event = new WSOperationEvent(WSOperationFactory.class, "operation class: " + operation.getName()
							+ " is missing required WSOperation annotations hence it will not be enabled");
					LogFacade.logEvent(event);
					event.submitEvent();
					continue;
				}

				// enabled defaults to false, so an annotated class is registered only if it sets
				// enabled = true.
				if (!operation.getAnnotation(WSOperation.class).enabled())
					continue;

				// If two classes share a name, the one processed last replaces the earlier entries
				// in both name-keyed maps.
				String name = operation.getAnnotation(WSOperation.class).operationName();

				if (StringUtils.isNullOrEmpty(name)) {
					AEvent event = new WSOperationEvent(WSOperationFactory.class,
							"WSOperation.operationName is empty for operation class: " + operation.getName()
									+ " hence it will not be enabled");
					LogFacade.logEvent(event);
					event.submitEvent();
					continue;
				}

				// This needs an accessible no-argument constructor; instantiation or access
				// failures are caught below, logged and the class is skipped.
				IWSOperation operationInstance = operation.newInstance();
				operationMap.put(name, operationInstance);

				Authorization auth = operation.getAnnotation(WSOperation.class).security();
				mAuthorizationMap.put(name, auth);

				String[] params = operation.getAnnotation(WSOperation.class).operationRequiredParams();
				Set<String> paramSet = new HashSet<String>();
				for (String param : params) {
					paramSet.add(param);
				}

				// The key is the instance's class, which is the scanned class itself, matching the
				// lookup in getWSOperationParam.
				mParamsMap.put(operationInstance.getClass(), paramSet);

			} catch (InstantiationException e) {
				AEvent event = new WSOperationEvent(WSOperationFactory.class, "Failed to instancitate operation class: " + operation.getName());
				LogFacade.logEvent(event);
				event.submitEvent();
			} catch (IllegalAccessException e) {
				AEvent event = new WSOperationEvent(WSOperationFactory.class, "Failed to instancitate operation class: " + operation.getName());
				LogFacade.logEvent(event);
				event.submitEvent();
			}
		}

	}

}
