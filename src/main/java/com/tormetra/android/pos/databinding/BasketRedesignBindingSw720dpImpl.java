/*
 * Binds the basket views to a BasketViewModel and a NumberFormat, keeping them in step with the
 * view model's observable values. This covers click and long-click handlers, visibility, enabled
 * state and formatted money text. Setters and change handlers only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock, reads the view
 * model, re-registers each observable it reads, computes the values and writes only the views
 * whose bits were set. Bit 22, set by invalidateAll, forces every view to update. The four
 * long-click handlers route back through _internalCallbackOnLongClick to the view model, each with
 * a fixed amount.
 */
package com.tormetra.android.pos.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormetra.android.pos.R;

/**
 * The superclass holds the view fields and the mBasketViewmodel and mCurrencyFormatter variables.
 * This class owns the dirty-bit bookkeeping and, through the Listener interface, receives the long
 * clicks of the four callback objects built in its constructor.
 */
@SuppressLint({ "RestrictedApi", "SyntheticAccessor" })
public class BasketRedesignBindingSw720dpImpl extends BasketRedesignBinding implements com.tormetra.android.pos.generated.callback.OnLongClickListener.Listener {

    // No included layouts are described, so mapBindings receives null here and binds nothing
    // beyond this layout's own views.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // Maps view ids to fixed slots in the bindings array, so mapBindings can place these views at
    // indices 24 to 39, where the superclass constructor call expects them.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids below fill slots 24 to 39. With slot 0 for the root and lower slots for the
        // other views, the array passed through mapBindings needs 40 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormetra.android.pos.R.id.basket_headline, 24);
        sViewsWithIds.put(com.tormetra.android.pos.R.id.basket_title, 25);
        sViewsWithIds.put(com.tormetra.android.pos.R.id.basket_divider_1, 26);
        sViewsWithIds.put(com.tormetra.android.pos.R.id.basket_list_container, 27);
        sViewsWithIds.put(com.tormetra.android.pos.R.id.basket_list_rv, 28);
        sViewsWithIds.put(com.tormetra.android.pos.R.id.listview_barrier, 29);
        sViewsWithIds.put(com.tormetra.android.pos.R.id.basket_divider, 30);
        sViewsWithIds.put(com.tormetra.android.pos.R.id.basket_sum_container, 31);
        sViewsWithIds.put(com.tormetra.android.pos.R.id.basket_sum_label, 32);
        sViewsWithIds.put(com.tormetra.android.pos.R.id.basket_confirmation_given_label, 33);
        sViewsWithIds.put(com.tormetra.android.pos.R.id.basket_payment_detail_container, 34);
        sViewsWithIds.put(com.tormetra.android.pos.R.id.basket_confirmation_drawback_label, 35);
        sViewsWithIds.put(com.tormetra.android.pos.R.id.basket_btn_container, 36);
        sViewsWithIds.put(com.tormetra.android.pos.R.id.basket_btn_primary_container, 37);
        sViewsWithIds.put(com.tormetra.android.pos.R.id.basket_numpad_btn, 38);
        sViewsWithIds.put(com.tormetra.android.pos.R.id.basket_numpad_container, 39);
    }
    // The root ConstraintLayout from slot 0; it is not a superclass field, so it is kept here and
    // only has its tag cleared.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Four long-click handlers, one per direct cash button. Each is built in the constructor with
    // a source id from 1 to 4, which _internalCallbackOnLongClick turns into the amount 5.0, 10.0,
    // 20.0 or 50.0. They are final, so they are made once and reused across every rebind.
    @Nullable
    private final android.view.View.OnLongClickListener mCallback7;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback6;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback5;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback4;

    // mapBindings walks the root's view tree once and fills a 40-slot array with the views it
    // finds, which the private constructor then casts into typed fields.
    public BasketRedesignBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    // The casts and tag resets must come after super, so that the view fields exist. The callbacks
    // must exist before invalidateAll, because the first bind pass installs them on the cash
    // buttons.
    private BasketRedesignBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the count of local observable slots, matching ids 0 to 15 used by
        // onFieldChange and by the registration calls in executeBindings; adding an observed value
        // means raising it. Each slot is cast to the type the superclass expects at that position,
        // so a slot holding another view class fails here with ClassCastException.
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
        // mapBindings locates these views by their tags, so the tags are cleared once mapping is
        // done, leaving them free for other use; the root gets the same treatment below.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tseErrorText.setTag(null);
        // Links the root view to this binding, so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.tormetra.android.pos.generated.callback.OnLongClickListener(this, 4);
        // Source ids 4, 3, 2 and 1 go to mCallback7, 6, 5 and 4. executeBindings gives mCallback4
        // to the first cash button and mCallback7 to the fourth, so id 1 pairs with the 5.0 button
        // and id 4 with the 50.0 button, matching their click listeners.
        mCallback6 = new com.tormetra.android.pos.generated.callback.OnLongClickListener(this, 3);
        mCallback5 = new com.tormetra.android.pos.generated.callback.OnLongClickListener(this, 2);
        mCallback4 = new com.tormetra.android.pos.generated.callback.OnLongClickListener(this, 1);
        // Before this call mDirtyFlags still holds every bit from its initializer. invalidateAll
        // narrows that to bit 22, which is in every mask executeBindings tests, and schedules the
        // first pass.
        invalidateAll();
    }

    // Forces a complete refresh: the next pass re-reads every observable, re-registers it and
    // rewrites every bound view. This includes the long-click handlers, which only bit 22
    // installs.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, which is enough because bit 22 alone already
                // triggers everything any other pending bit would.
                mDirtyFlags = 0x400000L;
        }
        // Only schedules the pass; views change when executeBindings runs, not when this returns.
        requestRebind();
    }

    // True while any dirty bit waits for executeBindings; with no included child bindings, this
    // binding's own flags decide alone.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Dispatches a variable by its numeric id to the typed setter. Returns false for any other id,
    // so the caller can tell that this layout has no such variable.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: basketViewmodel
        if (2 == variableId) {
            // A non-null value of another type throws ClassCastException here, before any state
            // changes. Null passes the cast and clears the view model.
            setBasketViewmodel((com.tormetra.android.pos.viewmodel.BasketViewModel) variable);
        }
        // 7: currencyFormatter
        else if (7 == variableId) {
            setCurrencyFormatter((java.text.NumberFormat) variable);
        }
        else {
            // Unknown ids leave both variables and all dirty bits untouched.
            variableSet = false;
        }
            return variableSet;
    }

    // Sets bit 16, which is in every mask except the long-click one, so the next pass rebinds
    // every view and moves each registration to the new model's objects. With null, values fall
    // back to null, false or 0.0: click listeners are cleared, the secondary pay button and the
    // TSE icon go GONE, and both TSE error texts become VISIBLE showing R.string.empty.
    @Override
    public void setBasketViewmodel(@Nullable com.tormetra.android.pos.viewmodel.BasketViewModel BasketViewmodel) {
        this.mBasketViewmodel = BasketViewmodel;
        synchronized(this) {
            // The field is written before the bit is set under the lock, so a pass that sees this
            // bit also sees the new object.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding's own property id 2; the rebind request that follows
        // is separate.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    // Sets bit 17, which re-reads and re-formats total, rounding, given amount and change.
    // Visibility, enabled states, listeners and the other texts stay as they were.
    @Override
    public void setCurrencyFormatter(@Nullable java.text.NumberFormat CurrencyFormatter) {
        this.mCurrencyFormatter = CurrencyFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // Called with the local slot of an observed object that changed. Each case casts the object
    // back to the type registered in that slot and lets its handler decide whether the change
    // matters. A true result means a bit was set and a rebind is wanted.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Slots outside 0 to 15 are never registered by this binding, so they cause no rebind.
        return false;
    }
    // Each single-value handler reacts only to fieldId 0, the id the library uses for a change of
    // the whole observable, and marks the bit equal to its slot number: slot 0 sets 0x1 and slot
    // 15 sets 0x8000. Any other fieldId returns false and triggers nothing.
    private boolean onChangeBasketViewmodelLoyaltyCardId(androidx.lifecycle.MutableLiveData<java.lang.String> BasketViewmodelLoyaltyCardId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x2 drives only the secondary pay button's visibility.
    private boolean onChangeBasketViewmodelShowEcSuitableBtn(androidx.databinding.ObservableField<java.lang.Boolean> BasketViewmodelShowEcSuitableBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x4 drives the TSE status icon's drawable and the visibility of both TSE error texts.
    private boolean onChangeBasketViewmodelSecuredWithTSE(androidx.databinding.ObservableField<java.lang.Boolean> BasketViewmodelSecuredWithTSE, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x8 drives the TSE status icon's visibility and the wording of both TSE error texts.
    private boolean onChangeBasketViewmodelShowTSEBadge(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BasketViewmodelShowTSEBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x10 touches only the finish button's enabled state; its visibility has a separate bit,
    // from slot 13.
    private boolean onChangeBasketViewmodelFinishBuyBtnEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BasketViewmodelFinishBuyBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // Slot 5 holds an observable object, not a single value. fieldId 0 means the whole order
    // changed and sets bit 0x20, which re-reads every amount; a notification for one property sets
    // only that property's bit, from 18 to 21. For example, a change to total (34) sets 0x80000,
    // so only the sum text is recomputed and rewritten, while rounding, given amount and the
    // payment button stay as they are.
    private boolean onChangeBasketViewmodelProductorder(com.tormetra.base.pojo.Productorder BasketViewmodelProductorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 29: roundingAmount
        else if (fieldId == 29) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // 34: total
        else if (fieldId == 34) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // 24: paymentitemcount
        else if (fieldId == 24) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // 11: givenAmount
        else if (fieldId == 11) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Any other property id of the order returns false, so changes to other order properties
        // never cause a rebind.
        return false;
    }
    // Bit 0x40 drives the flush basket button's visibility.
    private boolean onChangeBasketViewmodelShowFlushBasketBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BasketViewmodelShowFlushBasketBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x80 drives only the remove voucher button's visibility.
    private boolean onChangeBasketViewmodelActiveBasketVoucherRemovable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BasketViewmodelActiveBasketVoucherRemovable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x100 re-reads the change value and rewrites the formatted change text.
    private boolean onChangeBasketViewmodelChangeObs(androidx.lifecycle.MutableLiveData<java.lang.Double> BasketViewmodelChangeObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x200 shares the loyalty card text with bit 0x1, since that one string combines both
    // values.
    private boolean onChangeBasketViewmodelLoyaltyCardAvailableCoins(androidx.lifecycle.MutableLiveData<java.lang.Integer> BasketViewmodelLoyaltyCardAvailableCoins, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x400 rebuilds the item counter string.
    private boolean onChangeBasketViewmodelBasketItemCountObs(androidx.lifecycle.MutableLiveData<java.lang.String> BasketViewmodelBasketItemCountObs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x800 shows or hides the loyalty card text and its icon together.
    private boolean onChangeBasketViewmodelShowLoyaltyCard(androidx.databinding.ObservableField<java.lang.Boolean> BasketViewmodelShowLoyaltyCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x1000 enables or disables both pay buttons at once.
    private boolean onChangeBasketViewmodelIsPaySuitableEnabled(androidx.databinding.ObservableField<java.lang.Boolean> BasketViewmodelIsPaySuitableEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x2000 drives the finish button's visibility.
    private boolean onChangeBasketViewmodelShowFinishBuyBtn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BasketViewmodelShowFinishBuyBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x4000 rewrites the voucher text.
    private boolean onChangeBasketViewmodelActiveBasketVoucherText(androidx.lifecycle.MutableLiveData<java.lang.String> BasketViewmodelActiveBasketVoucherText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    // Bit 0x8000 drives the voucher text's visibility.
    private boolean onChangeBasketViewmodelShowActiveBasketVoucher(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BasketViewmodelShowActiveBasketVoucher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    // Runs one bind pass in two phases. First it computes every value whose dirty mask matches,
    // reading the view model and re-registering each observable it touches. Then it writes to the
    // views under the same masks. Each compute mask and its apply mask must stay identical;
    // otherwise a value left at its default by the first phase would be written to a view.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter on another thread cannot swap them
        // mid-pass. Such a swap still sets a bit and causes a later pass.
        com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel = mBasketViewmodel;
        java.text.NumberFormat currencyFormatter = mCurrencyFormatter;
        java.lang.String basketLoyaltycardAndroidStringBasketLoyaltyCardBasketViewmodelLoyaltyCardIdGetValueBasketViewmodelLoyaltyCardAvailableCoinsGetValue = null;
        int basketViewmodelShowEcSuitableBtnGetValueViewVISIBLEViewGONE = 0;
        int securedWithTSEViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable basketTseStatusAndroidAppCompatResourcesGetDrawableBasketTseStatusGetContextSecuredWithTSEGetValueIcCheckCircleMediumBlackIcActionWarningRed = null;
        android.view.View.OnClickListener basketViewmodelOnDirectPayBtnClickedDoubleToDoubleTwenty = null;
        android.view.View.OnClickListener basketViewmodelOnDirectPayBtnClickedDoubleToDoubleTen = null;
        android.view.View.OnClickListener basketViewmodelOnDirectPayBtnClickedDoubleToDoubleFifty = null;
        android.view.View.OnClickListener basketViewmodelOnDirectPayBtnClickedDoubleToDoubleFive = null;
        android.view.View.OnClickListener basketViewmodelOnFlushPayments = null;
        android.view.View.OnClickListener basketViewmodelOnFinishBuyBtnClicked = null;
        android.view.View.OnClickListener basketViewmodelOnRemoveBasketVoucher = null;
        android.view.View.OnClickListener basketViewmodelOnLoyaltyCardRowClicked = null;
        android.view.View.OnClickListener basketViewmodelOnPaySuitableEC = null;
        android.view.View.OnClickListener basketViewmodelOnFlushBasketBtnClicked = null;
        android.view.View.OnClickListener basketViewmodelOnPaySuitableCash = null;
        java.lang.String tseErrorTextAndroidStringTseErrorBasketTseErrorTextAndroidStringEmpty = null;
        java.lang.String basketTseStatusErrorAndroidStringTseErrorBasketBasketTseStatusErrorAndroidStringEmpty = null;
        int basketViewmodelShowTSEBadgeGetValueViewVISIBLEViewGONE = 0;
        boolean finishBuyBtnEnabled = false;
        double roundingAmount = 0.0;
        int basketSumRoundingVISIBLEViewGONE = 0;
        int basketFlushPaymentsBtnVISIBLEViewGONE = 0;
        double productorderGetTotal = 0.0;
        double productorderGetGivenAmount = 0.0;
        int basketViewmodelShowFlushBasketBtnViewVISIBLEViewGONE = 0;
        int basketViewmodelActiveBasketVoucherRemovableGetValueViewVISIBLEViewGONE = 0;
        double changeObsGetValue = 0.0;
        java.lang.String basketItemCountAndroidStringItemCounterBasketViewmodelBasketItemCountObsGetValue = null;
        int basketViewmodelShowLoyaltyCardViewVISIBLEViewGONE = 0;
        boolean basketViewmodelIsPaySuitableEnabledGetValue = false;
        int basketViewmodelShowFinishBuyBtnViewVISIBLEViewGONE = 0;
        java.lang.String basketVoucherBasketViewmodelActiveBasketVoucherText = null;
        int basketViewmodelShowActiveBasketVoucherGetValueViewVISIBLEViewGONE = 0;
        java.lang.String basketSumValueCurrencyFormatterFormatBasketViewmodelProductorderTotalDouble = null;
        java.lang.String basketSumRoundingAndroidStringMinusCurrencyFormatterFormatBasketViewmodelProductorderRoundingAmount = null;
        java.lang.String basketGivenValueCurrencyFormatterFormatBasketViewmodelProductorderGivenAmount = null;
        java.lang.String basketDrawbackValueCurrencyFormatterFormatBasketViewmodelChangeObsGetValue = null;

        // Skips all value computation when none of the 23 tracked bits (0 to 22) is set; the apply
        // steps below test the same bits and would skip too.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Mask 0x410201 is bits 22, 16, 9 and 0: a full refresh, a new view model, or a change
            // to either loyalty value. Both LiveData objects are read and registered together,
            // because the one text needs both.
            if (((dirtyFlags & 0x410201L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> basketViewmodelLoyaltyCardId = null;
                androidx.lifecycle.MutableLiveData<java.lang.Integer> basketViewmodelLoyaltyCardAvailableCoins = null;
                if (basketViewmodel != null) {
                    // read basketViewmodel.loyaltyCardId
                    basketViewmodelLoyaltyCardId = basketViewmodel.getLoyaltyCardId();
                    // read basketViewmodel.loyaltyCardAvailableCoins
                    basketViewmodelLoyaltyCardAvailableCoins = basketViewmodel.getLoyaltyCardAvailableCoins();
                }
                // Registering in a slot replaces whatever that slot observed before. A null
                // argument just drops the old observation, which is how a null view model stops
                // updates.
                updateLiveDataRegistration(0, basketViewmodelLoyaltyCardId);
                updateLiveDataRegistration(9, basketViewmodelLoyaltyCardAvailableCoins);


                // read basketViewmodel.loyaltyCardId.getValue()
                java.lang.String basketViewmodelLoyaltyCardIdGetValue = null;
                // A missing LiveData and an unset value both leave null, which is then passed as a
                // format argument to R.string.basket_loyalty_card.
                if (basketViewmodelLoyaltyCardId != null) {
                    basketViewmodelLoyaltyCardIdGetValue = basketViewmodelLoyaltyCardId.getValue();
                }
                // read basketViewmodel.loyaltyCardAvailableCoins.getValue()
                java.lang.Integer basketViewmodelLoyaltyCardAvailableCoinsGetValue = null;
                if (basketViewmodelLoyaltyCardAvailableCoins != null) {
                    basketViewmodelLoyaltyCardAvailableCoinsGetValue = basketViewmodelLoyaltyCardAvailableCoins.getValue();
                }

                // read @string/basket_loyalty_card
                basketLoyaltycardAndroidStringBasketLoyaltyCardBasketViewmodelLoyaltyCardIdGetValueBasketViewmodelLoyaltyCardAvailableCoinsGetValue = basketLoyaltycard.getResources().getString(R.string.basket_loyalty_card, basketViewmodelLoyaltyCardIdGetValue, basketViewmodelLoyaltyCardAvailableCoinsGetValue);
            }

            // Mask 0x410002: the secondary button is shown only when showEcSuitableBtn holds true.
            // A null field or null value unboxes to false and gives GONE, which also removes the
            // button from the layout.
            if (((dirtyFlags & 0x410002L) != 0)) {
                androidx.databinding.ObservableField<java.lang.Boolean> basketViewmodelShowEcSuitableBtn = null;
                if (basketViewmodel != null) {
                    // read basketViewmodel.showEcSuitableBtn
                    basketViewmodelShowEcSuitableBtn = basketViewmodel.getShowEcSuitableBtn();
                }
                // ObservableField slots use updateRegistration and LiveData slots use
                // updateLiveDataRegistration. The slot id must match the case in onFieldChange
                // that casts it back, here 1.
                updateRegistration(1, basketViewmodelShowEcSuitableBtn);


                // read safeUnbox(basketViewmodel.showEcSuitableBtn.get())
                boolean showEcSuitableBtn = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowEcSuitableBtn != null ? basketViewmodelShowEcSuitableBtn.get() : null);
            if((dirtyFlags & 0x410002L) != 0) {
                if(showEcSuitableBtn) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }


                // read safeUnbox(basketViewmodel.showEcSuitableBtn.get()) ? View.VISIBLE : View.GONE
                basketViewmodelShowEcSuitableBtnGetValueViewVISIBLEViewGONE = ((showEcSuitableBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x410004. securedWithTSE works inverted for the error views: true hides both
            // TSE error texts and false shows them. The same flag picks the status icon: a check
            // circle when true, a red warning when false.
            if (((dirtyFlags & 0x410004L) != 0)) {
                androidx.databinding.ObservableField<java.lang.Boolean> basketViewmodelSecuredWithTSE = null;
                if (basketViewmodel != null) {
                    // read basketViewmodel.securedWithTSE
                    basketViewmodelSecuredWithTSE = basketViewmodel.getSecuredWithTSE();
                }
                updateRegistration(2, basketViewmodelSecuredWithTSE);


                // read safeUnbox(basketViewmodel.securedWithTSE.get())
                boolean securedWithTSE = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelSecuredWithTSE != null ? basketViewmodelSecuredWithTSE.get() : null);
            if((dirtyFlags & 0x410004L) != 0) {
                if(securedWithTSE) {
                        dirtyFlags |= 0x401000000000L;
                }
                else {
                        dirtyFlags |= 0x200800000000L;
                }
            }


                // read safeUnbox(basketViewmodel.securedWithTSE.get()) ? View.GONE : View.VISIBLE
                securedWithTSEViewVISIBLEViewGONE = ((securedWithTSE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read securedWithTSE ? @drawable/ic_check_circle_medium_black : @drawable/ic_action_warning_red
                basketTseStatusAndroidAppCompatResourcesGetDrawableBasketTseStatusGetContextSecuredWithTSEGetValueIcCheckCircleMediumBlackIcActionWarningRed = androidx.appcompat.content.res.AppCompatResources.getDrawable(basketTseStatus.getContext(), securedWithTSE ? R.drawable.ic_check_circle_medium_black : R.drawable.ic_action_warning_red);
            }
            // Mask 0x410000, bits 22 and 16 only. Listeners come from view model methods, not
            // observables, so they are rebuilt only on a full refresh or a new view model. A null
            // view model leaves them all null, which clears every click listener below.
            if (((dirtyFlags & 0x410000L) != 0)) {

                if (basketViewmodel != null) {
                    // read (basketViewmodel.onDirectPayBtnClicked(20.0))
                    basketViewmodelOnDirectPayBtnClickedDoubleToDoubleTwenty = basketViewmodel.onDirectPayBtnClicked(20.0);
                    // read (basketViewmodel.onDirectPayBtnClicked(10.0))
                    basketViewmodelOnDirectPayBtnClickedDoubleToDoubleTen = basketViewmodel.onDirectPayBtnClicked(10.0);
                    // read (basketViewmodel.onDirectPayBtnClicked(50.0))
                    basketViewmodelOnDirectPayBtnClickedDoubleToDoubleFifty = basketViewmodel.onDirectPayBtnClicked(50.0);
                    // read (basketViewmodel.onFlushPayments())
                    basketViewmodelOnFlushPayments = basketViewmodel.onFlushPayments();
                    // read (basketViewmodel.onFinishBuyBtnClicked())
                    basketViewmodelOnFinishBuyBtnClicked = basketViewmodel.onFinishBuyBtnClicked();
                    // read (basketViewmodel.onRemoveBasketVoucher())
                    basketViewmodelOnRemoveBasketVoucher = basketViewmodel.onRemoveBasketVoucher();
                    // read (basketViewmodel.onLoyaltyCardRowClicked())
                    basketViewmodelOnLoyaltyCardRowClicked = basketViewmodel.onLoyaltyCardRowClicked();
                    // read (basketViewmodel.onDirectPayBtnClicked(5.0))
                    basketViewmodelOnDirectPayBtnClickedDoubleToDoubleFive = basketViewmodel.onDirectPayBtnClicked(5.0);
                    // read (basketViewmodel.onPaySuitableEC())
                    basketViewmodelOnPaySuitableEC = basketViewmodel.onPaySuitableEC();
                    // read (basketViewmodel.onFlushBasketBtnClicked())
                    basketViewmodelOnFlushBasketBtnClicked = basketViewmodel.onFlushBasketBtnClicked();
                    // read (basketViewmodel.onPaySuitableCash())
                    basketViewmodelOnPaySuitableCash = basketViewmodel.onPaySuitableCash();
                }
            }
            // Mask 0x410008. showTSEBadge decides the status icon's visibility and what both error
            // texts say: true puts R.string.tse_error_basket in both, false puts R.string.empty.
            // Their visibility comes from securedWithTSE instead, so a true securedWithTSE hides
            // the texts even while the badge flag is true.
            if (((dirtyFlags & 0x410008L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelShowTSEBadge = null;
                if (basketViewmodel != null) {
                    // read basketViewmodel.showTSEBadge
                    basketViewmodelShowTSEBadge = basketViewmodel.getShowTSEBadge();
                }
                updateLiveDataRegistration(3, basketViewmodelShowTSEBadge);


                // read safeUnbox(basketViewmodel.showTSEBadge.getValue())
                boolean basketViewmodelShowTSEBadgeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowTSEBadge != null ? basketViewmodelShowTSEBadge.getValue() : null);
            if((dirtyFlags & 0x410008L) != 0) {
                if(basketViewmodelShowTSEBadgeGetValue) {
                        dirtyFlags |= 0x1000500000000L;
                }
                else {
                        dirtyFlags |= 0x800280000000L;
                }
            }


                // read safeUnbox(basketViewmodel.showTSEBadge.getValue()) ? (@string/tse_error_basket) : (@string/empty)
                tseErrorTextAndroidStringTseErrorBasketTseErrorTextAndroidStringEmpty = ((basketViewmodelShowTSEBadgeGetValue) ? (tseErrorText.getResources().getString(R.string.tse_error_basket)) : (tseErrorText.getResources().getString(R.string.empty)));
                // read safeUnbox(basketViewmodel.showTSEBadge.getValue()) ? View.VISIBLE : View.GONE
                basketViewmodelShowTSEBadgeGetValueViewVISIBLEViewGONE = ((basketViewmodelShowTSEBadgeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(basketViewmodel.showTSEBadge.getValue()) ? (@string/tse_error_basket) : (@string/empty)
                basketTseStatusErrorAndroidStringTseErrorBasketBasketTseStatusErrorAndroidStringEmpty = ((basketViewmodelShowTSEBadgeGetValue) ? (basketTseStatusError.getResources().getString(R.string.tse_error_basket)) : (basketTseStatusError.getResources().getString(R.string.empty)));
            }
            // Mask 0x410010: a null LiveData or an unset value unboxes to false and disables the
            // finish button.
            if (((dirtyFlags & 0x410010L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelFinishBuyBtnEnabled = null;
                if (basketViewmodel != null) {
                    // read basketViewmodel.finishBuyBtnEnabled
                    basketViewmodelFinishBuyBtnEnabled = basketViewmodel.getFinishBuyBtnEnabled();
                }
                updateLiveDataRegistration(4, basketViewmodelFinishBuyBtnEnabled);


                // read safeUnbox(basketViewmodel.finishBuyBtnEnabled.getValue())
                finishBuyBtnEnabled = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelFinishBuyBtnEnabled != null ? basketViewmodelFinishBuyBtnEnabled.getValue() : null);
            }
            // Mask 0x7f0020 joins bit 5 for the order object, bits 18 to 21 for its properties,
            // bit 17 for the formatter, and bits 16 and 22. The order is re-read and re-registered
            // in slot 5 whenever any of them is set; each amount is then read only under its own
            // narrower mask.
            if (((dirtyFlags & 0x7f0020L) != 0)) {
                com.tormetra.base.pojo.Productorder basketViewmodelProductorder = null;
                if (basketViewmodel != null) {
                    // read basketViewmodel.productorder
                    basketViewmodelProductorder = basketViewmodel.getProductorder();
                }
                updateRegistration(5, basketViewmodelProductorder);


                // Mask 0x470020 includes the formatter bit, because the rounding text needs the
                // amount to format. A null order or null amount gives 0.0.
                if ((dirtyFlags & 0x470020L) != 0) {
                    // read basketViewmodel.productorder.roundingAmount
                    roundingAmount = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelProductorder != null ? basketViewmodelProductorder.getRoundingAmount() : null);
                    // Mask 0x450020 leaves out the formatter bit, since a formatter change alters
                    // only text, not whether the rounding row is shown.
                    if ((dirtyFlags & 0x450020L) != 0) {
                        // Only strictly positive amounts show the rounding value and its label:
                        // 0.05 gives VISIBLE, while 0.0 or any negative amount gives GONE.
                        boolean roundingAmountPositive = roundingAmount > 0.0;
                        if((dirtyFlags & 0x450020L) != 0) {
                            if(roundingAmountPositive) {
                                    dirtyFlags |= 0x40000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000000L;
                            }
                        }
                        // read basketViewmodel.productorder.roundingAmount > 0 ? View.VISIBLE : View.GONE
                        basketSumRoundingVISIBLEViewGONE = ((roundingAmountPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }


                // Mask 0x510020. The flush payments button is shown when paymentitemcount is above
                // zero: a count of 2 gives VISIBLE, and 0 or a null count gives GONE. No formatter
                // bit is in this mask, since nothing here is formatted.
                if ((dirtyFlags & 0x510020L) != 0) {
                    // read basketViewmodel.productorder.paymentitemcount > 0L
                    boolean hasPaymentItems = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelProductorder != null ? basketViewmodelProductorder.getPaymentitemcount() : null) > 0L;
                    if((dirtyFlags & 0x510020L) != 0) {
                        if(hasPaymentItems) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // read basketViewmodel.productorder.paymentitemcount > 0L ? View.VISIBLE : View.GONE
                    basketFlushPaymentsBtnVISIBLEViewGONE = ((hasPaymentItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // Mask 0x4b0020 covers the whole order, total, formatter, view model and full
                // refresh; a null total reads as 0.0.
                if ((dirtyFlags & 0x4b0020L) != 0) {
                    // read basketViewmodel.productorder.total
                    productorderGetTotal = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelProductorder != null ? basketViewmodelProductorder.getTotal() : null);
                }


                // Mask 0x630020 does the same for givenAmount, bit 21, again with 0.0 for null.
                if ((dirtyFlags & 0x630020L) != 0) {
                    // read basketViewmodel.productorder.givenAmount
                    productorderGetGivenAmount = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelProductorder != null ? basketViewmodelProductorder.getGivenAmount() : null);
                }
            }
            // Mask 0x410040: null or false hides the flush basket button.
            if (((dirtyFlags & 0x410040L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelShowFlushBasketBtn = null;
                if (basketViewmodel != null) {
                    // read basketViewmodel.showFlushBasketBtn
                    basketViewmodelShowFlushBasketBtn = basketViewmodel.getShowFlushBasketBtn();
                }
                updateLiveDataRegistration(6, basketViewmodelShowFlushBasketBtn);


                // read safeUnbox(basketViewmodel.showFlushBasketBtn.getValue())
                boolean basketViewmodelShowFlushBasketBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowFlushBasketBtn != null ? basketViewmodelShowFlushBasketBtn.getValue() : null);
            if((dirtyFlags & 0x410040L) != 0) {
                if(basketViewmodelShowFlushBasketBtnGetValue) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }


                // read safeUnbox(basketViewmodel.showFlushBasketBtn.getValue()) ? View.VISIBLE : View.GONE
                basketViewmodelShowFlushBasketBtnViewVISIBLEViewGONE = ((basketViewmodelShowFlushBasketBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x410080. Only the remove voucher button's visibility follows this flag; the
            // voucher text and its own visibility use slots 14 and 15.
            if (((dirtyFlags & 0x410080L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelActiveBasketVoucherRemovable = null;
                if (basketViewmodel != null) {
                    // read basketViewmodel.activeBasketVoucherRemovable
                    basketViewmodelActiveBasketVoucherRemovable = basketViewmodel.getActiveBasketVoucherRemovable();
                }
                updateLiveDataRegistration(7, basketViewmodelActiveBasketVoucherRemovable);


                // read safeUnbox(basketViewmodel.activeBasketVoucherRemovable.getValue())
                boolean basketViewmodelActiveBasketVoucherRemovableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelActiveBasketVoucherRemovable != null ? basketViewmodelActiveBasketVoucherRemovable.getValue() : null);
            if((dirtyFlags & 0x410080L) != 0) {
                if(basketViewmodelActiveBasketVoucherRemovableGetValue) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }


                // read safeUnbox(basketViewmodel.activeBasketVoucherRemovable.getValue()) ? View.VISIBLE : View.GONE
                basketViewmodelActiveBasketVoucherRemovableGetValueViewVISIBLEViewGONE = ((basketViewmodelActiveBasketVoucherRemovableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x430100 includes the formatter bit, so a new formatter re-reads the change
            // value too. Null reads as 0.0, which is still formatted and shown.
            if (((dirtyFlags & 0x430100L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.Double> basketViewmodelChangeObs = null;
                if (basketViewmodel != null) {
                    // read basketViewmodel.changeObs
                    basketViewmodelChangeObs = basketViewmodel.getChangeObs();
                }
                updateLiveDataRegistration(8, basketViewmodelChangeObs);


                // read safeUnbox(basketViewmodel.changeObs.getValue())
                changeObsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelChangeObs != null ? basketViewmodelChangeObs.getValue() : null);
            }
            // Mask 0x410400. The raw string is not shown as is; it becomes the argument of
            // R.string.itemCounter.
            if (((dirtyFlags & 0x410400L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> basketViewmodelBasketItemCountObs = null;
                if (basketViewmodel != null) {
                    // read basketViewmodel.basketItemCountObs
                    basketViewmodelBasketItemCountObs = basketViewmodel.getBasketItemCountObs();
                }
                updateLiveDataRegistration(10, basketViewmodelBasketItemCountObs);


                // read basketViewmodel.basketItemCountObs.getValue()
                java.lang.String basketViewmodelBasketItemCountObsGetValue = null;
                if (basketViewmodelBasketItemCountObs != null) {
                    basketViewmodelBasketItemCountObsGetValue = basketViewmodelBasketItemCountObs.getValue();
                }
                // read @string/itemCounter
                basketItemCountAndroidStringItemCounterBasketViewmodelBasketItemCountObsGetValue = basketItemCount.getResources().getString(R.string.itemCounter, basketViewmodelBasketItemCountObsGetValue);
            }
            // Mask 0x410800. One visibility value serves both the loyalty card text and its icon,
            // so they appear and hide together.
            if (((dirtyFlags & 0x410800L) != 0)) {
                androidx.databinding.ObservableField<java.lang.Boolean> basketViewmodelShowLoyaltyCard = null;
                if (basketViewmodel != null) {
                    // read basketViewmodel.showLoyaltyCard
                    basketViewmodelShowLoyaltyCard = basketViewmodel.getShowLoyaltyCard();
                }
                updateRegistration(11, basketViewmodelShowLoyaltyCard);


                // read safeUnbox(basketViewmodel.showLoyaltyCard.get())
                boolean basketViewmodelShowLoyaltyCardGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowLoyaltyCard != null ? basketViewmodelShowLoyaltyCard.get() : null);
            if((dirtyFlags & 0x410800L) != 0) {
                if(basketViewmodelShowLoyaltyCardGetValueBoolean) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read safeUnbox(basketViewmodel.showLoyaltyCard.get()) ? View.VISIBLE : View.GONE
                basketViewmodelShowLoyaltyCardViewVISIBLEViewGONE = ((basketViewmodelShowLoyaltyCardGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x411000. The one boolean enables both pay buttons, regardless of whether the
            // secondary one is visible.
            if (((dirtyFlags & 0x411000L) != 0)) {
                androidx.databinding.ObservableField<java.lang.Boolean> basketViewmodelIsPaySuitableEnabled = null;
                if (basketViewmodel != null) {
                    // read basketViewmodel.isPaySuitableEnabled
                    basketViewmodelIsPaySuitableEnabled = basketViewmodel.getIsPaySuitableEnabled();
                }
                updateRegistration(12, basketViewmodelIsPaySuitableEnabled);


                // read safeUnbox(basketViewmodel.isPaySuitableEnabled.get())
                basketViewmodelIsPaySuitableEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelIsPaySuitableEnabled != null ? basketViewmodelIsPaySuitableEnabled.get() : null);
            }
            // Mask 0x412000: the finish button's visibility, kept apart from its enabled state in
            // slot 4.
            if (((dirtyFlags & 0x412000L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelShowFinishBuyBtn = null;
                if (basketViewmodel != null) {
                    // read basketViewmodel.showFinishBuyBtn
                    basketViewmodelShowFinishBuyBtn = basketViewmodel.getShowFinishBuyBtn();
                }
                updateLiveDataRegistration(13, basketViewmodelShowFinishBuyBtn);


                // read safeUnbox(basketViewmodel.showFinishBuyBtn.getValue())
                boolean basketViewmodelShowFinishBuyBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowFinishBuyBtn != null ? basketViewmodelShowFinishBuyBtn.getValue() : null);
            if((dirtyFlags & 0x412000L) != 0) {
                if(basketViewmodelShowFinishBuyBtnGetValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read safeUnbox(basketViewmodel.showFinishBuyBtn.getValue()) ? View.VISIBLE : View.GONE
                basketViewmodelShowFinishBuyBtnViewVISIBLEViewGONE = ((basketViewmodelShowFinishBuyBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x414000: the voucher text is taken as is, with no formatting.
            if (((dirtyFlags & 0x414000L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> basketViewmodelActiveBasketVoucherText = null;
                if (basketViewmodel != null) {
                    // read basketViewmodel.activeBasketVoucherText
                    basketViewmodelActiveBasketVoucherText = basketViewmodel.getActiveBasketVoucherText();
                }
                updateLiveDataRegistration(14, basketViewmodelActiveBasketVoucherText);


                // If the LiveData is null or holds no value, the text stays null and the voucher
                // view is given null text.
                if (basketViewmodelActiveBasketVoucherText != null) {
                    // read basketViewmodel.activeBasketVoucherText.getValue()
                    basketVoucherBasketViewmodelActiveBasketVoucherText = basketViewmodelActiveBasketVoucherText.getValue();
                }
            }
            // Mask 0x418000: visibility of the voucher text view.
            if (((dirtyFlags & 0x418000L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelShowActiveBasketVoucher = null;
                if (basketViewmodel != null) {
                    // read basketViewmodel.showActiveBasketVoucher
                    basketViewmodelShowActiveBasketVoucher = basketViewmodel.getShowActiveBasketVoucher();
                }
                updateLiveDataRegistration(15, basketViewmodelShowActiveBasketVoucher);


                // read safeUnbox(basketViewmodel.showActiveBasketVoucher.getValue())
                boolean basketViewmodelShowActiveBasketVoucherGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowActiveBasketVoucher != null ? basketViewmodelShowActiveBasketVoucher.getValue() : null);
            if((dirtyFlags & 0x418000L) != 0) {
                if(basketViewmodelShowActiveBasketVoucherGetValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read safeUnbox(basketViewmodel.showActiveBasketVoucher.getValue()) ? View.VISIBLE : View.GONE
                basketViewmodelShowActiveBasketVoucherGetValueViewVISIBLEViewGONE = ((basketViewmodelShowActiveBasketVoucherGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0x6f0120 is the union of the four formatting masks below. Each string is built only
        // when its own mask matches and stays null otherwise, but it never reaches a view then,
        // because the apply step uses the same mask. With a null formatter, the sum, given and
        // change texts become null. The rounding text always gets a leading minus, so 0.05 shows
        // as a minus followed by the formatted 0.05.
        if((dirtyFlags & 0x6f0120L) != 0) {

                // read NumberFormat.format(basketViewmodel.productorder.total)
                basketSumValueCurrencyFormatterFormatBasketViewmodelProductorderTotalDouble = (((dirtyFlags & 0x4b0020L) != 0) ? ((currencyFormatter != null) ? (currencyFormatter.format(productorderGetTotal)) : (null)) : (null));

                // read "-" + NumberFormat.format(basketViewmodel.productorder.roundingAmount)
                basketSumRoundingAndroidStringMinusCurrencyFormatterFormatBasketViewmodelProductorderRoundingAmount = (((dirtyFlags & 0x470020L) != 0) ? ("-" + ((currencyFormatter != null) ? (currencyFormatter.format(roundingAmount)) : (null))) : (null));

                // read NumberFormat.format(basketViewmodel.productorder.givenAmount)
                basketGivenValueCurrencyFormatterFormatBasketViewmodelProductorderGivenAmount = (((dirtyFlags & 0x630020L) != 0) ? ((currencyFormatter != null) ? (currencyFormatter.format(productorderGetGivenAmount)) : (null)) : (null));

                // read NumberFormat.format(basketViewmodel.changeObs.getValue())
                basketDrawbackValueCurrencyFormatterFormatBasketViewmodelChangeObsGetValue = (((dirtyFlags & 0x430100L) != 0) ? ((currencyFormatter != null) ? (currencyFormatter.format(changeObsGetValue)) : (null)) : (null));
        }

        // The second row and the loyalty card icon share one listener. The four cash buttons get
        // the 50, 5, 20 and 10 listeners in the order written.
        if ((dirtyFlags & 0x410000L) != 0) {

            this.basektSecondRow.setOnClickListener(basketViewmodelOnLoyaltyCardRowClicked);
            this.basketBtnDirectCashFour.setOnClickListener(basketViewmodelOnDirectPayBtnClickedDoubleToDoubleFifty);
            this.basketBtnDirectCashOne.setOnClickListener(basketViewmodelOnDirectPayBtnClickedDoubleToDoubleFive);
            this.basketBtnDirectCashThree.setOnClickListener(basketViewmodelOnDirectPayBtnClickedDoubleToDoubleTwenty);
            this.basketBtnDirectCashTwo.setOnClickListener(basketViewmodelOnDirectPayBtnClickedDoubleToDoubleTen);
            this.basketBtnPrimary.setOnClickListener(basketViewmodelOnPaySuitableCash);
            this.basketBtnSecondary.setOnClickListener(basketViewmodelOnPaySuitableEC);
            this.basketFinishBuyBtn.setOnClickListener(basketViewmodelOnFinishBuyBtnClicked);
            this.basketFlushBtn.setOnClickListener(basketViewmodelOnFlushBasketBtnClicked);
            this.basketFlushPaymentsBtn.setOnClickListener(basketViewmodelOnFlushPayments);
            this.basketRemoveVoucher.setOnClickListener(basketViewmodelOnRemoveBasketVoucher);
            this.loyaltycardIcon.setOnClickListener(basketViewmodelOnLoyaltyCardRowClicked);
        }
        // Only a full refresh installs the long-click handlers, since they are fixed objects from
        // the constructor. A view model swap needs no reinstall, because each handler reads
        // mBasketViewmodel at click time.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.basketBtnDirectCashFour.setOnLongClickListener(mCallback7);
            this.basketBtnDirectCashOne.setOnLongClickListener(mCallback4);
            this.basketBtnDirectCashThree.setOnLongClickListener(mCallback6);
            this.basketBtnDirectCashTwo.setOnLongClickListener(mCallback5);
        }
        // Both pay buttons take the same enabled value.
        if ((dirtyFlags & 0x411000L) != 0) {

            this.basketBtnPrimary.setEnabled(basketViewmodelIsPaySuitableEnabledGetValue);
            this.basketBtnSecondary.setEnabled(basketViewmodelIsPaySuitableEnabledGetValue);
        }
        // Only the secondary pay button's visibility is bound; the primary button keeps its layout
        // visibility.
        if ((dirtyFlags & 0x410002L) != 0) {

            this.basketBtnSecondary.setVisibility(basketViewmodelShowEcSuitableBtnGetValueViewVISIBLEViewGONE);
        }
        // Writes the formatted change amount.
        if ((dirtyFlags & 0x430100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketDrawbackValue, basketDrawbackValueCurrencyFormatterFormatBasketViewmodelChangeObsGetValue);
        }
        // Enabled state of the finish button, from slot 4.
        if ((dirtyFlags & 0x410010L) != 0) {

            this.basketFinishBuyBtn.setEnabled(finishBuyBtnEnabled);
        }
        // Visibility of the finish button, from slot 13.
        if ((dirtyFlags & 0x412000L) != 0) {

            this.basketFinishBuyBtn.setVisibility(basketViewmodelShowFinishBuyBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x410040L) != 0) {

            this.basketFlushBtn.setVisibility(basketViewmodelShowFlushBasketBtnViewVISIBLEViewGONE);
        }
        // Shown only when the order has at least one payment item.
        if ((dirtyFlags & 0x510020L) != 0) {

            this.basketFlushPaymentsBtn.setVisibility(basketFlushPaymentsBtnVISIBLEViewGONE);
        }
        // Writes the formatted given amount.
        if ((dirtyFlags & 0x630020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketGivenValue, basketGivenValueCurrencyFormatterFormatBasketViewmodelProductorderGivenAmount);
        }
        if ((dirtyFlags & 0x410400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketItemCount, basketItemCountAndroidStringItemCounterBasketViewmodelBasketItemCountObsGetValue);
        }
        // Writes the loyalty card string built from the id and the coin count.
        if ((dirtyFlags & 0x410201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketLoyaltycard, basketLoyaltycardAndroidStringBasketLoyaltyCardBasketViewmodelLoyaltyCardIdGetValueBasketViewmodelLoyaltyCardAvailableCoinsGetValue);
        }
        if ((dirtyFlags & 0x410800L) != 0) {

            this.basketLoyaltycard.setVisibility(basketViewmodelShowLoyaltyCardViewVISIBLEViewGONE);
            this.loyaltycardIcon.setVisibility(basketViewmodelShowLoyaltyCardViewVISIBLEViewGONE);
        }
        // Visibility of the remove voucher button alone.
        if ((dirtyFlags & 0x410080L) != 0) {

            this.basketRemoveVoucher.setVisibility(basketViewmodelActiveBasketVoucherRemovableGetValueViewVISIBLEViewGONE);
        }
        // The rounding text is written under 0x470020 but its visibility under 0x450020, so a
        // formatter change rewrites the text without changing whether it is shown.
        if ((dirtyFlags & 0x470020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketSumRounding, basketSumRoundingAndroidStringMinusCurrencyFormatterFormatBasketViewmodelProductorderRoundingAmount);
        }
        if ((dirtyFlags & 0x450020L) != 0) {

            this.basketSumRounding.setVisibility(basketSumRoundingVISIBLEViewGONE);
            this.basketSumRoundingLabel.setVisibility(basketSumRoundingVISIBLEViewGONE);
        }
        // Writes the formatted order total.
        if ((dirtyFlags & 0x4b0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketSumValue, basketSumValueCurrencyFormatterFormatBasketViewmodelProductorderTotalDouble);
        }
        // The icon drawable and the error-text visibility share the securedWithTSE mask, so they
        // always change together.
        if ((dirtyFlags & 0x410004L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.basketTseStatus, basketTseStatusAndroidAppCompatResourcesGetDrawableBasketTseStatusGetContextSecuredWithTSEGetValueIcCheckCircleMediumBlackIcActionWarningRed);
            this.basketTseStatusError.setVisibility(securedWithTSEViewVISIBLEViewGONE);
            this.tseErrorText.setVisibility(securedWithTSEViewVISIBLEViewGONE);
        }
        // The badge flag sets the icon's visibility and the error wording. With securedWithTSE
        // false and the badge off, the error views are shown holding R.string.empty.
        if ((dirtyFlags & 0x410008L) != 0) {

            this.basketTseStatus.setVisibility(basketViewmodelShowTSEBadgeGetValueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketTseStatusError, basketTseStatusErrorAndroidStringTseErrorBasketBasketTseStatusErrorAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tseErrorText, tseErrorTextAndroidStringTseErrorBasketTseErrorTextAndroidStringEmpty);
        }
        // Writes the voucher text, possibly null.
        if ((dirtyFlags & 0x414000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketVoucher, basketVoucherBasketViewmodelActiveBasketVoucherText);
        }
        // Visibility of the voucher text, from slot 15.
        if ((dirtyFlags & 0x418000L) != 0) {

            this.basketVoucher.setVisibility(basketViewmodelShowActiveBasketVoucherGetValueViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // basketViewmodel != null
        boolean basketViewmodelJavaLangObjectNull = false;
        // basketViewmodel != null
        boolean basketViewmodelJavaLangObjectNull_1 = false;
        // basketViewmodel
        com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel = mBasketViewmodel;
        // basketViewmodel != null
        boolean basketViewmodelJavaLangObjectNull_2 = false;
        // basketViewmodel != null
        boolean basketViewmodelJavaLangObjectNull_3 = false;



        // Maps the source id given to each callback in the constructor to a fixed amount: 1 to
        // 5.0, 2 to 10.0, 3 to 20.0 and 4 to 50.0. The view model was read into a local once, so a
        // swap on another thread cannot change it between the null check and the call.
        switch (sourceId) {
            // With a view model present, the result of onDirectPayBtnLongClick is returned as the
            // long click's consumed flag.
            case 1: {
                // basketViewmodel != null
                basketViewmodelJavaLangObjectNull_3 = (basketViewmodel) != (null);
                // basketViewmodel != null
                if (basketViewmodelJavaLangObjectNull_3) {



                    // basketViewmodel.onDirectPayBtnLongClick(5.0)
                    return basketViewmodel.onDirectPayBtnLongClick(5.0);
                }
                // With a null view model, the case falls out of the switch and the long click is
                // reported as not consumed.
                break;
            }
            case 2: {
                // basketViewmodel != null
                basketViewmodelJavaLangObjectNull_2 = (basketViewmodel) != (null);
                // basketViewmodel != null
                if (basketViewmodelJavaLangObjectNull_2) {



                    // basketViewmodel.onDirectPayBtnLongClick(10.0)
                    return basketViewmodel.onDirectPayBtnLongClick(10.0);
                }
                break;
            }
            case 3: {
                // basketViewmodel != null
                basketViewmodelJavaLangObjectNull_1 = (basketViewmodel) != (null);
                // basketViewmodel != null
                if (basketViewmodelJavaLangObjectNull_1) {



                    // basketViewmodel.onDirectPayBtnLongClick(20.0)
                    return basketViewmodel.onDirectPayBtnLongClick(20.0);
                }
                break;
            }
            case 4: {
                // basketViewmodel != null
                basketViewmodelJavaLangObjectNull = (basketViewmodel) != (null);
                // basketViewmodel != null
                if (basketViewmodelJavaLangObjectNull) {



                    // basketViewmodel.onDirectPayBtnLongClick(50.0)
                    return basketViewmodel.onDirectPayBtnLongClick(50.0);
                }
                break;
            }
        }
        // Also reached for any source id other than 1 to 4, none of which is given to a callback
        // in the constructor.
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
        flag 22 (0x400000L): null
    flag mapping end*/
}
