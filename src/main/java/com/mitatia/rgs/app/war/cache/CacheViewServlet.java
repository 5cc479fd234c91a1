/*
 * Shows the structure of the application's tree cache in the browser. The /list path returns JSON,
 * and every other path forwards to a static visualizer page. getTreeCacheRoot reads private fields
 * to reach the JBoss cache root. traverse then builds a CacheModel tree from it: the root is named
 * by its Fqn, and every descendant is named by the tag of the ANode stored in its data. Gson
 * serializes that tree as nested name/children objects.
 */
package com.mitatia.rgs.app.war.cache;

import com.talrolin.framework.exception.SystemRtException;
import com.mitatia.framework.cache.Cache;
import com.mitatia.framework.cache.ICacheService;
import com.mitatia.framework.cache.controller.CacheController;
import com.mitatia.framework.cache.tree.ANode;
import com.mitatia.framework.cache.tree.TreeCache;
import com.mitatia.framework.services.Broker;
import com.mitatia.framework.services.ServiceInitException;
import com.mitatia.framework.services.ServiceNotFoundException;
import com.mitatia.rgs.util.gson.GsonCreator;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jboss.cache.Node;
import org.springframework.util.ReflectionUtils;

public class CacheViewServlet extends HttpServlet {

    /**
     * Data-map key under which each JBoss node keeps the ANode whose tag names it in the model.
     */
    private static final String KEY = "Node";

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {

        // Only an exact "/list" path info returns JSON; a null path info also forwards to the
        // page.
        if ("/list".equals(request.getPathInfo())) {
            response.setContentType("application/json");
            try {
                CacheModel cacheModel = traverse();
                String jsonResponse = GsonCreator.getInstance().getDefaultGson().toJson(cacheModel);
                response.getWriter().write(jsonResponse);
                response.getWriter().flush();
            } catch (Exception e) {
                // The content type has already been set to JSON when a failure is wrapped here.
                throw new SystemRtException(e);

            }
        } else {
            request.getRequestDispatcher("/cache/cacheVisualizer.html").forward(request, response);
        }

    }

    private CacheModel traverse() throws ServiceNotFoundException, ServiceInitException {
        Node root = getTreeCacheRoot();

        CacheModel tree = new CacheModel(root.getFqn().toString());
        recursive(root, tree);
        return tree;
    }

    private void recursive(Node node, CacheModel tree) {

        // Recursion depth equals the cache tree depth; every child is visited once.
        if (node == null || node.getChildren() == null) {
            return;
        }
        Iterator iter = node.getChildren().iterator();
        while (iter.hasNext()) {
            Node n = (Node) iter.next();
            // Each child is expected to hold an ANode under "Node"; if the entry is absent, o is
            // null and getTag throws NullPointerException.
            ANode o = (ANode) n.getData().get(KEY);
            CacheModel cm = new CacheModel(o.getTag());
            // Calling getChildren creates the parent's list on first use.
            tree.getChildren().add(cm);
            recursive(n, cm);
        }
    }

    private Node getTreeCacheRoot() throws ServiceNotFoundException, ServiceInitException {

        ICacheService cacheService = Broker.getInstance().getService(ICacheService.class);
        // Only the Cache implementation exposes a CacheController, so any other ICacheService is
        // rejected.
        if (!(cacheService instanceof Cache)) {
            throw new ServiceNotFoundException("cacheService is not type of Cache, can not find CacheManager!");
        }
        Cache cache = (Cache) cacheService;
        CacheController cacheController = cache.getCacheController();
        // reach the underlying JBoss cache through private fields
        Field fTreeCache = ReflectionUtils.findField(cacheController.getClass(), "mTreeCache", TreeCache.class);
        // If the field name or type does not match, findField returns null and this call fails.
        ReflectionUtils.makeAccessible(fTreeCache);
        TreeCache treeCache = (TreeCache) ReflectionUtils.getField(fTreeCache, cacheController);
        Field fieldJBossTreeCache = ReflectionUtils.findField(treeCache.getClass(), "mJBossTreeCache", org.jboss.cache.Cache.class);
        ReflectionUtils.makeAccessible(fieldJBossTreeCache);
        org.jboss.cache.Cache mJBossCache = (org.jboss.cache.Cache) ReflectionUtils.getField(fieldJBossTreeCache, treeCache);
        return mJBossCache.getRoot();
    }


    class CacheModel {
        private String name;
        /**
         * The list stays null until getChildren is called, which recursive only does on a node
         * that gets a child, so leaves keep null.
         */
        private List<CacheModel> children = null;

        public CacheModel(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public List<CacheModel> getChildren() {

            if (this.children == null) {
                this.children = new ArrayList<CacheModel>();
            }

            return this.children;
        }

    }


}
