/*
 * Shows a private copy of the basket items as data-bound cards. setData replaces the copy and
 * redraws every card. Each bind gives the card the view model as callback and a fresh click
 * listener. That listener looks up the card's current position at click time and forwards delete
 * and discount removal to the view model with that position. Nothing happens on click while no
 * view model is set.
 */
package com.tormetra.android.pos.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.BasketItemClickListener;
import com.tormetra.android.pos.databinding.BasketItemCardBinding;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.viewmodel.BasketViewModel;
import com.tormetra.base.pojo.Productorderitem;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of the basket as cards (basket_item_card), bound to the basket view model; the delete
 * button removes an item, a long click on it removes its discount.
 */
public class BasketListItemAdapterRedesign extends RecyclerView.Adapter<BasketListItemAdapterRedesign.BasketItemViewHolder> {

    /**
     * Filled only by setData, so later changes to the caller's list are not shown until setData is
     * called again.
     */
    private final List<Productorderitem> orderitems = new ArrayList<>();
    private BasketViewModel basketViewModel;

    public void setBasketViewModel(BasketViewModel basketViewModel) {
        this.basketViewModel = basketViewModel;
    }

    /**
     * Null leaves the adapter empty; notifyDataSetChanged redraws all cards because no finer
     * change is computed.
     */
    public void setData(List<Productorderitem> data) {
        orderitems.clear();
        if (data != null) {
            orderitems.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BasketItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BasketItemCardBinding binding = BasketItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Formatters are fixed per card when it is created, with the currency format taken from
        // the current configuration.
        binding.setCurrencyFormatter(WiposUtils.getCurrencyFormatter(parent.getContext().getResources().getConfiguration()));
        binding.setWeightFormatter(WiposUtils.getWeightFormatter());
        return new BasketItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BasketItemViewHolder holder, int position) {
        // A new listener per bind; it reads getBindingAdapterPosition when clicked rather than the
        // bound position, which may be outdated after items were added or removed.
        BasketItemClickListener clickListener = new BasketItemClickListener() {
            @Override
            public void onDeleteBasketItem(View view) {
                int pos = holder.getBindingAdapterPosition();
                // NO_POSITION appears when the card is being removed or the adapter changed before
                // the next layout; such clicks are dropped.
                if (basketViewModel != null && pos != RecyclerView.NO_POSITION) {
                    basketViewModel.onDeleteBasketItem(pos, view.getContext());
                }
            }

            @Override
            public boolean onRemoveDiscount(View view) {
                int pos = holder.getBindingAdapterPosition();
                if (basketViewModel == null || pos == RecyclerView.NO_POSITION) {
                    // False leaves the long click unconsumed.
                    return false;
                }
                basketViewModel.removeDiscount(pos, view.getContext());
                return true;
            }
        };
        holder.binding.setCallback(basketViewModel);
        holder.binding.setClickListener(clickListener);
        holder.binding.setOrderitem(orderitems.get(position));
        // Set directly on the button in addition to the binding, so a tap on delete reaches
        // onDeleteBasketItem.
        holder.binding.basketitemCardDelete.setOnClickListener(clickListener::onDeleteBasketItem);
        // Applies the new bindings now instead of on the next frame, so a recycled card does not
        // briefly show the previous item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return orderitems.size();
    }

    public static class BasketItemViewHolder extends RecyclerView.ViewHolder {

        private final BasketItemCardBinding binding;

        BasketItemViewHolder(BasketItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
