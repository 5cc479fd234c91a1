/*
 * Writes a CustomData XML fragment at handleBegin when the player has a custom comm node or the
 * thread holds outbound custom data; it writes nothing at handleEnd. CustomCommHandler builds the
 * fragment from both sources inside a new DOM document, and XMLUtil serializes it as text. After
 * writing, both the inbound and outbound thread-local values are cleared, so they do not carry
 * over to later work on the same thread.
 */
package com.mitatia.rgs.war.cash.game.writer;

import com.talrolin.rgs.gle.common.xml.message.Messages;
import com.talrolin.rgs.gle.request.processor.handler.CustomCommHandler;
import com.talrolin.rgs.util.threadlocal.CustomNsThreadLocal;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CustomCommNodeWriter extends GameWriter {
	private static final String NODE_NAME = "CustomData";

	private IPlayerInfo playerInfo;	

	public CustomCommNodeWriter(IPlayerInfo playerInfo, GameWriter writer)
	{
		super(writer);

		if (null == playerInfo) {
			throw new RuntimeException("Cannot write game response. Missing player info object.");
		}

		this.playerInfo = playerInfo;		
	}

	/**
	 * Writes the custom data node when the player has a custom comm node or
	 * outbound custom data is present, then clears the thread local custom data.
	 */
	@Override
	protected void handleBegin() throws IOException 
	{			
		// Must be a NodeList or null, since it is cast to NodeList at the handler call.
		Object customData = CustomNsThreadLocal.getOutCustomData();

		if (null != playerInfo.getCustomCommNode() || null != customData) {

			try {


				// A fresh document per call, whose root element receives the handler's output.
				Document doc = XMLUtil.createDocument(NODE_NAME);
				Element customDataElm = XMLUtil.getElement(doc);

				new CustomCommHandler().perform(playerInfo.getCustomCommNode(),(NodeList) customData, customDataElm);				
				write(XMLUtil.toString(customDataElm));

			}  catch (ParserConfigurationException e)
			{
				// A parser setup failure surfaces as an IOException that keeps only the message
				// text.
				throw new IOException(e.getMessage());
			}

			// Clearing happens only on the write path; when neither source is present, the
			// thread-local values are left as they are.
			CustomNsThreadLocal.setInCustomData(null);
			CustomNsThreadLocal.setOutCustomData(null);			
		}
	}	
	
	@Override
	protected void handleEnd() throws IOException 
	{
	}
	
	public static class CustomCommNodeWriterBuilder implements IGameWriterBuilder {
		
		@Override
		public GameWriter build(IGameSpec spec, IPlayerInfo playerInfo, Messages messages, GameWriter writer)
		{
			return new CustomCommNodeWriter(playerInfo, writer);
		}
		
	}
	
	
}
