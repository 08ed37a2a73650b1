/*
 * Changes the case of a slice of a string, strips leading zeros and left-pads with zeros. All four
 * case methods share toUpperOrToLowerCase, which splits the string around [fromPos, toPos) and
 * converts only the middle part.
 */
package com.tormetra.android.common.util;

public class StringUtils {
    public static synchronized String toUpperCase(String str, int fromPos, int toPos) {
	return toUpperOrToLowerCase(str, fromPos, toPos, true);
    }

    public static synchronized String toLowerCase(String str, int fromPos,
	    int toPos) {
	return toUpperOrToLowerCase(str, fromPos, toPos, false);
    }

    public static synchronized String firstLetterToUpperCase(String str) {
	return toUpperOrToLowerCase(str, 0, 1, true);
    }

    public static synchronized String firstLetterToLowerCase(String str) {
	return toUpperOrToLowerCase(str, 0, 1, false);
    }

    /**
     * Needs 0 <= fromPos <= toPos <= length, or substring throws, so the first-letter helpers
     * throw on an empty string. Example: ("hello", 1, 3, true) gives "h" + "EL" + "lo" = "hELlo".
     * Conversion uses the default locale.
     */
    private static synchronized String toUpperOrToLowerCase(String str, int fromPos,
	    int toPos, boolean upperCase) {
	String prefix = fromPos > 0 ? str.substring(0, fromPos) : "";
	String suffix = toPos < str.length() ? str.substring(toPos) : "";
	String rest = str.substring(fromPos, toPos);
	return prefix + (upperCase ? rest.toUpperCase() : rest.toLowerCase())
		+ suffix;
    }
    
    /**
     * Drops one zero per recursive call, so "0070" becomes "70" and an all-zero string such as
     * "000" becomes empty.
     */
    public static synchronized String removeLeadingZeros(String str){
	String strWithoutLeadingZeros = str;
	if(str != null && str.startsWith("0")){
	    strWithoutLeadingZeros = str.substring(1);
	    strWithoutLeadingZeros = removeLeadingZeros(strWithoutLeadingZeros);
	}
	return strWithoutLeadingZeros;
    }
    
    /**
     * numberOfZeros is the target width, not a count: ("7", 3) gives "007", while ("1234", 3)
     * comes back unchanged. A null string or a width of 0 or less returns the input.
     */
    public static synchronized String addLeadingZeros(String str, int numberOfZeros){
	String strWithLeadingZeros = str;
	if(str != null && numberOfZeros > 0){
	    StringBuffer sb = new StringBuffer();
	    int delta = numberOfZeros - str.length();
	    if(delta > 0){
		for(int i=0; i<delta; i++){
		    sb.append("0");
		}
	    }
	    sb.append(str);
	    strWithLeadingZeros = sb.toString();
	}
	return strWithLeadingZeros;
    }
}
