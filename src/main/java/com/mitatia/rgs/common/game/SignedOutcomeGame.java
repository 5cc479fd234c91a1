/*
 * Decorates another IGame so that state it hands out is signed, and state coming back in is
 * checked or unwrapped before the wrapped game sees it. init and replay sign the wrapped game's
 * whole result. play instead builds a new root holding separately signed event and dbstate nodes.
 * verify and getStateNode unwrap their input with the static DataNodeSigner.getData rather than
 * the instance signer. Every signature or data error is rethrown as CorruptDataGameException, so
 * callers only have to handle GameException.
 */
package com.mitatia.rgs.common.game;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeDataNode;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.data.validation.DataNodeSigner;
import com.mitatia.rgs.common.data.validation.XMLSignatureException;
import com.mitatia.rgs.common.game.params.IParams;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameConstants;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

import java.util.Collections;

/**
 * Wrapper around an IGame object that performs signing and verification on all
 * outcome data nodes.
 */
public class SignedOutcomeGame implements IGame, GameConstants {
    // **** MEMBERS **** //

    protected final IGame mSource;
    /**
     * The same instance signs outgoing nodes and verifies incoming ones in init, play and replay.
     */
    protected final DataNodeSigner mOutcomeSigner;

    // **** CONSTRUCTORS **** //

    public SignedOutcomeGame( IGame source, DataNodeSigner outcomeSigner ) {
        mSource = source;
        mOutcomeSigner = outcomeSigner;
    }

    // **** PUBLIC METHODS **** //

    public IDataNode getGameInfo( IGameSpec gameSpec ) throws GameException {
        return mSource.getGameInfo( gameSpec );
    }

    public IDataNode getPayNode( IGameSpec gameSpec ) throws GameException {
        return mSource.getPayNode( gameSpec );
    }

    public IDataNode init( IGameSpec gameSpec, IPlayerInfo player, IParams configParams )
    throws GameException {
        try {
            // Create & Sign
            IDataNode out = mSource.init( gameSpec, player, configParams );
            return mOutcomeSigner.sign( out );
        }
        catch( DataException e ) {
            // A DataException from creating or signing the initial state is reported as corrupt
            // data, which keeps the method's throws clause limited to GameException.
            throw new CorruptDataGameException( e );
        }
    }

    public IDataNode verify( IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams )
    throws GameException {
        try {
            // Only the game state is unwrapped here; the player input reaches the source exactly
            // as it was received.
            return mSource.verify( gameSpec, DataNodeSigner.getData( gameState ), player, playerInput, configParams );
        }
        catch( XMLSignatureException e ) {
            throw new CorruptDataGameException( e );
        }
    }

    public IDataNode play( IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams, IDataNode randoms, IRNGServiceInfo rngServiceInfo, IDataNode dbState ) throws GameException {
        
        try {
            // Verify
            // Create & Sign
            IDataNode out = mSource.play( gameSpec, mOutcomeSigner.verify( gameState ), player, playerInput, configParams, randoms, rngServiceInfo, mOutcomeSigner.verify( dbState ) );
            // The returned tree holds only the event and dbstate children of the source's result,
            // each signed on its own. Any other children the source returned are dropped.
            TreeDataNode newOut = new TreeDataNode(null, "root");
            IDataNode event =  mOutcomeSigner.sign( out.getChild( "event" ), "event", Collections.EMPTY_MAP );
            IDataNode signedDbState = mOutcomeSigner.sign( out.getChild( "dbstate" ), "dbstate", Collections.EMPTY_MAP );
            // Children are added in the order event, then dbstate.
            newOut.addChild(event);
            newOut.addChild(signedDbState);
            return newOut;
        }
        catch( XMLSignatureException e ) {
            throw new CorruptDataGameException( e );
        }
        catch( DataException e ) {
            throw new CorruptDataGameException( e );
        }
    }

    public IDataNode replay( IGameSpec gameSpec, IDataNode gameState, IPlayerInfo player, IDataNode playerInput, IParams configParams, IDataNode randoms, IRNGServiceInfo rngServiceInfo,IDataNode dbState ) throws GameException {
        try {
            // Verify
            // Create & Sign
            IDataNode out = mSource.replay( gameSpec, mOutcomeSigner.verify( gameState ), player, playerInput, configParams, randoms, rngServiceInfo,mOutcomeSigner.verify( dbState ) );
            // Unlike play, replay signs the source's whole result as a single node.
            return mOutcomeSigner.sign( out );
        }
        catch( XMLSignatureException e ) {
            throw new CorruptDataGameException( e );
        }
        catch( DataException e ) {
            throw new CorruptDataGameException( e );
        }
    }

    public IDataNode getStateNode( IDataNode outcome ) throws GameException {
        try {
            // The outcome is unwrapped before the source extracts its state node. An
            // XMLSignatureException from getData becomes CorruptDataGameException.
            return mSource.getStateNode(DataNodeSigner.getData(outcome));
        }
        catch( XMLSignatureException e ) {
            throw new CorruptDataGameException( e );
        }
    }

    public IBuilderNode getStates() {
        return mSource.getStates();
    }

    public String getGameVersion() {
        return mSource.getGameVersion();
    }

}
