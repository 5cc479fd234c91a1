/*
 * Creates one chain link wrapping the given writer; an implementation may ignore any argument it
 * does not need.
 */
package com.mitatia.rgs.war.cash.game.writer;

import com.talrolin.rgs.gle.common.xml.message.Messages;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

public interface IGameWriterBuilder {

	public GameWriter build(IGameSpec spec, IPlayerInfo playerInfo, Messages messages, GameWriter writer);

}
