/*
 * Shows the items of the order being edited as a vertical list and turns list and button actions
 * into view model calls. Item changes go to a view model shared with the parent fragment, and that
 * view model's order LiveData feeds the updated list back into the adapter. The primary button
 * saves the order. The secondary button asks the activity-scoped view model to return to the
 * overview.
 */
package com.tormetra.android.pos.locationorder.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.locationorder.pojo.LocationOrder;
import com.tormetra.android.pos.locationorder.pojo.LocationOrderItem;
import com.tormetra.android.view.OnSingleClickListener;

public class EditLocationOrderFragment extends Hilt_EditLocationOrderFragment
        implements ListItemGridAdapter.ListItemGridAdapterListener<LocationOrderItem> {

    private ListItemGridAdapter<LocationOrderItem> adapter;
    private NewLocationOrderFragmentViewModel viewModel;
    private LocationOrderActivityViewModel activityViewModel;

    public EditLocationOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument bundle, so getArguments() is non-null for the new fragment.
     */
    public static EditLocationOrderFragment newInstance() {
        Bundle args = new Bundle();
        EditLocationOrderFragment fragment = new EditLocationOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
// Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.list_item_grid, container, false);
        final RecyclerView recyclerView = view.findViewById(R.id.grid);
        adapter  = new ListItemGridAdapter<>(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        Button fabPrimary = view.getRootView().findViewById(R.id.basic_1_3_big_container_fab_primary);
        // The click handlers read viewModel and activityViewModel when clicked, not when
        // registered. Both fields are assigned in onViewCreated, which runs after this method
        // returns.
        fabPrimary.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                viewModel.save();
            }
        });

        Button fabSecondary = view.getRootView().findViewById(R.id.basic_1_3_big_container_fab_secondary);
        fabSecondary.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                activityViewModel.abortNewLocationOder();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to the parent fragment, so this fragment must be hosted as a
        // child fragment or requireParentFragment() throws IllegalStateException.
        viewModel = new ViewModelProvider(requireParentFragment()).get(NewLocationOrderFragmentViewModel.class);
        // Activity scope returns the same instance that LocationOrderActivity observes, which is
        // how the abort call reaches its navigation observers.
        activityViewModel = new ViewModelProvider(requireActivity()).get(LocationOrderActivityViewModel.class);

        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not register a duplicate.
        viewModel.getOrderLive().observe(getViewLifecycleOwner(),
                locationOrder -> {
                    adapter.setItems((((LocationOrder)locationOrder).getItems()));
                });
    }

    /**
     * Row actions from the adapter arrive here and are forwarded unchanged to the shared view
     * model.
     */
    @Override
    public void removeItem(LocationOrderItem item) {
        viewModel.removeItem(item);
    }

    @Override
    public void increaseItem(LocationOrderItem item) {
        viewModel.increaseItem(item);
    }

    @Override
    public void reduceItem(LocationOrderItem item) {
        viewModel.reduceItem(item);
    }
}
