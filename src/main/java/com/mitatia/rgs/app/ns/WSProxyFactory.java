/*
 * Builds the INSProxy that carries out a service call, finding the proxy class through a plugin
 * factory and constructing it by reflection. getProxy checks its argument, switches the thread's
 * context class loader to the adapters plugin loader, and asks getProxyClass for a class.
 * getProxyClass loads the factory class named by CustomProxyFactoryParser, instantiates it, and
 * loads whatever proxy class name it returns through the same loader. getProxy then checks that
 * the class is concrete and implements INSProxy before calling its constructor. Each failure
 * surfaces as NSException, or as NSDownException when the proxy constructor itself throws.
 */
package com.mitatia.rgs.app.ns;

import com.talrolin.rgs.util.CustomPluginClassPathResourceManager;
import com.talrolin.rgs.util.IRGSConfigurationConstant;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.exception.NSDownException;
import com.mitatia.rgs.app.ns.exception.NSException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class WSProxyFactory
{
  /**
   * Created eagerly when the class initialises; the factory has no instance fields, so the single
   * instance holds no per-call state.
   */
  private static WSProxyFactory mInstance = new WSProxyFactory();

  public static WSProxyFactory getInstance() {
    return mInstance;
  }

  private WSProxyFactory()
  {
  }

  /**
   * Never returns null: every path either returns a newly constructed proxy or throws.
   */
  public INSProxy getProxy(NSServiceInfo serviceData) throws NSException {
    if (serviceData == null) {
      throw new NSException("NSServiceInfo is missing");
    }

    // The adapters plugin class loader is the context loader only while the proxy is resolved and
    // constructed. The finally block restores the caller's loader on every path, including
    // exceptions.
    ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
    Thread.currentThread().setContextClassLoader(CustomPluginClassPathResourceManager.getInstance().getCustomPluginsCategoryClassLoader(IRGSConfigurationConstant.CustomPluginCategory.ADAPTERS));
    try
    {
      INSProxy proxy = null;

      Class proxyClass = getProxyClass(serviceData);
      // getProxyClass returns null when the factory yields no class name, and that case is
      // reported here as a missing proxy class.
      if (proxyClass == null) {
        throw new NSException("ProxyClass for (" + serviceData.mFunction.name() + ") is missing");
      }

      // An interface extending INSProxy would pass the assignability check below, so it is
      // rejected here first; an abstract class is not caught here and fails later with
      // InstantiationException.
      if (proxyClass.isInterface()) {
        throw new NSException("Class: [" + proxyClass.getName() + "] must be a concrete class.");
      }

      if (!INSProxy.class.isAssignableFrom(proxyClass)) {
        throw new NSException("Class: [" + proxyClass.getName() + "] must implement " + INSProxy.class.getName());
      }

      try
      {
        // Proxies must declare a constructor taking exactly one NSServiceInfo.
        Constructor proxyConstructor = proxyClass.getDeclaredConstructor(new Class[] { NSServiceInfo.class });
        // The constructor is not made accessible first, so a constructor the caller cannot access
        // ends in IllegalAccessException, handled below.
        proxy = (INSProxy)proxyConstructor.newInstance(new Object[] { serviceData });

        LogFacade.logTrace(WSProxyFactory.class, "CREATEs a Proxy[" + proxyClass.getName() + "]", new Object[0]);
      }
      catch (NoSuchMethodException nsm)
      {
        throw new NSException(proxyClass.getName() + " needs a Constructor with 1 NSServiceInfo parameter", nsm);
      }
      catch (InstantiationException ie) {
        throw new NSException("Fail to instantiate - " + proxyClass.getName(), ie);
      }
      catch (IllegalAccessException iae) {
        throw new NSException("Fail to instantiate - " + proxyClass.getName(), iae);
      }
      catch (InvocationTargetException ite) {
        // An exception thrown inside the proxy constructor is reported as NSDownException; every
        // other instantiation failure is a plain NSException.
        throw new NSDownException("Fail to instantiate - " + proxyClass.getName(), ite);
      }
      return proxy;
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(originalClassLoader);
    }
  }
  /**
   * The cast to Class<INSProxy> is unchecked, so the type is checked explicitly before returning.
   */
  @SuppressWarnings("unchecked")
  private Class<INSProxy> getProxyClass(NSServiceInfo serviceData) throws NSException {
    try {
      Class proxyClass = null;
      Class proxyFactoryClass = null;
      IMethodsProxyFactory proxyFactory = null;
      String methodFactoryName = null;

      try
      {
        // Two-step resolution: the parser names a factory class, loaded from the adapters loader
        // and built through its no-arg constructor. That factory then names the proxy class.
        methodFactoryName = CustomProxyFactoryParser.getProxyFactoryName(serviceData);
        proxyFactoryClass = Class.forName(methodFactoryName, true, CustomPluginClassPathResourceManager.getInstance().getCustomPluginsCategoryClassLoader(IRGSConfigurationConstant.CustomPluginCategory.ADAPTERS));
        // Reaching the next statement means proxyFactory is non-null, because every failure in
        // this block throws.
        proxyFactory = (IMethodsProxyFactory)proxyFactoryClass.newInstance();
      }
      catch (InstantiationException e)
      {
        throw new NSException("Methods ProxyClass for (" + methodFactoryName + ") cannot be initialized");
      }
      catch (IllegalAccessException e) {
        throw new NSException("Methods ProxyClass for (" + methodFactoryName + ") is illegal accessed");
      }
      catch (ClassNotFoundException e) {
        throw new NSException("Methods ProxyClass for (" + methodFactoryName + ") is missing");
      }
      catch (NullPointerException e) {
        // A null factory name makes Class.forName throw NullPointerException; a non-null name
        // means the exception came from a later step, which is still reported as a missing class.
        if (methodFactoryName != null) {
          throw new NSException("Methods ProxyClass for (" + methodFactoryName + ") is missing");
        }
        throw new NSException("Method Factory Name is missing");
      }

      // A null name is a normal outcome passed back to getProxy rather than an error raised here.
      String className = proxyFactory.getProxyName(serviceData);
      if (className == null) {
        return null;
      }

      proxyClass = Class.forName(className, true, CustomPluginClassPathResourceManager.getInstance().getCustomPluginsCategoryClassLoader(IRGSConfigurationConstant.CustomPluginCategory.ADAPTERS));

      if (!INSProxy.class.isAssignableFrom(proxyClass)) {
        throw new NSException("Proxy class " + proxyClass.getName() + " is not of type INSProxy.");
      }

      return proxyClass;
    }
    catch (ClassNotFoundException e)
    {
      // Any proxy class that cannot be loaded ends here, and the message names mVersionName rather
      // than the class name that was tried.
      throw new NSException("ProxyClass for (" + serviceData.mVersionName + ") is missing");
    }
  }
}
