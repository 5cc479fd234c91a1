/*
 * Sends notifications for the jackpots that an earlier step left in the context under Jackpots.
 * For each jackpot, JackpotUtil.shouldSendNotification decides whether its own sendNotification is
 * called. It decides from the currency code of GameParams and the skin code of the SkinParams
 * entry. An absent or empty list makes the step do nothing. A GameException during the loop
 * becomes a critical error, so jackpots after the failing one are not notified.
 */
package com.talrolin.rgs.gle.request.processor.jackpot;

import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.SkinValue;

import java.util.List;
import java.util.Map;

/**
 * Sends the notification of each jackpot in the context for which a notification should be sent.
 */
public class JackpotNotificationProcessor extends AbstractJackpotProcessor {

    @Override
    protected void doProcess(Map<String, String> header,
                             Map<String, String[]> parameters,
                             Map<String, Object> attributes,
                             Map<String, Object> session,
                             Map<String, Object> context,
                             Object lock) {
        @SuppressWarnings("unchecked")
        List<IJackpot> jackpots = (List<IJackpot>) context.get("Jackpots");
        // JackpotWinIdentifierProcessor removes the key when it finds no unvalued jackpot, so a
        // missing list is the normal no-win case and skips the skin and currency reads.
        if ((jackpots == null) || jackpots.isEmpty()) {
            return;
        }
        try {
            GameParams params = (GameParams) context.get("GameParams");
            String currencyCode = params.getCurrencyCode();
            SkinValue skin = (SkinValue) context.get("SkinParams");

            for (IJackpot jackpot : jackpots) {
                // Currency and skin are read once before the loop and reused for every jackpot.
                boolean shouldSendNotification = JackpotUtil.shouldSendNotification(currencyCode, skin.mSkinCd, jackpot);
                if (shouldSendNotification) {
                    jackpot.sendNotification();
                }
            }
        } catch (GameException ge) {
            throw new CriticalGLERtException(ge);
        }
    }

}
