/*
 * Read-only contract for what a product grid cell shows: picture, texts, ids and colours. Of
 * these, only the font colour is a nullable Integer.
 */
package com.tormetra.android.pos.cashdesk;

import android.graphics.drawable.Drawable;

public interface ProductGridItemViewDataModel {

    Drawable getProductPicture();

    String getLabel();

    String getBasePrice();

    String getOffersText();

    String getProductName();

    long getObjectId();

    long getPackingunitId();

    int getFruitColorHexCode();

    int getPackingColorHexCode();

    Integer getFontColorHexCode();

}
