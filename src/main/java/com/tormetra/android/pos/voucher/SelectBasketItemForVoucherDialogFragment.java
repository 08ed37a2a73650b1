/*
 * Lists the basket's order items for a coupon and turns the user's checked rows into order items
 * for a view model. The view model is scoped to the hosting activity, so its state survives
 * recreation of this fragment; init runs only on first creation. Each row is a pair of a Boolean
 * and an order item, and the list is shown only if at least one pair's Boolean is true. The parent
 * dialog's OK button calls onOk.
 */
package com.tormetra.android.pos.voucher;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.databinding.SelectBasketItemForVoucherDialogFragmentBinding;
import com.tormetra.android.pos.wicloud.model.coupon.Coupon;
import com.tormetra.base.pojo.Productorderitem;

import java.util.ArrayList;
import java.util.List;

public class SelectBasketItemForVoucherDialogFragment extends Hilt_SelectBasketItemForVoucherDialogFragment {

    /**
     * Binding, view model and adapter are set in onCreateView; mAdapter is set only when the list
     * is shown.
     */
    private SelectBasketItemForVoucherDialogFragmentBinding mBinding;
    private SelectBasketItemForVoucherDialogViewModel viewModel;
    private VoucherCheckableBasketItemAdapter mAdapter;

    private static final String ARGS_VOUCHER = "voucher";

    public static SelectBasketItemForVoucherDialogFragment newInstance(Coupon voucher) {

        Bundle args = new Bundle();

        args.putSerializable(ARGS_VOUCHER, voucher);

        SelectBasketItemForVoucherDialogFragment f = new SelectBasketItemForVoucherDialogFragment();
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.select_basket_item_for_voucher_dialog_fragment, container, false);

        // Scoping to the activity means this fragment and anything else in the same activity share
        // one view model instance.
        viewModel = new ViewModelProvider(getActivity()).get(SelectBasketItemForVoucherDialogViewModel.class);
        mBinding.setViewmodel(viewModel);

        if(savedInstanceState == null) {
            final Coupon voucher = (Coupon) getArguments().getSerializable(ARGS_VOUCHER);
            viewModel.init(voucher);
        }

        mBinding.setVoucher(viewModel.getVoucher());

        List<Pair<Boolean, Productorderitem>> orderitems = viewModel.getOrderitems();

        // Example: three pairs all flagged false give noneMatch true, so the no-items text shows
        // even though the list is not empty.
        if(orderitems.isEmpty() || orderitems.stream().noneMatch(orderitemPair -> orderitemPair.first)) {
            mBinding.itemListView.setVisibility(View.GONE);
            mBinding.selectBasketItemFilterToggle.setVisibility(View.GONE);
            mBinding.selectBasketItemNoItemsText.setVisibility(View.VISIBLE);
        }
        else {
            mBinding.itemListView.setVisibility(View.VISIBLE);
            mBinding.selectBasketItemFilterToggle.setVisibility(View.VISIBLE);
            mBinding.selectBasketItemNoItemsText.setVisibility(View.GONE);
            mAdapter = new VoucherCheckableBasketItemAdapter(getContext(), orderitems);
            mBinding.itemListView.setAdapter(mAdapter);

            // The comparison is exact: a value of 1.0 gives single choice, while any other value,
            // such as 2.0 or 0.5, gives multiple choice.
            if(viewModel.getVoucher().getValue() == 1.0d) { //Single item voucher
                mBinding.itemListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }
            else { //Multi item voucher
                mBinding.itemListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            }

            // The inverted checked state is passed to the adapter's filter as the text "true" or
            // "false". Choices are cleared because checked positions index the filtered rows and
            // would point at other items once the filter changes.
            mBinding.selectBasketItemFilterToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                mAdapter.getFilter().filter(String.valueOf(!isChecked));
                mBinding.itemListView.clearChoices();
            });
        }

        mBinding.executePendingBindings();
        return mBinding.getRoot();
    }

    /**
     * Collects the order item at each checked position and passes the collected list, which may be
     * empty, to the view model. If the list was hidden, its choice mode was never set, so
     * getCheckedItemPositions returns null and an empty list is passed on.
     */
    public void onOk() {
        List<Productorderitem> orderitems = new ArrayList<>();

        SparseBooleanArray checkedItemPositions = mBinding.itemListView.getCheckedItemPositions();
        if(checkedItemPositions !=null) {
            for (int i = 0; i < checkedItemPositions.size(); i++) {
                int position = checkedItemPositions.keyAt(i);
                // The sparse array can keep a position with a false value after it is unchecked,
                // so only true entries are collected.
                if(checkedItemPositions.valueAt(i)) {
                    // The row is read through the list's current adapter, so the position refers
                    // to the filtered rows the user actually saw.
                    Productorderitem orderitem = ((Pair<Boolean, Productorderitem>) mBinding.itemListView.getAdapter().getItem(position)).second;
                    if (orderitem != null) {
                        orderitems.add(orderitem);
                    }
                }
            }
        }

        viewModel.onAddScaleVoucherDialogOk(orderitems);
    }
}
