/*
 * RecyclerView list adapter that shows a list of TreeNode items as breadcrumb entries through data
 * binding. submitList feeds the list to ListAdapter, which works out the changes with the DiffUtil
 * callback below. Each bound entry passes its own node to the listener when it is clicked.
 */
package com.tormetra.android.pos.cashdesk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.databinding.BreadcrumbItemBinding;

public class BreadcrumbAdapter extends ListAdapter<TreeNode, BreadcrumbAdapter.BreadcrumbViewHolder> {

    public interface BreadcrumbAdapterListener {
        void onBreadcrumbItemClick(TreeNode item);
    }

    public class BreadcrumbViewHolder extends RecyclerView.ViewHolder {

        private final BreadcrumbItemBinding binding;

        public BreadcrumbViewHolder(BreadcrumbItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the new item and listener right away, so a recycled view
         * never shows the previous node for a frame.
         */
        public void bind(TreeNode item, View.OnClickListener clickListener) {
            binding.setItem(item);
            binding.setClickListener(clickListener);
            binding.executePendingBindings();
        }

    }

    private static final DiffUtil.ItemCallback<TreeNode> diffCallback = new DiffUtil.ItemCallback<TreeNode>() {

        @Override
        public boolean areItemsTheSame(@NonNull TreeNode oldItem, @NonNull TreeNode newItem) {
            // Rows are matched on objectId, compared with ==, and treated as unchanged while their
            // labels are equal, so a renamed node with the same id is rebound in place.
            return oldItem.getObjectId() == newItem.getObjectId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull TreeNode oldItem, @NonNull TreeNode newItem) {
            return oldItem.getLabel().equals(newItem.getLabel());
        }
    };

    private final BreadcrumbAdapterListener listener;

    /**
     * Protected, so only subclasses or classes in this package can create it; the listener is kept
     * for every click.
     */
    protected BreadcrumbAdapter(BreadcrumbAdapterListener listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public BreadcrumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout parameters come from RecyclerView rather
        // than from the item layout.
        BreadcrumbItemBinding binding = BreadcrumbItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new BreadcrumbViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BreadcrumbViewHolder holder, int position) {
        TreeNode item = getItem(position);
        // The lambda captures the node bound at this position, so a click reports that node even
        // if the list changes later.
        holder.bind(item, v -> listener.onBreadcrumbItemClick(item));
    }

}
