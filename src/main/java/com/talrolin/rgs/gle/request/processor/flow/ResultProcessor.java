/*
 * Makes sure the flow ends with a result. If the context still has none, the result is the root
 * element of a new document named by the context's method name; a result that is already set is
 * left as it is.
 */
package com.talrolin.rgs.gle.request.processor.flow;

import com.talrolin.rgs.gle.request.processor.AbstractProcessor;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.XMLUtil;

import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

/**
 * The last step of a flow whose steps answer nothing when they succeed (authenticate, close,
 * notify): when no step has set a result, the result is an empty element named after the method,
 * e.g. {@code <close/>}.
 */
public class ResultProcessor extends AbstractProcessor {

    @Override
    protected void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, Map<String, Object> context, Object lock) {
        if (context.get(RESULT) == null) {
            try {
                // String.valueOf turns a missing method name into "null", which then becomes the
                // element's name.
                context.put(RESULT, XMLUtil.createDocument(String.valueOf(context.get(METHOD_NAME))).getDocumentElement());
            } catch (ParserConfigurationException e) {
                throw new CriticalGLERtException(e);
            }
        }
    }
}
