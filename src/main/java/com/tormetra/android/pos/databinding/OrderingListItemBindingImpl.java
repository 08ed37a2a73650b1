/*
 * Fills one ordering list row from an OrderingListItemViewDataModel, colours its background by the
 * selected flag and forwards row clicks to a GenericClickListener. Setters store a value, set a
 * bit in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * writes only the views whose inputs changed. Bit 0x1 is item, 0x2 item position, 0x4 click
 * listener, 0x8 selected and 0x10 full invalidation. Position and listener drive no view at all:
 * the click callback reads them, together with the item, at the moment of the click.
 */
package com.tormetra.android.pos.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.generated.callback.OnClickListener;
import com.tormetra.android.pos.locationorder.view.OrderingListItemViewDataModel;
import com.tormetra.android.pos.util.view.GenericClickListener;

public class OrderingListItemBindingImpl extends OrderingListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iconEnd is found by view id into slot 6 rather than through a binding tag, which is why
        // the constructor clears no tag on it.
        sViewsWithIds.put(R.id.icon_end, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Single click listener that routes root clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    // dirty flag
    private long mDirtyFlags = -1L;

    public OrderingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 iconStart, 2 secondRow, 3 firstRow, 4 thirdRow, 5 forthRow, 6
        // iconEnd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrderingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, so each cast picks the slot matching the base
        // constructor parameter.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.firstRow.setTag(null);
        this.forthRow.setTag(null);
        this.iconStart.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings has a listener to attach.
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is set, which every mask in executeBindings includes,
            // so the first pass writes all views and attaches the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 13, 14, 5 and 31 select item, position, listener and selected; any other id leaves
        // state unchanged and returns false.
        if (13 == variableId) {
            setItem((OrderingListItemViewDataModel) variable);
        } else if (14 == variableId) {
            setItemPos((Integer) variable);
        } else if (5 == variableId) {
            setClicklistener((GenericClickListener) variable);
        } else if (31 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable OrderingListItemViewDataModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings recompute the four text rows and the start
            // icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // The rebind is only requested here; views change on the next executeBindings pass, not
        // immediately.
        super.requestRebind();
    }

    public void setItemPos(@Nullable Integer ItemPos) {
        this.mItemPos = ItemPos;
        synchronized (this) {
            // No mask in executeBindings tests 0x2 alone, so a position change updates no view;
            // the new value only reaches the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setClicklistener(@Nullable GenericClickListener Clicklistener) {
        this.mClicklistener = Clicklistener;
        synchronized (this) {
            // Like the position, a new listener is picked up at click time rather than by
            // rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // Bit 0x8 falls under the 0x18 mask, so only the background is recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so a setter running during this pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderingListItemViewDataModel item = mItem;
        Boolean selected = mSelected;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        String itemDeliverydateFormatted = null;
        String itemOrdernumber = null;
        String itemOrderdateFormatted = null;
        int itemOrdertypeId = 0;
        boolean itemOrdertypeIdEq1 = false;
        String javaLangStringHashtagItemOrdernumber = null;
        String javaLangStringMaterialbestellungItemOrdertypeIdEq1WarenbestellungJavaLangStringMaterialbestellung = null;
        String javaLangStringBestelltFrItemDeliverydateFormatted = null;
        String javaLangStringAufgenommenAmItemOrderdateFormatted = null;
        Drawable drawableItemOrdertypeIdEq1IconStartItemOrdertypeIdEq1DrawableOutlinelocalgro = null;
        Context itemOrdertypeIdEq1IconStartContext = null;
        int androidBgLightColorSecondaryColor = 0;

        // 0x11 means the item changed or everything was invalidated.
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null item the getters are skipped, so the type id stays 0 and the strings
            // stay null; concatenation then gives "#null" and the prefixes followed by "null".
            if (item != null) {
                itemDeliverydateFormatted = item.getDeliverydateFormatted();
                itemOrdertypeId = item.getOrdertypeId();
                itemOrdernumber = item.getOrdernumber();
                itemOrderdateFormatted = item.getOrderdateFormatted();
            }
            javaLangStringBestelltFrItemDeliverydateFormatted = "Bestellt f\u00fcr: " + itemDeliverydateFormatted;
            // Only type id 1 picks the first label and the grocery icon; any other id, including 0
            // from a null item, picks the second label and the storefront icon.
            itemOrdertypeIdEq1 = itemOrdertypeId == 1;
            // For an order number "1234" the second row reads "#1234".
            javaLangStringHashtagItemOrdernumber = "#" + itemOrdernumber;
            javaLangStringAufgenommenAmItemOrderdateFormatted = "Aufgenommen am: " + itemOrderdateFormatted;
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= itemOrdertypeIdEq1 ? 1088L : 544L;
            }
            javaLangStringMaterialbestellungItemOrdertypeIdEq1WarenbestellungJavaLangStringMaterialbestellung = itemOrdertypeIdEq1 ? "Warenbestellung" : "Materialbestellung";
            itemOrdertypeIdEq1IconStartContext = iconStart.getContext();
            // AppCompatResources loads the vector drawable through the icon's own context so it
            // resolves against that view's theme.
            drawableItemOrdertypeIdEq1IconStartItemOrdertypeIdEq1DrawableOutlinelocalgro = itemOrdertypeIdEq1 ? AppCompatResources.getDrawable(itemOrdertypeIdEq1IconStartContext, R.drawable.ic_outline_local_grocery_store_24) : AppCompatResources.getDrawable(itemOrdertypeIdEq1IconStartContext, R.drawable.ic_outline_storefront_24);
        }
        // 0x18 means selected changed or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selection shows
            // background_light.
            androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxSelected ? 256L : 128L;
            }
            // true gives R.color.secondaryColor, false gives android.R.color.background_light,
            // read as a colour int from the root's resources.
            androidBgLightColorSecondaryColor = getColorFromResource(mboundView0,
                    androidxDatabindingViewDataBindingSafeUnboxSelected ? R.color.secondaryColor : android.R.color.background_light);
        }
        // Views are written only after every value is computed, and only for the groups whose bits
        // were set.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(firstRow, javaLangStringMaterialbestellungItemOrdertypeIdEq1WarenbestellungJavaLangStringMaterialbestellung);
            TextViewBindingAdapter.setText(forthRow, javaLangStringBestelltFrItemDeliverydateFormatted);
            ImageViewBindingAdapter.setImageDrawable(iconStart, drawableItemOrdertypeIdEq1IconStartItemOrdertypeIdEq1DrawableOutlinelocalgro);
            TextViewBindingAdapter.setText(secondRow, javaLangStringHashtagItemOrdernumber);
            TextViewBindingAdapter.setText(thirdRow, javaLangStringAufgenommenAmItemOrderdateFormatted);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The colour int is wrapped in a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(androidBgLightColorSecondaryColor));
        }
        // Only a full invalidation reattaches the listener; the listener object never changes, so
        // once is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        GenericClickListener clicklistener = mClicklistener;
        // Fields are copied into locals so the null check and the call see the same listener even
        // if a setter runs concurrently.
        boolean clicklistenerJavaLangObjectNull = false;
        OrderingListItemViewDataModel item = mItem;
        clicklistenerJavaLangObjectNull = (clicklistener) != (null);
        Integer itemPos = mItemPos;

        // With no listener a click does nothing; item and position may be null and are passed on
        // as they are.
        if (clicklistenerJavaLangObjectNull) {
            clicklistener.onClick(item, itemPos);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so nothing is observed and no change is reported.
        return false;
    }
}
