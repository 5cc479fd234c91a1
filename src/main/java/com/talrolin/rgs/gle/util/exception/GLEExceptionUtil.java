/*
 * Turns an exception number, or an IGLEException, into a rendered XML Node. It resolves the
 * message text for the skin and locale, fills an ExceptionBuilder with id, reference, message and
 * buttons, and renders it with QuickRender. Buttons come from two MessageUtil lists, labels and
 * commands, which must match in length and are paired by index. The channel-aware path can add a
 * support-info element from the skin channel's phone and email, and can swap in a redirect command
 * for exception 1015. The 1X path appends those support details to the message text instead.
 */
package com.talrolin.rgs.gle.util.exception;

import com.talrolin.rgs.gle.common.xml.exception.Exception.SupportInfo;
import com.talrolin.rgs.gle.common.xml.exception.ExceptionCommands.Command;
import com.talrolin.rgs.gle.common.xml.exception.ExceptionCommands.Command.Button;
import com.talrolin.rgs.gle.util.LocaleUtil;
import com.talrolin.rgs.gle.util.message.MessageBySkinUtil;
import com.talrolin.rgs.gle.util.message.MessageUtil;
import com.talrolin.util.xml.binding.QuickRender;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.value.SkinChannelValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Node;

public class GLEExceptionUtil {
	
	/**
	 * Used by the exception constructors that wrap a cause: returns the cause's own number if it
	 * implements IGLEException, otherwise 1000.
	 */
	protected static int getExceptionNumber(Throwable t) {
		if (t instanceof IGLEException) {
			return ((IGLEException)t).getNumber();
		}
		return 1000;
	}
	
	/**
	 * Same rule for the module: returns the cause's module, or UN when the cause is not an
	 * IGLEException.
	 */
	protected static ExceptionModuleEnum getExceptionModule(Throwable t) {
		if (t instanceof IGLEException) {
			return ((IGLEException)t).getModule();
		}
		return ExceptionModuleEnum.UN;
	}
	
	/**
	 * Only a BusinessGLERtException contributes its parameter map to the buttons, and any other
	 * exception gets none. A PPLGLERtException also takes that branch here because it extends
	 * BusinessGLERtException, so this overload never uses its player-protection message.
	 */
	public static Node getExceptionNode(String skinCode, IGLEException ge, String reference,
			String[] messageArgs, Locale locale) {

		int exceptionNumber = ge.getNumber();

		ExceptionBuilder builder = null;

		// Create the BusinessException parameter:
		if (ge instanceof BusinessGLERtException) {
			BusinessGLERtException be = (BusinessGLERtException) ge;
			builder = getExceptionBuilder(skinCode, exceptionNumber, reference,
					messageArgs, be.getParamMap(), locale);
		} else {
			builder = getExceptionBuilder(skinCode, exceptionNumber, reference,
					messageArgs, null, locale);
		}

		return QuickRender.render(builder.build());
	}
	
	/**
	 * Message arguments are passed to the lookup only when non-null, so a null array uses the
	 * plain message. The label and command lists are paired by index: labels [a, b] with commands
	 * [c1, c2] give button a with c1 and button b with c2. A length mismatch throws
	 * CriticalGLERtException, and two empty lists give no buttons.
	 */
	private static ExceptionBuilder getExceptionBuilder(String skinCode,
			int exceptionNumber, String reference, String[] messageArgs,
			Map<String, String> paramMap, Locale locale) {

		//Find the corresponding message for the exception.
		String message = null;
		if (messageArgs == null) {
			message = MessageBySkinUtil.getMessage(
					skinCode, exceptionNumber, locale);
		} else {
			message = MessageBySkinUtil.getMessage(skinCode,
					exceptionNumber, locale, messageArgs);
		}
		
		ExceptionBuilder builder = new ExceptionBuilder()
				.id(exceptionNumber)
				.reference(reference)
				.message(message);

		List<String> exBtns = MessageUtil
				.getMessageButtons(exceptionNumber, locale);
		List<Command.Button> cmdBtns = MessageUtil.getButtonsCommands(
				exceptionNumber, locale);
		int exBtnSize = exBtns.size();
		int cmdBtnSize = cmdBtns.size();

		if (exBtnSize != cmdBtnSize) {
			throw new CriticalGLERtException(
					"Exception btns are not configured properly for exception number "
							+ exceptionNumber + ".");
		} else {

			for (int i = 0; i < exBtnSize; i++) {
				builder.addButton(cmdBtns.get(i), paramMap, exBtns.get(i));
			}

		}
		
		return builder;
	}
	
	/**
	 * Converts the language code to a Locale and builds with no message arguments and no parameter
	 * map.
	 */
	public static Node getExceptionNode(String skinCode, int exceptionNumber,
			String exceptionReference, String language) {

		ExceptionBuilder builder = getExceptionBuilder(skinCode, exceptionNumber, exceptionReference, null, null,
				LocaleUtil.getLocale(language));
		
		return QuickRender.render(builder.build());
	}
	
	public static Node getExceptionNode(String skinCode, BusinessGLERtException be, String exceptionReference, String languageCode) {
		
		// Delegates to the IGLEException overload with the exception's own message arguments, so
		// its parameter map reaches the buttons.
		return getExceptionNode(skinCode, be, exceptionReference, be.getMessageArgs(), 
				LocaleUtil.getLocale(languageCode));
				
	}
	
	public static Node getExceptionNode(String skinCode, int exceptionNumber, String exceptionReference, 
			String[] messageArgs, String language) {

		ExceptionBuilder builder = getExceptionBuilder(skinCode, exceptionNumber, exceptionReference, messageArgs, null,
				LocaleUtil.getLocale(language));
		
		return QuickRender.render(builder.build());
	}	
	
	/**
	 * Channel-aware variant whose support details, if any, go into the message text rather than
	 * into a separate element.
	 */
	public static Node getExceptionNode1X(String skinCode, String channel, int exceptionNumber, String exceptionReference, 
			String[] messageArgs, String language) {

		ExceptionBuilder builder = getExceptionBuilder1X(skinCode, channel, exceptionNumber, exceptionReference, messageArgs, null,
				LocaleUtil.getLocale(language));
		
		return QuickRender.render(builder.build());
	}	
		
	/**
	 * The given message is used as-is instead of being looked up, and support details are still
	 * appended to it.
	 */
	public static Node getExceptionNode1X(String skinCode, String channel, int exceptionNumber, String exceptionReference, 
			String[] messageArgs, String language, String message) {

		ExceptionBuilder builder = getExceptionBuilder1X(skinCode, channel, exceptionNumber, exceptionReference, messageArgs, null,
				LocaleUtil.getLocale(language), message);
		
		return QuickRender.render(builder.build());
	}	
	
	public static String[] getCustSupportArgs(String skinCode) throws GameException {
		// Defaults the channel to ChannelEnum.INT.
		return getCustSupportArgs(skinCode,ChannelEnum.INT.toString());
	}
	
	/**
	 * Returns a two-element array with the phone first and the email second, replacing null fields
	 * with empty strings. If no skin channel is found both entries stay null, which callers treat
	 * the same as empty. A GameException from the lookup propagates to the caller.
	 */
	public static String[] getCustSupportArgs(String skinCode,String chnlCode) throws GameException {
		
		SkinChannelValue skinChnl = null;

		try {			
			skinChnl = DataManager.getInstance().getSkinChannel(
					skinCode, chnlCode);
		} catch (GameException e) {
			throw e;
		}

		String[] args = new String[2];
		if (skinChnl != null) {
			args[0] = (skinChnl.mCsPhoneNbr == null) ? "" : skinChnl.mCsPhoneNbr;
			args[1] = (skinChnl.mCsEmail == null) ? "" : skinChnl.mCsEmail;

		}

		return args;
	}
	
	/**
	 * Resolves the message, passing arguments only when non-null, then delegates to the overload
	 * that takes a ready message.
	 */
	private static ExceptionBuilder getExceptionBuilder(String skinCode, String channel,
			int exceptionNumber, String reference, String[] messageArgs,
			Map<String, String> paramMap, Locale locale,
			BusinessGLERtException be) {

		String message = null;
		if (messageArgs == null) {
			message = MessageBySkinUtil.getMessage(
					skinCode, exceptionNumber, locale);
		} else {
			message = MessageBySkinUtil.getMessage(skinCode,
					exceptionNumber, locale, messageArgs);
		}
		
		return getExceptionBuilder(skinCode, channel, exceptionNumber, reference,
				messageArgs, paramMap, locale, message, be);
	}
	
	/**
	 * The be parameter is used only for the exception-1015 redirect, and callers pass null when no
	 * redirect should happen.
	 */
	private static ExceptionBuilder getExceptionBuilder(String skinCode, String channel,
			int exceptionNumber, String reference, String[] messageArgs,
			Map<String, String> paramMap, Locale locale, String message, 
			BusinessGLERtException be) {
				
		SupportInfo supportInfo = null;
		
		// Support info is looked up only when skin and channel are both non-empty and the message
		// config asks for it. It is attached only if the phone or the email is non-empty.
		if(!StringUtils.isEmpty(skinCode) && !StringUtils.isEmpty(channel) && 
				MessageBySkinUtil.isSupportInfo(skinCode, exceptionNumber, locale)) {
			
			try {
				String [] phoneEmail = getCustSupportArgs(skinCode, channel);
				if(phoneEmail != null && 
						phoneEmail.length > 1 &&
						(!StringUtils.isEmpty(phoneEmail[0]) || !StringUtils.isEmpty(phoneEmail[1]))){

					supportInfo = new SupportInfo();
					supportInfo.setPhoneNumber(phoneEmail[0]);
					supportInfo.setEmail(phoneEmail[1]);
					supportInfo.setMessage(MessageBySkinUtil.getSupportInfoMessage(skinCode,locale));								
				}
				
			} catch (GameException e) {
				//not handling GameException here.  If the toolkit throws an 
				// exception when we query for the support info, we simply
				// exclude it from the exception node.  We don't want the exception
				// to escape, or we'll lose the original exception that we were
				// attempting to display within the exception node.
			}
		
		}
		
		ExceptionBuilder builder = new ExceptionBuilder()
				.id(exceptionNumber)
				.reference(reference)
				.message(message);		
		
		if(supportInfo != null) {
			builder.supportInfo(supportInfo);
		}		
		
		List<String> exBtns = MessageUtil.getMessageButtons(exceptionNumber, locale);
		List<Button> cmdBtns = MessageUtil.getButtonsCommands(exceptionNumber, locale);
		
		// copy contents
		List<Button> cmdBtnsCopy = new ArrayList<Button>();
		// Copying lets the replacement below change only this local list, not the list returned by
		// getButtonsCommands.
		cmdBtnsCopy.addAll(cmdBtns);
		
		// check for kLotteryNoGIP #1015
		if(be != null &&
			(be.getAdditionalData().containsKey("kLotteryNoGIPRedirectAction") && (exceptionNumber == 1015)) ) {
			
			// The redirect applies only to exception 1015, and only when the business exception's
			// additional data has the kLotteryNoGIPRedirectAction key. The first button whose
			// command is gameInProgressReload is replaced by a new button named by that key's
			// value, keeping the original parameter names. For example, commands [close,
			// gameInProgressReload] with value X become [close, X]. Without a match the list is
			// unchanged.
			boolean found = false;
			int i;
			for(i=0;i<cmdBtnsCopy.size();i++) {
				if("gameInProgressReload".equals(cmdBtnsCopy.get(i).getCmdName())) {
					found = true;
					// The break leaves i at the matching index, which the replacement below relies
					// on.
					break;
				}
			}
			if(found) {
				Button gipBtn = new Button();
				gipBtn.setCmdName(be.getAdditionalData().get("kLotteryNoGIPRedirectAction"));
				gipBtn.getParamName().addAll(cmdBtnsCopy.get(i).getParamName());
				cmdBtnsCopy.set(i, gipBtn);
			}
		}
		// Sizes are taken from the copy. The replacement keeps the count, so a mismatch here means
		// the configured lists differ.
		int exBtnSize = exBtns.size();
		int cmdBtnSize = cmdBtnsCopy.size();
		
		if (exBtnSize != cmdBtnSize) {
			throw new CriticalGLERtException(
					"Exception btns are not configured properly for exception number "
							+ exceptionNumber + ".");
		} else {				
			for (int i = 0; i < exBtnSize; i++) {
				builder.addButton(cmdBtnsCopy.get(i), paramMap, exBtns.get(i));
			}				
		}
		
		return builder;
	}	
	
	/**
	 * PPLGLERtException is tested before BusinessGLERtException because it is a subclass and would
	 * otherwise take the business branch.
	 */
	public static Node getExceptionNode(String skinCode, String channel, IGLEException ge, String reference,
			String[] messageArgs, Locale locale) {

		int exceptionNumber = ge.getNumber();

		ExceptionBuilder builder = null;

		// Create the BusinessException parameter:
		if (ge instanceof PPLGLERtException) {
			PPLGLERtException be = (PPLGLERtException) ge;
			PlayerProtectionLimitInfo ppl = be.getPlayerProtectionLimit();
			// A first player-protection message, when present, replaces the looked-up message
			// text. In both PPL branches be is null, so no 1015 redirect is applied.
			if(ppl != null && ppl.getfirstMessage() != null){
				builder = getExceptionBuilder(skinCode, channel, exceptionNumber, reference,
						messageArgs, be.getParamMap(), locale, ppl.getfirstMessage().getMassage(), null);
				
			}else{
				builder = getExceptionBuilder(skinCode, channel, exceptionNumber, reference,
						messageArgs, be.getParamMap(), locale, null);				
			}
			
		} else if (ge instanceof BusinessGLERtException) {
			BusinessGLERtException be = (BusinessGLERtException) ge;
			// Only a plain business exception is passed on as be, which enables the redirect
			// check.
			builder = getExceptionBuilder(skinCode, channel, exceptionNumber, reference,
					messageArgs, be.getParamMap(), locale, be);
		} else {
			builder = getExceptionBuilder(skinCode, channel, exceptionNumber, reference,
					messageArgs, null, locale, null);
		}

		return QuickRender.render(builder.build());
	}	

	private static ExceptionBuilder getExceptionBuilder1X(String skinCode, String channel,
			int exceptionNumber, String reference, String[] messageArgs,
			Map<String, String> paramMap, Locale locale) {

		String message = null;
		if (messageArgs == null) {
			message = MessageBySkinUtil.getMessage(
					skinCode, exceptionNumber, locale);
		} else {
			message = MessageBySkinUtil.getMessage(skinCode,
					exceptionNumber, locale, messageArgs);
		}
		
		return getExceptionBuilder1X(skinCode, channel, exceptionNumber, reference,
				messageArgs, paramMap, locale, message);
	}
	
	private static ExceptionBuilder getExceptionBuilder1X(String skinCode, String channel,
			int exceptionNumber, String reference, String[] messageArgs,
			Map<String, String> paramMap, Locale locale, String message) {
				
		// Support details are appended to the message as lines separated by carriage returns:
		// first the support message, then the phone and the email when each is non-empty. For
		// example, message M, support text S, phone P and an empty email give M\rS\rP.
		if(!StringUtils.isEmpty(skinCode) && !StringUtils.isEmpty(channel) && 
				MessageBySkinUtil.isSupportInfo(skinCode, exceptionNumber, locale)) {
			
			try {
				String [] phoneEmail = getCustSupportArgs(skinCode, channel);
				if(phoneEmail != null && 
						phoneEmail.length > 1 &&
						(!StringUtils.isEmpty(phoneEmail[0]) || !StringUtils.isEmpty(phoneEmail[1]))){
					message += "\r";
					message += MessageBySkinUtil.getSupportInfoMessage(skinCode,locale) ;								
					if(!StringUtils.isEmpty(phoneEmail[0])){
						message += "\r";
						message += phoneEmail[0];
					}
					if(!StringUtils.isEmpty(phoneEmail[1])){
						message += "\r";
						message += phoneEmail[1];
					}
				}
				
			} catch (GameException e) {
				//not handling GameException here.  If the toolkit throws an 
				// exception when we query for the support info, we simply
				// exclude it from the exception node.  We don't want the exception
				// to escape, or we'll lose the original exception that we were
				// attempting to display within the exception node.
			}
		
		}		
		
		ExceptionBuilder builder = new ExceptionBuilder()
				.id(exceptionNumber)
				.reference(reference)
				.message(message);		

		// Unlike the channel-aware builder there is no support element and no 1015 redirect.
		// Buttons are paired by index under the same length check.
		List<String> exBtns = MessageUtil.getMessageButtons(exceptionNumber, locale);
		List<Command.Button> cmdBtns = MessageUtil.getButtonsCommands(exceptionNumber, locale);

		int exBtnSize = exBtns.size();
		int cmdBtnSize = cmdBtns.size();
		
		if (exBtnSize != cmdBtnSize) {
			throw new CriticalGLERtException(
					"Exception btns are not configured properly for exception number "
							+ exceptionNumber + ".");
		} else {				
			for (int i = 0; i < exBtnSize; i++) {
				builder.addButton(cmdBtns.get(i), paramMap, exBtns.get(i));
			}				
		}
		
		return builder;
	}		
}
