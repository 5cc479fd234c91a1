package com.talrolin.rgs.gle.request.processor.jackpot;

import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.common.game.jackpot.IJackpot;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * For FPY games, fails the request with a business error when the context holds a JPS jackpot,
 * so that the jackpot is not paid out with the game result.
 */
public class FPYJPSPayoutProcessor extends AbstractJackpotProcessor {

    /**
     * The jackpot list is cast unchecked. A missing or empty list means there is nothing to block.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void doProcess(Map<String, String> header,
                             Map<String, String[]> parameters,
                             Map<String, Object> attributes,
                             Map<String, Object> session,
                             Map<String, Object> context,
                             Object lock) {
        List<IJackpot> jackpots = (List<IJackpot>) context.get("Jackpots");
        if (CollectionUtils.isEmpty(jackpots)) {
            return;
        }

        for (IJackpot jackpot : jackpots) {
            // Null entries are skipped. The first JPS jackpot ends the request with business error
            // 1701, and later entries are not examined.
            if (jackpot != null && JackpotUtil.isJPSJackpot(jackpot.getJackpotType())) {
                throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1701);
            }
        }
    }

}
