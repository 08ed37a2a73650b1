/*
 * Lists goods issues in a RecyclerView with divider lines, fed by GoodsissueListViewModel.
 * onCreateView inflates the data-bound layout and sets up the adapter. onActivityCreated, which
 * runs after it, obtains the view model and observes its list, passing each non-null update to the
 * adapter.
 */
package com.tormetra.android.pos.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.databinding.GoodsissueListFragmentBinding;
import com.tormetra.android.pos.view.adapter.GoodsissueListViewModelAdapter;
import com.tormetra.android.pos.viewmodel.GoodsissueListViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GoodsissueFragment extends Hilt_GoodsissueFragment {

    private GoodsissueListFragmentBinding binding;
    private GoodsissueListViewModelAdapter goodsissueAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.goodsissue_list_fragment, container, false);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable( ContextCompat.getDrawable(getContext(), R.drawable.divider));
        binding.goodsissueList.addItemDecoration(dividerItemDecoration);

        // Created before observation starts, so the observer always has an adapter to update.
        goodsissueAdapter = new GoodsissueListViewModelAdapter(this);
        binding.goodsissueList.setAdapter(goodsissueAdapter);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ViewModelProvider(this) scopes the model to this fragment, so it outlives configuration
        // changes of the view.
        GoodsissueListViewModel viewModel = new ViewModelProvider(this).get(GoodsissueListViewModel.class);
        observeViewModel(viewModel);
    }

    private void observeViewModel(GoodsissueListViewModel viewModel) {
        // Tied to the view lifecycle so updates stop when the view is destroyed; a null list is
        // ignored and the previous list stays shown.
        viewModel.getGoodsissues().observe(getViewLifecycleOwner(), myGoodsissueList -> {
            if (myGoodsissueList != null) {
                goodsissueAdapter.setGoodsissueList(myGoodsissueList);
            }
        });
    }
}
