/*
 * Fills one product tile from a CashpointGridItemViewDataModel: name, base price, offers text,
 * picture, overflow-button visibility, background and packing colours, text colours and the card's
 * clickable state. setItem stores the model and sets a dirty bit. executeBindings reads every
 * model getter once, derives visibilities and colours with fallbacks for null values, and writes
 * all the views together. No model field is observed, so a change inside the model shows only
 * after setItem or invalidateAll is called again.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormetra.android.pos.R;

public class CashpointGridItemBindingImpl extends CashpointGridItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cashpoint_grid_card_main_info_container, 7);
        sViewsWithIds.put(R.id.cashpoint_grid_overflow_click_layout, 8);
    }

    // Invalidate flag for bindings in ViewDataBinding
    private long mDirtyFlags = -1L;

    public CashpointGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of view slots: indices 0 to 6 are bound views, and 7 and 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CashpointGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // 0 observed local fields, since the model is read directly and never registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that each bound view carried for mapBindings.
        this.cashpointGridCardBasePrice.setTag(null);
        this.cashpointGridCardOffers.setTag(null);
        this.cashpointGridCardProductImage.setTag(null);
        this.cashpointGridCardProductName.setTag(null);
        this.cashpointGridCardProductOverflowBtn.setTag(null);
        this.cashpointGridCardView.setTag(null);
        this.cashpointGridPackingcolorFrame.setTag(null);
        setRootTag(root);
        // Makes the first pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks full invalidation and 0x1 a new item; executeBindings writes the
                // views when either is set (mask 0x3).
                mDirtyFlags = 0x2L;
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
        // Only id 13, routed to setItem, belongs to this layout; any other id returns false.
        if (13 == variableId) {
            setItem((com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is registered, so no observed change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a setItem during the view writes
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBasePrice = null;
        int itemPackingColorHexCode = 0;
        boolean itemShowMenuBtn = false;
        boolean cashpointGridCardProductNameJavaLangObjectNull = false;
        android.graphics.drawable.Drawable itemProductPicture = null;
        boolean cashpointGridCardBasePriceJavaLangObjectNull = false;
        boolean itemFontColorHexCodeJavaLangObjectNull = false;
        boolean itemProductPictureJavaLangObjectNull = false;
        int itemFruitColorHexCode = 0;
        // Boxed, so a model can leave the font colour unset; null makes all three texts fall back
        // to R.color.primaryTextColor.
        java.lang.Integer itemFontColorHexCode = null;
        java.lang.String itemProductName = null;
        int cashpointGridCardOffersAndroidColorPrimaryTextColor = 0;
        int cashpointGridCardBasePriceAndroidColorPrimaryTextColor = 0;
        int cashpointGridCardProductNameAndroidColorPrimaryTextColor = 0;
        // Read once into a local, so every view in this pass comes from the same model even if
        // mItem is replaced meanwhile.
        com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel item = mItem;
        java.lang.String itemOffers = null;
        int cashpointGridCardOffersVisibility = 0;
        int itemShowMenuBtnViewVISIBLEViewGONE = 0;
        boolean itemEnabled = false;
        int cashpointGridCardProductImageVisibilityViewVISIBLEViewGONE = 0;
        boolean itemOffersJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null strings and picture,
                // colours 0, showMenuBtn and enabled false, and a null font colour. The tile then
                // shows blank texts, hides the picture, the offers and the menu button, uses
                // transparent backgrounds and the primary text colour, and the card can't be
                // clicked.
                if (item != null) {
                    // read item.basePrice
                    itemBasePrice = item.getBasePrice();
                    // read item.packingColorHexCode
                    itemPackingColorHexCode = item.getPackingColorHexCode();
                    // read item.showMenuBtn
                    itemShowMenuBtn = item.getShowMenuBtn();
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.enabled
                    itemEnabled = item.isEnabled();
                    // read item.offers
                    itemOffers = item.getOffers();
                    // read item.fruitColorHexCode
                    itemFruitColorHexCode = item.getFruitColorHexCode();
                    // read item.fontColorHexCode
                    itemFontColorHexCode = item.getFontColorHexCode();
                    // read item.productPicture
                    itemProductPicture = item.getProductPicture();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowMenuBtn) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (item.showMenuBtn) ? (View.VISIBLE) : (View.GONE)
                itemShowMenuBtnViewVISIBLEViewGONE = ((itemShowMenuBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (item.productName) != (null)
                cashpointGridCardProductNameJavaLangObjectNull = (itemProductName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(cashpointGridCardProductNameJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (item.fontColorHexCode) != (null)
                itemFontColorHexCodeJavaLangObjectNull = (itemFontColorHexCode) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFontColorHexCodeJavaLangObjectNull) {
                        dirtyFlags |= 0xA008L;
                }
                else {
                        dirtyFlags |= 0x5004L;
                }
            }


                // read (item.productPicture) != (null)
                itemProductPictureJavaLangObjectNull = (itemProductPicture) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemProductPictureJavaLangObjectNull) {
                        dirtyFlags |= 0x200800L;
                }
                else {
                        dirtyFlags |= 0x100400L;
                }
            }


                // read (item.basePrice) != (null)
                cashpointGridCardBasePriceJavaLangObjectNull = (itemBasePrice) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(cashpointGridCardBasePriceJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (item.offers) != (null)
                itemOffersJavaLangObjectNull = (itemOffers) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemOffersJavaLangObjectNull) {
                        dirtyFlags |= 0xA0000L;
                }
                else {
                        dirtyFlags |= 0x50000L;
                }
            }
                // font color of the item, or the primary text color if it has none
                cashpointGridCardOffersAndroidColorPrimaryTextColor = ((itemFontColorHexCodeJavaLangObjectNull) ? (itemFontColorHexCode.intValue()) : (getColorFromResource(cashpointGridCardOffers, R.color.primaryTextColor)));
                if (cashpointGridCardProductNameJavaLangObjectNull) {
                    // read (item.productName) ? (item.productName) : (null)
                    itemProductName = ((cashpointGridCardProductNameJavaLangObjectNull) ? (itemProductName) : (null));
                }
                if (cashpointGridCardBasePriceJavaLangObjectNull) {
                    // read (item.basePrice) ? (item.basePrice) : (null)
                    itemBasePrice = ((cashpointGridCardBasePriceJavaLangObjectNull) ? (itemBasePrice) : (null));
                }
                if (itemProductPictureJavaLangObjectNull) {
                    // read (item.productPicture) ? (item.productPicture) : (null)
                    itemProductPicture = ((itemProductPictureJavaLangObjectNull) ? (itemProductPicture) : (null));
                }
                // Same fallback as for the offers text: a non-null fontColorHexCode is unboxed and
                // used as is, while null loads the resource colour through each view's own
                // context.
                cashpointGridCardProductNameAndroidColorPrimaryTextColor = ((itemFontColorHexCodeJavaLangObjectNull) ? (itemFontColorHexCode.intValue()) : (getColorFromResource(cashpointGridCardProductName, R.color.primaryTextColor)));
                cashpointGridCardBasePriceAndroidColorPrimaryTextColor = ((itemFontColorHexCodeJavaLangObjectNull) ? (itemFontColorHexCode.intValue()) : (getColorFromResource(cashpointGridCardBasePrice, R.color.primaryTextColor)));
                if (itemOffersJavaLangObjectNull) {
                    // read (item.offers) ? (item.offers) : (null)
                    itemOffers = ((itemOffersJavaLangObjectNull) ? (itemOffers) : (null));
                }


                // read (item.productPicture) ? (View.VISIBLE) : (View.GONE)
                cashpointGridCardProductImageVisibilityViewVISIBLEViewGONE = ((itemProductPictureJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (item.offers) ? (View.VISIBLE) : (View.GONE)
                cashpointGridCardOffersVisibility = ((itemOffersJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All views are written together, so any setItem call rewrites the whole tile.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashpointGridCardBasePrice, itemBasePrice);
            this.cashpointGridCardBasePrice.setTextColor(cashpointGridCardBasePriceAndroidColorPrimaryTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashpointGridCardOffers, itemOffers);
            this.cashpointGridCardOffers.setTextColor(cashpointGridCardOffersAndroidColorPrimaryTextColor);
            // Example: offers "2 for 1" sets that text and VISIBLE; null offers sets a null text
            // and GONE, so the view takes no space.
            this.cashpointGridCardOffers.setVisibility(cashpointGridCardOffersVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cashpointGridCardProductImage, itemProductPicture);
            // A null picture clears the image and hides the ImageView with GONE.
            this.cashpointGridCardProductImage.setVisibility(cashpointGridCardProductImageVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashpointGridCardProductName, itemProductName);
            this.cashpointGridCardProductName.setTextColor(cashpointGridCardProductNameAndroidColorPrimaryTextColor);
            // When showMenuBtn is false the overflow button is hidden with GONE; the overflow
            // click layout is not bound here and stays as it is.
            this.cashpointGridCardProductOverflowBtn.setVisibility(itemShowMenuBtnViewVISIBLEViewGONE);
            // The card background is a solid colour from fruitColorHexCode; 0, the value for a
            // null item, gives a fully transparent ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cashpointGridCardView, androidx.databinding.adapters.Converters.convertColorToDrawable(itemFruitColorHexCode));
            // A disabled item leaves the card neither clickable nor focusable, so it takes no taps
            // and no keyboard focus.
            this.cashpointGridCardView.setClickable(itemEnabled);
            this.cashpointGridCardView.setFocusable(itemEnabled);
            // The packing colour frame gets its own solid background from packingColorHexCode,
            // which is also transparent at 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cashpointGridPackingcolorFrame, androidx.databinding.adapters.Converters.convertColorToDrawable(itemPackingColorHexCode));
        }
    }
}
