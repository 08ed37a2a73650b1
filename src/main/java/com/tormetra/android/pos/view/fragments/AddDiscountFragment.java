/*
 * Builds the discount dialog's content around AddDiscountDialogViewModel. onCreateView creates the
 * view model and a spinner adapter over its discount list. The host then calls isValid and
 * onAddDiscountDialogOk, and both need onCreateView to have run first.
 */
package com.tormetra.android.pos.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.databinding.AddDiscountDialogBinding;
import com.tormetra.android.pos.view.adapter.DiscountListAdapter;
import com.tormetra.android.pos.viewmodel.AddDiscountDialogViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Content of AddDiscountDialog: a spinner of the discounts, bound two-way to the view model's
 * selected discount, which is given to the basket's items on OK.
 */
@AndroidEntryPoint
public class AddDiscountFragment extends Hilt_AddDiscountFragment {

    private AddDiscountDialogViewModel viewModel;

    public static AddDiscountFragment newInstance() {
        return new AddDiscountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so a view recreated while the fragment lives
        // gets the same view model and keeps its selection.
        viewModel = new ViewModelProvider(this).get(AddDiscountDialogViewModel.class);
        AddDiscountDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.add_discount_dialog, container, false);
        binding.setDiscountAdapter(new DiscountListAdapter(getContext(), android.R.layout.simple_list_item_1, viewModel.getDiscountList()));
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }

    public boolean isValid() {
        // False before the view exists or while no discount is selected.
        return viewModel != null && viewModel.getSelectedDiscount() != null;
    }

    public void onAddDiscountDialogOk() {
        // Only passes the context on; the view model does the work.
        viewModel.onAddDiscountDialogOk(getContext());
    }
}
