/*
 * Orders Presence objects by last or first name, as chosen at construction. Names are compared
 * without regard to case, and null names come first in ascending order.
 */
package com.tormetra.android.common.widget;

import com.tormetra.android.common.pojo.Presence;

public class PresenceComparator extends ComparatorBase<Presence> {

	public static final int ATTR_LASTNAME = 1;
	public static final int ATTR_FIRSTNAME = 2;

	private int attribute;

	public PresenceComparator(int attribute){
		this.attribute = attribute;
	}

	@Override
	public int compare(Presence presence1, Presence presence2) {
		// An attribute other than the two constants leaves 0, so every pair compares equal and the
		// stable Collections.sort keeps the current order.
		int result = 0;

		switch(attribute){
			case ATTR_LASTNAME:{
				result = compareLastname(presence1, presence2);
				break;
			}
			case ATTR_FIRSTNAME:{
				result = compareFirstname(presence1, presence2);
				break;
			}
		}

		result = handleAscending(result);

		return result;
	}

	protected int compareLastname(Presence presence1, Presence presence2){
		String lastName1 = presence1.getLastname();
		String lastName2 = presence2.getLastname();

		int result = 0;

		if(lastName1==null || lastName2==null) {
			result = compareNulls(lastName1, lastName2);
		}
		else{
			// Ignoring case puts "adams" before "Baker", whereas plain compareTo would place every
			// capitalised name first.
			result = lastName1.compareToIgnoreCase(lastName2);
		}

		return result;
	}

	protected int compareFirstname(Presence presence1, Presence presence2){
		String firstName1 = presence1.getFirstname();
		String firstName2 = presence2.getFirstname();

		int result = 0;

		if(firstName1==null || firstName2==null) {
			result = compareNulls(firstName1, firstName2);
		}
		else{
			result = firstName1.compareToIgnoreCase(firstName2);
		}

		return result;
	}

}
