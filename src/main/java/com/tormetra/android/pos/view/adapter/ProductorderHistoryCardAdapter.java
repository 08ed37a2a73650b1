/*
 * Shows product order history cards in a RecyclerView and reports taps on them through a listener.
 * setData fills the list on its first call; on later calls it computes a DiffUtil diff against the
 * current list and dispatches it before the list is replaced. onBindViewHolder builds each card: a
 * "#receipt, total" headline that is struck through when the listener returns a cancellation, an
 * icon for the payment kind, an optional receipt-reference line and the delivery time. A tap sends
 * the holder's current adapter position to the listener, which can fetch the order with getItem.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.ProductorderHistoryDiffUtilsCallback;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productordercancellation;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * This adapter handles the dataset and item creation of the RecyclerView of the productorder history.
 *
 * Each productorder is shown as a small card with receipt number, total, delivery time and payment type.
 * The receipt number is struck through if the productorder was cancelled.
 */
public class ProductorderHistoryCardAdapter extends RecyclerView.Adapter<ProductorderHistoryCardAdapter.ViewHolder> {

    public void setData(List<Productorder> productorders) {
        // The list stays null until the first setData call, so getItemCount reports 0 before any
        // data arrives.
        if(mDataset == null) {
            mDataset = new ArrayList<>();
            mDataset.addAll(productorders);
            notifyItemRangeChanged(0, productorders.size());
        } else {
            // The diff is computed while mDataset still holds the old contents; the list is
            // replaced only after the updates have been dispatched.
            DiffUtil.Callback callback = new ProductorderHistoryDiffUtilsCallback(mDataset, productorders);
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
            result.dispatchUpdatesTo(ProductorderHistoryCardAdapter.this);
            mDataset.clear();
            mDataset.addAll(productorders);
        }
    }

    public interface ProductorderHistoryCardAdapterListener {
        /**
         * Returns a cancellation for the order, or null when it has none; only null versus
         * non-null is used here.
         */
        Productordercancellation getProductorderCancellation(Productorder productorder);
        void handleHistoryItemClick(int pos);
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mReceiptnumber;
        TextView mDeliveryDate;
        TextView mOnlineReceiptRef;
        Productorder mItem;
        ImageView mPaymentType;
        MaterialCardView productorderHistoryCV;
        ViewHolder(View v) {
            super(v);
            productorderHistoryCV = v.findViewById(R.id.productorderHistoryCV);
            mReceiptnumber = v.findViewById(R.id.root_receiptnumber);
            mDeliveryDate = v.findViewById(R.id.root_deliverydate);
            mOnlineReceiptRef = v.findViewById(R.id.root_onlinereceiptref);
            mPaymentType = v.findViewById(R.id.root_payment_card);
        }
    }
    private List<Productorder> mDataset;
    private final ProductorderHistoryCardAdapterListener mListener;

    public ProductorderHistoryCardAdapter(
            ProductorderHistoryCardAdapterListener listener,
            Bundle args) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.card_productorder_history, parent, false);
        return new ViewHolder(view);
    }

    @NonNull
    private String getTotalFormatted(NumberFormat currencyFormatter, Productorder po) {
        // A null order or total gives an empty string, so the headline still formats without
        // throwing.
        if(po == null) return "";
        if(po.getTotal() == null) return "";
        return currencyFormatter.format(po.getTotal());
    }

    @NonNull
    private String getReceiptnumberNullSafe(Productorder po) {
        if(po == null) return "";
        if(po.getReceiptnumber() == null) return "";
        return String.valueOf(po.getReceiptnumber());
    }
    @NonNull
    private String getHeadlineString(Productorder po,
                                     NumberFormat currencyFormatter) {
        // For receipt 1042 the headline is "#1042, " followed by the formatted total; a missing
        // receipt number gives "#, " followed by the total.
        return String.format(
                "%s%s, %s",
                "#",
                getReceiptnumberNullSafe(po),
                getTotalFormatted(currencyFormatter, po));
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        Productorder productorder = mDataset.get(position);

        DateFormat timeFormatter = WiposUtils.getTimeFormatter();
        Context context = holder.itemView.getContext();
        NumberFormat currencyFormatter = WiposUtils.getCurrencyFormatter(context.getResources().getConfiguration());

        try {
            // An aborted receipt always shows the money-off icon; otherwise the icon tells
            // non-cash from cash payment.
            int resId = R.drawable.ic_baseline_money_off_24;
            if(!productorder.isReceiptAbortion()) {
                resId = productorder.isNonCashPayment() ? R.drawable.ic_baseline_smartphone_24 : R.drawable.ic_baseline_local_atm_24;
            }
            holder.mPaymentType.setImageResource(resId);
        } catch (Exception e) {
            WiLog.e(e);
        }

        holder.mReceiptnumber.setText(getHeadlineString(productorder, currencyFormatter));
        // The receipt number should be line through if the productorder was cancelled

        Productordercancellation oProductordercancellation = mListener.getProductorderCancellation(productorder);
        if(oProductordercancellation == null)
        {
            // The strike-through flag is cleared as well as set, because a recycled holder may
            // still carry it from a cancelled order. Only that flag bit is changed; the other
            // paint flags are kept.
            holder.mReceiptnumber.setPaintFlags(holder.mReceiptnumber.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        else
        {
            holder.mReceiptnumber.setPaintFlags(holder.mReceiptnumber.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }
        // An aborted receipt shows the cash payment label in the reference line, ahead of any
        // online receipt reference; with neither, the line is hidden.
        if(productorder.isReceiptAbortion()) {
            holder.mOnlineReceiptRef.setVisibility(View.VISIBLE);
            holder.mOnlineReceiptRef.setText(context.getString(R.string.payment_method_cash));

        } else if(productorder.getReceiptref() != null && !productorder.getReceiptref().isEmpty()) {
            holder.mOnlineReceiptRef.setVisibility(View.VISIBLE);
            holder.mOnlineReceiptRef.setText(String.format("Onlinebon-Ref.: %s", productorder.getReceiptref()));

        } else {
            holder.mOnlineReceiptRef.setVisibility(View.GONE);
        }

        holder.mDeliveryDate.setText(timeFormatter.format(productorder.getDeliverydate()));
        // Stores the order id on the card view under tag_productorder, so code holding only the
        // view can identify the order.
        holder.itemView.setTag(R.id.tag_productorder, productorder.getId());
        holder.mItem = productorder;

        // The position is stored at bind time; on click the holder's current adapter position is
        // used, so it stays correct when the list shifts before the item is bound again.
        holder.productorderHistoryCV.setTag(R.id.card_productorder_history_cv, position);
        holder.productorderHistoryCV.setOnClickListener(
                new BaseClickListener() {
                    @Override
                    public void onHandleClick(View view) {
                        int currentPosition = holder.getAdapterPosition();
                        // NO_POSITION means the item was removed or the list is being laid out
                        // again, so the tap is ignored.
                        if(currentPosition != RecyclerView.NO_POSITION) {
                            mListener.handleHistoryItemClick(currentPosition);
                        }
                    }
                }
        );
    }

    /**
     * Looks up the order at the given adapter position, such as the one passed to
     * handleHistoryItemClick.
     */
    public Productorder getItem(int position) {
        return mDataset.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataset == null ? 0 : mDataset.size();
    }
}
