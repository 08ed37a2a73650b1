/*
 * Shows cash desk product cards in a RecyclerView grid from a list handed to ListAdapter, which
 * diffs each new list against the old one using DIFF_CALLBACK. Each row is bound through a
 * data-binding layout, and rows whose item is null or has objectId 0 are hidden. Taps on the card
 * and on its info overlay are passed to the single listener set through setOnClickListener,
 * together with the item at the holder's current position.
 */
package com.tormetra.android.pos.cashdesk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.databinding.CashpointGridItemSimpleBinding;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.android.view.OnSingleClickListener;

public class SimpleGridCardAdapter extends ListAdapter<CashpointGridItemViewDataModel, SimpleGridCardAdapter.SimpleGridItemViewHolder> {
    private final String LOGTAG = SimpleGridCardAdapter.class.getName();

    /**
     * Null until setOnClickListener is called; while it is null, both click handlers in the view
     * holders do nothing.
     */
    private GridCardAdapterListener listener;

    /**
     * Items are matched by objectId. Contents count as the same only when the name, packing unit
     * and base price are equal and not null and the items are equal, so a null name or price, or a
     * new item, always forces a rebind.
     */
    private static final DiffUtil.ItemCallback<CashpointGridItemViewDataModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<CashpointGridItemViewDataModel>() {
        @Override
        public boolean areItemsTheSame(CashpointGridItemViewDataModel oldItem, CashpointGridItemViewDataModel newItem) {
            return (oldItem.getObjectId() == (newItem.getObjectId()));
        }

        @Override
        public boolean areContentsTheSame(CashpointGridItemViewDataModel oldItem, CashpointGridItemViewDataModel newItem) {
            // The null checks come before each equals call, so a null name or price yields false
            // rather than an exception. Example: two items with objectId 7, name Tea, the same
            // packing unit and equal prices still count as changed if equals returns false.
            return oldItem.getObjectId() == newItem.getObjectId() &&
                    oldItem.getProductName() != null && newItem.getProductName() != null &&
                    oldItem.getProductName().equals(newItem.getProductName()) &&
                    oldItem.getPackingunitId() == newItem.getPackingunitId() &&
                    oldItem.getBasePrice() != null && newItem.getBasePrice() != null &&
                    oldItem.getBasePrice().equals(newItem.getBasePrice()) &&
                    oldItem.equals(newItem);
        }
    };

    public SimpleGridCardAdapter() {
        // ListAdapter diffs each submitted list with this callback, so the rules for item identity
        // and content live there.
        super(DIFF_CALLBACK);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public SimpleGridItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        CashpointGridItemSimpleBinding binding = CashpointGridItemSimpleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SimpleGridItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SimpleGridItemViewHolder holder, int i) {
        CashpointGridItemViewDataModel item = getItem(i);
        // A null item or one with objectId 0 keeps its slot in the list but is hidden with GONE
        // instead of being bound, so its holder keeps whatever it showed before.
        if(item != null && item.getObjectId() != 0L) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.bind(item);
        }
        else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off both click callbacks.
     */
    public void setOnClickListener(GridCardAdapterListener listener) {
        this.listener = listener;
    }

    public interface GridCardAdapterListener {
        void onCashPointGridItemClicked(CashpointGridItemViewDataModel cardItem);
        void showProductInfo(CashpointGridItemViewDataModel cardItem);
    }

    /**
     * Inner rather than static so that the click handlers can read the adapter's listener and call
     * getItem.
     */
    public class SimpleGridItemViewHolder extends RecyclerView.ViewHolder {
        private final CashpointGridItemSimpleBinding binding;

        public SimpleGridItemViewHolder(CashpointGridItemSimpleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cashpointGridCardInfoClickOverlay.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The position is NO_POSITION while the holder is being removed or before
                    // layout has placed it, and checking first avoids calling getItem with -1. The
                    // item is looked up at click time, so it comes from the current list rather
                    // than the one bound earlier.
                    if (listener != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.showProductInfo(getItem(getAbsoluteAdapterPosition()));
                    }
                }
            });
            itemView.setOnClickListener(new BaseClickListener() {
                @Override
                public void onHandleClick(View view) {
                    // Uses the same position check as the info overlay, but sends the tap on the
                    // whole card to onCashPointGridItemClicked.
                    if (listener != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onCashPointGridItemClicked(getItem(getAbsoluteAdapterPosition()));
                    }
                }
            });
        }

        public void bind(final CashpointGridItemViewDataModel item) {
            // executePendingBindings applies the new item at once instead of on the next frame, so
            // a recycled holder does not show the previous item's values when it is measured and
            // drawn.
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

}
