/*
 * Carries custom parameters in an HTTP header instead of the message body. On a request, each key
 * and the first value of its array are joined into one "custParams" header as key=value; pairs. On
 * a response, the first custParams value is split back into CustomerParam elements with Key and
 * Value children under a detached CustomerData element. Both directions do nothing for methods
 * outside DEFAULT_SUPPORTED_WS_METHODS.
 */
package com.mitatia.rgs.app.ns.customdata;

import com.talrolin.framework.customer.adaptors.RGSRESTAdaptor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.handler.MessageContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DefaultRESTContextAdaptor extends DefaultCustomParamAdaptor
		implements RGSRESTAdaptor {

    /**
     * Serialize the custom parameters into the http header
     * @param customerParams
     */
    @Override
    public void handleWSRequest(Object customerParams, String method, MessageContext context) throws Exception {
        if(!DEFAULT_SUPPORTED_WS_METHODS.contains(method)) {
            return;
        }
        if(null == customerParams) {
            return;
        }
        Map<String,String[]> map  = (Map<String,String[]>)customerParams;
        Iterator<String> keyIter = map.keySet().iterator();
        Map<String, List<String>> header = new HashMap<String, List<String>>();
        StringBuilder sb = new StringBuilder();
        while(keyIter.hasNext()) {
            String key = keyIter.next();
            String value = map.get(key)[0];
            // Example: {a:["1"], b:["2","3"]} gives "a=1;b=2;", with pair order following the
            // map's iteration; an empty map gives an empty header value.
            sb.append(key + "=" + value + ";");
        }
        header.put("custParams", Collections.singletonList(sb.toString()));
        // This puts a new header map holding only custParams, replacing any request header map
        // already in the context.
        context.put(MessageContext.HTTP_REQUEST_HEADERS, header);
    }

    /**
     * Reads the custom parameters back from the http response header
     */
    @Override
    public NodeList handleWSResponse(String method, MessageContext context) throws Exception {
        if(!DEFAULT_SUPPORTED_WS_METHODS.contains(method)) {
            return null;
        }
        // The document only serves as a node factory; CustomerData is never attached to it.
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Node rootNode = doc.createElement("CustomerData");
        Map<String, List<String>> header = (Map<String, List<String>>)context.get(MessageContext.HTTP_RESPONSE_HEADERS);
        List<String> custValues = header == null ? null : header.get("custParams");
        String customValue = custValues == null || custValues.isEmpty() ? null : custValues.get(0);
        if(customValue == null) {
            return null;
        }
        // StringTokenizer skips empty tokens, so the trailing ';' adds nothing; a pair that splits
        // into other than two parts, such as "a", "a=" or "a=b=c", is dropped.
        StringTokenizer st = new StringTokenizer(customValue, ";");
        while(st.hasMoreElements()) {
            String s = (String)st.nextElement();
            String[] strs = s.split("=");
            if(strs.length == 2) {
                Element customDataElem = doc.createElement("CustomerParam");
                rootNode.appendChild(customDataElem);
                Element keyElem = doc.createElement("Key");
                customDataElem.appendChild(keyElem);
                keyElem.appendChild(doc.createTextNode(strs[0]));
                Element valueElem = doc.createElement("Value");
                customDataElem.appendChild(valueElem);
                valueElem.appendChild(doc.createTextNode(strs[1]));
                rootNode.appendChild(customDataElem);
            }
        }
        // Returns null when no pair survived parsing, so callers never get an empty list.
        if(rootNode.hasChildNodes()) {
            return rootNode.getChildNodes();
        } else {
            return null;
        }
    }
}
