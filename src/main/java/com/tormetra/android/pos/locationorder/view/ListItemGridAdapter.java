/*
 * A RecyclerView adapter that shows each item in one of two data-bound row layouts, chosen from
 * the item's ListItemType. getItemViewType, onCreateViewHolder and onBindViewHolder agree on the
 * integer codes 1 for inventory rows and 2 for goods rows. Inventory rows receive a listener that
 * forwards remove, increase and reduce actions to the listener given at construction. Items are
 * bound as LocationOrderItem whatever T is.
 */
package com.tormetra.android.pos.locationorder.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.databinding.LocationOrderGoodsListItemBinding;
import com.tormetra.android.pos.databinding.LocationOrderInventoryListItemBinding;
import com.tormetra.android.pos.locationorder.pojo.ISimpleListItem;
import com.tormetra.android.pos.locationorder.pojo.ListItemType;
import com.tormetra.android.pos.locationorder.pojo.LocationOrderItem;

import java.util.ArrayList;
import java.util.List;

public class ListItemGridAdapter <T extends ISimpleListItem>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so that getItemCount() is 0 before setItems is called; setItems then stores the
     * caller's list reference, not a copy.
     */
    private List<T> items = new ArrayList<>();
    private final ListItemGridAdapterListener<T> itemListener;

    /**
     * Redraws every row because the whole list may differ; passing null makes the next
     * getItemCount() throw NullPointerException.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ListItemGridAdapter(ListItemGridAdapterListener<T> itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemViewType(int position)
    {
        final T item = items.get(position);
        final ListItemType type = item.getType();
        // These codes must match the cases below. An INVENTORY item gets 1 and so the inventory
        // layout with its action listener; a GOODS item gets 2 and the display-only goods layout.
        // A null type throws NullPointerException from the switch.
        switch(type) {
            case GOODS:
                return 2;
            case INVENTORY:
                return 1;
            case TRANSFER:
                return 3;
            default:
                return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Rows are inflated with attachToParent set to false because RecyclerView adds the
        // holder's view itself.
        switch(viewType) {
            case 1:
                LocationOrderInventoryListItemBinding locationOrderInventoryListItemBinding = LocationOrderInventoryListItemBinding.inflate(layoutInflater, parent, false);
                viewHolder = new LocationOrderInventoryListItemViewHolder<T>(locationOrderInventoryListItemBinding);
                break;
            case 2:
                LocationOrderGoodsListItemBinding locationOrderGoodsListItemBinding = LocationOrderGoodsListItemBinding.inflate(layoutInflater, parent, false);
                viewHolder = new LocationOrderGoodsListItemViewHolder(locationOrderGoodsListItemBinding);
                break;

        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's recorded type, so the cast below matches the holder class
        // created for that code.
        switch(holder.getItemViewType()) {
            case 1:
                LocationOrderInventoryListItemViewHolder<T> locationOrderInventoryListItemviewHolder;
                locationOrderInventoryListItemviewHolder = (LocationOrderInventoryListItemViewHolder<T>) holder;
                // The cast throws ClassCastException unless the item at this position is a
                // LocationOrderItem.
                LocationOrderItem item = (LocationOrderItem) items.get(position);
                // A new forwarding listener is created on each bind. itemListener is cast to the
                // raw type because its T need not be LocationOrderItem.
                locationOrderInventoryListItemviewHolder.bind(item, new LocationOrderInventoryListItemListener() {

                    @Override
                    public void removeItem(LocationOrderItem item) {
                        ((ListItemGridAdapterListener) itemListener).removeItem(item);
                    }

                    @Override
                    public void increaseItem(LocationOrderItem item) {
                        ((ListItemGridAdapterListener) itemListener).increaseItem(item);

                        // Redraws every row after the listener has handled the change, so the
                        // bound values are read again.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void reduceItem(LocationOrderItem item) {
                        ((ListItemGridAdapterListener) itemListener).reduceItem(item);

                        notifyDataSetChanged();
                    }

                });
                break;
            case 2:
                LocationOrderGoodsListItemViewHolder locationOrderGoodsListItemviewHolder;
                locationOrderGoodsListItemviewHolder = (LocationOrderGoodsListItemViewHolder) holder;
                locationOrderGoodsListItemviewHolder.bind((LocationOrderItem) items.get(position));
                break;
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ListItemGridAdapterListener<T>{
        void removeItem(T t);
        void increaseItem(T t);
        void reduceItem(T t);
    }

    /**
     * Fixes the item type to LocationOrderItem so the inventory row binding can accept it as its
     * listener.
     */
    public interface LocationOrderInventoryListItemListener extends ListItemGridAdapterListener<LocationOrderItem> {
    }

    public static class LocationOrderInventoryListItemViewHolder<T> extends RecyclerView.ViewHolder {

        LocationOrderInventoryListItemBinding binding;

        public LocationOrderInventoryListItemViewHolder(LocationOrderInventoryListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(LocationOrderItem item, LocationOrderInventoryListItemListener listener) {
            // executePendingBindings applies the new item immediately rather than on the next
            // frame, so a recycled row does not show the previous item's values.
            binding.setVariable(13, item);
            binding.setListener(listener);
            binding.executePendingBindings();
        }
    }

    public static class LocationOrderGoodsListItemViewHolder extends RecyclerView.ViewHolder {

        LocationOrderGoodsListItemBinding binding;

        public LocationOrderGoodsListItemViewHolder(LocationOrderGoodsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Goods rows get no listener, so they only display the item.
         */
        public void bind(LocationOrderItem item) {
            binding.setVariable(13, item);
            binding.executePendingBindings();
        }
    }
}
