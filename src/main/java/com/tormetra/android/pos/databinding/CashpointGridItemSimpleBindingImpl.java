/*
 * Binds one cashpoint grid card to a CashpointGridItemViewDataModel. setItem stores the model,
 * marks it dirty and requests a rebind; executeBindings later copies the model's product name,
 * base price, font, packing and fruit colours, offers and enabled state into the card's views. A
 * single mDirtyFlags long, guarded by synchronized(this), is the state the setters and the binding
 * pass share: bit 0x1 means the item changed and bit 0x2 means everything was invalidated. The
 * constructor runs invalidateAll, so the first pass binds even if setItem is never called, and
 * every view then gets its null-item defaults.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormetra.android.pos.R;

public class CashpointGridItemSimpleBindingImpl extends CashpointGridItemSimpleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that have no binding expression to their slots 5 to 7 in the bindings
        // array; slots 0 to 4 are found through the layout's own tags, and together they fill the
        // 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier5, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.cashpoint_grid_card_info_click_overlay, 7);
    }

    public CashpointGridItemSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once and returns an array of 8 views, indexed as the
        // private constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CashpointGridItemSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            );
        // Clears the tags the layout used to locate these views, and setRootTag then ties this
        // binding to the root view.
        this.cashpointGridCardBasePrice.setTag(null);
        this.cashpointGridCardInfo.setTag(null);
        this.cashpointGridCardOfferIcon.setTag(null);
        this.cashpointGridCardProductName.setTag(null);
        this.cashpointGridCardView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which fills every view from the current item, possibly
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them; the 0x3 masks in executeBindings
                // treat this bit like an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the binding id of the item variable
        if (13 == variableId) {
            setItem((com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel) variable);
        }
        else {
            // Unknown ids report false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel Item) {
        // The field is written outside the lock, and only the dirty bit is synchronized;
        // executeBindings reads mItem after it has taken that bit.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding first; requestRebind then defers the view
        // updates to executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setItem arriving during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel item = mItem;
        // These defaults apply when item is null: colours 0, texts null, enabled false and offers
        // null. The card ends up with no text, transparent backgrounds (colour 0 has alpha 0), no
        // offer icon, and it is not clickable.
        int itemPackingColorHexCode = 0;
        java.lang.String itemProductName = null;
        java.lang.Integer itemFontColorHexCode = null;
        boolean itemEnabled = false;
        java.lang.String itemBasePrice = null;
        java.lang.String itemOffers = null;
        int itemFruitColorHexCode = 0;
        boolean itemProductNameNotNull = false;
        boolean itemFontColorHexCodeNotNull = false;
        boolean itemBasePriceNotNull = false;
        boolean itemOffersNull = false;
        boolean itemOffersIsEmpty = false;
        boolean offerIconHidden = true;
        java.lang.String productNameText = null;
        java.lang.String basePriceText = null;
        int productNameTextColor = 0;
        int basePriceTextColor = 0;
        int offerIconVisibility = View.VISIBLE;

        // 0x3 covers both the item bit and the invalidate-all bit, so either one rereads every
        // property.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.packingColorHexCode
                itemPackingColorHexCode = item.getPackingColorHexCode();
                // read item.productName
                itemProductName = item.getProductName();
                // read item.fontColorHexCode
                itemFontColorHexCode = item.getFontColorHexCode();
                // read item.enabled
                itemEnabled = item.isEnabled();
                // read item.basePrice
                itemBasePrice = item.getBasePrice();
                // read item.offers
                itemOffers = item.getOffers();
                // read item.fruitColorHexCode
                itemFruitColorHexCode = item.getFruitColorHexCode();
            }

            itemProductNameNotNull = itemProductName != null;
            itemFontColorHexCodeNotNull = itemFontColorHexCode != null;
            itemBasePriceNotNull = itemBasePrice != null;
            itemOffersNull = itemOffers == null;
            // The bits set in these blocks record which side of each null check was taken. Of
            // them, only 0x40 (offers not null) is read again, to decide whether isEmpty may be
            // called.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemProductNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFontColorHexCodeNotNull) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBasePriceNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemOffersNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // offers are only checked for emptiness when they are not null
        if ((dirtyFlags & 0x40L) != 0) {
            if (itemOffers != null) {
                itemOffersIsEmpty = itemOffers.isEmpty();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            productNameText = itemProductNameNotNull ? itemProductName : null;
            basePriceText = itemBasePriceNotNull ? itemBasePrice : null;
            // fall back to the primary text color when no font color is set
            productNameTextColor = ViewDataBinding.safeUnbox(itemFontColorHexCodeNotNull ? itemFontColorHexCode.intValue() : getColorFromResource(cashpointGridCardProductName, R.color.primaryTextColor));
            // The price takes the same colour choice as the name. For example, a font colour of
            // 0xFF000000 paints both black, and a null font colour gives both the primaryTextColor
            // resource resolved for each view.
            basePriceTextColor = ViewDataBinding.safeUnbox(itemFontColorHexCodeNotNull ? itemFontColorHexCode.intValue() : getColorFromResource(cashpointGridCardBasePrice, R.color.primaryTextColor));

            // Null offers hide the icon outright; otherwise emptiness decides. For example, offers
            // "" gives GONE and any non-empty string gives VISIBLE.
            offerIconHidden = itemOffersNull ? true : itemOffersIsEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(offerIconHidden) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // GONE, not INVISIBLE, so the hidden icon also gives up its layout space.
            offerIconVisibility = offerIconHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashpointGridCardBasePrice, basePriceText);
            this.cashpointGridCardBasePrice.setTextColor(basePriceTextColor);
            // The info area and the offer icon share the packing colour as their background, while
            // the card itself takes the fruit colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cashpointGridCardInfo, androidx.databinding.adapters.Converters.convertColorToDrawable(itemPackingColorHexCode));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cashpointGridCardOfferIcon, androidx.databinding.adapters.Converters.convertColorToDrawable(itemPackingColorHexCode));
            this.cashpointGridCardOfferIcon.setVisibility(offerIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashpointGridCardProductName, productNameText);
            this.cashpointGridCardProductName.setTextColor(productNameTextColor);
            this.cashpointGridCardView.setBackgroundDrawable(androidx.databinding.adapters.Converters.convertColorToDrawable(itemFruitColorHexCode));
            // A disabled item leaves the card neither clickable nor focusable, so it ignores taps
            // and focus navigation.
            this.cashpointGridCardView.setClickable(itemEnabled);
            this.cashpointGridCardView.setFocusable(itemEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
