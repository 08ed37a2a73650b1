/*
 * Fills a preorder basket row after the base adapter has written the product name. It rewrites the
 * name with quantity and packing unit, computes the price shown, and shows the tare and a packed
 * marker. Discount and voucher fields are always hidden. The delete button removes the row's item
 * through the listener unless the basket is disabled.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tormetra.android.pos.R;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Preorderitem;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Rows of a preorder basket: quantity and packing unit, the price (a manual price wins over unit
 * price times quantity), the tare and whether the item is packed.
 */
public class PreorderBasketListItemAdapter extends BasketListItemAdapter<Preorderitem> {

    public PreorderBasketListItemAdapter(Context context, int layoutResourceId, List<Preorderitem> data, Bundle arguments,
                                         BasketListItemAdapterListener listener) {
        super(context, layoutResourceId, data, arguments, listener);
        setIsPreorderView(true);
    }

    @Override
    protected void initView(Context context, int position) {
        // The packing unit is looked up only when the item has an id for it.
        Packingunit packingunit = orderitem.getPackingunit_id() == null ? null : mListener.getPackingunitById(orderitem.getPackingunit_id());
        if (orderitem.getQuantity() != null) {
            // Overwrites the plain name from getView; quantity 2.5 prints as "2,5" in German
            // format, and without a packing unit the unit slot stays empty.
            vh.basketItemInfo.setText(String.format("%s %s – %s", NumberFormat.getInstance(Locale.GERMAN).format(orderitem.getQuantity()),
                    packingunit != null ? packingunit.getName() : "", orderitem.getProductname()));
        }

        // Example: no special price, unit price 1.20 and quantity 3 give 3.60, shown as "3,60"
        // through price2; with no special price and either factor missing, "nP." is shown.
        Double price = orderitem.getSpecialprice();
        if (price == null && orderitem.getUnitprice() != null && orderitem.getQuantity() != null) {
            price = orderitem.getUnitprice() * orderitem.getQuantity();
        }
        vh.productsum.setText(price == null ? "nP." : String.format(context.getString(R.string.price2), priceFormatter.format(price)));

        if (orderitem.getTare() != null) {
            vh.productmanualTare.setVisibility(View.VISIBLE);
            vh.productmanualTare.setText("Tara: " + weightFormatter.format(orderitem.getTare()));
        } else {
            vh.productmanualTare.setVisibility(View.GONE);
        }
        // The offer info field is reused for the packed marker.
        vh.itemOfferInfoText.setVisibility(orderitem.isPacked() ? View.VISIBLE : View.GONE);
        vh.itemOfferInfoText.setText("gepackt");
        // Hidden on every bind, since a recycled row may still show fields set for another item.
        vh.productdiscounttext.setVisibility(View.GONE);
        vh.productdiscountvalue.setVisibility(View.GONE);
        vh.voucherInfo.setVisibility(View.GONE);

        if (isBasketDisabled) {
            // INVISIBLE keeps the button's space; getView makes it visible again on the next bind.
            vh.deleteItemBtn.setVisibility(View.INVISIBLE);
        } else {
            vh.deleteItemBtn.setImageResource(R.drawable.ic_creditcard_delete);
            vh.deleteItemBtn.setOnClickListener(new BaseClickListener() {
                @Override
                public void onHandleClick(View view) {
                    // The position is the one captured at bind time; the listener is replaced on
                    // each bind, and false means no dialog.
                    mListener.removeBasketItem(false, position);
                }
            });
        }
    }
}
