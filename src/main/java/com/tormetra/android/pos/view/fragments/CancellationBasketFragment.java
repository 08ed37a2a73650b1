/*
 * Specialises the shared basket screen for a cancellation. The base class calls these hooks to get
 * the order, its item list, the adapter, the labels and values of the summary rows, and the button
 * states. The order is not loaded by id but taken from CancellationOrderHolder, so the holder's
 * result order must be set before the fragment builds its view. Only the sum row is shown, no
 * numpad is offered, and the finish button always hands control to the host listener.
 */
package com.tormetra.android.pos.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.CancellationOrderHolder;
import com.tormetra.android.pos.view.adapter.BasketListItemAdapter;
import com.tormetra.android.pos.view.adapter.ProductorderBasketListItemAdapter;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The basket of a cancellation (storno) in progress: the held result order with its counter items,
 * its total, and the button that finishes the cancellation.
 */
@AndroidEntryPoint
public class CancellationBasketFragment extends Hilt_CancellationBasketFragment<Productorder, Productorderitem> {

    /**
     * The class name serves as a tag unique to this fragment type.
     */
    public static final String FRAGTAG = CancellationBasketFragment.class.getName();

    @Override
    public String getFragtag() {
        return FRAGTAG;
    }

    @Override
    protected Productorder getOrder(Long orderId) {
        // The id is ignored; the order always comes from the holder.
        return CancellationOrderHolder.getInstance().getResultOrder();
    }

    @Override
    protected List<Productorderitem> getDataset(Productorder order) {
        return order.getOrderItems();
    }

    @Override
    protected BasketListItemAdapter initListItemAdapter(Context context, int layoutId, List<Productorderitem> dataset, Bundle arguments, BasketListItemAdapter.BasketListItemAdapterListener listener) {
        return new ProductorderBasketListItemAdapter(context, layoutId, dataset, arguments, listener);
    }

    @Override
    protected void setRowLabels() {
        basketRowOneLabel.setText(getString(R.string.orderhistory_history_title_sum));
        // Rows two and three are hidden for both label and value, leaving only the total.
        basketRowTwoLabel.setVisibility(View.GONE);
        basketRowThreeLabel.setVisibility(View.GONE);
    }

    @Override
    protected void setRowValues(View view) {
        // Blank when the order or its total is missing; otherwise the base class's currency
        // formatter is used.
        basketRowOneValue.setText(order != null && order.getTotal() != null ? currencyFormatter.format(order.getTotal()) : "");
        basketRowTwoValue.setVisibility(View.GONE);
        basketRowThreeValue.setVisibility(View.GONE);
    }

    @Override
    protected boolean getShowNumpad() {
        // Returning false here and in the next hook is what keeps both numpad variants hidden.
        return false;
    }

    @Override
    protected boolean getShowNumpadWithoutSpecialBtns() {
        return false;
    }

    @Override
    protected void handleFinishBuyBtnVisibilty() {
        // The finish button is shown whatever the order holds.
        showFinishOrderBtn();
    }

    @Override
    protected String getBasketTitle() {
        return getString(R.string.posprint__receipt_cancellation);
    }

    @Override
    protected void handleTitlebarButtonVisibility() {
        // INVISIBLE keeps these buttons' space in the title bar, while GONE lets the print
        // button's space collapse.
        basketHistoryBtn.setVisibility(View.INVISIBLE);
        specialFunctionsBtn.setVisibility(View.INVISIBLE);
        printBtn.setVisibility(View.GONE);
        cancellationBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Finishing hands the cancellation on to the host.
     */
    @Override
    protected void showFinishOrderBtn() {
        finishOrderBtn.setVisibility(View.VISIBLE);
        finishOrderBtn.setEnabled(true);
        finishOrderBtn.setOnClickListener(new BaseClickListener() {
            @Override
            public void onHandleClick(View view) {
                // mListener comes from the base class and receives the finish.
                mListener.onFinishCancellationBtn();
            }
        });
    }

    @Override
    public boolean isFinishBuyBtnVisible() {
        // INVISIBLE counts as visible here; only GONE or a missing button gives false.
        return finishOrderBtn != null && finishOrderBtn.getVisibility() != View.GONE;
    }
}
