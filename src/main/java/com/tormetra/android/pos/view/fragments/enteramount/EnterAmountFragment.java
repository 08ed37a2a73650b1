/*
 * Shows a dialog where the user types an amount on an embedded numpad, checks it and hands it to a
 * subclass. onCreateView reads the fragment arguments into fields through parseBundle, fills the
 * title and description, adds a NumPadFragment as a child and wires the two buttons. The positive
 * button runs onPositivBtnClicked, which reads the numpad text, rejects empty or wrongly
 * fractional input and then calls onValidInput, the hook that subclasses override. Between
 * onResume and onPause, two broadcast receivers let other components close the dialog or show an
 * error line in it.
 */
package com.tormetra.android.pos.view.fragments.enteramount;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.repository.BoothconfigRepository;
import com.tormetra.android.pos.repository.PackingunitRepository;
import com.tormetra.android.pos.repository.ProductviewRepository;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.view.fragments.NumPadFragment;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Cashtransit;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Paymenttype;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.text.NumberFormat;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Abstract base for the amount dialogs. Subclasses change the layout, fill the optional cash
 * transit container, give the numpad a hint and handle a valid amount by overriding
 * getLayoutResId, initCashtransitOperationContainer, getNumpadExtraText and onValidInput. It also
 * serves as the numpad listener, but most of those callbacks do nothing here.
 */
@AndroidEntryPoint
public abstract class EnterAmountFragment extends DialogFragment implements NumPadFragment.NumPadFragmentListener {
    /**
     * Argument keys that parseBundle reads; factory methods put their values under these names.
     */
    static class BundleKeys {
        public static final String MODE = "mode";

        // Title of the dialog fragment
        public static final String ENTER_AMOUNT_TITLE = "enter_amount_title";

        public static final String ENTER_AMOUNT_DESCRIPTION_TEXT = "enter_amount_description_text";

        // Unit of the entered digits
        public static final String NUMPAD_DISPLAY_UNIT = "numpad_display_unit";
        public static final String IS_DECIMAL_NUMBER_ALLOWED = "is_decimal_number_allowed";

        public static final String EXCHANGE_MONEY = "exchange_money";
        public static final String IS_EXCHANGE_MONEY = "exchange_money";
        public static final String HIDE_EXCHANGE_MONEY_RADIO_BUTTONS = "hide_exchange_money_radio_buttons";

        public static final String IS_MANUAL_DISCOUNT = "is_manual_discount";
        public static final String PACKINGUNIT_ID = "packingunit_id";
        public static final String MANUAL_PRICE = "manual_price";
        public static final String ENTER_AMOUNT_OBJECT_POSITION = "enter_amount_object_position";
        public static final String ENTER_AMOUNT_ACTION_ON_POSITIV_BTN = "enter_amount_action_on_positiv_button";
        public static final String MANUAL_PRICE_PACKINGUNIT_QUANTITY = "manual_price_quantity";
        public static final String TRANSITTYPE_ID = "cashtransittype_id";
        public static final String IS_SHIFT_CHANGE = "is_shift_change";
        public static final String TAKEN_MONEY_AMOUNT = "taken_money_amount";
        public static final String IS_CASH_WITHDRAWAL = "is_cash_withdrawl";
        public static final String IS_CASH_COUNTING = "is_cash_counting";
        public static final String SELECTED_PVGI = "selected_pvgi_id";
        public static final String TRANSFERAMOUNT_ID = "transferamount_id";
        public static final String SELFPICKER_ID = "selfpicker_id";
        public static final String TARE = "tare";
        public static final String SHOW_NUMPAD = "show_numpad";
        public static final String MAX_DECIMAL_PLACES = "max_decimal_places";
        public static final String IS_PREORDER = "is_preorder";
        public static final String PREORDER_ID = "preorder_id";
        public static final String PREORDER_ITEM_ID = "preorder_item_id";
        public static final String DEFAULT_TARE = "default_tare";
        public static final String PREFILL_NUMPAD_VALUE = "prefill_numpad_value";
        public static final String SHOW_COUNTER_FRAGMENT = "show_counter_fragment";
        public static final String SHOW_CASHTRANSIT_OPERATION_CONTAINER = "show_cashtransit_operation_container";
    }

    /**
     * Values for ENTER_AMOUNT_ACTION_ON_POSITIV_BTN; this class compares only END_SHIFTCHANGE, to
     * relabel the positive button.
     */
    public static final class ActionOnPositivButton {
        public static final String BOOK_EXCHANGE_MONEY = "exchange_money_close_dialog";
        public static final String START_CASHBOOK = "exchange_money_start_cashbook";
        public static final String END_SHIFTCHANGE = "exchange_money_end_shiftchange";
        public static final String CONTINUE_DAILY_CLOSEING = "continue_daily_closing";
        public static final String CREATE_CASHDESKCOUNTINGPROTOCOL = "create_cashdeskCountingprotocol";
        public static final String CASH_COUNT_ORIGIN_SHIFT_CHANGE = "shiftchange";
        public static final String CASH_COUNT_ORIGIN_DAILY_CLOSING = "dailyClosing";
    }

    /**
     * Tag built from the class name, usable when showing the dialog through a fragment manager.
     */
    public static final String FRAGTAG = EnterAmountFragment.class.getName();

    public static final NumberFormat weightFormatter = WiposUtils.getWeightFormatter();

    @Inject
    PackingunitRepository packingunitRepository;

    @Inject
    BoothconfigRepository boothconfigRepository;

    @Inject
    ProductviewRepository productviewRepository;

    /**
     * These ids stay null unless parseBundle finds their keys.
     */
    Long transferamountId, packingunitId;
    /**
     * Position given by the caller; it is stored as a tag on the positive button, so the clicked
     * view carries it.
     */
    Integer itemPostion = null;
    NumPadFragment numPadFragment;
    String mManualPricePackingunitQuantity, actionOnPositivBtn, numpadValue;
    Long selfpickerId;
    /**
     * Null means no tare was passed; a subclass may replace it before reporting the amount.
     */
    Double tare = null;
    Long cashtransittypeId;

    CounterFragment counterFragment;

    boolean isWithdrawl;
    boolean isManualPrice;
    boolean mShiftChange, isManualDiscount, isCashcounting;

    Productviewgroupitem selectedPvgi;

    boolean showNumpad, isPreorder, isDecimalNumberAllowed, hideExchangeMoneyRadioButtons;
    String displayUnit = null, prefillNumpadValue = null;
    /**
     * Upper limit of decimal places passed to NumPadFragment; it stays 3 unless the arguments set
     * another value.
     */
    Integer maxDecimalPlaces = 3;
    TextView dialogTitle, productDescription, errorText;
    /**
     * parseBundle overwrites both with getString, so they become null when their keys are absent;
     * a null description hides its view.
     */
    String title = "", descriptionText="";
    Long preorderId, preorderitemID;
    Double defaultTare;
    /**
     * Closes the dialog when a "close_enter_amount_fragment" broadcast arrives. The null check is
     * needed because getDialog returns null when the fragment is not shown as a dialog.
     */
    private final BroadcastReceiver dismissFragmentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Dialog dialog = getDialog();
            if(dialog != null) {
                dialog.dismiss();
            }
        }
    };
    boolean showCounterFragment;
    boolean showCashtransitOperationContainer;

    /**
     * Puts the broadcast's "error_text" extra into the error line. It relies on errorText having
     * been found in onCreateView, which runs before onResume registers this receiver.
     */
    private final BroadcastReceiver errorBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String errorTextString = intent.getStringExtra("error_text");
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(errorTextString);
        }
    };

    /**
     * Copies the arguments into fields. Keys guarded by containsKey leave the field untouched when
     * absent, so its initializer stays. The other keys use getBoolean, getLong or getString
     * defaults: a missing IS_DECIMAL_NUMBER_ALLOWED or HIDE_EXCHANGE_MONEY_RADIO_BUTTONS means
     * true, and a missing TRANSITTYPE_ID means 0.
     */
    public void parseBundle(Bundle bundle){
        if (bundle.containsKey(BundleKeys.TRANSFERAMOUNT_ID)) {
            transferamountId = bundle.getLong(BundleKeys.TRANSFERAMOUNT_ID);
        }
        if (bundle.containsKey(BundleKeys.ENTER_AMOUNT_OBJECT_POSITION)) {
            itemPostion = bundle.getInt(BundleKeys.ENTER_AMOUNT_OBJECT_POSITION);
        }
        if (bundle.containsKey(BundleKeys.PACKINGUNIT_ID)) {
            packingunitId = bundle.getLong(BundleKeys.PACKINGUNIT_ID);
        }
        if (bundle.containsKey(BundleKeys.MANUAL_PRICE)) {
            isManualPrice = bundle.getBoolean(BundleKeys.MANUAL_PRICE);
        }
        if (bundle.containsKey(BundleKeys.MANUAL_PRICE_PACKINGUNIT_QUANTITY)) {
            mManualPricePackingunitQuantity = bundle.getString(BundleKeys.MANUAL_PRICE_PACKINGUNIT_QUANTITY);
        }
        if (bundle.containsKey(BundleKeys.ENTER_AMOUNT_ACTION_ON_POSITIV_BTN))
            actionOnPositivBtn = bundle.getString(BundleKeys.ENTER_AMOUNT_ACTION_ON_POSITIV_BTN);

        if (bundle.containsKey(BundleKeys.SELFPICKER_ID))
            selfpickerId = bundle.getLong(BundleKeys.SELFPICKER_ID);

        if(bundle.containsKey(BundleKeys.TARE))
            tare = bundle.getDouble(BundleKeys.TARE);

        if(bundle.containsKey(BundleKeys.NUMPAD_DISPLAY_UNIT)){
            displayUnit = bundle.getString(BundleKeys.NUMPAD_DISPLAY_UNIT);
        }

        if(bundle.containsKey(BundleKeys.IS_PREORDER)){
            isPreorder = bundle.getBoolean(BundleKeys.IS_PREORDER);
        }

        if(bundle.containsKey(BundleKeys.SELECTED_PVGI)){
            selectedPvgi = (Productviewgroupitem) bundle.getSerializable(BundleKeys.SELECTED_PVGI);
        }

        if(bundle.containsKey(BundleKeys.DEFAULT_TARE)) {
            defaultTare = bundle.getDouble(BundleKeys.DEFAULT_TARE);
        }

        if(bundle.containsKey(BundleKeys.IS_CASH_WITHDRAWAL)) {
            isWithdrawl = bundle.getBoolean(BundleKeys.IS_CASH_WITHDRAWAL);
        }

        // The numpad is shown by default; only an explicit false hides it. In that case
        // getNumpadDisplayValue returns null, and the base check reports an empty amount.
        if(bundle.containsKey(BundleKeys.SHOW_NUMPAD)){
            showNumpad = bundle.getBoolean(BundleKeys.SHOW_NUMPAD);
        }else{
            showNumpad = true;
        }

        if(bundle.containsKey(BundleKeys.MAX_DECIMAL_PLACES)){
            maxDecimalPlaces = bundle.getInt(BundleKeys.MAX_DECIMAL_PLACES);
        }

        if(bundle.containsKey(BundleKeys.PREORDER_ID)){
            preorderId = bundle.getLong(BundleKeys.PREORDER_ID);
        }

        if(bundle.containsKey(BundleKeys.PREORDER_ITEM_ID)){
            preorderitemID = bundle.getLong(BundleKeys.PREORDER_ITEM_ID);
        }
        isDecimalNumberAllowed = bundle.getBoolean(BundleKeys.IS_DECIMAL_NUMBER_ALLOWED, true);

        isCashcounting = bundle.getBoolean(BundleKeys.IS_CASH_COUNTING, false);

        // The default of 0L, not null, means the equals comparison in onCreateView runs on a value
        // whenever arguments were given.
        cashtransittypeId = bundle.getLong(BundleKeys.TRANSITTYPE_ID, 0L);

        isManualDiscount = bundle.getBoolean(BundleKeys.IS_MANUAL_DISCOUNT, false);

        mShiftChange = bundle.getBoolean(BundleKeys.IS_SHIFT_CHANGE, false);

        title = bundle.getString(BundleKeys.ENTER_AMOUNT_TITLE);

        descriptionText = bundle.getString(BundleKeys.ENTER_AMOUNT_DESCRIPTION_TEXT);

        prefillNumpadValue = bundle.getString(BundleKeys.PREFILL_NUMPAD_VALUE, null);

        showCounterFragment = bundle.getBoolean(BundleKeys.SHOW_COUNTER_FRAGMENT, false);

        showCashtransitOperationContainer = bundle.getBoolean(BundleKeys.SHOW_CASHTRANSIT_OPERATION_CONTAINER, false);

        hideExchangeMoneyRadioButtons = bundle.getBoolean(BundleKeys.HIDE_EXCHANGE_MONEY_RADIO_BUTTONS , true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout comes from getLayoutResId so subclasses can swap it, but their layout must
        // keep every id looked up below.
        View view = inflater.inflate(getLayoutResId(), container, false);

        errorText = view.findViewById(R.id.enter_amount_error_txt);

        // Arguments are parsed here, after inflating, so every field read further down is set
        // before the views are filled.
        Bundle bundle = getArguments();
        if(bundle != null){
            parseBundle(bundle);
        }

        productDescription = view.findViewById(R.id.enter_amount_dialog_desc);

        if(descriptionText == null){
            productDescription.setVisibility(View.GONE);
        }else{
            productDescription.setVisibility(View.VISIBLE);
            productDescription.setText(descriptionText);
        }

        // The base method is empty; a subclass that sets SHOW_CASHTRANSIT_OPERATION_CONTAINER
        // fills the container from the inflated view.
        if(showCashtransitOperationContainer) {
            initCashtransitOperationContainer(view);
        }

        dialogTitle = view.findViewById(R.id.enter_amount_title);
        dialogTitle.setText(title);

        if(showNumpad) {

             // Arguments follow the parameter order of NumPadFragment.newInstance. The unit, the
             // subclass's extra text, the prefill value, the manual discount flag and
             // maxDecimalPlaces come from the arguments; the literal booleans are the same for
             // every amount dialog.
             numPadFragment = NumPadFragment.newInstance(
                    true,
                    false,
                    displayUnit,
                    getNumpadExtraText(),
                    false,
                    prefillNumpadValue,
                    isManualDiscount,
                    maxDecimalPlaces);

            // Added as a child fragment so it lives and ends with this dialog.
            getChildFragmentManager().beginTransaction().replace(R.id.content_numpad, numPadFragment, "numpadWithoutSpecialKeys").commit();
        }

        Button buttonPositiv = view.findViewById(R.id.enter_amount_positiv_btn);

        if (isPreorder){
            buttonPositiv.setText("Weiter");
        }

        buttonPositiv.setTag(R.id.tag_itemposition, itemPostion);
        // The label changes only when the transit type is exchange money and the caller asked for
        // END_SHIFTCHANGE on confirm. Otherwise it keeps the layout text, or "Weiter" for
        // preorders.
        if(cashtransittypeId.equals(Cashtransit.Transittype.EXCHANGE_MONEY.getId())) {
            if (actionOnPositivBtn != null && actionOnPositivBtn.equals(ActionOnPositivButton.END_SHIFTCHANGE)) {
                buttonPositiv.setText(R.string.enter_amount_shiftchange);
            }
        }

        // The real work is in onPositivBtnClicked, which subclasses override to run steps before
        // the base check.
        buttonPositiv.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                onPositivBtnClicked(v);
            }
        });
        Button buttonNegativ = view.findViewById(R.id.enter_amount_negativ_btn);
        buttonNegativ.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                // Cancel closes the dialog without calling onValidInput, so no amount is reported.
                getDialog().dismiss();
            }
        });

        // Touching outside does not close the dialog, and the window is asked to drop its title
        // bar. Both steps are skipped when the fragment is not shown as a dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            getDialog().setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if(window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
            }
        }

        return view;
    }

    protected int getLayoutResId() {
        return R.layout.enter_amount_fragment;
    }

    protected void initCashtransitOperationContainer(View view){

    }

    /**
     * Checks the numpad text and passes on a number. Null, empty or comma-leading text shows the
     * empty-amount toast. Commas become dots before parsing, so "2,5" becomes 2.5. When decimals
     * are disallowed, 2.5 % 1 is 0.5, so the whole-number message appears and the numpad is
     * cleared; 3.0 % 1 is 0 and passes. Double.parseDouble throws NumberFormatException on text it
     * cannot parse.
     */
    void onPositivBtnClicked(View view) {

        String numpadValue = getNumpadDisplayValue();
        if(numpadValue == null || numpadValue.isEmpty() || numpadValue.startsWith(",")){
            Toast.makeText(getActivity(), R.string.message_enter_amount_empty, Toast.LENGTH_SHORT).show();
            return;
        }

        double amount = Double.parseDouble(
           numpadValue.replace(",", "."));

        if (!isDecimalNumberAllowed && amount % 1 != 0) {
            Toast.makeText(view.getContext(), "Für diese Eingabe sind nur ganzzahlige Werte erlaubt. Bitte ändern Sie Ihre Eingabe.", Toast.LENGTH_SHORT).show();
            numPadFragment.setNumpadDisplayValue("");
            return;
        }
        // The preorder ids are passed as stored, so they may be null.
        onValidInput(view, amount,preorderId,preorderitemID);
    }

    /**
     * Hook for subclasses; the base ignores the amount.
     */
    void onValidInput(View view, double amount, Long preorderId, Long preorderitemId) {

    }

    /**
     * Picks a packing unit in order of preference: the item's embedded unit, else a repository
     * lookup by the item's packingunit_id, else, when there is no item, a lookup by the given id.
     * With neither an item nor an id it returns null.
     */
    Packingunit resolvePackingunit(Productviewgroupitem pvgi, Long packingunitId) {
        if(pvgi != null){
            if(pvgi.getPackingunit() != null) {
                return pvgi.getPackingunit();
            } else {
                return packingunitRepository.getPackingunitById(pvgi.getPackingunit_id());
            }
        } else if(packingunitId != null){
            return packingunitRepository.getPackingunitById(packingunitId);
        }
        return null;
    }

    /**
     * Null when no numpad was added.
     */
    String getNumpadDisplayValue(){
        if(numPadFragment != null){
            return numPadFragment.getNumpadDisplayVauleAsText();
        }
        return null;
    }

    /**
     * The numpad callbacks below do nothing; the dialog reads the numpad value only when the
     * positive button is pressed.
     */
    @Override
    public void showDiscountDialog() {}

    @Override
    public void numPadEnter(Double newValue, long unit) {

    }

    @Override
    public void onNumpadEnter() {

    }

    @Override
    public void clearNumPad() {

    }

    @Override
    public void numberPressed(String number) {

    }

    /**
     * The numpad is told that there is no coupon product and no active payment types.
     */
    @Override
    public boolean isCouponProductSet() {
        return false;
    }

    @Override
    public LongSparseArray<Paymenttype> getActivePaymenttypes() {
        return null;
    }

    /**
     * Both receivers are registered as not exported, so they receive only broadcasts from this
     * app, and onPause unregisters them.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(getActivity() != null) {
            ContextCompat.registerReceiver(
                    getActivity(),
                    dismissFragmentReceiver,
                    new IntentFilter("close_enter_amount_fragment"),
                    ContextCompat.RECEIVER_NOT_EXPORTED);

            ContextCompat.registerReceiver(
                    getActivity(),
                    errorBroadcastReceiver,
                    new IntentFilter("enter_amount_error"),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // The dialog is 60% of the screen width, so a 1280 px screen gives 768 px, and its height
        // wraps the content.
        int newWidth = (int) (displayMetrics.widthPixels * 0.60);
        getDialog().getWindow().setLayout(newWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(dismissFragmentReceiver);
        getActivity().unregisterReceiver(errorBroadcastReceiver);
    }

    /**
     * Subclasses return a hint shown on the numpad; null means no hint.
     */
    public String getNumpadExtraText() {      return null;  }
}
