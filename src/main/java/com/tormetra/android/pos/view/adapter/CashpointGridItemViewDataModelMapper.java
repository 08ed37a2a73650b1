/*
 * Turns one product view item into the data shown on a grid tile. Price, offers, colours and
 * picture come from the item, the flags from its packing unit. A missing packing unit makes its
 * flags false and its name null; a missing packing unit id becomes 0.
 */
package com.tormetra.android.pos.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.tormetra.android.pos.cashdesk.CashpointGridItemViewDataModel;
import com.tormetra.android.pos.util.WiposUtils;
import com.tormetra.base.pojo.Offer;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.util.stream.Collectors;

/**
 * Maps a product view item to the tile model of the cashpoint grid: name, unit price, offers,
 * colours, picture and the packing unit's flags.
 */
public class CashpointGridItemViewDataModelMapper {

    public CashpointGridItemViewDataModel fromProductviewgroupitem(Productviewgroupitem item, boolean disabled, Context context, boolean showMenuBtn) {
        Packingunit packingunit = item.getPackingunit();
        // The item's own unit price wins, then the price object's unit price; with neither, the
        // price text is empty.
        Double unitprice = item.getUnitprice() != null ? item.getUnitprice()
                : item.getPrice() != null ? item.getPrice().getUnitprice() : null;
        String basePrice = unitprice != null
                ? WiposUtils.getCurrencyFormatter(context.getResources().getConfiguration()).format(unitprice) : "";
        // Offers without a description are dropped; two offers "A" and "B" give "A\nB", and no
        // offers or a null list give "".
        String offers = item.getOffers() == null ? "" : item.getOffers().stream()
                .map(Offer::getDescription).filter(description -> description != null)
                .collect(Collectors.joining("\n"));
        // A missing colour maps to 0, which as an ARGB int is fully transparent; the deposit flag
        // is inverted, and the tile is enabled unless disabled is true.
        return new CashpointGridItemViewDataModel(
                item.getId(),
                item.getPackingunit_id() != null ? item.getPackingunit_id() : 0L,
                item.getLabel(),
                basePrice,
                offers,
                toColor(item.getFruitcolor(), 0),
                null,
                toColor(item.getPackingcolor(), 0),
                item.getProductPicture() != null ? new BitmapDrawable(context.getResources(), item.getProductPicture()) : null,
                packingunit != null && !packingunit.isDeposit(),
                packingunit != null && packingunit.isTaster(),
                packingunit != null ? packingunit.getName() : null,
                !disabled,
                showMenuBtn);
    }

    /** Keeps the RGB bits of a stored colour and makes it opaque; no colour gives fallback. */
    private static int toColor(Long color, int fallback) {
        // Example: 0xFF123456 keeps red 0x12, green 0x34 and blue 0x56 and gets alpha 0xFF
        // whatever the stored upper bits were.
        return color != null ? Color.rgb((int) (color >> 16) & 0xFF, (int) (color >> 8) & 0xFF, (int) (color & 0xFF)) : fallback;
    }
}
