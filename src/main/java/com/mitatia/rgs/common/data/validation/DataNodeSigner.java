/*
 * Signs and verifies a data-node tree with RSA. sign wraps the input as a 'digested' child and
 * takes a SHA digest of its whitespace-free XML form. It stores that digest in Base64 beside the
 * child, signs the digest bytes with the private key, and wraps everything in a node carrying the
 * signature and key alias. verify walks that structure back down, recomputes and compares the
 * digest, then checks the signature with a public key fetched by alias and cached per instance.
 * The formatter chosen in the constructor fixes the bytes digested, so signer and verifier must be
 * built with the same builderInstance flag.
 */
package com.mitatia.rgs.common.data.validation;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.INodeFormatter;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.decorator.DecoratorNode;
import com.mitatia.framework.data.node.NodeUtils;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.io.NullOutputStream;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.security.IEncryption;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.performance.IPerformanceTiming;
import com.mitatia.framework.util.performance.PerformanceManager;
import com.mitatia.rgs.common.util.Base64;

import cryptix.provider.rsa.MD5_RSA_PKCS1Signature;
import cryptix.provider.rsa.RawRSAPrivateKey;
import cryptix.provider.rsa.RawRSAPublicKey;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class can sign all or part of an XML data structure using an 
 * IEncryption public/private key pair.
 * 
 */
public class DataNodeSigner {  
	
	//---------------------------
	//-- constants

	public static final String kRoot  					= "root";
	
	public static final String kSignature				= "signature";
	public static final String kSignedNode 				= "signed";
	public static final String kDigest					= "digest";				
	public static final String kKeyName                 = "key";
	public static final String kDigestedNode 			= "digested";
	public static final String kDefaultDigestAlgorithm	= "SHA";

	public static final String kMalformedError			= "Improper node structure.";
	public static final String kNoKeyError              = "No key for this signer";

	/**
	 * Read once at class load from the 'signatureSigAlg' entry of the 'security' configuration
	 * section, defaulting to MD5withRSA.
	 */
	protected static final String gSignatureAlgorithm;
	
	static {
		String signatureAlgorithm = "MD5withRSA";
		try {
			IDataNode config = Config.getSectionNode("security");
			signatureAlgorithm = config.getString("signatureSigAlg",signatureAlgorithm);
		} catch (DataException e) {			
			e.printStackTrace();
		} finally {
			// Assigned in finally so the final field gets exactly one value whether or not the
			// configuration lookup threw; after a DataException the default is kept.
			gSignatureAlgorithm = signatureAlgorithm;
		}
	}
	
	/**
	 * When true, a digest failure message carries the full text of the data node instead of the
	 * computed and stored Base64 digests.
	 */
	private static final boolean kDebugDigest			= false;

	//---------------------------
    //-- data members
    //--

	private final IEncryption mEncryption;
    /**
     * Chosen by builderInstance; it decides the exact bytes every digest is taken over.
     */
    private final INodeFormatter mDigestFormatter;
    /**
     * Null when built with sign set to false or without an encryption provider.
     */
    private final RawRSAPrivateKey mPrivateKey;

    /**
     * Public keys by alias, filled lazily by verify so each alias is fetched from the provider and
     * converted once per signer.
     */
    private Map mPublicKeyMap = new HashMap();
    
    /**
     * Written into each signature as the 'key' value so verify can pick the matching public key;
     * empty when there is no encryption provider.
     */
    private final String mPrivateKeyAlias;
    private final String mKeySet;
    

    //---------------------------
    //-- public interface

	/**
	 * Initialize the signer with the keys of the given encryption provider.
	 * @throws GeneralSecurityException thrown if the keys cannot be
	 * retrieved from the encryption provider.
	 */
	public DataNodeSigner( IEncryption encryption, boolean builderInstance, String keySet ) throws GeneralSecurityException {
		// Builds a signer that can both sign and verify.
		this(encryption,builderInstance,keySet,true);
	}
	
	/**
	 * With sign false the private key is never fetched, so sign cannot be used, but the current
	 * private key alias is still read.
	 */
	public DataNodeSigner( IEncryption encryption, boolean builderInstance, String keySet, boolean sign ) throws GeneralSecurityException {

		mEncryption = encryption;
		mKeySet = keySet; 
		if( builderInstance )
			mDigestFormatter = DataNodeToXML.getNoSpaceBuilderInstance();
		else
			mDigestFormatter = DataNodeToXML.getNoWhitespaceInstance();

		if(encryption != null) {
			mPrivateKeyAlias = encryption.getCurrentPrivateKeyAlias(mKeySet); 
			if (sign)
			{
				// The provider key must be an RSAPrivateCrtKey or these casts throw
				// ClassCastException; the raw key is rebuilt from the private exponent and the
				// primes p and q.
				PrivateKey flexPrivateKey = encryption.getPrivateKey(mKeySet, mPrivateKeyAlias);
				BigInteger priv_exp_J    = ((RSAPrivateCrtKey) flexPrivateKey).getPrivateExponent();
				BigInteger modulus_p_J   = ((RSAPrivateCrtKey) flexPrivateKey).getPrimeP();
				BigInteger modulus_q_J   = ((RSAPrivateCrtKey) flexPrivateKey).getPrimeQ();
			
				mPrivateKey = new RawRSAPrivateKey(priv_exp_J, modulus_p_J, modulus_q_J);
			}
			else
			{
				mPrivateKey = null;
			}
		
		} else {
			mPrivateKeyAlias = "";
			mPrivateKey = null;
		}
	}

	/**
	 * Sign the data node and return the signed version.  A node is created
	 * to wrap the original data, append a digest, and then sign the node and digest.
	 * The returned structure is: root-signature[signedData[DigestedData]]
	 * @param node root node of data structure to be signed.
	 * @return Signed data structure.
	 * @throws DataException thrown on encryption errors
	 */
	public IDataNode sign( IDataNode node ) throws DataException {
		// Uses 'root' as the outer node name and adds no attributes.
		return sign(node,kRoot,Collections.EMPTY_MAP);
	}

	/**
	 * Sign the data node and return the signed version.  A node is created
	 * to wrap the original data, append a digest, and then sign the node and digest.
	 * The returned structure is: signatureNodeName-signature[keyName,signedData[DigestedData]]
	 * @param node root node of data structure to be signed.
	 * @param signatureNodeName the resulting root node name.
	 * @param rootAttributes attributes to add to root node of signed document.
	 * @return Signed data structure.
	 * @throws DataException thrown on encryption errors
	 */
	public IDataNode sign( IDataNode node, String signatureNodeName, Map rootAttributes ) throws DataException {
		// Without an encryption provider neither signing nor verifying is possible, so both fail
		// at once with kNoKeyError.
		if ( mEncryption == null )
			throw new DataException( kNoKeyError );
		
		try {
			// Wrap data with digest.
			TreeDataNode digestedNode = new TreeDataNode();
			// From here node is what addChild returns for the 'digested' name, and the digest is
			// taken over that rather than over the caller's node.
			node = digestedNode.addChild( kDigestedNode, node );
				
			IPerformanceTiming timing = PerformanceManager.startTiming( "calculateDigest" );
				byte[] digest = digest( node );
					
				String digestDisplay = new String( Base64.encode( digest ) );
			timing.stopTiming();
			// The Base64 digest is set on the wrapper beside the 'digested' child, which is where
			// verify and getDigest read it.
			digestedNode.addAccessor( kDigest, ConstantAccessorFactory.newAccessor( digestDisplay ) );
			
			timing = PerformanceManager.startTiming( "calculateSignature" );
				MD5_RSA_PKCS1Signature signatureAlgorithm;
					
				// Format a signature object, initialized for signing, with the
				// private key.
				signatureAlgorithm = new MD5_RSA_PKCS1Signature();
				
				String signatureData = null;
					
				signatureAlgorithm.initSign( mPrivateKey );
				// The signature covers the digest bytes, not the formatted data, so verify must
				// recompute the same digest before checking it.
				signatureAlgorithm.update( digest );

				signatureData = new String( Base64.encode( signatureAlgorithm
						.sign() ) );
			timing.stopTiming();

			// Wrap digest node with signature node.
			TreeDataNode signature = new TreeDataNode( null, signatureNodeName );
			signature.addAccessor( kSignature, ConstantAccessorFactory.newAccessor( signatureData ) );
			signature.addAccessor( kKeyName, ConstantAccessorFactory.newAccessor( mPrivateKeyAlias ) );
			// Result: signatureNodeName[signature, key, signed[digest, digested[data]]].
			signature.addChild( kSignedNode, digestedNode );

			// Add any attributes to the signed node.
			if ( rootAttributes.size() > 0 ) {
				DecoratorNode decoratedNode = new DecoratorNode( signature );

				IListMultiMap attributes = decoratedNode.getAttributes();
				Iterator attributeIter = rootAttributes.entrySet().iterator();
				while ( attributeIter.hasNext() ) {
					Map.Entry entry = (Map.Entry)attributeIter.next();
					String value = (String)entry.getValue();
					attributes.put( entry.getKey(), ConstantAccessorFactory.newAccessor( value ) );
				}
				return decoratedNode;
			}

			return signature;
		} catch ( GeneralSecurityException e ) {
			// Security and formatting failures are wrapped so callers only ever see DataException.
			throw new DataException( e );
		} catch ( IOException e ) {
			throw new DataException( e );
		}
	}

	/**
	 * Verify the signature on given signed data structure.  Returns the data node of the original
	 * data structure prior to signing.
	 * @return Unsigned data node.
	 * @throws XMLSignatureException thrown for malformed structures, mismatched digests
	 * or failed signature verification.
	 * @throws DataException other exceptions
	 */
	public IDataNode verify( IDataNode node ) throws XMLSignatureException, DataException {
		// A null input yields null even when no encryption provider is set.
		if ( node == null )  {
			return null;
		}
		
		if ( mEncryption == null )
			throw new DataException( kNoKeyError );
		
		try {
		
			IPerformanceTiming timing = PerformanceManager.startTiming( "verifyDigest" );
				// A missing 'signed' level, or a missing 'digested' level beneath it, is reported
				// as kMalformedError.
				IDataNode signedNode = NodeUtils.getOnlyChild( node, DataNodeSigner.kSignedNode );
				if ( signedNode == null )
					throw new XMLSignatureException( DataNodeSigner.kMalformedError, ExceptionModuleEnum.GE, 1016 );
	
				IDataNode digestedNode = NodeUtils.getOnlyChild( signedNode, DataNodeSigner.kDigestedNode );
				if ( digestedNode == null )
					throw new XMLSignatureException( DataNodeSigner.kMalformedError, ExceptionModuleEnum.GE, 1016 );
	
				// The stored digest is read from the 'signed' node, where sign put it. The
				// returned bytes are whichever digest form matched, and the signature is checked
				// against those.
				byte[] digest = verifyDigest( digestedNode, signedNode.getString( DataNodeSigner.kDigest ) );
			timing.stopTiming();
			
			timing = PerformanceManager.startTiming( "verifySignature" );
						
				// Format a signature object, initialized for verifying, with the
				// public key.
				MD5_RSA_PKCS1Signature signatureAlgorithm = new MD5_RSA_PKCS1Signature();
								
				// Signatures without a 'key' value fall back to the alias wwsign1.
				String keyName = node.getString( DataNodeSigner.kKeyName, "wwsign1");
		
				PublicKey flexPublicKey;
				BigInteger modulus_n_J;
				BigInteger mod_exp_J;
				
				// The provider key must be an RSAPublicKey or the cast throws ClassCastException;
				// after the first lookup the converted key comes from the cache.
				RawRSAPublicKey rsaPublicKey = (RawRSAPublicKey) mPublicKeyMap.get(keyName);
				
				if(rsaPublicKey == null) {
					flexPublicKey = mEncryption.getPublicKey(mKeySet, keyName);
					modulus_n_J = ((RSAPublicKey) flexPublicKey).getModulus();
					mod_exp_J    = ((RSAPublicKey) flexPublicKey).getPublicExponent();
				
					rsaPublicKey = new RawRSAPublicKey(modulus_n_J, mod_exp_J);
					
					//cache the public key
					mPublicKeyMap.put(keyName, rsaPublicKey);
				}
				
				signatureAlgorithm.initVerify( rsaPublicKey );
				signatureAlgorithm.update( digest );
				
				String signatureData = node.getString( DataNodeSigner.kSignature );
			
				// The stored Base64 signature is decoded and checked against the digest bytes fed
				// above; a mismatch throws with its own message but the same module and number.
				if ( ! signatureAlgorithm.verify( Base64.decode( signatureData.getBytes() ) ) )
					throw new XMLSignatureException( "Signature Verification Failure.", ExceptionModuleEnum.GE, 1016 );
			timing.stopTiming();

			// Returns the 'digested' node; getData walks the same path but checks nothing.
			return digestedNode;
		} catch ( GeneralSecurityException e ) {
			// Key lookup and signature errors surface as XMLSignatureException rather than
			// DataException.
			throw new XMLSignatureException(e, ExceptionModuleEnum.GE, 1016);
		}
	}

	/**
	 * Verify the signature on a signed builder node.  Returns the data node of the
	 * original data structure prior to signing.
	 * @param node signed builder node.
	 * @return Unsigned data node.
	 * @throws XMLSignatureException thrown for malformed structures, mismatched digests
	 * or failed signature verification.
	 * @throws DataException other exceptions
	 */
	public IBuilderNode verify( IBuilderNode node ) throws XMLSignatureException, DataException {
		// The result is cast back, so this throws ClassCastException if the 'digested' node found
		// is not an IBuilderNode.
		return (IBuilderNode) verify( (IDataNode) node );
	}
	
	/**
	 * Verify the signature on a data stream previously signed by this class.
	 * @param inStream stream containing signed XML.
	 * @return Unsigned data node.
	 * @throws XMLSignatureException thrown for mismatched digests.
	 * @throws DataException other exceptions
	 */
	public IDataNode verify( Reader inStream )
		throws 
			XMLSignatureException, DataException, IOException {
		
		// Parsed with the standard XML reader; IOExceptions from parsing propagate unchanged.
		IDataNode signatureNode = XMLToDataNode.getStandardInstance().parse( inStream );
		
		return verify( signatureNode );
	}

	/**
	 * Verify the signature on a data node/digest pair.
	 * @param node the data for which this method will generate a
	 * digest
	 * @param storedDigest the digest of data as a Base64 String.
	 * @return the computed digest bytes that matched the stored digest.
	 * @throws XMLSignatureException thrown if the digest cannot be computed or does not match.
	 * @throws DataException other exceptions
	 */
	public byte[] verifyDigest( IDataNode node, String storedDigest )
		throws 
			XMLSignatureException, DataException {
			
		try {

			// Calculate digest
			byte[] digest = digest( node );
			
			String digestDisplay = new String( Base64.encode( digest ) );
			// A first mismatch is not final: the node is digested again under a 'root' context by
			// digestAsRoot, and a match of either form is accepted.
			if ( ! digestDisplay.equals( storedDigest ) ) {

				// Ok...let's try a slightly different approach.
				// Digest the node contents placed under a root node, and
				// see if that matches.

				digest = digestAsRoot( node );
					
				String rootDigestDisplay = new String( Base64.encode( digest ) );

				if ( ! rootDigestDisplay.equals( storedDigest ) ) {

					String errorMessageText = kDebugDigest
							? "Digest failed:" + "\n<=== Data Value ===>\n" + node.toString() + "\n<=== End of Data Value ===>"
							: "Computed digest compare failure [" + digestDisplay + "] vs [" + storedDigest + "].";
	
					// The exception id is put in the log context before the three digests are
					// logged, so those lines carry it.
					LogFacade.setContext(LogFacade.ContextEnum.EXCEPTION_ID.toString(), String.valueOf(1016));
					
					LogFacade.logError( DataNodeSigner.class, "Digest failed:");
								
					LogFacade.logError( DataNodeSigner.class, "<digested> digest [" + digestDisplay + "]");
					LogFacade.logError( DataNodeSigner.class, "<root> digest     [" + rootDigestDisplay + "]");
					LogFacade.logError( DataNodeSigner.class, "stored digest     [" + storedDigest + "]");
					throw new XMLSignatureException( errorMessageText, ExceptionModuleEnum.GE, 1016 );
				}
			} 
			// This is the digest that matched, which may be the 'root' form.
			return digest;
		} catch ( GeneralSecurityException e ) {
			throw new XMLSignatureException(e, ExceptionModuleEnum.GE, 1016);
		} catch ( IOException e ) {
			throw new XMLSignatureException(e, ExceptionModuleEnum.GE, 1016);
		}
	}

	/**
	 * Return the Digital Signature from the root node of a 
	 * signed data structure.  
	 * @param node signed data node.
	 * @return signature.  Null if it cannot be found.
	 */
	public static String getSignature( IDataNode node ) {
		try {
			// A missing signature gives null through the default; a read failure is logged and
			// also gives null.
			return node.getString( kSignature, null );
		} catch ( DataException e ) {
			LogFacade.logError( DataNodeSigner.class, "Cannot extract signature.", e );
		}
		return null;
	}

	/**
	 * Return the digest.  Could be at the root node (unsigned)
	 * or at the level of the digested  (i.e. signed).
	 * @param node data element to search
	 * @return digest if found, null otherwise.
	 */
	public static String getDigest( IDataNode node ) {

		// Accepts either a full signed tree or the 'signed' node itself: if there is no 'signed'
		// child, the digest is read from node directly.
		IDataNode digestedParent = NodeUtils.getOnlyChild( node, kSignedNode );
		if ( digestedParent == null )
			digestedParent = node;

		try {
			return digestedParent.getString( kDigest, null );
		} catch ( DataException e ) {
			LogFacade.logError( DataNodeSigner.class, "Cannot extract digest.", e );
		}

		return null;

	}

	/**
	 * Return the raw data beneath a signature node.
	 * @param node signed node element
	 * @return Raw data
	 * @throws XMLSignatureException thrown for an improper node structure.
	 */
	public static IDataNode getData( IDataNode node ) throws XMLSignatureException {

		if ( node == null ) {
			return null;
		}

		// Like getDigest, this accepts either the signed tree or its 'signed' level, but it checks
		// neither digest nor signature; only a missing 'digested' child is an error.
		IDataNode digestedNode =
			NodeUtils.getOnlyChild( node, DataNodeSigner.kSignedNode );
		if ( digestedNode == null )
			digestedNode = node;
		
		IDataNode signedNode =
			NodeUtils.getOnlyChild(
				digestedNode,
				DataNodeSigner.kDigestedNode);
		if (signedNode == null)
			throw new XMLSignatureException(
				DataNodeSigner.kMalformedError, ExceptionModuleEnum.GE, 1016);
		return signedNode;
	}

	/**
	 * Formats node with mDigestFormatter straight into a SHA MessageDigest, so the formatted text
	 * is never held in memory.
	 */
	public byte[] digest( IDataNode node )
		throws 
			NoSuchAlgorithmException, DataException, IOException {
				
		String noParent="noparent";
		
		// If we have the noparent attribute set we will strip it to calculate the digest
		if(node.getAttribute(noParent) != null) { 
			DecoratorNode decoratedNode = new DecoratorNode(node);
			IListMultiMap attributes = decoratedNode.getAttributes();

			//remove list containing the noparent attribute
			attributes.subList(noParent).clear();
			node = decoratedNode;
		}
		
		// Calculate digest

		// Create a message digest object
		MessageDigest digest = MessageDigest.getInstance( kDefaultDigestAlgorithm );

		// Create an output stream which discards its output, only feeding the digest
		OutputStream nullOutput = NullOutputStream.getInstance();
    	// The null stream discards the bytes, so they are only fed to the digest.
    	DigestOutputStream digestStream = new DigestOutputStream( nullOutput, digest );

		mDigestFormatter.format( node, digestStream );
		digestStream.flush();

		// Calculate the message digest over the formatted byte[] output.
		return digest.digest();
	}

	private byte[] digestAsRoot( IDataNode node ) throws NoSuchAlgorithmException, DataException, IOException {
		// Digests a new context of node named 'root', the second form that verifyDigest accepts.
		return digest( node.newContext( kRoot, null ) );
	}

}
