/*
 * Binds one basket row per item in a fixed order: getView reuses or inflates the row, stores the
 * row's views and the item in the shared fields vh and orderitem, writes the product name and
 * shows the delete button. Only then does it call the subclass's initView, which reads those two
 * fields. The fields hold the row being bound only during that call. The listener supplies lookups
 * of packing units, discounts and offers, and carries delete and cancellation actions back to the
 * host.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.pos.view.fragments.BasketFragment;
import com.tormetra.base.poji.OrderItem;
import com.tormetra.base.pojo.Discount;
import com.tormetra.base.pojo.Offer;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Productorderitem;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Rows of a basket (layout basket_list_item). The base shows the product name and reads from the
 * arguments whether the basket is disabled ("basket_disabled") and whether it is a cancellation
 * ("basket_fragmentmode"); a subclass fills the rest of the row in initView.
 */
public abstract class BasketListItemAdapter<T extends OrderItem> extends ArrayAdapter<T> {

    protected final BasketListItemAdapterListener mListener;
    /**
     * The German symbols give a comma as decimal separator, so 3.5 prints as "3,50"; "#0.00"
     * always keeps two decimals and at least one integer digit, so 0.5 prints as "0,50".
     */
    protected final NumberFormat priceFormatter = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.GERMAN));
    protected final NumberFormat weightFormatter = WiposUtils.getWeightFormatteKG();
    /**
     * These flags stay false when no arguments are given; isPreorderView changes only through
     * setIsPreorderView.
     */
    protected boolean isBasketDisabled;
    protected boolean isCancellation;
    protected boolean isPreorderView;
    /** The item and the views of the row being bound, for initView. */
    protected T orderitem;
    /**
     * Overwritten on every getView call, so a subclass may rely on vh and orderitem only while its
     * initView runs, not later from a click listener.
     */
    protected ViewHolder vh;
    /**
     * The list given to the constructor; getObjects returns this same reference rather than a
     * copy.
     */
    private final List<T> objects;

    public BasketListItemAdapter(Context context, int resource, List<T> items, Bundle args,
                                 BasketListItemAdapterListener listener) {
        super(context, resource, items);
        this.objects = items;
        this.mListener = listener;
        if (args != null) {
            isBasketDisabled = args.getBoolean("basket_disabled", false);
            // getInt yields 0 when "basket_fragmentmode" is missing.
            isCancellation = BasketFragment.FRAGMENTMODE.CANCELLATION.equals(args.getInt("basket_fragmentmode"));
        }
    }

    public void setIsPreorderView(boolean isPreorderView) {
        this.isPreorderView = isPreorderView;
    }

    public List<T> getObjects() {
        return objects;
    }

    protected abstract void initView(Context context, int position);

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A row is inflated only when there is no recycled one to reuse; its ViewHolder rides
        // along as the view's tag, so the findViewById lookups happen once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.basket_list_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        vh = (ViewHolder) convertView.getTag();
        orderitem = getItem(position);
        vh.basketItemInfo.setText(orderitem.getProductname());
        // Reset to visible on every bind because a subclass may hide the button on a recycled row,
        // and the next item would otherwise inherit that state.
        vh.deleteItemBtn.setVisibility(View.VISIBLE);
        // Runs last so the subclass can overwrite anything set above, such as the name text.
        initView(getContext(), position);
        return convertView;
    }

    public static class ViewHolder {
        public final TextView basketItemInfo;
        public final TextView productsum;
        public final TextView productmanualTare;
        public final TextView productdiscounttext;
        public final TextView productdiscountvalue;
        public final TextView itemOfferInfoText;
        public final TextView voucherInfo;
        public final ImageButton deleteItemBtn;

        ViewHolder(View row) {
            basketItemInfo = row.findViewById(R.id.basket_item_info);
            productsum = row.findViewById(R.id.basket_item_sum);
            productmanualTare = row.findViewById(R.id.basket_item_manual_tare);
            productdiscounttext = row.findViewById(R.id.basket_item_discount_text);
            productdiscountvalue = row.findViewById(R.id.basket_item_discount_value);
            itemOfferInfoText = row.findViewById(R.id.basket_item_offer_info);
            voucherInfo = row.findViewById(R.id.basket_item_voucher_info);
            deleteItemBtn = row.findViewById(R.id.basket_item_delete_btn);
        }
    }

    /**
     * Callbacks into the host: lookups the rows need for display and the actions their buttons
     * trigger.
     */
    public interface BasketListItemAdapterListener {
        void refreshBasketItemList();
        Productviewgroupitem getProductviewgroupitem(long packingunitId, boolean activeOnly);
        Packingunit getPackingunitById(long packingunitId);
        Discount getDiscountById(long discountId);
        Offer getOffer(long offerId);
        void removeDiscount(Productorderitem productorderitem);
        void removeBasketItem(boolean showDialog, int position);
        void onCompleteItemCancellation(Productorderitem productorderitem, List<Productorderitem> productOrderItems);
        void onPartialItemCancellation(int selectedItemPosition);
    }
}
