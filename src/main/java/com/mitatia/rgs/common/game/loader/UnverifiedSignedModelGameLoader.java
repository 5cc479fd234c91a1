/*
 * Wraps another game loader and unwraps the signed model it builds: the wrapped loader's builder
 * node goes through DataNodeSigner.getData, and the node that comes back is what callers get.
 */
package com.mitatia.rgs.common.game.loader;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.rgs.common.data.validation.DataNodeSigner;
import com.mitatia.rgs.common.data.validation.XMLSignatureException;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

public class UnverifiedSignedModelGameLoader extends DecoratorGameLoader {

	public UnverifiedSignedModelGameLoader(IGameLoader source) {
		super(source);
	} 

	public IBuilderNode newBuilder(IGameSpec gameSpec) throws GameException {
		IBuilderNode modelNode = super.newBuilder(gameSpec);
		try {
		    return (IBuilderNode) DataNodeSigner.getData(modelNode);
        } catch (XMLSignatureException e){
            // A signature error means the model data can't be used, so it surfaces as corrupt game
            // data.
            throw new CorruptDataGameException(e);
        }
	}

}
