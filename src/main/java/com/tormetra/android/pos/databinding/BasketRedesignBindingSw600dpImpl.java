/*
 * Binds the views of a basket layout to a BasketViewModel and to a NumberFormat that renders the
 * displayed currency amounts. The constructor locates the views with mapBindings, passes them to
 * BasketRedesignBinding, creates four long-click callbacks and invalidates everything so that the
 * first pass fills every view. After that, the two setters and the observable-change handlers only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits under the
 * object's lock, re-reads just the viewmodel properties whose bits are set, re-registers observers
 * on them, formats amounts, and writes texts, visibility, enabled state and click listeners. Long
 * clicks on the four direct-cash buttons arrive at _internalCallbackOnLongClick, which forwards a
 * fixed cash amount to the viewmodel.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.generated.callback.OnLongClickListener;

/**
 * Implements the basket binding and is also the target of its own long-click callbacks through
 * OnLongClickListener.Listener. One object therefore holds the view references, the dirty-flag
 * word shared by setters, change handlers and executeBindings, and the routing of long clicks back
 * to the viewmodel.
 */
@SuppressWarnings("UnnecessaryLocalVariable")
public class BasketRedesignBindingSw600dpImpl extends BasketRedesignBinding implements OnLongClickListener.Listener {

    /**
     * No other layouts are included inside this one, so mapBindings receives a null table of
     * includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 24 to 39 of the bindings array for views that mapBindings finds by
     * id. The views used in binding expressions occupy the lower slots, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.basket_headline, 24);
        sViewsWithIds.put(R.id.basket_title, 25);
        sViewsWithIds.put(R.id.basket_divider_1, 26);
        sViewsWithIds.put(R.id.basket_list_container, 27);
        // Each put pairs a resource id with an array slot. For example, R.id.basket_list_rv lands
        // in slot 28, which the constructor casts to RecyclerView; moving an id to another slot
        // without changing that cast would throw ClassCastException.
        sViewsWithIds.put(R.id.basket_list_rv, 28);
        sViewsWithIds.put(R.id.listview_barrier, 29);
        sViewsWithIds.put(R.id.basket_divider, 30);
        sViewsWithIds.put(R.id.basket_sum_container, 31);
        sViewsWithIds.put(R.id.basket_sum_label, 32);
        sViewsWithIds.put(R.id.basket_confirmation_given_label, 33);
        sViewsWithIds.put(R.id.basket_payment_detail_container, 34);
        sViewsWithIds.put(R.id.basket_confirmation_drawback_label, 35);
        sViewsWithIds.put(R.id.basket_btn_container, 36);
        sViewsWithIds.put(R.id.basket_btn_primary_container, 37);
        sViewsWithIds.put(R.id.basket_numpad_btn, 38);
        sViewsWithIds.put(R.id.basket_numpad_container, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnLongClickListener mCallback27;
    /**
     * Together with mCallback27 above, these four long-click listeners are created once in the
     * constructor and attached on the first full bind. Each carries a source id that
     * _internalCallbackOnLongClick uses to choose the cash amount.
     */
    private final android.view.View.OnLongClickListener mCallback25;
    private final android.view.View.OnLongClickListener mCallback26;
    private final android.view.View.OnLongClickListener mCallback24;

    /**
     * mapBindings walks the root hierarchy once and returns an array of 40 slots, indexed 0 to 39.
     * That covers the highest slot used in sViewsWithIds.
     */
    public BasketRedesignBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: sViewsWithIds maps basket_headline to 24, so bindings[24] holds that view, and
        // the private constructor passes it on as a LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Only the public constructor calls this, so the array it casts always comes from mapBindings
     * with sViewsWithIds, and the slot positions used below match.
     */
    private BasketRedesignBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observable slots, 0 to 15, that onFieldChange dispatches
        // on. The casts follow the superclass constructor's parameter order, and a slot holding a
        // different view type would throw ClassCastException here.
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags of the views this binding writes to, now that mapBindings has already
        // located them. setRootTag below then ties the root to this binding instead.
        this.basektSecondRow.setTag(null);
        this.basketBtnDirectCashFour.setTag(null);
        this.basketBtnDirectCashOne.setTag(null);
        this.basketBtnDirectCashThree.setTag(null);
        this.basketBtnDirectCashTwo.setTag(null);
        this.basketBtnPrimary.setTag(null);
        this.basketBtnSecondary.setTag(null);
        this.basketDrawbackValue.setTag(null);
        this.basketFinishBuyBtn.setTag(null);
        this.basketFlushBtn.setTag(null);
        this.basketFlushPaymentsBtn.setTag(null);
        this.basketGivenValue.setTag(null);
        this.basketItemCount.setTag(null);
        this.basketLoyaltycard.setTag(null);
        this.basketRemoveVoucher.setTag(null);
        this.basketSumRounding.setTag(null);
        this.basketSumRoundingLabel.setTag(null);
        this.basketSumValue.setTag(null);
        this.basketTseStatus.setTag(null);
        this.basketTseStatusError.setTag(null);
        this.basketVoucher.setTag(null);
        this.loyaltycardIcon.setTag(null);
        // Slot 0 holds the root ConstraintLayout, which this class keeps in its own field rather
        // than passing it to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tseErrorText.setTag(null);
        // Associates the root view with this binding object, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnLongClickListener(this, 4);
        // Source ids 1 to 4 map to direct-cash buttons One, Two, Three and Four, and to amounts
        // 5.0, 10.0, 20.0 and 50.0 in _internalCallbackOnLongClick. Changing an id here without
        // changing that switch would make a button report the wrong amount, or fall through to
        // false.
        mCallback25 = new OnLongClickListener(this, 2);
        mCallback26 = new OnLongClickListener(this, 3);
        mCallback24 = new OnLongClickListener(this, 1);
        // Runs last, so every view field and every callback exists before the first
        // executeBindings pass reads them.
        invalidateAll();
    }

    /**
     * Forces a complete rebind: the next executeBindings pass recomputes and rewrites every view
     * and attaches the long-click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 22 is part of every mask tested in executeBindings,
                // so this single bit reaches all branches, and the assignment also replaces the
                // all-ones starting value of mDirtyFlags. Bits pending before the call are covered
                // because each of their branches also fires on bit 22.
                mDirtyFlags = 0x400000L;
        }
        // Asks the superclass to schedule executeBindings. Bits set by further changes before that
        // pass runs accumulate in mDirtyFlags and are handled together.
        requestRebind();
    }

    /**
     * Reports whether any change still waits to be written to the views. It reads under the same
     * lock the setters and change handlers use, so it sees the bits they have set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false between an executeBindings pass, which clears the flags, and the next
        // change.
        return false;
    }

    /**
     * Dispatches a variable by its numeric id and returns true only for the two ids this layout
     * uses, so a caller can tell whether the variable belongs here. Null is accepted for either id
     * and clears that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: basketViewmodel, 7: currencyFormatter
        if (2 == variableId) {
            setBasketViewmodel((com.tormetra.android.pos.viewmodel.BasketViewModel) variable);
        }
        else if (7 == variableId) {
            setCurrencyFormatter((java.text.NumberFormat) variable);
        }
        else {
            // Any other id leaves all state untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the viewmodel and sets bit 16, which every viewmodel-reading group in executeBindings
     * tests. A new or null viewmodel therefore has all of its properties re-read and
     * re-registered. With null, the next pass removes the click handlers and shows hidden,
     * disabled or default states.
     */
    @Override
    public void setBasketViewmodel(@Nullable com.tormetra.android.pos.viewmodel.BasketViewModel BasketViewmodel) {
        this.mBasketViewmodel = BasketViewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that variable id 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the formatter and sets bit 17. Example: a new formatter hits masks 0x7f0020,
     * 0x470020, 0x4b0020, 0x630020 and 0x430100, so the rounding, total, given and change amounts
     * are re-read and re-formatted. The visibility of the rounding views (0x450020) and of the
     * flush-payments button (0x510020) is left alone.
     */
    @Override
    public void setCurrencyFormatter(@Nullable java.text.NumberFormat CurrencyFormatter) {
        this.mCurrencyFormatter = CurrencyFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration or updateLiveDataRegistration in executeBindings, and the matching
     * handler turns the change into a dirty bit. Returns true only when a bit was set, which tells
     * the caller that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 15 follow the flag mapping at the bottom of the class. The object is cast to
        // the type registered for its slot, so reusing a slot number for a property of another
        // type would fail here.
        switch (localFieldId) {
            case 0 :
                return onChangeBasketViewmodelLoyaltyCardId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBasketViewmodelShowEcSuitableBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBasketViewmodelSecuredWithTSE((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBasketViewmodelShowTSEBadge((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBasketViewmodelFinishBuyBtnEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBasketViewmodelProductorder((com.tormetra.base.pojo.Productorder) object, fieldId);
            case 6 :
                return onChangeBasketViewmodelShowFlushBasketBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBasketViewmodelActiveBasketVoucherRemovable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeBasketViewmodelChangeObs((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 9 :
                return onChangeBasketViewmodelLoyaltyCardAvailableCoins((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeBasketViewmodelBasketItemCountObs((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeBasketViewmodelShowLoyaltyCard((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeBasketViewmodelIsPaySuitableEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeBasketViewmodelShowFinishBuyBtn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeBasketViewmodelActiveBasketVoucherText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeBasketViewmodelShowActiveBasketVoucher((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Changes from an unknown slot are ignored.
        return false;
    }
    /**
     * LiveData and ObservableField changes arrive with field id 0, the id the binding library uses
     * for a whole-object change. This handler maps the loyalty card id to bit 0, which feeds the
     * loyalty text group tested with 0x410201. Any other field id is reported as irrelevant.
     */
    private boolean onChangeBasketViewmodelLoyaltyCardId(androidx.lifecycle.MutableLiveData<java.lang.String> BasketViewmodelLoyaltyCardId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps showEcSuitableBtn to bit 1, which only drives the secondary button's visibility.
     */
    private boolean onChangeBasketViewmodelShowEcSuitableBtn(androidx.databinding.ObservableField<java.lang.Boolean> BasketViewmodelShowEcSuitableBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps securedWithTSE to bit 2, which picks the status drawable and the visibility of the TSE
     * error label.
     */
    private boolean onChangeBasketViewmodelSecuredWithTSE(androidx.databinding.ObservableField<java.lang.Boolean> BasketViewmodelSecuredWithTSE, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps showTSEBadge to bit 3, which drives the status icon's visibility and the text of both
     * TSE error views.
     */
    private boolean onChangeBasketViewmodelShowTSEBadge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BasketViewmodelShowTSEBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps finishBuyBtnEnabled to bit 4, which sets only the enabled state of the finish-buy
     * button.
     */
    private boolean onChangeBasketViewmodelFinishBuyBtnEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BasketViewmodelFinishBuyBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The product order is observed property by property. Field id 0 stands for the whole order
     * (bit 5), while ids 29, 34, 24 and 11 set the single bits 18, 19, 20 and 21, so only the
     * changed amount is recomputed. Example: a new total arrives as field id 34 and sets 0x80000.
     * In executeBindings it reaches 0x7f0020, 0x4b0020 and 0x6f0120 but not 0x470020, 0x510020 or
     * 0x630020, so only basketSumValue is rewritten.
     */
    private boolean onChangeBasketViewmodelProductorder(com.tormetra.base.pojo.Productorder BasketViewmodelProductorder, int fieldId) {
        // Bit 5 appears in every product-order mask, so a whole-order change recomputes rounding,
        // payment count, total and given amount together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // roundingAmount
        else if (fieldId == 29) {
            // roundingAmount maps to bit 18, which hits 0x470020 and 0x450020: the rounding text
            // plus the visibility of the rounding value and its label.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // total
        else if (fieldId == 34) {
            // total maps to bit 19, which reaches only the total group 0x4b0020 and
            // basketSumValue.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // paymentitemcount
        else if (fieldId == 24) {
            // paymentitemcount maps to bit 20, which reaches only 0x510020, the visibility of the
            // flush-payments button.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // givenAmount
        else if (fieldId == 11) {
            // givenAmount maps to bit 21, which reaches only 0x630020, the text of
            // basketGivenValue.
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Other properties of the order have no effect on this layout.
        return false;
    }
    /**
     * Maps showFlushBasketBtn to bit 6, which drives only the flush-basket button's visibility.
     */
    private boolean onChangeBasketViewmodelShowFlushBasketBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BasketViewmodelShowFlushBasketBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps activeBasketVoucherRemovable to bit 7, which drives only the remove-voucher button's
     * visibility.
     */
    private boolean onChangeBasketViewmodelActiveBasketVoucherRemovable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BasketViewmodelActiveBasketVoucherRemovable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps changeObs to bit 8. The change amount is re-read in the 0x430100 group and formatted
     * into basketDrawbackValue.
     */
    private boolean onChangeBasketViewmodelChangeObs(androidx.lifecycle.MutableLiveData<java.lang.Double> BasketViewmodelChangeObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps loyaltyCardAvailableCoins to bit 9, the second argument of the loyalty text; it shares
     * the 0x410201 group with the card id.
     */
    private boolean onChangeBasketViewmodelLoyaltyCardAvailableCoins(androidx.lifecycle.MutableLiveData<java.lang.Integer> BasketViewmodelLoyaltyCardAvailableCoins, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps basketItemCountObs to bit 10, which rebuilds the item-counter text.
     */
    private boolean onChangeBasketViewmodelBasketItemCountObs(androidx.lifecycle.MutableLiveData<java.lang.String> BasketViewmodelBasketItemCountObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps showLoyaltyCard to bit 11, which sets the visibility of the loyalty text and icon
     * together.
     */
    private boolean onChangeBasketViewmodelShowLoyaltyCard(androidx.databinding.ObservableField<java.lang.Boolean> BasketViewmodelShowLoyaltyCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps isPaySuitableEnabled to bit 12, which enables or disables the primary and secondary
     * payment buttons together.
     */
    private boolean onChangeBasketViewmodelIsPaySuitableEnabled(androidx.databinding.ObservableField<java.lang.Boolean> BasketViewmodelIsPaySuitableEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps showFinishBuyBtn to bit 13, which drives only the finish-buy button's visibility.
     */
    private boolean onChangeBasketViewmodelShowFinishBuyBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BasketViewmodelShowFinishBuyBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps activeBasketVoucherText to bit 14, which rewrites the voucher text.
     */
    private boolean onChangeBasketViewmodelActiveBasketVoucherText(androidx.lifecycle.MutableLiveData<java.lang.String> BasketViewmodelActiveBasketVoucherText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps showActiveBasketVoucher to bit 15, which drives only the voucher view's visibility.
     */
    private boolean onChangeBasketViewmodelShowActiveBasketVoucher(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BasketViewmodelShowActiveBasketVoucher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it computes the needed values from the
     * viewmodel and the formatter, then it writes them to the views. Each write is guarded by the
     * same mask that computed its value, so a value is written only in a pass that also recomputed
     * it. Values whose bits are clear keep their defaults and are not written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under one lock. A change reported while this
            // pass runs sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from one pair even if a setter runs
        // meanwhile.
        com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel = mBasketViewmodel;
        java.text.NumberFormat currencyFormatter = mCurrencyFormatter;
        // When a group fires with a null viewmodel, these locals stay null, and safeUnbox turns
        // missing values into false or 0.0. The affected views become GONE or disabled, and the
        // amounts are formatted as 0.0 when a formatter is present.
        androidx.lifecycle.MutableLiveData<java.lang.String> basketViewmodelLoyaltyCardId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> basketViewmodelLoyaltyCardAvailableCoins = null;
        java.lang.String basketViewmodelLoyaltyCardIdGetValue = null;
        java.lang.Integer basketViewmodelLoyaltyCardAvailableCoinsGetValue = null;
        java.lang.String loyaltyCardText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> basketViewmodelShowEcSuitableBtn = null;
        boolean basketViewmodelShowEcSuitableBtnGet = false;
        int basketViewmodelShowEcSuitableBtnGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> basketViewmodelSecuredWithTSE = null;
        boolean basketViewmodelSecuredWithTSEGet = false;
        int basketViewmodelSecuredWithTSEGetViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable basketViewmodelSecuredWithTSEGetDrawable = null;
        android.view.View.OnClickListener basketViewmodelOnDirectPayBtnClicked5 = null;
        android.view.View.OnClickListener basketViewmodelOnDirectPayBtnClicked10 = null;
        android.view.View.OnClickListener basketViewmodelOnDirectPayBtnClicked20 = null;
        android.view.View.OnClickListener basketViewmodelOnDirectPayBtnClicked50 = null;
        android.view.View.OnClickListener basketViewmodelOnFlushPayments = null;
        android.view.View.OnClickListener basketViewmodelOnFinishBuyBtnClicked = null;
        android.view.View.OnClickListener basketViewmodelOnRemoveBasketVoucher = null;
        android.view.View.OnClickListener basketViewmodelOnLoyaltyCardRowClicked = null;
        android.view.View.OnClickListener basketViewmodelOnPaySuitableEC = null;
        android.view.View.OnClickListener basketViewmodelOnFlushBasketBtnClicked = null;
        android.view.View.OnClickListener basketViewmodelOnPaySuitableCash = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelShowTSEBadge = null;
        boolean basketViewmodelShowTSEBadgeGetValue = false;
        int basketViewmodelShowTSEBadgeGetValueViewVISIBLEViewGONE = 0;
        java.lang.String tseErrorTextText = null;
        java.lang.String basketTseStatusErrorText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelFinishBuyBtnEnabled = null;
        boolean basketViewmodelFinishBuyBtnEnabledGetValue = false;
        com.tormetra.base.pojo.Productorder basketViewmodelProductorder = null;
        double basketViewmodelProductorderRoundingAmount = 0.0;
        int basketViewmodelProductorderRoundingAmountViewVISIBLEViewGONE = 0;
        int basketViewmodelProductorderPaymentitemcountViewVISIBLEViewGONE = 0;
        double basketViewmodelProductorderTotal = 0.0;
        double basketViewmodelProductorderGivenAmount = 0.0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelShowFlushBasketBtn = null;
        int basketViewmodelShowFlushBasketBtnGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelActiveBasketVoucherRemovable = null;
        int basketViewmodelActiveBasketVoucherRemovableGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Double> basketViewmodelChangeObs = null;
        double basketViewmodelChangeObsGetValue = 0.0;
        androidx.lifecycle.MutableLiveData<java.lang.String> basketViewmodelBasketItemCountObs = null;
        java.lang.String basketViewmodelBasketItemCountObsGetValue = null;
        java.lang.String basketItemCountText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> basketViewmodelShowLoyaltyCard = null;
        int basketViewmodelShowLoyaltyCardGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> basketViewmodelIsPaySuitableEnabled = null;
        boolean basketViewmodelIsPaySuitableEnabledGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelShowFinishBuyBtn = null;
        int basketViewmodelShowFinishBuyBtnGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> basketViewmodelActiveBasketVoucherText = null;
        java.lang.String basketViewmodelActiveBasketVoucherTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelShowActiveBasketVoucher = null;
        int basketViewmodelShowActiveBasketVoucherGetValueViewVISIBLEViewGONE = 0;
        java.lang.String basketViewmodelProductorderTotalString = null;
        java.lang.String basketViewmodelProductorderRoundingAmountString = null;
        java.lang.String basketViewmodelProductorderGivenAmountString = null;
        java.lang.String basketViewmodelChangeObsGetValueString = null;

        // 0x7fffff covers bits 0 to 22, so the reading phase runs whenever any tracked input
        // changed.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // 0x410201 is bits 0 (loyaltyCardId), 9 (loyaltyCardAvailableCoins), 16 (viewmodel)
            // and 22 (invalidate all). The loyalty text depends on both LiveData values, so a
            // change in either rebuilds it.
            if ((dirtyFlags & 0x410201L) != 0) {

                    // With a null viewmodel both LiveData locals stay null.
                    if (basketViewmodel != null) {
                        // read basketViewmodel.loyaltyCardId
                        basketViewmodelLoyaltyCardId = basketViewmodel.getLoyaltyCardId();
                        // read basketViewmodel.loyaltyCardAvailableCoins
                        basketViewmodelLoyaltyCardAvailableCoins = basketViewmodel.getLoyaltyCardAvailableCoins();
                    }
                    // Binds slots 0 and 9 to the LiveData objects the current viewmodel returns. A
                    // replaced viewmodel's LiveData are then observed under the same slot numbers
                    // that onFieldChange dispatches on.
                    updateLiveDataRegistration(0, basketViewmodelLoyaltyCardId);
                    updateLiveDataRegistration(9, basketViewmodelLoyaltyCardAvailableCoins);


                    // Each LiveData is checked for null before getValue, and a missing one leaves
                    // its format argument null.
                    if (basketViewmodelLoyaltyCardId != null) {
                        // read basketViewmodel.loyaltyCardId.getValue()
                        basketViewmodelLoyaltyCardIdGetValue = basketViewmodelLoyaltyCardId.getValue();
                    }
                    if (basketViewmodelLoyaltyCardAvailableCoins != null) {
                        // read basketViewmodel.loyaltyCardAvailableCoins.getValue()
                        basketViewmodelLoyaltyCardAvailableCoinsGetValue = basketViewmodelLoyaltyCardAvailableCoins.getValue();
                    }


                    // read @string/basket_loyalty_card
                    loyaltyCardText = basketLoyaltycard.getResources().getString(R.string.basket_loyalty_card, basketViewmodelLoyaltyCardIdGetValue, basketViewmodelLoyaltyCardAvailableCoinsGetValue);
            }
            // 0x410002 is bits 1, 16 and 22: showEcSuitableBtn, a new viewmodel, or a full
            // invalidation.
            if ((dirtyFlags & 0x410002L) != 0) {

                    if (basketViewmodel != null) {
                        // read basketViewmodel.showEcSuitableBtn
                        basketViewmodelShowEcSuitableBtn = basketViewmodel.getShowEcSuitableBtn();
                    }
                    // ObservableField properties register through updateRegistration, and LiveData
                    // ones through updateLiveDataRegistration; both use the slot numbers from the
                    // flag mapping.
                    updateRegistration(1, basketViewmodelShowEcSuitableBtn);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showEcSuitableBtn.get())
                    basketViewmodelShowEcSuitableBtnGet = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowEcSuitableBtn != null ? basketViewmodelShowEcSuitableBtn.get() : null);
                    if((dirtyFlags & 0x410002L) != 0) {
                        if(basketViewmodelShowEcSuitableBtnGet) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showEcSuitableBtn.get()) ? View.VISIBLE : View.GONE
                    basketViewmodelShowEcSuitableBtnGetViewVISIBLEViewGONE = ((basketViewmodelShowEcSuitableBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x410004 is bits 2, 16 and 22. One boolean picks both the status drawable and the
            // opposite visibility of the error label. Example: true gives the check-circle
            // drawable and a GONE label; false or null gives the warning drawable and a VISIBLE
            // label.
            if ((dirtyFlags & 0x410004L) != 0) {

                    if (basketViewmodel != null) {
                        // read basketViewmodel.securedWithTSE
                        basketViewmodelSecuredWithTSE = basketViewmodel.getSecuredWithTSE();
                    }
                    updateRegistration(2, basketViewmodelSecuredWithTSE);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.securedWithTSE.get())
                    basketViewmodelSecuredWithTSEGet = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelSecuredWithTSE != null ? basketViewmodelSecuredWithTSE.get() : null);
                    if((dirtyFlags & 0x410004L) != 0) {
                        if(basketViewmodelSecuredWithTSEGet) {
                                dirtyFlags |= 0x401000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200800000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.securedWithTSE.get()) ? View.GONE : View.VISIBLE
                    basketViewmodelSecuredWithTSEGetViewGONEViewVISIBLE = ((basketViewmodelSecuredWithTSEGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.securedWithTSE.get()) ? @drawable/ic_check_circle_medium_black : @drawable/ic_action_warning_red
                    basketViewmodelSecuredWithTSEGetDrawable = ((basketViewmodelSecuredWithTSEGet) ? (AppCompatResources.getDrawable(basketTseStatus.getContext(), R.drawable.ic_check_circle_medium_black)) : (AppCompatResources.getDrawable(basketTseStatus.getContext(), R.drawable.ic_action_warning_red)));
            }
            // This group is tested only on bits 16 and 22. The handlers come from viewmodel method
            // calls, not observables, so they are fetched again only when the viewmodel is
            // replaced or everything is invalidated. Each onDirectPayBtnClicked call receives its
            // cash amount here.
            if ((dirtyFlags & 0x410000L) != 0) {

                    if (basketViewmodel != null) {
                        // read basketViewmodel.onDirectPayBtnClicked(20.0)
                        basketViewmodelOnDirectPayBtnClicked20 = basketViewmodel.onDirectPayBtnClicked(20.0);
                        // read basketViewmodel.onDirectPayBtnClicked(10.0)
                        basketViewmodelOnDirectPayBtnClicked10 = basketViewmodel.onDirectPayBtnClicked(10.0);
                        // read basketViewmodel.onDirectPayBtnClicked(50.0)
                        basketViewmodelOnDirectPayBtnClicked50 = basketViewmodel.onDirectPayBtnClicked(50.0);
                        // read basketViewmodel.onFlushPayments()
                        basketViewmodelOnFlushPayments = basketViewmodel.onFlushPayments();
                        // read basketViewmodel.onFinishBuyBtnClicked()
                        basketViewmodelOnFinishBuyBtnClicked = basketViewmodel.onFinishBuyBtnClicked();
                        // read basketViewmodel.onRemoveBasketVoucher()
                        basketViewmodelOnRemoveBasketVoucher = basketViewmodel.onRemoveBasketVoucher();
                        // read basketViewmodel.onLoyaltyCardRowClicked()
                        basketViewmodelOnLoyaltyCardRowClicked = basketViewmodel.onLoyaltyCardRowClicked();
                        // read basketViewmodel.onDirectPayBtnClicked(5.0)
                        basketViewmodelOnDirectPayBtnClicked5 = basketViewmodel.onDirectPayBtnClicked(5.0);
                        // read basketViewmodel.onPaySuitableEC()
                        basketViewmodelOnPaySuitableEC = basketViewmodel.onPaySuitableEC();
                        // read basketViewmodel.onFlushBasketBtnClicked()
                        basketViewmodelOnFlushBasketBtnClicked = basketViewmodel.onFlushBasketBtnClicked();
                        // read basketViewmodel.onPaySuitableCash()
                        basketViewmodelOnPaySuitableCash = basketViewmodel.onPaySuitableCash();
                    }
            }
            // 0x410008 is bits 3, 16 and 22. showTSEBadge drives the status icon's visibility and
            // the text shown in both TSE error views.
            if ((dirtyFlags & 0x410008L) != 0) {

                    if (basketViewmodel != null) {
                        // read basketViewmodel.showTSEBadge
                        basketViewmodelShowTSEBadge = basketViewmodel.getShowTSEBadge();
                    }
                    updateLiveDataRegistration(3, basketViewmodelShowTSEBadge);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showTSEBadge.getValue())
                    basketViewmodelShowTSEBadgeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowTSEBadge != null ? basketViewmodelShowTSEBadge.getValue() : null);
                    if((dirtyFlags & 0x410008L) != 0) {
                        if(basketViewmodelShowTSEBadgeGetValue) {
                                dirtyFlags |= 0x1000500000000L;
                        }
                        else {
                                dirtyFlags |= 0x800280000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showTSEBadge.getValue()) ? @string/tse_error_basket : @string/empty
                    tseErrorTextText = ((basketViewmodelShowTSEBadgeGetValue) ? (tseErrorText.getResources().getString(R.string.tse_error_basket)) : (tseErrorText.getResources().getString(R.string.empty)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showTSEBadge.getValue()) ? View.VISIBLE : View.GONE
                    basketViewmodelShowTSEBadgeGetValueViewVISIBLEViewGONE = ((basketViewmodelShowTSEBadgeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showTSEBadge.getValue()) ? @string/tse_error_basket : @string/empty
                    basketTseStatusErrorText = ((basketViewmodelShowTSEBadgeGetValue) ? (basketTseStatusError.getResources().getString(R.string.tse_error_basket)) : (basketTseStatusError.getResources().getString(R.string.empty)));
            }
            // 0x410010 is bits 4, 16 and 22. A null LiveData or value unboxes to false, which
            // disables the finish-buy button.
            if ((dirtyFlags & 0x410010L) != 0) {

                    if (basketViewmodel != null) {
                        // read basketViewmodel.finishBuyBtnEnabled
                        basketViewmodelFinishBuyBtnEnabled = basketViewmodel.getFinishBuyBtnEnabled();
                    }
                    updateLiveDataRegistration(4, basketViewmodelFinishBuyBtnEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.finishBuyBtnEnabled.getValue())
                    basketViewmodelFinishBuyBtnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelFinishBuyBtnEnabled != null ? basketViewmodelFinishBuyBtnEnabled.getValue() : null);
            }
            // 0x7f0020 is bits 5, 16, 17, 18, 19, 20, 21 and 22. Bit 17 is included because a new
            // formatter needs the amounts re-read before they are formatted below.
            if ((dirtyFlags & 0x7f0020L) != 0) {

                    if (basketViewmodel != null) {
                        // read basketViewmodel.productorder
                        basketViewmodelProductorder = basketViewmodel.getProductorder();
                    }
                    // Registers the order itself in slot 5, so its property changes arrive through
                    // onChangeBasketViewmodelProductorder with their own field ids.
                    updateRegistration(5, basketViewmodelProductorder);

                    // 0x470020 adds formatter bit 17 to the rounding bits, because the amount
                    // feeds both the formatted text and the visibility check.
                    if ((dirtyFlags & 0x470020L) != 0) {

                            // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.productorder.roundingAmount)
                            basketViewmodelProductorderRoundingAmount = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelProductorder != null ? basketViewmodelProductorder.getRoundingAmount() : null);
                        // 0x450020 leaves out bit 17, because visibility depends only on whether
                        // the amount is positive, not on formatting.
                        if ((dirtyFlags & 0x450020L) != 0) {

                            // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.productorder.roundingAmount) > 0.0
                            boolean basketViewmodelProductorderRoundingAmountGreaterZero = basketViewmodelProductorderRoundingAmount > 0.0;
                            // The test is strictly greater than zero. A rounding of 0.0, a
                            // negative rounding or a null one hides both the value and its label.
                            // For example, 0.02 shows them and -0.02 hides them.
                            if(basketViewmodelProductorderRoundingAmountGreaterZero) {
                                    dirtyFlags |= 0x40000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000000L;
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.productorder.roundingAmount) > 0.0 ? View.VISIBLE : View.GONE
                            basketViewmodelProductorderRoundingAmountViewVISIBLEViewGONE = ((basketViewmodelProductorderRoundingAmountGreaterZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                    }
                    // 0x510020 is bits 5, 16, 20 and 22. The count is compared with 0L: 2 payments
                    // make the flush-payments button VISIBLE, while 0 or a null count makes it
                    // GONE.
                    if ((dirtyFlags & 0x510020L) != 0) {

                            // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.productorder.paymentitemcount) > 0L
                            boolean basketViewmodelProductorderPaymentitemcountGreaterZero = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelProductorder != null ? basketViewmodelProductorder.getPaymentitemcount() : null) > 0L;
                            if(basketViewmodelProductorderPaymentitemcountGreaterZero) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.productorder.paymentitemcount) > 0L ? View.VISIBLE : View.GONE
                            basketViewmodelProductorderPaymentitemcountViewVISIBLEViewGONE = ((basketViewmodelProductorderPaymentitemcountGreaterZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // 0x4b0020 is bits 5, 16, 17, 19 and 22. A null order or total unboxes to 0.0.
                    if ((dirtyFlags & 0x4b0020L) != 0) {

                            // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.productorder.total)
                            basketViewmodelProductorderTotal = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelProductorder != null ? basketViewmodelProductorder.getTotal() : null);
                    }
                    // 0x630020 is bits 5, 16, 17, 21 and 22. A null order or given amount unboxes
                    // to 0.0.
                    if ((dirtyFlags & 0x630020L) != 0) {

                            // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.productorder.givenAmount)
                            basketViewmodelProductorderGivenAmount = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelProductorder != null ? basketViewmodelProductorder.getGivenAmount() : null);
                    }
            }
            // 0x410040 is bits 6, 16 and 22, for the flush-basket button's visibility.
            if ((dirtyFlags & 0x410040L) != 0) {

                    if (basketViewmodel != null) {
                        // read basketViewmodel.showFlushBasketBtn
                        basketViewmodelShowFlushBasketBtn = basketViewmodel.getShowFlushBasketBtn();
                    }
                    updateLiveDataRegistration(6, basketViewmodelShowFlushBasketBtn);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showFlushBasketBtn.getValue())
                    boolean basketViewmodelShowFlushBasketBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowFlushBasketBtn != null ? basketViewmodelShowFlushBasketBtn.getValue() : null);
                    if((dirtyFlags & 0x410040L) != 0) {
                        if(basketViewmodelShowFlushBasketBtnGetValue) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showFlushBasketBtn.getValue()) ? View.VISIBLE : View.GONE
                    basketViewmodelShowFlushBasketBtnGetValueViewVISIBLEViewGONE = ((basketViewmodelShowFlushBasketBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x410080 is bits 7, 16 and 22, for the remove-voucher button's visibility.
            if ((dirtyFlags & 0x410080L) != 0) {

                    if (basketViewmodel != null) {
                        // read basketViewmodel.activeBasketVoucherRemovable
                        basketViewmodelActiveBasketVoucherRemovable = basketViewmodel.getActiveBasketVoucherRemovable();
                    }
                    updateLiveDataRegistration(7, basketViewmodelActiveBasketVoucherRemovable);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.activeBasketVoucherRemovable.getValue())
                    boolean basketViewmodelActiveBasketVoucherRemovableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelActiveBasketVoucherRemovable != null ? basketViewmodelActiveBasketVoucherRemovable.getValue() : null);
                    if((dirtyFlags & 0x410080L) != 0) {
                        if(basketViewmodelActiveBasketVoucherRemovableGetValue) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.activeBasketVoucherRemovable.getValue()) ? View.VISIBLE : View.GONE
                    basketViewmodelActiveBasketVoucherRemovableGetValueViewVISIBLEViewGONE = ((basketViewmodelActiveBasketVoucherRemovableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x430100 is bits 8, 16, 17 and 22. Bit 17 is in this mask because the change amount
            // must be re-read whenever it is re-formatted with a new formatter.
            if ((dirtyFlags & 0x430100L) != 0) {

                    if (basketViewmodel != null) {
                        // read basketViewmodel.changeObs
                        basketViewmodelChangeObs = basketViewmodel.getChangeObs();
                    }
                    updateLiveDataRegistration(8, basketViewmodelChangeObs);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.changeObs.getValue())
                    basketViewmodelChangeObsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelChangeObs != null ? basketViewmodelChangeObs.getValue() : null);
            }
            // 0x410400 is bits 10, 16 and 22, for the item-counter text.
            if ((dirtyFlags & 0x410400L) != 0) {

                    if (basketViewmodel != null) {
                        // read basketViewmodel.basketItemCountObs
                        basketViewmodelBasketItemCountObs = basketViewmodel.getBasketItemCountObs();
                    }
                    updateLiveDataRegistration(10, basketViewmodelBasketItemCountObs);


                    // With a null LiveData, the counter string is still built from
                    // R.string.itemCounter, with a null argument.
                    if (basketViewmodelBasketItemCountObs != null) {
                        // read basketViewmodel.basketItemCountObs.getValue()
                        basketViewmodelBasketItemCountObsGetValue = basketViewmodelBasketItemCountObs.getValue();
                    }


                    // read @string/itemCounter
                    basketItemCountText = basketItemCount.getResources().getString(R.string.itemCounter, basketViewmodelBasketItemCountObsGetValue);
            }
            // 0x410800 is bits 11, 16 and 22. One visibility value serves both the loyalty text
            // and its icon.
            if ((dirtyFlags & 0x410800L) != 0) {

                    if (basketViewmodel != null) {
                        // read basketViewmodel.showLoyaltyCard
                        basketViewmodelShowLoyaltyCard = basketViewmodel.getShowLoyaltyCard();
                    }
                    updateRegistration(11, basketViewmodelShowLoyaltyCard);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showLoyaltyCard.get())
                    boolean basketViewmodelShowLoyaltyCardGet = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowLoyaltyCard != null ? basketViewmodelShowLoyaltyCard.get() : null);
                    if((dirtyFlags & 0x410800L) != 0) {
                        if(basketViewmodelShowLoyaltyCardGet) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showLoyaltyCard.get()) ? View.VISIBLE : View.GONE
                    basketViewmodelShowLoyaltyCardGetViewVISIBLEViewGONE = ((basketViewmodelShowLoyaltyCardGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x411000 is bits 12, 16 and 22. One enabled value serves both payment buttons.
            if ((dirtyFlags & 0x411000L) != 0) {

                    if (basketViewmodel != null) {
                        // read basketViewmodel.isPaySuitableEnabled
                        basketViewmodelIsPaySuitableEnabled = basketViewmodel.getIsPaySuitableEnabled();
                    }
                    updateRegistration(12, basketViewmodelIsPaySuitableEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.isPaySuitableEnabled.get())
                    basketViewmodelIsPaySuitableEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelIsPaySuitableEnabled != null ? basketViewmodelIsPaySuitableEnabled.get() : null);
            }
            // 0x412000 is bits 13, 16 and 22, for the finish-buy button's visibility.
            if ((dirtyFlags & 0x412000L) != 0) {

                    if (basketViewmodel != null) {
                        // read basketViewmodel.showFinishBuyBtn
                        basketViewmodelShowFinishBuyBtn = basketViewmodel.getShowFinishBuyBtn();
                    }
                    updateLiveDataRegistration(13, basketViewmodelShowFinishBuyBtn);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showFinishBuyBtn.getValue())
                    boolean basketViewmodelShowFinishBuyBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowFinishBuyBtn != null ? basketViewmodelShowFinishBuyBtn.getValue() : null);
                    if((dirtyFlags & 0x412000L) != 0) {
                        if(basketViewmodelShowFinishBuyBtnGetValue) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showFinishBuyBtn.getValue()) ? View.VISIBLE : View.GONE
                    basketViewmodelShowFinishBuyBtnGetValueViewVISIBLEViewGONE = ((basketViewmodelShowFinishBuyBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x414000 is bits 14, 16 and 22. The voucher text stays null when the viewmodel or
            // its LiveData is null, and setText then receives null.
            if ((dirtyFlags & 0x414000L) != 0) {

                    if (basketViewmodel != null) {
                        // read basketViewmodel.activeBasketVoucherText
                        basketViewmodelActiveBasketVoucherText = basketViewmodel.getActiveBasketVoucherText();
                    }
                    updateLiveDataRegistration(14, basketViewmodelActiveBasketVoucherText);


                    if (basketViewmodelActiveBasketVoucherText != null) {
                        // read basketViewmodel.activeBasketVoucherText.getValue()
                        basketViewmodelActiveBasketVoucherTextGetValue = basketViewmodelActiveBasketVoucherText.getValue();
                    }
            }
            // 0x418000 is bits 15, 16 and 22, for the voucher view's visibility.
            if ((dirtyFlags & 0x418000L) != 0) {

                    if (basketViewmodel != null) {
                        // read basketViewmodel.showActiveBasketVoucher
                        basketViewmodelShowActiveBasketVoucher = basketViewmodel.getShowActiveBasketVoucher();
                    }
                    updateLiveDataRegistration(15, basketViewmodelShowActiveBasketVoucher);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showActiveBasketVoucher.getValue())
                    boolean basketViewmodelShowActiveBasketVoucherGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowActiveBasketVoucher != null ? basketViewmodelShowActiveBasketVoucher.getValue() : null);
                    if((dirtyFlags & 0x418000L) != 0) {
                        if(basketViewmodelShowActiveBasketVoucherGetValue) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showActiveBasketVoucher.getValue()) ? View.VISIBLE : View.GONE
                    basketViewmodelShowActiveBasketVoucherGetValueViewVISIBLEViewGONE = ((basketViewmodelShowActiveBasketVoucherGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x6f0120 is the union of the four amount masks below: bits 5, 8, 16, 17, 18, 19, 21 and
        // 22. The formatting step is skipped when none of them is set.
        if ((dirtyFlags & 0x6f0120L) != 0) {

                // The total is formatted only when a formatter is set; otherwise the string stays
                // null and basketSumValue receives null.
                if ((dirtyFlags & 0x4b0020L) != 0) {

                        if (currencyFormatter != null) {
                            // read currencyFormatter.format(basketViewmodel.productorder.total)
                            basketViewmodelProductorderTotalString = currencyFormatter.format(basketViewmodelProductorderTotal);
                        }
                }
                // The rounding text always gets a leading minus sign. For example, a rounding
                // amount of 0.02 becomes "-" followed by the formatter's rendering of 0.02.
                if ((dirtyFlags & 0x470020L) != 0) {

                        // read "-" + currencyFormatter.format(basketViewmodel.productorder.roundingAmount)
                        basketViewmodelProductorderRoundingAmountString = "-" + (currencyFormatter != null ? currencyFormatter.format(basketViewmodelProductorderRoundingAmount) : null);
                }
                // The given amount is formatted only when a formatter is set; otherwise
                // basketGivenValue receives null.
                if ((dirtyFlags & 0x630020L) != 0) {

                        if (currencyFormatter != null) {
                            // read currencyFormatter.format(basketViewmodel.productorder.givenAmount)
                            basketViewmodelProductorderGivenAmountString = currencyFormatter.format(basketViewmodelProductorderGivenAmount);
                        }
                }
                // The change amount from changeObs is formatted only when a formatter is set;
                // otherwise basketDrawbackValue receives null.
                if ((dirtyFlags & 0x430100L) != 0) {

                        if (currencyFormatter != null) {
                            // read currencyFormatter.format(basketViewmodel.changeObs.getValue())
                            basketViewmodelChangeObsGetValueString = currencyFormatter.format(basketViewmodelChangeObsGetValue);
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x410000L) != 0) {
            // api target 1

            this.basektSecondRow.setOnClickListener(basketViewmodelOnLoyaltyCardRowClicked);
            // Click handlers are rewritten on 0x410000, and with a null viewmodel every handler
            // local is null, which removes the handlers. basektSecondRow and loyaltycardIcon share
            // the loyalty-row handler. The direct-cash buttons get the handlers for 5.0 (One),
            // 10.0 (Two), 20.0 (Three) and 50.0 (Four).
            this.basketBtnDirectCashFour.setOnClickListener(basketViewmodelOnDirectPayBtnClicked50);
            this.basketBtnDirectCashOne.setOnClickListener(basketViewmodelOnDirectPayBtnClicked5);
            this.basketBtnDirectCashThree.setOnClickListener(basketViewmodelOnDirectPayBtnClicked20);
            this.basketBtnDirectCashTwo.setOnClickListener(basketViewmodelOnDirectPayBtnClicked10);
            this.basketBtnPrimary.setOnClickListener(basketViewmodelOnPaySuitableCash);
            this.basketBtnSecondary.setOnClickListener(basketViewmodelOnPaySuitableEC);
            this.basketFinishBuyBtn.setOnClickListener(basketViewmodelOnFinishBuyBtnClicked);
            this.basketFlushBtn.setOnClickListener(basketViewmodelOnFlushBasketBtnClicked);
            this.basketFlushPaymentsBtn.setOnClickListener(basketViewmodelOnFlushPayments);
            this.basketRemoveVoucher.setOnClickListener(basketViewmodelOnRemoveBasketVoucher);
            this.loyaltycardIcon.setOnClickListener(basketViewmodelOnLoyaltyCardRowClicked);
        }
        // The long-click listeners depend on no variable and read mBasketViewmodel only at click
        // time. They are therefore attached only on a full invalidation (bit 22).
        if ((dirtyFlags & 0x400000L) != 0) {
            // api target 1

            this.basketBtnDirectCashFour.setOnLongClickListener(mCallback27);
            this.basketBtnDirectCashOne.setOnLongClickListener(mCallback24);
            this.basketBtnDirectCashThree.setOnLongClickListener(mCallback26);
            this.basketBtnDirectCashTwo.setOnLongClickListener(mCallback25);
        }
        // Both payment buttons take their enabled state from the same isPaySuitableEnabled value.
        if ((dirtyFlags & 0x411000L) != 0) {
            // api target 1

            this.basketBtnPrimary.setEnabled(basketViewmodelIsPaySuitableEnabledGet);
            this.basketBtnSecondary.setEnabled(basketViewmodelIsPaySuitableEnabledGet);
        }
        // Only the secondary button's visibility follows showEcSuitableBtn; the primary button
        // stays as laid out.
        if ((dirtyFlags & 0x410002L) != 0) {
            // api target 1

            this.basketBtnSecondary.setVisibility(basketViewmodelShowEcSuitableBtnGetViewVISIBLEViewGONE);
        }
        // basketDrawbackValue shows the formatted change amount taken from changeObs.
        if ((dirtyFlags & 0x430100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketDrawbackValue, basketViewmodelChangeObsGetValueString);
        }
        // The finish-buy button's enabled state follows finishBuyBtnEnabled, and its visibility is
        // set separately below.
        if ((dirtyFlags & 0x410010L) != 0) {
            // api target 1

            this.basketFinishBuyBtn.setEnabled(basketViewmodelFinishBuyBtnEnabledGetValue);
        }
        // The finish-buy button's visibility follows showFinishBuyBtn, independently of its
        // enabled state.
        if ((dirtyFlags & 0x412000L) != 0) {
            // api target 1

            this.basketFinishBuyBtn.setVisibility(basketViewmodelShowFinishBuyBtnGetValueViewVISIBLEViewGONE);
        }
        // The flush-basket button is shown only when showFlushBasketBtn holds true.
        if ((dirtyFlags & 0x410040L) != 0) {
            // api target 1

            this.basketFlushBtn.setVisibility(basketViewmodelShowFlushBasketBtnGetValueViewVISIBLEViewGONE);
        }
        // The flush-payments button is shown only while the order has a positive payment count.
        if ((dirtyFlags & 0x510020L) != 0) {
            // api target 1

            this.basketFlushPaymentsBtn.setVisibility(basketViewmodelProductorderPaymentitemcountViewVISIBLEViewGONE);
        }
        // basketGivenValue shows the formatted given amount of the order.
        if ((dirtyFlags & 0x630020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketGivenValue, basketViewmodelProductorderGivenAmountString);
        }
        // basketItemCount shows the counter string built from basketItemCountObs.
        if ((dirtyFlags & 0x410400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketItemCount, basketItemCountText);
        }
        // basketLoyaltycard shows the text built from the card id and the available coins; its
        // visibility is handled in the next group.
        if ((dirtyFlags & 0x410201L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketLoyaltycard, loyaltyCardText);
        }
        // The loyalty text and icon are shown or hidden together from showLoyaltyCard.
        if ((dirtyFlags & 0x410800L) != 0) {
            // api target 1

            this.basketLoyaltycard.setVisibility(basketViewmodelShowLoyaltyCardGetViewVISIBLEViewGONE);
            this.loyaltycardIcon.setVisibility(basketViewmodelShowLoyaltyCardGetViewVISIBLEViewGONE);
        }
        // The remove-voucher button is shown only while activeBasketVoucherRemovable holds true.
        if ((dirtyFlags & 0x410080L) != 0) {
            // api target 1

            this.basketRemoveVoucher.setVisibility(basketViewmodelActiveBasketVoucherRemovableGetValueViewVISIBLEViewGONE);
        }
        // basketSumRounding shows the minus-prefixed rounding amount; its visibility is set in the
        // next group.
        if ((dirtyFlags & 0x470020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketSumRounding, basketViewmodelProductorderRoundingAmountString);
        }
        // The rounding value and its label share one visibility, computed from roundingAmount >
        // 0.0.
        if ((dirtyFlags & 0x450020L) != 0) {
            // api target 1

            this.basketSumRounding.setVisibility(basketViewmodelProductorderRoundingAmountViewVISIBLEViewGONE);
            this.basketSumRoundingLabel.setVisibility(basketViewmodelProductorderRoundingAmountViewVISIBLEViewGONE);
        }
        // basketSumValue shows the formatted order total.
        if ((dirtyFlags & 0x4b0020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketSumValue, basketViewmodelProductorderTotalString);
        }
        // securedWithTSE sets the status drawable on basketTseStatus and the visibility of
        // basketTseStatusError, which is shown only when the basket is not secured.
        if ((dirtyFlags & 0x410004L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.basketTseStatus, basketViewmodelSecuredWithTSEGetDrawable);
            this.basketTseStatusError.setVisibility(basketViewmodelSecuredWithTSEGetViewGONEViewVISIBLE);
        }
        // showTSEBadge sets the visibility of basketTseStatus and the text of both error views.
        // Both get tse_error_basket when the badge shows, and R.string.empty otherwise.
        if ((dirtyFlags & 0x410008L) != 0) {
            // api target 1

            this.basketTseStatus.setVisibility(basketViewmodelShowTSEBadgeGetValueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketTseStatusError, basketTseStatusErrorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tseErrorText, tseErrorTextText);
        }
        // basketVoucher shows the current value of activeBasketVoucherText.
        if ((dirtyFlags & 0x414000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketVoucher, basketViewmodelActiveBasketVoucherTextGetValue);
        }
        // basketVoucher is shown only while showActiveBasketVoucher holds true.
        if ((dirtyFlags & 0x418000L) != 0) {
            // api target 1

            this.basketVoucher.setVisibility(basketViewmodelShowActiveBasketVoucherGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id of the callback that fired. Each case reads mBasketViewmodel
        // at click time, so a viewmodel set after binding is used without re-attaching listeners.
        // The result is the viewmodel's answer, or false when no viewmodel is set, which leaves
        // the long click unconsumed.
        switch(sourceId) {
            // Source id 4 belongs to basketBtnDirectCashFour and passes 50.0 to
            // onDirectPayBtnLongClick.
            case 4: {
                // localize variables for thread safety
                // basketViewmodel
                com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel = mBasketViewmodel;
                // basketViewmodel != null
                boolean basketViewmodelJavaLangObjectNull = false;
                // basketViewmodel != null ? basketViewmodel.onDirectPayBtnLongClick(50.0) : null
                java.lang.Boolean basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel50BasketViewmodelJavaLangObjectNull = null;
                // basketViewmodel
                com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel1 = mBasketViewmodel;
                // basketViewmodel.onDirectPayBtnLongClick(50.0)
                boolean basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel50 = false;





                // basketViewmodel != null
                basketViewmodelJavaLangObjectNull = (basketViewmodel) != (null);
                // Without a viewmodel the call is skipped, and the case returns false.
                if (basketViewmodelJavaLangObjectNull) {


                    basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel50 = basketViewmodel1.onDirectPayBtnLongClick(50.0);
                    basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel50BasketViewmodelJavaLangObjectNull = (basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel50);
                }
                // The Boolean is read only on the non-null branch, where it was assigned from the
                // primitive result, so unboxing it here finds a value.
                return basketViewmodelJavaLangObjectNull ? basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel50BasketViewmodelJavaLangObjectNull : false;
            }
            // Source id 3 belongs to basketBtnDirectCashThree and passes 20.0 to
            // onDirectPayBtnLongClick; it returns false without a viewmodel.
            case 3: {
                // localize variables for thread safety
                // basketViewmodel
                com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel = mBasketViewmodel;
                // basketViewmodel != null
                boolean basketViewmodelJavaLangObjectNull = false;
                // basketViewmodel != null ? basketViewmodel.onDirectPayBtnLongClick(20.0) : null
                java.lang.Boolean basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel20BasketViewmodelJavaLangObjectNull = null;
                // basketViewmodel
                com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel1 = mBasketViewmodel;
                // basketViewmodel.onDirectPayBtnLongClick(20.0)
                boolean basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel20 = false;





                // basketViewmodel != null
                basketViewmodelJavaLangObjectNull = (basketViewmodel) != (null);
                if (basketViewmodelJavaLangObjectNull) {


                    basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel20 = basketViewmodel1.onDirectPayBtnLongClick(20.0);
                    basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel20BasketViewmodelJavaLangObjectNull = (basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel20);
                }
                return basketViewmodelJavaLangObjectNull ? basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel20BasketViewmodelJavaLangObjectNull : false;
            }
            // Source id 2 belongs to basketBtnDirectCashTwo and passes 10.0 to
            // onDirectPayBtnLongClick; it returns false without a viewmodel.
            case 2: {
                // localize variables for thread safety
                // basketViewmodel
                com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel = mBasketViewmodel;
                // basketViewmodel != null ? basketViewmodel.onDirectPayBtnLongClick(10.0) : null
                java.lang.Boolean basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel10BasketViewmodelJavaLangObjectNull = null;
                // basketViewmodel != null
                boolean basketViewmodelJavaLangObjectNull = false;
                // basketViewmodel
                com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel1 = mBasketViewmodel;
                // basketViewmodel.onDirectPayBtnLongClick(10.0)
                boolean basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel10 = false;





                // basketViewmodel != null
                basketViewmodelJavaLangObjectNull = (basketViewmodel) != (null);
                if (basketViewmodelJavaLangObjectNull) {


                    basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel10 = basketViewmodel1.onDirectPayBtnLongClick(10.0);
                    basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel10BasketViewmodelJavaLangObjectNull = (basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel10);
                }
                return basketViewmodelJavaLangObjectNull ? basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel10BasketViewmodelJavaLangObjectNull : false;
            }
            // Source id 1 belongs to basketBtnDirectCashOne and passes 5.0 to
            // onDirectPayBtnLongClick; it returns false without a viewmodel.
            case 1: {
                // localize variables for thread safety
                // basketViewmodel
                com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel = mBasketViewmodel;
                // basketViewmodel != null ? basketViewmodel.onDirectPayBtnLongClick(5.0) : null
                java.lang.Boolean basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel5BasketViewmodelJavaLangObjectNull = null;
                // basketViewmodel != null
                boolean basketViewmodelJavaLangObjectNull = false;
                // basketViewmodel
                com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel1 = mBasketViewmodel;
                // basketViewmodel.onDirectPayBtnLongClick(5.0)
                boolean basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel5 = false;





                // basketViewmodel != null
                basketViewmodelJavaLangObjectNull = (basketViewmodel) != (null);
                if (basketViewmodelJavaLangObjectNull) {


                    basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel5 = basketViewmodel1.onDirectPayBtnLongClick(5.0);
                    basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel5BasketViewmodelJavaLangObjectNull = (basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel5);
                }
                return basketViewmodelJavaLangObjectNull ? basketViewmodelOnDirectPayBtnLongClickDoubleBasketViewmodel5BasketViewmodelJavaLangObjectNull : false;
            }
        }
        // Any other source id reports the long click as not handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basketViewmodel.loyaltyCardId
        flag 1 (0x2L): basketViewmodel.showEcSuitableBtn
        flag 2 (0x4L): basketViewmodel.securedWithTSE
        flag 3 (0x8L): basketViewmodel.showTSEBadge
        flag 4 (0x10L): basketViewmodel.finishBuyBtnEnabled
        flag 5 (0x20L): basketViewmodel.productorder
        flag 6 (0x40L): basketViewmodel.showFlushBasketBtn
        flag 7 (0x80L): basketViewmodel.activeBasketVoucherRemovable
        flag 8 (0x100L): basketViewmodel.changeObs
        flag 9 (0x200L): basketViewmodel.loyaltyCardAvailableCoins
        flag 10 (0x400L): basketViewmodel.basketItemCountObs
        flag 11 (0x800L): basketViewmodel.showLoyaltyCard
        flag 12 (0x1000L): basketViewmodel.isPaySuitableEnabled
        flag 13 (0x2000L): basketViewmodel.showFinishBuyBtn
        flag 14 (0x4000L): basketViewmodel.activeBasketVoucherText
        flag 15 (0x8000L): basketViewmodel.showActiveBasketVoucher
        flag 16 (0x10000L): basketViewmodel
        flag 17 (0x20000L): currencyFormatter
        flag 18 (0x40000L): basketViewmodel.productorder.roundingAmount
        flag 19 (0x80000L): basketViewmodel.productorder.total
        flag 20 (0x100000L): basketViewmodel.productorder.paymentitemcount
        flag 21 (0x200000L): basketViewmodel.productorder.givenAmount
        flag 22 (0x400000L): invalidate all
    flag mapping end*/
}
