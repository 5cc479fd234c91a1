package com.talrolin.rgs.gle.util.message;

import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.springframework.context.support.ReloadableResourceBundleMessageSource;

/**
 * This class is the modification of class ReloadableResourceBundleMessageSource
 * 
 * It provides a method to retrieve ALL the messages related to given filename
 * and Locale according to basenames
 */
public class BatchReloadableMessageSource extends ReloadableResourceBundleMessageSource
{
    /**
     * These fields copy the values passed to the setters, so getMessage and getCacheSeconds can
     * read them back.
     */
    private String[] basenames;
    private int cacheSeconds;

    @Override
    public void setBasenames(String[] basenames)
    {
        this.basenames = basenames;
        super.setBasenames(basenames);
    }

    /**
     * Return all resource message in related files,
     * result is according to setBasenames and
     * sorting by file name order reversely.
     * 
     * @param locale Locale
     *        
     * @return Properties
     */
    public Properties getMessage(Locale locale)
    {
        Properties properties = null;
        
        // setBasenames must be called before this loop runs. Keys from later basenames overwrite
        // earlier ones. An empty basenames array gives null; otherwise the result is at least an
        // empty Properties.
        for (String basename : basenames)
        {
            List<String> filenames = calculateAllFilenames(basename, locale);
            // calculateAllFilenames lists the most specific file first, e.g. messages_en_US, then
            // messages_en, then messages. Walking the list backwards lets the most specific file's
            // keys win.
            for (int j = filenames.size() - 1; j >= 0; j--)
            {
                PropertiesHolder propHolder = getProperties(filenames.get(j));
                if (properties == null)
                {
                    properties = new Properties();
                }
                if (propHolder.getProperties() != null)
                {
                    properties.putAll(propHolder.getProperties());
                }
            }
        }
        
        return properties;
    }
    
	public int getCacheSeconds() {
		return cacheSeconds;
	}
	
	@Override
	public void setCacheSeconds(int cacheSeconds) {
		this.cacheSeconds = cacheSeconds;
		super.setCacheSeconds(cacheSeconds);
	}
}
