/*
 * Finds the technology type set for a skin, channel, presentation type and game. It builds a
 * TechnologyTypeValue from the first row and converts the integration type text to its enum.
 */
package com.mitatia.rgs.util.game.data.src.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyIntegrationType;
import com.mitatia.rgs.util.value.TechnologyTypeValue;

import java.util.List;
import java.util.Map;

public class TechnologyTypeDAO extends ACommonDAO {

    public TechnologyTypeDAO() throws DaoException {
        super();
    }

    @Statement(name = "getTechnologyTypesBySkinChannelPresentationGame", returnType = Statement.Type.CURSOR, returnParams = { "techCode", "techDesc", "techIntegrationType" })
    public TechnologyTypeValue getTechnologyTypesBySkinChannelPresentationGame(@StatementParam("skinCode") String skinCode, @StatementParam("channel") ChannelEnum channel,
            @StatementParam("presentationType") PresentationTypeEnum presentationType, @StatementParam("gameId") int gameId) throws DaoException {

        // Both enums are passed by constant name, so channel and presentationType must be
        // non-null.
        List<Map<String, Object>> resultList = doExecute(skinCode, channel.name(), presentationType.name(), gameId);

        // When several rows match, only the first is used, and an empty result means no technology
        // type is set up for this combination.
        if (resultList.isEmpty()) {
            return null;
        }

        Map<String, Object> dbResult = resultList.get(0);

        String techCode = (String) dbResult.get("techCode");
        String desc = (String) dbResult.get("techDesc");
        String integrationType = (String) dbResult.get("techIntegrationType");
        TechnologyTypeValue result = new TechnologyTypeValue(techCode, desc);
        // techIntegrationType must spell a TechnologyIntegrationType constant exactly, because
        // valueOf throws for any other text and for null.
        result.setIntegrationType(TechnologyIntegrationType.valueOf(integrationType));

        return result;
    }
}
