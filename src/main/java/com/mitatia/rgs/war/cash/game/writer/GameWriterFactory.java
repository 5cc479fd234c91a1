/*
 * Assembles the response writer chain from a fixed, ordered builder list held by the single
 * INSTANCE. create() starts from a GameWriterAdapter around the given Writer and hands each
 * builder the writer built so far, so each new writer wraps the previous one.
 */
package com.mitatia.rgs.war.cash.game.writer;

import com.talrolin.rgs.gle.common.xml.message.Messages;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class GameWriterFactory {

	public static final GameWriterFactory INSTANCE = new GameWriterFactory();
	
	private List<IGameWriterBuilder> builders;
	

	private GameWriterFactory()
	{
		// The order matters: each later entry wraps everything built from the earlier ones.
		builders = new ArrayList<IGameWriterBuilder>();
		builders.add(new CustomCommNodeWriter.CustomCommNodeWriterBuilder());
		builders.add(new BalancesWriter.BalancesWriterBuilder());
		builders.add(new MessagesWriter.MessagesWriterBuilder());
		builders.add(new TxnNodeWriter.TxnNodeWriterBuilder());		
		builders.add(new GameLogicResponseWriter.GameLogicResponseWriterBuilder());
	}

	
	public GameWriter create(IGameSpec gameSpec, IPlayerInfo playerInfo, Messages messages, Writer writer)
	{
		/* keep an adapter at the bottom */
		GameWriter rtn = new GameWriterAdapter(writer);
		// Traced: after the first pass rtn is a CustomCommNodeWriter over the adapter. After all
		// five passes it is a GameLogicResponseWriter over the TxnNodeWriter, MessagesWriter,
		// BalancesWriter and CustomCommNodeWriter chain.
		for (int i = 0; i < builders.size(); i++) {
			rtn = builders.get(i).build(gameSpec, playerInfo, messages, rtn);
		}
		
		return rtn;
	}
	
}
