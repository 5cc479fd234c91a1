/*
 * Counts the runs of count adjacent cells on a rows-by-columns board numbered row-major from 0,
 * scanning across rows and then down columns. Any run that includes a cell from a "-" separated
 * remove list is left out. getString reads the four operands and returns the count as decimal
 * text. The table builders append run strings such as "0-1-2" to one shared list, and that list's
 * size is the answer.
 */
package com.mitatia.rgs.common.data.formula.gameboard;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class GameBoardWaysAccessor extends StringAccessor
{
    /**
     * All four operand accessors are evaluated against the same data node on each getString call.
     */
    private IAccessor mRow;
    private IAccessor mCol;
    private IAccessor mCount;
    private IAccessor mRemoveElement;
    
    public GameBoardWaysAccessor( IAccessor pRow, IAccessor pCol, IAccessor pCount, IAccessor pRemoveElements )
    {
        super( null );
        
        mRow = pRow;
        mCol = pCol;
        mCount = pCount;
        mRemoveElement = pRemoveElements;
    }
    
    /**
     * Appends each run in row i as cells i*col+k for consecutive k, so a 3x3 board with count 3
     * gives "0-1-2", "3-4-5" and "6-7-8".
     */
    private ArrayList createHozTable(int row, int col, int count, ArrayList combList, ArrayList removeList)
    {
        boolean removeCheck = true;
        
        // Skipping the contains check when nothing is removed avoids a list scan for every cell.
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
                    // Comparison is on decimal text, so removed tokens must match cell numbers
                    // exactly.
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
              
                // A run survives only if none of its cells was removed.
                if (add)
                {
                    combList.add(buff.toString());
                }
                                
                // The window slides one cell to the right for the next run.
                colstart++;
                colend++;
                if ( (colend > col) || (end > row))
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
     * Same scheme as createHozTable but down each column i, stepping cell numbers by col. With a
     * 3x3 board and count 2, column 0 yields "0-3" and "3-6", and then colend 4 exceeds row and
     * the loop breaks.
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
            int start = 0;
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

    private String getPiecePlacement(int row, int col, int count, String removeElement, int rand)
    {
        ArrayList combList = new ArrayList();
        ArrayList removeList = new ArrayList();
        
        // representation of the board
        //  0  1  2
        //  3  4  5
        //  6  7  8
        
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
                
        return (String) combList.get(rand);
    }
    
    /**
     * Builds a fresh list on each call, so counts never accumulate across evaluations. With a 3x3
     * board, count 3 and remove "4" the result is 4.
     */
    private int getWays(int row, int col, int count, String removeElement)
    {
        ArrayList combList = new ArrayList();
        ArrayList removeList = new ArrayList();

        // representation of the board
        //  0  1  2
        //  3  4  5
        //  6  7  8
        
        if (removeElement != null && !"".equals(removeElement))
        {
            // StringTokenizer splits the list on "-" and skips empty tokens, so "0--8" removes
            // cells 0 and 8.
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
        int row = mRow.getInt( aFrom );
        int col = mCol.getInt( aFrom );
        int count = mCount.getInt( aFrom );
        String removeElements = mRemoveElement.getString( aFrom );

        // The remove operand may be null or "", and either one means no cell is excluded.
        int intWays = getWays(row, col, count, removeElements);
        return new String(Integer.toString(intWays));
    }
    
    /**
     * The value is computed from operands, so writes always throw.
     */
    public void setString( IDataNode aTo, String aValue ) throws DataException
    {
        throw new DataException("Setting data is not supported by this accessor.");
    }
}
