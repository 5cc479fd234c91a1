package com.mitatia.rgs.common.data.random.rngproxy;

/**
 * The RNG settings of one random draw: the table, the flags, and the bits and transaction id
 * drawn (or stored earlier and reused).
 */
public interface IRNGParams
{
    /** @return the RNG transaction id of the bits */
    public String getRingoTxnId();

    /** @param rngTxnId the RNG transaction id of the bits */
    public void setRingoTxnId(String rngTxnId);

    /** @return 1 when the draw is written without logging (WOLOG) */
    public int getWologEnabled();

    /** @return 1 when the numbers come from a seed (SNG, with CDS tickets) */
    public int getSNGEnabled();

    /** @return the random table name */
    public String getTableName();

    /** @return the random bits, in hex */
    public String getRNGBits();

    /** @param rngBits the random bits, in hex */
    public void setRNGBits(String rngBits);

    /** @return 1 when the stored bits are reused instead of drawing new ones */
    public int getUseRNGBits();
}
