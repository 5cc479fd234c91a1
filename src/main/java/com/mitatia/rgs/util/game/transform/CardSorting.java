package com.mitatia.rgs.util.game.transform;

import com.mitatia.framework.util.ArrayCopyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
  * Utility class for sorting cards in card games
*/

public class CardSorting
{



   /**
    * Maps a two-character card token (rank then suit) to its rank, 0 for a 2 up to 12 for an ace.
    * The suit is ignored, so all four suits share one value.
    */
   private static Map CardMap = new HashMap();
   /**
    * Maps each card to its own id from 1 to 52, ordered by rank and then by suit C, D, H, S. Ids
    * rise with rank, so sorting ids orders cards the same way as sorting ranks, and
    * xlateSevenPosition depends on this.
    */
   private static Map SuiteMap = new HashMap();

   static
   {
    //These maps are used by the sorting routines to identify cards by their symbol and suite. Don't change the values or it will break!

    // Add Card Values to the Hash Map
    CardMap.put("2C","0");
    CardMap.put("2D","0");
    CardMap.put("2H","0");
    CardMap.put("2S","0");

    CardMap.put("3C","1");
    CardMap.put("3D","1");
    CardMap.put("3H","1");
    CardMap.put("3S","1");

    CardMap.put("4C","2");
    CardMap.put("4D","2");
    CardMap.put("4H","2");
    CardMap.put("4S","2");

    CardMap.put("5C","3");
    CardMap.put("5D","3");
    CardMap.put("5H","3");
    CardMap.put("5S","3");

    CardMap.put("6C","4");
    CardMap.put("6D","4");
    CardMap.put("6H","4");
    CardMap.put("6S","4");

    CardMap.put("7C","5");
    CardMap.put("7D","5");
    CardMap.put("7H","5");
    CardMap.put("7S","5");

    CardMap.put("8C","6");
    CardMap.put("8D","6");
    CardMap.put("8H","6");
    CardMap.put("8S","6");

    CardMap.put("9C","7");
    CardMap.put("9D","7");
    CardMap.put("9H","7");
    CardMap.put("9S","7");

    CardMap.put("TC","8");
    CardMap.put("TD","8");
    CardMap.put("TH","8");
    CardMap.put("TS","8");

    CardMap.put("JC","9");
    CardMap.put("JD","9");
    CardMap.put("JH","9");
    CardMap.put("JS","9");

    CardMap.put("QC","10");
    CardMap.put("QD","10");
    CardMap.put("QH","10");
    CardMap.put("QS","10");

    CardMap.put("KC","11");
    CardMap.put("KD","11");
    CardMap.put("KH","11");
    CardMap.put("KS","11");

    CardMap.put("AC","12");
    CardMap.put("AD","12");
    CardMap.put("AH","12");
    CardMap.put("AS","12");




    // Add Suite Values to the Hash Map
    SuiteMap.put("2C","1");
    SuiteMap.put("2D","2");
    SuiteMap.put("2H","3");
    SuiteMap.put("2S","4");

    SuiteMap.put("3C","5");
    SuiteMap.put("3D","6");
    SuiteMap.put("3H","7");
    SuiteMap.put("3S","8");

    SuiteMap.put("4C","9");
    SuiteMap.put("4D","10");
    SuiteMap.put("4H","11");
    SuiteMap.put("4S","12");

    SuiteMap.put("5C","13");
    SuiteMap.put("5D","14");
    SuiteMap.put("5H","15");
    SuiteMap.put("5S","16");

    SuiteMap.put("6C","17");
    SuiteMap.put("6D","18");
    SuiteMap.put("6H","19");
    SuiteMap.put("6S","20");

    SuiteMap.put("7C","21");
    SuiteMap.put("7D","22");
    SuiteMap.put("7H","23");
    SuiteMap.put("7S","24");

    SuiteMap.put("8C","25");
    SuiteMap.put("8D","26");
    SuiteMap.put("8H","27");
    SuiteMap.put("8S","28");

    SuiteMap.put("9C","29");
    SuiteMap.put("9D","30");
    SuiteMap.put("9H","31");
    SuiteMap.put("9S","32");

    SuiteMap.put("TC","33");
    SuiteMap.put("TD","34");
    SuiteMap.put("TH","35");
    SuiteMap.put("TS","36");

    SuiteMap.put("JC","37");
    SuiteMap.put("JD","38");
    SuiteMap.put("JH","39");
    SuiteMap.put("JS","40");

    SuiteMap.put("QC","41");
    SuiteMap.put("QD","42");
    SuiteMap.put("QH","43");
    SuiteMap.put("QS","44");

    SuiteMap.put("KC","45");
    SuiteMap.put("KD","46");
    SuiteMap.put("KH","47");
    SuiteMap.put("KS","48");

    SuiteMap.put("AC","49");
    SuiteMap.put("AD","50");
    SuiteMap.put("AH","51");
    SuiteMap.put("AS","52");

   }

      /**
     * Translates the order of the cards into a correctly ordered String value representing the cards.
     * @param cards The String value of the cards in the hand
     * @param delimiter The String value of the delimiter used in the Original Hand String
     * @param cardCount The int indicating the size of the hand
     * @return String - The Translated position representing the order of the cards
     */

    public static String xlatePosition (String cards, String delimiter, int cardCount)
    {


	// The result gives, for each input card in input order, the index it takes in the arranged
	// hand, as concatenated digits. Example "7H,3C,5D,3S,7C" has ranks 5,1,3,1,5 and gives
	// "31024". A token missing from CardMap makes parseInt(null) throw NumberFormatException. More
	// tokens than cardCount overflow the array, and fewer leave zeros that read as a 2.
	int oriIndex[] = new int[cardCount];


	int tokenCount = 0;

	String nextTemp = "";
	String strTemp = cards;

	StringTokenizer SToken = new StringTokenizer(strTemp,delimiter);


	while (SToken.hasMoreTokens())
	{
	 	//Tokenize the string
	    	nextTemp = SToken.nextToken();


		// Store the Value into the oriIndex
		oriIndex[tokenCount] = Integer.parseInt(((String)CardMap.get(nextTemp)));


		tokenCount = tokenCount+1;

	}

	int ascendArray[] = new int[cardCount];

	// oriIndex must keep input order for the final matching step, so the sort works on a copy.
	ascendArray = ArrayCopyUtil.arraycopy(oriIndex);

	Arrays.sort(ascendArray);

	int sortArray[] = new int[cardCount];

	int arrangedIndex[] = new int[cardCount];

	int positionArray[] = new int[cardCount];

	//This section arranges the cards in order of value

	int index = 0;

	int startValue = -1;

	boolean duplicate = false;

	int singleIndex = 0;

	int doubleIndex = 0;

	ArrayList singleArray = new ArrayList();

	ArrayList duplicateArray = new ArrayList();

	java.lang.StringBuffer straightBuffer = new java.lang.StringBuffer();

	java.lang.StringBuffer straightConstant = new java.lang.StringBuffer();

	// Ace-low straight pattern: 0,1,...,(cardCount-2) followed by the ace (12)
	for (int pos=0;pos<cardCount; pos++)
	{
		// For cardCount 5 the pattern is 0,1,2,3,12, giving "012312". Both strings join ranks
		// without separators.
		if (pos == cardCount - 1)
			straightConstant.append("12");
		else
			straightConstant.append(pos);
	}



	for (int idx=0;idx<cardCount;idx++)
	{
		straightBuffer.append(ascendArray[idx]);
	}


	// On an ace-low straight move the ace to the front
	if (straightBuffer.toString().equals(straightConstant.toString()))
	{

		for (int idx=0;idx<cardCount;idx++)
		{
		    // Index 0 takes the last element, the ace, and every other element shifts right by
		    // one, so 0,1,2,3,12 becomes 12,0,1,2,3.
		    if (idx + (cardCount - 1) < cardCount)
			sortArray[idx] = ascendArray[idx + (cardCount - 1)];
		    else
			sortArray[idx] = ascendArray[idx - 1];
		}
	}
	else
	{
	sortArray = ArrayCopyUtil.arraycopy(ascendArray);
	}




	// Every card lands in exactly one list. Runs of two or more equal ranks go wholly to
	// duplicateArray and lone ranks go to singleArray, both ascending. A run is only flushed when
	// a different value follows. Example: 1,1,3,5,5 gives singles [3] and duplicates [1,1,5,5].
	for (int i=0 ; i<cardCount ; i++)
	{

		index = sortArray[i];

		if ((startValue != -1) && (index == startValue)) // Check if duplicate
		{
		    	duplicate = true; // Set boolean to true

			duplicateArray.add(new Integer(startValue)); // Add it to Duplicate Array

		}  // End if
		else
		{


			if ((startValue != -1) && (index != startValue))
			{
				if (duplicate) // Check if Duplicate already set
				{
					duplicateArray.add(new Integer(startValue)); // Add it to Duplicate Array

					duplicate = false; // Reset boolean value

				} // End if
				else
				{

					// Doesn't meet the requirements to be a duplicate so add it to the singleCount
					singleArray.add(new Integer(startValue)); // Add it to the Single Array


				} //End

			} //End Outside if

		} //End Else

		startValue = index;

	} // End for Loop


	// Flushes the final run, which no following value can trigger inside the loop.
	if ((startValue != -1) && (duplicate))
	{

	    duplicateArray.add(new Integer(startValue)); // Add it to Duplicate Array

	    } // End if
    	else
	{
		if ((startValue != -1) && (!duplicate))
		{

			// Doesn't meet the requirements to be a duplicate so add it to the singleCount

			singleArray.add(new Integer(startValue)); // Add it to the Single Array

		}

	}

	int singleSize = singleArray.size();

	int duplicateSize = duplicateArray.size();

	singleIndex = singleSize;

	doubleIndex = duplicateSize;

	int indexCount = 0;

	int newIndexCount = 0;

	// With no singles every card is in duplicateArray, so its size equals cardCount and get(j)
	// stays in range.
	if (singleIndex == 0)
	{

	    ArrayList firstArray = new ArrayList();

	    ArrayList secondArray = new ArrayList();

	    int duplicateValue = -1;

	    int newIndex = -1;

	    boolean different = false;

	    // firstArray takes the lowest run. secondArray takes everything after the first change of
	    // value, even if that spans several runs.
	    for (int j=0 ; j<cardCount ; j++)
	    {

		newIndex = ((Integer)duplicateArray.get(j)).intValue();


		if (duplicateValue == -1)
		{

		    //First array

		    firstArray.add(new Integer(newIndex));

		}


		if ((duplicateValue != -1) && (!different))
		{

		    if (duplicateValue != newIndex)
			different = true;
		    else
			firstArray.add(new Integer(newIndex));

		}


		// This also runs on the iteration where different flips, so the first card of the new
		// value lands in secondArray.
		if ((duplicateValue != -1) && (different))
		{

			secondArray.add(new Integer(newIndex));

		}

		duplicateValue = newIndex;

	    }


	    newIndexCount = 0;

	    int firstSize = firstArray.size();

	    int secondSize = secondArray.size();

	    // The smaller group goes first. On equal sizes the higher-valued second group goes first.
	    // Example: 3,3,3,7,7 becomes 7,7,3,3,3, and 3,3,7,7,7 stays 3,3,7,7,7.
	    if (firstSize < secondSize)
	    {

		for (int k=0; k<firstSize;k++)
		{

		    positionArray[newIndexCount] = ((Integer)firstArray.get(k)).intValue();
		    newIndexCount = newIndexCount + 1;

		}


		for (int k=0; k<secondSize;k++)
		{

		    positionArray[newIndexCount] = ((Integer)secondArray.get(k)).intValue();
		    newIndexCount = newIndexCount + 1;
		}

	    }
	    else
	    {
		for (int k=0; k<secondSize;k++)
		{


		    positionArray[newIndexCount] = ((Integer)secondArray.get(k)).intValue();
		    newIndexCount = newIndexCount + 1;

		}



		for (int k=0; k<firstSize;k++)
		{

		    positionArray[newIndexCount] = ((Integer)firstArray.get(k)).intValue();
		    newIndexCount = newIndexCount + 1;

		}

	    }

	}
	else
	{


	    //Add singles to positionArray then duplicates


	    indexCount = 0;

	    // Singles come first, then duplicates, each ascending: 1,1,3,5,5 becomes 3,1,1,5,5.
	    for (int l=0; l<singleIndex;l++)
	    {

		positionArray[l] = ((Integer)singleArray.get(l)).intValue();

		indexCount = indexCount + 1;

	    }



	    for (int m=0; m<doubleIndex;m++)
	    {

		positionArray[indexCount] = ((Integer)duplicateArray.get(m)).intValue();
		indexCount = indexCount + 1;
	    }

	}




    	    //This section tries to match playerCards with the cardValue of the Arranged playerCards

	    for (int n=0; n<cardCount;n++)
	    {



		int oriValue = oriIndex[n];


		// Each card takes the first position of equal rank that no earlier card has claimed, so
		// equal ranks get distinct positions in input order. With positions 3,1,1,5,5 the second 3
		// takes index 2 because index 1 is already used.
		for (int o=0; o<cardCount;o++)
		{

		    int positionValue = positionArray[o];


		    if (oriValue == positionValue)
		    {

			// Skip positions already taken by earlier cards
			boolean foundAlready = false;

			for (int p=0; p<n;p++)
			{

			    if (arrangedIndex[p] == o)
				foundAlready = true;


			}


			if (!foundAlready)
			{

			    arrangedIndex[n] = o;

			    break;
			}
		    }
		}
	    }

	// Create a stringbuffer

	java.lang.StringBuffer ArrangedBuffer =  new java.lang.StringBuffer();

	    // Convert integer into string buffer
	    for (int t=0 ; t<cardCount ; t++)
		ArrangedBuffer.append(arrangedIndex[t]);

	    // Convert it all to a string
	    // One digit per card, so the result length equals cardCount while every index is below 10.
	    return ArrangedBuffer.toString();


    }

     /**
     * Translates the order of the cards into a correctly ordered String value representing the cards,
     * matching the cards by their individual card value.
     * @param cards The String value of the cards in the hand
     * @param delimiter The String value of the delimiter used in the Original Hand String
     * @param cardCount The int indicating the size of the hand
     * @return String - The Translated position representing the order of the cards
     */

    public static String xlateSevenPosition (String cards, String delimiter, int cardCount)
    {


	// Example "KH,9C,KS,9D,9S" has ids 47,29,48,30,32 and gives "42310". Unknown tokens fail here
	// as in xlatePosition.
	int oriIndex[] = new int[cardCount];

	int oriSuiteIndex[] = new int[cardCount];

	int tokenCount = 0;

	String nextTemp = "";
	String strTemp = cards;

	StringTokenizer SToken = new StringTokenizer(strTemp,delimiter);


	while (SToken.hasMoreTokens())
	{


	 		//Tokenize the string
	    	nextTemp = SToken.nextToken();


		// Store the Value into the oriIndex
		oriIndex[tokenCount] = Integer.parseInt(((String)CardMap.get(nextTemp)));

		oriSuiteIndex[tokenCount] = Integer.parseInt(((String)SuiteMap.get(nextTemp)));

		tokenCount = tokenCount+1;

	}

	int sortValueArray[] = new int[cardCount];

	int sortSuiteArray[] = new int[cardCount];

	sortValueArray = ArrayCopyUtil.arraycopy(oriIndex);

	sortSuiteArray = ArrayCopyUtil.arraycopy(oriSuiteIndex);

	Arrays.sort(sortValueArray);

	// Both arrays are sorted on their own, yet sortValueArray[i] and sortSuiteArray[i] still
	// describe the same card because SuiteMap ids ascend with rank. Equal ranks are ordered C, D,
	// H, S.
	Arrays.sort(sortSuiteArray);

	int arrangedIndex[] = new int[cardCount];

	int positionValueArray[] = new int[cardCount];

	int positionSuiteArray[] = new int[cardCount];



	//This section arranges the cards in order of value

	int index = 0;

	int suite = 0;

	int value = -1;

	int valuesuite = -1;

	boolean duplicate = false;

	int singleValueIndex = 0;

	int singleSuiteIndex = 0;

	int doubleValueIndex = 0;

	int doubleSuiteIndex = 0;

	ArrayList singleValueArray = new ArrayList();

	ArrayList singleSuiteArray = new ArrayList();

	ArrayList duplicateValueArray = new ArrayList();

	ArrayList duplicateSuiteArray = new ArrayList();


	// This is the same run grouping as in xlatePosition, with each card's id carried alongside its
	// rank.
	for (int i=0 ; i<cardCount ; i++)
	{


		index = sortValueArray[i];

		suite = sortSuiteArray[i];

		if ((value != -1) && (index == value)) // Check if duplicate
		{
		    duplicate = true; // Set boolean to true

		    duplicateValueArray.add(new Integer(value)); // Add it to Duplicate Array
		    duplicateSuiteArray.add(new Integer(valuesuite)); // Add it to Duplicate Array
		}  // End if
		else
		{


			if ((value != -1) && (index != value))
			{
				if (duplicate) // Check if Duplicate already set
				{
					duplicateValueArray.add(new Integer(value)); // Add it to Duplicate Array
					duplicateSuiteArray.add(new Integer(valuesuite)); // Add it to Duplicate Array
					duplicate = false; // Reset boolean value

				} // End if
				else
				{

					// Doesn't meet the requirements to be a duplicate so add it to the singleCount
					singleValueArray.add(new Integer(value)); // Add it to the Single Array
					singleSuiteArray.add(new Integer(valuesuite)); // Add it to the Single Array

				} //End

			} //End Outside if

		} //End Else

		value = index;
		valuesuite = suite;

	} // End for Loop


	if ((value != -1) && (duplicate))
	{

	    duplicateValueArray.add(new Integer(value)); // Add it to Duplicate Array
	    duplicateSuiteArray.add(new Integer(valuesuite)); // Add it to Duplicate Array
	    } // End if
    	else
	{
		if ((value != -1) && (!duplicate))
		{

			// Doesn't meet the requirements to be a duplicate so add it to the singleCount

			singleValueArray.add(new Integer(value)); // Add it to the Single Array
			singleSuiteArray.add(new Integer(valuesuite)); // Add it to the Single Array

		}

	}

	int singleValIndex = singleValueArray.size();

	int singleSuiteIndex1 = singleSuiteArray.size();

	int duplicateVIndex = duplicateValueArray.size();

	int duplicateSIndex = duplicateSuiteArray.size();

	singleValueIndex = singleValIndex;

	singleSuiteIndex = singleSuiteIndex1;

	doubleValueIndex = duplicateVIndex;

	doubleSuiteIndex = duplicateSIndex;

	int descendSingleValueArray[] = new int[singleValueIndex];

	int descendSingleSuiteArray[] = new int[singleSuiteIndex];

	int descendDuplicateValueArray[] = new int[doubleValueIndex];

	int descendDuplicateSuiteArray[] = new int[doubleSuiteIndex];

	int tempSingleIndex = singleValueIndex;

	int tempDuplicateIndex = doubleValueIndex;

	// Reverse into descending order
	for (int a=0; a<singleValueIndex;a++)
	{

	    // Filling from the end reverses each list, so index 0 holds the highest rank and within a
	    // rank the higher suit id comes first.
	    tempSingleIndex = tempSingleIndex - 1;

	    descendSingleValueArray[tempSingleIndex] = ((Integer)singleValueArray.get(a)).intValue();
	    descendSingleSuiteArray[tempSingleIndex] = ((Integer)singleSuiteArray.get(a)).intValue();
	}

	for (int b=0; b<doubleValueIndex;b++)
	{

	    tempDuplicateIndex = tempDuplicateIndex - 1;

	    descendDuplicateValueArray[tempDuplicateIndex] = ((Integer)duplicateValueArray.get(b)).intValue();
	    descendDuplicateSuiteArray[tempDuplicateIndex] = ((Integer)duplicateSuiteArray.get(b)).intValue();
	}



	int indexCount = 0;

	int newIndexCount = 0;

	// There is no ace-low handling in this method, so an ace always ranks highest.
	if (doubleValueIndex > 0)
	{

	    ArrayList firstValueArray = new ArrayList();

	    ArrayList secondValueArray = new ArrayList();

	    ArrayList thirdValueArray = new ArrayList();

	    ArrayList firstSuiteArray = new ArrayList();

	    ArrayList secondSuiteArray = new ArrayList();

	    ArrayList thirdSuiteArray = new ArrayList();

	    int duplicateValue1 = -1;

	    int duplicateValue2 = -1;

	    int newIndex = -1;

	    int newSuite = -1;

	    boolean different1 = false;

	    boolean different2 = false;

	    // Splits the descending duplicates into the first run, the second run and everything
	    // after. The third group may span several runs.
	    for (int j=0 ; j<doubleValueIndex ; j++)
	    {

		newIndex = descendDuplicateValueArray[j];

		newSuite = descendDuplicateSuiteArray[j];


		if ((duplicateValue1 == -1) && (duplicateValue2 == -1))
		{

		    //First array

		    firstValueArray.add(new Integer(newIndex));
		    firstSuiteArray.add(new Integer(newSuite));
		    duplicateValue1 = newIndex;

		}
		else if ((duplicateValue1 != -1) && (!different1))
		{

		    if (duplicateValue1 != newIndex)
			different1 = true;
		    else
		    {

			firstValueArray.add(new Integer(newIndex));
			firstSuiteArray.add(new Integer(newSuite));
			duplicateValue1 = newIndex;
		    }
		}

		// This also runs on the iteration where different1 flips, so the first card of the second
		// run is not lost.
		if ((duplicateValue2 == -1) && (different1))
		{
		    secondValueArray.add(new Integer(newIndex));
		    secondSuiteArray.add(new Integer(newSuite));
		    duplicateValue2 = newIndex;

		}
		else if ((duplicateValue2 != -1) && (!different2))
		{


		    if (duplicateValue2 != newIndex)
			different2 = true;
		    else
		    {

			secondValueArray.add(new Integer(newIndex));
			secondSuiteArray.add(new Integer(newSuite));
			duplicateValue2 = newIndex;
		    }
		}

		if ((duplicateValue1 != -1) && (duplicateValue2 != -1) && (different1) && (different2))
		{
		    thirdValueArray.add(new Integer(newIndex));
		    thirdSuiteArray.add(new Integer(newSuite));

		}

	    }


	    newIndexCount = 0;

	    int firstSize = firstValueArray.size();

	    int secondSize = secondValueArray.size();

	    int thirdSize = thirdValueArray.size();


	    // Slot counts for cardCount 7 are 3, 2 and 1. Each slot holds a group number from 1 to 3.
	    // A group of any size other than 2, 3 or 4 is registered nowhere.
	    int[] doubleArray = new int[(cardCount / 2)];

	    int[] trippleArray = new int[(cardCount / 3)];

	    int[] quarterArray = new int[(cardCount / 4)];

	    int doubleInt = 0;

	    int trippleInt = 0;

	    int quarterInt = 0;

	    //Assign the array positions

	    if (firstSize == 2)
	    {
		doubleArray[doubleInt] = 1;
		doubleInt = doubleInt + 1;
	    }
	    else if (firstSize == 3)
	    {

		trippleArray[trippleInt] = 1;
		trippleInt = trippleInt + 1;


	    }
	    else if (firstSize == 4)
	    {

		quarterArray[quarterInt] = 1;
		quarterInt = quarterInt + 1;

	    }

	    if (secondSize == 2)
	    {
		doubleArray[doubleInt] = 2;
		doubleInt = doubleInt + 1;
	    }
	    else if (secondSize == 3)
	    {

		trippleArray[trippleInt] = 2;
		trippleInt = trippleInt + 1;


	    }
	    else if (secondSize == 4)
	    {

		quarterArray[quarterInt] = 2;
		quarterInt = quarterInt + 1;

	    }

	    if (thirdSize == 2)
	    {
		doubleArray[doubleInt] = 3;
		doubleInt = doubleInt + 1;
	    }
	    else if (thirdSize == 3)
	    {

		trippleArray[trippleInt] = 3;
		trippleInt = trippleInt + 1;


	    }
	    else if (thirdSize == 4)
	    {

		quarterArray[quarterInt] = 3;
		quarterInt = quarterInt + 1;

	    }


	    int quarterLength = quarterArray.length;

	    int trippleLength = trippleArray.length;

	    int doubleLength = doubleArray.length;


	    //
	    // First assign cards with four instances

	    int quarterElement = 0;

	    // Output order is four of a kind, then three, then pairs, then singles. Equal-sized groups
	    // keep group order, which puts the higher value first. Example: 9,9,9 goes before K,K,
	    // giving ids 32,30,29,48,47.
	    if (quarterInt > 0)
	    {

		for (int k=0; k<quarterInt;k++)
		{


		    quarterElement = quarterArray[k];

		    if (quarterElement  == 1)
		    {

			for (int k1=0; k1<firstSize;k1++)
			{


			    positionValueArray[newIndexCount] = ((Integer)firstValueArray.get(k1)).intValue();

			    positionSuiteArray[newIndexCount] = ((Integer)firstSuiteArray.get(k1)).intValue();

			    newIndexCount = newIndexCount + 1;

			}
		    }
		    else if (quarterElement == 2)
		    {

			for (int l1=0; l1<secondSize;l1++)
			{


			    positionValueArray[newIndexCount] = ((Integer)secondValueArray.get(l1)).intValue();


			    positionSuiteArray[newIndexCount] = ((Integer)secondSuiteArray.get(l1)).intValue();

			    newIndexCount = newIndexCount + 1;

			}

		    }
		    else if (quarterElement == 3)
		    {

			for (int m1=0; m1<thirdSize;m1++)
			{


			    positionValueArray[newIndexCount] = ((Integer)thirdValueArray.get(m1)).intValue();

			    positionSuiteArray[newIndexCount] = ((Integer)thirdSuiteArray.get(m1)).intValue();

			    newIndexCount = newIndexCount + 1;

			}

		    }

		}

	    }


	    // Second Add three instances

	    int trippleElement;

	    if (trippleInt > 0)
	    {

		for (int k=0; k<trippleInt;k++)
		{


		    trippleElement = trippleArray[k];

		    if (trippleElement  == 1)
		    {

			for (int k2=0; k2<firstSize;k2++)
			{


			    positionValueArray[newIndexCount] = ((Integer)firstValueArray.get(k2)).intValue();

			    positionSuiteArray[newIndexCount] = ((Integer)firstSuiteArray.get(k2)).intValue();

			    newIndexCount = newIndexCount + 1;

			}
		    }
		    else if (trippleElement == 2)
		    {

			for (int l2=0; l2<secondSize;l2++)
			{


			    positionValueArray[newIndexCount] = ((Integer)secondValueArray.get(l2)).intValue();


			    positionSuiteArray[newIndexCount] = ((Integer)secondSuiteArray.get(l2)).intValue();

			    newIndexCount = newIndexCount + 1;

			}

		    }
		    else if (trippleElement == 3)
		    {

			for (int m2=0; m2<thirdSize;m2++)
			{


			    positionValueArray[newIndexCount] = ((Integer)thirdValueArray.get(m2)).intValue();

			    positionSuiteArray[newIndexCount] = ((Integer)thirdSuiteArray.get(m2)).intValue();

			    newIndexCount = newIndexCount + 1;

			}

		    }

		}
	    }



	    // Third add cards with two instances

	    int doubleElement;

	    if (doubleInt > 0)
	    {

		for (int k=0; k<doubleInt;k++)
		{


		    doubleElement = doubleArray[k];

		    if (doubleElement  == 1)
		    {

			for (int k3=0; k3<firstSize;k3++)
			{


			    positionValueArray[newIndexCount] = ((Integer)firstValueArray.get(k3)).intValue();

			    positionSuiteArray[newIndexCount] = ((Integer)firstSuiteArray.get(k3)).intValue();

			    newIndexCount = newIndexCount + 1;

			}
		    }
		    else if (doubleElement == 2)
		    {

			for (int l3=0; l3<secondSize;l3++)
			{


			    positionValueArray[newIndexCount] = ((Integer)secondValueArray.get(l3)).intValue();


			    positionSuiteArray[newIndexCount] = ((Integer)secondSuiteArray.get(l3)).intValue();

			    newIndexCount = newIndexCount + 1;

			}

		    }
		    else if (doubleElement == 3)
		    {

			for (int m3=0; m3<thirdSize;m3++)
			{


			    positionValueArray[newIndexCount] = ((Integer)thirdValueArray.get(m3)).intValue();

			    positionSuiteArray[newIndexCount] = ((Integer)thirdSuiteArray.get(m3)).intValue();

			    newIndexCount = newIndexCount + 1;

			}

		    }

		}
	    }

	    // Fourth add cards with one instances

	    for (int l=0; l<singleValueIndex;l++)
	    {



		// Singles follow all groups in descending order.
		positionValueArray[newIndexCount] = descendSingleValueArray[l];
		positionSuiteArray[newIndexCount] = descendSingleSuiteArray[l];


		newIndexCount = newIndexCount + 1;
	    }

	}
	else
	{


	    //No duplicates, add singles to the position arrays


	    indexCount = 0;

	    for (int l=0; l<singleValueIndex;l++)
	    {

		positionValueArray[l] = descendSingleValueArray[l];
		positionSuiteArray[l] = descendSingleSuiteArray[l];

		indexCount = indexCount + 1;

	    }



	}




    	    //This section matches playerCards with the position of the Arranged playerCards by their card value

	    for (int n=0; n<cardCount;n++)
	    {



		// Matching uses the unique id and the first hit, so a repeated token maps every copy to
		// the same position.
		int oriSuite = oriSuiteIndex[n];


		for (int o=0; o<cardCount;o++)
		{

		    int positionSuite = positionSuiteArray[o];

		    if (oriSuite == positionSuite)
		      {

			arrangedIndex[n] = o;
			break;

		    }
		}
	    }

	// Create a stringbuffer

	java.lang.StringBuffer ArrangedBuffer =  new java.lang.StringBuffer();

	    // Convert integer into string buffer
	    for (int t=0 ; t<cardCount ; t++)
		ArrangedBuffer.append(arrangedIndex[t]);

	    // Convert it all to a string
	    return ArrangedBuffer.toString();


    }





}
