/*
 * Fills one group row from a LabeledTreeNode: its icon goes into groupIcon2, its background colour
 * onto the root ConstraintLayout, and its label and font colour onto the TextView. The setters
 * store the value, set a bit in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the object lock and updates only the views the set bits concern. A click
 * on the root goes through mCallback12 to _internalCallbackOnClick, which reads mClickListener at
 * click time. Because of that, replacing the listener never needs the view to be rebound.
 */
package com.tormetra.android.pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TreeGridGroupItemBindingImpl extends TreeGridGroupItemBinding implements com.tormetra.android.pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * This is created once in the constructor with source id 1. It is attached to the root view,
     * and it forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public TreeGridGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the array slots read in the private constructor: 0 is the root
        // layout, 1 the icon and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TreeGridGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The views are already mapped, so their tags are cleared here. setRootTag then ties the
        // root view to this binding.
        this.groupIcon2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.tormetra.android.pos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind. It also falls inside the 0x6 mask, so the first pass
                // writes the item views even while mItem is still null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means that a setter or invalidateAll has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 4 and 13 are the same ids the setters pass to notifyPropertyChanged. Any other
        // id changes nothing and returns false.
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setItem((com.tormetra.android.pos.cashdesk.LabeledTreeNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The flag is 0x1, which lies outside both masks in executeBindings, so setting only the
        // listener updates no view. For example, dirty 0x1 gives 0x1 & 0x6 = 0 and 0x1 & 0x4 = 0.
        // A new listener still takes effect because the click callback reads mClickListener when
        // the click happens.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.tormetra.android.pos.cashdesk.LabeledTreeNode Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is 0x2, inside the 0x6 mask, so the next pass rewrites the icon,
            // background, label and text colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setter that runs during binding
            // therefore sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.tormetra.android.pos.cashdesk.LabeledTreeNode item = mItem;
        java.lang.Integer itemBackgroundColor = null;
        android.graphics.Bitmap itemIcon = null;
        java.lang.String itemLabel = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemFontColor = 0;
        java.lang.Integer itemFontColor = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // When item is null all four values stay null. safeUnbox then turns the null font
                // colour into 0, so the text colour becomes 0, which is a fully transparent ARGB
                // value.
                if (item != null) {
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.fontColor
                    itemFontColor = item.getFontColor();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.fontColor)
                androidxDatabindingViewDataBindingSafeUnboxItemFontColor = androidx.databinding.ViewDataBinding.safeUnbox(itemFontColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both adapter methods can receive null here when the item or its fields are null.
            com.tormetra.android.pos.cashdesk.HierarchicalProductviewGroupAdapter.setImageViewResource(this.groupIcon2, itemIcon);
            com.tormetra.android.pos.cashdesk.HierarchicalProductviewGroupAdapter.backgroundDrawable(this.mboundView0, itemBackgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemLabel);
            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxItemFontColor);
        }
        // Only a full rebind (0x4) attaches the click callback. Later item or listener changes
        // leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;

        // If no listener is set, the click is ignored.
        if (clickListener != null) {




            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
