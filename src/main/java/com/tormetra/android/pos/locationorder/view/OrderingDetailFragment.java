/*
 * Shows the currently active ordering together with its item list. onViewCreated binds the
 * inflated layout and attaches an OrderitemgoodAdapter with divider lines. It then observes the
 * parent fragment's OrderingOverviewViewModel. Each emitted ordering is bound to the header views,
 * and its item list is submitted to the adapter.
 */
package com.tormetra.android.pos.locationorder.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.databinding.OrderingDetailFragmentBinding;
import com.tormetra.android.pos.databinding.OrderingItemListitemBinding;
import com.tormetra.android.pos.locationorder.pojo.OrderitemgoodViewDataModel;
import com.tormetra.android.pos.util.view.GenericRecyclerBindingInterface;

public class OrderingDetailFragment extends Fragment {

    private OrderingOverviewViewModel viewModel;
    private OrderitemgoodAdapter adapter;
    private OrderingDetailFragmentBinding binding;

    public static OrderingDetailFragment newInstance() {
        Bundle args = new Bundle();
        OrderingDetailFragment fragment = new OrderingDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.ordering_detail_fragment, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, not in onCreateView, so the binding and observer follow the view
        // lifecycle set just below.
        binding = OrderingDetailFragmentBinding.bind(view);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        adapter = new OrderitemgoodAdapter(R.layout.ordering_item_listitem, createBindingInterface());
        binding.orderingItemsLv.setAdapter(adapter);
        // The cast requires the RecyclerView layout to declare a LinearLayoutManager. The divider
        // then follows its orientation.
        binding.orderingItemsLv.addItemDecoration(new DividerItemDecoration(binding.orderingItemsLv.getContext(),
                ((LinearLayoutManager) binding.orderingItemsLv.getLayoutManager()).getOrientation()));
        // When hosted by OrderingOverviewFragment, this resolves to the same instance that
        // fragment obtains with ViewModelProvider(this).
        viewModel = new ViewModelProvider(requireParentFragment()).get(OrderingOverviewViewModel.class);
        viewModel.getActiveOrdering().observe(getViewLifecycleOwner(), orderingViewDataModel -> {
            binding.setItem(orderingViewDataModel);
            // Forces the header bindings to apply right away, before the item list is handed to
            // the adapter.
            binding.executePendingBindings();
            adapter.submitList(orderingViewDataModel.getOrderitems());
        });
    }

    /**
     * Each row binds its item synchronously, so recycled rows show the new item before they are
     * drawn.
     */
    private GenericRecyclerBindingInterface<OrderingItemListitemBinding, OrderitemgoodViewDataModel> createBindingInterface() {

        return (binding, item, listener, position) -> {
            binding.setItem(item);
            binding.executePendingBindings();
        };
    }
}
