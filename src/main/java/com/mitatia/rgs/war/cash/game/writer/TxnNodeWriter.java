/*
 * Writes the player's transaction node as XML at the start of game output, and only when a node
 * exists and the request came through a proxy. The builder places this writer in a chain of
 * GameWriter instances and passes the next writer to the superclass. The constructor rejects a
 * missing player info object up front, so handleBegin never checks it, and the end phase writes
 * nothing.
 */
package com.mitatia.rgs.war.cash.game.writer;

import com.talrolin.rgs.gle.common.xml.message.Messages;
import com.talrolin.rgs.gle.common.xml.txn.TxnInfo;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.QuickRender;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.io.IOException;

import org.w3c.dom.Node;

/**
 * Writes the player's txn node information at the beginning of the game output.
 */
public class TxnNodeWriter extends GameWriter {

    private IPlayerInfo playerInfo = null;

    public static class TxnNodeWriterBuilder implements IGameWriterBuilder {

        @Override
        public GameWriter build(IGameSpec gameSpec, IPlayerInfo playerInfo, Messages messages, GameWriter next) {
            // Only the player info and the next writer are used; the game spec and messages are
            // ignored.
            return new TxnNodeWriter(playerInfo, next);
        }
    }

    public TxnNodeWriter(IPlayerInfo _playerInfo, GameWriter next) {
        super(next);

        if (_playerInfo == null) {
            throw new RuntimeException("Cannot write txn node information. Missing player info object.");
        }

        playerInfo = _playerInfo;
    }

    @Override
    protected void handleBegin() throws IOException {
        // write out txn node info
        TxnInfo txn = playerInfo.getTxnNode();
        // Either a null node or a non-proxy request leaves the output untouched.
        if (txn != null && playerInfo.isFromProxy()) { // don't generate node for local game
            Node node = QuickRender.render(txn);
            write(XMLUtil.toString(node));
        }
    }

    @Override
    protected void handleEnd() throws IOException {
        // Intentionally empty
    }
}
