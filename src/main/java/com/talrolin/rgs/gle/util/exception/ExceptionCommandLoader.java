/*
 * Loads the exception command definitions once, while the class initialises, from the classpath
 * resource messages/exception-cmd.xml. It unmarshals the file with JAXB and indexes each command
 * by its integer key. loadBundle then hands out that one shared bundle whatever locale is asked
 * for. Any failure during loading, including a missing resource, is wrapped in a
 * CriticalGLERtException thrown from the static initialiser, so the class fails to initialise when
 * the file is absent or invalid.
 */
package com.talrolin.rgs.gle.util.exception;

import com.talrolin.rgs.gle.common.xml.exception.ExceptionCommands;
import com.talrolin.rgs.gle.util.bundle.IBundle;
import com.talrolin.rgs.gle.util.bundle.IBundleLoader;
import com.talrolin.util.xml.binding.JAXBUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.xml.sax.SAXException;

public class ExceptionCommandLoader implements IBundleLoader<Integer, ExceptionCommands.Command> {

    /** Classpath resource of the exception commands xml file **/
    private static final String FILE_NAME = "messages/exception-cmd.xml";

    private static final String NAMESPACE = "http://www.talrolin.com/rgs/gle/common/xml/exception";

    private static ExceptionCommandBundle bundle;

    static {
        try {
            // The context class loader is used, so the file is resolved from the current thread's
            // classpath.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            InputStream is = loader.getResourceAsStream(FILE_NAME);
            if (is == null) {
                throw new CriticalGLERtException("Failed to load exception commands.");
            }
            // parse the commands
            ExceptionCommands cmds = (ExceptionCommands) JAXBUtil.unmarshall(NAMESPACE, is);
            List<ExceptionCommands.Command> list = cmds.getCommand();
            Map<Integer, ExceptionCommands.Command> map = new HashMap<Integer, ExceptionCommands.Command>();
            for (int i = 0, size = list.size(); i < size; ++i) {
                ExceptionCommands.Command cmd = list.get(i);
                // A repeated key replaces the earlier command, so the last one with that key in
                // the file wins.
                map.put(cmd.getKey(), cmd);
            }
            // Created with a null locale because one command set serves every locale.
            bundle = new ExceptionCommandBundle(null, map);
        } catch (JAXBException e) {
            throw new CriticalGLERtException(e);
        } catch (ParserConfigurationException e) {
            throw new CriticalGLERtException(e);
        } catch (SAXException e) {
            throw new CriticalGLERtException(e);
        } catch (IOException e) {
            throw new CriticalGLERtException(e);
        } catch (TransformerFactoryConfigurationError e) {
            throw new CriticalGLERtException(e);
        } catch (TransformerException e) {
            throw new CriticalGLERtException(e);
        } catch (Exception e) {
            throw new CriticalGLERtException(e);
        }
    }
    
    @Override
    public IBundle<Integer, ExceptionCommands.Command> loadBundle(Locale pLocale) {
        // pLocale is ignored; every caller gets the same instance built at class initialisation.
        return bundle;
    }

}
