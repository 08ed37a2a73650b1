/*
 * Turns the bound Coupon and dialog view model into the dialog's texts. The coupon drives the type
 * line, the ID line, the label-and-code heading and the value line, while the view model supplies
 * the redeemable-products line. Setters store a variable, set one bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and rewrites
 * only the views whose inputs changed. Bit 0x1 stands for the voucher, 0x2 for the view model and
 * 0x4 for a full refresh, so each text group tests its own bit together with 0x4.
 */
package com.tormetra.android.pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;

public class SelectBasketItemForVoucherDialogFragmentBindingImpl extends SelectBasketItemForVoucherDialogFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that carry no expressions are pinned to slots 6 to 9 of the bindings array; slots 0 to
    // 5 hold the root and the text views that executeBindings writes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.voucher_dialog_card, 6);
    sViewsWithIds.put(R.id.select_basket_item_no_items_text, 7);
    sViewsWithIds.put(R.id.select_basket_item_filter_toggle, 8);
    sViewsWithIds.put(R.id.item_list_view, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  // state
  private long mDirtyFlags = -1L;

  public SelectBasketItemForVoucherDialogFragmentBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated hierarchy into an array of 10 slots, enough for the highest
    // slot index 9 used here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SelectBasketItemForVoucherDialogFragmentBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Local field count 0: nothing observable is registered, which is why onFieldChange can always
    // return false; slots 3, 2, 9, 8, 7 and 6 become the public view fields in that order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (android.widget.ListView) bindings[9]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[6]
        );
    // The tags on these views are only needed while mapBindings locates them, so they are cleared
    // once the views are captured.
    this.couponCardCouponTypeName.setTag(null);
    this.couponCardId.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Schedules the first pass at once, so the texts are filled even if no variable is ever set;
    // with null variables the concatenations produce text such as "ID: null".
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 appears in both the coupon mask 0x5 and the product mask 0x6, so one invalidation
        // redraws every text.
        mDirtyFlags = 0x4L;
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
    // Variable ids are matched by number, with 40 routed to the coupon and 39 to the view model;
    // any other id returns false so generic callers can tell this layout lacks that variable.
    if (40 == variableId) {
      setVoucher((Coupon) variable);
    }
    else if (39 == variableId) {
      setViewmodel((SelectBasketItemForVoucherDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVoucher(@Nullable Coupon Voucher) {
    this.mVoucher = Voucher;
    synchronized(this) {
      // Bit 0x1 limits the next pass to the coupon texts; notifyPropertyChanged lets observers of
      // this binding see the new value before the rebind runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void setViewmodel(@Nullable SelectBasketItemForVoucherDialogViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field was registered, so no external change can reach this method with a field
    // to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags inside the lock means a setter that runs after this point sets
    // bits for a fresh pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormetra.android.pos.wicloud.model.coupon.Coupon voucher = mVoucher;
    String voucherCouponCodeCardIdLabelCardIname = null;
    String viewmodelProductnamesAsStringViewmodel = null;
    double voucherValue = 0.0;
    String stringVoucherValue = null;
    String voucherLabel = null;
    java.lang.String viewmodelProductnamesAsStringString = null;
    com.tormetra.android.pos.wicloud.model.coupon.CouponType voucherCouponType = null;
    com.tormetra.android.pos.voucher.SelectBasketItemForVoucherDialogViewModel viewmodel = mViewmodel;
    java.lang.String voucherValueCardIname = null;
    String cardIdLabelCardIname = null;
    String voucherCouponCode = null;
    java.lang.String buchbarFurFolgendeProdukt = null;
    java.lang.String voucherId = null;
    java.lang.String cardId = null;
    java.lang.String voucherCouponTypeCouponTypeLabelCardIname = null;
    java.lang.String typLabel = null;
    java.lang.String vonValueEinheiten = null;

    // The coupon texts are rebuilt when bit 0x1 or 0x4 is set; after only setVoucher the flags are
    // 0x1, and 0x1 & 0x5 is nonzero, so this block runs while the 0x6 block is skipped.
    long dirtyFlagsAndBR = dirtyFlags & 0x5L;
    if (dirtyFlagsAndBR != 0) {



        // For a coupon with value 5, String.valueOf on the double gives "5.0", so the value line
        // reads "Für 5.0 Einheiten"; with a null coupon the defaults give "Für 0.0 Einheiten" and
        // "ID: null".
        if (voucher != null) {
          // read voucher.value
          voucherValue = voucher.getValue();
          // read voucher.couponType
          voucherCouponType = voucher.getCouponType();
          // read voucher.id
          voucherId = voucher.getId();
          // read voucher.couponCode
          voucherCouponCode = voucher.getCouponCode();
          // read voucher.label
          voucherLabel = voucher.getLabel();
        }


        // read String.valueOf(voucher.value)
        stringVoucherValue = String.valueOf(voucherValue);
        // read ("ID: " + voucherId)
        cardId = ("ID: " + voucherId);


        // A null coupon type leaves its label null, so the type line reads "Typ: null" instead of
        // throwing.
        if(voucherCouponType != null) {
          // read voucher.couponType.label
          voucherCouponTypeCouponTypeLabelCardIname = voucherCouponType.getLabel();
        }
        // read (voucherLabel + " #")

        cardIdLabelCardIname = (voucherLabel + " #");
        // read ("Typ: " + voucherCouponType.label)

        typLabel = ("Typ: " + voucherCouponTypeCouponTypeLabelCardIname);
        // read ("Für " + stringVoucherValue)
        vonValueEinheiten = ("Für " + stringVoucherValue);

      // read (cardIdLabelCardIname + voucherCouponCode)
      voucherCouponCodeCardIdLabelCardIname = (cardIdLabelCardIname + voucherCouponCode);
      // read (vonValueEinheiten + " Einheiten")
      voucherValueCardIname = (vonValueEinheiten + " Einheiten");
    }
    // The product line depends on the view model bit 0x2 or the full-refresh bit 0x4; a null view
    // model still yields the prefix followed by "null".
    if ((dirtyFlags & 0x6L) != 0) {

        if(viewmodel != null) {
          // read viewmodel.productnamesAsString
          viewmodelProductnamesAsStringViewmodel = viewmodel.getProductnamesAsString();
        }
        viewmodelProductnamesAsStringString = viewmodelProductnamesAsStringViewmodel;

      // read ("Einlösbar für folgende Produkte: " + viewmodelProductnamesAsStringString)
      buchbarFurFolgendeProdukt = ("Einlösbar für folgende Produkte: " + viewmodelProductnamesAsStringString);
    }
    // Each view write uses the same mask as the block that computed its text, so the null defaults
    // of a skipped block are never pushed to the views.
    if ((dirtyFlags & 0x5L) != 0) {

      // couponCardCouponTypeName gets the type line, couponCardId the ID line, and the unnamed
      // views in slots 1 and 4 get the label-plus-code heading and the value line.
      TextViewBindingAdapter.setText(this.couponCardCouponTypeName, typLabel);
      TextViewBindingAdapter.setText(this.couponCardId, cardId);
      TextViewBindingAdapter.setText(this.mboundView1, voucherCouponCodeCardIdLabelCardIname);
      TextViewBindingAdapter.setText(this.mboundView4, voucherValueCardIname);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The view in slot 5 shows the redeemable-products line built from the view model's product
      // names.
      TextViewBindingAdapter.setText(this.mboundView5, buchbarFurFolgendeProdukt);
    }
  }
}
