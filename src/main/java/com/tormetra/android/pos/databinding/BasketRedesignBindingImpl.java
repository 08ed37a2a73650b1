/*
 * Keeps the views of a basket screen layout in step with a BasketViewModel and a NumberFormat used
 * for money amounts. Setting either variable, or a change in one of the sixteen observed LiveData,
 * ObservableField or Productorder slots, ORs a bit into mDirtyFlags under the object lock and asks
 * for a rebind. executeBindings then takes and clears those bits, re-reads only the values whose
 * masks match, and writes texts, visibilities, enabled states, an icon and click listeners to the
 * views. Long clicks on the four direct cash buttons go through OnLongClickListener wrappers into
 * _internalCallbackOnLongClick, which passes a fixed amount to the view model read at click time.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.tormetra.android.pos.R;

/**
 * Serves as the Listener for the four long-click wrappers built in the constructor, so every long
 * click returns here with the wrapper's source id. The view fields such as basketSumValue and the
 * variables mBasketViewmodel and mCurrencyFormatter are inherited from BasketRedesignBinding; this
 * class fills them, adds mboundView0 and keeps the dirty bits.
 */
public class BasketRedesignBindingImpl extends BasketRedesignBinding implements com.tormetra.android.pos.generated.callback.OnLongClickListener.Listener {

    /**
     * No included layouts are described, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings which slot of the 40-entry bindings array each id-only view lands in;
        // this table fills slots 24 to 39, and the private constructor casts every slot to a fixed
        // type, so a slot number changed here has to change in that cast list as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.basket_headline, 24);
        sViewsWithIds.put(R.id.basket_title, 25);
        sViewsWithIds.put(R.id.basket_divider_1, 26);
        sViewsWithIds.put(R.id.basket_list_container, 27);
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
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array; apart from clearing its tag
     * nothing in this class writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Long-click wrapper with source id 3, which _internalCallbackOnLongClick turns into
     * onDirectPayBtnLongClick(20.0); attached to basketBtnDirectCashThree.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback17;
    /**
     * Source id 1, forwarded as a 5.0 long click; attached to basketBtnDirectCashOne.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback15;
    /**
     * Source id 4, forwarded as a 50.0 long click; attached to basketBtnDirectCashFour.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback18;
    /**
     * Source id 2, forwarded as a 10.0 long click; attached to basketBtnDirectCashTwo. All four
     * wrappers are final and built once, so a new view model never requires new wrappers.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback16;
    /**
     * Pending-change bits, read and written only under the object lock. Bits 0x1 to 0x8000 belong
     * to observed slots 0 to 15 in order, 0x10000 to the view model variable, 0x20000 to the
     * currency formatter, 0x40000, 0x80000, 0x100000 and 0x200000 to four separate Productorder
     * properties, and 0x400000 to a full invalidation. The all-ones start value makes
     * hasPendingBindings true until the constructor's invalidateAll narrows it to 0x400000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks root with mapBindings to collect the 40 bound views into an array, using sViewsWithIds
     * for the id-only slots, and hands that array to the private constructor.
     */
    public BasketRedesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings slot is cast to the type BasketRedesignBinding's constructor expects at that
     * argument position; the order of the casts is what ties slot numbers to fields, so moving
     * either a slot or a parameter alone puts the wrong view into a field or fails with a
     * ClassCastException.
     */
    private BasketRedesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 matches the sixteen observed slots, 0 to 15, that executeBindings registers and
        // onFieldChange dispatches on.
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
        // Every bound view has its tag cleared once it has been collected into the bindings array.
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
        // Slot 0 is the root layout; it is kept in its own field and has its tag cleared like the
        // other views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tseErrorText.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.tormetra.android.pos.generated.callback.OnLongClickListener(this, 3);
        // Source ids 1 to 4 follow the buttons One to Four and, through
        // _internalCallbackOnLongClick, the amounts 5.0, 10.0, 20.0 and 50.0.
        mCallback15 = new com.tormetra.android.pos.generated.callback.OnLongClickListener(this, 1);
        mCallback18 = new com.tormetra.android.pos.generated.callback.OnLongClickListener(this, 4);
        mCallback16 = new com.tormetra.android.pos.generated.callback.OnLongClickListener(this, 2);
        // Replaces the all-ones start value with 0x400000, a bit that every mask in
        // executeBindings contains, so the first pass computes and writes every binding, including
        // the long-click wrappers that only this bit attaches.
        invalidateAll();
    }

    /**
     * Forces a complete rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x400000 is already part of every mask tested in
                // executeBindings, so any other pending bit would add nothing to that pass.
                mDirtyFlags = 0x400000L;
        }
        // Asks the base binding to run executeBindings; bits ORed in before that pass starts are
        // all handled together, because executeBindings reads and clears the whole flag word at
        // once.
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending work, read under the same lock that the setters and change
     * handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBasketViewmodel((com.tormetra.android.pos.viewmodel.BasketViewModel) variable);
        }
        else if (7 == variableId) {
            setCurrencyFormatter((java.text.NumberFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBasketViewmodel(@Nullable com.tormetra.android.pos.viewmodel.BasketViewModel BasketViewmodel) {
        // The model is stored before its bit is set, so a pass triggered by the bit always sees
        // the new model.
        this.mBasketViewmodel = BasketViewmodel;
        synchronized(this) {
            // Bit 0x10000 is in every mask that reads the view model, so the next pass re-reads
            // every observable from the new model, moves each registration slot to it and fetches
            // fresh click listeners. A null model is accepted: every read then yields null, false
            // or 0, and all click listeners become null.
            mDirtyFlags |= 0x10000L;
        }
        // Informs observers of this binding that variable 2 changed before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCurrencyFormatter(@Nullable java.text.NumberFormat CurrencyFormatter) {
        // Stored before its bit is set, for the same reason as the model.
        this.mCurrencyFormatter = CurrencyFormatter;
        synchronized(this) {
            // Bit 0x20000 appears only in the masks of the four money texts (0x4b0020 total,
            // 0x470020 rounding, 0x630020 given, 0x430100 change) and in their enclosing read and
            // format blocks, so a new formatter reformats those texts and leaves visibilities,
            // enabled states and listeners alone.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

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
        // A slot outside 0 to 15 dirties nothing.
        return false;
    }
    /**
     * Only fieldId 0 counts. Its bit 0x1 shares mask 0x410201 with the coin count, so the loyalty
     * card text is rebuilt from both values whenever either one changes.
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
     * Bit 0x2 feeds mask 0x410002 only, which re-reads showEcSuitableBtn and sets the secondary
     * button to VISIBLE or GONE.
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
     * Bit 0x4 feeds mask 0x410004: the TSE status icon and the visibility of basketTseStatusError
     * and tseErrorText.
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
     * Bit 0x8 feeds mask 0x410008: the visibility of basketTseStatus and the texts of both TSE
     * error views.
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
     * Bit 0x10 feeds mask 0x410010, which changes only whether the finish-buy button is enabled.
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
     * Unlike the other handlers this one accepts several property ids, each with its own bit, so
     * one property change refreshes only its own views. Traced through the masks: id 29 sets
     * 0x40000 (rounding text and visibility), id 34 sets 0x80000 (total text), id 24 sets 0x100000
     * (flush-payments visibility), id 11 sets 0x200000 (given amount text); fieldId 0 sets 0x20,
     * which is in all of those masks. Any other id returns false and changes nothing.
     */
    private boolean onChangeBasketViewmodelProductorder(com.tormetra.base.pojo.Productorder BasketViewmodelProductorder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x410040, the flush basket button's visibility.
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
     * Bit 0x80 feeds mask 0x410080, the remove-voucher button's visibility.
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
     * Bit 0x100 feeds mask 0x430100, which re-reads changeObs and reformats basketDrawbackValue.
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
     * Bit 0x200 joins 0x1 in mask 0x410201, so the coin count and the card id always go into the
     * loyalty text together.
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
     * Bit 0x400 feeds mask 0x410400, the item counter text.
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
     * Bit 0x800 feeds mask 0x410800, which shows or hides basketLoyaltycard and loyaltycardIcon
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
     * Bit 0x1000 feeds mask 0x411000, the enabled state shared by the primary and secondary pay
     * buttons.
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
     * Bit 0x2000 feeds mask 0x412000, the finish-buy button's visibility; its enabled state has a
     * separate bit, 0x10.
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
     * Bit 0x4000 feeds mask 0x414000, the voucher text; the same view's visibility uses 0x8000.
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
     * Bit 0x8000 feeds mask 0x418000, the voucher view's visibility.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while this pass
        // runs sets fresh bits for a following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so a setter called during the pass cannot mix
        // two models or two formatters within it; that setter's own bit brings another pass.
        com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel = mBasketViewmodel;
        java.text.NumberFormat currencyFormatter = mCurrencyFormatter;
        androidx.lifecycle.MutableLiveData<java.lang.String> basketViewmodelLoyaltyCardId = null;
        java.lang.String basketViewmodelLoyaltyCardIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> basketViewmodelLoyaltyCardAvailableCoins = null;
        java.lang.Integer basketViewmodelLoyaltyCardAvailableCoinsGetValue = null;
        java.lang.String basketLoyaltycardAndroidStringBasketLoyaltyCardBasketViewmodel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> basketViewmodelShowEcSuitableBtn = null;
        java.lang.Boolean basketViewmodelShowEcSuitableBtnGet = null;
        boolean basketViewmodelShowEcSuitableBtnGetValue = false;
        int basketBtnSecondaryVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> basketViewmodelSecuredWithTSE = null;
        java.lang.Boolean basketViewmodelSecuredWithTSEGet = null;
        boolean basketViewmodelSecuredWithTSEGetValue = false;
        int basketTseStatusErrorVISIBLEGONE = 0;
        android.graphics.drawable.Drawable basketTseStatusAndroidContentContextGetResourcesGetDrawableTseStatusSecuredWithTSEGetValueTrueIcChecksCircleIcActionWarningRed = null;
        android.view.View.OnClickListener basketBtnPrimaryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener basketBtnSecondaryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener basketBtnDirectCashOneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener basketBtnDirectCashTwoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener basketBtnDirectCashThreeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener basketBtnDirectCashFourAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener basketFinishBuyBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener basketFlushBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener basketFlushPaymentsBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener basketRemoveVoucherAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener loyaltycardIconAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelShowTSEBadge = null;
        boolean basketViewmodelShowTSEBadgeGetValueBooleanTRUE = false;
        java.lang.String tseErrorTextAndroidStringTseErrorPos = null;
        int basketTseStatusVISIBLEGONE = 0;
        java.lang.String basketTseStatusErrorAndroidStringBasketTseStatusErrorAndroidStringBasketViewmodelAndroidStringEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelFinishBuyBtnEnabled = null;
        java.lang.Boolean basketViewmodelFinishBuyBtnEnabledGet = null;
        boolean basketViewmodelFinishBuyBtnEnabledGetValue = false;
        com.tormetra.base.pojo.Productorder basketViewmodelProductorder = null;
        java.lang.Double basketViewmodelProductorderRoundingAmount = null;
        double basketViewmodelProductorderRoundingAmountJavaLangDouble = 0;
        int basketSumRoundingVISIBLEGONE = 0;
        java.lang.Long basketViewmodelProductorderPaymentitemcount = null;
        int basketFlushPaymentsBtnVISIBLEGONE = 0;
        java.lang.Double basketViewmodelProductorderTotal = null;
        double basketViewmodelProductorderTotalJavaLangDouble = 0;
        java.lang.Double basketViewmodelProductorderGivenAmount = null;
        double basketViewmodelProductorderGivenAmountJavaLangDouble = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelShowFlushBasketBtn = null;
        java.lang.Boolean basketViewmodelShowFlushBasketBtnGetValue = null;
        boolean basketViewmodelShowFlushBasketBtnGetValueBooleanTRUE = false;
        int basketFlushBtnVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelActiveBasketVoucherRemovable = null;
        java.lang.Boolean basketViewmodelActiveBasketVoucherRemovableGetValue = null;
        boolean basketViewmodelActiveBasketVoucherRemovableGetValueBooleanTRUE = false;
        int basketRemoveVoucherVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Double> basketViewmodelChangeObs = null;
        java.lang.Double basketViewmodelChangeObsJavaLangDoubleValue = null;
        double basketViewmodelChangeObsGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> basketViewmodelBasketItemCountObs = null;
        java.lang.String basketViewmodelBasketItemCountObsGetValue = null;
        java.lang.String basketItemCountAndroidStringItemCounter = null;
        androidx.databinding.ObservableField<java.lang.Boolean> basketViewmodelShowLoyaltyCard = null;
        java.lang.Boolean basketViewmodelShowLoyaltyCardGet = null;
        boolean basketViewmodelShowLoyaltyCardGetValue = false;
        int basketLoyaltycardVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> basketViewmodelIsPaySuitableEnabled = null;
        java.lang.Boolean basketViewmodelIsPaySuitableEnabledGet = null;
        boolean basketViewmodelIsPaySuitableEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelShowFinishBuyBtn = null;
        java.lang.Boolean basketViewmodelShowFinishBuyBtnGetValue = null;
        boolean basketViewmodelShowFinishBuyBtnGetValueBooleanTRUE = false;
        int basketFinishBuyBtnVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> basketViewmodelActiveBasketVoucherText = null;
        java.lang.String basketViewmodelActiveBasketVoucherTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> basketViewmodelShowActiveBasketVoucher = null;
        java.lang.Boolean basketViewmodelShowActiveBasketVoucherGetValue = null;
        boolean basketViewmodelShowActiveBasketVoucherGetValueBooleanTRUE = false;
        int basketVoucherVISIBLEGONE = 0;
        java.lang.String basketSumValueUtilsMoneyFormattedStringBasketViewmodelProductorderTotalJavaLangDouble = null;
        java.lang.String basketSumRoundingUtilsMoneyFormattedStringBasketViewmodelProductorderRoundingAmountJavaLangDouble = null;
        java.lang.String basketGivenValueAndroidTextTextViewClassMobileTormetraMainApplicationCurrencyFormatterBasketViewmodel = null;
        java.lang.String basketDrawbackValueUtilsMoneyFormattedStringBasketViewmodelChangeObsGetValue = null;

        // 0x7fffff covers all 23 flag bits, so the reads run whenever anything is pending; each
        // view write after this block still checks its own mask.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Card id and coin count are read together because a single string resource takes both
            // as format arguments.
            if ((dirtyFlags & 0x410201L) != 0) {
                    if (basketViewmodel != null) {
                        // read basketViewmodel.loyaltyCardId
                        basketViewmodelLoyaltyCardId = basketViewmodel.getLoyaltyCardId();
                        // read basketViewmodel.loyaltyCardAvailableCoins
                        basketViewmodelLoyaltyCardAvailableCoins = basketViewmodel.getLoyaltyCardAvailableCoins();
                    }
                    // Points slot 0 at the current card-id LiveData, and slot 9 below at the coin
                    // LiveData, so later changes to them arrive as onFieldChange cases 0 and 9.
                    updateLiveDataRegistration(0, basketViewmodelLoyaltyCardId);
                    updateLiveDataRegistration(9, basketViewmodelLoyaltyCardAvailableCoins);


                    if (basketViewmodelLoyaltyCardId != null) {
                        // read basketViewmodel.loyaltyCardId.getValue()
                        basketViewmodelLoyaltyCardIdGetValue = basketViewmodelLoyaltyCardId.getValue();
                    }
                    if (basketViewmodelLoyaltyCardAvailableCoins != null) {
                        // read basketViewmodel.loyaltyCardAvailableCoins.getValue()
                        basketViewmodelLoyaltyCardAvailableCoinsGetValue = basketViewmodelLoyaltyCardAvailableCoins.getValue();
                    }
                    // When the model or either LiveData or value is missing, the null values are
                    // still passed to getString as format arguments, so the text is rebuilt from
                    // whatever is present rather than left as before.
                    basketLoyaltycardAndroidStringBasketLoyaltyCardBasketViewmodel = basketLoyaltycard.getResources().getString(R.string.basket_loyalty_card, basketViewmodelLoyaltyCardIdGetValue, basketViewmodelLoyaltyCardAvailableCoinsGetValue);
            }
            // The ObservableField is read with get() and then safeUnbox, so a missing model, a
            // missing field and a null value all end up as false and hide the secondary button.
            if ((dirtyFlags & 0x410002L) != 0) {


                    if (basketViewmodel != null) {
                        // read basketViewmodel.showEcSuitableBtn
                        basketViewmodelShowEcSuitableBtn = basketViewmodel.getShowEcSuitableBtn();
                    }
                    // ObservableFields are registered with updateRegistration and LiveData with
                    // updateLiveDataRegistration; the kind used for a slot has to match what
                    // onFieldChange casts that slot to.
                    updateRegistration(1, basketViewmodelShowEcSuitableBtn);


                    if (basketViewmodelShowEcSuitableBtn != null) {
                        // read basketViewmodel.showEcSuitableBtn.get()
                        basketViewmodelShowEcSuitableBtnGet = basketViewmodelShowEcSuitableBtn.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showEcSuitableBtn.get())
                    basketViewmodelShowEcSuitableBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowEcSuitableBtnGet);
                if((dirtyFlags & 0x410002L) != 0) {
                    if(basketViewmodelShowEcSuitableBtnGetValue) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showEcSuitableBtn.get()) ? View.VISIBLE : View.GONE
                    basketBtnSecondaryVISIBLEGONE = (basketViewmodelShowEcSuitableBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // securedWithTSE drives three views at once: true shows the check icon and hides both
            // error views, while false or null shows the red warning icon and makes
            // basketTseStatusError and tseErrorText VISIBLE.
            if ((dirtyFlags & 0x410004L) != 0) {


                    if (basketViewmodel != null) {
                        // read basketViewmodel.securedWithTSE
                        basketViewmodelSecuredWithTSE = basketViewmodel.getSecuredWithTSE();
                    }
                    updateRegistration(2, basketViewmodelSecuredWithTSE);


                    if (basketViewmodelSecuredWithTSE != null) {
                        // read basketViewmodel.securedWithTSE.get()
                        basketViewmodelSecuredWithTSEGet = basketViewmodelSecuredWithTSE.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.securedWithTSE.get())
                    basketViewmodelSecuredWithTSEGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelSecuredWithTSEGet);
                if((dirtyFlags & 0x410004L) != 0) {
                    if(basketViewmodelSecuredWithTSEGetValue) {
                            dirtyFlags |= 0x401000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200800000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.securedWithTSE.get()) ? View.GONE : View.VISIBLE
                    basketTseStatusErrorVISIBLEGONE = (basketViewmodelSecuredWithTSEGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.securedWithTSE.get()) ? R.drawable.ic_check_circle_medium_black : R.drawable.ic_action_warning_red
                    basketTseStatusAndroidContentContextGetResourcesGetDrawableTseStatusSecuredWithTSEGetValueTrueIcChecksCircleIcActionWarningRed = basketViewmodelSecuredWithTSEGetValue ? AppCompatResources.getDrawable(basketTseStatus.getContext(), R.drawable.ic_check_circle_medium_black) : AppCompatResources.getDrawable(basketTseStatus.getContext(), R.drawable.ic_action_warning_red);
            }
            // Click listeners are fetched from the model only when the model changes or on a full
            // invalidation, never on an observable change. The four direct-pay buttons each get
            // their own listener for 5.0, 10.0, 20.0 and 50.0; with no model every listener stays
            // null, and writing null later removes any listener set before.
            if ((dirtyFlags & 0x410000L) != 0) {



                if (basketViewmodel != null) {
                    // read basketViewmodel.onDirectPayBtnClicked(20.0)
                    basketBtnDirectCashThreeAndroidViewViewOnClickListener = basketViewmodel.onDirectPayBtnClicked((double) 20.0);
                    // read basketViewmodel.onDirectPayBtnClicked(10.0)
                    basketBtnDirectCashTwoAndroidViewViewOnClickListener = basketViewmodel.onDirectPayBtnClicked((double) 10.0);
                    // read basketViewmodel.onDirectPayBtnClicked(50.0)
                    basketBtnDirectCashFourAndroidViewViewOnClickListener = basketViewmodel.onDirectPayBtnClicked((double) 50.0);
                    // read basketViewmodel.onFlushPayments()
                    basketFlushPaymentsBtnAndroidViewViewOnClickListener = basketViewmodel.onFlushPayments();
                    // read basketViewmodel.onFinishBuyBtnClicked()
                    basketFinishBuyBtnAndroidViewViewOnClickListener = basketViewmodel.onFinishBuyBtnClicked();
                    // read basketViewmodel.onRemoveBasketVoucher()
                    basketRemoveVoucherAndroidViewViewOnClickListener = basketViewmodel.onRemoveBasketVoucher();
                    // read basketViewmodel.onLoyaltyCardRowClicked()
                    loyaltycardIconAndroidViewViewOnClickListener = basketViewmodel.onLoyaltyCardRowClicked();
                    // read basketViewmodel.onDirectPayBtnClicked(5.0)
                    basketBtnDirectCashOneAndroidViewViewOnClickListener = basketViewmodel.onDirectPayBtnClicked((double) 5.0);
                    // read basketViewmodel.onPaySuitableEC()
                    basketBtnSecondaryAndroidViewViewOnClickListener = basketViewmodel.onPaySuitableEC();
                    // read basketViewmodel.onFlushBasketBtnClicked()
                    basketFlushBtnAndroidViewViewOnClickListener = basketViewmodel.onFlushBasketBtnClicked();
                    // read basketViewmodel.onPaySuitableCash()
                    basketBtnPrimaryAndroidViewViewOnClickListener = basketViewmodel.onPaySuitableCash();
                }
            }
            // showTSEBadge decides the visibility of basketTseStatus and, for both
            // basketTseStatusError and tseErrorText, whether the text is the tse_error_basket
            // string or the empty string. A null LiveData or value counts as false, giving GONE
            // and the empty string.
            if ((dirtyFlags & 0x410008L) != 0) {


                    if (basketViewmodel != null) {
                        // read basketViewmodel.showTSEBadge
                        basketViewmodelShowTSEBadge = basketViewmodel.getShowTSEBadge();
                    }
                    updateLiveDataRegistration(3, basketViewmodelShowTSEBadge);


                    // read basketViewmodel.showTSEBadge.getValue()
                    basketViewmodelShowTSEBadgeGetValueBooleanTRUE = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowTSEBadge != null ? basketViewmodelShowTSEBadge.getValue() : null);
                if((dirtyFlags & 0x410008L) != 0) {
                    if(basketViewmodelShowTSEBadgeGetValueBooleanTRUE) {
                            dirtyFlags |= 0x1000500000000L;
                    }
                    else {
                            dirtyFlags |= 0x800280000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showTSEBadge.getValue()) ? @string/tse_error_basket : @string/empty
                    tseErrorTextAndroidStringTseErrorPos = basketViewmodelShowTSEBadgeGetValueBooleanTRUE ? tseErrorText.getResources().getString(R.string.tse_error_basket) : tseErrorText.getResources().getString(R.string.empty);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showTSEBadge.getValue()) ? View.VISIBLE : View.GONE
                    basketTseStatusVISIBLEGONE = (basketViewmodelShowTSEBadgeGetValueBooleanTRUE) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showTSEBadge.getValue()) ? @string/tse_error_basket : @string/empty
                    basketTseStatusErrorAndroidStringBasketTseStatusErrorAndroidStringBasketViewmodelAndroidStringEmpty = basketViewmodelShowTSEBadgeGetValueBooleanTRUE ? basketTseStatusError.getResources().getString(R.string.tse_error_basket) : basketTseStatusError.getResources().getString(R.string.empty);
            }
            // Only the enabled state comes from this LiveData; a missing model or a null value
            // unboxes to false and disables the finish-buy button.
            if ((dirtyFlags & 0x410010L) != 0) {


                    if (basketViewmodel != null) {
                        // read basketViewmodel.finishBuyBtnEnabled
                        basketViewmodelFinishBuyBtnEnabled = basketViewmodel.getFinishBuyBtnEnabled();
                    }
                    updateLiveDataRegistration(4, basketViewmodelFinishBuyBtnEnabled);


                    if (basketViewmodelFinishBuyBtnEnabled != null) {
                        // read basketViewmodel.finishBuyBtnEnabled.getValue()
                        basketViewmodelFinishBuyBtnEnabledGet = basketViewmodelFinishBuyBtnEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.finishBuyBtnEnabled.getValue())
                    basketViewmodelFinishBuyBtnEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelFinishBuyBtnEnabledGet);
            }
            // One Productorder read serves five narrower masks whose union is 0x7f0020, so the
            // object is fetched and slot 5 re-registered whenever any of its tracked properties,
            // the model, the formatter or a full invalidation is pending.
            if ((dirtyFlags & 0x7f0020L) != 0) {



                    if (basketViewmodel != null) {
                        // read basketViewmodel.productorder
                        basketViewmodelProductorder = basketViewmodel.getProductorder();
                    }
                    // Registering the Productorder itself lets its property notifications reach
                    // onFieldChange case 5 and the per-property bits there.
                    updateRegistration(5, basketViewmodelProductorder);

                // roundingAmount is read whenever its text or visibility needs it; the visibility
                // mask 0x450020 leaves out the formatter bit 0x20000, so a new formatter rewrites
                // the rounding text without touching its visibility.
                if((dirtyFlags & 0x470020L) != 0) {
                    if (basketViewmodelProductorder != null) {
                        // read basketViewmodel.productorder.roundingAmount
                        basketViewmodelProductorderRoundingAmount = basketViewmodelProductorder.getRoundingAmount();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.productorder.roundingAmount)
                    basketViewmodelProductorderRoundingAmountJavaLangDouble = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelProductorderRoundingAmount);
                    if((dirtyFlags & 0x450020L) != 0) {
                        // Only a strictly positive rounding shows the rounding value and its
                        // label: 0.05 gives VISIBLE, while 0.0, a negative amount or a null one
                        // (unboxed to 0.0) gives GONE.
                        if(basketViewmodelProductorderRoundingAmountJavaLangDouble > 0.0) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.productorder.roundingAmount)) > (0.0) ? View.VISIBLE : View.GONE
                        basketSumRoundingVISIBLEGONE = (basketViewmodelProductorderRoundingAmountJavaLangDouble > 0.0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    }
                }
                if((dirtyFlags & 0x510020L) != 0) {
                    if (basketViewmodelProductorder != null) {
                        // read basketViewmodel.productorder.paymentitemcount
                        basketViewmodelProductorderPaymentitemcount = basketViewmodelProductorder.getPaymentitemcount();
                    }
                    // A payment item count above 0 shows the flush-payments button; 0 or null
                    // (unboxed to 0) hides it. Example: a count of 2 gives VISIBLE.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelProductorderPaymentitemcount) > 0) {
                            dirtyFlags |= 0x4000000L;
                            // read (androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.productorder.paymentitemcount)) > (0) ? View.VISIBLE : View.GONE
                            basketFlushPaymentsBtnVISIBLEGONE = ((android.view.View.VISIBLE));
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            basketFlushPaymentsBtnVISIBLEGONE = ((android.view.View.GONE));
                    }
                }
                // Only the unboxed total is kept here; it is formatted later, once the formatter
                // is known to be present. A null total unboxes to 0.0 and is then formatted as
                // zero.
                if((dirtyFlags & 0x4b0020L) != 0) {
                    if (basketViewmodelProductorder != null) {
                        // read basketViewmodel.productorder.total
                        basketViewmodelProductorderTotal = basketViewmodelProductorder.getTotal();
                    }
                    basketViewmodelProductorderTotalJavaLangDouble = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelProductorderTotal);
                }
                // givenAmount likewise turns null into 0.0 before it is formatted.
                if((dirtyFlags & 0x630020L) != 0) {
                    if (basketViewmodelProductorder != null) {
                        // read basketViewmodel.productorder.givenAmount
                        basketViewmodelProductorderGivenAmount = basketViewmodelProductorder.getGivenAmount();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.productorder.givenAmount)
                    basketViewmodelProductorderGivenAmountJavaLangDouble = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelProductorderGivenAmount);
                }
            }
            // showFlushBasketBtn maps true to VISIBLE and false or null to GONE on the flush
            // basket button.
            if ((dirtyFlags & 0x410040L) != 0) {


                    if (basketViewmodel != null) {
                        // read basketViewmodel.showFlushBasketBtn
                        basketViewmodelShowFlushBasketBtn = basketViewmodel.getShowFlushBasketBtn();
                    }
                    updateLiveDataRegistration(6, basketViewmodelShowFlushBasketBtn);


                    if (basketViewmodelShowFlushBasketBtn != null) {
                        // read basketViewmodel.showFlushBasketBtn.getValue()
                        basketViewmodelShowFlushBasketBtnGetValue = basketViewmodelShowFlushBasketBtn.getValue();
                    }
                    basketViewmodelShowFlushBasketBtnGetValueBooleanTRUE = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowFlushBasketBtnGetValue);
                if((dirtyFlags & 0x410040L) != 0) {
                    if(basketViewmodelShowFlushBasketBtnGetValueBooleanTRUE) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showFlushBasketBtn.getValue()) ? View.VISIBLE : View.GONE
                    basketFlushBtnVISIBLEGONE = (basketViewmodelShowFlushBasketBtnGetValueBooleanTRUE) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Same rule for the remove-voucher button: VISIBLE only when
            // activeBasketVoucherRemovable holds true.
            if ((dirtyFlags & 0x410080L) != 0) {


                    if (basketViewmodel != null) {
                        // read basketViewmodel.activeBasketVoucherRemovable
                        basketViewmodelActiveBasketVoucherRemovable = basketViewmodel.getActiveBasketVoucherRemovable();
                    }
                    updateLiveDataRegistration(7, basketViewmodelActiveBasketVoucherRemovable);


                    if (basketViewmodelActiveBasketVoucherRemovable != null) {
                        // read basketViewmodel.activeBasketVoucherRemovable.getValue()
                        basketViewmodelActiveBasketVoucherRemovableGetValue = basketViewmodelActiveBasketVoucherRemovable.getValue();
                    }
                    basketViewmodelActiveBasketVoucherRemovableGetValueBooleanTRUE = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelActiveBasketVoucherRemovableGetValue);
                if((dirtyFlags & 0x410080L) != 0) {
                    if(basketViewmodelActiveBasketVoucherRemovableGetValueBooleanTRUE) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.activeBasketVoucherRemovable.getValue()) ? View.VISIBLE : View.GONE
                    basketRemoveVoucherVISIBLEGONE = (basketViewmodelActiveBasketVoucherRemovableGetValueBooleanTRUE) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Mask 0x430100 includes the formatter bit, so changeObs is re-read and its slot
            // re-registered whenever the formatter changes, not only when its own value does. A
            // null change unboxes to 0.0.
            if ((dirtyFlags & 0x430100L) != 0) {


                    if (basketViewmodel != null) {
                        // read basketViewmodel.changeObs
                        basketViewmodelChangeObs = basketViewmodel.getChangeObs();
                    }
                    updateLiveDataRegistration(8, basketViewmodelChangeObs);


                    if (basketViewmodelChangeObs != null) {
                        // read basketViewmodel.changeObs.getValue()
                        basketViewmodelChangeObsJavaLangDoubleValue = basketViewmodelChangeObs.getValue();
                    }
                    basketViewmodelChangeObsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelChangeObsJavaLangDoubleValue);
            }
            // The item count arrives as a String and is handed to the itemCounter resource as a
            // format argument; a null value is passed on as it is.
            if ((dirtyFlags & 0x410400L) != 0) {


                    if (basketViewmodel != null) {
                        // read basketViewmodel.basketItemCountObs
                        basketViewmodelBasketItemCountObs = basketViewmodel.getBasketItemCountObs();
                    }
                    updateLiveDataRegistration(10, basketViewmodelBasketItemCountObs);


                    if (basketViewmodelBasketItemCountObs != null) {
                        // read basketViewmodel.basketItemCountObs.getValue()
                        basketViewmodelBasketItemCountObsGetValue = basketViewmodelBasketItemCountObs.getValue();
                    }
                    basketItemCountAndroidStringItemCounter = basketItemCount.getResources().getString(R.string.itemCounter, basketViewmodelBasketItemCountObsGetValue);
            }
            // One computed visibility serves both the loyalty text and its icon, so the two are
            // always shown or hidden together.
            if ((dirtyFlags & 0x410800L) != 0) {


                    if (basketViewmodel != null) {
                        // read basketViewmodel.showLoyaltyCard
                        basketViewmodelShowLoyaltyCard = basketViewmodel.getShowLoyaltyCard();
                    }
                    updateRegistration(11, basketViewmodelShowLoyaltyCard);


                    if (basketViewmodelShowLoyaltyCard != null) {
                        // read basketViewmodel.showLoyaltyCard.get()
                        basketViewmodelShowLoyaltyCardGet = basketViewmodelShowLoyaltyCard.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showLoyaltyCard.get())
                    basketViewmodelShowLoyaltyCardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowLoyaltyCardGet);
                if((dirtyFlags & 0x410800L) != 0) {
                    if(basketViewmodelShowLoyaltyCardGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showLoyaltyCard.get()) ? View.VISIBLE : View.GONE
                    basketLoyaltycardVISIBLEGONE = (basketViewmodelShowLoyaltyCardGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // isPaySuitableEnabled gates the primary and secondary pay buttons jointly; a null
            // field or value counts as disabled.
            if ((dirtyFlags & 0x411000L) != 0) {


                    if (basketViewmodel != null) {
                        // read basketViewmodel.isPaySuitableEnabled
                        basketViewmodelIsPaySuitableEnabled = basketViewmodel.getIsPaySuitableEnabled();
                    }
                    updateRegistration(12, basketViewmodelIsPaySuitableEnabled);


                    if (basketViewmodelIsPaySuitableEnabled != null) {
                        // read basketViewmodel.isPaySuitableEnabled.get()
                        basketViewmodelIsPaySuitableEnabledGet = basketViewmodelIsPaySuitableEnabled.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.isPaySuitableEnabled.get())
                    basketViewmodelIsPaySuitableEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelIsPaySuitableEnabledGet);
            }
            // Visibility of the finish-buy button, kept apart from its enabled state, which is
            // read under 0x410010.
            if ((dirtyFlags & 0x412000L) != 0) {


                    if (basketViewmodel != null) {
                        // read basketViewmodel.showFinishBuyBtn
                        basketViewmodelShowFinishBuyBtn = basketViewmodel.getShowFinishBuyBtn();
                    }
                    updateLiveDataRegistration(13, basketViewmodelShowFinishBuyBtn);


                    if (basketViewmodelShowFinishBuyBtn != null) {
                        // read basketViewmodel.showFinishBuyBtn.getValue()
                        basketViewmodelShowFinishBuyBtnGetValue = basketViewmodelShowFinishBuyBtn.getValue();
                    }
                    basketViewmodelShowFinishBuyBtnGetValueBooleanTRUE = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowFinishBuyBtnGetValue);
                if((dirtyFlags & 0x412000L) != 0) {
                    if(basketViewmodelShowFinishBuyBtnGetValueBooleanTRUE) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showFinishBuyBtn.getValue()) ? View.VISIBLE : View.GONE
                    basketFinishBuyBtnVISIBLEGONE = (basketViewmodelShowFinishBuyBtnGetValueBooleanTRUE) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The voucher text is used as it is, without unboxing or formatting; a null value
            // reaches setText as null.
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
            // Visibility of the voucher view follows showActiveBasketVoucher, with null treated as
            // false.
            if ((dirtyFlags & 0x418000L) != 0) {


                    if (basketViewmodel != null) {
                        // read basketViewmodel.showActiveBasketVoucher
                        basketViewmodelShowActiveBasketVoucher = basketViewmodel.getShowActiveBasketVoucher();
                    }
                    updateLiveDataRegistration(15, basketViewmodelShowActiveBasketVoucher);


                    if (basketViewmodelShowActiveBasketVoucher != null) {
                        // read basketViewmodel.showActiveBasketVoucher.getValue()
                        basketViewmodelShowActiveBasketVoucherGetValue = basketViewmodelShowActiveBasketVoucher.getValue();
                    }
                    basketViewmodelShowActiveBasketVoucherGetValueBooleanTRUE = androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodelShowActiveBasketVoucherGetValue);
                if((dirtyFlags & 0x418000L) != 0) {
                    if(basketViewmodelShowActiveBasketVoucherGetValueBooleanTRUE) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(basketViewmodel.showActiveBasketVoucher.getValue()) ? View.VISIBLE : View.GONE
                    basketVoucherVISIBLEGONE = (basketViewmodelShowActiveBasketVoucherGetValueBooleanTRUE) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Money texts are built here, after the Productorder and changeObs reads, because they
        // need both the unboxed amounts and the formatter. Each text repeats its own mask, so only
        // texts whose inputs changed are rebuilt; without a formatter the total, change and given
        // texts become null. The rounding text gets a leading minus: if the formatter returns 0.05
        // for a rounding of 0.05, basketSumRounding shows -0.05.
        if ((dirtyFlags & 0x6f0120L) != 0) {

                // read currencyFormatter.format(basketViewmodel.productorder.total)
                basketSumValueUtilsMoneyFormattedStringBasketViewmodelProductorderTotalJavaLangDouble = ((dirtyFlags & 0x4b0020L) != 0 && currencyFormatter != null) ? currencyFormatter.format(basketViewmodelProductorderTotalJavaLangDouble) : null;
                // read "-" + currencyFormatter.format(basketViewmodel.productorder.roundingAmount)
                basketSumRoundingUtilsMoneyFormattedStringBasketViewmodelProductorderRoundingAmountJavaLangDouble = ((dirtyFlags & 0x470020L) != 0) ? ("-" + (currencyFormatter != null ? currencyFormatter.format(basketViewmodelProductorderRoundingAmountJavaLangDouble) : null)) : null;
                // read currencyFormatter.format(basketViewmodel.changeObs.getValue())
                basketDrawbackValueUtilsMoneyFormattedStringBasketViewmodelChangeObsGetValue = ((dirtyFlags & 0x430100L) != 0 && currencyFormatter != null) ? currencyFormatter.format(basketViewmodelChangeObsGetValue) : null;
                // read currencyFormatter.format(basketViewmodel.productorder.givenAmount)
                basketGivenValueAndroidTextTextViewClassMobileTormetraMainApplicationCurrencyFormatterBasketViewmodel = ((dirtyFlags & 0x630020L) != 0 && currencyFormatter != null) ? currencyFormatter.format(basketViewmodelProductorderGivenAmountJavaLangDouble) : null;
        }
        // Written under the same mask the listeners were fetched under. basektSecondRow and
        // loyaltycardIcon receive the same loyalty-row listener, so tapping either one runs the
        // same handler.
        if ((dirtyFlags & 0x410000L) != 0) {

            this.basektSecondRow.setOnClickListener(loyaltycardIconAndroidViewViewOnClickListener);
            this.basketBtnDirectCashFour.setOnClickListener(basketBtnDirectCashFourAndroidViewViewOnClickListener);
            this.basketBtnDirectCashOne.setOnClickListener(basketBtnDirectCashOneAndroidViewViewOnClickListener);
            this.basketBtnDirectCashThree.setOnClickListener(basketBtnDirectCashThreeAndroidViewViewOnClickListener);
            this.basketBtnDirectCashTwo.setOnClickListener(basketBtnDirectCashTwoAndroidViewViewOnClickListener);
            this.basketBtnPrimary.setOnClickListener(basketBtnPrimaryAndroidViewViewOnClickListener);
            this.basketBtnSecondary.setOnClickListener(basketBtnSecondaryAndroidViewViewOnClickListener);
            this.basketFinishBuyBtn.setOnClickListener(basketFinishBuyBtnAndroidViewViewOnClickListener);
            this.basketFlushBtn.setOnClickListener(basketFlushBtnAndroidViewViewOnClickListener);
            this.basketFlushPaymentsBtn.setOnClickListener(basketFlushPaymentsBtnAndroidViewViewOnClickListener);
            this.basketRemoveVoucher.setOnClickListener(basketRemoveVoucherAndroidViewViewOnClickListener);
            this.loyaltycardIcon.setOnClickListener(loyaltycardIconAndroidViewViewOnClickListener);
        }
        // The long-click wrappers are final and look up the model only when clicked, so they are
        // attached on a full invalidation (0x400000) alone and need no update when the model
        // changes.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.basketBtnDirectCashFour.setOnLongClickListener(mCallback18);
            this.basketBtnDirectCashOne.setOnLongClickListener(mCallback15);
            this.basketBtnDirectCashThree.setOnLongClickListener(mCallback17);
            this.basketBtnDirectCashTwo.setOnLongClickListener(mCallback16);
        }
        // One computed flag drives the enabled state of both pay buttons.
        if ((dirtyFlags & 0x411000L) != 0) {

            this.basketBtnPrimary.setEnabled(basketViewmodelIsPaySuitableEnabledGetValue);
            this.basketBtnSecondary.setEnabled(basketViewmodelIsPaySuitableEnabledGetValue);
        }
        // Visibility of the secondary button depends on showEcSuitableBtn alone; its enabled state
        // is shared with the primary button above.
        if ((dirtyFlags & 0x410002L) != 0) {

            this.basketBtnSecondary.setVisibility(basketBtnSecondaryVISIBLEGONE);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
        // content as the current one, so rewriting an unchanged amount costs no relayout.
        if ((dirtyFlags & 0x430100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketDrawbackValue, basketDrawbackValueUtilsMoneyFormattedStringBasketViewmodelChangeObsGetValue);
        }
        // Enabled state and visibility of the finish-buy button are written under separate masks,
        // so a change to one never rewrites the other.
        if ((dirtyFlags & 0x410010L) != 0) {

            this.basketFinishBuyBtn.setEnabled(basketViewmodelFinishBuyBtnEnabledGetValue);
        }
        if ((dirtyFlags & 0x412000L) != 0) {

            this.basketFinishBuyBtn.setVisibility(basketFinishBuyBtnVISIBLEGONE);
        }
        if ((dirtyFlags & 0x410040L) != 0) {

            this.basketFlushBtn.setVisibility(basketFlushBtnVISIBLEGONE);
        }
        // Mask 0x510020 has no formatter bit, because the button's visibility depends only on the
        // payment item count.
        if ((dirtyFlags & 0x510020L) != 0) {

            this.basketFlushPaymentsBtn.setVisibility(basketFlushPaymentsBtnVISIBLEGONE);
        }
        if ((dirtyFlags & 0x630020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketGivenValue, basketGivenValueAndroidTextTextViewClassMobileTormetraMainApplicationCurrencyFormatterBasketViewmodel);
        }
        if ((dirtyFlags & 0x410400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketItemCount, basketItemCountAndroidStringItemCounter);
        }
        // The loyalty text is rewritten whenever either the card id or the coin count changes, or
        // the model is replaced.
        if ((dirtyFlags & 0x410201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketLoyaltycard, basketLoyaltycardAndroidStringBasketLoyaltyCardBasketViewmodel);
        }
        // Both loyalty views take the same visibility value.
        if ((dirtyFlags & 0x410800L) != 0) {

            this.basketLoyaltycard.setVisibility(basketLoyaltycardVISIBLEGONE);
            this.loyaltycardIcon.setVisibility(basketLoyaltycardVISIBLEGONE);
        }
        if ((dirtyFlags & 0x410080L) != 0) {

            this.basketRemoveVoucher.setVisibility(basketRemoveVoucherVISIBLEGONE);
        }
        // Rounding text and rounding visibility use different masks: a formatter change (0x20000)
        // rewrites the text but not the visibility.
        if ((dirtyFlags & 0x470020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketSumRounding, basketSumRoundingUtilsMoneyFormattedStringBasketViewmodelProductorderRoundingAmountJavaLangDouble);
        }
        // Value and label share one visibility, so the label never shows without the amount.
        if ((dirtyFlags & 0x450020L) != 0) {

            this.basketSumRounding.setVisibility(basketSumRoundingVISIBLEGONE);
            this.basketSumRoundingLabel.setVisibility(basketSumRoundingVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4b0020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketSumValue, basketSumValueUtilsMoneyFormattedStringBasketViewmodelProductorderTotalJavaLangDouble);
        }
        // The icon and the error visibilities follow securedWithTSE, while the error texts below
        // follow showTSEBadge; each error view thus takes its visibility from one flag and its
        // text from the other.
        if ((dirtyFlags & 0x410004L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.basketTseStatus, basketTseStatusAndroidContentContextGetResourcesGetDrawableTseStatusSecuredWithTSEGetValueTrueIcChecksCircleIcActionWarningRed);
            this.basketTseStatusError.setVisibility(basketTseStatusErrorVISIBLEGONE);
            this.tseErrorText.setVisibility(basketTseStatusErrorVISIBLEGONE);
        }
        // basketTseStatus takes its visibility from showTSEBadge but its icon from securedWithTSE
        // above.
        if ((dirtyFlags & 0x410008L) != 0) {

            this.basketTseStatus.setVisibility(basketTseStatusVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketTseStatusError, basketTseStatusErrorAndroidStringBasketTseStatusErrorAndroidStringBasketViewmodelAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tseErrorText, tseErrorTextAndroidStringTseErrorPos);
        }
        // Voucher text and voucher visibility come from two LiveData objects with separate bits,
        // so either can change without rewriting the other.
        if ((dirtyFlags & 0x414000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basketVoucher, basketViewmodelActiveBasketVoucherTextGetValue);
        }
        if ((dirtyFlags & 0x418000L) != 0) {

            this.basketVoucher.setVisibility(basketVoucherVISIBLEGONE);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Ids map to amounts as 1 to 5.0, 2 to 10.0, 3 to 20.0 and 4 to 50.0, the same amounts
        // that the click listeners on those buttons use; an unknown id falls through to false.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel = mBasketViewmodel;
                if (basketViewmodel != null) {
                    // read basketViewmodel.onDirectPayBtnLongClick(5.0)
                    return basketViewmodel.onDirectPayBtnLongClick((double) 5.0);
                }
                return false;
            }
            case 3: {
                // localize variables for thread safety
                com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel = mBasketViewmodel;
                if (basketViewmodel != null) {
                    // read basketViewmodel.onDirectPayBtnLongClick(20.0)
                    return basketViewmodel.onDirectPayBtnLongClick((double) 20.0);
                }
                return false;
            }
            case 2: {
                // localize variables for thread safety
                com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel = mBasketViewmodel;
                if (basketViewmodel != null) {
                    // read basketViewmodel.onDirectPayBtnLongClick(10.0)
                    return basketViewmodel.onDirectPayBtnLongClick((double) 10.0);
                }
                return false;
            }
            case 4: {
                // localize variables for thread safety
                com.tormetra.android.pos.viewmodel.BasketViewModel basketViewmodel = mBasketViewmodel;
                if (basketViewmodel != null) {
                    // read basketViewmodel.onDirectPayBtnLongClick(50.0)
                    return basketViewmodel.onDirectPayBtnLongClick((double) 50.0);
                }
                return false;
            }
        }
        return false;
    }
}
