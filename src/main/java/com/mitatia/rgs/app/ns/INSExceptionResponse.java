/*
 * Response that carries the exception behind its error code.
 */
package com.mitatia.rgs.app.ns;

public interface INSExceptionResponse extends INSResponse {

	public Exception getException();
}
