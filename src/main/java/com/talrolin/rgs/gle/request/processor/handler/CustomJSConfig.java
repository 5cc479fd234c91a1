/*
 * Pairs a CustomMode with a list of CustomJsPath entries. The list is stored as the same reference
 * that was given.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import java.util.List;

public class CustomJSConfig {
public CustomJSConfig(CustomMode mode, List<CustomJsPath> jsPath) {
	super();
	this.mode = mode;
	this.jsPath = jsPath;
}
private CustomMode mode;
private List<CustomJsPath> jsPath;
public CustomMode getMode() {
	return mode;
}
public void setMode(CustomMode mode) {
	this.mode = mode;
}
public List<CustomJsPath> getJsPath() {
	return jsPath;
}
public void setJsPath(List<CustomJsPath> jsPath) {
	this.jsPath = jsPath;
}

}
