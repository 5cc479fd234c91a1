package com.mitatia.framework.data;

/**
 * The contract of a built node: the builder that made it and so the shape every node it builds
 * shares.
 */
public interface IContract
{
    /** @return the builder that declares the shape */
    IBuilderNode getBuilder();
}
