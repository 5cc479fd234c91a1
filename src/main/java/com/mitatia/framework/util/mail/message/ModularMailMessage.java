/*
 * Fills a body template from a map of parameters before the body reaches GenericMailMessage. The
 * constructor expands the template with the double-underscore delimiters. The content type is then
 * chosen from the expanded text.
 */
package com.mitatia.framework.util.mail.message;

import java.util.Map;

/**
 * A mail whose body is a template: each placeholder __KEY__ is replaced by the parameter KEY.
 */
public class ModularMailMessage extends GenericMailMessage
{
    /** The delimiters of the body's placeholders. */
    public static final String kPlaceholderStart = "__";
    /**
     * The start and end markers are the same string, so expand relies on the whole key sitting
     * between them.
     */
    public static final String kPlaceholderEnd = "__";

    /**
     * @param template the body's template
     * @param contentType the body's MIME type, or null (see {@link GenericMailMessage})
     * @param params the values of the placeholders
     */
    public ModularMailMessage(String template, String contentType, Map<String, String> params)
    {
        // Expansion happens before the superclass constructor runs, so a template that starts with
        // a tag is typed as HTML.
        super(expand(template, params, kPlaceholderStart, kPlaceholderEnd), contentType);
    }

    /**
     * @return the text with each placeholder start + KEY + end replaced by the parameter KEY
     *         (a null value by ""); other text is kept
     */
    public static String expand(String text, Map<String, String> params, String start, String end)
    {
        // With no text or no map, the input is returned unchanged, null included.
        if (text == null || params == null)
        {
            return text;
        }
        String result = text;
        for (Map.Entry<String, String> param : params.entrySet())
        {
            // Every occurrence of each key is replaced in turn. "Hi __NAME__" with NAME=Ann gives
            // "Hi Ann". Placeholders that have no matching key stay as they are. A value that
            // itself contains a placeholder may be replaced again by a later entry, depending on
            // the map's iteration order.
            result = result.replace(start + param.getKey() + end, param.getValue() == null ? "" : param.getValue());
        }
        return result;
    }
}
