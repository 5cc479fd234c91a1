/*
 * Builds four Gson configurations once, when the single shared instance is created, and every
 * getter returns that same object, so callers reuse configured serializers instead of building
 * their own.
 */
package com.mitatia.rgs.util.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talrolin.rgs.util.dto.WagerDTOStrategy;

/**
 * This is the one of utility class, which is responsible for creating an object of Gson.
 *
 */
public class GsonCreator {

	/**
	 * Created eagerly during class initialization, so getInstance never returns null.
	 */
	private static GsonCreator INSTANCE = new GsonCreator();
	
	/**
	 * @return the instance
	 */
	public static GsonCreator getInstance() {
		return INSTANCE;
	}
	
	private Gson defaultGson = new Gson();

	private Gson serializeNullsGson = new GsonBuilder()
		.serializeNulls()
		.create();
	
	private Gson excludeFieldsWithoutExposeAnnotationGson = new GsonBuilder()
		.excludeFieldsWithoutExposeAnnotation()
		.create();

	/**
	 * Writes null fields and also drops whatever WagerDTOStrategy excludes; both settings apply
	 * together.
	 */
	private Gson wagerDtoGson = new GsonBuilder()
		.serializeNulls()
		.setExclusionStrategies(new ExclusionStrategy[]{new WagerDTOStrategy()})
		.create();

	public Gson getDefaultGson() {
		return defaultGson;
	}

	public Gson getSerializeNullsGson() {
		return serializeNullsGson;
	}

	public Gson getExcludeFieldsWithoutExposeAnnotationGson() {
		return excludeFieldsWithoutExposeAnnotationGson;
	}
	
	public Gson getWagerDtoGson() {
		return wagerDtoGson;
	}
}
