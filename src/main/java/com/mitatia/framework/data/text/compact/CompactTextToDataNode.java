/*
 * Parses the compact text into a tree of BuilderNodes, which TreeBuilder can then turn into data
 * trees. The whole input is read into memory and trimmed. A recursive descent then walks it with a
 * shared one-element position array: a root name, one body, and nothing after. Each "name=value"
 * becomes a constant accessor and each "name{...}" a child builder, in the order written.
 */
package com.mitatia.framework.data.text.compact;

import java.io.IOException;
import java.io.Reader;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.node.BuilderNode;
import com.mitatia.framework.data.text.AbstractNodeParser;

/**
 * Reads the compact one-line form written by {@link DataNodeToCompactText}:
 * {@code name{value=text;child{...};...}}, where '\' escapes the characters {@code \{};=} and \n, \r stand for line breaks.
 */
public class CompactTextToDataNode extends AbstractNodeParser
{
    private static final CompactTextToDataNode gInstance = new CompactTextToDataNode();

    /** @return the shared parser */
    public static CompactTextToDataNode getInstance()
    {
        return gInstance;
    }

    public IBuilderNode parse(Reader reader) throws DataException, IOException
    {
        StringBuilder text = new StringBuilder();
        char[] buf = new char[1024];
        int read;
        // The loop stops at any result that is not above zero, which covers the -1 of end of
        // input.
        while ((read = reader.read(buf)) > 0)
        {
            text.append(buf, 0, read);
        }
        // A one-element array, so the helpers can advance the position for their callers.
        int[] pos = { 0 };
        // Trimming removes whitespace around the whole text only; spaces inside are part of names
        // and values.
        String input = text.toString().trim();
        BuilderNode root = new BuilderNode();
        root.setName(readToken(input, pos));
        readBody(input, pos, root);
        // Text after the root's closing brace is rejected; for "a{}b" the position is 3 against a
        // length of 4.
        if (pos[0] != input.length())
        {
            throw new DataException("Unexpected text at " + pos[0] + " in [" + input + "]");
        }
        return root;
    }

    /**
     * Same conversion as the base class: an IOException from reading becomes a DataException.
     */
    public IBuilderNode parse(String text) throws DataException
    {
        try
        {
            return parse(new java.io.StringReader(text));
        }
        catch (IOException e)
        {
            throw new DataException(e);
        }
    }

    /** Reads "{...}" into the node. */
    private void readBody(String input, int[] pos, BuilderNode node) throws DataException
    {
        expect(input, pos, '{');
        // "{}" is an empty body. Otherwise each entry must be non-empty, so "{;}" fails with
        // "Expected '=' or '{'".
        if (peek(input, pos) == '}')
        {
            pos[0]++;
            return;
        }
        while (true)
        {
            String name = readToken(input, pos);
            char next = peek(input, pos);
            if (next == '=')
            {
                pos[0]++;
                // The value token stops at the next unescaped special character, so a ';', '}',
                // '{' or '=' inside a value must be escaped with a backslash.
                node.addAccessor(name, ConstantAccessorFactory.newAccessor(readToken(input, pos)));
            }
            else if (next == '{')
            {
                BuilderNode child = new BuilderNode();
                child.setName(name);
                readBody(input, pos, child);
                // The child is parsed before it is added, so its full subtree is in place when it
                // joins the parent.
                node.addChild(name, child);
            }
            else
            {
                throw new DataException("Expected '=' or '{' at " + pos[0] + " in [" + input + "]");
            }
            // After an entry only ';' or '}' may come, and it is consumed here. For "a{x=1;y{}}"
            // the parser reads x, sees ';', reads y, sees '}' and returns. A trailing ';' before
            // '}' fails because the next entry would be empty.
            char end = peek(input, pos);
            pos[0]++;
            if (end == '}')
            {
                return;
            }
            if (end != ';')
            {
                throw new DataException("Expected ';' or '}' at " + (pos[0] - 1) + " in [" + input + "]");
            }
        }
    }

    /** Reads text up to the next unescaped special character. */
    private String readToken(String input, int[] pos)
    {
        StringBuilder token = new StringBuilder();
        while (pos[0] < input.length())
        {
            char c = input.charAt(pos[0]);
            // A backslash at the very end is kept as a plain character. Otherwise 'n' and 'r'
            // after it become line breaks, and any other character stands for itself.
            if (c == '\\' && pos[0] + 1 < input.length())
            {
                char escaped = input.charAt(pos[0] + 1);
                token.append(escaped == 'n' ? '\n' : (escaped == 'r' ? '\r' : escaped));
                pos[0] += 2;
                continue;
            }
            // A name or value may be empty; "x=" followed by ';' gives the empty string as the
            // value.
            if ("{};=".indexOf(c) >= 0)
            {
                break;
            }
            token.append(c);
            pos[0]++;
        }
        return token.toString();
    }

    private char peek(String input, int[] pos) throws DataException
    {
        if (pos[0] >= input.length())
        {
            // Running out of input inside a body always ends here, so an unclosed '{' is reported
            // as an unexpected end.
            throw new DataException("Unexpected end of [" + input + "]");
        }
        return input.charAt(pos[0]);
    }

    private void expect(String input, int[] pos, char c) throws DataException
    {
        if (peek(input, pos) != c)
        {
            throw new DataException("Expected '" + c + "' at " + pos[0] + " in [" + input + "]");
        }
        pos[0]++;
    }
}
