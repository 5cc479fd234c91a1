/*
 * Builds a ticket pool from a CSV file named <pool>_TS.csv, taking the pool name from the part
 * before the suffix. An optional first line AccessType=InOrder selects a sequential pool, while
 * any other AccessType value or no header gives a random pool.
 */
package com.mitatia.rgs.common.data.cds.mock;

import com.mitatia.rgs.common.rng.exception.RNGException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.StringTokenizer;

public class TicketPoolFactory {

	public static ITicketPool createTicketPool(File file) throws RNGException {
		try {
			String fileName = file.getName();
			String poolName = fileName.substring(0, fileName.indexOf("_" + MockCDSServer.kPoolFileName));

			BufferedReader reader = new BufferedReader(new FileReader(file));
			String ticketString = reader.readLine().trim();

			ITicketPool ticketPool;
			if (ticketString.startsWith("AccessType")) {
				StringTokenizer tocken = new StringTokenizer(ticketString, "=");
				tocken.nextElement();
				String algorithm = (String) tocken.nextElement();
				if ("InOrder".equalsIgnoreCase(algorithm))
					ticketPool = new SequentialTicketPool(poolName);
				else
					ticketPool = new RandomTicketPool(poolName);
				// Only after a header is the next line read; without one the first line is parsed
				// as data.
				ticketString = reader.readLine().trim();
			} else {
				ticketPool = new RandomTicketPool(poolName);
			}

			while (ticketString != null) {
				// Lines starting with # and empty lines are skipped; data lines read
				// seed,payout,count, so 12345,2.5,3 makes a ticket with seed 12345, value 2.5 and
				// three draws, tagged with the pool name as instance id.
				if (!ticketString.startsWith("#") && !"".equals(ticketString)) {
					StringTokenizer tocken = new StringTokenizer(ticketString, ",");
					long seed = Long.parseLong(tocken.nextToken().trim());
					double payout = Double.parseDouble(tocken.nextToken().trim());
					int count = Integer.parseInt(tocken.nextToken().trim());
					Ticket ticket = new Ticket(count);
					ticket.setSeed(seed);
					ticket.setTicketValue(new BigDecimal(payout));
					ticket.setInstanceId(poolName);
					ticketPool.addTicket(ticket);
				}
				ticketString = reader.readLine();
			}

			return ticketPool;
		} catch (FileNotFoundException e) {
			throw new RNGException("A CDS pool file not found", e);
		} catch (IOException e) {
			throw new RNGException("Error reading the file=" + file.getName(), e);
		}
	}
}
