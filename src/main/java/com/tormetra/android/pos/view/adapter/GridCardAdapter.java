/*
 * Displays grid tile models through ListAdapter, which compares a submitted list with the current
 * one using DIFF_CALLBACK and rebinds only the tiles that changed. Click handling is attached once
 * per view holder and reads the holder's position at click time. It then passes the tile model to
 * the listener set by setOnClickListener; without a listener clicks do nothing. Tiles whose model
 * is null or has object id 0 are bound as GONE.
 */
package com.tormetra.android.pos.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel;
import com.tormetra.android.pos.databinding.CashpointGridItemBinding;

/**
 * Product tiles of the cashpoint grid: a tap sells the product, a long press or the overflow button
 * opens the tile's popup menu.
 */
public class GridCardAdapter extends ListAdapter<CashpointGridItemViewDataModel, GridCardAdapter.GridItemViewHolder> {

    private GridCardAdapterListener listener;

    private static final DiffUtil.ItemCallback<CashpointGridItemViewDataModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<CashpointGridItemViewDataModel>() {
        @Override
        public boolean areItemsTheSame(CashpointGridItemViewDataModel oldItem, CashpointGridItemViewDataModel newItem) {
            // Tiles count as the same when their object ids match; only then is areContentsTheSame
            // consulted.
            return oldItem.getObjectId() == newItem.getObjectId();
        }

        @Override
        public boolean areContentsTheSame(CashpointGridItemViewDataModel oldItem, CashpointGridItemViewDataModel newItem) {
            // A null name or base price in the old model makes the contents differ, so such a tile
            // is always rebound; the final equals defers to the model's own equality.
            return oldItem.getObjectId() == newItem.getObjectId() &&
                    oldItem.getProductName() != null && oldItem.getProductName().equals(newItem.getProductName()) &&
                    oldItem.getPackingunitId() == newItem.getPackingunitId() &&
                    oldItem.getBasePrice() != null && oldItem.getBasePrice().equals(newItem.getBasePrice()) &&
                    oldItem.equals(newItem);
        }
    };

    public GridCardAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    protected CashpointGridItemViewDataModel getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public GridItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridItemViewHolder(CashpointGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(GridItemViewHolder holder, int position) {
        CashpointGridItemViewDataModel item = getItem(position);
        // An object id of 0 is treated like a missing item: the tile is hidden with GONE and takes
        // no space.
        if (item != null && item.getObjectId() != 0L) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.binding.setItem(item);
            holder.binding.executePendingBindings();
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    public void setOnClickListener(GridCardAdapterListener listener) {
        this.listener = listener;
    }

    public interface GridCardAdapterListener {
        void onCashPointGridItemClicked(CashpointGridItemViewDataModel cardItem);

        void showPopupMenu(View view, CashpointGridItemViewDataModel cardItem);
    }

    /**
     * Not static, so its listeners can reach the adapter's listener field and getItem.
     */
    public class GridItemViewHolder extends RecyclerView.ViewHolder {
        private final CashpointGridItemBinding binding;

        public GridItemViewHolder(CashpointGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder, not per bind; the position is read when tapped, so the
            // listener follows the holder to whatever item it shows.
            itemView.setOnClickListener(view -> {
                if (listener != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onCashPointGridItemClicked(getItem(getAbsoluteAdapterPosition()));
                }
            });
            // The long click is consumed only when a menu was shown.
            itemView.setOnLongClickListener(view -> showPopupMenu());
            binding.cashpointGridOverflowClickLayout.setOnClickListener(view -> showPopupMenu());
        }

        private boolean showPopupMenu() {
            if (listener == null || getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) return false;
            // Both the long press and the overflow tap anchor the menu at the overflow button.
            listener.showPopupMenu(binding.cashpointGridCardProductOverflowBtn, getItem(getAbsoluteAdapterPosition()));
            return true;
        }
    }
}
