/*
 * Shows products in two parts: a grid of product groups with a breadcrumb trail above it, and a
 * RecyclerView of product items below. onCreateView builds the views and adapters. onViewCreated
 * gets the view model, registers its observers and only then calls init, so the first posted
 * update already has an observer. Group, breadcrumb and back clicks go to the view model, which
 * answers with a new ProductGridUpdate that redraws all three views. Item clicks and the search
 * button are passed to listener. A discount chosen in the popup menu comes back through
 * showGoodsissueDialog and opens the goods-issue dialog.
 */
package com.tormetra.android.pos.cashdesk;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.view.adapter.GridCardAdapter;
import com.tormetra.android.pos.view.fragments.dialog.CreateGoodsissueDialogFragment;
import com.tormetra.android.view.OnSingleClickListener;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class HierarchicalProductGridFragment extends Hilt_HierarchicalProductGridFragment
        implements HierarchicalProductviewGroupAdapter.HierarchicalProductviewGroupAdapterListener,
        BreadcrumbAdapter.BreadcrumbAdapterListener,
        GridCardAdapter.GridCardAdapterListener,
        SimpleGridCardAdapter.GridCardAdapterListener {

    /**
     * The full class name, also returned by getFragmentTag.
     */
    public static final String FRAGTAG;

    static {
        FRAGTAG = "com.tormetra.android.pos.cashdesk.HierarchicalProductGridFragment";
    }

    /**
     * Assigned in onViewCreated; the back-button lambda in onCreateView reads it when clicked, not
     * when the listener is set.
     */
    private HierachicalProductGridFragmentViewModel viewModel;
    private RecyclerView itemView;
    private GridView groupView;
    /**
     * Replaced by a fresh GridCardAdapter on every update whose itemType is 1.
     */
    private GridCardAdapter itemAdapter;
    /**
     * Replaced by a fresh SimpleGridCardAdapter on every update whose itemType is not 1.
     */
    private SimpleGridCardAdapter simpleItemAdapter;
    private HierarchicalProductviewGroupAdapter grouplistAdapter;
    private BreadcrumbAdapter breadcrumbAdapter;
    /**
     * Starts with 3 spans and changes only when an update carries a non-null column count that
     * differs.
     */
    private GridLayoutManager itemGridLayoutManager;

    @Inject
    ProductviewRepository productviewRepository;

    public static HierarchicalProductGridFragment newInstance() {
        Bundle args = new Bundle();
        HierarchicalProductGridFragment fragment = new HierarchicalProductGridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(R.layout.hierarchical_product_grid_fragment_groups_top, container, false);
        itemView = rootView.findViewById(R.id.grid_rv);
        // Initial column count, used until an update supplies itemColCnt.
        int columns = 3;
        itemGridLayoutManager = new GridLayoutManager(getActivity(), columns);
        itemView.setLayoutManager(itemGridLayoutManager);
        itemAdapter = new GridCardAdapter();
        simpleItemAdapter = new SimpleGridCardAdapter();
        // Starts from an empty mutable ArrayList, because updateList clears and refills this same
        // list in place.
        grouplistAdapter = new HierarchicalProductviewGroupAdapter(getContext(), new ArrayList<>(), this);
        groupView = rootView.findViewById(R.id.grid_groups_list);
        groupView.setAdapter(grouplistAdapter);
        RecyclerView breadcrumbView = rootView.findViewById(R.id.breadcrumbs);
        breadcrumbAdapter = new BreadcrumbAdapter(this);
        breadcrumbView.setAdapter(breadcrumbAdapter);
        Button searchBtn = rootView.findViewById(R.id.search_btn);
        searchBtn.setOnClickListener(new OnSingleClickListener() {
            public void onSingleClick(View v) {
                listener.onShowSearchProductView();
            }
        });
        ImageView backBtn = rootView.findViewById(R.id.grid_back);
        backBtn.setOnClickListener(v -> viewModel.onBackBtnClicked());
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel =
                new ViewModelProvider(this).get(HierachicalProductGridFragmentViewModel.class);
        // Each update attaches a newly built item adapter instead of submitting to the current
        // one. An itemType of 1 selects the full card adapter, and any other value selects the
        // simple one.
        viewModel.getProductGridUpdate().observe(getViewLifecycleOwner(), (update) -> {
            if(update.getItemType() == 1) {
                itemAdapter = new GridCardAdapter();
                itemAdapter.setOnClickListener(this);
                itemAdapter.submitList(update.getItems());
                itemView.setAdapter(itemAdapter);
            }
            else {
                simpleItemAdapter = new SimpleGridCardAdapter();
                simpleItemAdapter.setOnClickListener(this);
                simpleItemAdapter.submitList(update.getItems());
                itemView.setAdapter(simpleItemAdapter);
            }

            // A null column count keeps the current span count. Example: with 3 spans and
            // itemColCnt 4, the count is set to 4; with itemColCnt 3, nothing changes.
            if(update.getItemColCnt() != null) {
                if (itemGridLayoutManager.getSpanCount() != update.getItemColCnt()) {
                    itemGridLayoutManager.setSpanCount(update.getItemColCnt());
                }
            }
            if(groupView != null) {
                // groupsColCount is a plain int, so every update applies it whenever it differs
                // from the current column count.
                if (update.getGroupsColCount() != groupView.getNumColumns()) {
                    groupView.setNumColumns(update.getGroupsColCount());
                }
            }
            // The group list must not be null, since updateList passes it to addAll.
            grouplistAdapter.updateList(update.getGroups());
            // A null breadcrumb list leaves the previous trail on screen.
            if(update.getBreadcrumbs() != null){
                breadcrumbAdapter.submitList(update.getBreadcrumbs());
            }
        });

        viewModel.getShowProductInfoDialog().observe(getViewLifecycleOwner(),
                (viewDataModel -> {
                    ProductInfoDialog productInfoDialog = ProductInfoDialog.newInstance(viewDataModel);
                    productInfoDialog.show(getChildFragmentManager(), "ProductInfoDialog");
                }));

        viewModel.getShowGoodsissueDialog().observe(getViewLifecycleOwner(),
                (pair) -> {
                    // A false flag means the discount or the packing unit was not found, and no
                    // dialog is opened.
                    boolean result = pair.first;
                    if (result) {
                        Bundle packingunitInfo = pair.second;
                        // The keys read here must match the keys that
                        // ProductGridViewModel.onDiscountMenuItemClicked writes into the bundle.
                        CreateGoodsissueDialogFragment createGoodsissueDialog = CreateGoodsissueDialogFragment.newInstance(
                                packingunitInfo.getLong("discountId"),
                                packingunitInfo.getLong("packingunitId"),
                                packingunitInfo.getString("packingunitName"),
                                packingunitInfo.getString("productlabel"),
                                packingunitInfo.getBoolean("isWeighProduct")
                        );

                        // Shown through the parent fragment manager, while the product info dialog
                        // uses the child fragment manager.
                        createGoodsissueDialog.show(getParentFragmentManager(), CreateGoodsissueDialogFragment.FRAGTAG);
                    }
                });

        // Called after all observers are registered, so no early update is missed.
        viewModel.init();
    }

    @Override
    public void onBreadcrumbItemClick(TreeNode node) {
        viewModel.onBreadcrumbItemClicked(node);
    }

    @Override
    public void onNodeItemClick(TreeNode node) {
        viewModel.onGroupItemClicked(node);
    }

    @Override
    public void onCashPointGridItemClicked(CashpointGridItemViewDataModel cashpointGridItemViewDataModel) {
        // A plain click is always reported as not long.
        boolean isLong = false;
        Productviewgroupitem productviewgroupitem = viewModel.getProductviewgroupitemByViewDataModel(cashpointGridItemViewDataModel);
        listener.onCashPointGridItemClicked(isLong, productviewgroupitem);
    }

    /**
     * Inflates the goods-collection menu and has the view model fill its submenu with discounts
     * for this item's packing unit. A selected entry's item id is treated as a discount id and
     * passed on together with the packing unit id. Any exception while building the menu is
     * logged, and the menu is then not shown.
     */
    public void showPopupMenu(View sourceView, CashpointGridItemViewDataModel cashpointGridItemViewDataModel) {
        try {
            PopupMenu popupMenu = new PopupMenu(getActivity(), sourceView, Gravity.TOP);
            MenuInflater menuInflater = popupMenu.getMenuInflater();
            menuInflater.inflate(R.menu.goods_collection, popupMenu.getMenu());
            MenuItem itemRoot = popupMenu.getMenu().findItem(R.id.special_function_goods_collection);
            SubMenu subMenu = itemRoot.getSubMenu();
            viewModel.addSubMenuItems(cashpointGridItemViewDataModel.getPackingunitId(), subMenu);
            popupMenu.setOnMenuItemClickListener(item -> {
                int id = item.getItemId();
                viewModel.onDiscountMenuItemClicked(id, cashpointGridItemViewDataModel.getPackingunitId());
                return false;
            });
            popupMenu.show();
        } catch (Exception ex) {
            WiLog.e(ex);
            WiLog.e(HierarchicalProductGridFragment.class.getName(), "showPopupMenu", ex);
        }
    }

    @Override
    public void showProductInfo(CashpointGridItemViewDataModel item) {
        viewModel.showProductInfo(item);
    }

    @Override
    public String getFragmentTag() {
        return FRAGTAG;
    }
}
