/*
 * Fills one basket row for a regular product order (not a preorder): it sets the price or an
 * on-account label, tare and container details, discount lines, an origin or offer note, voucher
 * details and the action button. initView relies on state inherited from BasketListItemAdapter,
 * such as vh, orderitem, the formatters, mListener and the mode flags. Every user action goes back
 * through mListener. The action button changes with the mode: in cancellation mode it opens a
 * complete/partial cancellation menu, for a discounted item it opens a remove-discount/remove-item
 * menu, and otherwise it deletes the item directly.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.tormetra.android.pos.R;
import com.tormetra.android.pos.helper.CashpointOrderHolder;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.android.view.BaseClickListener;
import com.tormetra.base.pojo.Offer;
import com.tormetra.base.pojo.Productorder;
import com.tormetra.base.pojo.Productorderitem;

import java.text.NumberFormat;
import java.util.List;

/**
 * This class is used to display items of the current basket
 */
public class ProductorderBasketListItemAdapter extends BasketListItemAdapter<Productorderitem> {

    public ProductorderBasketListItemAdapter(Context context,
                                             int buttonLayoutId,
                                             List<Productorderitem> items,
                                             Bundle args,
                                             BasketListItemAdapterListener listener) {
        super(context, buttonLayoutId, items, args, listener);
        // Marks this adapter as showing a regular basket, not a preorder basket.
        setIsPreorderView(false);
    }

    protected void initView(Context context, int position) {

        Productorder productorder = CashpointOrderHolder.getInstance().getProductorder();
        // When the current order has a customer, the row shows "auf Rechn." instead of a price.
        // Otherwise a null price shows "nP.", and any other price is formatted through the price2
        // string.
        if((productorder != null) && (productorder.getCustomer_id() != null )){
            vh.productsum.setText("auf Rechn.");
        } else {
            Double price = orderitem.getPrice();
            if(price == null) {
                vh.productsum.setText("nP.");
            } else {
                vh.productsum.setText(String.format(getContext().getResources().getString(R.string.price2), priceFormatter.format(price)));
            }
        }

        if (orderitem.getTare() != null) {
            // This local KG formatter shadows the inherited weightFormatter only inside this
            // block; the voucher text further down still uses the inherited one.
            NumberFormat weightFormatter = WiposUtils.getWeightFormatteKG();
            vh.productmanualTare.setVisibility(View.VISIBLE);
            StringBuilder tareInfoText = new StringBuilder();
            // With a container the text becomes " Behälter: 7 (Tara: <tare>)" for container id 7;
            // without one it is just "Tara: <tare>".
            if (orderitem.getSelfpicker_id() != null) {
                tareInfoText. append(" Behälter: ").append(orderitem.getSelfpicker_id()).append(" (");
            }
            tareInfoText.append("Tara: ").append(weightFormatter.format(orderitem.getTare()));

            if (orderitem.getSelfpicker_id() != null) {
                tareInfoText.append(")");
            }
            vh.productmanualTare.setText(tareInfoText.toString());
        } else {
            vh.productmanualTare.setVisibility(View.GONE);
        }

        if(orderitem.getDiscount_id() != null) {
            vh.productdiscounttext.setVisibility(View.VISIBLE);
            vh.productdiscounttext.setText(orderitem.getDiscountText());
        } else {
            vh.productdiscounttext.setVisibility(View.GONE);
        }
        // A discount value of zero is treated like no discount and hides the line.
        if((orderitem.getDiscountvalue() != null) && (orderitem.getDiscountvalue() != 0d)) {
            vh.productdiscountvalue.setVisibility(View.VISIBLE);
            vh.productdiscountvalue.setText(String.format("- %s", priceFormatter.format(orderitem.getDiscountvalue())));
        } else {
            vh.productdiscountvalue.setVisibility(View.GONE);
        }
        // Only one note is shown, checked in order: from a preorder, then the offer's description,
        // then a manual special price; if none applies, the note is hidden.
        if(orderitem.isFrompreorder()) {
            vh.itemOfferInfoText.setVisibility(View.VISIBLE);
            vh.itemOfferInfoText.setText("Aus Vorbestellung");

        } else if(orderitem.getOffer_id() != null) {
            Offer offer = mListener.getOffer(orderitem.getOffer_id());
            vh.itemOfferInfoText.setVisibility(View.VISIBLE);
            vh.itemOfferInfoText.setText(offer.getDescription());

        } else if(orderitem.getSpecialprice() != null) {
            vh.itemOfferInfoText.setVisibility(View.VISIBLE);
            vh.itemOfferInfoText.setText("manueller Preis");
        } else {
            vh.itemOfferInfoText.setVisibility(View.GONE);
        }

        // A disabled basket hides the button, but the branches below still set its icon and click
        // listener.
        if(isBasketDisabled) {
            vh.deleteItemBtn.setVisibility(View.INVISIBLE);
        }

        if(isCancellation)
        {
            // Items that are already cancelled, and the cancelling items themselves, get no menu.
            if (!orderitem.is_canceled() && !orderitem.isIs_cancelingitem() )
            {
                vh.deleteItemBtn.setImageResource(R.drawable.ic_baseline_more_vert_24);
                vh.deleteItemBtn.setOnClickListener(
                        new BaseClickListener() {
                            @Override
                            public void onHandleClick(View view) {
                                PopupMenu popup = new PopupMenu(context, view);
                                popup.getMenuInflater().inflate(R.menu.cancellation_menu, popup.getMenu());
                                // The item is fetched by position when the button is clicked, so
                                // the menu reflects the item's current state.
                                Productorderitem objProductorderItem = (Productorderitem) getItem(position);
                                if(isPartialCancellationDenied(objProductorderItem))
                                {
                                    popup.getMenu().findItem(R.id.cancellation_menu_item_partial).setVisible(false);
                                }

                                popup.setOnMenuItemClickListener(
                                        menuItem -> {
                                            int menuId = menuItem.getItemId();
                                            Productorderitem objProductorderItem1 = (Productorderitem) getItem(position);
                                            if (menuId == R.id.cancellation_menu_item_complete) {
                                                mListener.onCompleteItemCancellation(objProductorderItem1, getObjects());
                                            }
                                            if (menuId == R.id.cancellation_menu_item_partial) {
                                                mListener.onPartialItemCancellation(position);
                                            }
                                            // Returning false reports the menu click as not
                                            // consumed, so the popup's default handling still
                                            // runs.
                                            return false;
                                        }
                                );
                                popup.show();
                            }
                        }
                );
            } else {
                vh.deleteItemBtn.setVisibility(View.INVISIBLE);
            }
        }
        else
        {
            // Items with a discount get a menu that can remove just the discount or the whole
            // item.
            if(orderitem.getDiscount_id()!=null)
            {
                vh.deleteItemBtn.setImageResource(R.drawable.ic_baseline_more_vert_24);
                vh.deleteItemBtn.setOnClickListener(
                        new BaseClickListener() {
                            @Override
                            public void onHandleClick(View view) {
                                Productorderitem objProductorderItem = (Productorderitem) getItem(position);
                                PopupMenu popup = new PopupMenu(context, view);
                                popup.getMenuInflater().inflate(R.menu.popup_discount_menu, popup.getMenu());
                                MenuItem menuItem = popup.getMenu().findItem(R.id.popup_discount_menu_item_discount);
                                if (objProductorderItem != null) {
                                    menuItem.setTitle(String.format("%s entfernen", mListener.getDiscountById(objProductorderItem.getDiscount_id()).getDescription()));
                                    popup.setOnMenuItemClickListener(
                                            menuItem1 -> {
                                                int menuId = menuItem1.getItemId();
                                                if (menuId == R.id.popup_discount_menu_item_discount) {
                                                    Productorderitem objProductorderItem1 = (Productorderitem) getItem(position);
                                                    mListener.removeDiscount(objProductorderItem1);
                                                    // The list is refreshed after the discount is
                                                    // removed so that the row's price and discount lines
                                                    // are redrawn.
                                                    mListener.refreshBasketItemList();
                                                }
                                                if (menuId == R.id.popup_discount_menu_item_item) {
                                                    mListener.removeBasketItem(false, position);
                                                }
                                                return false;
                                            }
                                    );
                                    popup.show();
                                }
                            }
                        }
                );
            }
            else
            {
                // Items without a discount get a single-tap delete button instead of a menu.
                vh.deleteItemBtn.setImageResource(R.drawable.ic_creditcard_delete);
                vh.deleteItemBtn.setOnClickListener(
                        new BaseClickListener() {
                            @Override
                            public void onHandleClick(View view) {
                                mListener.removeBasketItem(false, position);
                            }
                        }
                );
            }
        }

        String voucherCode = orderitem.getVouchercode();
        // For voucher items the row shows the voucher number. The item text is replaced by
        // quantity, unit and receipt text only when a receipt text exists; otherwise the text set
        // earlier stays.
        if(voucherCode != null && !voucherCode.isEmpty()) {
            String voucherDescription = orderitem.getReceipttext();
            if(voucherDescription != null && !voucherDescription.isEmpty()) {
                vh.basketItemInfo.setText(
                        String.format(
                                getContext().getResources().getString(R.string.basket_voucher_item_text),
                                weightFormatter.format(orderitem.getQuantity()),
                                orderitem.getInventoryPackingunit().getName(),
                                voucherDescription
                        )
                );
            }
            vh.voucherInfo.setText(String.format("Gutscheinnr.: %s", orderitem.getVouchercode()));
            vh.voucherInfo.setVisibility(View.VISIBLE);
        } else {
            vh.voucherInfo.setVisibility(View.GONE);
        }
    }
    /**
     * Partial cancellation is refused when the item has a special price, when its inventory and
     * calculation packing unit ids differ, or when it came in a self-picker container. For
     * example, an item with unit ids 3 and 5 can only be cancelled completely. A null item returns
     * false.
     */
    private boolean isPartialCancellationDenied(Productorderitem objProductorderitem) {
        return objProductorderitem != null &&
                (objProductorderitem.getSpecialprice() != null
                        ||
                        !objProductorderitem.getInventoryPackingunit_id().equals(objProductorderitem.getCalculationPackingunit_id())
                        ||
                        objProductorderitem.getSelfpicker_id() != null
                );
    }
}
