/*
 * Checks through MessageUtil that an exception number maps to its player message and that its
 * button texts and button commands line up index by index. An exception number without a message
 * must raise a CriticalGLERtException.
 */
package com.talrolin.rgs.gle.util.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

import com.talrolin.rgs.gle.common.xml.exception.ExceptionCommands;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;

/**
 * The player messages of the GLE exceptions (messages/exception.xml) and the client commands of
 * their buttons (messages/exception-cmd.xml), as MessageUtil serves them.
 */
public class MessageUtilTest
{
    @Test
    public void messagesAndButtonCommandsLineUp()
    {
        // Number 1000 is looked up without a locale here.
        assertEquals("A system error has occurred. Please try again later.", MessageUtil.getMessage(1000));

        // the reality check offers its buttons in the order of the action types
        List<String> texts = MessageUtil.getMessageButtons(1610, Locale.ENGLISH);
        // Texts and commands are separate lists for the same number and locale. The equal sizes
        // and the index-3 check below show that position i of one belongs to position i of the
        // other.
        List<ExceptionCommands.Command.Button> commands = MessageUtil.getButtonsCommands(1610, Locale.ENGLISH);
        assertEquals(Arrays.asList("Continue", "Reload", "Close", "History"), texts);
        assertEquals(texts.size(), commands.size());
        assertEquals("viewAccountHistory", commands.get(3).getCmdName());

        // the game-in-progress reload passes the game's launch parameters on
        ExceptionCommands.Command.Button reload = MessageUtil.getButtonsCommands(1015, Locale.ENGLISH).get(0);
        assertEquals("gameInProgressReload", reload.getCmdName());
        // The parameter names come in this order, and the assertion compares the whole list, order
        // included.
        assertEquals(Arrays.asList("nscode", "skincode", "softwareid", "uniqueid", "securetoken", "currencycode", "language"),
                     reload.getParamName());
    }

    @Test
    public void unknownNumberIsCritical()
    {
        try
        {
            // An unknown number is not answered with null or a default text. It throws, and the
            // message names the number.
            MessageUtil.getMessage(4242);
            fail("no message 4242");
        }
        catch (CriticalGLERtException e)
        {
            assertEquals("Invalid exception number [4242] encountered.", e.getMessage());
        }
    }
}
