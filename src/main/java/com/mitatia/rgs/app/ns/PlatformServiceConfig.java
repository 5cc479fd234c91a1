/*
 * Loads the platform-services.xml resource into a JAXB tree, sorts every list of packages,
 * providers, channels, versions and methods in place, and then resolves an implementing class name
 * from a package, method, version and optional channel. Sorting and searching both go through
 * ComparableWrapper, so lookups depend on the order the sorter left. load publishes the whole tree
 * to the volatile platform field only after sorting, and refresh reruns it under a lock. Lookups
 * fall back from the channel version to the channel default to the package default when a level
 * yields no name.
 */
package com.mitatia.rgs.app.ns;

import com.talrolin.rgs.app.common.xml.platform.services.ChannelType;
import com.talrolin.rgs.app.common.xml.platform.services.PackageType;
import com.talrolin.rgs.app.common.xml.platform.services.PlatformServices;
import com.talrolin.rgs.app.common.xml.platform.services.ProviderType;
import com.talrolin.rgs.app.common.xml.platform.services.VersionType;
import com.talrolin.rgs.util.ReflectionUtil;
import com.talrolin.util.search.ComparableBinarySearch;
import com.talrolin.util.sorting.ComparableInsertionSort;
import com.talrolin.util.xml.binding.JAXBUtil;
import com.mitatia.rgs.app.ns.wrapper.ComparableWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.lang.StringUtils;
import org.xml.sax.SAXException;

public class PlatformServiceConfig {
    
    /**
     * Built eagerly during class initialization, so a missing or malformed resource surfaces on
     * first use of the class as an initializer error wrapping the RuntimeException from load.
     */
    public static final PlatformServiceConfig INSTANCE = new PlatformServiceConfig();
    
    /**
     * Static fields initialize in textual order, so this is still null while INSTANCE is being
     * constructed; that works only because load sorts but never searches.
     */
    private static ComparableBinarySearch<ComparableWrapper> SEARCH = new ComparableBinarySearch<ComparableWrapper>();
    
    private ReentrantLock lock = new ReentrantLock();
    /**
     * Replaced whole by load, so a reader gets whichever complete, sorted tree was last published.
     */
    private volatile PlatformServices platform;
    
    private PlatformServiceConfig() {
        load();
    }
    
    private ComparableWrapper createWrapper(Object target) {
        return new ComparableWrapper(target);
    }
    
    /**
     * Reorders targetList in place: the elements are wrapped, the wrappers are sorted, and the
     * list is emptied and refilled with the unwrapped objects cast back to clazz, so the list held
     * by the parent JAXB object ends up sorted.
     */
    private <T> void sort(List<T> targetList, Class<T> clazz) {
        ComparableInsertionSort<ComparableWrapper> sorter = new ComparableInsertionSort<ComparableWrapper>();
        List<ComparableWrapper> targetComparableWrapperList = new ArrayList<ComparableWrapper>();
        for (T target : targetList) {
            targetComparableWrapperList.add(createWrapper(target));
        }
        sorter.sort(targetComparableWrapperList);
        // Removing the list's own elements from it empties it while keeping the same list
        // instance.
        targetList.removeAll(targetList);
        for (ComparableWrapper targetWrapper : targetComparableWrapperList) {
            targetList.add(clazz.cast(targetWrapper.getObj()));
        }
    }
    
    private void sortMethod(List<VersionType.Method> methods) {
        sort(methods, VersionType.Method.class);
    }
    
    private void sortVersion(List<VersionType> versions) {
        sort(versions, VersionType.class);
        for (VersionType v : versions) {
            sortMethod(v.getMethod());
        }
    }
    
    /**
     * A channel's default block is optional, so its versions are sorted only when that block is
     * present.
     */
    private void sortChannel(List<ChannelType> channels) {
        sort(channels, ChannelType.class);
        for (ChannelType c : channels) {
            if (c.getDefault() != null) {
                sortVersion(c.getDefault().getVersion());
            }
            sortVersion(c.getVersion());
        }
    }
    
    private void sortProvider(List<ProviderType> providers) {
        sort(providers, ProviderType.class);
        for (ProviderType p : providers) {
            sortVersion(p.getVersion());
        }
    }
    
    private void sortPackage(List<PackageType> packages) {
        sort(packages, PackageType.class);
        for (PackageType pkg : packages) {
            // Each package needs a providers element with a default block; if either is absent
            // this throws, and load fails with the wrapped exception.
            sortVersion(pkg.getProviders().getDefault().getVersion());
            sortProvider(pkg.getProviders().getProvider());
            if (pkg.getChannels() != null) {
                sortChannel(pkg.getChannels().getChannel());
            }
        }
    }
    
    private void sort(PlatformServices ps) {
        sortPackage(ps.getPackage());
    }
    
    /**
     * The resource is unmarshalled and sorted into a local tree first, so a failure leaves the
     * previously published tree in place, and the lock keeps concurrent refreshes from
     * interleaving.
     */
    private void load() {
        lock.lock();
        try {
            InputStream is = ReflectionUtil.getResourceAsStream("platform-services.xml");
            PlatformServices loaded = (PlatformServices) JAXBUtil.unmarshall("com.talrolin.rgs.app.common.xml.platform.services", is);
            sort(loaded);
            platform = loaded;
        } catch (ParserConfigurationException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (SAXException e) {
            throw new RuntimeException(e);
        } catch (JAXBException e) {
            throw new RuntimeException(e);
        } catch (TransformerFactoryConfigurationError e) {
            throw new RuntimeException(e);
        } catch (TransformerException e) {
            throw new RuntimeException(e);
        } catch (Exception e) {
            // Every failure, checked or unchecked, leaves load as a RuntimeException wrapping the
            // cause.
            throw new RuntimeException(e);
        } finally {
            lock.unlock();
        }
    }
    
    /**
     * Wraps every element and the probe on each call, then searches; the result is reliable only
     * while targetList keeps the order sort gave it, and it is null when nothing matches.
     */
    private <T> T search(List<T> targetList, T target, Class<T> clazz) {
        List<ComparableWrapper> targetComparableWrapperList = new ArrayList<ComparableWrapper>();
        for (T t : targetList) {
            targetComparableWrapperList.add(createWrapper(t));
        }
        ComparableWrapper found = SEARCH.search(targetComparableWrapperList, new ComparableWrapper(target));
        return found == null ? null : clazz.cast(found.getObj());
    }
    
    /**
     * The probe carries only the version number, so a match depends on the wrapper's comparison
     * using that field; the other find helpers build probes the same way from a name or id.
     */
    private VersionType findVersion(List<VersionType> versions, int version) {
        VersionType v = new VersionType();
        v.setNumber(version);
        return search(versions, v, VersionType.class);
    }
    
    private VersionType.Method findMethod(List<VersionType.Method> methods, String name) {
        VersionType.Method m = new VersionType.Method();
        m.setName(name);
        return search(methods, m, VersionType.Method.class);
    }
    
    private PackageType findPackage(List<PackageType> pkgs, String name) {
        PackageType p = new PackageType();
        p.setName(name);
        return search(pkgs, p, PackageType.class);
    }
    
    private ChannelType findChannel(List<ChannelType> channels, String id) {
        ChannelType c = new ChannelType();
        c.setId(id);
        return search(channels, c, ChannelType.class);
    }
    
    /**
     * Returns null when either the version or the method inside it is absent.
     */
    private VersionType.Method findMethod(List<VersionType> versions, int version, String method) {
        VersionType v = findVersion(versions, version);
        if (v == null) {
            return null;
        }
        return findMethod(v.getMethod(), method);
    }
    
    private ProviderType findProvider(List<ProviderType> providers, String id) {
        ProviderType p = new ProviderType();
        p.setId(id);
        return search(providers, p, ProviderType.class);
    }
    
    private String getClassName(VersionType.Method m) {
        if (m == null) {
            return null;
        }
        return m.getClassName();
    }
    
    /**
     * Package-level fallback that looks only in the default versions under the providers element
     * and yields null when the version or method is missing.
     */
    private String getDefault(PackageType p, int version, String method) {
        return getClassName(findMethod(p.getProviders().getDefault().getVersion(), version, method));
    }
    
    private String getProviderDefault(ProviderType p, int version, String method) {
        if (p.getDefault() == null) {
            return null;
        }
        VersionType v = findVersion(p.getDefault().getVersion(), version);
        if (v == null) {
            return null;
        }
        VersionType.Method m = findMethod(v.getMethod(), method);
        if (m == null) {
            return null;
        }
        return m.getClassName();
    }
    
    /**
     * The ref is treated as a provider id; inside that provider, a missing version or method falls
     * back to the provider's own default block, which can also yield null.
     */
    private String getMethodByRef(PackageType p, String ref, int version, String method) {
        ProviderType provider = findProvider(p.getProviders().getProvider(), ref);
        if (provider == null) {
            return null;
        }
        VersionType v = findVersion(provider.getVersion(), version);
        if (v == null) {
            return getProviderDefault(provider, version, method);
        }
        VersionType.Method m = findMethod(v.getMethod(), method);
        if (m == null) {
            return getProviderDefault(provider, version, method);
        } else {
            return m.getClassName();
        }
    }
    
    /**
     * A version in the channel default can point at a provider through ref, which takes precedence
     * over any methods it lists directly.
     */
    private String getChannelDefault(PackageType p, ChannelType c, int version, String method) {
        if (c.getDefault() == null) {
            return null;
        }
        VersionType v = findVersion(c.getDefault().getVersion(), version);
        if (v == null) {
            return null;
        }
        String ref = v.getRef();
        if (StringUtils.isNotBlank(ref)) {
            return getMethodByRef(p, ref, version, method);
        }
        VersionType.Method m = findMethod(v.getMethod(), method);
        if (m == null) {
            return null;
        }
        return m.getClassName();
    }
    
    /**
     * With no channel, resolution always goes straight to the package default.
     */
    public String getClassName(String pkg, String method, int version) {
        return getClassName(pkg, method, version, null);
    }
    
    /**
     * The package is looked up first (null if unknown). If the channel is not usable, the package
     * default is used; otherwise the channel's version for this number is used, preferring its ref
     * and then its own methods. Example: the channel has version 2 but not method m, so
     * getChannelDefault is tried and, if it returns blank, getDefault.
     */
    public String getClassName(String pkg, String method, int version, String channel) {
        PackageType p = findPackage(platform.getPackage(), pkg);
        if (p == null) {
            return null;
        }
        ChannelType c = null;
        // A blank channel name, or a package without channels, is handled like an unknown channel.
        if (StringUtils.isNotBlank(channel) && p.getChannels() != null) {
            c = findChannel(p.getChannels().getChannel(), channel);
        }
        if (c == null) {
            return getDefault(p, version, method);
        }
        VersionType v = findVersion(c.getVersion(), version);
        if (v == null) {
            String className = getChannelDefault(p, c, version, method);
            if (StringUtils.isNotBlank(className)) {
                return className;
            }
            return getDefault(p, version, method);
        }
        String ref = v.getRef();
        // A ref that resolves to nothing skips the channel default and goes straight to the
        // package default.
        if (StringUtils.isNotBlank(ref)) {
            String className = getMethodByRef(p, ref, version, method);
            if (StringUtils.isNotBlank(className)) {
                return className;
            }
            return getDefault(p, version, method);
        }
        VersionType.Method m = findMethod(v.getMethod(), method);
        if (m == null) {
            String className = getChannelDefault(p, c, version, method);
            if (StringUtils.isNotBlank(className)) {
                return className;
            }
            return getDefault(p, version, method);
        }
        return m.getClassName();
    }
    
    /**
     * A lookup already under way keeps using the tree it read from platform, because load swaps in
     * a new tree instead of changing the old one.
     */
    public void refresh() {
        load();
    }
    
}
