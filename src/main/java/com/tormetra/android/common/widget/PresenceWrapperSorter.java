/*
 * Pairs a label with a comparator over Wrapper items and leaves all behaviour to SorterBase.
 */
package com.tormetra.android.common.widget;

import com.tormetra.android.common.poji.Wrapper;

public class PresenceWrapperSorter extends SorterBase<Wrapper> {

	public PresenceWrapperSorter(String label, ArrayAdapterBase.Comparator<? super Wrapper> comparator) {
		super(label, comparator);
	}

}
