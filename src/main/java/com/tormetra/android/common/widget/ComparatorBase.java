/*
 * Holds the sort direction and two helpers: handleAscending reverses a result for descending
 * order, and compareNulls ranks null before non-null.
 */
package com.tormetra.android.common.widget;

public abstract class ComparatorBase<T> implements ArrayAdapterBase.Comparator<T> {

	protected boolean ascending = true;

	@Override
	public boolean isAscending() {
		return ascending;
	}

	@Override
	public void setAscending(boolean ascending) {
		this.ascending = ascending;
	}

	/**
	 * Descending reduces the result to a flipped sign, e.g. 5 becomes -1 and -3 becomes 1;
	 * ascending returns the value unchanged.
	 */
	protected int handleAscending(int result){
		if(!isAscending()){
			if(result>0){
				result = -1;
			}
			else if(result<0){
				result = 1;
			}
		}
		return result;
	}

	protected int compareNulls(Object o1, Object o2){
		if(o1==null && o2==null){
			return 0;
		}
		else if(o1==null && o2!=null){
			return -1;
		}
		else{
			return 1;
		}
	}
}
