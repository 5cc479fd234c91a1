/*
 * Converts player protection limit entries into client Message objects appended to the "Messages"
 * list in the context map, creating that list when it is absent. Each entry is dispatched on its
 * type string. Reality check messages get one button per action plus a notification flag taken
 * from the skin. Freespin congratulation messages get skin-specific text and one button. All other
 * messages get one button chosen by the first action's type. Button commands and texts are read
 * through MessageUtil by message id and language, and the NSParams in the context supply the skin
 * code.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.common.xml.exception.ExceptionCommands;
import com.talrolin.rgs.gle.common.xml.message.Message;
import com.talrolin.rgs.gle.message.MessageTypeEnum;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.request.builder.MessageBuilder;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.message.MessageBySkinUtil;
import com.talrolin.rgs.gle.util.message.MessageUtil;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.common.rng.log.LogFacade;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;
import com.mitatia.rgs.util.type.RealityCheckActionTypeEnum;
import com.mitatia.rgs.util.value.SkinValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlayerProtectionLimitMsgHandler {
	/**
	 * Adds the player protection limit messages to the message list in the context.
	 * Returns false when there is no player protection limit info.
	 */
	public boolean perform( Map<String,Object> context, PlayerProtectionLimitInfo playerProtectionLimit, String languageCode) {
		
		// Returning false means nothing was added and the context is left unchanged. A non-null
		// limit info always returns true, even when it holds no messages.
		if(playerProtectionLimit == null) {
			return false;
		}
		// Any messages already in the context list are kept, and new ones are appended after them.
		List<Message> messageList =  (List<Message>) context.get("Messages");
		if(messageList == null) {
			messageList = new ArrayList<Message>();
			context.put("Messages", messageList);
		}
		
		List<PlayerProtectionLimitMsg> messages = playerProtectionLimit.getMessages();
		// NSParams is stored under its simple class name, "NSParams", and is read here only for
		// its skin code.
		NSParams nsParams = (NSParams) context.get(NSParams.class.getSimpleName());
		for(PlayerProtectionLimitMsg msg : messages) {
			if (MessageTypeEnum.RealityCheck.toString().equals(msg.getType())) {
				//get the notification flag from the skin settings
				SkinValue skin = null;
				try {
					// The skin is read again for every reality check entry, and a lookup failure
					// becomes critical code 1000.
					skin = DataManager.gInstance.getSkin(nsParams.getSkinCode());
				} catch (GameException e) {
					throw new CriticalGLERtException(ExceptionModuleEnum.GE,1000,"System error when query skin value for notify.");
				}
				RealityCheckActionTypeEnum dbRealityCheckActionType = skin.mRealityCheckActionType;
				String notificationFlag;
				// DO_NOT_SEND maps to an empty notification flag; any other action type maps to
				// "Y".
				if(RealityCheckActionTypeEnum.DO_NOT_SEND==dbRealityCheckActionType){
					notificationFlag = "";
				}
				else {
					notificationFlag = "Y";
				}
				//set up the message prompt when it is a reality check message
				List<ExceptionCommands.Command.Button> cmdBtns = MessageUtil.getButtonsCommands(MessageTypeEnum.RealityCheck.getMessageId(), languageCode);
				List<String> textBtns = MessageUtil.getMessageButtons(MessageTypeEnum.RealityCheck.getMessageId(), languageCode);
				MessageBuilder builder = (new MessageBuilder()).id(MessageTypeEnum.RealityCheck.getMessageId())
						.message(msg.getMassage()).type(MessageTypeEnum.RealityCheck);
				// Each action selects its command and its label by the button index of its type,
				// so both lists must be at least that long. For example, an action whose type has
				// index 1 uses cmdBtns.get(1) and textBtns.get(1). Buttons are added in action
				// order.
				for(int i=0; i<msg.getActions().size(); i++) {
					ExceptionCommands.Command.Button button = cmdBtns.get(msg.getActions().get(i).getType().getButtonIndex());
					Map<String, String> parameters = msg.getActions().get(i).
							getParameters();
					String text = textBtns.get(msg.getActions().get(i).getType().getButtonIndex());
					builder.addButton(button,parameters,text);
				}
				Message msgs = builder.build();
				msgs.setNotification(notificationFlag);
				
				messageList.add(msgs);
				LogFacade.logDebug(PlayerProtectionLimitMsgHandler.class, "PPL message(Reality check):" + msg.getMassage());
			} else if(MessageTypeEnum.FreespinCongratulation.toString().equals(msg.getType())) {
				//use the id and message arguments to construct the message
				String msgStr = MessageBySkinUtil.getMessage(nsParams.getSkinCode(), 
						MessageTypeEnum.FreespinCongratulation.getMessageId(),languageCode,msg.getMsgArgs());
				
				MessageBuilder builder = (new MessageBuilder()).message(msgStr)
						.type(MessageTypeEnum.FreespinCongratulation).id(MessageTypeEnum.FreespinCongratulation.getMessageId());
				
				List<ExceptionCommands.Command.Button> cmdBtns = MessageUtil.getButtonsCommands(MessageTypeEnum.FreespinCongratulation.getMessageId(), languageCode);
				List<String> textBtns = MessageUtil.getMessageButtons(MessageTypeEnum.FreespinCongratulation.getMessageId(), languageCode);
				// Only the first configured button and the first action's parameters are used, so
				// each entry needs at least one action.
				builder.addButton(cmdBtns.get(0),msg.getActions().get(0).getParameters(),textBtns.get(0));
				Message msgs = builder.build();
				messageList.add(msgs);
				LogFacade.logDebug(PlayerProtectionLimitMsgHandler.class, "PPL message(Freespin congratuation):" + msg.getMassage());
			} else {
				//set up the message prompt for others message
				List<String> pplBtnTextList = MessageUtil.getMessageButtons(MessageTypeEnum.PlayerProtectionLimit.getMessageId(), languageCode);
				// An empty button text list is a configuration error and throws a critical
				// exception before any button is built.
				if(pplBtnTextList.size()<1){
					throw new CriticalGLERtException("exBtns configuration are wrong" + MessageTypeEnum.PlayerProtectionLimit.getMessageId() + ".");
				}
				MessageBuilder builder = (new MessageBuilder()).id(MessageTypeEnum.PlayerProtectionLimit.getMessageId())
						.message(msg.getMassage()).type(MessageTypeEnum.PlayerProtectionLimit);
				String btnText = pplBtnTextList.get(0);
				// Only the first action is examined. Its label is always the first
				// PlayerProtectionLimit button text, while the command depends on the action type.
				if (msg.getActions().get(0).getType() == PlayerProtectionLimitAction.ActionType.CLOSE) {
					// CLOSE takes its command from the button configuration of message id 1000.
					List<ExceptionCommands.Command.Button> cmdBtns = MessageUtil.getButtonsCommands(1000, languageCode);
					if(cmdBtns.size()<1) {
						throw new CriticalGLERtException("button configuration are wrong for message id:1000.");
					}
					Map<String, String> parameters = msg.getActions().get(0).getParameters();
					builder.addButton(cmdBtns.get(0), parameters, btnText);
					Message msgs = builder.build();
					messageList.add(msgs);
					LogFacade.logDebug(PlayerProtectionLimitMsgHandler.class, "PPL message:"
						+ msg.getMassage());
				} else if (msg.getActions().get(0).getType() == PlayerProtectionLimitAction.ActionType.RELOAD) {
					// RELOAD takes its command from the PlayerProtectionLimit message's own button
					// configuration.
					List<ExceptionCommands.Command.Button> cmdBtns = MessageUtil.getButtonsCommands(MessageTypeEnum.PlayerProtectionLimit.getMessageId(), languageCode);
					if(cmdBtns.size()<1) {
						throw new CriticalGLERtException("button configuration are wrong for message id:1606.");
					}
					Map<String, String> parameters = msg.getActions().get(0).getParameters();
					builder.addButton(cmdBtns.get(0), parameters, btnText);
					Message msgs = builder.build();
					messageList.add(msgs);
					LogFacade.logDebug(PlayerProtectionLimitMsgHandler.class, "PPL message:"
							+ msg.getMassage());
				} else {
					//use an empty command name as place holder
					ExceptionCommands.Command.Button emtyButton = new ExceptionCommands.Command.Button();
					emtyButton.setCmdName("");
					builder.addButton(emtyButton,msg.getActions().get(0).getParameters(),btnText);
					Message msgs = builder.build();
					messageList.add(msgs);
					LogFacade.logDebug(PlayerProtectionLimitMsgHandler.class, "PPL message:"
							+ msg.getMassage());
				}
			}				
		}
		return true;
	}
}
