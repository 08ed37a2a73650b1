/*
 * Concrete binding for cashcounting_fragment. It shows the counting protocol's coin, note and
 * total sums formatted by the currency formatter, and two-way binds the protocol's note and bag
 * number to two edit texts. It also routes the finish button's click to the view model's
 * onSaveProtocol. Setters and protocol property changes each OR a bit into mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits under the lock, recomputes only the values
 * whose mask they hit, and re-registers the current protocol so a swapped view model or protocol
 * is followed.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormetra.android.pos.R;

public class CashcountingFragmentBindingImpl extends CashcountingFragmentBinding implements com.tormetra.android.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go into slots 7 to 15. Slots 0 to 6 are filled by mapBindings, and the
        // constructor clears their tags.
        sViewsWithIds.put(R.id.big_container, 7);
        sViewsWithIds.put(R.id.cashcountingitem_grid, 8);
        sViewsWithIds.put(R.id.small_container, 9);
        sViewsWithIds.put(R.id.sum_container, 10);
        sViewsWithIds.put(R.id.walletcode_layout, 11);
        sViewsWithIds.put(R.id.walletcode_text, 12);
        sViewsWithIds.put(R.id.walletcode_input_layout, 13);
        sViewsWithIds.put(R.id.button, 14);
        sViewsWithIds.put(R.id.numpad_container, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The reverse direction of the note binding: on each text change in mboundView5, the text is
     * written back with setNote. The text is dropped while the view model or its protocol is null.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCountingProtocol().getNote()
            //         is viewModel.getCountingProtocol().setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.getCountingProtocol()
            com.tormetra.base.pojo.Cashdeskcountingprotocol viewModelCountingProtocol = null;
            // viewModel
            com.tormetra.android.pos.view.fragments.CashcountingViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelCountingProtocol = viewModel.getCountingProtocol();
                if (viewModelCountingProtocol != null) {
                    viewModelCountingProtocol.setNote(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The reverse direction of the wallet-code binding: each edit is written back with
     * setBagnumber. Edits are dropped while the view model or its protocol is null.
     */
    private androidx.databinding.InverseBindingListener walletcodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCountingProtocol().getBagnumber()
            //         is viewModel.getCountingProtocol().setBagnumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletcodeInput);
            // localize variables for thread safety
            // viewModel.getCountingProtocol()
            com.tormetra.base.pojo.Cashdeskcountingprotocol viewModelCountingProtocol = null;
            // viewModel
            com.tormetra.android.pos.view.fragments.CashcountingViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelCountingProtocol = viewModel.getCountingProtocol();
                if (viewModelCountingProtocol != null) {
                    viewModelCountingProtocol.setBagnumber(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public CashcountingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the RelativeLayout root at 0, then slots 1 to 6, then the nine views found by
        // id at 7 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CashcountingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for the counting protocol. sumScrollview gets no slot and is
        // passed as null.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) null
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        this.basketFinishBuyBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.sum.setTag(null);
        this.sumCoins.setTag(null);
        this.sumNotes.setTag(null);
        this.walletcodeInput.setTag(null);
        setRootTag(root);
        mCallback3 = new com.tormetra.android.pos.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass wires the click and text listeners and fills
        // every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask of executeBindings, so one bit forces all views to
                // update. Assigning instead of OR-ing drops the other bits, which it already
                // covers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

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
        // 7 and 38 match the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (7 == variableId) {
            setCurrencyFormatter((java.text.NumberFormat) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.tormetra.android.pos.view.fragments.CashcountingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrencyFormatter(@Nullable java.text.NumberFormat CurrencyFormatter) {
        this.mCurrencyFormatter = CurrencyFormatter;
        synchronized(this) {
            // 0x2 is in the three sum masks (0x117, 0x10f, 0x127) but not in the note mask 0x185
            // or the bag-number mask 0x145. A new formatter therefore reformats only the amounts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tormetra.android.pos.view.fragments.CashcountingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all five value masks, so a new view model refreshes every text and the
            // protocol registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the protocol registered in executeBindings. A true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountingProtocol((com.tormetra.base.pojo.Cashdeskcountingprotocol) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountingProtocol(com.tormetra.base.pojo.Cashdeskcountingprotocol ViewModelCountingProtocol, int fieldId) {
        // Each protocol property id sets one bit. 0 sets 0x1, which is in every mask; 6 sets 0x8
        // (coin sum only); 18 sets 0x10 (note sum); 35 sets 0x20 (total); 1 sets 0x40 (bag
        // number); 17 sets 0x80 (note). Other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so changes arriving mid-update set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.text.NumberFormat currencyFormatter = mCurrencyFormatter;
        com.tormetra.android.pos.view.fragments.CashcountingViewModel viewModel = mViewModel;
        java.lang.String notesumFormatted = null;
        java.lang.String bagnumberGet = null;
        java.lang.String coinsumFormatted = null;
        java.lang.String noteGet = null;
        java.lang.String totalsumFormatted = null;

        // 0x1ff covers all nine bits, so this block runs on every pass that has any dirty bit.
        if ((dirtyFlags & 0x1ffL) != 0) {
            com.tormetra.base.pojo.Cashdeskcountingprotocol viewModelCountingProtocol = null;
            if (viewModel != null) {
                // read viewModel.getCountingProtocol()
                viewModelCountingProtocol = viewModel.getCountingProtocol();
            }
            // Moves observation to the current protocol, so its property changes reach
            // onFieldChange through slot 0. A null protocol leaves nothing observed.
            updateRegistration(0, viewModelCountingProtocol);

            // 0x117 is the note-sum mask: full rebind, note-sum property, view model, formatter,
            // or any-property bit. For example, dirtyFlags 0x8 (coin change) gives 0x8 & 0x117 =
            // 0, so the note sum is skipped.
            if ((dirtyFlags & 0x117L) != 0) {
                // read safeUnbox(viewModel.getCountingProtocol().getNotesum())
                double notesumValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountingProtocol != null ? viewModelCountingProtocol.getNotesum() : null);
                if (currencyFormatter != null) {
                    notesumFormatted = currencyFormatter.format(notesumValue);
                }
            }
            // The bag number is an unformatted string, so its mask leaves out the formatter bit
            // 0x2.
            if ((dirtyFlags & 0x145L) != 0 && viewModelCountingProtocol != null) {
                // read viewModel.getCountingProtocol().getBagnumber()
                bagnumberGet = viewModelCountingProtocol.getBagnumber();
            }
            if ((dirtyFlags & 0x10fL) != 0) {
                // read safeUnbox(viewModel.getCountingProtocol().getCoinsum())
                double coinsumValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountingProtocol != null ? viewModelCountingProtocol.getCoinsum() : null);
                if (currencyFormatter != null) {
                    coinsumFormatted = currencyFormatter.format(coinsumValue);
                }
            }
            // The note is also unformatted; 0x185 reacts to full rebind, the note property, the
            // view model and the any-property bit.
            if ((dirtyFlags & 0x185L) != 0 && viewModelCountingProtocol != null) {
                // read viewModel.getCountingProtocol().getNote()
                noteGet = viewModelCountingProtocol.getNote();
            }
            if ((dirtyFlags & 0x127L) != 0) {
                // read safeUnbox(viewModel.getCountingProtocol().getTotalsum())
                double totalsumValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountingProtocol != null ? viewModelCountingProtocol.getTotalsum() : null);
                if (currencyFormatter != null) {
                    totalsumFormatted = currencyFormatter.format(totalsumValue);
                }
            }
        }
        // Listeners are attached only on a full rebind. mCallback3 and the inverse listeners read
        // mViewModel when they fire, so a later view-model swap needs no rewiring.
        if ((dirtyFlags & 0x100L) != 0) {
            this.basketFinishBuyBtn.setOnClickListener(mCallback3);
            // The inverse listener is the last argument, and text changes in mboundView5 call it
            // to push the note back to the protocol.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletcodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, walletcodeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x185L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // re-applying a value the inverse listener just wrote does not start a change loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, noteGet);
        }
        if ((dirtyFlags & 0x127L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sum, totalsumFormatted);
        }
        if ((dirtyFlags & 0x10fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumCoins, coinsumFormatted);
        }
        if ((dirtyFlags & 0x117L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumNotes, notesumFormatted);
        }
        if ((dirtyFlags & 0x145L) != 0) {
            // Writes the bag number into the field whose edits
            // walletcodeInputandroidTextAttrChanged sends back; unchanged text is skipped in the
            // same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletcodeInput, bagnumberGet);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tormetra.android.pos.view.fragments.CashcountingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at click time; when it is null, the finish click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSaveProtocol();
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
