/*
 * Runs the subclass's handleExecute on the string context map and renders the returned object to a
 * DOM node through QuickRender.
 */
package com.mitatia.rgs.app.ns.restful;

import com.talrolin.util.xml.binding.QuickRender;

import java.util.Map;

import org.w3c.dom.Node;

public abstract class AbstractService implements IService {
	
	public Node execute(Map<String, String> context) {
		Object jaxbObj = handleExecute(context);
		return QuickRender.render(jaxbObj);
	}
	
	public abstract Object handleExecute(Map<String, String> context);
}
