/*
 * Holds a workflow request, made of a process definition key and a list of named variables, and
 * converts it to and from JSON through one shared Gson instance. Each variable is read and written
 * by CAPRequestVariableSerializer, so in JSON it appears as a name, a value and a type.
 */
package com.mitatia.rgs.app.wfs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class CAPRequestInfo {
	
	/**
	 * serializeNulls keeps a null name or type in the output as JSON null instead of dropping the
	 * key.
	 */
	private static Gson gson = new GsonBuilder()
			   .registerTypeAdapter(CAPRequestVariable.class, new CAPRequestVariableSerializer())
			   .serializeNulls()
			   .create();
	
	public static class CAPRequestVariable<T> {
		private String name;
		private T value;
		
		public CAPRequestVariable() {}
		
		public CAPRequestVariable(String name, T val) {
			this.name = name;
			this.value = val;
		}
		
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public T getValue() {
			return value;
		}
		public void setValue(T value) {
			this.value = value;
		}
		
		/**
		 * Returns the lower-cased simple class name of the value, e.g. a Long gives "long" and a
		 * String gives "string"; it is null when no value is set.
		 */
		public String getType() {
			if (value == null) {
				return null;
			}
			return value.getClass().getSimpleName().toLowerCase();
		}
	}
	
	private String processDefinitionKey = "notifyCAP";
	private List<CAPRequestVariable> variables = new ArrayList<CAPRequestVariable>();

	public String getProcessDefinitionKey() {
		return processDefinitionKey;
	}

	public List<CAPRequestVariable> getVariables() {
		return variables;
	}
	
	public void addVariable(CAPRequestVariable variable) {
		variables.add(variable);
	}
	
	public String getJsonString() {
		return gson.toJson(this);
	}
	
	public static CAPRequestInfo getFromJsonString(String jsonObject) {
		return gson.fromJson(jsonObject, CAPRequestInfo.class);
	}
}
