package com.talrolin.rgs.gle.filtering;

import org.w3c.dom.Node;

/**
 * The filters of one game: what of the client's input reaches the engine, and what of the
 * engine's outcome reaches the client.
 */
public interface IGameFilter {

	/**
	 * @return the filtered player input
	 */
	Node filterInput(Node source);

	/**
	 * @return the filtered game logic response
	 */
	Node filterOutcome(Node source);
}
