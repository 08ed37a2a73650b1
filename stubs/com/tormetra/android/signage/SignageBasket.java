package com.tormetra.android.signage;

import android.content.Context;

import com.tormetra.android.signage.nearby.RequestHeaderProvider;
import com.tormetra.android.signage.pojo.DisplayItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the customer-display (signage) library's basket (the library is not served from
 * any registry). The real one mirrors the basket to customer displays connected over Nearby
 * Connections; neither that transport nor a display is part of this build (see
 * NearbyBasketConnector), so this one keeps what the app hands it, and updateBasket has no display
 * to send it to.
 */
public class SignageBasket {

    /** An info line under a basket line, e.g. of type "discount", "offer", "tare" or "specialprice". */
    public static class BasketItemInfo {
        private final String type;
        private final String text;

        public BasketItemInfo(String type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    /** A basket line with its info lines. */
    public static class BasketItemAttributes {
        private final DisplayItem displayItem;
        private final List<BasketItemInfo> infos;

        public BasketItemAttributes(DisplayItem displayItem, List<BasketItemInfo> infos) {
            this.displayItem = displayItem;
            this.infos = infos;
        }
    }

    private final List<BasketItemAttributes> items = new ArrayList<>();
    private String user;
    private String sum;
    private String rounding;
    private String qrCode;

    public SignageBasket(Context context, RequestHeaderProvider requestHeaderProvider) {
    }

    public void updateUser(String user) {
        this.user = user;
    }

    public void updateItems(List<BasketItemAttributes> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void updateSum(String sum) {
        this.sum = sum;
    }

    public void updateBasketRounding(String rounding) {
        this.rounding = rounding;
    }

    public void setQRCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /** Empties the lines, sum and rounding; the user and QR code stay. */
    public void clearBasket() {
        items.clear();
        sum = null;
        rounding = null;
    }

    /** Would send the basket to the connected displays: none can connect here. */
    public void updateBasket() {
    }
}
