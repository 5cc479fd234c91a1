/*
 * Background thread that pulls five values from each table registered in RNGTable every 50 seconds
 * and discards them, which advances the shared RNG and rewrites table slots between game requests.
 * Each pull uses the request document cached under the same table name, so validation matches that
 * table's layout. stopEater sets a flag that run checks once per cycle.
 */
package com.mitatia.rgs.common.rng;

import com.mitatia.rgs.common.randomrequest.RandomRequestDocument;

import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The RNGEater periodically pulls values from every registered RNGTable and
 * throws them away.
 * 
 * 
 */
public class RNGEater extends Thread {

	protected boolean stop;

	public synchronized void stopEater() {

		stop = true;
	}

	public RNGEater() {

		this("rngeater");
	}

	public RNGEater(String name) {

		super(name);
	}

	private synchronized void eatValues(int numToPull) {

		WeakHashMap tableRef = RNGTable.getTableRef();
		WeakHashMap requestRef = RNGTable.getRequestRef();
		Set tableSet = tableRef.keySet();
		Iterator tableIter = tableSet.iterator();
		while (tableIter.hasNext()) {
			String tableName = (String) tableIter.next();
			RNGTable currentTable = (RNGTable) tableRef.get(tableName);
			RandomRequestDocument randomRequestDocument = (RandomRequestDocument) requestRef
					.get(tableName);
			for (int j = 0; j < numToPull; j++) {
				try {
					currentTable.pullValues(false, randomRequestDocument);
				} catch (Exception e) {
				}
			}

		}
	}

	@Override
	public void run() {

		stop = false;

		try {

			setPriority(MIN_PRIORITY + 2);
			while (!stop) {

				try {

					eatValues(5);

					// The loop checks stop only after this sleep, so stopping can take up to 50
					// seconds.
					Thread.sleep(50000L);
				} catch (Exception e) {
				}

			}
		} catch (Exception e) {
		}

	}
}
