/*
 * Command-line tool that streams outcome nodes, one XML document per line, from standard input
 * through an optional filter stage and an optional running-summary stage, then writes the final
 * summary as XML. The stages are iterators stacked on each other (reader, then filter, then
 * summary), so pulling from the outermost one drives every stage. All output comes from the stages
 * as they run and, at the end, from the summary state.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.commandline.CommandLineAccessorFactory;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Iterator;

public class OutcomeProcessor
{
    public static void main( String [] argv)
    {
        String summary = null;
        String summaryInit = null;
        String filter = null;
        String summaryOut = null;
        String filterOut = null;
        
        try
        {
            // Process command line arguments
            int numArgs = argv.length;
            // Each of -summary, -summaryinit and -filter takes the next argument as its value; if
            // one of them comes last, argv[++argNum] throws and the usage handler below runs.
            for (int argNum = 0; argNum < numArgs; argNum++)
            {
                String arg = argv[argNum];
                if (arg.equalsIgnoreCase("-summary"))
                {
                    summary = argv[++argNum];
                }
                else if (arg.equalsIgnoreCase("-summaryinit"))
                {
                    summaryInit = argv[++argNum];
                }
                else if (arg.equalsIgnoreCase("-filter"))
                {
                    filter = argv[++argNum];
                }
                else if (arg.equalsIgnoreCase("-argsend"))
                {
                    // Stops option scanning, so the arguments after -argsend are not examined
                    // here; the whole argv, including that tail, still goes to the command-line
                    // accessor below.
                    break;
                }
                else if (arg.startsWith("-"))
                {
                    throw new IllegalArgumentException("Illegal option: " + arg);
                }
                else if (summaryOut == null)
                {
                    // The first bare argument names the summary output file and the second the
                    // filter output file; later ones are ignored. For example 'a.xml b.xml' sends
                    // the summary to a.xml and filter output to b.xml.
                    summaryOut = arg;
                }
                else if (filterOut == null)
                {
                    filterOut = arg;
                }
            }
            
            XMLToDataNode parser = XMLToDataNode.getStandardInstance();
            // The full argument list becomes an extra data source for the parser that reads the
            // filter and summary XML.
            CommandLineAccessorFactory.setArgs(argv);
            parser.addSource(CommandLineAccessorFactory.getInstance());
            
            Iterator nodeIterator = new ReaderNodeIterator(System.in);
            Writer filterWriter = null;
            if (filter != null)
            {
                FileReader filterReader = new FileReader(filter);
                if (filterOut != null)
                {
                    filterWriter = new FileWriter(filterOut);
                }
                else
                {
                    filterWriter = new OutputStreamWriter(System.out);
                }
                // Reassigning nodeIterator means the summary stage built below pulls its nodes
                // through the filter stage.
                nodeIterator = new FilterNodeIterator(nodeIterator,
                                                      parser.parse(filterReader),
                                                      DataNodeToXML.getStandardInstance(),
                                                      filterWriter);
            }
            Writer summaryWriter = null;
            SummaryNodeIterator summaryNodeIterator = null;
            // The summary stage runs only when both the template and the initial state are given.
            if (summary != null && summaryInit != null)
            {
                FileReader summaryReader     = new FileReader(summary);
                FileReader summaryInitReader = new FileReader(summaryInit);
                summaryNodeIterator = new SummaryNodeIterator(nodeIterator,
                                                              summaryReader,
                                                              summaryInitReader,
                                                              parser);
                nodeIterator = summaryNodeIterator;
                if (summaryOut != null)
                {
                    summaryWriter = new FileWriter(summaryOut);
                }
                else
                {
                    summaryWriter = new OutputStreamWriter(System.out);
                }
            }
            // The nodes are discarded here; pulling each one is what makes the stages write filter
            // output and update the summary.
            while (nodeIterator.hasNext())
            {
                nodeIterator.next();
            }
            // Filter output is flushed before the summary is written, so when both go to standard
            // output the filtered nodes come first.
            if (filterWriter != null)
            {
                filterWriter.flush();
            }
            if (summaryWriter != null)
            {
                // The state left after the last node is the finished summary; it gets a 'summary'
                // context before TreeBuilder turns it into a data node for XML output.
                IBuilderNode summaryBuilderNode = summaryNodeIterator.get();
                summaryBuilderNode.newContext("summary", null);
                IDataNode summaryNode = TreeBuilder.build(summaryBuilderNode);
                DataNodeToXML.getStandardInstance().format(summaryNode, summaryWriter);
                summaryWriter.flush();
                summaryWriter.close();
            }
            if (filterWriter != null)
            {
                filterWriter.close();
            }
        }
        catch(Throwable e)
        {
            // Any failure, including a missing file, an unknown option or a missing option value,
            // prints the stack trace and usage text and exits with status 1.
            e.printStackTrace();
            System.out.println("\nUsage: java " + OutcomeProcessor.class.getName() +
                               "\n            -argsend" +
                               "\n          [ -summary <summary-file-xml> ]" + 
                               "\n          [ -summaryinit <summary-init-file-xml> ]" +
                               "\n          [ -filter <filter-file-xml> ]" +
                               "\n       <summary-out.xml> <filter-out.xml>");
            System.exit(1);
        }
    }
}
