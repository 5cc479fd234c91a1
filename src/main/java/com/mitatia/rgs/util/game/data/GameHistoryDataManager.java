/*
 * Provides one shared data manager whose data source is picked from the "game" config section when
 * the class loads. A gamedatasource of 0 selects the XMLData class, and any positive value selects
 * DbData; that class's static gInstance field becomes mSource.
 */
package com.mitatia.rgs.util.game.data;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.Config;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.data.IAbstractData;

import java.lang.reflect.Field;

public class GameHistoryDataManager extends DataManager
{

	public static final GameHistoryDataManager gInstance = new GameHistoryDataManager();

	public static GameHistoryDataManager getInstance()
	{
		return gInstance;
	}

	private GameHistoryDataManager() throws InternalError
	{
		try
		{
			IDataNode config = Config.getSectionNode("game");

			int src = config.getInt("gamedatasource", 0);
			// A negative setting is not clamped, so classes[src] throws, and the catch turns that
			// into an InternalError.
			if ( src > 0 )
				src = 1;

			final String classes[] =
			{ "com.mitatia.rgs.util.data.src.XMLData", "com.mitatia.rgs.util.data.src.DbData" };

			Class<?> c = Class.forName(classes[src]);
			Field f = c.getField("gInstance");
			mSource = (IAbstractData)f.get(null);
		}
		catch (Exception e)
		{
			// Any config, class lookup or reflection failure surfaces as InternalError during the
			// static gInstance creation.
			throw new InternalError(e.toString());
		}
	}

}
