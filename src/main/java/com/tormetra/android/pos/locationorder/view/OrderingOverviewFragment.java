/*
 * Hosts the ordering screen: a list fragment in the small container, a detail fragment in the big
 * one, and a floating action menu that starts goods or inventory orders. newInstance stores which
 * order types are enabled, and onCreate reads them back. Only enabled types appear when the menu
 * opens. Starting an order goes to the activity-scoped LocationOrderActivityViewModel obtained in
 * onViewCreated. The detail fragment is placed again each time the fragment-scoped
 * OrderingOverviewViewModel emits an active ordering.
 */
package com.tormetra.android.pos.locationorder.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.locationorder.OrderingListFragment;
import com.tormetra.android.pos.locationorder.pojo.LocationOrderType;
import com.tormetra.android.pos.locationorder.pojo.OrderingViewDataModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class OrderingOverviewFragment extends Hilt_OrderingOverviewFragment{

    public static final String TAG = OrderingOverviewFragment.class.getName();
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String INVENTORY_ORDER_ENABLED = "INVENTORY_ORDER_ENABLED";
    private static final String GOODS_ORDER_ENABLED = "GOODS_ORDER_ENABLED";

    private LocationOrderActivityViewModel activityViewModel;

    private Animation fabOpen, fabClose;
    private ExtendedFloatingActionButton fabMenu, fabNewInventoryOrder, fabNewGoodsOrder;
    /**
     * Tracks whether the two order buttons are shown; the menu starts closed.
     */
    private boolean fabIsOpen=false;
    private boolean inventoryOrderEnabled, goodsOrderEnabled;

    public static OrderingOverviewFragment newInstance(boolean inventoryOrderEnabled, boolean goodsOrderEnabled) {

        OrderingOverviewFragment orderingOverviewFragment = new OrderingOverviewFragment();
        Bundle args = new Bundle();
        args.putBoolean(INVENTORY_ORDER_ENABLED, inventoryOrderEnabled);
        args.putBoolean(GOODS_ORDER_ENABLED, goodsOrderEnabled);
        orderingOverviewFragment.setArguments(args);

        return orderingOverviewFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Without arguments both flags stay false, so opening the menu shows neither order button.
        if (getArguments() != null) {
            inventoryOrderEnabled = getArguments().getBoolean(INVENTORY_ORDER_ENABLED);
            goodsOrderEnabled = getArguments().getBoolean(GOODS_ORDER_ENABLED);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.location_order_overview_fragment, container, false);

        // Runs on every onCreateView, so a recreated view gets a fresh list fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.basic_1_3_small_container, OrderingListFragment.newInstance(), "").commit();

        fabMenu = view.findViewById(R.id.fab_menu);
        fabNewGoodsOrder = view.findViewById(R.id.fab_new_location_order_goods);
        fabNewInventoryOrder = view.findViewById(R.id.fab_new_location_order_inventory);

        fabOpen = AnimationUtils.loadAnimation(getContext(), R.anim.fab_open);
        fabClose = AnimationUtils.loadAnimation(getContext(), R.anim.fab_clos);

        fabMenu.setOnClickListener(v -> showOrHideMenu());
        // activityViewModel is read at click time, after onViewCreated has assigned it.
        fabNewGoodsOrder.setOnClickListener(v -> activityViewModel.startNewOrder(LocationOrderType.GOODS));
        fabNewInventoryOrder.setOnClickListener(v -> activityViewModel.startNewOrder(LocationOrderType.INVENTORY));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        activityViewModel = new ViewModelProvider(requireActivity()).get(LocationOrderActivityViewModel.class);
        // Scoped to this fragment, so the OrderingDetailFragment child reaches the same instance
        // through requireParentFragment.
        OrderingOverviewViewModel viewModel = new ViewModelProvider(this).get(OrderingOverviewViewModel.class);
        viewModel.getActiveOrdering().observe(getViewLifecycleOwner(), new Observer<OrderingViewDataModel>() {
            @Override
            public void onChanged(OrderingViewDataModel orderingViewDataModel) {

            // Each emission replaces the detail fragment with a new instance. That instance then
            // observes the same LiveData and receives its current value.
            getChildFragmentManager().beginTransaction().replace(R.id.basic_1_3_big_container, OrderingDetailFragment.newInstance(), "OrderingDetailFragment").commit();
            }
        });
    }

    /**
     * Toggles the menu. Closing hides both buttons whatever the flags say, while opening shows
     * only the enabled ones. The menu button is disabled during the switch and enabled again
     * before returning.
     */
    private void showOrHideMenu() {

        fabMenu.setClickable(false);
        if(fabIsOpen) {
            fabNewGoodsOrder.startAnimation(fabClose);
            fabNewInventoryOrder.startAnimation(fabClose);
            // Visibility is set to GONE right after the close animation starts.
            fabNewGoodsOrder.setVisibility(View.GONE);
            fabNewInventoryOrder.setVisibility(View.GONE);
            fabIsOpen= false;

        }
        else {
            if(goodsOrderEnabled) {
                fabNewGoodsOrder.setVisibility(View.VISIBLE);
                fabNewGoodsOrder.startAnimation(fabOpen);
            }
            if(inventoryOrderEnabled) {
                fabNewInventoryOrder.setVisibility(View.VISIBLE);
                fabNewInventoryOrder.startAnimation(fabOpen);
            }
            fabIsOpen = true;

        }
        fabMenu.setClickable(true);
    }
}
