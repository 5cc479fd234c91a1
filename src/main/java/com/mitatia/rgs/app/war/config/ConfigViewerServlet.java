/*
 * Lets an operator check that .properties configuration is consistent across the application's
 * server instances. init derives the instance host names from the TOMCAT_HOST_* init parameters
 * and locates the local platform and admin config folders. A /show request reads the local files
 * from three folders, and also reads other instances' files over ssh when the tokens were
 * replaced. PageView.compareConfig then records which files and keys differ from the
 * alphabetically first server, and the result is returned as JSON. Any other path forwards to the
 * static viewer page.
 */
package com.mitatia.rgs.app.war.config;

import com.talrolin.framework.exception.SystemRtException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.gson.GsonCreator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@SuppressWarnings("Duplicates")
public class ConfigViewerServlet extends HttpServlet {
    /**
     * Only regular files ending in ".properties" are read, and subfolders are not searched.
     */
    private FileFilter fileFilter = (File f) -> f.isFile() && f.getName().endsWith(".properties");
    /**
     * Read from the JVM system properties; when it is unset, new File(null) in readLocalConfig
     * throws NullPointerException.
     */
    private String RGS_Home_Dir = System.getProperty("ENV_SYSTEM");
    /**
     * True only when both init parameters were replaced; it gates all remote reading.
     */
    private boolean tokenReplaced;
    private List<String> appInstances = new ArrayList(2);
    private String defaultPlatformConfDir;
    private String defaultAdminConfDir;
    /**
     * TreeSets built with this comparator treat entries with the same key as duplicates, so the
     * entry from the first folder loaded for a key is kept and later ones are dropped.
     */
    private Comparator<EffectiveConfig> configSorting = Comparator.comparing(o -> o.key);


    @Override
    public void init(ServletConfig config) throws ServletException {
        super.init(config);
        // A missing init parameter is null, and the contains calls below then throw
        // NullPointerException.
        String Tomcat_Host_Base = config.getInitParameter("TOMCAT_HOST_BASE");
        String Tomcat_Host_Instances = config.getInitParameter("TOMCAT_HOST_INSTANCES");

        LogFacade.logDebug(getClass(), "Token Tomcat_Host_Base replaced with [%s].", new Object[]{Tomcat_Host_Base});
        LogFacade.logDebug(getClass(), "Token Tomcat_Host_Instances replaced with [%s].", new Object[]{Tomcat_Host_Instances});

        // tokens still containing '@' were not replaced at deployment
        if (!Tomcat_Host_Base.contains("@") && !Tomcat_Host_Instances.contains("@")) {
            tokenReplaced = true;
            // For example, base "host" with instances "01,02" gives "host01" and "host02".
            String[] instanceNumbers = Tomcat_Host_Instances.split(",");
            for (String n : instanceNumbers) {
                appInstances.add(Tomcat_Host_Base + n);
            }
            LogFacade.logDebug(getClass(), "RGS Tomcat App Instances: %s.", new Object[]{appInstances});
        }

        try {
            // File(URI) accepts only file: URIs, so "customizable" must resolve to a directory on
            // disk, not an entry inside a jar.
            File defaultPlatformConfFolder = new File(Thread.currentThread().getContextClassLoader().getResource("customizable").toURI());
            defaultPlatformConfDir = defaultPlatformConfFolder.toPath().toRealPath().toString();
            LogFacade.logDebug(getClass(), "Default Platform Config Dir: [%s].", new Object[]{defaultPlatformConfFolder});

            // Replaces the last "platform" in the real path with "admin", so
            // ".../platform/conf/customizable" becomes ".../admin/conf/customizable"; without
            // "platform", lastIndexOf gives -1 and substring throws.
            int platformPosition = defaultPlatformConfDir.lastIndexOf("platform");
            defaultAdminConfDir = defaultPlatformConfDir.substring(0, platformPosition) +
                    "admin" +
                    defaultPlatformConfDir.substring(platformPosition + "platform".length());
            LogFacade.logDebug(getClass(), "Default Admin Config Dir: [%s].", new Object[]{defaultAdminConfDir});
        } catch (URISyntaxException | IOException e) {
            throw new SystemRtException(e);
        }
    }

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        if ("/show".equals(req.getPathInfo())) {
            final PageView pageView = new PageView();

            pageView.overview.currentServer = getLocalHostName();
            LogFacade.logDebug(getClass(), "Current Server: [%s].", new Object[]{pageView.overview.currentServer});

            try {
                // The local server is keyed by host name in a TreeMap, so it is the comparison
                // baseline only if its name sorts first.
                readLocalConfig(pageView.overview.currentServer, pageView);
            } catch (URISyntaxException e) {
                throw new SystemRtException(e);
            }

            // Without replaced tokens only one server is present, and compareConfig then always
            // reports a match.
            if (tokenReplaced) {
                readRemoteConfig(pageView);
            }

            pageView.compareConfig();

            resp.setContentType("application/json");
            String jsonRespons = GsonCreator.getInstance().getDefaultGson().toJson(pageView);
            resp.getWriter().write(jsonRespons);
            resp.getWriter().flush();
        } else {
            req.getRequestDispatcher("/config/ConfigViewer.html").forward(req, resp);
        }
    }

    private void readLocalConfig(String server, PageView pageView) throws IOException, URISyntaxException {
        LogFacade.logDebug(getClass(), "Reading Local Config...", new Object[0]);

        Map<String, Set<EffectiveConfig>> effectiveConfigPerFile = new HashMap<>();
        pageView.effectiveConfigPerServerPerFile.put(server, effectiveConfigPerFile);
        // The home folder goes first and is marked customized, so its values shadow the same keys
        // from the two default folders.
        loadLocalPropertiesFromFile(new File(RGS_Home_Dir), effectiveConfigPerFile, true);
        loadLocalPropertiesFromFile(new File(Thread.currentThread().getContextClassLoader().getResource("customizable").toURI()), effectiveConfigPerFile, false);
        loadLocalPropertiesFromFile(new File(defaultAdminConfDir), effectiveConfigPerFile, false);
    }

    private void loadLocalPropertiesFromFile(File folder, Map<String, Set<EffectiveConfig>> effectiveConfigPerFile, boolean isCustomized) throws IOException {
        // listFiles returns null for a path that is not a readable directory, and the loop then
        // throws NullPointerException.
        File[] files = folder.listFiles(fileFilter);
        for (File f : files) {
            Set<EffectiveConfig> set = effectiveConfigPerFile.computeIfAbsent(f.getName(), (String k) -> new TreeSet<>(configSorting));

            Properties properties = new Properties();
            try (InputStream in = new FileInputStream(f)) {
                properties.load(in);
            }
            properties.forEach((Object k, Object v) -> set.add(new EffectiveConfig(k, v, isCustomized)));
        }
    }

    private void readRemoteConfig(PageView pageView) {
        LogFacade.logDebug(getClass(), "Reading Remote Config...", new Object[0]);

        // An instance is skipped when it is a prefix of the local host name, so "host01" is
        // skipped on "host01.domain"; the host name is looked up again for each instance.
        appInstances.stream()
                .filter(server -> !getLocalHostName().startsWith(server))
                .forEach(server -> {
                    Map<String, Set<EffectiveConfig>> effectiveConfigPerFile = new HashMap<>();
                    pageView.effectiveConfigPerServerPerFile.put(server, effectiveConfigPerFile);
                    // The local folder paths are used on the remote host, in the same shadowing
                    // order as readLocalConfig.
                    loadRemoteProperties(server, RGS_Home_Dir, effectiveConfigPerFile, true);
                    loadRemoteProperties(server, defaultPlatformConfDir, effectiveConfigPerFile, false);
                    loadRemoteProperties(server, defaultAdminConfDir, effectiveConfigPerFile, false);
                });
    }

    private void loadRemoteProperties(String server, String folder, Map<String, Set<EffectiveConfig>> effectiveConfigPerFile, boolean isCustomized) {
        // One file name per line of ls output.
        String[] files = listFilesCMD(server, folder);

        for (String file : files) {
            Set<EffectiveConfig> set = effectiveConfigPerFile.computeIfAbsent(file, (String k) -> new TreeSet<>(configSorting));
            Properties properties = loadPropertiesCMD(server, folder, file);
            properties.forEach((Object k, Object v) -> set.add(new EffectiveConfig(k, v, isCustomized)));
        }
    }

    private String[] listFilesCMD(String server, String folder) {
        try {
            // Runs cd and ls in a remote shell through the ssh client; if the folder is missing or
            // has no matching files, the command fails and the listing is empty.
            String[] cmd = {"/usr/bin/ssh", server, String.format("cd %s && ls *.properties", folder)};
            if (LogFacade.isDebugEnabled(getClass())) {
                LogFacade.logDebug(getClass(), "Listing remote files: [%s]. ", new Object[]{java.util.Arrays.asList(cmd)});
            }

            Process process = Runtime.getRuntime().exec(cmd);
            String[] result;
            // Standard output is fully read before waitFor, so the process does not block on a
            // full pipe; standard error is never read.
            try (BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                result = br.lines().toArray(String[]::new);
            }
            int exitCode = process.waitFor();
            // A failed listing is only logged, so that folder contributes nothing instead of
            // aborting the request.
            if (exitCode != 0) {
                LogFacade.logError(getClass(), "List file exit code [%s] [%s]: [%s].", new Object[]{server, folder, exitCode});
                return new String[0];
            }

            if (LogFacade.isDebugEnabled(getClass())) {
                LogFacade.logDebug(getClass(), "List file result [%s] [%s]: [%s].", new Object[]{server, folder, java.util.Arrays.asList(result)});
            }

            return result;
        } catch (Exception e) {
            throw new SystemRtException(e);
        }
    }

    private Properties loadPropertiesCMD(String server, String folder, String file) {
        try {
            String[] cmd = {"/usr/bin/ssh", server, String.format("cd %s && cat %s", folder, file)};
            if (LogFacade.isDebugEnabled(getClass())) {
                LogFacade.logDebug(getClass(), "Loading remote property file: [%s] [%s] [%s]: [%s]", new Object[]{server, folder, file, java.util.Arrays.asList(cmd)});
            }

            Process process = Runtime.getRuntime().exec(cmd);
            Properties properties = new Properties();
            try (InputStream in = process.getInputStream()) {
                // Properties.load(InputStream) decodes the stream as ISO-8859-1.
                properties.load(in);
            }
            int exitCode = process.waitFor();
            // Unlike a failed listing, a failed read throws and aborts the whole /show request.
            if (exitCode != 0) {
                LogFacade.logError(getClass(), "Loading remote property file exit code [%s] [%s] [%s]: [%s]", new Object[]{server, folder, file, exitCode});
                throw new SystemRtException("Error executing: " + java.util.Arrays.asList(cmd));
            }

            return properties;
        } catch (Exception e) {
            throw new SystemRtException(e);
        }
    }

    private String getLocalHostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            throw new SystemRtException(e);
        }
    }


    /**
     * Root object of the /show JSON response.
     */
    class PageView {
        public final Overview overview = new Overview();
        /**
         * Server name maps to file name, which maps to the effective entries; the TreeMap order
         * decides which server is the baseline.
         */
        public final Map<String, Map<String, Set<EffectiveConfig>>> effectiveConfigPerServerPerFile = new TreeMap<>();

        public void compareConfig() {
            Map<String, Set<EffectiveConfig>> diffPerFile = new HashMap<>();
            Map.Entry<String, Map<String, Set<EffectiveConfig>>> theFirstServer = null;

            Set<String> orphanFiles = new HashSet<>();

            // every server is compared against the first one
            for (Map.Entry<String, Map<String, Set<EffectiveConfig>>> entry : effectiveConfigPerServerPerFile.entrySet()) {
                if (theFirstServer == null) {
                    theFirstServer = entry;
                    continue;
                }

                // File names present on only one side of the baseline/server pair; they accumulate
                // across all servers.
                Set<String> fileDiff = diff(theFirstServer.getValue().keySet(), entry.getValue().keySet());
                orphanFiles.addAll(fileDiff);

                for (Map.Entry<String, Set<EffectiveConfig>> fileSetEntr : entry.getValue().entrySet()) {
                    // Files present only on the baseline never appear in this loop, but they are
                    // already in orphanFiles.
                    if (orphanFiles.contains(fileSetEntr.getKey())) {
                        continue;
                    }

                    // Never null here, because a file missing from the baseline would be in
                    // orphanFiles.
                    Set<EffectiveConfig> configSet1 = theFirstServer.getValue().get(fileSetEntr.getKey());
                    Set<EffectiveConfig> configSet2 = entry.getValue().get(fileSetEntr.getKey());
                    // Entries compare by key and value, so a=1 on the baseline and a=2 here gives
                    // {a=1, a=2}, while an identical value differing only in isCustomized counts
                    // as equal.
                    Set<EffectiveConfig> s = diff(configSet1, configSet2);

                    if (s.isEmpty()) {
                        continue;
                    }

                    // The key-ordered TreeSet keeps one entry per key, which is enough because
                    // only keys are used below.
                    Set<EffectiveConfig> diff = diffPerFile.computeIfAbsent(fileSetEntr.getKey(), (String k) -> new TreeSet<>(configSorting));
                    diff.addAll(s);
                }
            }

            // With a single server the loop never compares anything, so the result is a match.
            if (diffPerFile.isEmpty() && orphanFiles.isEmpty()) {
                overview.summary = "Configurations pass checking!";
                overview.isMatch = true;
            } else {
                overview.isMatch = false;
                overview.summary = "Configurations don't match!";

                // For each differing file and key, collects every server's entry into
                // overview.diff[file][key][server]; servers lacking the file add nothing.
                diffPerFile.forEach((file, set) ->
                        effectiveConfigPerServerPerFile.forEach((s1, m) ->
                                m.getOrDefault(file, new HashSet<>()).forEach(x -> {
                                    Optional<EffectiveConfig> exists = set.stream().filter(y -> y.key.equals(x.key)).findAny();
                                    if (exists.isPresent()) {
                                        overview.diff.computeIfAbsent(file, (String k) -> new TreeMap<>())
                                                .computeIfAbsent(x.key, (String k) -> new TreeMap<>()).put(s1, x);
                                    }
                                })
                        )
                );
                if (!orphanFiles.isEmpty()) {
                    // The orphan list is appended straight after the summary sentence with no
                    // separator.
                    overview.summary += new StringBuilder().append("Orphaned files: ").append(orphanFiles.toString()).toString();
                }
            }
        }

        // symmetric difference of the two sets
        private <T> Set<T> diff(Set<T> s1, Set<T> s2) {
            // Inputs are copied first, so neither set changes; {a,b} and {b,c} give union {a,b,c},
            // intersection {b}, result {a,c}.
            HashSet<T> union = new HashSet(s1);
            union.addAll(s2);
            HashSet<T> intersection = new HashSet(s1);
            intersection.retainAll(s2);
            union.removeAll(intersection);
            return union;
        }
    }


    class Overview {
        public String currentServer;
        public String summary;
        public boolean isMatch;
        /**
         * File name, then key, then server name, then that server's entry; the inner maps are
         * TreeMaps, so keys and servers come out sorted.
         */
        public final Map<String, Map<String, Map<String, EffectiveConfig>>> diff = new HashMap<>();
    }

    class EffectiveConfig {
        public final String key;
        public final String value;
        public final boolean isCustomized;

        public EffectiveConfig(String key, String value, boolean isCustomized) {
            this.key = key;
            this.value = value;
            this.isCustomized = isCustomized;
        }

        /**
         * Properties keys and values arrive as Objects and are cast to String; a non-String entry
         * throws ClassCastException.
         */
        public EffectiveConfig(Object key, Object value, boolean isCustomized) {
            this((String) key, (String) value, isCustomized);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            EffectiveConfig that = (EffectiveConfig) o;
            return key.equals(that.key) && value.equals(that.value);
        }

        @Override
        public int hashCode() {
            // Uses the same fields as equals, so the HashSets in diff group entries consistently.
            int hash = 7;
            hash = 31 * hash + key.hashCode();
            hash = 31 * hash + value.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            return new StringBuilder().append("EffectiveConfig{key='").append(key).append('\'').append(", value='").append(value).append('\'').append(", isCustomized=").append(isCustomized).append('}').toString();
        }
    }
}
