/*
 * Lists the counting items of a cash count, with null entries drawn as invisible spacers. One item
 * at a time is selected as the target of the numpad; the selection is kept in selectedPos and
 * reported to the view model on tap. The +/- buttons change the count on the item object itself,
 * which the adapter shares by reference with the list passed to setData. They then redraw the row
 * and ask the view model to recompute its sums. Positions are read at click time, so clicks on
 * rows leaving the list are ignored.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.databinding.CashcountingListitemBinding;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.view.fragments.CashcountingViewModel;
import com.tormetra.base.pojo.Cashdeskcountingprotocolitem;

import java.util.ArrayList;
import java.util.List;

/**
 * The counting items of a cash counting protocol (coins and notes interleaved, with null gaps where
 * one kind runs out). A tap selects an item for the numpad; its +/- buttons change its count by one.
 */
public class CashcountingitemAdapter extends RecyclerView.Adapter<CashcountingitemAdapter.CashcountingitemViewHolder> {

    /**
     * The +/- buttons of one counting item.
     */
    public interface CashcountingitemAdapterListener {
        void onAddBtnClicked();
        void onSubBtnClicked();
    }

    private final Context context;
    private final List<Cashdeskcountingprotocolitem> items = new ArrayList<>();
    private CashcountingViewModel viewModel;
    /**
     * NO_POSITION while nothing is selected; otherwise an index into items.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    public CashcountingitemAdapter(Context context) {
        this.context = context;
    }

    public void setViewModel(CashcountingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setData(List<Cashdeskcountingprotocolitem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // the numpad types into the first countable item until another one is tapped
        selectedPos = items.indexOf(null) == 0 && items.size() > 1 ? 1 : items.isEmpty() ? RecyclerView.NO_POSITION : 0;
        notifyDataSetChanged();
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    /**
     * Null for a gap and for a position outside the list.
     */
    public Cashdeskcountingprotocolitem getItem(int position) {
        // The bounds check makes NO_POSITION (-1) yield null, so select and changeCount return
        // early for it.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @NonNull
    @Override
    public CashcountingitemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CashcountingListitemBinding binding = CashcountingListitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setCurrencyFormatter(WiposUtils.getCurrencyFormatter(context.getResources().getConfiguration()));
        return new CashcountingitemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CashcountingitemViewHolder holder, int position) {
        final Cashdeskcountingprotocolitem item = items.get(position);
        holder.binding.setItem(item);
        holder.binding.setCallback(viewModel);
        // INVISIBLE rather than GONE keeps the gap's space, so the items after it keep their
        // places.
        holder.binding.getRoot().setVisibility(item != null ? View.VISIBLE : View.INVISIBLE);
        // Set on every bind, so a recycled row drops the highlight of the item it showed before.
        holder.binding.getRoot().setSelected(position == selectedPos);
        // Gaps get this listener too; select ignores them because getItem returns null.
        holder.binding.getRoot().setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
        // Gaps get no +/- listener.
        holder.binding.setClicklistener(item == null ? null : new CashcountingitemAdapterListener() {
            @Override
            public void onAddBtnClicked() {
                changeCount(holder.getBindingAdapterPosition(), 1);
            }

            @Override
            public void onSubBtnClicked() {
                changeCount(holder.getBindingAdapterPosition(), -1);
            }
        });
        holder.binding.executePendingBindings();
    }

    private void select(int position) {
        Cashdeskcountingprotocolitem item = getItem(position);
        if (item == null) {
            return;
        }
        // Both the old and the new row are redrawn so the highlight moves; the old one is skipped
        // when nothing was selected.
        int oldPos = selectedPos;
        selectedPos = position;
        if (oldPos != RecyclerView.NO_POSITION) {
            notifyItemChanged(oldPos);
        }
        notifyItemChanged(position);
        if (viewModel != null) {
            viewModel.onItemSelected(item);
        }
    }

    /**
     * A count never goes below zero.
     */
    private void changeCount(int position, int delta) {
        Cashdeskcountingprotocolitem item = getItem(position);
        if (item == null) {
            return;
        }
        // Example: a count of 0 with delta -1 gives max(0, -1) = 0; a count of 3 with +1 gives 4.
        item.setItemcount(Math.max(0, item.getItemcount() + delta));
        notifyItemChanged(position);
        if (viewModel != null) {
            // Sums are recomputed after every change, because the item was changed in place and
            // the view model is not told any other way.
            viewModel.updateSums();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CashcountingitemViewHolder extends RecyclerView.ViewHolder {

        private final CashcountingListitemBinding binding;

        CashcountingitemViewHolder(CashcountingListitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
