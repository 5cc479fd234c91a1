/*
 * Resolves stylesheet hrefs during XSLT processing. It answers one fixed name with the currency
 * translation XSL, which is read once in the constructor through the given ITransform, and passes
 * any other href to the wrapped resolver.
 */
package com.mitatia.rgs.util.transform;

import com.mitatia.framework.util.exception.NumberedException;

import java.io.Reader;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

public class CommonResolverImpl implements URIResolver {
    
    private Source   currencySource_;
    private URIResolver defaultResolver_;
    
    public CommonResolverImpl(URIResolver superResolver, ITransform transform) throws NumberedException
    {
        this.currencySource_ = getCurrencySource(transform);
        this.defaultResolver_ = superResolver;  
    }

    // Serves the currency stylesheet from the transform; other hrefs go to the default resolver.
    public Source resolve(String href, String base) throws TransformerException
    {
            // The match is exact and case-sensitive, so a null href or one with a path prefix
            // takes the delegate branch.
            if(href != null && href.equals("HTML-CCFR.xsl"))
            {
                return currencySource_;
            }
            else
            {
                // With no delegate, null is returned, which under the URIResolver contract lets
                // the processor fall back to its own resolution.
                if (defaultResolver_ != null)
                {
                	return defaultResolver_.resolve(href, base);
                }
                else
                	return (null);
            }
    }
    
    protected Source getCurrencySource(ITransform transform) throws NumberedException
    {
        Object key = transform.getTransformKey(TransformTypeEnum.CURRENCY_TRANSLATION, "HTML");
        Reader reader= transform.getTransformReader(key);
        return new StreamSource(reader);
    }
}
