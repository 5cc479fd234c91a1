/*
 * Combines processing, per-flow process assignment and the process contract in one type.
 */
package com.mitatia.rgs.util.manager;

public interface IXTCompositeProcessor extends IRGSProcessor, IXTSetProcessor, IRGSProcess {

}
