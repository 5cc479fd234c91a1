package com.mitatia.rgs.util.value;

import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.Key;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.src.fs.ConfigTextFactory;
import com.mitatia.rgs.util.game.data.src.fs.StageModelVersionHelper;

/**  value of config_text table <p> */
public class ConfigTextValue implements IValueObject
{
   public final int mConfigTextId;
   public final String mConfigName;
   public String mConfigText;
   public String mEXTRA_StageModelVersion;

   @Override
   public Key<ConfigTextValue> getKey()
   {
      return new Key<ConfigTextValue>(ConfigTextValue.class, Integer.toString(mConfigTextId));
   }

   public ConfigTextValue(int configTextId, String configName, String configText)
   {
      mConfigTextId = configTextId;
      mConfigName = configName;
      mConfigText = configText;

      // The version is parsed eagerly only when both text and name are non-empty and the name
      // contains "Stage", matched case-sensitively. Otherwise it stays null until loadConfigText.
      if (StringUtils.isNotEmpty(mConfigText) && StringUtils.isNotEmpty(mConfigName) && mConfigName.contains("Stage")) {
         mEXTRA_StageModelVersion = StageModelVersionHelper.INSTANCE.parseVersionFromStageModel(mConfigName, mConfigText, true);

      }

   }
   
   /** second level lazy loading of the value from cache in memory <p>
    *  might throw Exception at cache access */
   public void loadConfigText(int configTextId) throws GameException
   { 
      // The id argument, not mConfigTextId, selects the text loaded. Unlike the constructor, the
      // version is re-parsed even when the loaded text is empty, and false is passed as the last
      // argument.
      mConfigText = ConfigTextFactory.getInstance().getConfigText(configTextId);
      if (StringUtils.isNotEmpty(mConfigName) && mConfigName.contains("Stage")){
         // note: sometimes only load the info of a config. would be nice to find a way to
         // mark this item as not beeing completely initialized.
         mEXTRA_StageModelVersion = StageModelVersionHelper.INSTANCE.parseVersionFromStageModel(mConfigName, mConfigText, false);
      }
   }
   
}
