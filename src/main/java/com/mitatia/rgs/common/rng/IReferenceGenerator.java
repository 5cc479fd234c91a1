/*
 * Makes reference strings, plain or tagged with a module and number.
 */
package com.mitatia.rgs.common.rng;

public interface IReferenceGenerator
{
	public String createReference();
	public String createReference( String module, int number );
}
