/*
 * Produces random-number responses by running the SNG table in process instead of asking a remote
 * generator. executeMethod settles the seed first: a zero seed makes it fetch a ticket from the
 * CDS proxy chosen for the service info, and that ticket supplies the seed, instance id, ticket id
 * and value; any other seed is kept as given. It then calls getRandomResponse, which builds an
 * SNGTable from the request's total bits, its seed and the held number base, and copies the pulled
 * values into a new response. executeMethod finally stamps the seed, the prefixed transaction id,
 * the instance id and the ticket value onto that response.
 */
package com.mitatia.rgs.common.data.cds.proxy;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.ReferenceGenerator;
import com.mitatia.rgs.common.data.cds.CDSServiceFactory;
import com.mitatia.rgs.common.data.cds.ICDSServiceProxy;
import com.mitatia.rgs.common.data.cds.ITicket;
import com.mitatia.rgs.common.data.random.rngproxy.INGServiceProxy;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.randomrequest.RandomRequestDocument;
import com.mitatia.rgs.common.randomrequest.RandomResponseDocument;
import com.mitatia.rgs.common.rng.NumberGeneratorBase;
import com.mitatia.rgs.common.rng.SNGTable;
import com.mitatia.rgs.common.rng.exception.RNGException;

import java.math.BigDecimal;
import java.security.GeneralSecurityException;

/**
 * 
 *         This class will directly interact with the SNG algorithm, using the number base locally instead of
 *         calling a remote number generator service.
 * 
 */


public class LocalNGServiceProxy implements INGServiceProxy
{
    /**
     * Set once in the constructor and passed to every SNGTable that getRandomResponse builds.
     */
    private final NumberGeneratorBase mNumberBase;

    /**
     * This class will directly interact with the SNG algorithm.
     * 
     * @param numberBase
     *            The number generator base used by the SNG table.
     */
    public LocalNGServiceProxy(final NumberGeneratorBase numberBase)
    {
        mNumberBase = numberBase;
    }

    public RandomResponseDocument executeMethod(RandomRequestDocument xmlRandom, IRNGServiceInfo rngServiceInfo) throws RNGException
    {
        long seed = xmlRandom.getRandomRequest().getSeed();

        ITicket ticket = null;
        String instanceId = null;
        String ticketId = null;
        BigDecimal ticketValue;
        // Only a zero seed asks for a server ticket; any other value, negative included, is used
        // as the client's seed.
        if (seed == 0)
        {
            ICDSServiceProxy cDSServiceProxy = CDSServiceFactory.getCDSServiceProxy(rngServiceInfo);
            ticket = cDSServiceProxy.getTicket(xmlRandom.getRandomRequest().getRandomTableName());
            // the seed is SERVER DETERMINED!!!!!!
            seed = ticket.getSeed();

            instanceId = ticket.getInstanceId();
            ticketId = ticket.getTicketId();
            ticketValue = ticket.getTicketValue();

            // getRandomResponse reads the seed from the request rather than from this local
            // variable, so without this write-back the table would be seeded with zero.
            xmlRandom.getRandomRequest().setSeed(seed);
        }
        else
        {
            // Client determined seed: the table name is used as instance and ticket id.
            instanceId = xmlRandom.getRandomRequest().getRandomTableName();
            ticketId = instanceId;
            // A client-seeded request has no ticket, so the response reports a ticket value of
            // "0".
            ticketValue = BigDecimal.ZERO;

        }
        // Append the prefix in the ticketId.
        try
        {
            // Both branches get the prefix; for example, prefix "AB" and ticket id "T42" give the
            // transaction id "AB-T42".
            ticketId = ReferenceGenerator.getReferenceGenerator().getPrefix() + "-" + ticketId;
        }
        catch (GeneralSecurityException e)
        {
            throw new RNGException(e);
        }
        // The numbers come from this call; the lines below add ticket details, and the seed
        // written here keeps the full long value.
        RandomResponseDocument xmlResponse = this.getRandomResponse(xmlRandom, rngServiceInfo);

        xmlResponse.getRandomResponse().setSeed(seed);
        xmlResponse.getRandomResponse().setTransactionId(ticketId);
        xmlResponse.getRandomResponse().setInstanceId(instanceId);
        xmlResponse.getRandomResponse().setTicketValue(ticketValue.toString());

        return xmlResponse;
    }

    /**
     * Directly uses the SNG algorithm to generate the requested numbers.
     * 
     * @see com.mitatia.rgs.common.data.random.rngproxy.INGServiceProxy#getRandomResponse(com.mitatia.rgs.common.randomrequest.RandomRequestDocument,
     *      com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo)
     */
    public RandomResponseDocument getRandomResponse(final RandomRequestDocument xmlRandom,
                                                    final IRNGServiceInfo rngServiceInfo) throws RNGException
    {
        int totalBits = xmlRandom.getRandomRequest().getTotalBits();
        // Narrowing to int keeps only the low 32 bits of a seed outside the int range, and that
        // narrowed value also becomes the cycled seed.
        int seed = (int) xmlRandom.getRandomRequest().getSeed();
        SNGTable sngTable;
        sngTable = new SNGTable((short) totalBits, seed, mNumberBase);

        // Values are read from the request that pullValues returns, which carries the filled-in
        // values, not from xmlRandom.
        RandomRequestDocument requestWithPulledValues = sngTable.pullValues(xmlRandom);

        RandomResponseDocument xmlDoc = RandomResponseDocument.Factory.newInstance();
        RandomResponseDocument.RandomResponse xmlResponse = xmlDoc.addNewRandomResponse();

        RandomRequestDocument.RandomRequest.RandomNumber[] requestNumbers = requestWithPulledValues.getRandomRequest().getRandomNumberArray();
        // Each request number yields one response number in the same order, with its start
        // position, bit count and value copied; an empty array gives a response with no numbers.
        for (int i = 0; i < requestNumbers.length; i++)
        {
            RandomRequestDocument.RandomRequest.RandomNumber requestNumber = requestNumbers[i];
            RandomResponseDocument.RandomResponse.RandomNumber responseNumber = xmlResponse.addNewRandomNumber();
            responseNumber.setStartPosition(requestNumber.getStartPosition());
            responseNumber.setNoOfBits(requestNumber.getNoOfBits());
            responseNumber.setValue(requestNumber.getValue());
        }
        xmlResponse.setCycledSeed(seed);

        // Both documents go into one trace entry so a request and its result can be read together.
        StringBuffer buffer = new StringBuffer();
        buffer.append("Request:\n");
        buffer.append(requestWithPulledValues.xmlText());
        buffer.append("\nResponse:\n");
        buffer.append(xmlDoc.xmlText());
        LogFacade.logTrace(LocalNGServiceProxy.class, buffer.toString());

        return xmlDoc;
    }

}
