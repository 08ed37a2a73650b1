/*
 * Runs a numeric keypad: digit, comma and clear buttons build a decimal string in a display
 * TextView, which callers read back as raw text or as a Double with the comma turned into a dot.
 * Settings travel through the arguments Bundle that newInstance fills and onCreateView reads, so
 * they survive re-creation. The parent fragment must implement NumPadFragmentListener. It is bound
 * in onCreate and used by the payment, discount and customer buttons. In counting protocol mode it
 * also receives every key press, clear and enter. Digit and comma presses all pass through
 * numberPressed, which applies length, single-comma and decimal-place limits before appending.
 */
package com.tormetra.android.pos.view.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.tormetra.android.common.gui.Dialog;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.R;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Paymenttype;

import java.util.Arrays;
import java.util.List;

public class NumPadFragment extends Fragment {

    /**
     * Fully qualified class name, exposed as a tag string for callers.
     */
    public static final String FRAGTAG = NumPadFragment.class.getName();

    /**
     * Default limit on digits after the comma; onCreateView replaces it only when newInstance got
     * a non-null maxDecimalPlaces.
     */
    private int maxDecimalPlaces = 3;

    /**
     * When true, numberPressed puts a single leading minus on the display text, so an entered
     * discount reads as negative.
     */
    private boolean isManualDiscount = false;

    /**
     * Counting protocol mode: the comma key becomes an enter key, and each key press and each
     * clear is also forwarded to the listener.
     */
    private boolean isCountingProtocol;

    /**
     * Kept in the field as well as in the arguments, so a value set through setExtraTextValue
     * while the arguments are null is still shown by onCreateView.
     */
    private String extraTextValue = null;

    /**
     * Set from inflate with attachToRoot true, which returns the numpaddisplay container rather
     * than the inflated layout, so this is the container that clearNumpadColor recolours.
     */
    private View numpadDisplay;

    /**
     * The TextView that numberPressed, clearNumPad and the getters work on;
     * setNumpadDisplayTextView can swap it for another view.
     */
    private TextView numpadDisplayValue;

    private TextView numpadExtraText;

    /**
     * Cast from the parent fragment in onCreate; stays null when the fragment has no parent
     * fragment.
     */
    private NumPadFragmentListener mListener;

    /**
     * Callbacks the parent implements: getActivePaymenttypes and isCouponProductSet are read once
     * in onCreateView, and the rest fire on button presses.
     */
    public interface NumPadFragmentListener {
        boolean isCouponProductSet();
        LongSparseArray<Paymenttype> getActivePaymenttypes();
        /**
         * value comes from getNumpadDisplayValue and is null when the display is empty.
         */
        void numPadEnter(Double value, long paymenttypeId);
        void showDiscountDialog();
        void clearNumPad();
        void onNumpadEnter();
        void numberPressed(String number);
    }

    /**
     * displayUnit, extraTextValue and maxDecimalPlaces are stored only when non-null, so a null
     * keeps the onCreateView default: no unit, the current extra text field and three decimal
     * places.
     */
    public static NumPadFragment newInstance(
            boolean numpadWithoutSpecialBtn,
            boolean useScaleDisplay,
            String displayUnit,
            String extraTextValue,
            boolean isCountingProtocol,
            String prefillNumpadValue,
            boolean isManualDiscount,
            Integer maxDecimalPlaces
            ) {
        NumPadFragment customRequestFragment = new NumPadFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_manual_discount", isManualDiscount);
        args.putBoolean("numpadWithoutSpecialBtn", numpadWithoutSpecialBtn);
        args.putBoolean("use_scale_display", useScaleDisplay);
        args.putString("prefill_numpad_value", prefillNumpadValue);
        if(displayUnit!=null)
		    args.putString("display_unit", displayUnit);
        if(extraTextValue!=null)
            args.putString("extra_text_value", extraTextValue);
        if(maxDecimalPlaces != null)
            args.putInt("max_decimal_places", maxDecimalPlaces);
        args.putBoolean("countingprotocol", isCountingProtocol);
        customRequestFragment.setArguments(args);
        return customRequestFragment;
    }

    /**
     * Updates the field and the stored argument, so a later onCreateView reads the same text, then
     * shows it at once if the view exists; null hides the extra text line.
     */
    public void setExtraTextValue(String extraTextValue) {
        this.extraTextValue = extraTextValue;
        if(this.getArguments() != null) {
            this.getArguments().putString("extra_text_value", extraTextValue);
        }
        if(numpadExtraText!=null) {
            if(this.extraTextValue!=null) {
                numpadExtraText.setText(this.extraTextValue);
                numpadExtraText.setVisibility(View.VISIBLE);
            } else {
                numpadExtraText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here, before onCreateView, matters because onCreateView may call
        // getActivePaymenttypes on the listener.
        if (getParentFragment() != null) {
            onAttachCustomFragment(getParentFragment());
        }
    }

    /**
     * A failed cast is rethrown with a message that names the parent fragment.
     */
    private void onAttachCustomFragment(Fragment pFragment) {
        try {
            mListener = (NumPadFragmentListener) pFragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(pFragment + " must implement NumPadFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defaults when arguments are missing: full layout, plain display, no unit and no prefill.
        boolean numpadWithoutSpecialBtn = false;
        boolean useScaleDisplay = false;
        String displayUnit = null;
        String prefillNumpadValue = null;

        final Bundle bundle = getArguments();
        if(bundle!=null) {
            if(bundle.containsKey("numpadWithoutSpecialBtn")) {
                numpadWithoutSpecialBtn = bundle.getBoolean("numpadWithoutSpecialBtn");
            }
            if(bundle.containsKey("use_scale_display")) {
                useScaleDisplay = bundle.getBoolean("use_scale_display");
            }
            if(bundle.containsKey("display_unit")) {
                displayUnit = bundle.getString("display_unit");
            }
            if(bundle.containsKey("extra_text_value")) {
                this.extraTextValue = bundle.getString("extra_text_value");
            }
            if(bundle.containsKey("is_manual_discount")) {
                this.isManualDiscount = bundle.getBoolean("is_manual_discount");
            }
            if(bundle.containsKey("max_decimal_places")) {
                this.maxDecimalPlaces = bundle.getInt("max_decimal_places");
            }
            // These two are read without containsKey and fall back to null and false.
            prefillNumpadValue = bundle.getString("prefill_numpad_value", null);
            isCountingProtocol = bundle.getBoolean("countingprotocol", false);
        }

        View root;
        // The special buttons are looked up further down only for the full layout.
        if(numpadWithoutSpecialBtn) {
            root = inflater.inflate(R.layout.fragment_numpad_without_special_btns, container, false);
        } else {
            root = inflater.inflate(R.layout.fragment_numpad, container, false);
        }
        // Returning false handles no key, so key events continue to their normal handling.
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });

        LinearLayout displayLinearLayout = root.findViewById(R.id.numpaddisplay);
        numpadDisplay = null;
        // Both display layouts must provide numpad_display_value, which is used below without a
        // null check.
        if(useScaleDisplay)
            numpadDisplay = inflater.inflate(R.layout.numpad_display_scale, displayLinearLayout, true);
        else
            numpadDisplay = inflater.inflate(R.layout.numpad_display, displayLinearLayout, true);

        if(displayUnit != null) {
            // Looked up in the whole root and null-checked, so with a layout that has no unit
            // field, displayUnit is ignored.
            TextView numpadDisplayUnit = root.findViewById(R.id.numpad_display_unit);
            if(numpadDisplayUnit!=null) {
                numpadDisplayUnit.setText(displayUnit);
                numpadDisplayUnit.setVisibility(View.VISIBLE);
            }
        }

        numpadDisplayValue = numpadDisplay.findViewById(R.id.numpad_display_value);
        // Prefill text is shown as is, without the comma and length checks of numberPressed.
        if(prefillNumpadValue!=null) {
            numpadDisplayValue.setText(prefillNumpadValue);
        }

        // The extra text line is optional in the display layouts; when it is present, it is hidden
        // unless there is text.
        numpadExtraText = numpadDisplay.findViewById(R.id.numpad_display_extra_text);
        if(numpadExtraText != null) {
            if(extraTextValue != null) {
                numpadExtraText.setVisibility(View.VISIBLE);
                numpadExtraText.setText(extraTextValue);
            } else {
                numpadExtraText.setVisibility(View.GONE);
            }
        }

        // Each digit button gives a keyboard tap vibration even when haptics are off in system
        // settings (FLAG_IGNORE_GLOBAL_SETTING). It then appends its digit through numberPressed,
        // passing the current field, so a TextView set later by setNumpadDisplayTextView receives
        // the digits.
        Button numpadBtn0 = root.findViewById(R.id.numpadBtn0);
        numpadBtn0.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                numberPressed("0", numpadDisplayValue);
            }
        });

        Button numpadBtn1 = root.findViewById(R.id.numpadBtn1);
        numpadBtn1.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                numberPressed("1", numpadDisplayValue);
            }
        });

        Button numpadBtn2 = root.findViewById(R.id.numpadBtn2);
        numpadBtn2.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                numberPressed("2", numpadDisplayValue);
            }
        });

        Button numpadBtn3 = root.findViewById(R.id.numpadBtn3);
        numpadBtn3.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                numberPressed("3", numpadDisplayValue);
            }
        });

        Button numpadBtn4 = root.findViewById(R.id.numpadBtn4);
        numpadBtn4.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                numberPressed("4", numpadDisplayValue);
            }
        });

        Button numpadBtn5 = root.findViewById(R.id.numpadBtn5);
        numpadBtn5.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                numberPressed("5", numpadDisplayValue);
            }
        });

        Button numpadBtn6 = root.findViewById(R.id.numpadBtn6);
        numpadBtn6.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                numberPressed("6", numpadDisplayValue);
            }
        });

        Button numpadBtn7 = root.findViewById(R.id.numpadBtn7);
        numpadBtn7.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                numberPressed("7", numpadDisplayValue);
            }
        });

        Button numpadBtn8 = root.findViewById(R.id.numpadBtn8);
        numpadBtn8.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                numberPressed("8", numpadDisplayValue);
            }
        });

        Button numpadBtn9 = root.findViewById(R.id.numpadBtn9);
        numpadBtn9.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                numberPressed("9", numpadDisplayValue);
            }
        });

        MaterialButton numPadCommaButton = root.findViewById(R.id.numpadBtnComma);
        // The comma button may be absent from a layout; all of its setup is skipped when it is not
        // found.
        if(numPadCommaButton!=null) {

            // In counting protocol mode the comma is drawn as an icon with no text, since below it
            // acts as enter.
            if(isCountingProtocol) {
                numPadCommaButton.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_komma, null));
                numPadCommaButton.setText(null);
                numPadCommaButton.setTextColor(Color.WHITE);
            }

            numPadCommaButton.setOnClickListener(new BaseClickListener() {
                @Override
                public void onHandleClick(View v) {

                    v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

                    // Clearing comes before onNumpadEnter, so the listener cannot read the value
                    // from this display; in this mode it has already received each key through
                    // numberPressed.
                    if(isCountingProtocol){
                        clearNumPad();
                        mListener.onNumpadEnter();
                    } else
                        numberPressed(",", numpadDisplayValue);
                }
            });
        }

        Button numpadBtnClear = root.findViewById(R.id.numpadBtnClear);
        numpadBtnClear.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                // The display is cleared in every mode; only counting protocol mode also tells the
                // listener.
                clearNumPad();
                if(isCountingProtocol)
                    mListener.clearNumPad();
            }
        });

        // Setting up the special buttons needs mListener, because getActivePaymenttypes is called
        // here.
        if(!numpadWithoutSpecialBtn) {
            final MaterialButton numpadBtnCustomer = root.findViewById(R.id.numpadBtnCustomer);
            final MaterialButton numpadBtnCard = root.findViewById(R.id.numpadBtnCard);
            final MaterialButton numpadBtnDiscount = root.findViewById(R.id.numpadBtnDiscount);
            final MaterialButton numpadBtnCash = root.findViewById(R.id.numpadBtnCash);

            numpadBtnCustomer.setOnClickListener(new BaseClickListener() {
                @Override
                public void onHandleClick(View v) {
                    v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    // the customer selection reports to the basket that holds this numpad
                    if (getParentFragment() instanceof SelectCustomerFragment.SelectCustomerFragmentListener) {
                        // The dialog goes into the parent's child fragment manager; nothing
                        // happens when the parent does not implement
                        // SelectCustomerFragmentListener.
                        new SelectCustomerFragment().show(getParentFragment().getChildFragmentManager(), SelectCustomerFragment.class.getName());
                    }
                }
            });
            numpadBtnDiscount.setOnClickListener(new BaseClickListener() {
                @Override
                public void onHandleClick(View v) {
                    v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                    mListener.showDiscountDialog();
                }
            });

            // Payment buttons are wired only when at least one active payment type exists. With
            // none, the cash button gets no click listener and the card button keeps its layout
            // state.
            LongSparseArray<Paymenttype> activePaymenttypes = mListener.getActivePaymenttypes();
            if (activePaymenttypes != null && activePaymenttypes.size() > 0) {
                // The cash button needs an entry under key 1. Its label becomes that type's short
                // name, and a press submits the display value with id 1, which may be null for an
                // empty display.
                Paymenttype paymenttypeCash = activePaymenttypes.get(1L);
                if(paymenttypeCash!=null) {
                    numpadBtnCash.setText(paymenttypeCash.getShortname());
                    numpadBtnCash.setOnClickListener(new BaseClickListener() {
                        @Override
                        public void onHandleClick(View v) {
                            v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                            mListener.numPadEnter(getNumpadDisplayValue(), 1L);
                        }
                    });
                }

                // The card button is enabled only while the listener reports a coupon product, and
                // then submits with id 8.
                boolean couponProductSet = mListener.isCouponProductSet();
                if (couponProductSet) {
                    numpadBtnCard.setEnabled(true);
                    numpadBtnCard.setText(R.string.btn_emoney_card);
                    numpadBtnCard.setOnClickListener(new BaseClickListener() {
                        @Override
                        public void onHandleClick(View v) {
                            v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                            mListener.numPadEnter(getNumpadDisplayValue(), 8L);
                        }
                    });
                } else {
                    numpadBtnCard.setEnabled(false);
                }
            }
        }

        return root;
    }

    /**
     * Marks the display value green, the same colour numberPressed sets on each key;
     * clearNumpadColor undoes it.
     */
    public void setNumpadDisplayValueActive() {
        numpadDisplayValue.setBackgroundColor(getResources().getColor(android.R.color.holo_green_light));
    }

    /**
     * Appends one key after three checks, in order. The current text must be at most 9 characters.
     * A second comma is refused with a toast. No digit is added once the part after the comma
     * holds maxDecimalPlaces digits, and a dialog states the limit instead.
     */
    private void numberPressed(String number, View display) {
        TextView numpadDisplayValue = (TextView) display;

        // a rejected input still reaches the listener in counting protocol mode
        input:
        if(numpadDisplayValue!=null) {
            // Turns green before any check, so even a refused key marks the display active.
            numpadDisplayValue.setBackgroundColor(getResources().getColor(android.R.color.holo_green_light));
            String displayValue = numpadDisplayValue.getText().toString();

            if (displayValue.isEmpty()) {
                // A comma on an empty display is entered as "0,", giving the number a leading
                // zero.
                if(number.equals(",")) {
                    number = "0,";
                }
            }

            // The length is checked before appending, so the text can reach 10 characters:
            // "123456789" plus "0" gives "1234567890", and the next key is dropped without a
            // message. In manual discount mode the minus counts toward that length.
            if (displayValue.length() <= 9) {
                if (displayValue.contains(",")) {
                    if (number.equals(",")) {
                        Toast.makeText(getActivity().getApplicationContext(), getString(R.string.comma_exists), Toast.LENGTH_LONG).show();
                        break input;
                    }

                    // String.split drops trailing empty strings, so "12," gives one element and a
                    // first decimal is allowed. With maxDecimalPlaces 3, "12,345" gives ["12",
                    // "345"], and a fourth decimal is refused.
                    List<String> tmpArray = Arrays.asList(displayValue.split(","));
                    WiLog.d("[NUMPAD]", tmpArray.size() + "");
                    if (tmpArray.size() > 1 && tmpArray.get(1).length() >= maxDecimalPlaces) {
                        Dialog.info(getContext(), getString(R.string.comma), String.format(getString(R.string.numPad_max_length), maxDecimalPlaces));
                        break input;
                    }
                }

                // In manual discount mode the minus is added once: "5" becomes "-5", and "-5" plus
                // "0" stays "-50".
                numpadDisplayValue.setText(!isManualDiscount ? displayValue + number : addNegativePrefix(displayValue + number));
            }
        }

        if(isCountingProtocol)
            mListener.numberPressed(number);
    }

    /**
     * Prefixes a minus only if the text has none anywhere, so a single minus is kept however many
     * keys follow.
     */
    private String addNegativePrefix(String displayValue) {
        String displayValueWithNegativePrefix = displayValue;
        if(!displayValueWithNegativePrefix.contains("-")) {
            displayValueWithNegativePrefix = "-" + displayValueWithNegativePrefix;
        }
        return displayValueWithNegativePrefix;
    }

    /**
     * Resets both the display container and the value view to numpad_background, undoing the green
     * set on key presses.
     */
    public void clearNumpadColor() {
        numpadDisplay.setBackgroundColor(getResources().getColor(R.color.numpad_background));
        numpadDisplayValue.setBackgroundColor(getResources().getColor(R.color.numpad_background));
    }

    public void clearNumPad() {
        clearNumpadColor();
        // Setting null leaves empty text, so getNumpadDisplayValue returns null afterwards.
        numpadDisplayValue.setText(null);
    }

    /**
     * Raw display text, including the comma and any minus, with no parsing.
     */
    public String getNumpadDisplayVauleAsText(){
        return String.valueOf(numpadDisplayValue.getText());
    }

    /**
     * Turns the comma into a dot and parses the result, so "-12,5" gives -12.5 and "0," gives 0.0,
     * while an empty display gives null. Text that is not a number, for example from
     * setNumpadDisplayValue or the prefill, makes Double.valueOf throw NumberFormatException.
     */
    public Double getNumpadDisplayValue() {
        String displayValue = String.valueOf(numpadDisplayValue.getText());

        if (displayValue != null && !displayValue.isEmpty()) {
            return Double.valueOf(displayValue.replace(",", "."));
        }

        return null;
    }

    /**
     * Does nothing before onCreateView has set the display view; the text bypasses the checks in
     * numberPressed.
     */
    public void setNumpadDisplayValue(String value) {
        if (numpadDisplayValue != null) {
            numpadDisplayValue.setText(value);
        }
    }

    /**
     * Sends all later key presses, clearing and reading to another TextView; clearNumpadColor
     * still recolours the original container.
     */
    public void setNumpadDisplayTextView(TextView textView) {
        numpadDisplayValue = textView;
    }

}
