/*
 * Fluent builder that collects an error number, reference and message into a restful Exception
 * object. build renders that object to a DOM node, while getException returns it as is. Each call
 * creates a fresh object, so the builder can be reused, and unset fields give 0 or null.
 */
package com.mitatia.rgs.app.ns.restful.impl;

import com.talrolin.rgs.app.restful.xml.Exception;
import com.talrolin.util.xml.binding.QuickRender;

import org.w3c.dom.Node;

public class ExceptionMessageBuilder {
	private int number;
	private String reference;
	private String message;

	public ExceptionMessageBuilder number(int number) {
		this.number = number;
		return this;
	}
	
	public ExceptionMessageBuilder reference(String reference) {
		this.reference = reference;
		return this;
	}
	
	public ExceptionMessageBuilder message(String message) {
		this.message = message;
		return this;
	}
	
	public Node build() {
		Exception e = new Exception();
		e.setNumber(number);
		e.setReference(reference);
		e.setMessage(message);
		return QuickRender.render(e);
	}
	
	public Exception getException() {
		Exception e = new Exception();
		e.setNumber(number);
		e.setReference(reference);
		e.setMessage(message);
		return e;
	}
}
