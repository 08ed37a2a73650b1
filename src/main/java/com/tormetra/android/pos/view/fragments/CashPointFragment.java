/*
 * Serves as the abstract base for a cash-desk screen that holds a basket fragment and a product
 * grid fragment as children and passes their callbacks on to a host listener. In onCreate the
 * listener is taken from the parent fragment when this fragment is nested, otherwise from the
 * activity, and the ViewModel is fetched at activity scope. onCreateView then adds or re-attaches
 * the basket from initBasket and shows the grid from initProductgrid; subclasses supply both. Grid
 * and basket events mostly go straight to the listener. An "update_prices" broadcast, received
 * only between onResume and onPause, refreshes the current grid tab.
 */
package com.tormetra.android.pos.view.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.cashdesk.ProductviewFragment;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel;
import com.tormetra.android.print.pojo.ZbonPrint;
import com.tormetra.android.signage.R;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.util.List;

public abstract class CashPointFragment extends Fragment implements
        BasketFragment.BasketFragmentListener,
        ProductviewFragment.ProductviewFragmentListener, XBonFragment.XBonFragmentListener {

    protected CashpointActivityViewModel cashpointActivityViewModel;

    public static final String FRAGTAG = CashPointFragment.class.getName();

    /**
     * Receives every forwarded callback; it is assigned in onCreate, so any forwarding before that
     * point finds it null.
     */
    private CashPointFragmentListener mListener;
    /**
     * Basket created in onCreateView or passed to setBasketFragment; it is kept across view
     * recreation so an added basket can be re-attached rather than rebuilt.
     */
    private BasketFragment basketFragment;

    private final BroadcastReceiver refreshProductGridFragment = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            CashPointFragment.this.refreshProductGrid();
        }
    };

    /**
     * Callbacks the hosting activity or parent fragment must implement; onCreate casts the host to
     * this type.
     */
    public interface CashPointFragmentListener {
        void onCloseView();
        void showPasswordDialog(boolean showDiscount, boolean isCancellation, String orderId, String orderItemId);
        void showProductorderHistoryFragment(Bundle savedInstanceState);
        void showNewPreorderDialog();
        void showNewSelfPickerDialog(String name);
        void viewZbon(ZbonPrint zbonPrint, boolean copy, boolean onlydailyhisto, String currency);
        void onCashPointGridItemClicked(boolean isFinishPreorderBtnVisible, String numpadValue, boolean holderAlreadySet, Productviewgroupitem productviewgroupitem);
        void onBackToCashdesk();
        void removeBasketItem(int position, boolean isDueInfo);
        void numPadEnter(Double value);
        void onBasketItemClick(boolean manual, int orderItemId);
        void onFinishPreorderBtn();
        void removeDiscount(Productorderitem discount);
    }

    /**
     * Turns a failed cast into a ClassCastException that names the activity, so a wrong host fails
     * at creation instead of at the first callback.
     */
    private void onAttachCustomActivity(Activity activity) {
        try {
            mListener = (CashPointFragmentListener) activity;
        }
        catch (ClassCastException ex){
            throw new ClassCastException(activity + " must implement CashPointFragmentListener");
        }
    }

    private void onAttachCustomFragment(Fragment parentFragment) {
        try {
            mListener = (CashPointFragmentListener) parentFragment;
        }
        catch (ClassCastException ex){
            throw new ClassCastException(parentFragment + " must implement CashPointFragmentListener");
        }
    }

    public CashPointFragmentListener getListener() {
        return mListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getParentFragment() == null){
            onAttachCustomActivity(getActivity());
        } else {
            onAttachCustomFragment(getParentFragment());
        }
        // requireActivity() scopes the ViewModel to the activity, so subclasses share one instance
        // with other fragments of that activity.
        cashpointActivityViewModel = new ViewModelProvider(requireActivity()).get(CashpointActivityViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View layout = inflater.inflate(R.layout.cashpoint_fragment, container, false);
        final FragmentManager fm = getChildFragmentManager();
        // A kept basket reference that is no longer added is dropped, so the next step builds
        // and adds a fresh basket rather than reattaching it.
        if(basketFragment != null && !basketFragment.isAdded()){
            basketFragment = null;
            WiLog.d("CashpointFragment", "set basketfragment = null");
        }
        // With no usable basket, the subclass builds one and it is added under its own tag.
        // Otherwise the existing basket is detached and attached in one transaction, which
        // rebuilds its view inside the newly inflated layout.
        if(basketFragment == null) {
            basketFragment = initBasket();
            FragmentTransaction t = fm.beginTransaction();
            t.add(R.id.basketFragment, basketFragment, basketFragment.getFragtag()).commit();
        } else {
            FragmentTransaction t = fm.beginTransaction();
            t.detach(basketFragment);
            t.attach(basketFragment);
            t.commit();
        }
        showProductGridFragment(fm);
        return layout;
    }

    /**
     * Looks the grid up by TabbedProductGridFragment.FRAGTAG. When none is found, the subclass's
     * grid replaces the container's content; otherwise the found grid is detached and re-attached
     * to rebuild its view.
     */
    public void showProductGridFragment(FragmentManager fm) {
        ProductviewFragment productviewFragment = getProductGridFragement();
        FragmentTransaction t = fm.beginTransaction();
        if(productviewFragment == null) {
            productviewFragment =  initProductgrid();
            t.replace(R.id.productgrid_fragment_container, productviewFragment, productviewFragment.getFragmentTag()).commit();
        } else {
            t.detach(productviewFragment);
            t.attach(productviewFragment);
            t.commit();
        }
    }

    public abstract BasketFragment initBasket();

    public abstract ProductviewFragment initProductgrid();

    /**
     * Highlights a user button when the Long stored under its R.id.tag_id tag equals the order
     * holder's active user id, and uses the light colour otherwise; the tag must be set, since the
     * cast unboxes it.
     */
    public void setColor(View v){
        long userId = CashpointOrderHolder.getInstance().getActiveUserId();
        long buttonUserId = (long) v.getTag(R.id.tag_id);
        if(userId == buttonUserId){
            v.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_dark));
        } else {
            v.setBackgroundColor(getResources().getColor(R.color.button_material_light));
        }
    }

    /**
     * Run by the price broadcast receiver; it casts the child registered under
     * TabbedProductGridFragment.FRAGTAG to that type.
     */
    public void refreshProductGrid() {
        TabbedProductGridFragment gridFragment = (TabbedProductGridFragment) getChildFragmentManager().findFragmentByTag(TabbedProductGridFragment.FRAGTAG);
        gridFragment.refreshCurrentTab();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so price updates reach the grid only while this
        // fragment is resumed; the exported flag also lets in broadcasts sent from outside the
        // app.
        if(getActivity() != null) {
            ContextCompat.registerReceiver(getActivity(), refreshProductGridFragment,
                    new IntentFilter("update_prices"),
                    ContextCompat.RECEIVER_EXPORTED);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(refreshProductGridFragment);

    }

    @Override
    public void onFinishPreorderBtn() {
        mListener.onFinishPreorderBtn();
    }

    @Override
    public void numPadEnter(Double number) {
        mListener.numPadEnter(number);
    }

    /**
     * Reads the basket's finish-button visibility and its current numpad text before forwarding,
     * so the listener gets any amount typed before the product was chosen; it uses the kept basket
     * field, not a lookup by tag.
     */
    @Override
    public void onCashPointGridItemClicked(boolean holderAlreadySet, Productviewgroupitem productviewgroupitem) {
        BasketFragment basketFragment = getBasketFragment();
        boolean isFinishPreorderBtnVisible = basketFragment.isFinishBuyBtnVisible();
        String currentNumpadValue = basketFragment.getNumpadTextAsString();
        mListener.onCashPointGridItemClicked(isFinishPreorderBtnVisible, currentNumpadValue, holderAlreadySet, productviewgroupitem);
    }

    /**
     * The cancellation and print callbacks here are empty in this class.
     */
    @Override
    public void onBeforeCancelOrder(long orderId, Long oldpaymentId, Long oldorderitemId) {

    }

    @Override
    public void onPartialItemCancellation(int productorderitemId) {

    }

    @Override
    public void onFinishCancellationBtn() {

    }

    @Override
    public void cancelOrderItems(List<Productorderitem> itemsForCancellation, double paymentDue) {

    }

    @Override
    public void printOrder(long orderId) {

    }

    public BasketFragment getBasketFragment() {
        return basketFragment;
    }

    /**
     * Unlike getBasketFragment, this asks the child fragment manager for
     * ProductorderBasketFragment.FRAGTAG and returns null when no fragment with that tag is added.
     */
    public BasketFragment getCashpointBasketFragment() {
        return  (BasketFragment) getChildFragmentManager().findFragmentByTag(ProductorderBasketFragment.FRAGTAG);
    }

    public ProductviewFragment getProductGridFragement() {
        return (TabbedProductGridFragment) getChildFragmentManager().findFragmentByTag
                (TabbedProductGridFragment.FRAGTAG);
    }

    /**
     * Rebuilds a child's view by detaching and re-attaching it. args are merged only into an
     * existing arguments bundle and are dropped for a fragment without one; an unknown tag does
     * nothing.
     */
    public void refreshFragment(String fragTag, Bundle args) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(fragTag);
        if (fragment != null) {
            final FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.detach(fragment);
            if (fragment.getArguments() != null) {
                fragment.getArguments().putAll(args);
            }
            ft.attach(fragment);
            ft.commit();
        }
    }

    public void setBasketFragment(BasketFragment basketFragment){
        this.basketFragment = basketFragment;
    }

    @Override
    public abstract void onBasketItemClick(int productorderitemId);

    /**
     * Forwards with the arguments reordered: the item id becomes the listener's position and the
     * cancelled flag becomes its isDueInfo.
     */
    @Override
    public void removeBasketItem(boolean isCancelled, int productorderitemId) {
        mListener.removeBasketItem(productorderitemId, isCancelled);
    }

    /**
     * A pending item goes through the same path as a grid tap with holderAlreadySet false, so it
     * also picks up the basket and numpad state.
     */
    @Override
    public void triggerPendingNewProductviewgroupitem(Productviewgroupitem newItem) {
        onCashPointGridItemClicked(false, newItem);
    }

    @Override
    public void removeDiscount(Productorderitem productorderitem) {
        mListener.removeDiscount(productorderitem);
    }

}
