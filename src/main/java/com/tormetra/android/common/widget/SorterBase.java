/*
 * Holds the label and comparator for one sort option. Direction is not stored here; it is read
 * from and written to the comparator, so sorters that share a comparator share a direction.
 * toString returns the label, so anything that displays items by toString shows it.
 */
package com.tormetra.android.common.widget;

public abstract class SorterBase<T> implements ArrayAdapterBase.Sorter<T> {

	protected String label;
	protected ArrayAdapterBase.Comparator<? super T> comparator;
	
	public SorterBase(String label, ArrayAdapterBase.Comparator<? super T> comparator) {
		super();
		this.label = label;
		this.comparator = comparator;
	}

	@Override
	public ArrayAdapterBase.Comparator<? super T> getComparator() {
		return comparator;
	}
	
	@Override
	public String getLabel() {
		return label;
	}
	
	@Override
	public boolean isAscending() {
		return getComparator().isAscending();
	}
	
	@Override
	public void setAscending(boolean ascending) {
		getComparator().setAscending(ascending);
	}
	
	@Override
	public String toString() {
		return label;
	}
	
}
