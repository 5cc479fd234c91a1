package com.mitatia.rgs.common.game;

import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

/**
 * Basic class that requires no game version and will always return a Reader
 * from a file with the given file name.
 */
public class SingleFileGameSource implements IGameSource {
    // **** MEMBERS **** //

    /** The name of the file to read the game model from. */
    protected final String mFileName;

    // **** CONSTRUCTORS **** //

    public SingleFileGameSource( String fileName ) {
        mFileName = fileName;
    }

    // **** PUBLIC METHODS **** //

    public Reader getReader( IGameSpec gameSpec ) throws GameException {
        // gameSpec is ignored. Every call opens a new reader on the same file with the platform
        // default charset, and the caller must close it. A missing file becomes
        // CorruptDataGameException.
        try {
            return new FileReader( mFileName );
        }
        catch( FileNotFoundException e ) {
            throw new CorruptDataGameException( e );
        }
    }
}
