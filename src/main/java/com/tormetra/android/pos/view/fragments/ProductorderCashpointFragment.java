/*
 * Runs the cashpoint screen for product orders. It supplies a ProductorderBasketFragment and
 * either a hierarchical or a tabbed product grid, and builds the toolbar menu from settings,
 * licences and repositories. Menu actions go to the host listener or to the shared
 * cashpointActivityViewModel. The fragment also listens to its child fragments (history, XBon,
 * search, self-picker) and forwards most of their callbacks to getListener(). Each change of
 * active user re-inits the basket view model and rebuilds the options menu. While resumed, two
 * non-exported receivers handle broadcasts: one opens a new-basket check dialog, and the other
 * refreshes the news badge.
 */
package com.tormetra.android.pos.view.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.tormetra.base.pojo.Selfpicker;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.licence.LicenceController;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.cashdesk.HierarchicalProductGridFragment;
import com.tormetra.android.pos.cashdesk.ProductviewFragment;
import com.tormetra.android.pos.cashdesk.SearchProductGridFragment;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.android.pos.preorder.PreorderActivty;
import com.tormetra.android.pos.repository.CashbookRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.NewsRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ProductorderRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.scale.WeighRepository;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.android.pos.view.activities.DeliverySlipActivity;
import com.tormetra.android.pos.viewmodel.BasketViewModel;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Productorder;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ProductorderCashpointFragment extends Hilt_ProductorderCashpointFragment implements ProductorderHistoryGridFragment.ProductorderHistoryFragmentListener, XBonFragment.XBonFragmentListener, SearchProductGridFragment.SearchProductGridListener,
        SelectSelfPickerFragment.SelectSelfPickerFragmentListener {

    private static final String LOGTAG = ProductorderCashpointFragment.class.getCanonicalName();

    @Inject
    WicashPreferencesRepository preferencesRepository;

    @Inject
    SettingsDao settingsDao;

    @Inject
    ProductviewRepository productviewRepository;

    @Inject
    LicenceRepository licenceRepository;

    @Inject
    CashbookRepository cashbookRepository;

    @Inject
    WibaseMultiSessionController sessionController;

    @Inject
    PersonMobileRepository personMobileRepository;

    /**
     * Not created here: it is taken from the basket fragment each time the active user emits, so
     * both fragments share one instance.
     */
    private BasketViewModel basketViewModel;

    @Inject
    ProductorderRepository productorderRepository;

    @Inject
    NewsRepository newsRepository;

    @Inject
    WeighRepository weighRepository;

    /**
     * Records which grid initProductgrid created, so getProductGridFragement looks it up under the
     * matching tag and class.
     */
    private boolean isHierachicalProductgrid;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ProductorderCashpointFragment.
     */
    public static ProductorderCashpointFragment newInstance() {
        ProductorderCashpointFragment fragment = new ProductorderCashpointFragment();
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bound to the view lifecycle. When the view becomes active, LiveData delivers the current
        // user, and then delivers every later user switch.
        LiveData<Long> activeUser = sessionController.getActiveUserId();
        activeUser.observe(getViewLifecycleOwner(), userId -> {
            // The cast assumes the basket fragment is the ProductorderBasketFragment returned by
            // initBasket.
            basketViewModel = ((ProductorderBasketFragment)getBasketFragment()).basketViewModel;
            basketViewModel.init(getContext());
            if (getActivity() != null) {
                // Rebuilding the menu reruns onCreateOptionsMenu, whose unread-news check depends
                // on the active user.
                getActivity().invalidateOptionsMenu();
            }
        });
    }

    @Override
    public BasketFragment initBasket() {
        return new ProductorderBasketFragment();
    }

    @Override
    public ProductviewFragment initProductgrid() {
        // The choice is made when the grid is built, and the flag set here decides how
        // getProductGridFragement looks the grid up later.
        if(cashpointActivityViewModel.isHierarchicalProdcutview()) {
            isHierachicalProductgrid = true;
            return HierarchicalProductGridFragment.newInstance();
        }
        else {
            isHierachicalProductgrid = false;
            return TabbedProductGridFragment.newInstance();
        }

    }

    @Override
    public ProductviewFragment getProductGridFragement() {
        if(isHierachicalProductgrid){
            // Returns null if no child fragment with that tag has been added yet.
            return (HierarchicalProductGridFragment)getChildFragmentManager().findFragmentByTag(HierarchicalProductGridFragment.FRAGTAG);
        }
        else {
            return (TabbedProductGridFragment)getChildFragmentManager().findFragmentByTag(TabbedProductGridFragment.FRAGTAG);
        }
    }

    @Override
    public void refreshProductGrid() {
    }

    @Override
    public void onBeforeCancelOrder(long orderId, Long fiscalRegisterId, Long fiscalAccountingFileId) {
    }


    @Override
    public void onBasketItemClick(int position) {
    }


    /** The box chosen in SelectSelfPickerFragment (this fragment's child) goes to the host, which weighs the product in it. */
    @Override
    public void onSelfPickerSelected(Selfpicker selfpickerOption, long productviewgroupitemId, String displayText, Double priceOverride) {
        ((SelectSelfPickerFragment.SelectSelfPickerFragmentListener) requireActivity()).onSelfPickerSelected(selfpickerOption, productviewgroupitemId, displayText, priceOverride);
    }

    @Override
    public void onShowSearchProductView() {
        // Only sets view-model state; the observer registered in onViewCreated does the fragment
        // swap.
        cashpointActivityViewModel.showProductSearchFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A true value puts a new search fragment into the grid frame. A false value removes the
        // fragment in the frame only if it is a search fragment, then shows the grid again through
        // the base class.
        cashpointActivityViewModel.getShowProductSearchFragment().observe(getViewLifecycleOwner(), showFullscreen -> {
            if(showFullscreen) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.pos_cashpoint_productgridframe, SearchProductGridFragment.newInstance())
                        .commit();
            }
            else {
                // the search leaves the frame, so the grid under it shows again
                Fragment search = getChildFragmentManager().findFragmentById(R.id.pos_cashpoint_productgridframe);
                if (search instanceof SearchProductGridFragment) {
                    getChildFragmentManager().beginTransaction().remove(search).commit();
                }
                showProductGridFragment(getChildFragmentManager());
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Checked on every menu preparation, so a licence change takes effect the next time the
        // menu is shown.
        boolean preOrderModuleActive = LicenceController.isModuleLicensed(getActivity(), "wicash_preorder");

        if(!preOrderModuleActive){
            // Both preorder entries, create and show, are removed together when the module is not
            // licensed.
            menu.removeItem(R.id.menu_cashpoint_preorder);
            menu.removeItem(R.id.menu_cashpoint_show_preorder_fragment);
        }

    }
    /**
     * Builds the options menu.
     * Determines whether to show the manualTare if the product_view contains any manual_tare item
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.cashpoint, menu);

        //hide orderInventory menu item
        if(!settingsDao.showOrderInventory()){
            menu.removeItem(R.id.menu_cashpoint_order_inventory);
        }

        // The print-last-receipt entry appears only while the receipt service is active.
        if(!licenceRepository.isReceiptServiceActive()) {
            menu.removeItem(R.id.menu_cashpooint_print_last_receipt);
        }

        //News icon in toolbar
        MenuItem newsMenuItem = menu.findItem(R.id.mm_news);

        // Unread news is checked for the current price category, the location, the current UTC
        // time with offset added, and the order holder's active user. A true result shows the
        // orange dot on the item's action view, and false hides it.
        boolean hasUnreadNews = newsRepository.userHasUnreadNews(preferencesRepository.getPricecategoryId(),
                                preferencesRepository.getLocationId(),
                                DatetimeUtils.addUTCOffset(WicashDatetimeUtils.currentTimeMillisUTC()),
                                CashpointOrderHolder.getInstance().getActiveUserId());

        if(hasUnreadNews){
            newsMenuItem.getActionView().findViewById(R.id.news_menu_anchor_icon_orange_dot).setVisibility(View.VISIBLE);
        }
        else {
            newsMenuItem.getActionView().findViewById(R.id.news_menu_anchor_icon_orange_dot).setVisibility(View.GONE);
        }
        // Tapping the news action view opens DeliverySlipActivity.
        newsMenuItem.getActionView().setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                Intent intent = new Intent(getActivity(), DeliverySlipActivity.class);
                getActivity().startActivity(intent);
            }
        });


        MenuItem manualTareItem = menu.findItem(R.id.cashpoint_menu_manual_tare);
        boolean containsManualTareItem = productviewRepository.hasManualTareItemInProductview();
        // setVisible(false) keeps the item in the menu but hidden, whereas the other checks remove
        // their entries.
        if (!containsManualTareItem) {
            manualTareItem.setVisible(false);
        }

        MenuItem loyaltycard = menu.findItem(R.id.loyaltycard);
        if (!licenceRepository.isLoyaltycardActive()) {
            loyaltycard.setVisible(false);
        }

        if(!preferencesRepository.isWeighingActive()){
            menu.removeItem(R.id.menu_cashpoint_scale);
        }

    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The checks are independent ifs. Whichever action matches runs, and then control always
        // falls through to super, whose result is returned.
        int itemId = item.getItemId();

        if (itemId == R.id.menu_cashpooint_print_last_receipt) {
            cashpointActivityViewModel.printLastReceiptBtnClicked();
        }

        if (itemId == R.id.cashpoint_menu_manual_tare) {
            // Manual tare is handled through the self-picker dialog, with null as its argument.
            getListener().showNewSelfPickerDialog(null);
        }

        if (itemId == R.id.loyaltycard) {
            cashpointActivityViewModel.showLoyaltyCardScanDialog();
        }

        if (itemId == R.id.menu_cashpoint_preorder) {
            getListener().showNewPreorderDialog();
        }

        if (itemId == R.id.menu_cashpoint_show_preorder_fragment) {
            final Intent intent = new Intent(getActivity(), PreorderActivty.class);
            startActivity(intent);
        }

        if (itemId == R.id.menu_cashpoint_order_inventory) {
            DialogFragment dlg = new OrderInventoryFragment();
            dlg.show(getChildFragmentManager(), OrderInventoryFragment.FRAGTAG);
        }


        if (itemId == R.id.cashpoint_menu_settings) {
            // Settings and change-mode both open the password dialog and differ only in the third
            // argument, "print" or "show".
            getListener().showPasswordDialog(true, true, "print", "action_back_to_cashdesk");
        }

        if (itemId == R.id.cashpoint_menu_change_mode) {
            getListener().showPasswordDialog(true, true, "show", "action_back_to_cashdesk");
        }

        if (itemId == R.id.menu_cashpoint_show_history) {
            showProductOrderHistoryFragment();
        }

        if (itemId == R.id.menu_cashpoint_new_cashintransit) {
            cashpointActivityViewModel.showCreateCashtransitDialog();
        }

        // the scale app shows the calibrated scale's type plate; a scale error is shown here
        if (itemId == R.id.menu_cashpoint_scale) {
            // The activity is captured before the asynchronous call, so the failure callback does
            // not need the fragment to stay attached. The error is posted to the UI thread because
            // the future may complete on another thread.
            Activity activity = requireActivity();
            weighRepository.showTypePlate(activity).exceptionally(e -> {
                activity.runOnUiThread(() -> weighRepository.getWeighError(e).show(activity, null));
                return null;
            });
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Registered in onResume and unregistered in onPause, so both receivers fire only
            // while the screen is resumed. RECEIVER_NOT_EXPORTED keeps them from receiving
            // broadcasts from other apps.
            ContextCompat.registerReceiver(getActivity(), showNewBasketCheckReceiver, new IntentFilter("show_new_basket_check_dialog"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(getActivity(), updateNewsBadge, new IntentFilter("UPDATE_NEWS_BADGE"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the two registrations in onResume.
        getActivity().unregisterReceiver(showNewBasketCheckReceiver);
        getActivity().unregisterReceiver(updateNewsBadge);
    }


    private final BroadcastReceiver showNewBasketCheckReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the "productviewgroupitem_id" extra, defaulting to 0 when it is absent, and
            // hands it to NewBasketCheckFragment.
            long productorderreference_id = intent.getLongExtra("productviewgroupitem_id", 0);
            DialogFragment dialogFragment = NewBasketCheckFragment.newInstance(productorderreference_id);
            dialogFragment.show(getChildFragmentManager(), NewBasketCheckFragment.FRAGTAG);
        }
    };

    private final BroadcastReceiver updateNewsBadge = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Rebuilding the menu reruns the unread-news check that sets the badge dot.
            getActivity().invalidateOptionsMenu();
        }
    };

    @Override
    public void removeBasketItem(boolean xBonItem, int position) {
        // The arguments are swapped to fit the host's order, position first and then the flag.
        getListener().removeBasketItem(position, xBonItem);
    }

    @Override
    public void onBackToCashdesk() {
        getListener().onBackToCashdesk();
    }


    @Override
    public void onCloseView() {
        getListener().onCloseView();
    }

    @Override
    public void onCloseSearchView() {
        cashpointActivityViewModel.hideSearchFragment();
    }


    public void showProductOrderHistoryFragment() {
        // Opens the history with the selected-order flag, stored under a string-resource key, and
        // order id 0.
        Bundle bundleHistory = new Bundle();
        bundleHistory.putBoolean(getResources().getString(R.string.selected_productorder), true);
        bundleHistory.putLong("productorder_id", 0);
        getListener().showProductorderHistoryFragment(bundleHistory);
    }


    @Override
    public void handleHistoryItemClick(Productorder productorderFromHistory) {
        Productorder productorder = null;
        if (productorderFromHistory.getReceiptnumber() != null) {
            productorder = productorderRepository.getProductorderByReceiptData(productorderFromHistory.getCashdesk_id(), productorderFromHistory.getReceiptnumber());
        } else if (productorderFromHistory.getId() != 0) {
            productorder = productorderRepository.getProductorderById(productorderFromHistory.getId());
        }

        if (productorder != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("productorder_id", productorder.getId());
            bundle.putBoolean(getResources().getString(R.string.selected_productorder), true);
            // The basket fragment is refreshed with the reloaded order's id and the selected flag.
            refreshFragment(getCashpointBasketFragment().getFragtag(), bundle);
        }
    }
}
