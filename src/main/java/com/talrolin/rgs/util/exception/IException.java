/*
 * Supplies the number and module that generateReference joins into a reference.
 */
package com.talrolin.rgs.util.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;

public interface IException {
	public int getNumber();
	public ExceptionModuleEnum getModule();
}
