/*
 * Reshapes delimited text lines. read copies the first mTokenNum tokens of the line it is given,
 * each followed by a tab, then appends the next token after passing it through CompactReader, and
 * drops anything after that token. main runs this over a file named on the command line and prints
 * each reshaped line.
 */
package com.mitatia.rgs.common.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.StringTokenizer;

public class OutcomeLineReader
{

	/** The internal BufferedReader */
	protected BufferedReader mReader;

	/** The tokenizer delimiter */
	protected String mTokenizerDelim;

	/**
	 * Number of leading tokens copied unchanged; the token after them is the one that gets
	 * compacted.
	 */
	protected int mTokenNum;

	protected int mTotalTokenNum;

	/**
	 * Constructor
	 * 
	 * @param reader
	 *            The reader to wrap
	 * @throws FileNotFoundException
	 */
	public OutcomeLineReader(Reader reader, int totalTokenNum, int tokenNum, String tokenizerDelim)
			throws FileNotFoundException
	{
		mReader = new BufferedReader(reader);
		mTokenizerDelim = tokenizerDelim;
		mTokenNum = tokenNum;
		mTotalTokenNum = totalTokenNum;
	}

	public OutcomeLineReader(InputStream stream, int totalTokenNum, int tokenNum, String tokenizerDelim)
			throws IOException
	{
		this(new InputStreamReader(stream), totalTokenNum, tokenNum, tokenizerDelim);
	}

	/**
	 * Copies the leading tokens of the line tab-separated and appends the next token in compacted
	 * form.
	 */
	public String read(String line) throws IOException
	{
		StringBuffer outputString = new StringBuffer();
		String nextToken = null;
		if (nextToken == null)
		{
			String nextLine = line;
			if (nextLine == null)
			{
				return null;
			}
			// StringTokenizer treats each character of mTokenizerDelim as a delimiter and skips
			// empty fields. Example with mTokenNum 2 and tab delimiters: "a\tb\tXYZ\tq" gives
			// "a\tb\t" followed by the compacted form of "XYZ".
			StringTokenizer tokenizer = new StringTokenizer(nextLine, mTokenizerDelim);
			int tokenNum = mTokenNum;
			while (tokenNum-- > 0)
			{
				// Returns null when the line has fewer than mTokenNum + 1 tokens.
				if (!tokenizer.hasMoreTokens())
				{
					return null;
				}
				String token = tokenizer.nextToken();
				outputString.append(token);
				outputString.append("\t");

			}
			nextToken = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
			if (nextToken == null)
			{
				return null;
			}
		}
		BufferedReader outcome = new BufferedReader(new StringReader(nextToken));
		// Wrap the reader in a reader that compacts
		Reader compactReader = new CompactReader(outcome);
		int ch;
		while ((ch = compactReader.read()) != -1)
		{
			outputString.append((char) ch);
		}
		return outputString.toString();
	}

	public static void main(String args[])
	{
		try
		{
			String tokenizerDelim;
			// The first three arguments are the input file, the total token count and the token
			// number; a fourth, when present, replaces the default delimiters (tab, newline,
			// carriage return, form feed).
			if (args.length > 3)
			{
				tokenizerDelim = args[3];
			}
			else
			{
				tokenizerDelim = "\t\n\r\f";// default value of delim
			}
			File inputFile = new File(args[0]);
			FileReader fr = new FileReader(inputFile);
			BufferedReader bf = new BufferedReader(fr);
			OutcomeLineReader lineReader = new OutcomeLineReader(bf, Integer.parseInt(args[1]), Integer.parseInt(args[2]),
					tokenizerDelim);
			String line = null;
			// Lines are read from bf and passed to read, which works only on the string it
			// receives. Lines that return null are skipped, and print adds no line separator
			// between results.
			while ((line = bf.readLine()) != null)
			{
				String processedLine = null;
				processedLine = lineReader.read(line);
				if (processedLine != null)
				{
					System.out.print(processedLine);
				}
			}
			bf.close();
		}
		catch (Throwable e)
		{
			e.printStackTrace();
		}
	}

}
