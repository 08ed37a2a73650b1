/*
 * Pairs a label with a comparator as a sort option, passing both unchanged to SorterBase.
 */
package com.tormetra.android.common.widget;

public class ProtocolEntrySorter<ProtocolEntry> extends SorterBase<ProtocolEntry> {
	
	public ProtocolEntrySorter(String label, ArrayAdapterBase.Comparator<? super ProtocolEntry> comparator) {
		super(label, comparator);
	}
	
}
