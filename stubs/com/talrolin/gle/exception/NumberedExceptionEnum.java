/*
 * Stand-in for the GLE game engine library (com.talrolin.gle, not served by any registry): the
 * numbered failures the engine reports in its Error response.
 */
package com.talrolin.gle.exception;

/**
 * The engine's numbered failures.
 */
public enum NumberedExceptionEnum
{
    GAME_INITIALIZATION(100),
    GAME_EXECUTION(101),
    GAME_INPUT_UNDEFINED_MULTIPLIER(102),
    OUTCOME_SIGNATURE(103),
    OUTCOME_REJECTED(104),
    RNG_INITIALIZATION(200),
    RNG_EXECUTION(201),
    ODE_INITIALIZATION(300),
    ODE_EXECUTION(301),
    ODE_EOD(302),
    IMPT_PROXY(400),
    FILTER_INITIALIZATION(500),
    FILTER_EXECUTION(501);

    private final int mNumber;

    private NumberedExceptionEnum(int number)
    {
        mNumber = number;
    }

    /**
     * @return the number of the failure
     */
    public int getNumber()
    {
        return mNumber;
    }

    /**
     * @return the failure of the number, null for an unknown number
     */
    public static NumberedExceptionEnum getNumberedExceptionEnum(int number)
    {
        for (NumberedExceptionEnum e : values())
        {
            if (e.mNumber == number)
            {
                return e;
            }
        }
        return null;
    }
}
