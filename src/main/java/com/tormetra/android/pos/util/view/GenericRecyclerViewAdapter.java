package com.tormetra.android.pos.util.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * List adapter whose rows are inflated from one data-binding layout; each row is filled by the
 * binding interface. Items are compared with equals.
 */
public class GenericRecyclerViewAdapter<T, B extends ViewDataBinding>
        extends ListAdapter<T, GenericRecyclerViewAdapter.BindingViewHolder<B>> {

    private final int layoutResId;
    private final GenericRecyclerBindingInterface<B, T> bindingInterface;
    private final GenericClickListener<T> clickListener;

    public GenericRecyclerViewAdapter(int layoutResId, GenericRecyclerBindingInterface<B, T> bindingInterface) {
        this(layoutResId, bindingInterface, null);
    }

    public GenericRecyclerViewAdapter(int layoutResId, GenericRecyclerBindingInterface<B, T> bindingInterface,
                                      GenericClickListener<T> clickListener) {
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return Objects.equals(oldItem, newItem);
            }
        });
        this.layoutResId = layoutResId;
        this.bindingInterface = bindingInterface;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position) {
        bindingInterface.bindData(holder.binding, getItem(position), clickListener, position);
    }

    public static class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        BindingViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
