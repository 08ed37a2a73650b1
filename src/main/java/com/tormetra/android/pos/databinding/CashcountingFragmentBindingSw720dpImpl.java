/*
 * Binds a cash-counting screen to a CashcountingViewModel and a NumberFormat. It shows the
 * counting protocol's coin, note and total sums as formatted currency, shows its note and bag
 * number in two text fields, copies user edits of those fields back into the protocol, and
 * forwards a basketFinishBuyBtn click to onSaveProtocol. It differs from the other layout variant
 * in mapping no scroll-view id: the view slots stop at 15 and the scroll-view argument is null.
 * Setters and property callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits and updates the views whose masks match.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that mCallback23, created with source id 1, sends clicks
 * back into _internalCallbackOnClick.
 */
public class CashcountingFragmentBindingSw720dpImpl extends CashcountingFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared.
        sIncludes = null;
        // Maps each view id with no expression to a slot, 7 to 15. The root and the six views with
        // expressions take slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The note EditText lives only in slot 5 and is kept here, not in the base class.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    // listeners
    private final View.OnClickListener mCallback23;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // On each text change of the note field, the current text is stored as the protocol's
        // note. Nothing is stored while the view model or its protocol is null.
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




                    // If the protocol reports this change, case 17 sets 0x80 and the next pass
                    // sets the same text again.
                    viewModelCountingProtocol.setNote(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for the wallet code field, into the protocol's bag number, with the same
     * null guards.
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




                    // If reported, this change reaches case 1, which sets 0x40 and refreshes only
                    // walletcodeInput.
                    viewModelCountingProtocol.setBagnumber(callbackArg_0);
                }
            }
        }
    };
    // Stale state flags for reuse
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 16 slots, indices 0 to 15, one fewer than a layout that also has a scroll
     * view.
     */
    public CashcountingFragmentBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CashcountingFragmentBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, of which the protocol is field 0. Cast
        // indices must match the slots mapBindings filled. The NestedScrollView argument is null
        // because sViewsWithIds maps no scroll view here, so that base-class field is null for
        // this layout.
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
        // The bound views' tags are reset to null once the views are kept in fields.
        this.basketFinishBuyBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.sum.setTag(null);
        this.sumCoins.setTag(null);
        this.sumNotes.setTag(null);
        this.walletcodeInput.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        // Turns the initial -1 into 0x100, which every mask includes, so the first rebind fills
        // all views and attaches the listeners.
        invalidateAll();
    }

    /**
     * Plain assignment is enough, because 0x100 already matches every mask and any other pending
     * bit would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit awaits executeBindings.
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
     * Id 7 goes to the formatter setter and id 38 to the view model setter. Other ids return false
     * with no change, and a mismatched type throws ClassCastException.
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
     * 0x2 is contained only in the three currency masks, so only sum, sumCoins and sumNotes are
     * reformatted. With a null formatter they get null text.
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
     * 0x4 is in all five field masks, so every shown value is refreshed and the new view model's
     * protocol is registered.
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
     * Field 0, the protocol registered during executeBindings, is the only observed field.
     * Returning true asks the base class for a rebind.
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
     * Maps a protocol property id to one dirty bit. Id 0 sets 0x1, which all five masks share, and
     * each named property sets its own bit. An unknown id returns false.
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
                // 0x40 is found only in mask 0x145, so a bag number change touches walletcodeInput
                // alone.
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
     * Copies and clears the dirty bits under the lock, so a change made during the pass sets new
     * bits for the next one. Example: a note change sets 0x80. Of the masks, only 0x185 contains
     * it, so only the note field is re-read and its text set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountingProtocolNote = null;
        // One read of the formatter and the view model keeps the whole pass consistent if a setter
        // runs concurrently.
        java.text.NumberFormat currencyFormatter = mCurrencyFormatter;
        java.lang.String currencyFormatterFormatViewModelCountingProtocolNotesum = null;
        com.tormetra.base.pojo.Cashdeskcountingprotocol viewModelCountingProtocol = null;
        java.lang.String currencyFormatterFormatViewModelCountingProtocolTotalsum = null;
        java.lang.String viewModelCountingProtocolBagnumber = null;
        com.tormetra.android.pos.view.fragments.CashcountingViewModel viewModel = mViewModel;
        java.lang.String currencyFormatterFormatViewModelCountingProtocolCoinsum = null;

        // 0x1ff spans all nine bits, so the protocol is fetched whenever anything is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((viewModel) != (null)) {
                    // read viewModel.getCountingProtocol()
                    viewModelCountingProtocol = viewModel.getCountingProtocol();
            }

            // Registers the current protocol, or null, as field 0, replacing any earlier one, so
            // its property changes reach onFieldChange.
            updateRegistration(0, viewModelCountingProtocol);

            // 0x117 is 0x100 | 0x10 notesum | 0x4 | 0x2 | 0x1. safeUnbox gives 0.0 for a null sum
            // or a missing protocol, so the formatter shows zero rather than failing.
            if ((dirtyFlags & 0x117L) != 0) {
                    // read safeUnbox(viewModel.getCountingProtocol().getNotesum())
                    double viewModelCountingProtocolNotesum = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelCountingProtocol) != (null)) ? viewModelCountingProtocol.getNotesum() : null);
                    currencyFormatterFormatViewModelCountingProtocolNotesum = ((currencyFormatter) != (null)) ? currencyFormatter.format(viewModelCountingProtocolNotesum) : null;
            }
            // 0x145 omits the formatter bit 0x2 because the bag number is a plain string.
            if ((dirtyFlags & 0x145L) != 0) {
                    // read viewModel.getCountingProtocol().getBagnumber()
                    viewModelCountingProtocolBagnumber = ((viewModelCountingProtocol) != (null)) ? viewModelCountingProtocol.getBagnumber() : null;
            }
            // 0x10f is coinsum 0x8 with 0x100, 0x4, 0x2 and 0x1.
            if ((dirtyFlags & 0x10fL) != 0) {
                    // read safeUnbox(viewModel.getCountingProtocol().getCoinsum())
                    double viewModelCountingProtocolCoinsum = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelCountingProtocol) != (null)) ? viewModelCountingProtocol.getCoinsum() : null);
                    currencyFormatterFormatViewModelCountingProtocolCoinsum = ((currencyFormatter) != (null)) ? currencyFormatter.format(viewModelCountingProtocolCoinsum) : null;
            }
            // 0x185 is note 0x80 with 0x100, 0x4 and 0x1, and no formatter.
            if ((dirtyFlags & 0x185L) != 0) {
                    // read viewModel.getCountingProtocol().getNote()
                    viewModelCountingProtocolNote = ((viewModelCountingProtocol) != (null)) ? viewModelCountingProtocol.getNote() : null;
            }
            // 0x127 is totalsum 0x20 with the same four shared bits.
            if ((dirtyFlags & 0x127L) != 0) {
                    // read safeUnbox(viewModel.getCountingProtocol().getTotalsum())
                    double viewModelCountingProtocolTotalsum = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelCountingProtocol) != (null)) ? viewModelCountingProtocol.getTotalsum() : null);
                    currencyFormatterFormatViewModelCountingProtocolTotalsum = ((currencyFormatter) != (null)) ? currencyFormatter.format(viewModelCountingProtocolTotalsum) : null;
            }
        }
        // The click listener and text watchers are set only on a full rebind, not each time a
        // property changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.basketFinishBuyBtn.setOnClickListener(mCallback23);
            // The inverse listener serves as the text-change hook, so every edit of the note field
            // calls its write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.walletcodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, walletcodeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x185L) != 0) {

            // TextViewBindingAdapter.setText skips the view when the text is unchanged, so echoing
            // an edit back leaves the cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCountingProtocolNote);
        }
        if ((dirtyFlags & 0x127L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sum, currencyFormatterFormatViewModelCountingProtocolTotalsum);
        }
        if ((dirtyFlags & 0x10fL) != 0) {

            // The coin sum text is null when there is no formatter.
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



        // Reached through mCallback23 with source id 1. sourceId and the view are not read, and
        // with no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSaveProtocol();
        }
    }
}
