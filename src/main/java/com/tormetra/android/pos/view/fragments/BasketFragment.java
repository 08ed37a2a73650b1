/*
 * Abstract basket screen: it loads an order and its items, shows them in a list through an adapter
 * the subclass builds, and forwards user actions to a listener. That listener is the parent
 * fragment or, without one, the hosting activity. Subclasses supply the order lookup, the item
 * list, the title, the row labels and values and the button visibility through the abstract hooks,
 * which onCreateView calls in a fixed order once the views are found. initNumpad creates, shows or
 * hides an optional child NumPadFragment. While the fragment is resumed, two not-exported
 * broadcast receivers refresh the basket and toggle the finish button.
 */
package com.tormetra.android.pos.view.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.BuildConfig;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.CancellationHelper;
import com.tormetra.android.pos.helper.EspressoIdlingResource;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.DiscountRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.view.adapter.BasketListItemAdapter;
import com.tormetra.android.view.BaseListItemClickListener;
import com.tormetra.base.poji.Order;
import com.tormetra.base.poji.OrderItem;
import com.tormetra.base.pojo.Discount;
import com.tormetra.base.pojo.Offer;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activities or parent fragments that contain this fragment must implement the
 * {@link BasketFragmentListener} interface
 */
public abstract class BasketFragment<T extends Order, T2 extends OrderItem> extends Fragment implements BasketListItemAdapter.BasketListItemAdapterListener,
                                                                                                        NumPadFragment.NumPadFragmentListener {

    private final static String LOGTAG = BasketFragment.class.getCanonicalName();

    /**
     * Backing list handed to the adapter. Refreshes clear and refill this same object instead of
     * replacing it, so the adapter always reads the current items.
     */
    protected List<T2> mDataset;
    /**
     * Set once in onCreateView from getOrder. refreshBasketItemList reads its items from this
     * field.
     */
    T order;
    BasketListItemAdapter mAdapter;
    NumberFormat currencyFormatter;
    DateFormat dateFormatter = WiposUtils.getDateFormatter();
    DateFormat dateTimeFormatter = WiposUtils.getDateTimeFormatter();
    BasketFragmentListener mListener; //Listener is Communication with other Fragments

    NumPadFragment numPadFragment;

    /**
     * Both flags are read from subclass hooks in onCreateView before initNumpad uses them.
     */
    boolean showNumpad;
    boolean showNumpadWithoutSpecialButtons;
    long mLastFinishOrderBtnClickTime = 0;

    /*Views*/
    FrameLayout numpadContainer;
    RelativeLayout numpadContainerLayout;
    TextView basketTitel;
    Button basketHistoryBtn;
    ProgressBar progressBar;
    TextView basketRowOneLabel;
    TextView basketRowOneValue;

    TextView basketRowTwoLabel;
    TextView basketRowTwoValue;
    
    TextView basketRowThreeLabel;
    TextView basketRowThreeValue;

    Button finishOrderBtn;
    ImageButton printBtn;
    Button specialFunctionsBtn;
    Button cancellationBtn;
    ImageButton flushOrderBtn;
    ImageButton basketMenuBtn;
    /**
     * Holds one of the FRAGMENTMODE values, read from the basket_fragmentmode argument. If the key
     * is missing, Bundle.getInt yields 0, which matches no mode.
     */
    Integer fragmentmode;

    private ListView basketItemListView;

    @Inject ProductviewRepository productviewRepository;
    @Inject PackingunitRepository packingunitRepository;
    @Inject DiscountRepository discountRepository;
    @Inject OfferRepository offerRepository;
    @Inject BoothconfigRepository boothconfigRepository;
    @Inject CancellationHelper cancellationHelper;


    /**
     * Integer rather than int so they can be compared with equals against fragmentmode. The boxed
     * value from the arguments is equal by value.
     */
    public static class FRAGMENTMODE {
        public static final Integer CASHPOINT = 1;
        public static final Integer PREORDER = 2;
        public static final Integer CANCELLATION = 3;
        public static final Integer HISTORY_VIEW = 4;
    }

    /**
     * Used when there is no parent fragment. A host that does not implement BasketFragmentListener
     * fails at once with a ClassCastException that names it.
     */
    private void onAttachCustomActivity(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (BasketFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity + " must implement BasketFragmentListener");
        }
    }

    /**
     * Used when a parent fragment exists. The same cast check applies, so the listener is never a
     * plain fragment.
     */
    private void onAttachCustomFragment(final Fragment fragment) {
        try {
        	mListener = (BasketFragmentListener) fragment;
        } catch (final ClassCastException e) {
            throw new ClassCastException(fragment + " must implement BasketFragmentListener");
        }
    }

    /**
     * Does nothing until initNumpad has created or found a numpad.
     */
    private void clearNumpadColor(){
        if(numPadFragment != null){
            this.numPadFragment.clearNumPad();
        }
    }

    /**
     * Returns an empty string when the numpad is absent or hidden, for example after initNumpad
     * hid it because showNumpad was false.
     */
    public String getNumpadTextAsString(){
        if(numPadFragment != null && numPadFragment.isVisible()) {
            return this.numPadFragment.getNumpadDisplayVauleAsText();
        }
        else{
            return "";
        }
    }

    /**
     * Indeterminate mode is switched on with the spinner and off again in hideWaitSpinner.
     */
    public void showWaitSpinner(){
        progressBar.setVisibility(ProgressBar.VISIBLE);
        progressBar.setIndeterminate(true);
    }

    public void hideWaitSpinner(){
        progressBar.setVisibility(ProgressBar.GONE);
        progressBar.setIndeterminate(false);
    }

    //Abstract Methods

    protected abstract List<T2> getDataset(T order);
    protected abstract T getOrder(Long l_order_id);
    protected abstract String getBasketTitle();
    protected abstract boolean getShowNumpad();
    protected abstract boolean getShowNumpadWithoutSpecialBtns();
    protected abstract void handleFinishBuyBtnVisibilty();
    protected abstract void handleTitlebarButtonVisibility();
    protected abstract void showFinishOrderBtn();
    protected abstract BasketListItemAdapter initListItemAdapter(Context context, int i, List<T2> data, Bundle argumentsAsBundle, BasketListItemAdapter.BasketListItemAdapterListener mListener);
    public abstract boolean isFinishBuyBtnVisible();
    public abstract String getFragtag();
    protected abstract void setRowLabels();
    protected abstract void setRowValues(View view);

    //Methods
    public void initNumpad(){

        // There are three cases, keyed on showNumpad and on whether the child manager already
        // holds a fragment under FRAGTAG. Either an existing numpad is hidden and both containers
        // collapse, a new one is added, or the existing one is shown. Finding it by tag keeps one
        // instance when the view is recreated.
        if ( !showNumpad ){
            if ( getChildFragmentManager().findFragmentByTag(NumPadFragment.FRAGTAG) != null ){
                numPadFragment = (NumPadFragment) getChildFragmentManager().findFragmentByTag(NumPadFragment.FRAGTAG);
                getChildFragmentManager().beginTransaction().hide(numPadFragment).commit();
            }
            numpadContainer.setVisibility(View.GONE);
            numpadContainerLayout.setVisibility(View.GONE);
        }
        else if (getChildFragmentManager().findFragmentByTag(NumPadFragment.FRAGTAG) == null ){

            // Only the first argument depends on this fragment's settings. The others are fixed
            // for the basket.
            numPadFragment = NumPadFragment.newInstance(showNumpadWithoutSpecialButtons, false, null, null, false, null, false, 3);
            getChildFragmentManager().beginTransaction().replace(R.id.prod_view_numpad_container, numPadFragment, NumPadFragment.FRAGTAG).commit();
        }
        else{ //Numpad is already initalized and will be only showed
            numPadFragment = (NumPadFragment) getChildFragmentManager().findFragmentByTag(NumPadFragment.FRAGTAG);
            getChildFragmentManager().beginTransaction().show(numPadFragment).commit();
        }
    }

    public BasketListItemAdapter<T2> getmAdapter() {
        return mAdapter;
    }

    @Override
    public void refreshBasketItemList(){
        // getOrder(null) acts only as a presence check. The items come from the order field loaded
        // in onCreateView, and refilling mDataset in place keeps the adapter bound to the same
        // list.
        if ( getOrder(null) != null ){
            List<T2> orderItems = (List<T2>) order.getOrderItems();
            mDataset.clear();
            mDataset.addAll(orderItems);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refreshes the items, lets the subclass update the finish button, clears the numpad, then
     * scrolls to the last row.
     */
    public void onRefreshBasket(boolean isNewOrder){

        refreshBasketItemList();
        handleFinishBuyBtnVisibilty();
        clearNumpadColor();
        basketItemListView.smoothScrollToPosition(mAdapter.getCount() - 1);

        // In test builds this marks the refresh as done for the Espresso idling counter.
        if ( BuildConfig.IS_TESTING.get() ){
            EspressoIdlingResource.decrementIfNotIdle();
        }
    }

    public void hideCancellationAndPrintBtn(){
        if (cancellationBtn != null) {
            cancellationBtn.setVisibility(View.INVISIBLE);
        }
        if (printBtn != null){
            printBtn.setVisibility(View.GONE);
        }
    }

    public void hideFinishOrderBtn(){
        if(finishOrderBtn != null){
            finishOrderBtn.setVisibility(View.GONE);
        }
    }

    public void disableFinishOrderBtn(){
        finishOrderBtn.setEnabled(false);
    }

    /**
     * onCreateView merges this bundle into the fragment arguments, which then go to the adapter.
     * HISTORY_VIEW adds basket_disabled=true, and every other mode adds nothing.
     */
    public Bundle getSettingsForBasketItem(){

        Bundle arguments = new Bundle();

        if(fragmentmode.equals(FRAGMENTMODE.HISTORY_VIEW)){
            arguments.putBoolean("basket_disabled", true);
        }

        return arguments;
    }

    /* Lisenters for NumpadFragment */
    @Override
    public void numPadEnter(Double amountOfProductviewgroupitems, long productviewgroupitemId) {
        // The product view group item id is dropped. Only the amount reaches the listener.
        this.mListener.numPadEnter(amountOfProductviewgroupitems);
    }

    @Override
    public void numberPressed(String number) {

    }

    @Override
    public LongSparseArray<Paymenttype> getActivePaymenttypes() {
        return null;
    }

    @Override
    public boolean isCouponProductSet() {
        return false;
    }

    @Override
    public void onNumpadEnter() {
    }

    @Override
    public Productviewgroupitem getProductviewgroupitem(long packingunitId, boolean activeOnly) {
        // This and the next three lookups are answered straight from the injected repositories.
        return productviewRepository.getProductviewgroupitemByPackingunitId(packingunitId, activeOnly);
    }

    @Override
    public Packingunit getPackingunitById(long l) {
        return packingunitRepository.getPackingunitById(l);
    }

    @Override
    public Discount getDiscountById(long discountId) {
        return discountRepository.getDiscountById(discountId);
    }

    @Override
    public Offer getOffer(long offerId) {
        return offerRepository.getOfferById(offerId);
    }

    @Override
    public void showDiscountDialog() {

    }

    //From AbstractBasketItemAdapterListener
    @Override
    public void removeDiscount(Productorderitem productorderitem) {
        this.mListener.removeDiscount(productorderitem);
    }

    @Override
    public void removeBasketItem(boolean showDialog, int position) {
        this.mListener.removeBasketItem(showDialog, position);
    }

    @Override
    public void clearNumPad() {
    }

    @Override
    public void onCompleteItemCancellation(Productorderitem productorderitem, List<Productorderitem> productOrderItems) {

        // The helper works out which items the cancellation covers. The listener receives them
        // together with the selected item's full quantity.
        List<Productorderitem> itemsToCancel = cancellationHelper.getItemsToCancel(productorderitem, productOrderItems);
        this.mListener.cancelOrderItems(itemsToCancel, productorderitem.getQuantity());
    }

    @Override
    public void onPartialItemCancellation(int selectedItemPosition) {
        // Only the list position is passed on, and the listener performs the partial cancellation.
        this.mListener.onPartialItemCancellation(selectedItemPosition);
    }

    /* Relaod Basket Fragment*/
    private final BroadcastReceiver refreshBasketFragmentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            WiLog.i(LOGTAG, "[saveOrder] refreshBasketFragmentReceiver called");

            // HISTORY_VIEW baskets skip the refresh. A missing is_new_order extra counts as false.
            if (!fragmentmode.equals(BasketFragment.FRAGMENTMODE.HISTORY_VIEW)) {
                boolean isNewOrder = intent.getBooleanExtra("is_new_order", false);
                onRefreshBasket(isNewOrder);
            }
        }
    };

    /* Show finish Buy btn */
    private final BroadcastReceiver showFinishBuyBtn = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing extra counts as false and hides the finish button.
            boolean showFinishBuyBtn = intent.getBooleanExtra("show_finish_buy_btn", false);

            if ( showFinishBuyBtn ){
                showFinishOrderBtn();
            }
            else{
                hideFinishOrderBtn();
            }

        }
    };

    /* Fragment onX-Methods*/

    @Override
    public void onResume() {

        super.onResume();

        //Register IntentReceiver
        if (getActivity() != null) {
            // Registered here and unregistered in onPause, so broadcasts only reach a resumed
            // fragment, and RECEIVER_NOT_EXPORTED keeps other apps from sending them. The two
            // calls must stay paired, because unregistering a receiver that is not registered
            // throws IllegalArgumentException.
            ContextCompat.registerReceiver(getActivity(), refreshBasketFragmentReceiver, new IntentFilter("update_basket_fragment"), ContextCompat.RECEIVER_NOT_EXPORTED);
            //Show finish btn
            ContextCompat.registerReceiver(getActivity(), showFinishBuyBtn, new IntentFilter("finish_basket"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void onPause() {

        super.onPause();

        if (getActivity() != null) {
            //Unregister Receiver
            getActivity().unregisterReceiver(refreshBasketFragmentReceiver);
            getActivity().unregisterReceiver(showFinishBuyBtn);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listener is resolved here, preferring a parent fragment over the activity, so it is
        // set before onCreateView installs handlers that call it.
        if ( getParentFragment()!= null) {
            onAttachCustomFragment(getParentFragment());
        }else {
            onAttachCustomActivity(getActivity());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_basket, container, false);

        //Hide soft keyboard
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // Read before the views are bound, because initNumpad at the end of this method depends on
        // both flags.
        showNumpad = getShowNumpad();
        showNumpadWithoutSpecialButtons = getShowNumpadWithoutSpecialBtns();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, fragmentmode stays null.
            fragmentmode = arguments.getInt("basket_fragmentmode");
            // The mode settings go into the same arguments bundle that the adapter receives below.
            arguments.putAll(getSettingsForBasketItem());
        }

        currencyFormatter = WiposUtils.getCurrencyFormatter(getResources().getConfiguration());

        /*Views*/
        basketTitel = (TextView) view.findViewById(R.id.basket_titel);
        basketHistoryBtn = (Button) view.findViewById(R.id.basket_history_btn);
        specialFunctionsBtn = (Button) view.findViewById(R.id.basket_special_functions_btn);
        basketRowOneLabel = (TextView) view.findViewById(R.id.basket_row_one_label);
        basketRowTwoLabel = (TextView) view.findViewById(R.id.basket_row_two_label);
        basketRowThreeLabel = (TextView) view.findViewById(R.id.basket_row_three_label);
        basketRowOneValue = (TextView) view.findViewById(R.id.basket_row_one_value);
        basketRowTwoValue = (TextView) view.findViewById(R.id.basket_row_two_value);
        basketRowThreeValue = (TextView) view.findViewById(R.id.basket_row_three_value);
        cancellationBtn = (Button) view.findViewById(R.id.basket_cancellation_btn);
        printBtn = (ImageButton) view.findViewById(R.id.basket_print_btn);
        finishOrderBtn = (Button) view.findViewById(R.id.basket_finish_order_btn);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        numpadContainer = (FrameLayout) view.findViewById(R.id.prod_view_numpad_container);
        numpadContainerLayout = (RelativeLayout) view.findViewById(R.id.prod_view_numpad_container_layout);
        basketItemListView = (ListView) view.findViewById(R.id.basket_item_listview);

        //Only positive order ids are passed on
        Long orderId = null;
        // For example, a stored id of 0 or -1 leaves orderId null, and the subclass's
        // getOrder(null) decides what to load.
        if (arguments != null && arguments.containsKey("productorder_id") && arguments.getLong("productorder_id") > 0) {
            orderId = arguments.getLong("productorder_id");
        }

        order = getOrder(orderId);
        // Without an order the adapter starts on an empty list, which a later refresh fills.
        mDataset = new ArrayList<>();
        // Without an order, the list starts empty.
        if (order != null) {
            mDataset.addAll(getDataset(order));
        }

        mAdapter = initListItemAdapter(getActivity(), R.layout.fragment_basket, mDataset, arguments, this);
        basketItemListView.setAdapter(mAdapter);
        basketItemListView.setOnItemClickListener(new BaseListItemClickListener() {
            @Override
            public void onHandleItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Row clicks pass only the position to the listener.
                mListener.onBasketItemClick(position);
            }
        });

        // Steps run in this order: title and row labels, values read from the inflated view,
        // titlebar buttons, then the numpad last, once the flags are known and the containers are
        // found.
        basketTitel.setText(getBasketTitle());
        setRowLabels();
        setRowValues(view);
        handleTitlebarButtonVisibility();
        initNumpad();

        return view;
    }

    /**
     * Must be implemented by the parent fragment or, without one, by the hosting activity.
     * onCreate checks this with a cast and throws if it fails.
     */
    public interface BasketFragmentListener {
        void onBasketItemClick(int matrixsite);
        void onFinishPreorderBtn();
        void onFinishCancellationBtn();
        void showProductOrderHistoryFragment();
        void numPadEnter(Double quantity);
        void cancelOrderItems(List<Productorderitem> productOrderItems, double quantity);
        void onPartialItemCancellation(int selectedProductmasterIndex);
        void removeDiscount(Productorderitem productorderitem);
        void removeBasketItem(boolean showDialog, int position);
        void onBeforeCancelOrder(long orderId, Long bookingId, Long tourstopId);
        void triggerPendingNewProductviewgroupitem(Productviewgroupitem newProductviewgroupitem);
        void printOrder(long orderId);
    }

}
