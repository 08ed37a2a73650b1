/*
 * Binds each goods issue to a view model from the fragment's view model store, under a key built
 * from the class name and the goods issue's id. The same id thus reuses the same view model on
 * every rebind for as long as the fragment's store lives, while setGoodsissue hands it the current
 * object.
 */
package com.tormetra.android.pos.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.databinding.GoodissueItemBinding;
import com.tormetra.android.pos.viewmodel.GoodsissueViewModel;
import com.tormetra.base.pojo.Goodsissue;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods issues of the list screen, each row bound to its own GoodsissueViewModel (kept in the
 * fragment's view model store under the goods issue's id), which resolves product, packing unit,
 * reason and date.
 */
public class GoodsissueListViewModelAdapter extends RecyclerView.Adapter<GoodsissueListViewModelAdapter.GoodsissueViewHolder> {

    private final Fragment fragment;
    private final List<Goodsissue> goodsissueList = new ArrayList<>();

    public GoodsissueListViewModelAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setGoodsissueList(List<Goodsissue> goodsissues) {
        goodsissueList.clear();
        // The argument must not be null, since ArrayList.addAll throws on null; the list is
        // copied, so later changes to it do not show.
        goodsissueList.addAll(goodsissues);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GoodsissueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsissueViewHolder(GoodissueItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsissueViewHolder holder, int position) {
        Goodsissue goodsissue = goodsissueList.get(position);
        // Key example: id 42 gives the class name followed by ":42", so two goods issues with the
        // same id share one view model.
        GoodsissueViewModel viewModel = new ViewModelProvider(fragment)
                .get(GoodsissueViewModel.class.getName() + ":" + goodsissue.getId(), GoodsissueViewModel.class);
        viewModel.setGoodsissue(goodsissue);
        holder.binding.setGoodsissueViewModel(viewModel);
        // Applies the bindings now so a recycled row does not briefly show the previous goods
        // issue.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return goodsissueList.size();
    }

    public static class GoodsissueViewHolder extends RecyclerView.ViewHolder {

        private final GoodissueItemBinding binding;

        GoodsissueViewHolder(GoodissueItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
