/*
 * Dialog that shows the products of a selfpicker scan as a two-column card grid, hands the tapped
 * item together with the scan to the activity-scoped CashpointActivityViewModel, and then closes.
 * The scan is given through newInstance, and the parent fragment must implement
 * ProductGrid.GridListener, which onCreate checks.
 */
package com.tormetra.android.pos.view.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel;
import com.tormetra.android.pos.pojo.SelfpickerScan;
import com.tormetra.android.pos.view.adapter.GridCardAdapter;
import com.tormetra.android.pos.viewmodel.CashpointActivityViewModel;

public class SelectSelfpickerProductFragment extends NoKeyActionDialogFragment implements GridCardAdapter.GridCardAdapterListener {

    private RecyclerView mReyclerView;
    private GridCardAdapter mAdapter;
    private SelfpickerScan selfpickerScan;

    public static SelectSelfpickerProductFragment newInstance(SelfpickerScan selfpickerScan) {
        Bundle b = new Bundle();
        SelectSelfpickerProductFragment dialog = new SelectSelfpickerProductFragment();
        dialog.setArguments(b);
        // The scan is kept in a field, not in the arguments bundle, so it does not survive
        // re-creation of the fragment. A re-created dialog has nothing to pick from and closes.
        dialog.setSelfpickerScan(selfpickerScan);

        return dialog;
    }

    /**
     * Must be called before the view is created, because onViewCreated reads the scan.
     */
    public void setSelfpickerScan(SelfpickerScan selfpickerScan) {
        this.selfpickerScan = selfpickerScan;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        onAttachCustomFragment(getParentFragment());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Touching outside the dialog does not close it; a product has to be picked.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_selfpicker_product, container, false);

        mReyclerView = view.findViewById(R.id.gridCard);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Dismisses before any adapter is built, since there is no list to show.
        if (selfpickerScan == null) {
            dismiss();
            return;
        }
        int numberOfColumns = 2;
        mReyclerView.setLayoutManager(new GridLayoutManager(getActivity(), numberOfColumns));
        mReyclerView.setHasFixedSize(true);

        // The adapter is built only once and reused if the view is created again while this
        // instance lives.
        if (mAdapter == null) {
            mAdapter = new GridCardAdapter();
        }
        mReyclerView.setAdapter(mAdapter);
        // Clicks come back to this dialog through onCashPointGridItemClicked.
        mAdapter.setOnClickListener(this);

        mAdapter.submitList(selfpickerScan.getProductviewgroupitemList());
    }

    /**
     * Is called when the user selects a product or a groupdetail.
     */
    @Override
    public void onCashPointGridItemClicked(CashpointGridItemViewDataModel item) {
        // Activity scope gives the same view model instance the activity uses, so the selection
        // reaches it after this dialog is gone.
        CashpointActivityViewModel viewModel = new ViewModelProvider(requireActivity()).get(CashpointActivityViewModel.class);
        viewModel.onSelfpickerProductSelected(item, selfpickerScan);
        this.dismiss();
    }

    /**
     * Checks that the given parent fragment implements GridListener.
     */
    private void onAttachCustomFragment(Fragment fragment) {

        try {
            // The cast result is discarded; only the check matters, and a null parent passes it.
            ProductGrid.GridListener mListener = (ProductGrid.GridListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment + " must implement GridListener");
        }
    }

    /**
     * Popup menus are not offered in this dialog.
     */
    @Override
    public void showPopupMenu(View view, CashpointGridItemViewDataModel productViewDataModel) {
        // ignore
    }
}
