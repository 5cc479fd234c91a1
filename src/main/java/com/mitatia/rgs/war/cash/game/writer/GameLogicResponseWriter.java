/*
 * Wraps the rest of the chain in a GameLogicResponse element: handleBegin writes the opening tag
 * and handleEnd writes the closing tag. Its builder is last in GameWriterFactory's list, so its
 * instance wraps all the other writers.
 */
package com.mitatia.rgs.war.cash.game.writer;

import com.talrolin.rgs.gle.common.xml.message.Messages;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.io.IOException;

public class GameLogicResponseWriter extends GameWriter {

	private static final String NODE_NAME = "GameLogicResponse";
	
	public GameLogicResponseWriter(GameWriter writer) {
		super(writer);
	}

	@Override
	public void handleBegin() throws IOException{
		
		this.write('<');
		this.write(NODE_NAME);
		this.write('>');
	}
	
	@Override
	public void handleEnd() throws IOException {
		
		this.write('<');
		this.write('/');
		this.write(NODE_NAME);
		this.write('>');
	}

	public static class GameLogicResponseWriterBuilder implements IGameWriterBuilder {
		
		@Override
		public GameWriter build(IGameSpec spec, IPlayerInfo playerInfo, Messages messages, GameWriter writer)
		{
			return new GameLogicResponseWriter(writer);
		}
		
	}
}
