/*
 * Shows preorders in tabs and turns view-model events into dialogs. It shares the activity-scoped
 * PreorderOverviewViewModel with PreorderActivty. The fragment builds the pager with tab titles
 * from getPageTitle and then subscribes to the view model. Those events open the scale, manual
 * price, edit, new-preorder and error dialogs, or reload the visible tab. The view model reports
 * packing and basket results back through these LiveData, and refreshCurrentTab reloads the data
 * for whichever tab is current.
 */
package com.tormetra.android.pos.preorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.pos.BuildConfig;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.EspressoIdlingResource;
import com.tormetra.android.pos.helper.WiposDialogHelper;
import com.tormetra.android.pos.pojo.ManualAmountFragmentData;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.PreorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.view.fragments.enteramount.EnterAmountFragment;
import com.tormetra.android.pos.view.fragments.enteramount.ManualPriceEnterAmountFragment;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PreorderOverviewFragment extends Hilt_PreorderOverviewFragment {

    public static final String LOGTAG = PreorderOverviewFragment.class.getName();
    /**
     * The tag equals the class name; PreorderActivty adds the fragment under it, so a restored
     * instance can be found by the same tag.
     */
    public static final String FRAGTAG = LOGTAG;

    /**
     * This is obtained from the activity rather than the fragment, so PreorderActivty sees the
     * same instance and the same LiveData.
     */
    private PreorderOverviewViewModel mViewModel;
    private ViewPager2 viewPager;

    /**
     * The injected fields are package-private so that the members injector in this package can
     * assign them.
     */
    @Inject
    PackingunitRepository packingunitRepository;

    @Inject
    ProductviewRepository productviewRepository;

    @Inject
    PreorderRepository preorderRepository;


    public static PreorderOverviewFragment newInstance() {
        return new PreorderOverviewFragment();
    }

    /**
     * Reloads the tab shown now; for example, on "Alle Bestellungen" the current item is 1, so
     * loadPreorders(1) runs. It relies on viewPager, so it must only run after onViewCreated. In
     * test builds it marks Espresso idle, matching the increment in PreorderActivty.
     */
    public void refreshCurrentTab() {
        mViewModel.loadPreorders(viewPager.getCurrentItem());

        if (BuildConfig.IS_TESTING.get()) {
            EspressoIdlingResource.decrementIfNotIdle();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(requireActivity()).get(PreorderOverviewViewModel.class);
        // init runs in every onCreate of the fragment, including after recreation, on the shared
        // view model.
        mViewModel.init();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.preorder_overview_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.preorder_pager);
        TabLayout layout = view.findViewById(R.id.preorder_tablayout);

        PreorderPagerAdapter adapter = new PreorderPagerAdapter(this);
        viewPager.setAdapter(adapter);

        // The mediator links tabs to pages and labels each from getPageTitle; attach must be
        // called or tabs and pages stay unsynced.
        new TabLayoutMediator(layout, viewPager, (tab, position) -> { tab.setText(getPageTitle(position));}).attach();
        // Observers are registered once the view exists and use the view lifecycle, so they stop
        // when the view is destroyed and are re-added on the next onViewCreated.
        observeViewModel();
    }

    /**
     * There are three titles, for positions 0 to 2; any other position gets a null title.
     */
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0: return "Heute fällige Bestellungen";
            case 1: return "Alle Bestellungen";
            case 2: return "Heute aufgenommene Bestellungen";
        }
        return null;
    }

    private void observeViewModel() {
        // A scale order opens the scale dialog with the item and no id, while startEditItem passes
        // an id and no item.
        mViewModel.getScaleOrder().observe(getViewLifecycleOwner(), editItem -> WiposDialogHelper.showScaleDialog(getChildFragmentManager(), editItem, null));
        mViewModel.getCurrentItemToSetPrice().observe(getViewLifecycleOwner(), this::showManualAmountFragment);
        mViewModel.getErrorTextPutIntoBasket().observe(getViewLifecycleOwner(), errorText -> {
            // A null text shows nothing, so clearing the value does not reopen the dialog.
            if (errorText != null) {
                String title = getString(R.string.preorder_into_basket_error_title);
                Dialog.info(getActivity(), title, errorText);
            }
        });
        mViewModel.getShowEditItemDialog().observe(getViewLifecycleOwner(), itemId -> {
            if (itemId != null) {
                startEditItem(itemId);
            }
        });
        mViewModel.getUpdateCurrentTab().observe(getViewLifecycleOwner(), updateTab -> {
            // Only a true value reloads the tab; false is ignored.
            if (updateTab) {
                refreshCurrentTab();
            }
        });

        mViewModel.getShowCreatePreorderDialog().observe(getViewLifecycleOwner(), showPreorderDlg -> {
            if (showPreorderDlg) {
                // The dialog is shown on the parent fragment manager, which belongs to the
                // activity.
                WiposDialogHelper.showNewPreorderDialog(getParentFragmentManager());
            }

        });

        mViewModel.getErrorTextPacking().observe(getViewLifecycleOwner(), errorText -> {
            if (errorText != null) {
                String title = getString(R.string.preorder_packing_error_title);
                Dialog.info(getActivity(), title, errorText);
            }
        });

    }

    /**
     * Builds the manual price dialog for one item of a series. The counter comes from the view
     * model's state; for example, position 2 of 5 gives " (2 von 5)". The data's quantity, via
     * toString, fills the initial text. The preorder and item ids travel with the dialog;
     * PreorderActivty's listener receives ids of the same kind and passes them to
     * markItemAsPackedWithManualPrice.
     */
    private void showManualAmountFragment(ManualAmountFragmentData data) {
        String currentSymbol = WiposUtils.getCurrencySymbol();
        String countText = String.format(" (%d von %d)",
                mViewModel.getManualPriceItemState().getPos(),
                mViewModel.getManualPriceItemState().getMaxItemCnt());
        String title = getString(R.string.enter_amount_manual_price_title) + countText;
        String price = data.getQuantity().toString();
        EnterAmountFragment manualEnterAmountFragment = ManualPriceEnterAmountFragment.newInstance(title, data.getPu(),
                data.getPvgi(), price, currentSymbol, true, false, data.getPreorderId(), data.getPreorderitemId());
        manualEnterAmountFragment.show(getParentFragmentManager(), EnterAmountFragment.FRAGTAG);
    }

    /**
     * Opens the scale dialog for an existing preorder item by id, with no edit item.
     */
    public void startEditItem(long preorderitemId) {
        WiposDialogHelper.showScaleDialog(getParentFragmentManager(), null, preorderitemId);
    }

}
