/*
 * Shows one product view group's items as a RecyclerView grid of cards, driven by a
 * ProductGridTabViewModel. onCreate reads the group id and preorder flag from the arguments built
 * by newInstance, creates the adapter and registers observers for the item list, the column count
 * and goods-issue dialog requests. It then posts the view model's init to the main looper.
 * onCreateView builds the grid with the view model's current span count. Card clicks go to the
 * parent fragment, which must implement GridListener, and popup menus get their discount submenu
 * from the view model.
 */
package com.tormetra.android.pos.view.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.BuildConfig;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel;
import com.tormetra.android.pos.helper.EspressoIdlingResource;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.view.adapter.GridCardAdapter;
import com.tormetra.android.pos.view.fragments.dialog.CreateGoodsissueDialogFragment;
import com.tormetra.android.pos.viewmodel.ProductGridTabViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProductGrid extends Hilt_ProductGrid implements GridCardAdapter.GridCardAdapterListener {

    /**
     * Tag for the error log written when the popup menu fails.
     */
    private static final String LOGTAG = ProductGrid.class.getCanonicalName();

    private RecyclerView mRecyclerView;
    private GridCardAdapter mAdapter;
    /**
     * Value read from BundleKeys.PVG_ID in onCreate; it stays null when the fragment has no
     * arguments, and is then passed to init as it is.
     */
    private Long pvgid;
    private Boolean isPreorder;
    /**
     * Parent fragment, set at the start of onCreate; every card click is forwarded to it.
     */
    private GridListener mListener;

    /**
     * Main-thread handler used only to defer the view model's init until onCreate has returned.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Inject
    DiscountRepository discountRepository;

    private ProductGridTabViewModel productGridTabViewModel;

    /**
     * The values go into the arguments Bundle, so the fragment can read them again in onCreate
     * after it is recreated.
     */
    public static ProductGrid newInstance(long pvg_id, boolean isPreorder) {

        Bundle args = new Bundle();

        args.putLong(BundleKeys.PVG_ID, pvg_id);
        args.putBoolean(BundleKeys.IS_PREORDER, isPreorder);

        ProductGrid fragment = new ProductGrid();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs first, so a parent that does not implement GridListener fails before any setup; a
        // null parent casts without error and leaves mListener null.
        onAttachCustomFragment(getParentFragment());

        Bundle arg = getArguments();
        if (arg != null) {
            // The defaults 0L and false apply only when a key is missing from a Bundle that
            // exists.
            pvgid = arg.getLong(BundleKeys.PVG_ID, 0L);
            isPreorder = arg.getBoolean(BundleKeys.IS_PREORDER, false);
        }

        productGridTabViewModel = new ViewModelProvider(this).get(ProductGridTabViewModel.class);

        // The adapter is created once per instance and reattached by every onCreateView, so the
        // submitted list outlives the view.
        if (mAdapter == null) {
            mAdapter = new GridCardAdapter();
            mAdapter.setOnClickListener(this);
        }


        // The fragment, not its view, owns this observer. Under tests, each delivered list
        // decrements the idling resource that the posted init incremented.
        productGridTabViewModel.getGridItemsViewDataModel()
                .observe(
                        this,
                        items -> {
                            mAdapter.submitList(items);
                            if (BuildConfig.IS_TESTING.get()) {
                                EspressoIdlingResource.decrementIfNotIdle();
                            }
                        });

        productGridTabViewModel.getSpanCount().observe(this, spanCount -> {
            // LiveData delivers values only once the fragment is started, which comes after
            // onCreateView has set mRecyclerView; the cast relies on the GridLayoutManager
            // installed there.
            GridLayoutManager layoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.setSpanCount(spanCount);
            }
        });

        // The pair holds a flag and an argument Bundle. Only a true flag opens the dialog, whose
        // five values are read from the Bundle by fixed keys.
        productGridTabViewModel.getShowGoodsissueDialog().observe(this, dialogInformationPair -> {
            boolean showDialog = dialogInformationPair.first;
            Bundle arguments = dialogInformationPair.second;
            if (showDialog) {
                CreateGoodsissueDialogFragment
                        .newInstance(
                                arguments.getLong("discountId"),
                                arguments.getLong("packingunitId"),
                                arguments.getString("packingunitName"),
                                arguments.getString("productlabel"),
                                arguments.getBoolean("isWeighProduct")
                        )
                        .show(getParentFragmentManager(), CreateGoodsissueDialogFragment.FRAGTAG);
            }
        });

        // Posting runs init after all three observers are registered. Under tests, the increment
        // comes before loading starts, so Espresso waits until the first list is submitted.
        handler.post(() -> {
            if (BuildConfig.IS_TESTING.get()) {
                EspressoIdlingResource.increment();
            }
            productGridTabViewModel.init(pvgid, isPreorder);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.tormetra.android.pos.R.layout.scrollable_fragment, container, false);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.scrollableFragRecyclerListView);
        // Starts with the view model's current span count, or 4 columns until one is emitted.
        Integer currentSpanCount = productGridTabViewModel.getSpanCount().getValue();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),
                currentSpanCount != null ? currentSpanCount : 4));
        // Tells RecyclerView that changes to the adapter's contents do not change its own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        return v;
    }

    @Override
    public void onCashPointGridItemClicked(CashpointGridItemViewDataModel cashPointGridItem) {

        mListener.onCashPointGridItemClicked(cashPointGridItem);
    }

    @Override
    public void showPopupMenu(View view, CashpointGridItemViewDataModel cashpointGridItem) {
        // Any exception while building or showing the menu is logged, and no popup appears.
        try {
            // init discount submenu
            PopupMenu popup = new PopupMenu(getActivity(), view, Gravity.TOP);
            popup.getMenuInflater().inflate(com.tormetra.android.pos.R.menu.gridcard_popup_menu, popup.getMenu());
            // The discount entry's submenu is filled by the view model with entries for this
            // card's packing unit.
            SubMenu subMenu = popup.getMenu().findItem(com.tormetra.android.pos.R.id.popup_button_discount).getSubMenu();
            productGridTabViewModel.addSubMenuItems(cashpointGridItem.getPackingunitId(), subMenu);

            // handle item clicks
            popup.setOnMenuItemClickListener(item -> {
                int menuId = item.getItemId();
                // The clicked id goes back to the view model together with the same packing unit
                // id, so it can match the ids that addSubMenuItems created. Returning false leaves
                // the click unconsumed.
                productGridTabViewModel.onDiscountMenuItemClicked(menuId, cashpointGridItem.getPackingunitId());
                return false;
            });
            popup.show();
        }
        catch (Exception e){
            // The exception is logged twice: once on its own, and once with the tag and method
            // name.
            WiLog.e(e);
            WiLog.e(LOGTAG, "showPopupMenu", e);
        }
    }

    private void onAttachCustomFragment(Fragment parentFragment) {
        try {
            mListener = (GridListener) parentFragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(parentFragment + " must implement GridListener");
        }
    }

    /**
     * Keys shared by newInstance, which writes the arguments, and onCreate, which reads them.
     */
    public final static class BundleKeys {
        public static final String PVG_ID = "pvgId";
        public static final String IS_PREORDER = "is_preoder";
    }

    /**
     * Must be implemented by the parent fragment; onCreate casts the parent to this type.
     */
    public interface GridListener {
        void onCashPointGridItemClicked(CashpointGridItemViewDataModel cashPointGridItem);
    }
}
