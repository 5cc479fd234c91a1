/*
 * Command-line tool that reads data nodes from standard input and prints one tab-separated row per
 * node, with values computed by a data-filter template and a header row of column names before the
 * first row. The node stream can also pass through a FilterNodeIterator, which writes XML to a
 * filter output, and a SummaryNodeIterator, whose summary is built and written as XML once the
 * input is exhausted. Outputs without a named file go into one in-memory buffer, which is printed
 * after the table.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.collections.IListMapIterator;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.NodeAccessorPair;
import com.mitatia.framework.data.accessor.commandline.CommandLineAccessorFactory;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class OutcomeDataCollector
{
	public static void main(String[] argv)
	{
		String summary = null, summaryInit = null, filter = null, dataFilter = null;
		String summaryOut = null, filterOut = null;
		try
		{
			// Parse command line
			int numArgs = argv.length;
			// An option that takes a value consumes the next argument; if that value is missing,
			// ArrayIndexOutOfBoundsException reaches the outer catch and the usage text. The first
			// bare argument names the summary output and the second the filter output; further
			// ones are ignored, and "-argsend" stops parsing.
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
				else if (arg.equalsIgnoreCase("-datafilter"))
				{
					dataFilter = argv[++argNum];
				}
				else if (arg.equalsIgnoreCase("-argsend"))
				{
					break;
				}
				else if (arg.startsWith("-"))
				{
					throw new IllegalArgumentException("Illegal option: " + arg);
				}
				else if (summaryOut == null)
				{
					summaryOut = arg;
				}
				else if (filterOut == null)
				{
					filterOut = arg;
				}
			}

			// setup handlers for input, output and processing
			XMLToDataNode parser = XMLToDataNode.getStandardInstance();
			new DataNodeToXML();
			IBuilderNode filterBuilder = parser.parseFile(dataFilter);

			// Setup accessor which allows referencing built-in (ie command-line) variables in
			// templates
			CommandLineAccessorFactory.setArgs(argv);
			// Registered on the parser after the data filter has been parsed, but before the
			// filter template is parsed and before the parser is handed to SummaryNodeIterator.
			parser.addSource(CommandLineAccessorFactory.getInstance());

			Iterator nodeIterator = new ReaderNodeIterator(System.in);
			Writer filterWriter = null;
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			if (filter != null)
			{
				FileReader filterReader = new FileReader(filter);
				if (filterOut != null)
				{
					filterWriter = new FileWriter(filterOut);
				}
				else
				{
					filterWriter = new OutputStreamWriter(out);
				}
				// The filter iterator sees the raw input nodes, and the summary iterator, when
				// present, wraps the filter iterator, so the loop below pulls each node through
				// both stages.
				nodeIterator = new FilterNodeIterator(nodeIterator, parser.parse(filterReader), DataNodeToXML
						.getStandardInstance(), filterWriter);
			}
			Writer summaryWriter = null;
			SummaryNodeIterator summaryNodeIterator = null;
			// The summary stage is set up only when both -summary and -summaryinit are given.
			if ((summary != null) && (summaryInit != null))
			{
				FileReader summaryReader = new FileReader(summary);
				FileReader summaryInitReader = new FileReader(summaryInit);
				summaryNodeIterator = new SummaryNodeIterator(nodeIterator, summaryReader, summaryInitReader, parser);
				nodeIterator = summaryNodeIterator;
				if (summaryOut != null)
				{
					summaryWriter = new FileWriter(summaryOut);
				}
				else
				{
					summaryWriter = new OutputStreamWriter(out);
				}
			}

			// Loop through all input nodes
			int i = 0;
			while (nodeIterator.hasNext())
			{
				// Get next node
				IDataNode result = (IDataNode) nodeIterator.next();

				// Build the data filter for the current node
				Map buildParams = Collections.singletonMap("Current", result);
				// The data-filter builder is evaluated with the current node bound to the name
				// "Current"; each accessor of the result becomes one output column, in accessor
				// order.
				IDataNode filterResult = TreeBuilder.build(filterBuilder, buildParams);
				TreeDataNode newInputNode = new TreeDataNode();
				newInputNode = (TreeDataNode) newInputNode.newContext("filter", null);
				IListMapIterator filterAccessorIter = filterResult.getAccessors().listMapIterator();
				StringBuffer title = new StringBuffer();

				StringBuffer data = new StringBuffer();
				while (filterAccessorIter.hasNext())
				{
					filterAccessorIter.next();
					String filterName = filterAccessorIter.getName();
					// Column names are gathered only for the first node, so the header follows
					// that node's accessors; every value, including the last, is followed by a
					// tab.
					if (i == 0)
					{
						title.append(filterName + "\t");
					}
					String filterValue = NodeAccessorPair.resolvePath(filterResult, filterName).getString();
					data.append(filterValue + "\t");
					newInputNode.addAccessor(filterName, ConstantAccessorFactory.newAccessor(filterValue));
				}
				if (i == 0)
				{
					System.out.println(title.toString());
				}
				System.out.println(data.toString());
				i++;
			}

			// Output results if needed
			if (filterWriter != null)
			{
				filterWriter.flush();
			}
			// Both writers may wrap the same buffer out, and an OutputStreamWriter holds
			// characters until it is flushed, so both are flushed and closed before out is
			// printed.
			if (summaryWriter != null)
			{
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
			System.out.print(out.toString());
		}
		catch (Throwable e)
		{
			e.printStackTrace();
			System.out.println("\nUsage: java " + OutcomeProcessor.class.getName() + "\n            -argsend"
					+ "\n          [ -summary <summary-file-xml> ]" + "\n          [ -summaryinit <summary-init-file-xml> ]"
					+ "\n          [ -filter <filter-file-xml> ]" + "\n       <summary-out.xml> <filter-out.xml>");
			// Any failure, including bad arguments or unreadable files, prints the stack trace and
			// the usage text, then exits with status 1.
			System.exit(1);
		}
	}
}
