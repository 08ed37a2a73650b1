/*
 * Sorts Wrapper items by the Presence each one wraps, by last or first name, with the same
 * case-insensitive, nulls-first rules as PresenceComparator.
 */
package com.tormetra.android.common.widget;

import com.tormetra.android.common.poji.Wrapper;
import com.tormetra.android.common.pojo.Presence;

public class PresenceWrapperComparator extends ComparatorBase<Wrapper> {

	public static final int ATTR_LASTNAME = 1;
	public static final int ATTR_FIRSTNAME = 2;

	private int attribute;

	public PresenceWrapperComparator(int attribute){
		this.attribute = attribute;
	}

	@Override
	public int compare(Wrapper o1, Wrapper o2) {
		Object object1 = o1.getObject();
		Object object2 = o2.getObject();

		int result = 0;

		// instanceof is false for null too, so if either wrapped object is missing or not a
		// Presence, the result stays 0 and the pair counts as equal.
		if(object1 instanceof Presence && object2 instanceof Presence){
			Presence presence1 = (Presence)object1;
			Presence presence2 = (Presence)object2;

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
		}

		// handleAscending leaves 0 as 0, so pairs that are equal stay equal when descending.
		result = handleAscending(result);

		return result;
	}

	protected int compareLastname(Presence presence1, Presence presence2){
		String lastName1 = presence1.getLastname();
		String lastName2 = presence2.getLastname();

		int result = 0;

		// compareNulls puts a null last name before a present one, e.g. null against "Smith" gives
		// -1 before the direction is applied.
		if(lastName1==null || lastName2==null) {
			result = compareNulls(lastName1, lastName2);
		}
		else{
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
