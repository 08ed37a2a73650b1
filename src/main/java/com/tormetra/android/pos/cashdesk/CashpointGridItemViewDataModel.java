/*
 * Immutable holder for the data that one product cell in the cash desk grid shows: ids, display
 * texts, colours, picture and flags. Every value is set once in the constructor and only read
 * through getters. The filterable grid adapters sort and search their lists by getProductName.
 */
package com.tormetra.android.pos.cashdesk;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class CashpointGridItemViewDataModel implements Serializable {

    /**
     * Ids come in as given; the constructor does not check that they match any stored product or
     * packing unit.
     */
    private final long objectId;
    private final long packingunitId;
    private final String productName;
    /**
     * Price and offers are held as ready-to-show text, not as numbers, so they cannot be used in
     * calculations.
     */
    private final String basePrice;
    private final String offers;
    private final int fruitColorHexCode;
    /**
     * The only boxed colour and so the only one that may be null; callers must check it before
     * unboxing to int, unlike the two int colours beside it.
     */
    private final Integer fontColorHexCode;
    private final int packingColorHexCode;
    /**
     * The Drawable reference passed in is stored as it is, so every holder built with the same
     * picture shares the same object.
     */
    private final Drawable productPicture;
    private final boolean discountable;
    private final boolean tastable;
    private final String packingunitName;
    private final boolean enabled;
    private final boolean showMenuBtn;


    /**
     * Takes all fourteen values in declaration order and stores them without checks; nulls are
     * accepted for the object parameters.
     */
    public CashpointGridItemViewDataModel(long objectId,
                                          long packingunitId,
                                          String productName,
                                          String basePrice,
                                          String offers,
                                          int fruitColorHexCode,
                                          Integer fontColorHexCode,
                                          int packingColorHexCode,
                                          Drawable productPicture,
                                          boolean discountable,
                                          boolean tastable,
                                          String packingunitName,
                                          boolean enabled,
                                          boolean showMenuBtn) {
        this.objectId = objectId;
        this.packingunitId = packingunitId;
        this.productName = productName;
        this.basePrice = basePrice;
        this.offers = offers;
        this.fruitColorHexCode = fruitColorHexCode;
        this.fontColorHexCode = fontColorHexCode;
        this.packingColorHexCode = packingColorHexCode;
        this.productPicture = productPicture;
        this.discountable = discountable;
        this.tastable = tastable;
        this.packingunitName = packingunitName;
        this.enabled = enabled;
        this.showMenuBtn = showMenuBtn;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getObjectId() {
        return objectId;
    }

    public long getPackingunitId() {
        return packingunitId;
    }

    /**
     * The filterable adapters call toLowerCase and compareToIgnoreCase on this value, so a null
     * name makes their sorting and filtering throw.
     */
    public String getProductName() {
        return productName;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public String getOffers() {
        return offers;
    }

    public int getFruitColorHexCode() {
        return fruitColorHexCode;
    }

    public Integer getFontColorHexCode() {
        return fontColorHexCode;
    }

    public int getPackingColorHexCode() {
        return packingColorHexCode;
    }

    public Drawable getProductPicture() {
        return productPicture;
    }

    public boolean isDiscountable() {
        return discountable;
    }

    public boolean isTastable() {
        return tastable;
    }

    public String getPackingunitName() {
        return packingunitName;
    }

    /**
     * The flag is exposed with a get prefix rather than an is prefix, so bindings and callers have
     * to use this name.
     */
    public boolean getShowMenuBtn() {
        return showMenuBtn;
    }
}
