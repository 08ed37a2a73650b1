/*
 * Orders ProtocolEntry objects by last name, first name or creation time, chosen once by the
 * attribute code given to the constructor. Name orders fall back to creation time when names tie.
 * Every result passes through handleAscending from ComparatorBase, so one comparator can sort in
 * either direction.
 */
package com.tormetra.android.common.widget;

import com.tormetra.android.common.pojo.ProtocolEntry;

public class ProtocolEntryComparator extends ComparatorBase<ProtocolEntry> {

	public static final int ATTR_LASTNAME = 1;
	public static final int ATTR_FIRSTNAME = 2;
	public static final int ATTR_TIME = 3;
	
	private int attribute;

	public ProtocolEntryComparator(int attribute) {
		super();
		this.attribute = attribute;
	}

	@Override
	public int compare(ProtocolEntry entryA, ProtocolEntry entryB) {

		// An attribute other than 1, 2 or 3 matches no case, so result stays 0 and every pair
		// compares equal.
		int result = 0;
		
		switch (attribute) {
		case ATTR_LASTNAME: {
			result = compareLastname(entryA, entryB);
			if(result == 0) {
				result = compareCreationTime(entryA, entryB); 		
			}	
			break;
		}
			
		case ATTR_FIRSTNAME: {
			result = compareFirstname(entryA, entryB);
			if(result == 0) {
				result = compareCreationTime(entryA, entryB);				
			}
			break;
		}
		
		case ATTR_TIME: { 
			result = compareCreationTime(entryA, entryB); 		
			break;
		}
		
		}
		
		return handleAscending(result);
		
	}
	
	
	protected int compareLastname(ProtocolEntry entryA, ProtocolEntry entryB) {
		String lastnameA = entryA.getLastname();
		String lastnameB = entryB.getLastname();
		
		// Case is ignored, so "smith" and "Smith" give 0 and creation time decides; any null name
		// is left to compareNulls.
		if(lastnameA != null && lastnameB != null) { 
			return lastnameA.compareToIgnoreCase(lastnameB);
		}
		else {
			return compareNulls(lastnameA, lastnameB);
		}
	}

	
	protected int compareFirstname(ProtocolEntry entryA, ProtocolEntry entryB) {
		String firstnameA = entryA.getFirstname();
		String firstnameB = entryB.getFirstname();
		
		if(firstnameA != null && firstnameB != null) { 
			return firstnameA.compareToIgnoreCase(firstnameB);
		}
		else {
			return compareNulls(firstnameA, firstnameB);
		}
	}
	
	
	protected int compareCreationTime(ProtocolEntry entryA, ProtocolEntry entryB) {
		long timeA = entryA.getCreationTime();
		long timeB = entryB.getCreationTime();
		
		// Uses < and > instead of subtracting, because casting the difference of two longs to int
		// could overflow or flip its sign.
		if(timeA < timeB) {
			return -1;
		} else {
			if(timeA > timeB) {
				return 1;
			} else {
				return 0;
			}
		}
		
		
	}
	
}
