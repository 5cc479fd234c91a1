/*
 * Serves a draw without any network call. getRandomResponse finds or builds the RNGTable for the
 * request's table name, lets the table write the values into the request, and copies them into a
 * new response; executeMethod then adds a transaction id. RNGServiceFactory keeps one instance, so
 * every local draw shares this reference generator.
 */
package com.mitatia.rgs.common.data.random.rngproxy;

import com.mitatia.rgs.common.randomrequest.RandomRequestDocument;
import com.mitatia.rgs.common.randomrequest.RandomResponseDocument;
import com.mitatia.rgs.common.rng.DefaultReferenceGenerator;
import com.mitatia.rgs.common.rng.IReferenceGenerator;
import com.mitatia.rgs.common.rng.NumberGeneratorBase;
import com.mitatia.rgs.common.rng.RNGTable;
import com.mitatia.rgs.common.rng.exception.RNGException;

/**
 * Draws the numbers in this server from the seeded RNG, through one RNGTable per random table
 * name, instead of calling a remote RNG service. The RNG must have been seeded.
 */
public class LocalRNGServiceProxy implements INGServiceProxy
{
    /** Numbers the transaction ids of the local draws: "RNG-" and a counter. */
    private final IReferenceGenerator mReferenceGenerator = new DefaultReferenceGenerator(NumberGeneratorBase.RNG.toString());

    /**
     * Draws the numbers and sets a new transaction id on the response.
     */
    public RandomResponseDocument executeMethod(RandomRequestDocument xmlRandom, IRNGServiceInfo rngServiceInfo) throws RNGException
    {
        // The id is taken only after the draw returns, so a failing draw uses up no reference.
        RandomResponseDocument xmlResponse = getRandomResponse(xmlRandom, rngServiceInfo);
        xmlResponse.getRandomResponse().setTransactionId(mReferenceGenerator.createReference());
        return xmlResponse;
    }

    /**
     * Fills the request from the table of its name (built and registered on first use) and copies
     * the values into a response, one number per requested number, in the same order.
     */
    public RandomResponseDocument getRandomResponse(RandomRequestDocument xmlRandom, IRNGServiceInfo rngServiceInfo) throws RNGException
    {
        RandomRequestDocument.RandomRequest request = xmlRandom.getRandomRequest();
        String tableName = request.getRandomTableName();
        RNGTable table;
        // Lookup and creation happen under the RNGTable class lock, so two threads cannot both
        // build a table for the same name. Nothing here adds the table to the map; later calls
        // find it through the constructor's registration.
        synchronized (RNGTable.class)
        {
            table = (RNGTable) RNGTable.getTableRef().get(tableName);
            if (table == null)
            {
                table = new RNGTable((short) request.getTotalBits(), tableName, xmlRandom);
            }
        }
        // pullValues writes the numbers into the request's own RandomNumber entries, which the
        // loop below reads back.
        table.pullValues(true, xmlRandom);

        RandomResponseDocument xmlDoc = RandomResponseDocument.Factory.newInstance();
        RandomResponseDocument.RandomResponse xmlResponse = xmlDoc.addNewRandomResponse();
        // Each response number keeps its request's start position and bit count, so a request for
        // numbers of 8 and 16 bits yields two numbers of those sizes in that order.
        RandomRequestDocument.RandomRequest.RandomNumber[] requestNumbers = request.getRandomNumberArray();
        for (int i = 0; i < requestNumbers.length; i++)
        {
            RandomResponseDocument.RandomResponse.RandomNumber responseNumber = xmlResponse.addNewRandomNumber();
            responseNumber.setStartPosition(requestNumbers[i].getStartPosition());
            responseNumber.setNoOfBits(requestNumbers[i].getNoOfBits());
            responseNumber.setValue(requestNumbers[i].getValue());
        }
        return xmlDoc;
    }
}
