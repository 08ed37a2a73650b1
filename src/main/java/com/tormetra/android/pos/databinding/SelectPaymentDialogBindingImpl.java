/*
 * Drives the payment selection dialog from its view model. The title and the negative button label
 * come from plain getters, and each payment button gets a click listener from
 * onPaymenttypeSelected. Each button's visibility follows an ObservableField<Boolean> on the view
 * model. Those fields are registered as local fields 0, 1 and 3, so a change in one marks its own
 * dirty bit through onFieldChange and triggers a partial rebind. Setting the view model sets bit
 * 0x10 and invalidateAll sets 0x20. executeBindings takes and clears the bits under the lock, then
 * updates only the views whose masks match.
 */
package com.tormetra.android.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel;
import com.tormetra.base.pojo.Paymenttype;

public class SelectPaymentDialogBindingImpl extends SelectPaymentDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 6 to 9 hold views without expressions, found by id; slots 0 to 5 hold the root and the
    // views that executeBindings writes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_fragment_divider, 6);
    sViewsWithIds.put(R.id.dialog_select_payment_text, 7);
    sViewsWithIds.put(R.id.dialog_fragment_content, 8);
    sViewsWithIds.put(R.id.dialog_fragment_btn_bar, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public SelectPaymentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The bindings array has 10 slots, covering indexes 0 to 9 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SelectPaymentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Local field count 4 gives updateRegistration slots 0 to 3; slot 1 becomes the title, 5 the
    // negative button, and 2, 3 and 4 the cash, coupon and EC buttons.
    super(bindingComponent, root, 4
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.Button) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    this.dialogFragmentBtnNegative.setTag(null);
    this.dialogFragmentTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.paymenttypeCash.setTag(null);
    this.paymenttypeCoupon.setTag(null);
    this.paymenttypeEc.setTag(null);
    setRootTag(root);
    // Starts the first pass with the full-refresh bit, so listeners and visibility are applied
    // even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x38 and 0x30), so a
        // full invalidation redoes all of them.
        mDirtyFlags = 0x20L;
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
    // Id 25 reaches setPaymenttype and id 39 setViewmodel; any other id returns false.
    if (25 == variableId) {
      setPaymenttype((Paymenttype) variable);
    }
    else if (39 == variableId) {
      setViewmodel((SelectPaymentDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPaymenttype(@Nullable Paymenttype Paymenttype) {
    this.mPaymenttype = Paymenttype;
  }

  @Override
  public void setViewmodel(@Nullable SelectPaymentDialogViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // 0x10 is in masks 0x31, 0x32, 0x38 and 0x30, so a new view model reruns every group and
      // re-registers all three enabled flags.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; slots 0, 1 and 3 are the EC, coupon
    // and cash flags.
    switch (localFieldId) {
        case 0 :
            return onChangeViewmodelEcCardEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewmodelCouponEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangePaymenttype((com.tormetra.base.pojo.Paymenttype) object, fieldId);
        case 3 :
            return onChangeViewmodelCashEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelEcCardEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelEcCardEnabled, int fieldId) {
    // fieldId 0 is what an ObservableField reports from set(), so a new flag value sets bit 0x1
    // and returning true requests a rebind limited to the EC button.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelCouponEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCouponEnabled, int fieldId) {
    // Same pattern for the coupon flag: bit 0x2 reruns only the coupon visibility group.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePaymenttype(com.tormetra.base.pojo.Paymenttype Paymenttype, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelCashEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCashEnabled, int fieldId) {
    // Same pattern for the cash flag: bit 0x8 reruns only the cash visibility group.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock keeps a concurrent flag change for the next
      // pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelTitle = null;
    com.tormetra.android.pos.viewmodel.SelectPaymentDialogViewModel viewmodel = mViewmodel;
    int viewmodelEcCardEnabledGetViewModelGetVisibility = 0;
    android.view.View.OnClickListener viewmodelOnPaymenttypeSelectedVALUECASHPaymenttype = null;
    android.view.View.OnClickListener viewmodelOnPaymenttypeSelectedVALUEECPaymenttype = null;
    java.lang.String viewmodelNegBtnLabel = null;
    java.lang.Boolean viewmodelEcCardEnabledGetViewModelGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCouponEnabled = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCashEnabled = null;
    int viewmodelCouponEnabledGetViewModelGetVisibility = 0;
    java.lang.Boolean viewmodelCouponEnabledGetViewModelGet = null;
    android.view.View.OnClickListener viewmodelOnPaymenttypeSelectedVALUECOUPONPaymenttype = null;
    java.lang.Boolean viewmodelCashEnabledGetViewModelGet = null;
    int viewmodelCashEnabledGetViewModelGetVisibility = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelEcCardEnabled = null;

    // 0x3b covers bits 0x1, 0x2, 0x8, 0x10 and 0x20; after only the coupon flag changes, the flags
    // are 0x2, and since 0x2 & 0x31 and 0x2 & 0x38 are both 0, only the 0x32 group runs.
    long dirtyFlagsAndBR = dirtyFlags & 0x3bL;
    if (dirtyFlagsAndBR != 0) {

      if((dirtyFlags & 0x31L) != 0) {

          if (viewmodel != null) {
            // read viewmodel.ecCardEnabled
            viewmodelEcCardEnabled = viewmodel.getEcCardEnabled();
          }
        // updateRegistration puts a listener on the current EC field in slot 0 and drops the one
        // on any earlier field; with a null field it only unregisters.
        updateRegistration(0, viewmodelEcCardEnabled);

        if (viewmodelEcCardEnabled != null) {
          // read viewmodel.ecCardEnabled.get()
          viewmodelEcCardEnabledGetViewModelGet = viewmodelEcCardEnabled.get();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.ecCardEnabled.get())
        viewmodelEcCardEnabledGetViewModelGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEcCardEnabledGetViewModelGet);
        // safeUnbox turns a null Boolean into false, so a missing view model or an unset flag
        // yields View.GONE and hides the EC button.
        if(viewmodelEcCardEnabledGetViewModelGet) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }

        // read viewmodelEcCardEnabledGetViewModelGet ? View.VISIBLE : View.GONE
        viewmodelEcCardEnabledGetViewModelGetVisibility = ((viewmodelEcCardEnabledGetViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if((dirtyFlags & 0x32L) != 0) {

          if (viewmodel != null) {
            // read viewmodel.couponEnabled
            viewmodelCouponEnabled = viewmodel.getCouponEnabled();
          }
        // Slot 1 tracks the coupon flag the same way, so a replaced view model moves the listener
        // to its new field.
        updateRegistration(1, viewmodelCouponEnabled);

        if (viewmodelCouponEnabled != null) {
          // read viewmodel.couponEnabled.get()
          viewmodelCouponEnabledGetViewModelGet = viewmodelCouponEnabled.get();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.couponEnabled.get())
        viewmodelCouponEnabledGetViewModelGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCouponEnabledGetViewModelGet);
        if(viewmodelCouponEnabledGetViewModelGet) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }

        // read viewmodelCouponEnabledGetViewModelGet ? View.VISIBLE : View.GONE
        viewmodelCouponEnabledGetViewModelGetVisibility = ((viewmodelCouponEnabledGetViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if((dirtyFlags & 0x38L) != 0) {

          if (viewmodel != null) {
            // read viewmodel.cashEnabled
            viewmodelCashEnabled = viewmodel.getCashEnabled();
          }
        // Slot 3 tracks the cash flag; slot 2 is not touched in this pass.
        updateRegistration(3, viewmodelCashEnabled);

        if (viewmodelCashEnabled != null) {
          // read viewmodel.cashEnabled.get()
          viewmodelCashEnabledGetViewModelGet = viewmodelCashEnabled.get();
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.cashEnabled.get())
        viewmodelCashEnabledGetViewModelGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCashEnabledGetViewModelGet);
        if(viewmodelCashEnabledGetViewModelGet) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }

        // read viewmodelCashEnabledGetViewModelGet ? View.VISIBLE : View.GONE
        viewmodelCashEnabledGetViewModelGetVisibility = ((viewmodelCashEnabledGetViewModelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Title, label and listeners depend only on the view model or full-refresh bits (mask 0x30),
    // so a flag change never replaces the listeners.
    if ((dirtyFlags & 0x30L) != 0) {

        // With a null view model these stay null, so the buttons' click listeners are cleared and
        // both texts are set to null.
        if (viewmodel != null) {
          // read viewmodel.title
          viewmodelTitle = viewmodel.getTitle();
          // read viewmodel.onPaymenttypeSelected(1L)
          viewmodelOnPaymenttypeSelectedVALUECASHPaymenttype = viewmodel.onPaymenttypeSelected(1L);
          // read viewmodel.onPaymenttypeSelected(9L)
          viewmodelOnPaymenttypeSelectedVALUEECPaymenttype = viewmodel.onPaymenttypeSelected(9L);
          // read viewmodel.negBtnLabel
          viewmodelNegBtnLabel = viewmodel.getNegBtnLabel();
          // read viewmodel.onPaymenttypeSelected(8L)
          viewmodelOnPaymenttypeSelectedVALUECOUPONPaymenttype = viewmodel.onPaymenttypeSelected(8L);
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogFragmentBtnNegative, viewmodelNegBtnLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogFragmentTitle, viewmodelTitle);
      // Each button's listener comes from onPaymenttypeSelected with its own argument: 1 for cash,
      // 8 for coupon and 9 for EC.
      this.paymenttypeCash.setOnClickListener(viewmodelOnPaymenttypeSelectedVALUECASHPaymenttype);
      this.paymenttypeCoupon.setOnClickListener(viewmodelOnPaymenttypeSelectedVALUECOUPONPaymenttype);
      this.paymenttypeEc.setOnClickListener(viewmodelOnPaymenttypeSelectedVALUEECPaymenttype);
    }
    // Each visibility write shares the mask of the block that computed it, so the default 0, which
    // equals View.VISIBLE, is never applied to a button whose group was skipped.
    if ((dirtyFlags & 0x38L) != 0) {

      this.paymenttypeCash.setVisibility(viewmodelCashEnabledGetViewModelGetVisibility);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      this.paymenttypeCoupon.setVisibility(viewmodelCouponEnabledGetViewModelGetVisibility);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      this.paymenttypeEc.setVisibility(viewmodelEcCardEnabledGetViewModelGetVisibility);
    }
  }
}
