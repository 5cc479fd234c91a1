/*
 * Treats a rows-by-columns board as cells numbered row-major from 0 and lists every run of count
 * adjacent cells. Rows are scanned first and then columns, and runs that touch a removed cell are
 * skipped. Each run is written as its cell numbers joined by "-", for example "3-4-5". getString
 * reads all six operands on each call and returns either one run chosen by index or the number of
 * runs as text. Both table builders append to the same list, so horizontal runs always come before
 * vertical ones.
 */
package com.mitatia.rgs.common.data.formula.gameboard;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class GameBoardAccessor extends StringAccessor
{
    private IAccessor mRow;
    private IAccessor mCol;
    private IAccessor mCount;
    private IAccessor mRemoveElement;
    private IAccessor mRand;
    private IAccessor mReturnValue;
    
    /**
     * Selectors for the return-value operand: 0 returns one run's cell list and 1 returns the run
     * count; any other value gives "".
     */
    public static final int returnCoords  = 0;
    public static final int returnWays    = 1;

    public GameBoardAccessor( IAccessor pRow, IAccessor pCol, IAccessor pCount, IAccessor pRemoveElements, IAccessor pRand, IAccessor pReturnValue )
    {
        super( null );

        mRow = pRow;
        mCol = pCol;
        mCount = pCount;
        mRemoveElement = pRemoveElements;
        mRand = pRand;
        mReturnValue = pReturnValue;
    }
      
    /**
     * Appends to the given combList and returns that same list, so the caller's earlier entries
     * are kept.
     */
    private ArrayList createHozTable(int row, int col, int count, ArrayList combList, ArrayList removeList)
    {
        boolean removeCheck = true;
        
        // An empty or null remove list switches off the per-cell contains check.
        if (removeList == null || removeList.isEmpty())
        {
            removeCheck = false;
        }
        
        for (int i=0;i<row;i++)
        {
            /*
             * Create a global table for all the available win combinations on one row
             */

            int start = 0;
            // Window start offsets run from 0 to col minus count. With col 3 and count 2, row 0
            // gives "0-1" and then "1-2", after which colend reaches 4 and the loop breaks.
            int end = col - count + 1;
            int colstart = 0;
            int colend = count;
            
            for (int j=start;j<=end;j++)
            {
                StringBuffer buff = new StringBuffer();
                boolean add = true;
                
                for (int k=colstart; k<colend;k++)
                {
                    int num = i*col + k;
                    // Cells are matched against removed tokens as decimal text, so a token "04"
                    // would not remove cell 4.
                    if (removeCheck && removeList.contains(num+""))
                    {
                        add = false;
                        break;
                    }
                    
                    if (k == colstart)
                    {
                        buff.append(num);
                    }
                    else
                    {
                        buff.append("-").append(num);
                    }
                }
              
                // A run is dropped whole if any of its cells was removed.
                if (add)
                {
                    combList.add(buff.toString());
                }
                                
                colstart++;
                colend++;
                if (colend > col)
                {
                    break;
                }
            }
            
            start++;
            end++;
        }
        
        return combList;
    }

    /**
     * Mirrors createHozTable down each column: cell k*col+i steps by col, so on a 3x3 board with
     * count 3 it adds "0-3-6", "1-4-7" and "2-5-8".
     */
    private ArrayList createVerTable(int row, int col, int count, ArrayList combList, ArrayList removeList)
    {
        boolean removeCheck = true;
        
        if (removeList == null || removeList.isEmpty())
        {
            removeCheck = false;
        }
        
        for (int i=0;i<col;i++)
        {
            /*
             * Create a global table for all the available win combinations on one col
             */

            int start = 0;
            // For an ordinary board the loop ends through the break once the window's bottom
            // passes the last row.
            int end = row - count + 1;
            int colstart = 0;
            int colend = count;
            
            for (int j=start;j<=end;j++)
            {
                StringBuffer buff = new StringBuffer();
                boolean add = true;
                
                for (int k=colstart; k<colend;k++)
                {
                    int num = k*col + i;
                    if (removeCheck && removeList.contains(num+""))
                    {
                        add = false;
                        break;
                    }
                    
                    if (k == colstart)
                    {
                        buff.append(num);
                    }
                    else
                    {
                        buff.append("-").append(num);
                    }
                }
              
                if (add)
                {
                    combList.add(buff.toString());
                }
                
                colstart++;
                colend++;
                if ( (colend > row) || (end > row))
                {
                    break;
                }
            }
            
            start++;
            end++;
        }
        
        return combList;
    }

    /**
     * Returns the run at zero-based index rand in the combined horizontal-then-vertical list; an
     * index outside the list makes get throw IndexOutOfBoundsException.
     */
    private String getPiecePlacement(int row, int col, int count, String removeElement, int rand)
    {
        ArrayList combList = new ArrayList();
        ArrayList removeList = new ArrayList();
        
        // representation of the board
        //  0  1  2
        //  3  4  5
        //  6  7  8
        
        //element to make unavailable for combination calculations
        if (removeElement != null && !"".equals(removeElement))
        {
            // Removed cells arrive as a "-" separated list such as "4" or "0-8"; StringTokenizer
            // skips empty tokens produced by repeated dashes.
            StringTokenizer tokens = new StringTokenizer(removeElement, "-");
            while (tokens.hasMoreTokens()) 
            {
              String token = tokens.nextToken();
              removeList.add(token);
            }
        }
        
        combList = createHozTable(row,col,count,combList,removeList);
        combList = createVerTable(row,col,count,combList,removeList);
                
        return (String) combList.get(rand);
    }
    
    /**
     * Builds the same list as getPiecePlacement but returns its size. A 3x3 board with count 3
     * gives 6, and removing "4" drops "3-4-5" and "1-4-7", leaving 4.
     */
    private int getWays(int row, int col, int count, String removeElement)
    {
        ArrayList combList = new ArrayList();
        ArrayList removeList = new ArrayList();

        // representation of the board
        //  0  1  2
        //  3  4  5
        //  6  7  8
        
        //element to make unavailable for combination calculations
        if (removeElement != null && !"".equals(removeElement))
        {
            StringTokenizer tokens = new StringTokenizer(removeElement, "-");
            while (tokens.hasMoreTokens()) 
            {
              String token = tokens.nextToken();
              removeList.add(token);
            }
        }
        
        combList = createHozTable(row,col,count,combList,removeList);
        combList = createVerTable(row,col,count,combList,removeList);

        return combList.size();
    }
    
    public final String getString( IDataNode aFrom ) throws DataException
    {
        // row is the number of rows on your grid
        // col is the number of cols on your grid
        // remove is a dash separated list of cells to exclude
        // count is number of adjacent symbols to look for
        //  0  1  2
        //  3  4  5
        //  6  7  8
        
        int row = mRow.getInt( aFrom );
        int col = mCol.getInt( aFrom );
        int count = mCount.getInt( aFrom );
        String removeElements = mRemoveElement.getString( aFrom );
        String rand = mRand.getString( aFrom );
        int returnValue = mReturnValue.getInt( aFrom );

        switch ( returnValue ) {
        case returnCoords:
        {
            // The rand text is parsed only in this branch, and a non-numeric value makes parseInt
            // throw NumberFormatException.
            return getPiecePlacement(row,col,count, removeElements, Integer.parseInt(rand));
        }
        case returnWays:
        {
            int intWays = getWays(row, col, count, removeElements);
            // Returns the count as decimal text because this accessor's value type is String.
            return new String(Integer.toString(intWays));
        }
        default:
            return "";
        }

    }
        
    /**
     * The value is derived from operands, so writes always throw.
     */
    public void setString( IDataNode aTo, String aValue ) throws DataException
    {
        throw new DataException("Setting data is not supported by this accessor.");
    }
    
}
