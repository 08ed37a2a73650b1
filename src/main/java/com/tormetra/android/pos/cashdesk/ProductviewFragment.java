/*
 * Abstract base for product view fragments that report product taps and search requests to their
 * parent fragment. onCreate casts the parent fragment to ProductviewFragmentListener and stores it
 * in listener. If the parent does not implement the interface, it throws a ClassCastException that
 * names the parent. Subclasses supply getFragmentTag.
 */
package com.tormetra.android.pos.cashdesk;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tormetra.base.pojo.Productviewgroupitem;

public abstract class ProductviewFragment extends Hilt_ProductviewFragment {

	protected ProductviewFragmentListener listener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		onAttachCustomFragment(getParentFragment());
	}

	private void onAttachCustomFragment(Fragment fragment) {
        try {
				// A null parent fragment casts without error and leaves listener null.
				listener = (ProductviewFragmentListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException( fragment + " must implement ProductviewFragmentListener");
        }
    }

	public abstract String getFragmentTag();

	public interface ProductviewFragmentListener {
		void onCashPointGridItemClicked(boolean isTablet, Productviewgroupitem productviewgroupitem);

		void onShowSearchProductView();
	}
}
