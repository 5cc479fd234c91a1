package com.mitatia.rgs.common.util;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.StringTokenizer;

/**
 * This class represents a wrapper around a Reader object. It takes the underlying Reader's
 * entire content, divides it into lines, and then returns only a specific delimited
 * field from each line. Newlines are inserted between the individual fields.
 */
public class FieldReader extends java.io.Reader {
	/** a buffered reader on the underlying reader passed into the constructor */
	protected BufferedReader mReader;
	/** the delimiters used to find each field in the input */
	protected String mTokenizerDelim;
	/** the remaining line data to return on the next call */
	protected String mNextToken;
	/** the index of the field to return on each call */
	protected int mTokenNum;

	/** 
	 * creates a FieldReader with the given params.
	 * 
	 * @param in the Reader subclass being wrapped by this class
	 * @param fieldToRet the index of the field to return on each call
	 * @param tokenizerDelim the delimiters used to find each
	 * field in the input (see constructor of StringTokenizer)
	 */
	public FieldReader(Reader in, int fieldToRet, String tokenizerDelim) 
		throws java.io.FileNotFoundException {
		mReader = new BufferedReader(in);
		mTokenizerDelim = tokenizerDelim;
		mNextToken = null;
		mTokenNum = fieldToRet;
	}

	/** 
	 * creates a FieldReader with the given params.
	 * 
	 * @param in the InputStream subclass being wrapped by this class
	 * @param fieldToRet the index of the field to return on each call
	 * @param tokenizerDelim the delimiters used to find each
	 * field in the input (see constructor of StringTokenizer)
	 */
	public FieldReader(InputStream in, int fieldToRet, String tokenizerDelim) 
		throws java.io.IOException {
		this(new InputStreamReader(in), fieldToRet, tokenizerDelim);
	}

	/**
	 * Reads characters into a portion of an array. This method ONLY reads one 
     * character at a time and stores in cbuf, even if len is larger than 1.
	 *
	 * @param  cbuf  Destination buffer
	 * @param  off  Offset at which to start storing characters
	 * @param  len   Maximum number of characters to read
	 *
	 * @return     The number of characters read, or -1 if the end of the
	 *             stream has been reached
	 *
	 * @exception  IOException  If an I/O error occurs
	 */
	public int read( char cbuf[], int off, int len ) throws IOException {
		// Each input line yields one field followed by a newline. mNextToken holds the part of the
		// current field not yet returned.
		if (mNextToken == null) {
			String line = mReader.readLine();
			if ( line == null ) {               
				return -1;                        // end of stream
			}

			// StringTokenizer treats each delimiter as a single character and merges runs of them,
			// so empty fields are not counted. fieldToRet is zero-based: field 1 of "a\tb\tc" is
			// "b". A line with fewer than fieldToRet + 1 fields makes nextToken throw
			// NoSuchElementException.
			StringTokenizer tokenizer = new StringTokenizer( line, mTokenizerDelim );
			int i = mTokenNum;	
			while ( i-- > 0 ) {                   // skip the requested number of tokens
				tokenizer.nextToken();
			}
			mNextToken = tokenizer.nextToken();     // get the requested token
			
			if ( mNextToken == null ) {		
				return -1;                            
			}
		}	

		// load the char array
		char c;
		// An empty remainder means the field is finished. A newline is emitted, and the next call
		// reads a fresh line.
		if ( mNextToken.length() <= 0 ) {	    
			c = '\n';                             // token went to last character so return newline
			mNextToken = null;
		} else {	
			c = mNextToken.charAt(0);
			// put rest of token back 
			mNextToken = mNextToken.substring(1);
		}	
		// Exactly one character is written per call, whatever len is.
		cbuf[off] = c;	
		return 1;	
	}	

	/**
	 *  Closes the underlying Reader.
	 *
	 * @exception  IOException  If an I/O error occurs
	 */
	public void close() throws IOException {
		mReader.close();
	}	
	
	/**
	 * args[0] is the zero-based field index and args[1] an optional delimiter set. The default
	 * delimiters are tab and line-ending characters, not spaces.
	 */
	public static void main(String[] args) {
		try {
			String tokenizerDelim;
			if (args.length > 1) {
				tokenizerDelim = args[1];
			} else {
				tokenizerDelim = "\t\n\r\f";
			}
			Reader reader = new FieldReader(System.in, Integer.parseInt(args[0]), tokenizerDelim);
			int ch;
			while ((ch = reader.read()) != -1) {
				System.out.print((char) ch);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
