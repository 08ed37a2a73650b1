/*
 * Shows the products a coupon may be applied to as a three-column grid of cards. The coupon comes
 * in through the arguments and is loaded into an activity-scoped view model, which filters the
 * current product view down to the coupon's valid packing units. Tapping a card looks up the
 * product by its packing unit id, reports it and the coupon to the hosting activity, and dismisses
 * the parent dialog. The activity must implement
 * SelectProductForMultipurposeVoucherFragmentListener, or onAttach throws.
 */
package com.tormetra.android.pos.voucher;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel;
import com.tormetra.android.pos.view.adapter.GridCardAdapter;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.base.pojo.Productviewgroupitem;

public class SelectProductForMultiproductVoucherFragment extends Hilt_SelectProductForMultiproductVoucherFragment implements GridCardAdapter.GridCardAdapterListener {

    /**
     * Tag built from the class name, so it stays unique to this fragment type.
     */
    public static final String FRAGTAG = SelectProductForMultiproductVoucherFragment.class.getName();
    private static final String ARGS_VOUCHER = "voucher";
    private GridCardAdapter mAdapter;
    private RecyclerView mReyclerView;
    /**
     * The hosting activity, stored as a listener in onAttach and called on every card tap.
     */
    SelectProductForMultipurposeVoucherFragmentListener mListener;
    private SelectProductForMultiproductVoucherViewModel viewModel;

    public SelectProductForMultiproductVoucherFragment() {
        //Necessary empty public constructor
    }

    public static SelectProductForMultiproductVoucherFragment newInstance(Coupon voucher) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_VOUCHER, voucher);
        SelectProductForMultiproductVoucherFragment selectProductForMultiproductVoucherFragment = new SelectProductForMultiproductVoucherFragment();
        selectProductForMultiproductVoucherFragment.setArguments(args);
        return selectProductForMultiproductVoucherFragment;
    }

    /**
     * The cast is checked at attach time so that a host without the listener fails at once with a
     * clear message, not later on a tap.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (SelectProductForMultipurposeVoucherFragmentListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement SelectProductForMultipurposeVoucherFragmentListener");
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View views = layoutInflater.inflate(R.layout.fragment_grid_list_view, container, false);
        mReyclerView = views.findViewById(R.id.recycler_view);
        viewModel = new ViewModelProvider(getActivity()).get(SelectProductForMultiproductVoucherViewModel.class);

        // The coupon is loaded on first creation, or when the view model was lost with the process;
        // otherwise the activity-scoped view model keeps its state across recreation.
        if(savedInstanceState == null || viewModel.getVoucher() == null) {
            final Coupon voucher = (Coupon) getArguments().getSerializable(ARGS_VOUCHER);
            viewModel.init(voucher);
        }

        // Three columns; setHasFixedSize lets the RecyclerView skip re-measuring itself when items
        // change.
        mReyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mReyclerView.setHasFixedSize(true);

        // The fragment object can outlive its view, so an existing adapter is reused and given the
        // fresh list below.
        if (mAdapter == null) {
            mAdapter = new GridCardAdapter();
        }
        mReyclerView.setAdapter(mAdapter);
        mAdapter.setOnClickListener(this);
        // The list is built once per view creation from the view model's current coupon and
        // products.
        mAdapter.submitList(viewModel.getSelectableProducts());
        return views;
    }

    @Override
    public void onCashPointGridItemClicked(CashpointGridItemViewDataModel item) {
        // The product is found by the card's packing unit id in the view model's full product
        // list. getParentFragment is cast to the dialog, so this fragment must be hosted by
        // SelectProductForMultiproductVoucherDialog.
        mListener.onProductSelected(viewModel.getProductviewgroupItemByPackingunitId(item.getPackingunitId()), viewModel.getVoucher());
        ((SelectProductForMultiproductVoucherDialog) this.getParentFragment()).dismiss();
    }

    /**
     * The grid adapter may call this on a card, but no menu is offered here.
     */
    @Override
    public void showPopupMenu(View view, CashpointGridItemViewDataModel grid_item) {
        //Intentionally left empty
    }

    /**
     * Interface for callbacks to the parent activity
     */
    public interface SelectProductForMultipurposeVoucherFragmentListener {

        /**
         * If a product is selected, this method is called.
         *
         * @param productviewgroupitem
         */
        void onProductSelected(Productviewgroupitem productviewgroupitem, Coupon voucher);
    }
}
