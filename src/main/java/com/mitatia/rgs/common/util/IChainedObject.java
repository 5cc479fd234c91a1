/*
 * Contract for accepting values singly through add or in bulk through addList.
 */
package com.mitatia.rgs.common.util;

import java.util.List;

/**
 * ChainedObject Interface
 * 
 */
public interface IChainedObject {

	public abstract void add(Object value);

	public abstract void addList(List objectValues);
}
