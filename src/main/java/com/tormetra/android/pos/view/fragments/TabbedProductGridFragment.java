/*
 * Shows the groups of a product view as swipeable tabs, with one ProductGrid page per group, and
 * passes a tapped tile on as a product view group item. The group list is state shared by two
 * readers. The page adapter copies the group ids, and the tab mediator reads labels by position,
 * so both are rebuilt together whenever the groups change. The preorder flag travels in the
 * arguments and is read again for each page created.
 */
package com.tormetra.android.pos.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel;
import com.tormetra.android.pos.cashdesk.ProductviewFragment;
import com.tormetra.android.pos.viewmodel.TabbedProductGridFragmentViewModel;
import com.tormetra.base.pojo.Productviewgroup;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The product grid of the cashpoint as tabs: one tab (a ProductGrid) per active group of the current
 * product view. A tapped tile is handed on to the cashpoint as its product view group item.
 */
@AndroidEntryPoint
public class TabbedProductGridFragment extends Hilt_TabbedProductGridFragment implements ProductGrid.GridListener {

    public static final String FRAGTAG = TabbedProductGridFragment.class.getName();

    private TabbedProductGridFragmentViewModel viewModel;
    private ViewPager2 viewPager;
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Filled only by loadGroups. Tab labels are looked up here by position, so the list must match
     * the adapter's pages.
     */
    private final List<Productviewgroup> productviewgroups = new ArrayList<>();

    private static final String IS_PREORDER = "is_preorder";

    public static TabbedProductGridFragment newInstance() {
        return newInstance(false);
    }

    /**
     * In a preorder the groups and tiles are those of the preorder product view.
     */
    public static TabbedProductGridFragment newInstance(boolean preorder) {
        TabbedProductGridFragment fragment = new TabbedProductGridFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_PREORDER, preorder);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isPreorder() {
        // False when arguments are missing, for example on an instance built without newInstance.
        return getArguments() != null && getArguments().getBoolean(IS_PREORDER, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tabbed_product_grid_fragment, container, false);
        // The view model must exist before loadGroups, which reads the groups from it.
        viewModel = new ViewModelProvider(this).get(TabbedProductGridFragmentViewModel.class);
        viewPager = view.findViewById(R.id.tabbed_product_grid_pager);
        TabLayout tabLayout = view.findViewById(R.id.tabbed_product_grid_tablayout);
        // Groups are loaded before the adapter is built, because the adapter copies the group ids
        // in its constructor.
        loadGroups();
        viewPager.setAdapter(new ProductGridPagerAdapter(this));
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(productviewgroups.get(position).getLabel()));
        tabLayoutMediator.attach();
        return view;
    }

    private void loadGroups() {
        // Cleared first so a reload replaces rather than appends. A null result leaves no groups
        // and so no tabs.
        productviewgroups.clear();
        List<Productviewgroup> groups = viewModel.getProductviewgroups(isPreorder());
        if (groups != null) {
            productviewgroups.addAll(groups);
        }
    }

    /**
     * Reloads the groups and their tabs (e.g. after a price update) and stays on the current tab.
     */
    public void refreshCurrentTab() {
        // Null until onCreateView has run; a call before that does nothing.
        if (viewPager == null) {
            return;
        }
        int current = viewPager.getCurrentItem();
        loadGroups();
        // The mediator is bound to the current adapter. It is detached before the adapter is
        // swapped and attached again so it reads the new groups.
        tabLayoutMediator.detach();
        viewPager.setAdapter(new ProductGridPagerAdapter(this));
        tabLayoutMediator.attach();
        // Keeps the old tab where it still exists. With the old tab at 3 and now 2 groups, min(3,
        // max(0, 1)) gives 1; with no groups it gives 0. There is no smooth scroll.
        viewPager.setCurrentItem(Math.min(current, Math.max(0, productviewgroups.size() - 1)), false);
    }

    @Override
    public void onCashPointGridItemClicked(CashpointGridItemViewDataModel cashPointGridItem) {
        Productviewgroupitem productviewgroupitem = viewModel.getProductviewgroupitemByViewDataModel(cashPointGridItem);
        // listener is inherited; the first argument is always false here.
        listener.onCashPointGridItemClicked(false, productviewgroupitem);
    }

    @Override
    public String getFragmentTag() {
        return FRAGTAG;
    }

    private class ProductGridPagerAdapter extends FragmentStateAdapter {

        /**
         * A snapshot taken at construction, so the page count stays fixed even after loadGroups
         * changes the shared list, until a new adapter replaces this one.
         */
        private final List<Long> groupIds = new ArrayList<>();

        ProductGridPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
            for (Productviewgroup productviewgroup : productviewgroups) {
                groupIds.add(productviewgroup.getId());
            }
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // The preorder flag is read from the arguments at each page creation.
            return ProductGrid.newInstance(groupIds.get(position), isPreorder());
        }

        @Override
        public int getItemCount() {
            return groupIds.size();
        }
    }
}
