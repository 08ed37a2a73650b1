/*
 * Hands out one cached Sorter per type code, built lazily on first request from a string-resource
 * label and a matching comparator. getSorter tries the presence-wrapper, presence and
 * protocol-entry lookups in turn. Each lookup returns null for codes it does not handle, so the
 * first non-null result wins and an unknown code yields null. Every method is static synchronized
 * on the class, so the null check and the creation of each cached sorter happen as one step.
 * Instances are shared, so changing direction on a returned sorter affects every caller that asks
 * for the same type.
 */
package com.tormetra.android.common.widget;

import android.content.Context;

import com.tormetra.android.core.R;

public final class Sorters {

	/**
	 * Null until first requested, then kept in these static fields; each label is resolved once,
	 * from the Context of that first call.
	 */
	private static PresenceWrapperSorter PRESENCE_WRAPPER_LASTNAME;
	private static PresenceWrapperSorter PRESENCE_WRAPPER_FIRSTNAME;
	private static PresenceSorter PRESENCE_LASTNAME;
	private static PresenceSorter PRESENCE_FIRSTNAME;
	private static ProtocolEntrySorter PROTOCOL_ENTRY_LASTNAME;
	private static ProtocolEntrySorter PROTOCOL_ENTRY_TIME;
	private static ProtocolEntrySorter PROTOCOL_ENTRY_FIRSTNAME;
	
	
	/**
	 * All seven codes are distinct, so getSorter can route any code without knowing which family
	 * it belongs to.
	 */
	public static class Type {
	
		public static final int PROTOCOL_ENTRY_LASTNAME = 1;
		public static final int PROTOCOL_ENTRY_FIRSTNAME = 2;
		public static final int PROTOCOL_ENTRY_TIME = 3;
		public static final int PRESENCE_LASTNAME = 4;
		public static final int PRESENCE_FIRSTNAME = 5;
		public static final int PRESENCE_WRAPPER_LASTNAME = 6;
		public static final int PRESENCE_WRAPPER_FIRSTNAME = 7;

	}
	
	/**
	 * Example: code 3 gets null from the wrapper and presence lookups, then the protocol-entry
	 * time sorter; code 8 gets null from all three.
	 */
	public static synchronized ArrayAdapterBase.Sorter getSorter(Context context, int type) {
		ArrayAdapterBase.Sorter sorter = getPresenceWrapperSorter(context, type);
		
		if (sorter == null) {
			sorter = getPresenceSorter(context, type);
		}
		if (sorter == null) {
			sorter = getProtocolEntrySorter(context, type);
		}
		
		return sorter;
	}
	
	public static synchronized ProtocolEntrySorter getProtocolEntrySorter(Context context, int type) {		
		switch(type) {
			case Type.PROTOCOL_ENTRY_LASTNAME: {
				// The context is used only here, on first creation; later calls return the cached
				// instance without touching it.
				if (PROTOCOL_ENTRY_LASTNAME == null) {
					String label = context.getString(R.string.lastname);
					ProtocolEntryComparator comparator = new ProtocolEntryComparator(ProtocolEntryComparator.ATTR_LASTNAME);
					PROTOCOL_ENTRY_LASTNAME = new ProtocolEntrySorter<>(label, comparator);
				}
				return PROTOCOL_ENTRY_LASTNAME;	
			}
			case Type.PROTOCOL_ENTRY_FIRSTNAME: {
				if (PROTOCOL_ENTRY_FIRSTNAME == null) {
					String label = context.getString(R.string.firstname);
					ProtocolEntryComparator comparator = new ProtocolEntryComparator(ProtocolEntryComparator.ATTR_FIRSTNAME);
					PROTOCOL_ENTRY_FIRSTNAME = new ProtocolEntrySorter<>(label, comparator);
				}
				return PROTOCOL_ENTRY_FIRSTNAME;	
			}
			case Type.PROTOCOL_ENTRY_TIME: {
				if (PROTOCOL_ENTRY_TIME == null) {
					String label = context.getString(R.string.time);
					ProtocolEntryComparator comparator = new ProtocolEntryComparator(ProtocolEntryComparator.ATTR_TIME);
					PROTOCOL_ENTRY_TIME = new ProtocolEntrySorter<>(label, comparator);
				}
				return PROTOCOL_ENTRY_TIME;	
			}
		}
		// Null for codes outside this family lets getSorter fall through to the next lookup.
		return null;
	}
	
	public static synchronized PresenceSorter getPresenceSorter(Context context, int type) {		
		switch(type) {
			case Type.PRESENCE_LASTNAME: {
				if (PRESENCE_LASTNAME == null) {
					String label = context.getString(R.string.lastname);
					PresenceComparator comparator = new PresenceComparator(1);
					PRESENCE_LASTNAME = new PresenceSorter(label, comparator);
				}
				return PRESENCE_LASTNAME;	
			}
			case Type.PRESENCE_FIRSTNAME: {
				if (PRESENCE_FIRSTNAME == null) {
					String label = context.getString(R.string.firstname);
					PresenceComparator comparator = new PresenceComparator(2);
					PRESENCE_FIRSTNAME = new PresenceSorter(label, comparator);
				}
				return PRESENCE_FIRSTNAME;	
			}
		}
		// Null for other codes, so getSorter goes on to the protocol-entry lookup.
		return null;
	}

	public static synchronized PresenceWrapperSorter getPresenceWrapperSorter(Context context, int type) {		
		switch(type) {
			case Type.PRESENCE_WRAPPER_LASTNAME: {
				if (PRESENCE_WRAPPER_LASTNAME == null) {
					String label = context.getString(R.string.lastname);
					PresenceWrapperComparator comparator = new PresenceWrapperComparator(1);
					PRESENCE_WRAPPER_LASTNAME = new PresenceWrapperSorter(label, comparator);
				}
				return PRESENCE_WRAPPER_LASTNAME;	
			}
			case Type.PRESENCE_WRAPPER_FIRSTNAME: {
				if (PRESENCE_WRAPPER_FIRSTNAME == null) {
					String label = context.getString(R.string.firstname);
					PresenceWrapperComparator comparator = new PresenceWrapperComparator(2);
					PRESENCE_WRAPPER_FIRSTNAME = new PresenceWrapperSorter(label, comparator);
				}
				return PRESENCE_WRAPPER_FIRSTNAME;	
			}
		}
		// Null for other codes, so getSorter goes on to the presence lookup.
		return null;
	}
	
}
