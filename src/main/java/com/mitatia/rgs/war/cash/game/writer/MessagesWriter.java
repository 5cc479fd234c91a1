/*
 * Writes a Messages element at handleEnd and nothing at handleBegin. It inherits BalancesWriter's
 * element helpers and non-null player check, but its empty handleBegin override means no balances
 * are written by it. Each message becomes a Message element with Id, Message text and Buttons, and
 * each button holds Text and one Cmd with Param children. Overloaded write methods build this tree
 * level by level.
 */
package com.mitatia.rgs.war.cash.game.writer;

import com.talrolin.rgs.gle.common.xml.message.Message;
import com.talrolin.rgs.gle.common.xml.message.Messages;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Writes the response messages, with their buttons and commands, into the
 * game response writer chain.
 */
public class MessagesWriter extends BalancesWriter {
	
	private static final String ROOT_NODE_NAME = "Messages";
	private static final String CHILD_NODE_NAME = "Message";
	private static final String ATTRIB_NAME = "type";

	private static final String ID = "Id";
	private static final String MESSAGE = "Message";
	private static final String BUTTONS = "Buttons";
	private static final String BUTTON = "Button";
	private static final String TEXT = "Text";
	private static final String CMD = "Cmd";
	private static final String CMD_NAME = "name";
	private static final String PARAM = "Param";
	private static final String PARAM_NAME = "name";

	private Messages messages;
	
	public MessagesWriter(IPlayerInfo playerInfo, GameWriter writer,
			Messages messages) {
		super(playerInfo, writer);
		this.messages = messages;
	}

	@Override
	protected void handleEnd() throws IOException 
	{
		// With null or empty messages, nothing is written, not even an empty Messages element.
		if (null == messages || messages.getMessage().size() <= 0) {
			/* no messages to write out */
			return;
		}
		
		startElement(ROOT_NODE_NAME);
		
		Iterator<Message> iter = messages.getMessage().iterator();
		while (iter.hasNext()) {
			// The static type Message selects the private write(Message) overload.
			write(iter.next());
		}		

		closeElement(ROOT_NODE_NAME);
	}	
	
	@Override
	public void handleBegin() throws IOException 
	{
	}
	
	private void write(Message message) throws IOException {
		// The type attribute is always written as an empty string.
		startElement(CHILD_NODE_NAME, ATTRIB_NAME, "");
		
		startElement(ID);
		write(Integer.toString(message.getId()));
		closeElement(ID);
		
		startElement(MESSAGE);		
		write(message.getMessage());
		closeElement(MESSAGE);
		
		startElement(BUTTONS);
		List<Message.Buttons.Button> buttons = message.getButtons().getButton();
		Iterator<Message.Buttons.Button> iter = buttons.iterator();
		while (iter.hasNext()) {
			write(iter.next());
		}		
		closeElement(BUTTONS);
				
		// MESSAGE and CHILD_NODE_NAME are both "Message"; the inner text element was already
		// closed above, so this closes the outer element.
		closeElement(MESSAGE);
	}
	
	private void write(Message.Buttons.Button button) throws IOException {
		startElement(BUTTON);
		
		startElement(TEXT);
		write(button.getText());
		closeElement(TEXT);
		
		// Each button carries exactly one Cmd, written after its text.
		write(button.getCmd());
		
		closeElement(BUTTON);
	}
	
	private void write(Message.Buttons.Button.Cmd cmd) throws IOException {
		startElement(CMD, CMD_NAME, cmd.getName());		
		Iterator<Message.Buttons.Button.Cmd.Param> iter = cmd.getParam().iterator();
		while (iter.hasNext()) {
			write(iter.next());
		}
		closeElement(CMD);
	}
	
	private void write(Message.Buttons.Button.Cmd.Param param) throws IOException {
		startElement(PARAM, PARAM_NAME, param.getName());		
		// Param values are written as strings, exactly as given.
		write(param.getValue());
		closeElement(PARAM);
	}
	
	public static class MessagesWriterBuilder implements IGameWriterBuilder {
		
		@Override
		public GameWriter build(IGameSpec spec, IPlayerInfo playerInfo, Messages messages, GameWriter writer)
		{
			return new MessagesWriter(playerInfo, writer, messages);
		}
		
	}
}
