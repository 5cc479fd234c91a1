package com.mitatia.rgs.common.game.loader;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.util.IReferenceGenerator;
import com.mitatia.rgs.common.game.EventGame;
import com.mitatia.rgs.common.game.IGame;

/**
 * Wraps each game in an EventGame. One reference generator is shared by every game from this
 * loader.
 */
public class EventGameLoader extends DecoratorGameLoader {

	protected final IReferenceGenerator mReferenceGenerator;
	
	/**
	 * Default constructor.
	 * 
	 * @param source the source {@link IGameLoader}.
	 * @param generator the internal {@link IReferenceGenerator} to use.
	 */
	public EventGameLoader(IGameLoader source, IReferenceGenerator generator) {
		
		super(source);
		mReferenceGenerator = generator;
		
	}

	/**
	 * Wraps the game in a {@link EventGame}.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	protected IGame wrapGame(IGame game, IBuilderNode gameBuilder) {
		
		return new EventGame(game, mReferenceGenerator); 
		
	}

}
