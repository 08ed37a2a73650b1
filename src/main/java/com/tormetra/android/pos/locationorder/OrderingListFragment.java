/*
 * Shows the orderings held by a view model shared with the parent fragment as a selectable list,
 * reformatting their dates for display. onViewCreated binds the layout, adds row dividers and the
 * adapter, subscribes to the view model's ordering list, and only then calls init(). Each emitted
 * list is mapped to row models and submitted to the adapter whole. A click goes through
 * onItemClicked, which moves the adapter's selection, tells the view model, and redraws the new
 * and previous rows. The binding lambda reads the adapter's selected position to decide which row
 * is highlighted.
 */
package com.tormetra.android.pos.locationorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.databinding.OrderingListFragmentBinding;
import com.tormetra.android.pos.databinding.OrderingListItemBindingImpl;
import com.tormetra.android.pos.locationorder.repo.OrderingRepository;
import com.tormetra.android.pos.locationorder.view.OrderingListItemViewDataModel;
import com.tormetra.android.pos.locationorder.view.OrderingOverviewViewModel;
import com.tormetra.android.pos.util.view.GenericClickListener;
import com.tormetra.android.pos.util.view.GenericRecyclerBindingInterface;
import com.tormetra.base.pojo.Ordering;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OrderingListFragment extends Hilt_OrderingListFragment {

    /**
     * Filled in by Hilt during injection; it is not read anywhere in this class.
     */
    @Inject
    OrderingRepository orderingRepository;

    private OrderingRecyclerViewAdapter adapter;
    private OrderingOverviewViewModel orderingOverviewViewModel;

    public static OrderingListFragment newInstance() {
        // The arguments bundle is empty, so the fragment needs no arguments to start.
        Bundle args = new Bundle();

        OrderingListFragment fragment = new OrderingListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.ordering_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        OrderingListFragmentBinding binding = OrderingListFragmentBinding.bind(view);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The cast requires the list's layout manager to be a LinearLayoutManager set in the
        // layout; the divider then follows its orientation.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(binding.orderingListView.getContext(),
                ((LinearLayoutManager) binding.orderingListView.getLayoutManager()).getOrientation());
        binding.orderingListView.addItemDecoration(itemDecoration);

        adapter = new OrderingRecyclerViewAdapter(
                R.layout.ordering_list_item,
                createBindingInterface(),
                new GenericClickListener<>((item, pos) -> onItemClicked(pos)));
        binding.orderingListView.setAdapter(adapter);

        // Scoped to the parent fragment so that sibling fragments see the same view model;
        // requireParentFragment throws if this fragment is not nested in another.
        orderingOverviewViewModel = new ViewModelProvider(requireParentFragment()).get(OrderingOverviewViewModel.class);
        orderingOverviewViewModel.getOrderingsLive().observe(getViewLifecycleOwner(), (List<Ordering> val) -> {
            // Each row gets display dates (yyyy-MM-dd becomes dd.MM.yyyy), the id as text and the
            // order type id narrowed from long to int.
            List<OrderingListItemViewDataModel> formattedOrderings = val.stream()
                    .map(o ->
                            new OrderingListItemViewDataModel(
                                    convertSQLDateToGermanDate(o.getDeliverydate()),
                                    convertSQLDateToGermanDate(o.getOrderdate()),
                                    String.valueOf(o.getId()),
                                    (int) o.getOrdertype_id()))
                    .collect(Collectors.toList());
            adapter.submitList(formattedOrderings);
        });
        // Called after the observer is attached, so whatever init() posts reaches this list.
        orderingOverviewViewModel.init();
    }

    /**
     * The order of steps matters: setSelectedItemPos moves the old selection into
     * lastItemSelectedPos before the two redraws read it. Example: row 2 is selected and row 5 is
     * clicked, so last becomes 2, selected becomes 5, and rows 5 and 2 rebind, one gaining and one
     * losing the highlight. Clicking the selected row again sets both to the same position, so it
     * stays highlighted.
     */
    private void onItemClicked(Integer pos) {
        adapter.setSelectedItemPos(pos);
        orderingOverviewViewModel.onItemSelected(pos);
        adapter.notifyItemChanged(pos);
        adapter.notifyItemChanged(adapter.getLastItemSelectedPos());
    }

    private GenericRecyclerBindingInterface<OrderingListItemBindingImpl, OrderingListItemViewDataModel>
    createBindingInterface() {
        // Runs on each bind, so a row's highlight always reflects the adapter's current selection;
        // executePendingBindings applies the values immediately rather than on the next frame.
        return (binding, item, clickListener, pos) -> {
            binding.setItemPos(pos);
            binding.setSelected(adapter.getSelectedItemPos() == pos);
            binding.setItem(item);
            binding.setClicklistener(clickListener);
            binding.executePendingBindings();
        };
    }

    /**
     * A fresh pair of formatters is built on every call, so no SimpleDateFormat instance is shared
     * between calls. parse reads from the start of the string and ignores trailing text, so a
     * value that continues past the day with a time keeps only its date. If the start does not
     * match yyyy-MM-dd, the stack trace is printed and the input is returned as it came.
     */
    private String convertSQLDateToGermanDate(String sqlDate) {
        SimpleDateFormat sdGermanDate = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);
        SimpleDateFormat sdSQLDate = new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY);

        try {
            Date date = sdSQLDate.parse(sqlDate);
            return sdGermanDate.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sqlDate;
    }

}
