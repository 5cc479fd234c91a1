package com.mitatia.rgs.util.manager;

/**
 * <p>A composite processor is a standard processor that contains and invokes child processors.
 * In other words, it contains a set of processors of which itself is an example of. It is a recursive structure.</p>
 */
public interface IRGSCompositeProcessor extends IRGSProcessor, IRGSSetProcessor, IRGSProcess {
}
