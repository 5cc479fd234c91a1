/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): the
 * type of the random number source a cash game servlet hands the engine.
 */
package com.talrolin.gle.random.proxy;

/**
 * A source of random numbers for the engine.
 */
public interface IRandomNumbersProxy
{
}
