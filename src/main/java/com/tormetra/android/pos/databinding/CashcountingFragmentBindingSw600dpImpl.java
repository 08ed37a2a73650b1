/*
 * Binds a cash-counting screen to a CashcountingViewModel and a NumberFormat. It shows the
 * counting protocol's coin, note and total sums as formatted currency and shows its note and bag
 * number in two text fields. User edits to those two fields are written back into the protocol,
 * and a click on basketFinishBuyBtn calls the view model's onSaveProtocol. Setters and
 * property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose mask matches. The protocol
 * is observed as local field 0, so its property changes come in through onFieldChange.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that mCallback17, built with source id 1, routes button
 * clicks back into _internalCallbackOnClick.
 */
public class CashcountingFragmentBindingSw600dpImpl extends CashcountingFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the mapping step has none to resolve.
        sIncludes = null;
        // Maps each view id that carries no expression to a fixed slot, 7 to 16, in the bindings
        // array. Slots 0 to 6 hold the root and the six views that do carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.big_container, 7);
        sViewsWithIds.put(R.id.cashcountingitem_grid, 8);
        sViewsWithIds.put(R.id.small_container, 9);
        sViewsWithIds.put(R.id.sum_scrollview, 10);
        sViewsWithIds.put(R.id.sum_container, 11);
        sViewsWithIds.put(R.id.walletcode_layout, 12);
        sViewsWithIds.put(R.id.walletcode_text, 13);
        sViewsWithIds.put(R.id.walletcode_input_layout, 14);
        sViewsWithIds.put(R.id.button, 15);
        sViewsWithIds.put(R.id.numpad_container, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The note EditText sits only in slot 5 of the bindings array and is held here rather than in
     * the base class.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    // listeners
    private final View.OnClickListener mCallback17;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the note field and copies the current text into the
        // protocol's note. The edit is silently dropped while the view model or its protocol is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCountingProtocol().getNote()
            //         is viewModel.getCountingProtocol().setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCountingProtocol()
            com.tormetra.base.pojo.Cashdeskcountingprotocol viewModelCountingProtocol = null;
            // viewModel
            com.tormetra.android.pos.view.fragments.CashcountingViewModel viewModel = mViewModel;
            // viewModel.getCountingProtocol() != null
            boolean viewModelCountingProtocolJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountingProtocol = viewModel.getCountingProtocol();

                viewModelCountingProtocolJavaLangObjectNull = (viewModelCountingProtocol) != (null);
                if (viewModelCountingProtocolJavaLangObjectNull) {




                    // If the protocol reports this change, onFieldChange case 17 sets 0x80, and
                    // the next rebind sets the same text again.
                    viewModelCountingProtocol.setNote(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirror of the note listener for the wallet code field: each edit is copied into the
     * protocol's bag number, and it is dropped when the view model or the protocol is null.
     */
    private InverseBindingListener walletcodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCountingProtocol().getBagnumber()
            //         is viewModel.getCountingProtocol().setBagnumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(walletcodeInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCountingProtocol()
            com.tormetra.base.pojo.Cashdeskcountingprotocol viewModelCountingProtocol = null;
            // viewModel
            com.tormetra.android.pos.view.fragments.CashcountingViewModel viewModel = mViewModel;
            // viewModel.getCountingProtocol() != null
            boolean viewModelCountingProtocolJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountingProtocol = viewModel.getCountingProtocol();

                viewModelCountingProtocolJavaLangObjectNull = (viewModelCountingProtocol) != (null);
                if (viewModelCountingProtocolJavaLangObjectNull) {




                    // If the protocol reports this change, case 1 sets 0x40 and only
                    // walletcodeInput is refreshed.
                    viewModelCountingProtocol.setBagnumber(callbackArg_0);
                }
            }
        }
    };
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills 17 slots, indices 0 to 16, using sViewsWithIds for the
     * slots that have ids.
     */
    public CashcountingFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CashcountingFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, of which the protocol is field 0. Each cast
        // index must match the slot that mapBindings used, or the wrong view reaches the base
        // class, or the cast throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // Each bound view's tag is reset to null once the view is held in a field.
        this.basketFinishBuyBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.sum.setTag(null);
        this.sumCoins.setTag(null);
        this.sumNotes.setTag(null);
        this.walletcodeInput.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Replaces the initial -1 flags with 0x100, a bit that every mask in executeBindings
        // includes. The first rebind therefore fills every view and installs the click listener
        // and the text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x100 alone already matches every mask, which makes any
     * other pending bits redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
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

    /**
     * Routes a variable id to its setter: 7 goes to the currency formatter and 38 to the view
     * model. Any other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Sets 0x2, which only the three currency masks 0x10f, 0x117 and 0x127 contain, so only the
     * sum texts are reformatted. A null formatter turns those texts null.
     */
    public void setCurrencyFormatter(@Nullable java.text.NumberFormat CurrencyFormatter) {
        this.mCurrencyFormatter = CurrencyFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * 0x4 is part of all five field masks, so a new view model refreshes every shown value and
     * re-registers its protocol as field 0.
     */
    public void setViewModel(@Nullable com.tormetra.android.pos.view.fragments.CashcountingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Only local field 0, the protocol registered in executeBindings, is observed. Returning true
     * tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountingProtocol((com.tormetra.base.pojo.Cashdeskcountingprotocol) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a protocol property id into one dirty bit. Id 0 gives 0x1, which all five masks
     * include, so every field is refreshed. Each named property gets its own bit, and an unknown
     * id returns false.
     */
    private boolean onChangeViewModelCountingProtocol(com.tormetra.base.pojo.Cashdeskcountingprotocol ViewModelCountingProtocol, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // coinsum
            case 6: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // notesum
            case 18: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // totalsum
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // bagnumber
            case 1: {
                // Bit 0x40 appears only in mask 0x145, so a bag number change rewrites
                // walletcodeInput alone.
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // note
            case 17: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads and clears the dirty bits under one lock, so a change that arrives mid-pass sets fresh
     * bits for the next pass instead of being lost. Example: a coinsum change sets only 0x8. Since
     * 0x8 & 0x1ff is nonzero, the protocol is read, and of the five masks only 0x10f contains 0x8,
     * so only sumCoins is recomputed and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountingProtocolNote = null;
        // The formatter and the view model are read once into locals, so one pass uses a single
        // consistent pair even if a setter runs meanwhile.
        java.text.NumberFormat currencyFormatter = mCurrencyFormatter;
        java.lang.String currencyFormatterFormatViewModelCountingProtocolNotesum = null;
        com.tormetra.base.pojo.Cashdeskcountingprotocol viewModelCountingProtocol = null;
        java.lang.String currencyFormatterFormatViewModelCountingProtocolTotalsum = null;
        java.lang.String viewModelCountingProtocolBagnumber = null;
        com.tormetra.android.pos.view.fragments.CashcountingViewModel viewModel = mViewModel;
        java.lang.String currencyFormatterFormatViewModelCountingProtocolCoinsum = null;

        // 0x1ff covers all nine bits. The protocol is fetched only when at least one bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((viewModel) != (null)) {
                    // read viewModel.getCountingProtocol()
                    viewModelCountingProtocol = viewModel.getCountingProtocol();
            }

            // Registers the current protocol, or null, as local field 0 so its property changes
            // reach onFieldChange. A different protocol replaces the earlier registration.
            updateRegistration(0, viewModelCountingProtocol);

            // Mask 0x117 is 0x100 | 0x10 notesum | 0x4 view model | 0x2 formatter | 0x1 protocol.
            // safeUnbox turns a null sum or a missing protocol into 0.0, which the formatter then
            // formats as zero.
            if ((dirtyFlags & 0x117L) != 0) {
                    // read safeUnbox(viewModel.getCountingProtocol().getNotesum())
                    double viewModelCountingProtocolNotesum = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelCountingProtocol) != (null)) ? viewModelCountingProtocol.getNotesum() : null);
                    currencyFormatterFormatViewModelCountingProtocolNotesum = ((currencyFormatter) != (null)) ? currencyFormatter.format(viewModelCountingProtocolNotesum) : null;
            }
            // 0x145 leaves out 0x2 because the bag number is shown as a plain string with no
            // formatting.
            if ((dirtyFlags & 0x145L) != 0) {
                    // read viewModel.getCountingProtocol().getBagnumber()
                    viewModelCountingProtocolBagnumber = ((viewModelCountingProtocol) != (null)) ? viewModelCountingProtocol.getBagnumber() : null;
            }
            // 0x10f is coinsum 0x8 plus the shared bits 0x100, 0x4, 0x2 and 0x1.
            if ((dirtyFlags & 0x10fL) != 0) {
                    // read safeUnbox(viewModel.getCountingProtocol().getCoinsum())
                    double viewModelCountingProtocolCoinsum = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelCountingProtocol) != (null)) ? viewModelCountingProtocol.getCoinsum() : null);
                    currencyFormatterFormatViewModelCountingProtocolCoinsum = ((currencyFormatter) != (null)) ? currencyFormatter.format(viewModelCountingProtocolCoinsum) : null;
            }
            // 0x185 is note 0x80 with 0x100, 0x4 and 0x1. Like the bag number, it needs no
            // formatter.
            if ((dirtyFlags & 0x185L) != 0) {
                    // read viewModel.getCountingProtocol().getNote()
                    viewModelCountingProtocolNote = ((viewModelCountingProtocol) != (null)) ? viewModelCountingProtocol.getNote() : null;
            }
            // 0x127 is totalsum 0x20 with the same shared bits as the other two sums.
            if ((dirtyFlags & 0x127L) != 0) {
                    // read safeUnbox(viewModel.getCountingProtocol().getTotalsum())
                    double viewModelCountingProtocolTotalsum = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelCountingProtocol) != (null)) ? viewModelCountingProtocol.getTotalsum() : null);
                    currencyFormatterFormatViewModelCountingProtocolTotalsum = ((currencyFormatter) != (null)) ? currencyFormatter.format(viewModelCountingProtocolTotalsum) : null;
            }
        }
        // Listeners are attached only on a full rebind, which happens after construction or
        // invalidateAll, not on every property change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.basketFinishBuyBtn.setOnClickListener(mCallback17);
            // Each inverse listener is installed as the field's text-change hook, so every edit
            // runs the matching write-back above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletcodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, walletcodeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // echoing a user edit back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCountingProtocolNote);
        }
        if ((dirtyFlags & 0x127L) != 0) {

            // A null formatter or null result leaves the total field with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sum, currencyFormatterFormatViewModelCountingProtocolTotalsum);
        }
        if ((dirtyFlags & 0x10fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumCoins, currencyFormatterFormatViewModelCountingProtocolCoinsum);
        }
        if ((dirtyFlags & 0x117L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumNotes, currencyFormatterFormatViewModelCountingProtocolNotesum);
        }
        if ((dirtyFlags & 0x145L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletcodeInput, viewModelCountingProtocolBagnumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tormetra.android.pos.view.fragments.CashcountingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reached through mCallback17, whose source id is 1. Neither sourceId nor the clicked view
        // is read, and a click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSaveProtocol();
        }
    }
}
