/*
 * Loads the gameconfig bundle and then the secure configuration file it names, opens the key store
 * from the security section, checks its passwords and builds a DataNodeSigner on it. An outcome is
 * signed, written as XML and parsed back before verify, so the signature must survive a text round
 * trip. A copy whose WIN value was edited must fail with XMLSignatureException.
 */
package com.mitatia.rgs.common.data.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.security.KeyStoreUtil;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.rgs.common.security.PasswordParam;

/**
 * Outcome signing: the outcome key store named by the game settings, opened and checked the way
 * ClientProcessor does, signs an outcome as SignedOutcomeGameLoader's signer does; the signed
 * outcome verifies back to the data, and a changed value is refused.
 */
public class DataNodeSignerTest {

    @Test
    public void signsOutcomesAndRefusesChangedOnes() throws Exception {
        XMLConfigLoader.loadBundle("gameconfig");
        IDataNode security = Config.getSectionNode("security");
        // Loading this file adds the secureinfo section that holds the store and key passwords.
        XMLConfigLoader.loadXMLFile(security.getString("secureconfig", ""));
        IDataNode secureInfo = Config.getSectionNode("secureinfo");
        KeyStoreUtil keyStore = new KeyStoreUtil(ResourceLocatorUtil.getResourcePath(security.getString("keystoreFilePath")));
        PasswordParam.checkPrivatePassword(secureInfo.getString("keyStorePass"), secureInfo.getString("privateKeyAlias"),
                secureInfo.getString("privateKeyPass"), keyStore);

        DataNodeSigner signer = new DataNodeSigner(keyStore, false, "outcomeSignKeySet");
        IDataNode outcome = XMLToDataNode.getStandardInstance().parse(
                "<outcome><STATE>SPIN</STATE><WIN>100</WIN><SYMBOLS><S>7</S><S>W</S></SYMBOLS></outcome>");
        // Formatting to text here makes the check below cover XML parsing as well as the
        // signature.
        String signed = DataNodeToXML.getStandardInstance().format(signer.sign(outcome));

        // verify returns the data of the outcome, which is read here like the original.
        IDataNode verified = signer.verify(XMLToDataNode.getStandardInstance().parse(signed));
        assertEquals(100, verified.getInt("WIN"));
        assertEquals("SPIN", verified.getString("STATE"));

        try {
            // Only the text of WIN changes, from 100 to 900, and the signature no longer matches.
            signer.verify(XMLToDataNode.getStandardInstance().parse(signed.replace("<WIN>100</WIN>", "<WIN>900</WIN>")));
            fail("a changed outcome verified");
        } catch (XMLSignatureException expected) {
            // refused
        }
    }
}
