/*
 * Stand-in for an operator's wallet server (NS) speaking the XT protocol over SOAP, every version
 * (the 13 ports of wsdl/rgsxt/rgsxt.wsdl: RgsXT, RgsXTv2..v12, RgsXTPG), as the SOAP proxies of
 * the XT operator package call them. Each port is published with the JAX-WS RI on 127.0.0.1 at /rgsxt/<port name>
 * as a message provider: the request is answered by XTOperator (shared with the REST stand-in:
 * one cash balance per player), and the answer is written as the output element that the WSDL
 * gives the operation on that port, its properties filled by name from XTOperator's answer.
 * Customer data (a CustomerData element in the SOAP header or in the request element) comes back
 * in the same place of the answer.
 * Start: java stub.xt.XTSoapOperatorServer [port [openingBalance]] (port 0 or none = a free port;
 * it is printed). Endpoints: http://127.0.0.1:PORT/rgsxt/RgsXT, .../rgsxt/RgsXTv2 and so on.
 */
package stub.xt;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPMessage;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Provider;
import javax.xml.ws.Service;
import javax.xml.ws.ServiceMode;
import javax.xml.ws.WebServiceProvider;
import javax.xml.ws.soap.SOAPBinding;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XTSoapOperatorServer
{
    private static final String WSDL = "wsdl/rgsxt/rgsxt.wsdl";

    private final XTOperator mOperator;
    private final HttpServer mServer;
    private final List<Endpoint> mEndpoints = new ArrayList<Endpoint>();

    /** Starts listening on 127.0.0.1:port (0 = a free port), one endpoint per port of the WSDL. */
    public XTSoapOperatorServer(int port, BigDecimal openingBalance) throws Exception
    {
        this(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), new XTOperator(openingBalance));
        mServer.start();
    }

    /**
     * Publishes one endpoint per port of the WSDL on a server not yet started (the REST stand-in's: one
     * operator end point serving both), answered by that operator.
     */
    XTSoapOperatorServer(HttpServer server, XTOperator operator) throws Exception
    {
        mOperator = operator;
        mServer = server;
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element wsdl = factory.newDocumentBuilder().parse(XTSoapOperatorServer.class.getClassLoader().getResource(WSDL).toString()).getDocumentElement();
        Map<String, QName> elements = new HashMap<String, QName>();
        Map<String, Map<String, QName>> portTypes = new HashMap<String, Map<String, QName>>();
        Map<String, String> bindings = new HashMap<String, String>();
        for (Element e : XTOperator.children(wsdl))
        {
            String kind = XTOperator.name(e);
            if ("message".equals(kind))
            {
                Element part = XTOperator.child(e, "part");
                elements.put(e.getAttribute("name"), qname(part, part.getAttribute("element")));
            }
            else if ("portType".equals(kind))
            {
                Map<String, QName> outputs = new HashMap<String, QName>();
                for (Element op : XTOperator.children(e))
                {
                    outputs.put(local(XTOperator.child(op, "input").getAttribute("message")),
                        qname(op, XTOperator.child(op, "output").getAttribute("message")));
                }
                portTypes.put(e.getAttribute("name"), outputs);
            }
            else if ("binding".equals(kind))
            {
                bindings.put(e.getAttribute("name"), local(e.getAttribute("type")));
            }
        }
        for (Element service : services(wsdl))
        {
            Element wsdlPort = XTOperator.child(service, "port");
            Map<String, QName> outputs = new HashMap<String, QName>();
            for (Map.Entry<String, QName> op : portTypes.get(bindings.get(local(wsdlPort.getAttribute("binding"))))
                .entrySet())
            {
                outputs.put(elements.get(op.getKey()).getLocalPart(), elements.get(op.getValue().getLocalPart()));
            }
            Endpoint endpoint = Endpoint.create(SOAPBinding.SOAP11HTTP_BINDING, new Port(outputs));
            endpoint.publish(mServer.createContext("/rgsxt/" + wsdlPort.getAttribute("name")));
            mEndpoints.add(endpoint);
        }
    }

    private static List<Element> services(Element wsdl)
    {
        List<Element> list = new ArrayList<Element>();
        for (Element e : XTOperator.children(wsdl))
        {
            if ("service".equals(XTOperator.name(e)))
            {
                list.add(e);
            }
        }
        return list;
    }

    private static String local(String prefixed)
    {
        return prefixed.substring(prefixed.indexOf(':') + 1);
    }

    private static QName qname(Element scope, String prefixed)
    {
        String prefix = prefixed.indexOf(':') < 0 ? null : prefixed.substring(0, prefixed.indexOf(':'));
        return new QName(scope.lookupNamespaceURI(prefix), local(prefixed));
    }

    /**
     * @param port a port name of the WSDL (RgsXT, RgsXTv2..v12, RgsXTPG), or an XT family name
     *        (V1_SOAP, V7_SOAP, PG_V1_SOAP, G2_V1_SOAP: G2 speaks v2)
     * @return the URL of that port
     */
    public String getAddress(String port)
    {
        if (port.contains("SOAP"))
        {
            String version = port.substring(0, port.indexOf('_'));
            port = "V1".equals(version) ? "RgsXT" : "PG".equals(version) ? "RgsXTPG"
                : "G2".equals(version) ? "RgsXTv2" : "RgsXT" + version.toLowerCase();
        }
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/rgsxt/" + port;
    }

    /** @return the URL of the version 1 port (RgsXT) */
    public String getAddress()
    {
        return getAddress("RgsXT");
    }

    /** @return the current cash balance of a player */
    public BigDecimal getBalance(String playerId)
    {
        return mOperator.getBalance(playerId);
    }

    public void stop()
    {
        for (Endpoint endpoint : mEndpoints)
        {
            endpoint.stop();
        }
        mServer.stop(0);
    }

    /** One port: answers each operation with its output element, filled from XTOperator's answer. */
    @WebServiceProvider
    @ServiceMode(Service.Mode.MESSAGE)
    public class Port implements Provider<SOAPMessage>
    {
        private final Map<String, QName> mOutputs;

        Port(Map<String, QName> outputs)
        {
            mOutputs = outputs;
        }

        @Override
        @SuppressWarnings("unchecked")
        public SOAPMessage invoke(SOAPMessage request)
        {
            try
            {
                DOMResult in = new DOMResult();
                TransformerFactory.newInstance().newTransformer()
                    .transform(new DOMSource(XTOperator.children(request.getSOAPBody()).get(0)), in);
                Element root = ((Document) in.getNode()).getDocumentElement();
                Element header = XTOperator.child(root, "header");
                Element body = XTOperator.child(root, "body");
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                List<Element> answer = mOperator.answer(doc, XTOperator.name(root), header, body == null ? root : body);
                QName output = mOutputs.get(XTOperator.name(root));
                Class<?> type = Class.forName("com.mitatia.rgsxt.soap."
                    + output.getNamespaceURI().substring(output.getNamespaceURI().lastIndexOf('/') + 1) + "."
                    + output.getLocalPart());
                Object response = type.newInstance();
                for (Element e : answer)
                {
                    Method property = property(type, XTOperator.name(e));
                    if (property == null && property(type, "body") != null)
                    {
                        set(response, property(type, "body"), e);
                    }
                    else if (property == null)
                    {
                        fill(response, e);
                    }
                    else
                    {
                        set(response, property, e);
                    }
                }
                DOMResult out = new DOMResult();
                JAXBContext.newInstance(type).createMarshaller()
                    .marshal(new JAXBElement<Object>(output, (Class<Object>) type, response), out);
                // customer data sent in the message or in its SOAP header comes back the same way
                Document answerDoc = (Document) out.getNode();
                Element customerData = XTOperator.child(root, "CustomerData");
                if (customerData != null)
                {
                    answerDoc.getDocumentElement().appendChild(answerDoc.importNode(customerData, true));
                }
                SOAPMessage reply = MessageFactory.newInstance().createMessage();
                reply.getSOAPBody().addDocument(answerDoc);
                for (Element e : XTOperator.children(request.getSOAPHeader()))
                {
                    if ("CustomerData".equals(XTOperator.name(e)))
                    {
                        reply.getSOAPHeader().appendChild(reply.getSOAPPart().importNode(e, true));
                    }
                }
                return reply;
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Sets the properties of a bean from the child elements of the same names; others are left out. */
    private static void fill(Object bean, Element e) throws Exception
    {
        for (Element child : XTOperator.children(e))
        {
            Method property = property(bean.getClass(), XTOperator.name(child));
            if (property != null)
            {
                set(bean, property, child);
            }
        }
    }

    /** @return the setter of a property (any case), else the getter of its list, else null */
    private static Method property(Class<?> type, String name)
    {
        Method list = null;
        for (Method m : type.getMethods())
        {
            if (m.getName().equalsIgnoreCase("set" + name) && m.getParameterTypes().length == 1)
            {
                return m;
            }
            if (m.getName().equalsIgnoreCase("get" + name) && List.class.equals(m.getReturnType()))
            {
                list = m;
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static void set(Object bean, Method property, Element e) throws Exception
    {
        if (property.getName().startsWith("get"))
        {
            Class<?> item = (Class<?>) ((ParameterizedType) property.getGenericReturnType()).getActualTypeArguments()[0];
            Object value = value(item, e);
            if (value != null)
            {
                ((List<Object>) property.invoke(bean)).add(value);
            }
            return;
        }
        Object value = value(property.getParameterTypes()[0], e);
        if (value != null)
        {
            property.invoke(bean, value);
        }
    }

    /** @return the element as a value of the type: text converted, or a bean filled; null if it doesn't fit */
    private static Object value(Class<?> type, Element e) throws Exception
    {
        String text = e.getTextContent().trim();
        if (type == String.class)
        {
            return text;
        }
        if (type == BigDecimal.class)
        {
            return new BigDecimal(text);
        }
        if (type == Long.class || type == long.class)
        {
            return Long.valueOf(text);
        }
        if (type == Integer.class || type == int.class)
        {
            return Integer.valueOf(text);
        }
        if (type == Boolean.class || type == boolean.class)
        {
            return Boolean.valueOf(text);
        }
        if (type == XMLGregorianCalendar.class)
        {
            return text.isEmpty() ? null : DatatypeFactory.newInstance().newXMLGregorianCalendar(text);
        }
        if (type.isEnum())
        {
            try
            {
                return type.getMethod("fromValue", String.class).invoke(null, text);
            }
            catch (Exception unknown)
            {
                return null;
            }
        }
        if (type.isInterface() || type.isPrimitive() || type.getName().startsWith("java"))
        {
            return null;
        }
        Object bean = type.newInstance();
        fill(bean, e);
        return bean;
    }

    public static void main(String[] args) throws Exception
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BigDecimal opening = new BigDecimal(args.length > 1 ? args[1] : "1000.00");
        XTSoapOperatorServer server = new XTSoapOperatorServer(port, opening);
        System.out.println("XT SOAP operator stand-in at " + server.getAddress("") + "<port>");
    }
}
