/*
 * Declares the view handles and bound values for one row of the ordering list, plus static
 * factories that inflate or bind the ordering_list_item layout. The implementation's setters store
 * a value and schedule the row's views to be refreshed. The getters return whatever was last
 * stored, or null before any set. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the actual inflation
 * or binding.
 */
package com.tormetra.android.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.locationorder.view.OrderingListItemViewDataModel;
import com.tormetra.android.pos.util.view.GenericClickListener;

public abstract class OrderingListItemBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the inflated layout and never
     * reassigned.
     */
    @NonNull
    public final TextView firstRow;
    @NonNull
    public final TextView forthRow;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final TextView secondRow;
    @NonNull
    public final TextView thirdRow;
    /**
     * Supplies the order type, order number and both formatted dates shown in the row.
     */
    @Bindable
    protected OrderingListItemViewDataModel mItem;
    /**
     * Nullable; the implementation treats null as not selected.
     */
    @Bindable
    protected Boolean mSelected;
    /**
     * Row position; it is passed to the click listener together with mItem when the row is
     * clicked.
     */
    @Bindable
    protected Integer mItemPos;
    /**
     * May be null, in which case the implementation ignores clicks.
     */
    @Bindable
    protected GenericClickListener mClicklistener;

    /**
     * The view arguments must be passed in this order; _localFieldCount tells the base class how
     * many observable fields it tracks.
     */
    protected OrderingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull TextView firstRow
        ,@NonNull TextView forthRow
        ,@NonNull ImageView iconEnd
        ,@NonNull ImageView iconStart
        ,@NonNull TextView secondRow
        ,@NonNull TextView thirdRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRow = firstRow;
        this.forthRow = forthRow;
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }
    public abstract void setItem(@Nullable OrderingListItemViewDataModel Item);
    @Nullable
    public OrderingListItemViewDataModel getItem() {
        return mItem;
    }
    public abstract void setSelected(@Nullable Boolean Selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }
    public abstract void setItemPos(@Nullable Integer ItemPos);
    @Nullable
    public Integer getItemPos() {
        return mItemPos;
    }
    public abstract void setClicklistener(@Nullable GenericClickListener Clicklistener);
    @Nullable
    public GenericClickListener getClicklistener() {
        return mClicklistener;
    }

    @NonNull
    public static OrderingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates R.layout.ordering_list_item; with attachToRoot false the root only supplies
        // layout parameters.
        return ViewDataBinding.<OrderingListItemBinding>inflateInternal(inflater, R.layout.ordering_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static OrderingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<OrderingListItemBinding>inflateInternal(inflater, R.layout.ordering_list_item, null, false, component);
    }
    @NonNull
    public static OrderingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderingListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an already inflated ordering_list_item layout.
        return (OrderingListItemBinding)bind(component, view, R.layout.ordering_list_item);
    }
}
