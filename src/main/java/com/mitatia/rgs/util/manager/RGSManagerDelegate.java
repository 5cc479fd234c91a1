package com.mitatia.rgs.util.manager;

import com.mitatia.framework.util.spring.ServiceLookup;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;

import org.springframework.beans.factory.NoSuchBeanDefinitionException;

/**
 * <p>A delegate class for looking up RGS processors by name.</p>
 */
public class RGSManagerDelegate {

  /**
   * Package-private, so only code in this package can create a delegate.
   */
  RGSManagerDelegate() {
  }

  /**
   * <p>Get an IRGSProcessor by its bean name.</p>
   *
   * @param name the bean name of the processor
   *
   * @return the processor object
   */
  public IRGSProcessor getProcessor(String name) throws RGSManagerException {

    // This overload has no fallback names. A null result is reported as RGSManagerException.
    IRGSProcessor processor = (IRGSProcessor) ServiceLookup.getBean(name);

    if (processor == null) {
      throw new RGSManagerException("No process defined by name: " + name);
    }

    return processor;
  }

  /**
   * <p>Get an IRGSProcessor for the given name and channel.</p>
   *
   * @param name the bean name of the processor
   * @param channel the channel
   *
   * @return the processor object
   */
  public IRGSProcessor getProcessor(String name,
      ChannelEnum channel) throws RGSManagerException {

    // Passes a null technology, so the first key tried ends in "_null".
    return getProcessor(name, channel, null);
  }

  /**
   * <p>Get an IRGSProcessor, trying "name_channel_technology" first, then
   * "name_channel", then "name".</p>
   *
   * @param name the bean name of the processor
   * @param channel the channel
   * @param technology the technology
   *
   * @return the processor object
   */
  public IRGSProcessor getProcessor(String name, ChannelEnum channel, String technology) throws RGSManagerException {

    IRGSProcessor processor = null;
        
	    try {
	    	// Names are built from the channel's text, e.g. "spin", WEB and "html" give
	    	// "spin_WEB_html", then "spin_WEB", then "spin". Only NoSuchBeanDefinitionException
	    	// moves on to the next name. The last lookup is not caught.
	    	processor = (IRGSProcessor) ServiceLookup.getBean(new StringBuilder().append(name).append("_").append(channel).append("_").append(technology).toString());
	    } catch (NoSuchBeanDefinitionException e) {
			try {
			    	processor = (IRGSProcessor) ServiceLookup.getBean(new StringBuilder().append(name).append("_").append(channel).toString());
			} catch (NoSuchBeanDefinitionException e1) {
					processor = (IRGSProcessor) ServiceLookup.getBean(name);
			}
	    }

    if (processor == null) {
      throw new RGSManagerException("No process defined by name: " + name);
    }

    return processor;
  }
}
