/*
 * Search screen of the cash desk: a search bar above a four-column product grid. Typed text
 * filters the grid adapter as it changes. Submitted text is tried first as a GTIN or barcode and
 * then as a self-picker box code. A match is either passed on through listener or opens the
 * self-picker product dialog. The view model's item list feeds the adapter, and its product-info
 * requests open a ProductInfoDialog. The hosting activity must implement
 * SearchProductGridListener, which handles the close button.
 */
package com.tormetra.android.pos.cashdesk;

import com.tormetra.android.pos.exception.BarcodeException;
import com.tormetra.android.pos.pojo.SelfpickerScan;
import com.tormetra.android.pos.view.fragments.ProductGrid;
import com.tormetra.android.pos.view.fragments.SelectSelfpickerProductFragment;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel;
import com.tormetra.android.log.WiLog;
import com.tormetra.base.pojo.Productviewgroupitem;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.R;
import com.tormetra.android.view.OnSingleClickListener;

import java.util.List;

public class SearchProductGridFragment extends Hilt_SearchProductGridFragment
	implements SearchView.OnQueryTextListener, SimpleGridCardAdapter.GridCardAdapterListener, ProductGrid.GridListener {

	private SearchProductGridFragmentViewModel viewModel;
	private FilterableSimpleGridCardAdapter itemAdapter;
	/**
	 * Set in onAttach from the host Context. Only the close button uses it.
	 */
	private SearchProductGridFragment.SearchProductGridListener searchProductGridListener;

	public SearchProductGridFragment(){}

	public static SearchProductGridFragment newInstance(){
		Bundle args = new Bundle();
		SearchProductGridFragment fragment = new SearchProductGridFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// The cast throws ClassCastException if the host activity does not implement
		// SearchProductGridListener.
		searchProductGridListener = (SearchProductGridFragment.SearchProductGridListener) context;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.search_product_grid_fragment, container, false);


		SearchView searchView = root.findViewById(R.id.searchbar);
		searchView.setOnQueryTextListener(this);
		// No suggestion list is attached, so results show only in the grid.
		searchView.setSuggestionsAdapter(null);

		RecyclerView recyclerView = root.findViewById(R.id.search_result_rv);
		// 4 is the number of grid columns.
		recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));

		// The adapter exists before onViewCreated registers observers, so the first submitList
		// always has a target.
		itemAdapter = new FilterableSimpleGridCardAdapter();
		itemAdapter.setOnClickListener(this);
		recyclerView.setAdapter(itemAdapter);

		ImageButton closeButton = root.findViewById(R.id.close_search_fragment_btn);
		closeButton.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View view) {
				searchProductGridListener.onCloseSearchView();
			}
		});

		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		viewModel = new ViewModelProvider(this).get(SearchProductGridFragmentViewModel.class);

		viewModel.getItems().observe(getViewLifecycleOwner(), items -> {
			// Each new list from the view model replaces the list the adapter shows.
			itemAdapter.submitList(items);
		});

		viewModel.getShowProductInfo().observe(getViewLifecycleOwner(), item -> {
			ProductInfoDialog productInfoDialog = ProductInfoDialog.newInstance(item);
			// Shown on the child fragment manager, so the dialog belongs to this fragment.
			productInfoDialog.show(getChildFragmentManager(), "ProductInfoDialog");
		});

		// Called after both observers are registered.
		viewModel.init();
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// A scanner types its code into the search and submits it: the product with that GTIN or
		// barcode goes to the basket. Other text falls back to the search view's default submit
		// handling; filtering happens only as the text changes.
		try {
			// A null result means no match. A BarcodeException is only logged, and the code then
			// continues to the self-picker lookup below.
			Productviewgroupitem scanned = viewModel.getProductviewgroupitemByGtinOrBarcode(query);
			if (scanned != null) {
				// Passes false for isTablet, the same as grid taps on this screen.
				listener.onCashPointGridItemClicked(false, scanned);
				return true;
			}
		} catch (BarcodeException e) {
			WiLog.i("SearchProductGridFragment", query + ": " + e.getMessage());
		}
		// a self-picker box's code: its product is chosen here, then weighed less the box's tare
		SelfpickerScan box = new ViewModelProvider(requireActivity()).get(CashpointActivityViewModel.class).getSelfpickerScan(query);
		if (box != null) {
			// A box already in the basket gets a toast and no dialog, yet the submit still counts
			// as handled.
			if (box.getSelfpicker().isInBasket()) {
				Toast.makeText(getContext(), R.string.selfpicker_already_in_basket_error, Toast.LENGTH_LONG).show();
			} else {
				SelectSelfpickerProductFragment.newInstance(box).show(getChildFragmentManager(), SelectSelfpickerProductFragment.class.getName());
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Each keystroke filters the adapter with the full text typed so far. Returning false
		// keeps the search view's default behaviour.
		itemAdapter.getFilter().filter(newText);
		return false;
	}

	@Override
	public void onCashPointGridItemClicked(CashpointGridItemViewDataModel item) {
		// Maps the tapped card back to its Productviewgroupitem through the view model before
		// passing it on.
		listener.onCashPointGridItemClicked(false, viewModel.getProductviewgroupitemByViewDataModel(item));
	}

	@Override
	public void showProductInfo(CashpointGridItemViewDataModel item) {
		// The dialog itself is opened by the getShowProductInfo observer in onViewCreated, not
		// here.
		viewModel.showProductInfo(item);
	}

	@Override
	public String getFragmentTag() {
		// The fully qualified class name serves as the fragment tag.
		return SearchProductGridFragment.class.getName();
	}

	public interface SearchProductGridListener{
		void onCloseSearchView();
	}

}
