/*
 * Plain holder for one script include, its path string and its LocationType; CustomJSHandler fills
 * both, defaulting the location to BOTTOM.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.common.xml.js.LocationType;

public class CustomJsPath {

	private String path;

	private LocationType location;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public LocationType getLocation() {
		return location;
	}

	public void setLocation(LocationType location) {
		this.location = location;
	}
}
