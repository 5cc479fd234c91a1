package com.mitatia.rgs.util.transform;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.transform.dao.TransformDAO;

import java.io.Reader;
import java.io.StringReader;

/**
 * This class is a transform implementation that uses values read through the
 * TransformDAO.
 */
public class DbTransform extends AbstractTransform
{
    /**
     * Creates a new DbTransform implementation that will pull XSL through the TransformDAO.
     * 
     * @param config    A data node containing all the properties for this transform.
     */
    public DbTransform(IDataNode config)
    {
    }

    public Object getTransformKey(TransformTypeEnum type, String client) throws NumberedException
    {
        try
        {
            // A new DAO for each call; nothing is kept between lookups.
            TransformDAO dao = new TransformDAO();

            // The key is the transform id as an Integer, which getTransformReader casts back.
            return new Integer(dao.getTransformId(type.toString(), client));
        }
        catch (DaoException de)
        {
            throw new NumberedException(de);
        }
    }

    public Object getTransformKey(TransformTypeEnum type, IGameSpec gameSpec) throws NumberedException
    {
        try
        {
            TransformDAO dao = new TransformDAO();

            // Game lookups go by game id, type and client type.
            return new Integer(dao.getTransformId(gameSpec.getGameId(), type.toString(), gameSpec.getClientType()));
        }
        catch (DaoException de)
        {
            throw new NumberedException(de);
        }
    }

    public Reader getTransformReader(Object transformKey) throws NumberedException
    {
        try
        {
            TransformDAO dao = new TransformDAO();

            // The key must be the Integer from getTransformKey. The whole XSL is loaded as one
            // string.
            return new StringReader(dao.getTransform((Integer) transformKey));
        }
        catch (DaoException de)
        {
            throw new NumberedException(de);
        }
    }

}
