package com.tormetra.android.pos.util.view;

import androidx.databinding.ViewDataBinding;

/** Binds one item (with the adapter's click listener and the row position) to a row's binding. */
public interface GenericRecyclerBindingInterface<B extends ViewDataBinding, T> {

    void bindData(B binding, T item, GenericClickListener<T> clickListener, int position);
}
