/*
 * Keeps one list of client messages per request context, created on first use. It appends a
 * message built from the skin's text and the configured buttons, unless a message with the same
 * id, or one whose id the type names as mutual, is already in the list.
 */
package com.talrolin.rgs.gle.request.processor.common.game;

import com.talrolin.rgs.gle.common.xml.exception.ExceptionCommands;
import com.talrolin.rgs.gle.common.xml.message.Message;
import com.talrolin.rgs.gle.message.MessageTypeEnum;
import com.talrolin.rgs.gle.request.builder.MessageBuilder;
import com.talrolin.rgs.gle.util.message.MessageBySkinUtil;
import com.talrolin.rgs.gle.util.message.MessageUtil;
import com.mitatia.framework.log.LogFacade;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds the client messages of a request (e.g. insufficient funds) to the list the context keeps
 * under "Messages", which the game writers send to the client.
 */
public final class MessageProcessor {

	private MessageProcessor() {
	}

	/**
	 * Adds the message of the type, in the skin's text for the language and with the buttons
	 * configured for it. A message already in the list, or one of the messages the type is
	 * mutual with, keeps the new one out.
	 */
	@SuppressWarnings("unchecked")
	public static void addMessage(String skinCode, MessageTypeEnum type, Map<String, Object> context, String languageCode) {
		// The list lives in the request context, so duplicates are kept out only within one
		// request.
		List<Message> messages = (List<Message>) context.get("Messages");
		if (messages == null) {
			messages = new ArrayList<Message>();
			context.put("Messages", messages);
		}
		Set<Integer> mutualIds = type.getMutualIds();
		for (Message message : messages) {
			// Only the existing messages' ids are tested against the new type's mutual ids; the
			// existing messages' own mutual sets are not consulted, so the exclusion works in one
			// direction only.
			if (message.getId() == type.getMessageId() || (mutualIds != null && mutualIds.contains(message.getId()))) {
				LogFacade.logDebug(MessageProcessor.class, "Message %s not added: message %s is there.", type.getMessageId(), message.getId());
				return;
			}
		}
		MessageBuilder builder = new MessageBuilder().id(type.getMessageId()).type(type)
				.message(MessageBySkinUtil.getMessage(skinCode, type.getMessageId(), languageCode));
		List<ExceptionCommands.Command.Button> commands = MessageUtil.getButtonsCommands(type.getMessageId(), languageCode);
		List<String> texts = MessageUtil.getMessageButtons(type.getMessageId(), languageCode);
		// Commands and button texts are paired by index, and pairing stops at the end of the
		// shorter list. Two commands and three texts give two buttons; a null list gives none.
		for (int i = 0; commands != null && texts != null && i < commands.size() && i < texts.size(); i++) {
			builder.addButton(commands.get(i), null, texts.get(i));
		}
		messages.add(builder.build());
	}
}
