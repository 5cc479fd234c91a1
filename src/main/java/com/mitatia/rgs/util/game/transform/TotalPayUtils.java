package com.mitatia.rgs.util.game.transform;

/** 
 * Utils to print all pays as one expression.
 *  
 */
public class TotalPayUtils {
	
    public static final String PAY = "PAYOUT";
    public static final String OPEN_BRAKET = "(";
    public static final String CLOSE_BRAKET = ")";
    public static final String ADDITION = " + ";
	
    /**
     * Calculate Total Pay.
     *
     * @param value1 the index of the last pay.
     * @return the total pay String.
     */
    public static String totalPay(String value1) {
    	// Opens value+1 parentheses and closes as many. For example, "2" gives "(PAYOUT0 +
    	// (PAYOUT1 + (PAYOUT2)))". A negative index gives an empty string, and non-numeric input
    	// throws NumberFormatException.
    	int value = Integer.parseInt(value1);
    	String totalPay = "";
    	
    	for(int i=0; i<=value; i++){
    		if (i != value){
    			totalPay = totalPay + OPEN_BRAKET + PAY + i + ADDITION;
    		}
    		else{
    			totalPay = totalPay + OPEN_BRAKET +PAY + i ; 
    		}
    	}
    	for(int j=0; j<=value; j++){
    		totalPay = totalPay + CLOSE_BRAKET;
    	}
    	return totalPay;
    }
}
