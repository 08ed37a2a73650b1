/*
 * Runs the cashpoint basket screen by binding an activity-scoped BasketViewModel to a data-bound
 * layout and reacting to its LiveData. Observers push order items to the list adapter and a
 * signage display, rebuild payment rows, open dialogs, start receipt printing and show or hide a
 * numpad child fragment. onCreateView must run first because it creates the binding, the adapter
 * and the row views that the observers and the base-class hooks later use. Three broadcast
 * receivers are active only between onResume and onPause and let other components close the
 * numpad, hide the finish button or flush the order. onRefreshBasket reloads the order from the
 * CashpointOrderHolder singleton, re-registers the observers and refreshes totals, scrolling and
 * the pending product.
 */
package com.tormetra.android.pos.view.fragments;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.common.gui.YesNoDialogListener;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.BuildConfig;
import com.tormetra.android.pos.DataManager;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.databinding.BasketRedesignBinding;
import com.tormetra.android.pos.databinding.PaymentDetailRowBinding;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.android.pos.helper.EspressoIdlingResource;
import com.tormetra.android.pos.repository.CustomerRepository;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.OfferRepository;
import com.tormetra.android.pos.repository.PersonMobileRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.repository.ReceiptPrintRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.util.SingleClickYesNoDialogClickListener;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.view.adapter.BasketListItemAdapter;
import com.tormetra.android.pos.view.adapter.BasketListItemAdapterRedesign;
import com.tormetra.android.pos.view.adapter.ProductorderBasketListItemAdapter;
import com.tormetra.android.pos.view.fragments.dialog.AddDiscountDialog;
import com.tormetra.android.pos.viewmodel.BasketViewModel;
import com.tormetra.android.pos.viewmodel.PaymentView;
import com.tormetra.android.print.PrintUtils;
import com.tormetra.android.print.pojo.PaymentProviderReceipt;
import com.tormetra.android.print.pojo.ReceiptPrint;
import com.tormetra.android.session.WibaseMultiSessionController;
import com.tormetra.android.signage.SignageBasket;
import com.tormetra.android.signage.pojo.DisplayItem;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Offer;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.PersonMobile;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.Selfpicker;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The generic arguments fix the base class to Productorder and Productorderitem, and the
 * SelectCustomerFragment listener interface lets a customer pick feed back into
 * onCustomerSelected.
 */
@AndroidEntryPoint
public class ProductorderBasketFragment extends Hilt_ProductorderBasketFragment<Productorder, Productorderitem> implements SelectCustomerFragment.SelectCustomerFragmentListener{

    /**
     * The fully qualified class name, returned by getFragtag so the fragment can be found again
     * under the same tag.
     */
    public static final String FRAGTAG = ProductorderBasketFragment.class.getName();
    private static final String LOGTAG = ProductorderBasketFragment.class.getName();
    private BasketRedesignBinding basketRedesignBinding;
    /**
     * Set when an order-item update has no displayable items; the next non-empty update clears the
     * signage QR code and basket before sending new items, then resets it. It starts false, so the
     * first filled update after creation does not clear the display.
     */
    private boolean clearSignageBasketFlag;

    @Inject WibaseMultiSessionController sessionController;
    @Inject DataManager dataManager;
    @Inject LicenceRepository licenceRepository;
    @Inject PersonMobileRepository personMobileRepository;
    @Inject WicashPreferencesRepository preferencesRepository;
    @Inject SettingsDao settingsDao;
    @Inject CustomerRepository customerRepository;
    @Inject ReceiptPrintRepository receiptPrintRepository;
    @Inject OfferRepository offerRepository;
    @Inject ProductviewRepository productviewRepository;
    /**
     * Taken from the activity's ViewModelProvider in onViewCreated, so the same instance outlives
     * view recreation; it stays null until then, which is why onDestroyView checks it.
     */
    protected BasketViewModel basketViewModel;
    /**
     * Created only when null in onCreateView, so the adapter instance is kept when the view is
     * rebuilt while the fragment object lives on.
     */
    private BasketListItemAdapterRedesign productListItemAdapter;

    /**
     * When set, onRefreshBasket dismisses it and resets it to null at the end of a refresh.
     */
    private ProgressDialog saveProgressDialog;
    /**
     * Same hide path as showNumpadFragment: clears the input, detaches the numpad so the child
     * manager keeps it for a later attach, and re-enables paying. A broadcast while the numpad is
     * not visible changes nothing.
     */
    private final BroadcastReceiver closeNumpadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (numPadFragment != null && numPadFragment.isVisible()) {
                numPadFragment.clearNumPad();
                getChildFragmentManager().beginTransaction().detach(numPadFragment).commit();
                basketViewModel.setIsPaySuitableEnabled(true);
            }
        }
    };

    /**
     * Only reaches the view model while the fragment is resumed, because the receiver is
     * registered in onResume and removed in onPause.
     */
    private final BroadcastReceiver hideFinishBuyBtnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            basketViewModel.setShowFinishBuyBtn(false);
        }
    };

    /**
     * Hands the flush to the view model with the current context, which can be null if the
     * fragment is detached.
     */
    private final BroadcastReceiver flushOrderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            basketViewModel.flushOrder(getContext());
        }
    };

    /**
     * Sets an empty but non-null Bundle; onCreateView merges the basket-item settings into the
     * arguments only when they are non-null.
     */
    public static ProductorderBasketFragment newInstance() {
        Bundle args = new Bundle();
        ProductorderBasketFragment fragment = new ProductorderBasketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragtag() {
        return FRAGTAG;
    }

    /**
     * Runs after onCreateView, so the binding and adapter used by the observers already exist.
     */
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to requireActivity rather than to this fragment keeps basket state across
        // configuration changes of this view.
        basketViewModel = new ViewModelProvider(requireActivity()).get(BasketViewModel.class);

            // Initialisation runs only on a fresh start; after recreation the existing view-model
            // state is kept, but observers are still attached below.
            if (savedInstanceState == null) {

            // Falls back to the session controller's current user when the holder has none but
            // someone is logged in; LiveData.getValue returns null if no value was set yet, so the
            // id can stay null.
            if (CashpointOrderHolder.getInstance().getActiveUserId() == null){
                if (!personMobileRepository.getLoggedInPersonMobiles().isEmpty()) {
                    // Falls nicht gesetzt, aber eine Session aktiv ist: UserId der Session ermitteln und
                    // fuer die weitere Session verwenden.
                    WiLog.w("WIPOS-1923", "Keine Active User-Id, aber aktive Session vorhanden.");
                    CashpointOrderHolder.getInstance().setActiveUserId(sessionController.getActiveUserId().getValue());
                } else {
                    WiLog.w("WIPOS-1923", "Keine Session vorhanden");
                }
            }
            basketViewModel.init(getContext());
        }

        observeViewModel(basketViewModel);
    }

    /**
     * Removes only observers bound to the current view lifecycle owner, and only when the LiveData
     * reports active observers.
     */
    private void removeObservers(LiveData<?> liveData) {
        if(liveData.hasActiveObservers()) {
            liveData.removeObservers(getViewLifecycleOwner());
        }
    }

    @Override
    public void onDestroyView() {

        // Observers bound to getViewLifecycleOwner are also dropped by LiveData once that owner is
        // destroyed, which covers those not named here.
        if(basketViewModel != null) {
            removeObservers(basketViewModel.getProductorderLive());
            removeObservers(basketViewModel.getOrderitemsLive());
            removeObservers(basketViewModel.getPaymentsLive());
            removeObservers(basketViewModel.getShowBasketSumWarningDialog());
            removeObservers(basketViewModel.getPrintSavedOrder());
            removeObservers(basketViewModel.getScrollToItemPos());
            removeObservers(basketViewModel.getShowBasketSumWarningDialog());
            removeObservers(basketViewModel.getTriggerPendingNewProductviewgroupitem());
            removeObservers(basketViewModel.getShowErrorDialog());
            removeObservers(basketViewModel.getShowOrHideNumpad());
            removeObservers(basketViewModel.getShowFullDiscountCanceledDialog());
            removeObservers(basketViewModel.getShowFullDiscountChangedDialog());
        }

        super.onDestroyView();
    }


    /**
     * Turns each non-null order item into signage attributes: a DisplayItem with quantity,
     * packing-unit name, receipt text, price and offer price, plus tagged info lines for discount,
     * offer, tare and manual price. The signage basket is only written when at least one item
     * survives.
     */
    private void updateSigangeBasketList(List<Productorderitem> orderitems, BasketViewModel basketViewModel) {

        List<SignageBasket.BasketItemAttributes> basketItemAttributesList = new ArrayList<>();

        for (Productorderitem orderitem : orderitems) {
            if (orderitem == null) {
                continue;
            }
            // Empty when the item has no calculation packing unit, so the display never gets a
            // null unit name.
            String packingUnitName = "";
            if (orderitem.getCalculationPackingunit() != null) {
                packingUnitName = orderitem.getCalculationPackingunit().getName();
            }

            List<SignageBasket.BasketItemInfo> basketItemInfos = new ArrayList<>();

            if (orderitem.getDiscount_id() != null) {
                basketItemInfos.add(new SignageBasket.BasketItemInfo("discount", basketViewModel.getDiscountText(orderitem)));
            }

            if (orderitem.getOffer_id() != null) {
                basketItemInfos.add(new SignageBasket.BasketItemInfo("offer", basketViewModel.getOfferText(orderitem)));
            }

            // Builds a tab-separated tare line of gross weight, packing-unit name and tare; with a
            // selfpicker the tare is wrapped after the box number, e.g. box 7 gives "... brutto\t
            // Behälter: 7 (Tara: ...)", without one just "... brutto\tTara: ...".
            if (orderitem.getTare() != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(String.format("%s\t%s brutto\t",
                        WiposUtils.getWeightFormatter().format(basketViewModel.getGrossWeight(orderitem)),
                        basketViewModel.getPackingunitname(orderitem.getPackingunit_id())));
                if (orderitem.getSelfpicker_id() != null) {
                    Selfpicker selfpicker = basketViewModel.getSelfpicker(orderitem.getSelfpicker_id());
                    builder.append(" Behälter: ").append(selfpicker.getBoxnumber()).append(" (");
                }
                builder.append("Tara: ").append(WiposUtils.getWeightFormatteKG().format(orderitem.getTare()));
                if (orderitem.getSelfpicker_id() != null) {
                    builder.append(")");
                }
                basketItemInfos.add(new SignageBasket.BasketItemInfo("tare", builder.toString()));
            }

            // The second price shown is the unit price unless a special price exists; e.g. unit
            // price 2.50 with special price 2.00 shows 2.00 and adds the "Manueller Preis" info
            // line.
            Double offerPrice = orderitem.getUnitprice();
            if (orderitem.getSpecialprice() != null) {
                basketItemInfos.add(new SignageBasket.BasketItemInfo("specialprice", "Manueller Preis"));
                offerPrice = orderitem.getSpecialprice();
            }

            basketItemAttributesList.add(new SignageBasket.BasketItemAttributes(
                    new DisplayItem(
                            orderitem.getQuantity(),
                            packingUnitName,
                            orderitem.getReceipttext(),
                            orderitem.getPrice(),
                            offerPrice
                    ),
                    basketItemInfos
            ));
        }

        // An empty list sends nothing to the signage, so the display keeps its last content until
        // items come back, and only then is it cleared first. Items, sum and rounding are staged
        // before updateBasket pushes them together.
        if (!basketItemAttributesList.isEmpty()) {
            // Signage-Basket neu aufbauen.
            if (clearSignageBasketFlag) {
                this.basketViewModel.signageBasket.setQRCode(null);
                this.basketViewModel.signageBasket.clearBasket();
                clearSignageBasketFlag = false;
            }
            this.basketViewModel.signageBasket.updateItems(basketItemAttributesList);
            this.basketViewModel.signageBasket.updateSum(basketViewModel.getTotalFormatted());
            this.basketViewModel.signageBasket.updateBasketRounding(basketViewModel.getBasketRoundingFormatted());
            this.basketViewModel.signageBasket.updateBasket();
        }
        else {
            clearSignageBasketFlag = true;
        }
    }


    /**
     * Every call adds new observer instances, so onRefreshBasket removes the old ones with
     * removeViewObservers before calling this again; it needs a live view because of
     * getViewLifecycleOwner.
     */
    private void observeViewModel(BasketViewModel basketViewModel) {


        // A null order or item list is ignored; otherwise the view model is rebound to the layout
        // and the adapter before the items are set.
        basketViewModel.getProductorderLive().observe(getViewLifecycleOwner(), productorder -> {
            if (productorder == null || productorder.getOrderItems() == null){
                return;
            }
            basketRedesignBinding.setBasketViewmodel(basketViewModel);
            productListItemAdapter.setBasketViewModel(basketViewModel);
            productListItemAdapter.setData(productorder.getOrderItems());
        });

        // Builds the signage user text as first-name initial, a dot and a space, then the last
        // name; an empty or missing first name leaves only the last name, and an unknown id
        // changes nothing.
        sessionController.getActiveUserId().observe(getViewLifecycleOwner(), userId -> {
            PersonMobile person = personMobileRepository.getPersonById(userId);
            if (person != null) {
                String userNameAndInitial = "";
                if (person.getFirstname() != null && person.getFirstname().length() >= 1) {
                    userNameAndInitial = person.getFirstname().charAt(0) + ". ";
                }
                basketViewModel.signageBasket.updateUser(userNameAndInitial + person.getLastname());
            }
        });

        // Order matters here: the list is updated first, then the signage, then the item counter
        // is recalculated from the view model.
        basketViewModel.getOrderitemsLive().observe(getViewLifecycleOwner(), productorderitems -> {
            productListItemAdapter.setData(productorderitems);

            // Signage-Update.
            updateSigangeBasketList(productorderitems, basketViewModel);

            basketViewModel.updateItemCounter();
        });

        // Rebuilds the payment rows from scratch on each emission, one inflated row per entry in
        // the sparse array's key order; a null value leaves the existing rows as they are.
        basketViewModel.getPaymentsLive().observe(getViewLifecycleOwner(), new Observer<LongSparseArray<PaymentView>>() {
            @Override
            public void onChanged(LongSparseArray<PaymentView> payments) {
                if (payments != null) {
                    LinearLayout paymentDetailContainer = getView().findViewById(R.id.basket_payment_detail_container);
                    paymentDetailContainer.removeAllViews();
                    for (int i = 0; i < payments.size(); i++) {
                        PaymentView payment = payments.valueAt(i);
                        // Inflated with attachToRoot false and added by hand so the container
                        // keeps exactly one row per payment.
                        View paymentDetailRowView = LayoutInflater.from(getContext()).inflate(R.layout.payment_detail_row, paymentDetailContainer, false);
                        paymentDetailContainer.addView(paymentDetailRowView);
                        PaymentDetailRowBinding paymentDetailRowBinding = DataBindingUtil.bind(paymentDetailRowView);
                        paymentDetailRowBinding.setPayment(payment);
                        paymentDetailRowBinding.setCurrencyFormatter(WiposUtils.getCurrencyFormatter(getResources().getConfiguration()));
                    }
                }
            }
        });

        // True shows a new discount dialog under its tag; false looks that tag up in the child
        // manager and dismisses it if present.
        basketViewModel.getShowAddDiscountDialog().observe(getViewLifecycleOwner(), show -> {
            if(show) {
                AddDiscountDialog dialog = new AddDiscountDialog();
                dialog.show(getChildFragmentManager(), AddDiscountDialog.FRAGTAG);
            }
            else {
                AddDiscountDialog addDiscountDialog = (AddDiscountDialog) getChildFragmentManager().findFragmentByTag(AddDiscountDialog.FRAGTAG);
                if (addDiscountDialog != null) {
                    addDiscountDialog.dismiss();
                }
            }
        });

        // Passes the item straight to mListener, the same path onRefreshBasket uses for a pending
        // item found in the holder.
        basketViewModel.getTriggerPendingNewProductviewgroupitem().observe(getViewLifecycleOwner(), productviewgroupitem -> {
            mListener.triggerPendingNewProductviewgroupitem(productviewgroupitem);
        });

        basketViewModel.getPrintSavedOrder().observe(getViewLifecycleOwner(), productorder -> printSavedOrder(productorder));

        // The emitted position is not used; the list always scrolls to its last item, posted so it
        // runs after the RecyclerView has taken the new data.
        basketViewModel.getScrollToItemPos().observe(getViewLifecycleOwner(), (pos) -> {
            basketRedesignBinding.basketListRv.post(() -> {
                basketRedesignBinding.basketListRv.scrollToPosition(productListItemAdapter.getItemCount() - 1);
            });
        });


        // Only a true value opens the warning; false does nothing here.
        basketViewModel.getShowBasketSumWarningDialog().observe(getViewLifecycleOwner(), (show) -> {
            if(show) {
                showBasketSumWarningDialog();
            }
        });

        // The value is a string resource id shown under the fixed title "Fehler"; null is ignored.
        basketViewModel.getShowErrorDialog().observe(getViewLifecycleOwner(), (stringId) -> {
            if(stringId != null) {
                Dialog.info(requireContext(), "Fehler", getString(stringId));
            }
        });

        // Any emission toggles the numpad, because showNumpadFragment hides it when visible and
        // shows it otherwise.
        basketViewModel.getShowOrHideNumpad().observe(getViewLifecycleOwner(), (show) -> {
            showNumpadFragment();
        });

        // The view model is only told about the changed discount after the user closes the info
        // dialog.
        basketViewModel.getShowFullDiscountChangedDialog().observe(getViewLifecycleOwner(), (show) -> {
            if(show) {
                Dialog.info(requireContext(), getString(R.string.breaking_discount_title), getString(R.string.breaking_discount_message), () -> basketViewModel.onFullDiscountChanged(requireContext()));
            }
        });

        basketViewModel.getShowFullDiscountCanceledDialog().observe(getViewLifecycleOwner(), (show) -> {
            if(show) {
                Dialog.info(requireContext(), getString(R.string.breaking_discount_title), getString(R.string.breaking_discount_message_canceled), () -> basketViewModel.onFullDiscountCanceled(requireContext()));
            }

        });
    }

    /**
     * Every branch calls printReceipt and they differ only in the last argument; only calls made
     * with true go on to printOnDeviceDone for merchant receipts. Mode comes from preferences as a
     * string, and any value other than "0" or "1" takes the last branch.
     */
    private void printSavedOrder(Productorder finalOrder) {

        WiLog.i(LOGTAG, "printSavedOrder, thread=" + Thread.currentThread().getName());

        String printMode = preferencesRepository.getReceiptPrintMode();
        if ("0".equals(printMode)) {

            // 0 = automatisch => immer drucken
            ReceiptPrint receiptPrint = receiptPrintRepository.printReceipt(requireActivity(), finalOrder, false, true);
            printOnDeviceDone(receiptPrint);

        } else if ("1".equals(printMode)) {

            // 1 = nachfragen
            Dialog.yesNo(requireActivity(), "Soll ein Kassenbon gedruckt werden?", "", new YesNoDialogListener() {
                @Override
                public void onYes() {
                    ReceiptPrint receiptPrint = receiptPrintRepository.printReceipt(requireActivity(), finalOrder, false, true);
                    printOnDeviceDone(receiptPrint);
                }

                @Override
                public void onNo() {
                    receiptPrintRepository.printReceipt(requireActivity(), finalOrder, false, false);
                }
            });

        } else {
            // sonst: nicht drucken
            receiptPrintRepository.printReceipt(requireActivity(), finalOrder, false, false);
        }

        // Espresso aktiv? Dann die Idling-Resource freigeben.
        if(BuildConfig.IS_TESTING.get()) {
            EspressoIdlingResource.decrementIfNotIdle();
        }
    }

    /**
     * Does nothing for a null result or an empty list; otherwise the merchant receipts are printed
     * one after another in list order, and only after the info dialog is confirmed.
     */
    private void printOnDeviceDone(ReceiptPrint receiptPrint) {

        if (receiptPrint != null) {
            // Wenn es Händlerbelege von Externbezahlern gibt, dann diese
            // auf Device drucken.
            List<PaymentProviderReceipt> paymentProviderReceipts = receiptPrint.getPaymentProviderMerchantReceipts();
            if (!paymentProviderReceipts.isEmpty()) {
                // Locales Drucken der Belege.
                String title = getString(R.string.paymentprovider_title);
                String msg = getString(R.string.paymentprovider_msg);
                Dialog.info(requireActivity(), title, msg, () -> {
                    for (PaymentProviderReceipt paymentProviderReceipt : paymentProviderReceipts) {
                        receiptPrintRepository.printPaymentProviderReceipt(getContext(), paymentProviderReceipt);
                    }
                });
            }
        }
    }

    /**
     * Yes calls onFinishBuyBtn again with true as the first argument; No lets the view model
     * handle the refusal.
     */
    private void showBasketSumWarningDialog(){
        Dialog.yesNo(getContext(),"Warnung", "Die Summe des Warenkorbs ist sehr hoch. Möchten sie den Verkauf wirklich abschließen?", new SingleClickYesNoDialogClickListener(5_000L) {
            @Override
            public void onSingleDialogClickYes() {
                basketViewModel.onFinishBuyBtn(true, ProductorderBasketFragment.this.getContext());
            }

            @Override
            public void onSingleDialogClickNo() {
                basketViewModel.onBasketSumWarningDialogNo();
            }
        });
    }

    /**
     * Creates everything the base class and the observers expect: row label and value views, the
     * finish button, the CASHPOINT mode, the binding and the adapter, and the direct-cash button
     * texts.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.basket_redesign, container, false);

        currencyFormatter = WiposUtils.getCurrencyFormatter(getResources().getConfiguration());

        finishOrderBtn = (Button) view.findViewById(R.id.basket_finish_buy_btn);
        basketRowOneLabel = (TextView) view.findViewById(R.id.basket_row_one_label);
        basketRowTwoLabel = (TextView) view.findViewById(R.id.basket_row_two_label);
        basketRowThreeLabel = (TextView) view.findViewById(R.id.basket_row_three_label);
        basketRowOneValue = (TextView) view.findViewById(R.id.basket_row_one_value);
        basketRowTwoValue = (TextView) view.findViewById(R.id.basket_row_two_value);
        basketRowThreeValue = (TextView) view.findViewById(R.id.basket_row_three_value);
        // The mode is fixed here, before the list adapter gets it through initListItemAdapter.
        fragmentmode = BasketFragment.FRAGMENTMODE.CASHPOINT;
        Bundle args = getArguments();
        // The basket-item settings are merged into the arguments only when they exist, which
        // newInstance ensures.
        if (args != null) {
            args.putAll(getSettingsForBasketItem());
        }
        basketRedesignBinding = DataBindingUtil.bind(view);
        basketRedesignBinding.setCurrencyFormatter(WiposUtils.getCurrencyFormatter(getResources().getConfiguration()));
        // Using the fragment as lifecycle owner lets the binding's own LiveData expressions update
        // the layout.
        basketRedesignBinding.setLifecycleOwner(this);
        if(productListItemAdapter == null) {
            productListItemAdapter = new BasketListItemAdapterRedesign();
        }

            basketRedesignBinding.basketListRv.setAdapter(productListItemAdapter);


        // Capping fraction digits on the shared currencyFormatter field makes the direct-cash
        // labels whole amounts, and setRowValues and updateBasketSum later format through the same
        // field, so they show no decimals either.
        currencyFormatter.setMaximumFractionDigits(0);

        // The four quick-pay buttons are labelled 5, 10, 20 and 50 in the current currency format.
        basketRedesignBinding.basketBtnDirectCashOne.setText(currencyFormatter.format(5L));
        basketRedesignBinding.basketBtnDirectCashTwo.setText(currencyFormatter.format(10L));
        basketRedesignBinding.basketBtnDirectCashThree.setText(currencyFormatter.format(20L));
        basketRedesignBinding.basketBtnDirectCashFour.setText(currencyFormatter.format(50L));

        Button numpad = view.findViewById(R.id.basket_price_note_btn);
        // The button only toggles the numpad; the same toggle is used by the view model's
        // show-or-hide signal.
        numpad.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                showNumpadFragment();
            }
        });

        return basketRedesignBinding.getRoot();
    }

    /**
     * Reuses the instance the child manager holds under the numpad tag, or creates a new one that
     * shows the current total. Shown means pay buttons disabled, hidden means enabled.
     */
    private void showNumpadFragment() {
        // Hält der Fragmentmanager das Fragment bereits, diese Instanz verwenden,
        // anderenfalls eine neue Instanz erzeugen.
        if (getChildFragmentManager().findFragmentByTag(NumPadFragment.FRAGTAG) == null) {
            numPadFragment = NumPadFragment.newInstance(showNumpadWithoutSpecialButtons, false, null, basketViewModel.getTotalFormatted(), false, null, false, 3);
        }
        else {
            numPadFragment = (NumPadFragment) getChildFragmentManager().findFragmentByTag(NumPadFragment.FRAGTAG);
        }

        if(numPadFragment != null) {

            // Refreshes the displayed total each time, even for a reused instance created with an
            // older total.
            numPadFragment.setExtraTextValue(basketViewModel.getTotalFormatted());
            // Hiding detaches rather than removes, so the same instance and its state come back on
            // the next attach.
            if(numPadFragment.isVisible()){
                getChildFragmentManager().beginTransaction().detach(numPadFragment).commit();
                basketViewModel.setIsPaySuitableEnabled(true);
            }
            else{
                // A fresh instance is neither visible nor detached and goes through replace into
                // the numpad container, which also registers the tag used for later lookups; a
                // detached one is only reattached.
                if(numPadFragment.isDetached()) {
                    getChildFragmentManager().beginTransaction().attach(numPadFragment).commit();
                }
                else {
                    getChildFragmentManager().beginTransaction().replace(R.id.basket_numpad_fl, numPadFragment, NumPadFragment.FRAGTAG).commit();
                }
                basketViewModel.setIsPaySuitableEnabled(false);
            }
        }
    }

    /**
     * The passed id is not used; the order always comes from the CashpointOrderHolder singleton
     * and is stored in the base-class field that setRowValues and handleFinishBuyBtnVisibilty
     * read.
     */
    @Override
    protected Productorder getOrder(Long orderId) {
        CashpointOrderHolder cashpointOrderHolder = CashpointOrderHolder.getInstance();
        order = cashpointOrderHolder.getProductorder();
        return order;
    }

    @Override
    protected List<Productorderitem> getDataset(Productorder order){
        // The order must be non-null here, since its item list is read directly.
        return order.getOrderItems();
    }

    @Override
    protected BasketListItemAdapter<Productorderitem> initListItemAdapter(Context context, int fragmentmode, List<Productorderitem> dataset,  Bundle args, BasketListItemAdapter.BasketListItemAdapterListener listener){
        return new ProductorderBasketListItemAdapter(context, fragmentmode, dataset, args, listener);
    }

    /**
     * INVISIBLE keeps the cancellation button's layout space, unlike GONE, so the other title-bar
     * buttons do not shift.
     */
    @Override
    protected void handleTitlebarButtonVisibility() {
        basketHistoryBtn.setVisibility(View.VISIBLE);
        specialFunctionsBtn.setVisibility(View.VISIBLE);
        flushOrderBtn.setVisibility(View.VISIBLE);

        cancellationBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Fills sum, given amount and total minus given; any missing operand blanks the affected row.
     * E.g. total 12.00 and given 20.00 shows -8.00 in row three, formatted with the capped
     * fraction digits.
     */
    @Override
    protected void setRowValues(View view) {

        if (order.getTotal() == null) {
            basketRowOneValue.setText(null);
        } else {
            basketRowOneValue.setText(currencyFormatter.format(order.getTotal()));
        }
        if (order.getGiven() == null) {
            basketRowTwoValue.setText(null);
        } else {
            basketRowTwoValue.setText(currencyFormatter.format(order.getGiven()));
        }

        if (order.getTotal() == null || order.getGiven() == null) {
            basketRowThreeValue.setText(null);
        } else {
            basketRowThreeValue.setText(currencyFormatter.format(order.getTotal() - order.getGiven()));
        }
    }

    /**
     * Labels rows one to three as sum, paid and change to match the values set in setRowValues.
     */
    @Override
    protected void setRowLabels() {
        basketRowOneLabel.setText(R.string.basket_sum);
        basketRowTwoLabel.setText(R.string.basket_paid);
        basketRowThreeLabel.setText(R.string.basket_change);
    }

    @Override
    protected String getBasketTitle() {
        return getString(R.string.basket_title);
    }

    @Override
    protected boolean getShowNumpad(){
        return true;
    }

    @Override
    protected boolean getShowNumpadWithoutSpecialBtns(){
        return false;
    }

    /**
     * Registered with RECEIVER_NOT_EXPORTED, so only broadcasts from this app reach the three
     * receivers; registration is paired with the removal in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();

        // BroadcastReceiver closeNumpadReceiver, hideFinishBuyBtnReceiver und flushOrderReceiver registrieren.
        if(getActivity() != null) {
            ContextCompat.registerReceiver(getActivity(),closeNumpadReceiver, new IntentFilter("CLOSE_NUMPAD"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(getActivity(), hideFinishBuyBtnReceiver, new IntentFilter("hide_finish_buy_btn"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(getActivity(), flushOrderReceiver, new IntentFilter("FLUSH_ORDER"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * Broadcasts sent while the fragment is paused are not received, because all three receivers
     * are removed here.
     */
    @Override
    public void onPause() {
        super.onPause();

        // BroadcastReceiver closeNumpadReceiver, hideFinishBuyBtnReceiver und flushOrderReceiver abmelden.
        if(getActivity() != null) {
            getActivity().unregisterReceiver(closeNumpadReceiver);
            getActivity().unregisterReceiver(hideFinishBuyBtnReceiver);
            getActivity().unregisterReceiver(flushOrderReceiver);
        }
    }


    /**
     * With reload set, the view model is re-initialised from the holder and observers are swapped
     * out; in every case items, finish-button state, change and scroll position are refreshed, a
     * pending save dialog is dismissed and the customer display is updated.
     */
    public void onRefreshBasket(boolean reloadFromCashpointorderholder) {

        WiLog.i(LOGTAG, "[saveOrder] onRefreshBasket called");

        if(reloadFromCashpointorderholder) {
            basketViewModel.init(getContext());


            // Re-enabling the finish button first lets the state check below decide from a clean
            // start.
            basketRedesignBinding.basketFinishBuyBtn.setEnabled(true);
            // Removing first keeps a single set of observers, since observeViewModel adds fresh
            // ones; re-added observers get the current LiveData values once active.
            removeViewObservers(basketViewModel);
            observeViewModel(basketViewModel);
        }


        // The finish-button state is recalculated before its enabled flag is read for the payment
        // flush below.
        basketViewModel.updateOrderitems();
        basketViewModel.updateFinishBuyBtnState();
        // Payments are flushed only when finishing is possible and the order already has payment
        // items, e.g. a payment item count of 0 skips the flush.
        if(basketRedesignBinding.basketFinishBuyBtn.isEnabled() && basketViewModel.getProductorder() != null && basketViewModel.getProductorder().getPaymentitemcount() != 0) {
            basketViewModel.flushPayments(getContext());
        }

        basketViewModel.updateChange();
        basketRedesignBinding.basketListRv.post(() -> {
            basketRedesignBinding.basketListRv.scrollToPosition(productListItemAdapter.getItemCount() - 1);
        });

        if(reloadFromCashpointorderholder) {
            // Pending ?
            Long pendingNewProductviewgroupitemId = CashpointOrderHolder.getInstance().getPendingNewProductviewgroupitemId();
            // Both null and 0 mean no pending item.
            if (pendingNewProductviewgroupitemId != null && pendingNewProductviewgroupitemId != 0) {
                Productviewgroupitem productviewgroupitem = productviewRepository.getProductviewgroupitemById(pendingNewProductviewgroupitemId);
                mListener.triggerPendingNewProductviewgroupitem(productviewgroupitem);
            }
        }

        if (saveProgressDialog != null){

            WiLog.i(LOGTAG, "[saveOrder] remove saveProgressDialog");

            saveProgressDialog.dismiss();
            saveProgressDialog = null;
        }

        displayLCDText();
    }

    /**
     * Removes all observers that observeViewModel registered with the current view lifecycle owner.
     */
    private void removeViewObservers(BasketViewModel basketViewModel) {
        // getViewLifecycleOwner throws when there is no view, so this may only run between
        // onCreateView and onDestroyView.
        LifecycleOwner owner = getViewLifecycleOwner();
        basketViewModel.getProductorderLive().removeObservers(owner);
        sessionController.getActiveUserId().removeObservers(owner);
        basketViewModel.getOrderitemsLive().removeObservers(owner);
        basketViewModel.getPaymentsLive().removeObservers(owner);
        basketViewModel.getShowAddDiscountDialog().removeObservers(owner);
        basketViewModel.getTriggerPendingNewProductviewgroupitem().removeObservers(owner);
        basketViewModel.getPrintSavedOrder().removeObservers(owner);
        basketViewModel.getScrollToItemPos().removeObservers(owner);
        basketViewModel.getShowBasketSumWarningDialog().removeObservers(owner);
        basketViewModel.getShowErrorDialog().removeObservers(owner);
        basketViewModel.getShowOrHideNumpad().removeObservers(owner);
        basketViewModel.getShowFullDiscountChangedDialog().removeObservers(owner);
        basketViewModel.getShowFullDiscountCanceledDialog().removeObservers(owner);
    }

    /**
     * Sunmi: LCD-Anzeige.
     */
    private void displayLCDText() {
        // Only runs on devices PrintUtils reports as having the customer LCD; a missing order or
        // total shows a sum of 0.
        if (PrintUtils.isSunmiDevice()) {
            // Gesamtsumme aus dem CashpointOrderHolder.
            double sum = 0d;
            Productorder productorder = CashpointOrderHolder.getInstance().getProductorder();
            if (productorder != null && productorder.getTotal() != null) {
                sum = productorder.getTotal().doubleValue();
            }
            // A formatter obtained here rather than the currencyFormatter field whose fraction
            // digits were capped in onCreateView.
            NumberFormat currency = WiposUtils.getCurrencyFormatter(getResources().getConfiguration());
            PrintUtils.displayLCDText(getContext(), "Summe: ", currency.format(sum));
        }
    }

    /**
     * Expects the holder to hold an order. Type id 3 with a customer shows that customer's name in
     * row one and blanks the other labels; otherwise row one gets an optional discount prefix
     * followed by the total formatted through R.string.basket_total.
     */
    private void updateBasketSum() {
        Productorder productorder = CashpointOrderHolder.getInstance().getProductorder();
        Double total = productorder.getTotal();

        StringBuilder basketRowOneMsgBuilder = new StringBuilder();
        if (productorder.getProductordertype_id() == 3L
                && productorder.getCustomer_id() != null) {
            // The customer lookup result is used directly, so the id must resolve to a stored
            // customer.
            String employeeName = customerRepository.getCustomerById(productorder.getCustomer_id()).getName();
            basketRowOneMsgBuilder.append(employeeName);

            basketRowOneLabel.setText(R.string.basket_employee);
            basketRowTwoLabel.setText(null);
            basketRowThreeLabel.setText(null);
        } else {

            basketRowTwoLabel.setText(getString(R.string.basket_paid));
            basketRowThreeLabel.setText(getString(R.string.payment_change));
            basketRowOneLabel.setText(getString(R.string.basket_sum));

            if (productorder.getDiscount() != null) {
                // E.g. a discount of 2 and a total of 10 yields "(Rabatt: " with the formatted 2,
                // followed by the basket_total text holding the formatted 10.
                basketRowOneMsgBuilder.append("(Rabatt: ");
                basketRowOneMsgBuilder.append(currencyFormatter.format(productorder.getDiscount()));
            }

            if (total != null) {
                basketRowOneMsgBuilder.append(String.format(
                        getResources().getString(R.string.basket_total),
                        currencyFormatter.format(total)));
            }
        }

        basketRowOneValue.setText(basketRowOneMsgBuilder.toString());

        // Rows two and three keep their previous values when a given amount exists; only a missing
        // one clears them.
        if (productorder.getGiven() == null) {
            basketRowTwoValue.setText(null);
            basketRowThreeValue.setText(null);
        }
    }

    /**
     * With no given amount the finish button is hidden and the paid and change values are cleared
     * and hidden.
     */
    @Override
    protected void handleFinishBuyBtnVisibilty() {

        if(this.order.getGiven() == null) {
            hideFinishOrderBtn();
            clearPaymentInfos();

        } else {
            showFinishOrderBtn();
        }
    }

    /**
     * Only GONE or a missing button counts as hidden; INVISIBLE still reports true.
     */
    @Override
    public boolean isFinishBuyBtnVisible() {

        if(finishOrderBtn == null){
            return false;
        }
        if(finishOrderBtn.getVisibility() == View.GONE){
            return false;
        }
        return true;
    }

    /**
     * INVISIBLE keeps the rows' space so the layout does not jump when payment values reappear.
     */
    private void clearPaymentInfos() {
        basketRowTwoValue.setText(null);
        basketRowTwoValue.setVisibility(View.INVISIBLE);
        basketRowThreeValue.setText(null);
        basketRowThreeValue.setVisibility(View.INVISIBLE);
    }

    /**
     * Writes to the holder's order directly, so an order must exist there; type 3 makes
     * updateBasketSum take its customer-name branch.
     */
    @Override
    public void onCustomerSelected(long customer_id) {
        CashpointOrderHolder.getInstance().getProductorder().setCustomer_id(customer_id);
        CashpointOrderHolder.getInstance().getProductorder().setProductordertype_id(3L);
        // Warenkorbsumme updaten
        this.updateBasketSum();
    }


    /**
     * Looks the offer up in the repository each time it is asked for.
     */
    @Override
    public Offer getOffer(long idOffer) {
        return offerRepository.getOfferById(idOffer);
    }
    // Numpad
    @Override
    public void numPadEnter(Double value, long idPackingunit){ basketViewModel.onNumpadEnter(value, idPackingunit, getContext());}

    /**
     * The view model decides whether to show the dialog; the getShowAddDiscountDialog observer
     * does the showing.
     */
    @Override
    public void showDiscountDialog() {
        basketViewModel.onDiscountBtn();
    }

    /**
     * Delegates to the view model, which owns the payment types shown in the basket.
     */
    @Override
    public LongSparseArray<Paymenttype> getActivePaymenttypes(){
        return basketViewModel.getActivePaymenttypes();
    }
    /**
     * True when a packing unit is configured for multipurpose vouchers in the settings, false when
     * that setting is null.
     */
    @Override
    public boolean isCouponProductSet() {
        return settingsDao.getMultipurposeVoucherPackingunit() != null;
    }

    private void handleSignageUpdate() {
    }

    @Override
    protected void showFinishOrderBtn() {
    }
}
