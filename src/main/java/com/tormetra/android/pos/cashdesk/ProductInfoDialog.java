/*
 * Shows the details of one product grid item in a dialog and lets the user start a goods issue
 * from it. newInstance stores the item in the argument Bundle under "item". onCreateView reads the
 * item back and wires the close and save buttons. onViewCreated obtains the
 * ProductInfoDialogViewModel, observes it, and only then calls init with the item. Each emitted
 * item rebuilds the discount adapter and rebinds the layout, and a request from the view model
 * opens a CreateGoodsissueDialogFragment.
 */
package com.tormetra.android.pos.cashdesk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.databinding.ProductInfoDialogBinding;
import com.tormetra.android.pos.view.fragments.dialog.CreateGoodsissueDialogFragment;
import com.tormetra.android.view.OnSingleClickListener;

public class ProductInfoDialog extends Hilt_ProductInfoDialog {
    /**
     * Null until onCreateView reads the arguments. It stays null when the dialog has no arguments,
     * and init then receives null.
     */
    private CashpointGridItemViewDataModel item = null;
    private ProductInfoDialogViewModel viewModel;
    private SimpleDiscountAdapter discountListAdapter;
    private ProductInfoDialogBinding binding;

    public static ProductInfoDialog newInstance(CashpointGridItemViewDataModel item) {
        Bundle bundle = new Bundle();
        // CashpointGridItemViewDataModel must be Serializable for putSerializable. It is read back
        // under the same "item" key in onCreateView.
        bundle.putSerializable("item", item);
        ProductInfoDialog productInfoDialog = new ProductInfoDialog();
        productInfoDialog.setArguments(bundle);
        return productInfoDialog;
    }

    @Override
    public void onResume() {
        // The width is 40% of the screen width. On a 1920-pixel display, 1920*0.40 = 768 pixels,
        // and the cast drops any fraction. The height wraps the content.
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels*0.40);
        getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = ProductInfoDialogBinding.inflate(inflater, parent, false);

        if (getArguments() != null) {
            item = (CashpointGridItemViewDataModel) getArguments().getSerializable("item");
        }

        binding.productInfoCloseBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });

        binding.goodsissueSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // viewModel is assigned in onViewCreated, which runs right after onCreateView, so
                // it is set before the user can click.
                viewModel.startSaveGoodsissue();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to this dialog fragment, so the view model outlives view recreation while the
        // dialog exists.
        viewModel = new ViewModelProvider(this).get(ProductInfoDialogViewModel.class);

        viewModel.getItemLive().observe(getViewLifecycleOwner(), item -> {
            // A new adapter is built on every emission, from the view model's current discount
            // list, instead of updating the old adapter.
            discountListAdapter = new SimpleDiscountAdapter(getContext(), android.R.layout.simple_list_item_1, viewModel.getDiscountList());

            binding.setViewmodel(viewModel);
            binding.setDiscountAdapter(discountListAdapter);
            binding.setItem(item);
            // Applies the new bindings at once instead of waiting for the next frame.
            binding.executePendingBindings();
        });

        // This observer uses the view as its owner, so it is removed on view destruction. A shown
        // request is cleared, so a recreated view does not open the dialog again.
        // The Bundle keys read here must match the ones the view model puts in.
        viewModel.getShowGoodsissueDialog().observe(getViewLifecycleOwner(), pair -> {
            if(pair.first){
                viewModel.getShowGoodsissueDialog().setValue(new Pair<>(false, null));
                Bundle args = pair.second;
                DialogFragment dialogFrag = (DialogFragment) CreateGoodsissueDialogFragment.newInstance(
                    args.getLong("discountId"),
                    args.getLong("packingunitId"),
                    args.getString("packingunitName"),
                    args.getString("productlabel"),
                    args.getBoolean("isWeighProduct")
                );
                dialogFrag.show(getParentFragmentManager(), CreateGoodsissueDialogFragment.FRAGTAG);
            }
        });

        // Runs last, after both observers are registered, and passes the item read in
        // onCreateView.
        viewModel.init(item);
    }
}
