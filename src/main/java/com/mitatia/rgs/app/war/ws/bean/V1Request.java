/*
 * Plain bean that names an operation and carries its parameters as Pair objects. The map
 * constructor copies each entry into a new list in the map's iteration order.
 */
package com.mitatia.rgs.app.war.ws.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V1Request {

	private String operationName;
	private List<Pair> parameters;
	
	public V1Request() {
	}
	
	public V1Request(String operationName, List<Pair> params) {
		this.operationName = operationName;
		this.parameters = params;
	}
	
	/**
	 * A null or empty map leaves parameters null rather than an empty list, so getParameters can
	 * return null.
	 */
	public V1Request(String operationName, Map<String, String> params) {
		this.operationName = operationName;
		if (params != null && !params.isEmpty()) {
			this.parameters = new ArrayList<>();
			params.forEach((key, value) -> {
				Pair p = new Pair(key, value);
				this.parameters.add(p);
			});
		}
	}



	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public List<Pair> getParameters() {
		return parameters;
	}

	public void setParameters(List<Pair> parameters) {
		this.parameters = parameters;
	}

	
}
